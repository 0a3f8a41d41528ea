/*
 * Declares a single abstract nextInt; the companion Default is itself a source that forwards every
 * call to one delegate, obtained from PlatformSupport when the companion is initialized.
 */
package app.random

import app.platform.PlatformSupport
import java.io.Serializable

public abstract class RandomSource {

    public abstract fun nextInt(): Int

    /**
     * Default instance delegating to the platform-provided [RandomSource].
     */
    public companion object Default : RandomSource(), Serializable {

        private val delegate: RandomSource = PlatformSupport.instance.defaultRandom()

        override fun nextInt(): Int = delegate.nextInt()
    }
}
