/*
 * No-argument function type that can be called as f() or created from a lambda.
 */
package app.function

fun interface NullaryFunction<R> : Function<R> {
    operator fun invoke(): R
}
