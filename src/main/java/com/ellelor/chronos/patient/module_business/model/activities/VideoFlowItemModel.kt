/*
 * Holds one entry of a video flow as a mutable data class: the video's address, image, duration
 * and size, the linked goods, counts and like or collect flags. It has no logic of its own.
 */
package com.ellelor.chronos.patient.module_business.model.activities

/**
 * Every property is non-null and has no default, so each one must be supplied when constructing an
 * instance.
 */
data class VideoFlowItemModel(
    var topic_id: String,
    var member_id: String,
    var message: String,
    var video_url: String,
    var video_image: String,
    var video_duration: String,
    var video_width: Int,
    var video_height: Int,
    var goods_id: String,
    var goods_image: String,
    var goods_title: String,
    var ad: String,
    var create_time: String,
    var update_time: String,
    var comment_count: Int,
    var click_like: Int,
    var is_like: Boolean,
    var collection_count: Int,
    var is_collect: Boolean,
    var CH_photo: String,
    var CH_name: String,
    var nickname: String,
    var identity: String,
    var CH_is_vip: String,
    var relationship: Int,
    var is_yz: Int,
    var goods_url: String

)
