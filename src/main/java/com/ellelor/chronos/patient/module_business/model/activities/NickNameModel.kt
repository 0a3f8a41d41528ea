package com.ellelor.chronos.patient.module_business.model.activities

/**
 *
 *
 * @name NickNameModel.kt
 * @description name 更新病人名字使用的Model
 * @param nickname 发送给后台的新的名字
 */
data class NickNameModel(var nickname:String)
