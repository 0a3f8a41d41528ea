package tracking;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Click analytics of the medication screens: each tracked tap is sent as a "view_click" event
 * labelled with the tapped view's id name.
 */
public class ClickTracker {

    public static void track(View view) {
        Context context = view.getContext();
        String label = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : context.getResources().getResourceEntryName(view.getId());
        MobclickAgent.onEvent(context, "view_click", label);
    }
}
