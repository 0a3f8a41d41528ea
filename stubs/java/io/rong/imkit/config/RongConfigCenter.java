// Stand-in for the RongCloud IMKit's io.rong.imkit.config.RongConfigCenter: the kit's settings, chiefly
// the list of message providers that the conversation screen draws messages with.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.notification.DefaultInterceptor;

public class RongConfigCenter {
    public static class ConversationConfig {
        /** Seconds after sending during which a message may be recalled. */
        public int rc_message_recall_interval = 120;
        public boolean rc_enable_recall_message = true;
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

        /**
         * Only these four kinds of message get a provider by default here. The SDK's own
         * ConversationConfig also registers providers for other built-in types, such as voice,
         * file and notices, so here messages of any other type are drawn only if a provider is
         * added for them.
         */
        ConversationConfig() {
            providers.add(new TextMessageItemProvider());
            providers.add(new ImageMessageItemProvider());
            providers.add(new HQVoiceMessageItemProvider());
            providers.add(new SightMessageItemProvider());
        }

        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            providers.add(provider);
        }

        /** Puts the provider in the place of the one of the given class (or adds it). */
        public void replaceMessageProvider(Class<?> oldClass, BaseMessageItemProvider<?> provider) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).getClass() == oldClass) {
                    providers.set(i, provider);
                    return;
                }
            }
            providers.add(provider);
        }

        public List<BaseMessageItemProvider<?>> getMessageListProvider() {
            return providers;
        }
    }

    public static class FeatureConfig {
        private boolean referenceEnabled = true;
        private boolean soundInForeground = true;
        private GlideKitImageEngine kitImageEngine;

        public void enableReference(boolean enable) { referenceEnabled = enable; }
        public boolean isReferenceEnable() { return referenceEnabled; }
        public void setSoundInForeground(boolean sound) { soundInForeground = sound; }
        public boolean isSoundInForeground() { return soundInForeground; }
        public void setKitImageEngine(GlideKitImageEngine engine) { kitImageEngine = engine; }
        public GlideKitImageEngine getKitImageEngine() { return kitImageEngine; }
    }

    public static class NotificationConfig {
        private DefaultInterceptor interceptor;

        public void setInterceptor(DefaultInterceptor interceptor) { this.interceptor = interceptor; }
        public DefaultInterceptor getInterceptor() { return interceptor; }
    }

    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();

    public static ConversationConfig conversationConfig() { return CONVERSATION; }
    public static FeatureConfig featureConfig() { return FEATURE; }
    public static NotificationConfig notificationConfig() { return NOTIFICATION; }
}
