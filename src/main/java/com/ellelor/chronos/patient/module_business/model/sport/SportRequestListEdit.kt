/*
 * A plain mutable holder for one sport entry's category, duration, end time and id.
 */
package com.ellelor.chronos.patient.module_business.model.sport

import java.util.Date

data class SportRequestListEdit(
        var category:String,
        var duration:Int,
        var ended_at: Date,
        var id:String
)
