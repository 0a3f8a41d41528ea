/*
 * Youzan SDK mobile-auth check event, subscribed unchanged by YouZanActivity's browser.
 */
package com.ellelor.chronos.patient.activity.youzan

import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent

class AuthMobileCheckEvent internal constructor() : AbsCheckAuthMobileEvent()
