/*
 * Two-argument function type that can be called as f(a, b) or created from a lambda.
 */
package app.function

fun interface BinaryFunction<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
