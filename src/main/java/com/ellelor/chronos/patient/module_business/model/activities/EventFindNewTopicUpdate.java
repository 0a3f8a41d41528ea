package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * 医生发新任务改变UI
 */

public class EventFindNewTopicUpdate {
}
