/*
 * Base for coroutines that act as their own Job, CoroutineScope and Continuation. The context is
 * the parent context plus this job. Completion arrives through resumeWith, and the final state is
 * routed to the onCompleted or onCancelled hooks that subclasses override. Starting goes through
 * u0, which hands the block, the receiver and this coroutine to the chosen CoroutineStart.
 */
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@InternalCoroutinesApi
abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParent: Boolean,
    active: Boolean)
    : JobSupport(active), Continuation<T>, CoroutineScope {

    init {
        // Runs before ctx is built, so the parent is looked up in parentContext alone; when
        // initParent is false, no parent is linked here.
        if (initParent) initParentJob(parentContext[Job])
    }

    private val ctx = parentContext + this
    final override val context: CoroutineContext get() = ctx

    override val coroutineContext: CoroutineContext get() = ctx

    override val isActive: Boolean
        get() = super.isActive

    override fun nameString(): String {
        val coroutineName = getCoroutineName(ctx) ?: return super.nameString()
        return "\"$coroutineName\":${super.nameString()}"
    }

    final override fun L(e: Throwable) {
        handleCoroutineException(ctx, e)
    }

    override fun cancellationExceptionMessage(): String = "${classSimpleName(this)} was cancelled"

    protected open fun onCompleted(value: T) {}

    protected open fun onCancelled(cause: Throwable, handled: Boolean) {}

    final override fun onCompletionInternal(state: Any?) {
        // An exceptional state goes to onCancelled with its cause and handled flag; any other
        // state is taken as the success value through an unchecked cast to T.
        if (state is CompletedExceptionally)
            onCancelled(state.cause, state.handled)
        else
            onCompleted(state as T)
    }

    final override fun resumeWith(result: Result<T>) {
        val state = Q(result.toState())
        // children are still running; completion is finished later
        if (state === COMPLETING_WAITING_CHILDREN) return
        r0(state)
    }

    protected open fun r0(state: Any?) = n(state)

    fun <R> u0(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        start.invoke(block, receiver, this)
    }
}
