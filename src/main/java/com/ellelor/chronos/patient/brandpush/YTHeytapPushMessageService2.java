/*
 * Subclasses the heytap push SDK's compatible data-message callback service, inheriting all of its
 * behavior unchanged.
 */
package com.ellelor.chronos.patient.brandpush;

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class YTHeytapPushMessageService2 extends CompatibleDataMessageCallbackService {
}
