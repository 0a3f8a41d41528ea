/*
 * A second mobile-auth check event, registered after LoginEvent in YouZanActivity.
 */
package com.ellelor.chronos.patient.activity.youzan

import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent

class PhoneCheckEvent internal constructor() : AbsCheckAuthMobileEvent()
