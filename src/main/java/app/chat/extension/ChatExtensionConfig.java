/*
 * Configures the chat input panel by supplying two sticker tabs and by rebuilding the plugin list,
 * removing some defaults and appending app-specific plugins. The lifecycle callbacks for init,
 * disconnect, received messages, attach and detach are left empty, so the class only shapes what
 * the panel offers.
 */
package app.chat.extension;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.sight.SightPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.emoticon.GlucometerEmoticonTab;
import app.emoticon.XiaomengEmoticonTab;

import app.chat.plugin.BloodSugarPlugin;
import app.chat.plugin.DietRecordPlugin;
import app.chat.plugin.ImageSelectPlugin;
import app.chat.plugin.MedicalRecordPlugin;
import app.chat.plugin.SportRecordPlugin;

public class ChatExtensionConfig extends DefaultExtensionConfig implements IExtensionModule {

    @Override
    public void onInit(Context context, String appKey) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension extension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    /**
     * The returned list puts the XiaomengEmoticonTab instance first, although the glucometer tab
     * is created first.
     */
    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        //表情模块
        GlucometerEmoticonTab glucometerTab = new GlucometerEmoticonTab();

        XiaomengEmoticonTab stickerTab = new XiaomengEmoticonTab();
        List<IEmoticonTab> tabs = new ArrayList<>();
        tabs.add(stickerTab);
        tabs.add(glucometerTab);
        return tabs;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return null;
    }

    /**
     * Starts from the default modules for this conversation and drops the file, audio call, video
     * call and image plugins. It then appends six plugins in a fixed order: image selection, blood
     * sugar, sight video, diet, sport and medication records. The list from super must allow
     * removal and addition, since both happen in place.
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        // Removal goes through the ListIterator because removing from the list while looping over
        // it by other means would throw ConcurrentModificationException.
        ListIterator<IPluginModule> it = pluginModules.listIterator();
        while(it.hasNext()){
            IPluginModule temp = it.next();
            if(temp instanceof FilePlugin){
                it.remove();
            }
            if(temp instanceof AudioPlugin){
                it.remove();
            }
            if(temp instanceof VideoPlugin){
                it.remove();
            }
            if(temp instanceof ImagePlugin){
                it.remove();
            }

        }
        //图片
        ImageSelectPlugin photoPlugin = new ImageSelectPlugin();
        // These six are appended after the removal pass, so the instanceof checks never see them.
        pluginModules.add(photoPlugin);
        //量血糖
        BloodSugarPlugin bloodSugarPlugin = new BloodSugarPlugin();
        pluginModules.add(bloodSugarPlugin);

        //视频
        SightPlugin sightPlugin = new SightPlugin();
        pluginModules.add(sightPlugin);

        //饮食记录
        DietRecordPlugin dietRecordPlugin = new DietRecordPlugin();
        pluginModules.add(dietRecordPlugin);

        //运动记录
        SportRecordPlugin sportRecordPlugin = new SportRecordPlugin();
        pluginModules.add(sportRecordPlugin);

        //用药记录
        MedicalRecordPlugin medicalRecordPlugin = new MedicalRecordPlugin();
        pluginModules.add(medicalRecordPlugin);
        return pluginModules;
    }

}
