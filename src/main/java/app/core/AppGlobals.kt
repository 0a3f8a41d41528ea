/*
 * Holds process-wide state: the Application context, a main-thread Handler, a Gson with a fixed
 * date format, a four-thread pool, a saved timestamp and a list of open BaseMvcActivity screens.
 * init must run once, from the Application, before anything reads context, handler, gson, screen
 * or the activity list, since those are lateinit or null until then. Activities join the list
 * through addActivity. They leave it when the lifecycle callback registered in init sees them
 * destroyed, or all together through finishAllActivities. The version getters all read the package
 * versionName and differ only in adding an "android" prefix or stripping "-debug". ScreenInfo
 * caches display metrics and measures the system bars.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import app.task.BackgroundTask
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The object keeps the Application context for the life of the process, so the lint check against
 * static Context fields is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object AppGlobals {

    private lateinit var context: Application
    private lateinit var handler: Handler
    private lateinit var gson: Gson
    /**
     * The custom JVM name keeps this property's getter from clashing with the explicit getScreen()
     * function.
     */
    @get:JvmName("screenInfo")
    lateinit var screen: ScreenInfo
    private var initialized = false
    private var timestamp = 0.toLong()
    private var activities: ArrayList<BaseMvcActivity>? = null
    /**
     * Created on the first execute call; at most four tasks run at once, and the rest wait in the
     * pool's queue.
     */
    private val threadPool: ExecutorService by lazy {
        Executors.newFixedThreadPool(4)
    }
    private var patToken = "YOUR_PAT_TOKEN"
    private var patCode = "YOUR_PAT_CODE"
    private var appName = "chronos_patient"
    /** Time the follow page was left (ms); 0 when not set. */
    var followPauseTime = 0L

    val appContext: Context
        /**
         * The renamed getter avoids a JVM signature clash with getAppContext().
         */
        @JvmName("appContextValue") get() = context.applicationContext

    fun getAppContext(): Context = context.applicationContext

    fun getContext(): Context = context.applicationContext

    fun getScreen(): ScreenInfo = screen

    fun addActivity(activity: BaseMvcActivity?) {
        if (activity != null) {
            // init must have created the list first; null activities are ignored.
            activities!!.add(activity)
        }
    }

    fun execute(task: BackgroundTask?) {
        threadPool.submit(task)
    }

    /**
     * The result stays a Float with no rounding, e.g. 10 dp at density 2.625 gives 26.25.
     */
    fun dipToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    /**
     * Returns the platform API level as text, e.g. "33".
     */
    fun getSdkVersion(): String {
        var version = 0
        try {
            version = Build.VERSION.SDK_INT.toInt()
        } catch (e: NumberFormatException) {
            // nothing to do.
        }
        return version.toString()
    }

    /**
     * Builds "android" plus versionName, e.g. "android1.2.3"; if the lookup fails it returns plain
     * "0.0.0" without the prefix.
     */
    fun getVersionWithPrefix(): String {
        var version = ""
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = "android" + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            version = "0.0.0"
        }

        return version
    }

    /**
     * Falls back to "0.0.0" both when the package is not found and when versionName is null.
     */
    fun getVersionName(): String {
        var version = ""
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = packageInfo.versionName ?: "0.0.0"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            version = "0.0.0"
        }

        return version
    }

    fun getPrefixedVersionName(): String {
        var version = ""
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = "android" + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            version = "0.0.0"
        }

        // Strips the debug suffix after prefixing, e.g. "1.4.0-debug" becomes "android1.4.0".
        if (version.endsWith("-debug"))
            version = version.replace("-debug", "")
        return version
    }
    /**
     * Reads the value last passed to setTimestamp, or 0 if it was never set.
     */
    val savedTimestamp: Long
        get() = AppGlobals.timestamp

    fun getGson(): Gson {
        return gson
    }

    fun getHandler(): Handler {
        return handler
    }

    fun getScreenWidth(context: Context): Int {
        // Reads fresh metrics from the given context on each call, unlike the width cached in
        // ScreenInfo.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun getAppName(): String {
        return appName
    }
    fun getVersionString(): String {
        var versionName = ""
        val pm = context.packageManager
        try {
            val pkgInfo = pm.getPackageInfo(context.packageName, 0)
            versionName = pkgInfo.versionName ?: "0.0.0"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionName = "0.0.0"
        }

        return versionName
    }

    fun init(application: Application) {
        // context must be assigned before ScreenInfo is first touched, because ScreenInfo's
        // initializer reads it.
        context = application
        // Uses the main looper, so anything posted through getHandler runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        screen = ScreenInfo
        activities = ArrayList()
        // With the tracker registered, destroyed activities leave the list without callers having
        // to remove them.
        application.registerActivityLifecycleCallbacks(activityTracker)
        initialized = true
    }

    private val activityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        // Only BaseMvcActivity instances can be in the list, so other activities are skipped.
        override fun onActivityDestroyed(activity: Activity) {
            if (activity is BaseMvcActivity) {
                activities?.remove(activity)
            }
        }
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    val isLocationEnabled: Boolean
        get() {
            // Before Android Q, location counts as on without any check. From Q on, it is on if
            // either the GPS or the network provider is enabled.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return true
            }
            val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val useGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val useNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return useGPS || useNetwork
        }

    val versionNameNoDebug: String
        get() {
            var versionName = ""
            val pm = context.packageManager
            try {
                val pkgInfo = pm.getPackageInfo(context.packageName, 0)
                versionName = pkgInfo.versionName ?: "0.0.0"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                versionName = "0.0.0"
            }

            // Uses the same lookup as getVersionName and then removes a trailing "-debug", e.g.
            // "2.0.1-debug" becomes "2.0.1".
            if (versionName.endsWith("-debug"))
                versionName = versionName.replace("-debug", "")
            return versionName
        }

    fun finishAllActivities() {
        if (activities != null) {
            // The size is read before the loop. finish() only requests closing, so the destroy
            // callbacks arrive later and find the new, empty list.
            val size = activities!!.size
            for (i in 0 until size) {
                activities!![i].finish()
            }
            activities!!.clear()
            // A new list replaces the cleared one, so later addActivity calls still work.
            activities = ArrayList()
        }
    }

    fun setTimestamp(timestamp: Long) {
        AppGlobals.timestamp = timestamp
    }

    object ScreenInfo {
        /**
         * These are set once from the default display on first access and keep those values, even
         * if the orientation changes later.
         */
        val screenWidth: Int
        val screenHeight: Int
        val density: Float


        private val realScreenHeight: Int
            get() {
                // The real size includes system decoration areas that getMetrics can leave out.
                val wm = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val size = Point()
                wm.defaultDisplay.getRealSize(size)
                return size.y
            }

        init {
            val dm = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(dm)
            screenWidth = dm.widthPixels
            screenHeight = dm.heightPixels
            density = dm.density
        }
        /**
         * Reports a navigation bar when the activity's visible frame does not match the real
         * screen height minus the status bar; a null context gives false.
         */
        private fun hasNavigationBar(context: Context?): Boolean {
            if (context == null)
                return false
            val frame = Rect()
            try {
                // A context that is not an Activity fails this cast and is treated as having no
                // navigation bar.
                val activity = context as Activity
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            val screenHeight = frame.height()
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)

            // Any mismatch counts as a bar, e.g. real height 2340 and status bar 80 expect 2260,
            // so a visible frame of 2130 returns true.
            if (screenHeight != realScreenHeight - statusBarHeight) {
                return true
            }
            return false
        }


        fun dipToPx(dp: Float): Int {
            val scale = density
            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density
            // 2.625 gives 26.75 and then 26.
            return (dp * scale + 0.5f).toInt()
        }

        fun getNavigationBarHeight(activity: Activity): Int {
            if (!hasNavigationBar(activity)) {
                return 0
            }
            val resources = activity.resources
            // Only reached when a bar was detected; the height comes from the platform's dimen
            // resource.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }

        fun getStatusBarHeight(context: Context): Int {
            // Looks up the platform's status bar height dimen through the given context's
            // resources.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return context.resources.getDimensionPixelSize(resourceId)
        }
    }
}
