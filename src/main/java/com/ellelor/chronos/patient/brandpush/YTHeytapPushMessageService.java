/*
 * Subclasses the heytap push SDK's data-message callback service and adds no behavior of its own.
 */
package com.ellelor.chronos.patient.brandpush;

import com.heytap.msp.push.service.DataMessageCallbackService;

public class YTHeytapPushMessageService extends DataMessageCallbackService {
}
