package com.ellelor.chronos.patient.module_business.model.account

/**
 *
 *
 * @name LoginRequestModel
 * @description name 登录请求的JSON
 */
 data class LoginRequestModel(var phone :String, var code :String, var device_type :String, var device_name :String, var version :String)
