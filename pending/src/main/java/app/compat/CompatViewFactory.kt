package app.compat

import android.os.Build
import app.random.RandomSource
import app.random.threadlocal.ConcurrentRandomSource

/**
 * Picks the random source by the SDK level read through reflection:
 * a [ConcurrentRandomSource] when the level is unknown or at least 24,
 * the base implementation otherwise.
 */
internal open class CompatViewFactory : ViewFactory() {

    private object SdkLevel {
        @JvmField
        val sdkInt: Int? = runCatching {
            // Any reflection failure, a non-Int value, or a level of zero or below leaves sdkInt
            // null.
            val versionClass = Class.forName("android.os.Build\$VERSION")
            versionClass.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    private fun isSdkAtLeast(api: Int): Boolean {
        // An unknown level counts as new enough, so a null sdkInt makes every check true.
        return SdkLevel.sdkInt?.let { it >= api } ?: true
    }

    override fun createView(): RandomSource {
        return if (isSdkAtLeast(Build.VERSION_CODES.N)) {
            ConcurrentRandomSource()
        } else {
            super.createView()
        }
    }
}
