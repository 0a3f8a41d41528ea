package com.ellelor.chronos.patient.model;

/**
 * 反馈提交结果 (the data of the submit-feedback reply; callers only check the reply's code)
 */
public class FeedBackGetModel {
}
