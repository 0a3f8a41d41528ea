/*
 * One-argument function type that can be called as f(a) or created from a lambda.
 */
package app.function

fun interface UnaryFunction<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
