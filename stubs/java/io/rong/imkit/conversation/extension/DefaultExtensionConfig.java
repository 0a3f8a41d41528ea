// Stand-in for the RongCloud IMKit's DefaultExtensionConfig: the input bar's default plugin list
// (picture, file, voice and video call), which an app config may edit.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionConfig {
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> list = new ArrayList<>();
        list.add(new ImagePlugin());
        list.add(new FilePlugin());
        list.add(new AudioPlugin());
        list.add(new VideoPlugin());
        return list;
    }
}
