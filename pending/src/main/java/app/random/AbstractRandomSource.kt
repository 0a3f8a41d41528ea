package app.random

import java.util.Random

/**
 * An "abstract" implementation of [RandomSource] that delegates to an instance of the standard library [Random].
 */
public abstract class AbstractRandomSource : RandomSource() {

    /**
     * Each call asks random() again, so subclasses may return a different instance per thread.
     */
    override fun nextInt(): Int = random().nextInt()

    public abstract fun random(): Random

}
