package com.ellelor.chronos.patient.module_business.http

/**
 * New Response Base
 */
data class NewBaseResponse<T>(
        val code: Int,
        val msg: String?,
        val data: T?
)
