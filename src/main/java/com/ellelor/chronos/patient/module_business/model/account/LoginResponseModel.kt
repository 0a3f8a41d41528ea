package com.ellelor.chronos.patient.module_business.model.account

/**
 *
 *
 * @description name 登录返回的数据model
 * @param token 权限token
 * @param first_login 是否是第一次登录
 * @param uuid 患者的id
 */
data class LoginResponseModel(var uuid:String, var token:String, var im_token:String,  var first_login:Boolean)
