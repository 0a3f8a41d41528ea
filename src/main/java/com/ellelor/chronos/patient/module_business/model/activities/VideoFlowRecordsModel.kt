/*
 * Holds a total count alongside a mutable list of video flow items.
 */
package com.ellelor.chronos.patient.module_business.model.activities

data class VideoFlowRecordsModel(
    var total_count: Int,
    var records: MutableList<VideoFlowItemModel>
)
