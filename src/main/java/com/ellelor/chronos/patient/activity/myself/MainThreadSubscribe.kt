package com.ellelor.chronos.patient.activity.myself

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 网络请求在 IO 线程执行，结果回到主线程（回调里可以直接操作界面）。
 */
fun <T> Observable<T>.subscribeOnMainThread(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext(it) }, { onError(it) })

/** The same for a full observer: the work runs on IO, every callback arrives on the main thread. */
fun <T> Observable<T>.subscribeAndObserverOnMainThread(observer: Observer<T>) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
}
