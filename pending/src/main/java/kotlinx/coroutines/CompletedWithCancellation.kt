/*
 * Pairs a result value with a cancellation callback and gives it value equality over both fields.
 */
package kotlinx.coroutines

class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (Throwable) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedWithCancellation) return false

        if (result != other.result) return false
        if (onCancellation != other.onCancellation) return false

        return true
    }

    override fun hashCode(): Int {
        // A null result counts as 0, so the hash is then just the callback's own hash code.
        var hashCode = if (result != null) result.hashCode() else 0
        hashCode = hashCode * 31 + onCancellation.hashCode()

        return hashCode
    }

    override fun toString(): String = "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
