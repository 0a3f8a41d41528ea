// Stand-in for the RongCloud IMKit's RongExtension: the input bar under a conversation (text box, the
// "+" button that opens the plugin board, send button). Bound to its conversation, the board holds the
// plugins that the extension config gives for it (the app's config swaps in its own), each shown with its
// icon and title; tapping one calls the plugin's onClick with the conversation fragment, as the SDK does.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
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
    private final List<IPluginModule> plugins = new ArrayList<>();
    private Fragment fragment;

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
        Button add = new Button(context);
        add.setId(R.id.input_panel_add_btn);
        add.setText("+");
        add.setOnClickListener(v -> board.setVisibility(board.getVisibility() == VISIBLE ? GONE : VISIBLE));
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
        inputPanel = new InputPanel(edit);
    }

    /** Binds the bar to the conversation shown by the fragment and fills the plugin board. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        plugins.clear();
        List<IPluginModule> list = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        if (list != null) {
            plugins.addAll(list);
        }
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(fragment, this);
        }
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

    public InputPanel getInputPanel() { return inputPanel; }

    public Button getSendButton() { return sendButton; }
}
