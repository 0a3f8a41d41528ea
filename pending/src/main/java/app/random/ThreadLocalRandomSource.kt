package app.random

import java.util.Random

/**
 * A [RandomSource] implementation which will always pick a thread-local instance of [Random] to delegate to.
 */
public class ThreadLocalRandomSource : AbstractRandomSource() {

    private val storage = RandomThreadLocal()

    override fun random(): Random = storage.get()

    private class RandomThreadLocal : ThreadLocal<Random>() {
        // Each thread gets its own Random, created lazily on that thread's first get().
        override fun initialValue(): Random {
            return Random()
        }
    }
}
