package com.ellelor.chronos.patient.bloodglucose.result

import com.ellelor.chronos.patient.base.base.IModel

/**
 * 血糖结果
 */
interface `BGResultContract$Model` : IModel
