package com.ellelor.chronos.patient.module_business.model.sport

import java.util.Date

/**
 * 提交给服务端的一条运动：类别代码、时长（分钟）、结束时间。
 */
data class SportRequestList(
        var category: String,
        var duration: Int,
        var ended_at: Date
)
