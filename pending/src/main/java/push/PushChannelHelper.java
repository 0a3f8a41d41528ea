/*
 * Creates the app's default notification channel once, on Android 8.0 and later, where
 * notification channels exist. createDefaultChannel hands the work to a pool thread. That thread
 * skips the work when PushSwitchManager reports the channel as already created. Otherwise it
 * builds the channel through createChannel and stores whether that succeeded.
 */
package push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.R;

import push.util.PushSwitchManager;
import push.util.ThreadPoolHelper;

public class PushChannelHelper {

    /**
     * Returns false without creating anything when the context or the notification service is
     * missing, so the caller records the channel as not created.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private boolean createChannel(Context context, String channelId, String channelName, int importance) {
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(channel);
        return true;
    }

    public void createDefaultChannel(final Context context){
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return;
        }
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {
                if(PushSwitchManager.getInstance().isDefaultChannelCreated()){
                    return;
                }
                String name = context.getString(R.string.system_default_channel);
                // An empty string resource falls back to a fixed English channel name.
                if(TextUtils.isEmpty(name)){
                    name = "System Default Channel";
                }
                boolean createSuccess = createChannel(context,
                        "Heytap PUSH",
                        name, NotificationManager.IMPORTANCE_DEFAULT);
                // A failed attempt stores false, so the next call to createDefaultChannel tries
                // again.
                PushSwitchManager.getInstance().setDefaultChannelCreated(createSuccess);
            }
        });
    }

}
