/*
 * Posts a single alarm-style notification for CGM alerts. It plays a bundled raw sound, vibrates,
 * and opens MainActivity when tapped. showAlarm first checks that notifications are enabled and,
 * on Android 13+, that POST_NOTIFICATIONS is granted. It then ensures the channel exists, builds
 * the notification and posts it under one fixed ID, so a new alarm replaces any previous one still
 * shown. The vibration pattern and the sound URI are shared by the channel, which governs on
 * Android 8+, and by the builder, which governs on older versions.
 */
package app.cgm3

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ellelor.chronos.patient.activity.main.MainActivity
import io.rong.callkit.R

object CgmAlarmNotifier {
    /**
     * Timings in milliseconds: wait 0, vibrate 500, pause 200, vibrate 500. Both the channel and
     * the builder use this pattern, so every Android version vibrates the same way.
     */
    private val vibrationPattern = longArrayOf(0L, 500L, 200L, 500L)

    @JvmStatic
    fun showAlarm(context: Context, title: String, text: String) {
        val appContext = context.applicationContext
        if (!canPostNotifications(appContext)) {
            return
        }

        // Called on every alarm because the channel must exist before notify on Android 8+.
        // Re-creating an existing channel ID does not reset sound or vibration settings the user
        // has changed.
        createChannel(appContext)
        NotificationManagerCompat.from(appContext)
                .notify(NOTIFICATION_ID_CGM_ALARM, buildNotification(appContext, title, text))
    }

    /**
     * Reads the live state. Before Android 13 only the app-level notification switch matters,
     * because no runtime permission exists there.
     */
    private fun canPostNotifications(context: Context): Boolean {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Max priority, the alarm category and public visibility let the full text show on the lock
     * screen. Auto-cancel removes the notification once it is tapped. Sound and vibration set here
     * take effect only where there are no channels (before Android 8).
     */
    private fun buildNotification(context: Context, title: String, text: String): Notification {
        return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.app_big_icon))
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setContentIntent(createContentIntent(context))
                .setAutoCancel(true)
                .setOngoing(false)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setVibrate(vibrationPattern)
                .setSound(alarmSoundUri(context))
                .build()
    }

    /**
     * CLEAR_TOP drops activities above an existing MainActivity, and NEW_TASK is needed because
     * the launch comes from outside an activity. The request code equals the notification ID, so
     * with FLAG_UPDATE_CURRENT all alarms reuse one PendingIntent.
     */
    private fun createContentIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        return PendingIntent.getActivity(
                context,
                NOTIFICATION_ID_CGM_ALARM,
                intent,
                pendingIntentFlags()
        )
    }

    private fun createChannel(context: Context) {
        // Notification channels only exist from Android 8 (O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val channel = NotificationChannel(
                CHANNEL_ID,
                "CGM异常报警",
                NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "血糖异常和 CGM 传感器异常报警"
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(true)
            enableVibration(true)
            vibrationPattern = this@CgmAlarmNotifier.vibrationPattern
            // USAGE_ALARM attributes make the sound play as an alarm rather than as an ordinary
            // notification sound.
            setSound(
                    alarmSoundUri(context),
                    AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
            )
        }
        manager.createNotificationChannel(channel)
    }

    private fun alarmSoundUri(context: Context): Uri {
        return Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://${context.packageName}/${R.raw.cgm_ring}"
        )
    }

    /**
     * FLAG_IMMUTABLE is set on every version; apps targeting Android 12+ must declare mutability.
     */
    private fun pendingIntentFlags(): Int {
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    private const val CHANNEL_ID = "cgm_alarm"
    /**
     * Doubles as the PendingIntent request code.
     */
    private const val NOTIFICATION_ID_CGM_ALARM = 5301
}
