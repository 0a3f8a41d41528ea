// Stand-in for the RongCloud IMKit's RongExtension: the input bar under a conversation (text box and
// send button; the plugin board holds the app's plugins).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.R;

public class RongExtension extends LinearLayout {
    public static class InputPanel {
        private final EditText editText;

        InputPanel(EditText editText) { this.editText = editText; }

        public EditText getEditText() { return editText; }
    }

    private final InputPanel inputPanel;
    private final Button sendButton;

    public RongExtension(Context context) {
        super(context);
        setId(R.id.rc_extension);
        setOrientation(HORIZONTAL);
        EditText edit = new EditText(context);
        edit.setId(R.id.rc_edit_text);
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setId(R.id.rc_send);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputPanel = new InputPanel(edit);
    }

    public InputPanel getInputPanel() { return inputPanel; }

    public Button getSendButton() { return sendButton; }
}
