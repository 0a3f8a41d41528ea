// Stand-in for the RongCloud IMKit's RongExtension: the input bar under a conversation (text box, the
// emoticon button that opens the emoticon board, the "+" button that opens the plugin board, send button).
// Bound to its conversation, the plugin board holds the plugins that the extension config gives for it (the
// app's config swaps in its own), each shown with its icon and title; tapping one calls the plugin's onClick
// with the conversation fragment, as the SDK does. The emoticon board holds the emoticon tabs of the
// registered extension modules: a tab bar (each tab's icon) over the selected tab's pager. A plugin's
// activity results and permission answers come back to it through the fragment.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    /** Plugins in a row of the board. */
    private static final int PER_ROW = 4;

    public static class InputPanel {
        private final EditText editText;

        InputPanel(EditText editText) { this.editText = editText; }

        public EditText getEditText() { return editText; }
    }

    private final InputPanel inputPanel;
    private final Button sendButton;
    private final LinearLayout board;
    private final LinearLayout emoticonBoard;
    private final FrameLayout emoticonPager;
    private final LinearLayout emoticonTabBar;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final List<IEmoticonTab> tabs = new ArrayList<>();
    private final List<View> tabPagers = new ArrayList<>();
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        super(context);
        setId(R.id.rc_extension);
        setOrientation(VERTICAL);
        board = new LinearLayout(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        EditText edit = new EditText(context);
        edit.setId(R.id.rc_edit_text);
        bar.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        emoticonBoard = new LinearLayout(context);
        Button emoji = new Button(context);
        emoji.setId(R.id.input_panel_emoji_btn);
        emoji.setText("表情");
        emoji.setOnClickListener(v -> {
            board.setVisibility(GONE);
            emoticonBoard.setVisibility(emoticonBoard.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        bar.addView(emoji, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Button add = new Button(context);
        add.setId(R.id.input_panel_add_btn);
        add.setText("+");
        add.setOnClickListener(v -> {
            emoticonBoard.setVisibility(GONE);
            board.setVisibility(board.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        bar.addView(add, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton = new Button(context);
        sendButton.setId(R.id.rc_send);
        sendButton.setText("发送");
        bar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        board.setId(R.id.rc_ext_board_container);
        board.setOrientation(VERTICAL);
        board.setVisibility(GONE);
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emoticonBoard.setOrientation(VERTICAL);
        emoticonBoard.setVisibility(GONE);
        emoticonPager = new FrameLayout(context);
        emoticonPager.setId(R.id.rc_emoticon_pager_container);
        emoticonBoard.addView(emoticonPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emoticonTabBar = new LinearLayout(context);
        emoticonTabBar.setId(R.id.rc_emotion_tab_bar);
        emoticonBoard.addView(emoticonTabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(emoticonBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputPanel = new InputPanel(edit);
    }

    /** Binds the bar to the conversation shown by the fragment and fills the plugin board. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        List<IPluginModule> list = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        if (list != null) {
            plugins.addAll(list);
        }
        tabs.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(fragment, this);
            List<IEmoticonTab> moduleTabs = module.getEmoticonTabs();
            if (moduleTabs != null) {
                tabs.addAll(moduleTabs);
            }
        }
        bindEmoticonTabs();
        board.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < plugins.size(); i++) {
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(PER_ROW);
                board.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(pluginItem(plugins.get(i), i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private View pluginItem(IPluginModule plugin, int index) {
        Context c = getContext();
        LinearLayout item = new LinearLayout(c);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(c);
        icon.setId(R.id.rc_ext_plugin_icon);
        icon.setImageDrawable(plugin.obtainDrawable(c));
        int size = (int) (48 * c.getResources().getDisplayMetrics().density);
        item.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(c);
        title.setId(R.id.rc_ext_plugin_title);
        title.setText(plugin.obtainTitle(c));
        item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(v -> {
            board.setVisibility(GONE);
            plugin.onClick(fragment, this, index);
        });
        return item;
    }

    /** One tab a module's emoticon tab: its icon and a word (表情 and its place) over the selected tab's pager. */
    private void bindEmoticonTabs() {
        emoticonTabBar.removeAllViews();
        emoticonPager.removeAllViews();
        tabPagers.clear();
        Context c = getContext();
        int size = (int) (24 * c.getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            tabPagers.add(null);
            TextView tab = new TextView(c);
            tab.setId(R.id.rc_emoticon_tab_iv);
            tab.setGravity(Gravity.CENTER);
            tab.setText("表情" + (i + 1));
            Drawable icon = tabs.get(i).obtainTabDrawable(c);
            if (icon != null) {
                icon.setBounds(0, 0, size, size);
                tab.setCompoundDrawables(null, icon, null, null);
            }
            int position = i;
            tab.setOnClickListener(v -> selectEmoticonTab(position));
            emoticonTabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (!tabs.isEmpty()) {
            selectEmoticonTab(0);
        }
    }

    private void selectEmoticonTab(int position) {
        if (tabPagers.get(position) == null) {
            tabPagers.set(position, tabs.get(position).obtainTabPager(getContext(), emoticonPager));
        }
        emoticonPager.removeAllViews();
        emoticonPager.addView(tabPagers.get(position));
        for (int i = 0; i < emoticonTabBar.getChildCount(); i++) {
            emoticonTabBar.getChildAt(i).setBackgroundColor(i == position ? 0xFFDDE3EA : 0x00000000);
        }
        tabs.get(position).onTableSelected(position);
    }

    /** Starts an activity for a plugin; its result comes back to that plugin (request code in the low byte). */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        fragment.startActivityForResult(intent, ((plugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff));
    }

    /** Hands an activity result to the plugin that asked for it. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int position = (requestCode >> 8) - 1;
        if (position >= 0 && position < plugins.size()) {
            plugins.get(position).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    /** True when the plugin has the permissions; else asks for them and the answer comes back to that plugin. */
    public boolean requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        return PermissionCheckUtil.requestPermissions(fragment, permissions, ((plugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff));
    }

    /** Hands a permission answer to the plugin that asked; false when no plugin asked it. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        int position = (requestCode >> 8) - 1;
        if (position >= 0 && position < plugins.size() && plugins.get(position) instanceof IPluginRequestPermissionResultCallback) {
            return ((IPluginRequestPermissionResultCallback) plugins.get(position))
                    .onRequestPermissionResult(fragment, this, requestCode & 0xff, permissions, grantResults);
        }
        return false;
    }

    public InputPanel getInputPanel() { return inputPanel; }

    public Button getSendButton() { return sendButton; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }
}
