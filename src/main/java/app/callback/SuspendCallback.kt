/*
 * Declares a callback with both a suspending and a plain data handler.
 */
package app.callback

interface SuspendCallback {

    suspend fun process(data: Any?)
    fun consume(data: Any?)
}
