/*
 * Registers one lifecycle callback on the application. It forwards each activity's start and stop
 * to MyApplication and records each resumed activity, both on MyApplication and in
 * ActivityCollector.
 */
package setup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.ActivityCollector
import com.ellelor.chronos.patient.common.MyApplication
import java.lang.ref.WeakReference

/**
 * Start-up registration of the main process: follows every screen's lifecycle so the
 * application knows the current screen and whether the app is in the foreground.
 */
object AppSetup {

    @JvmStatic
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            // The as? cast turns each forward into a no-op when the Application is not a
            // MyApplication.
            override fun onActivityStarted(activity: Activity) {
                (app as? MyApplication)?.onActivityStarted()
            }

            override fun onActivityResumed(activity: Activity) {
                (app as? MyApplication)?.setCurrent_activity(activity)
                // ActivityCollector gets only a WeakReference, so it does not keep a finished
                // activity reachable.
                ActivityCollector.setCurrentActivity(WeakReference(activity))
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                (app as? MyApplication)?.onActivityStopped()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
