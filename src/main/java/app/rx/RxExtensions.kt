package app.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Disposable扩展函数，快速添加到CompositeDisposable
 */
fun Disposable.addTo(c: CompositeDisposable) {
    // Lets a subscription join a CompositeDisposable inline, so clearing that container also
    // disposes it.
    c.add(this)
}

/**
 * The same, called as a plain function: addTo(subscription, disposables).
 */
@JvmName("addToContainer")
fun addTo(d: Disposable, c: CompositeDisposable) {
    c.add(d)
}
