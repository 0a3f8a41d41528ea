/*
 * Base view model that also acts as a lifecycle observer and holds an optional model. clear
 * forwards to the model's teardown.
 */
package com.ellelor.chronos.patient.base.base.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.ellelor.chronos.patient.base.base.IModel

abstract class BaseViewModel<M : IModel>(application: Application) : AndroidViewModel(application),
    LifecycleObserver {


    protected var mModel: M? = null

    /**
     * This is a plain method, not onCleared, so it runs only when called, and it does nothing
     * while mModel is null.
     */
    fun clear() {
        mModel?.onDestroy()
    }
}
