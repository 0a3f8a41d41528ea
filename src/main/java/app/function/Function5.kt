/*
 * Five parameter types and a result type, with no invoke method of its own.
 */
package app.function

interface Function5<P1, P2, P3, P4, P5, R> : Function<R> {
}
