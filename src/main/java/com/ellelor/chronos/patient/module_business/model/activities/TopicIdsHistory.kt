package com.ellelor.chronos.patient.module_business.model.activities

/**
 *
 *
 * @name TopicIdsHistory
 * @description name 获取治疗计划状态
 * @param topic_id_list 计划的任务ID列表
 */
data class TopicIdsHistory(var topic_id_list:ArrayList<String>)
