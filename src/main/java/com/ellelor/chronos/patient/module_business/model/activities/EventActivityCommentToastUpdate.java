package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * 活动详情页：查看所有评论页面  提示文本的事件
 */

public class EventActivityCommentToastUpdate {
}
