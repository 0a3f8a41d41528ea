/*
 * Base model that holds a request-state callback and a CompositeDisposable for RxJava
 * subscriptions. onDestroy drops the callback and disposes every subscription together.
 */
package com.ellelor.chronos.patient.base.base.mvvm

import com.ellelor.chronos.patient.base.base.IModel
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import io.reactivex.disposables.CompositeDisposable

open class BaseMvmModel<T> : IModel{
    var requestCB: RequestStateCallback<T>? = null
    var mCompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        requestCB = null
        // Once disposed, the composite immediately disposes anything added to it later.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

}
