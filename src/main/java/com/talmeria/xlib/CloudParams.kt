package com.talmeria.xlib

import com.talmeria.xlib.util.sp.SharedPreferencesUtils

/**
 * The parameters of the library's own cloud calls: the app's secret as init stored it after a
 * successful authorization ("user.secret"); empty before that.
 */
internal val defaultParam: HashMap<String, Any>
    get() {
        val secret = SharedPreferencesUtils.instance().getStringParam("user.secret", "")
        return if (secret.isNullOrEmpty()) hashMapOf() else hashMapOf("secret" to secret.take(32))
    }
