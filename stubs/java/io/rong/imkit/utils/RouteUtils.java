// Stand-in for the RongCloud IMKit's RouteUtils: opens the conversation screen that the app registered.
package io.rong.imkit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ConversationListActivity }

    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";

    private static final Map<RongActivityType, Class<?>> activities = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<?> activity) {
        activities.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<?> activity = activities.get(RongActivityType.ConversationActivity);
        if (activity == null) {
            throw new IllegalStateException("no conversation activity registered");
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra(CONVERSATION_TYPE, type.name().toLowerCase());
        intent.putExtra(TARGET_ID, targetId);
        intent.setData(Uri.parse("rong://" + context.getPackageName() + "/conversation/" + type.name().toLowerCase()
                + "?targetId=" + Uri.encode(targetId)));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
