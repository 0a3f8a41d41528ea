/*
 * Holds one message-type string constant for use by the chat code.
 */
package com.ellelor.chronos.patient.control.ronglian;

public class MsgType {

    public static final String IHEALTH_MEASURE_DATA = "MESSAGE_TYPE_GLUCOSE";
}
