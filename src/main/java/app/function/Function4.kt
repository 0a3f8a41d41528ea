/*
 * Four parameter types and a result type, with no invoke method of its own.
 */
package app.function

interface Function4<P1, P2, P3, P4, R> : Function<R> {
}
