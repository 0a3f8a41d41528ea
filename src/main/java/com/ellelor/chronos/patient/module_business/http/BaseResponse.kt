/*
 * Envelope for API replies: an error number, a message and a payload.
 */
package com.ellelor.chronos.patient.module_business.http

data class BaseResponse<T>(
        val errno: Int,
        val errmsg: String?,
        val data: T?)
