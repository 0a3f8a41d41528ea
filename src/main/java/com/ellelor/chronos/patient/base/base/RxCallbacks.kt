package com.ellelor.chronos.patient.base.base

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * A page/dialog callback of the base screens: handed to Rx `subscribe` as a Consumer, or called
 * directly from Kotlin (`onErrorFailed(e)`).
 */
class RxCallback<T>(private val block: (T) -> Unit) : Consumer<T>, (T) -> Unit {
    override fun accept(t: T) = block(t)
    override fun invoke(t: T) = block(t)
}

/** The completion form of [RxCallback]: an Rx Action that can also be called directly. */
class RxAction(private val block: () -> Unit) : Action, () -> Unit {
    override fun run() = block()
    override fun invoke() = block()
}
