package com.ellelor.chronos.patient.module_business.model.account

/**
 *
 *
 * @name ConfigModel
 * @description name 网络配置接口model
 * @param msg 下载app的提示信息
 * @param link 下载连接
 */
data class ConfigModel(var msg:String, var link:String)
