package com.ellelor.chronos.patient.module_business.model.point

/**
 * The body of a points log post: the category of the task done (a PointCategory label, or "useim").
 */
data class PointLogItemModel(val category: String)
