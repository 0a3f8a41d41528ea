package stat;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.core.AppGlobals;

/**
 * Usage statistics: reports which topics the user has seen (one analytics event per topic id).
 * Ids already reported are not sent again.
 */
public final class StatProvider {
    public static final String EVENT_TOPIC_EXPOSURE = "EVENT_TOPIC_EXPOSURE";
    private static final java.util.Set<String> reported = new java.util.LinkedHashSet<>();

    private StatProvider() {
    }

    public static void uploadTopicExposure(List<String> topicIds) {
        if (topicIds == null) {
            return;
        }
        for (String id : topicIds) {
            if (id != null && reported.add(id)) {
                MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), EVENT_TOPIC_EXPOSURE, id);
            }
        }
    }
}
