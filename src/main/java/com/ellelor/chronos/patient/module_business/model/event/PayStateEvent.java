/*
 * Immutable event value: the result code is fixed at construction and can only be read.
 */
package com.ellelor.chronos.patient.module_business.model.event;

/**
 * 支付结果事件：state 为支付回调的结果码（0 成功，-1 失败，-2 用户取消）.
 */
public class PayStateEvent {

    private final int state;

    public PayStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
