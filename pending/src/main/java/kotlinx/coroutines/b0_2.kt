package kotlinx.coroutines

import kotlinx.coroutines.internal.k_2

/**
 * List node that is also a handler taking a [Throwable]; [q] receives an optional cause.
 */
public abstract class b0_2 : k_2(), (Throwable) -> Unit {
    abstract fun q(cause: Throwable?)
}
