package com.yuntongxun.kitsdk.ui.chatting.model;

import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel;

/**
 * A glucose card received in the team chat: the same JSON (date range, three values, their levels) as the
 * card the patient sends.
 */
public class BloodSugarRxModel extends BloodSugarTxModel {
}
