package app.random.threadlocal

import app.random.AbstractRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A [RandomSource] implementation which defers to [ThreadLocalRandom].
 */
public class ConcurrentRandomSource : AbstractRandomSource() {

    /**
     * Call this on the thread that uses the result; never cache or share it.
     */
    public override fun random(): Random = ThreadLocalRandom.current()

}
