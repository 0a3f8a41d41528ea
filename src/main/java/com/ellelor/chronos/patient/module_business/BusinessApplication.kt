/*
 * At application start, sets up Realm in the main process only and installs a fallback RxJava
 * error handler that prints the stack trace of any error nothing else handled.
 */
package com.ellelor.chronos.patient.module_business

import com.ellelor.chronos.patient.base.BaseApplication
import data.realm.RealmProvider
import reactive.RxErrorHandler

open class BusinessApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        if (isMainProcess) {
            RealmProvider.initRealm()
        }

        // 缺省的错误处理，未处理到的RxJava消息
        RxErrorHandler.setErrorHandler {
            logError(it)
        }
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

}
