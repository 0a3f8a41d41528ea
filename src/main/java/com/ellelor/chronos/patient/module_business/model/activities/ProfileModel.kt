package com.ellelor.chronos.patient.module_business.model.activities

/**
 *
 *
 * @name ProfileModel
 * @description name 修改病人头像的模型使用此发送给服务器
 * @param profile 表示头像URL
 */
data class ProfileModel(var profile:String)
