/*
 * Carries one page of video flow results: paging position, a last-page flag and one records
 * object.
 */
package com.ellelor.chronos.patient.module_business.model.activities

data class VideoFlowPageModel(
    var page_no: Int,
    var page_size: Int,
    var cursor_id: String,
    var is_last_page: Boolean,
    var records_count: Int,
    var records: VideoFlowRecordsModel,
)
