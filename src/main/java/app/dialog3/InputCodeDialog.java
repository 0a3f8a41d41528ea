/*
 * Non-cancellable dialog that collects a typed code, opening the soft keyboard on the input field
 * as soon as it is created. Each of its two buttons hides the keyboard, reports to an
 * InputListener and then dismisses. The listener has to be set, usually via the chainable
 * withListener, before a button is tapped, since the handlers call it without a null check.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;

public class InputCodeDialog extends Dialog {

    private RelativeLayout leftButton;

    private RelativeLayout rightButton;

    private EditText inputEdit;

    private Context context;

    private InputListener listener;

    private InputCodeDialog self = this;

    public InputCodeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    public interface InputListener {
        void onCancel();

        void onConfirm(String code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_cgm_code);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        inputEdit = findViewById(R.id.edit_input);

        // Focus plus SOFT_INPUT_STATE_ALWAYS_VISIBLE makes the keyboard appear for this field when
        // the dialog opens.
        inputEdit.requestFocus();

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
    }

    private void onLeftClick(View view) {
        // The keyboard is hidden before dismiss, while the field still has its window token.
        hideKeyboard();
        listener.onCancel();
        dismiss();
    }

    private void onRightClick(View view) {
        hideKeyboard();
        // The text is passed as typed, so it may be empty or contain spaces.
        listener.onConfirm(inputEdit.getText().toString());
        dismiss();
    }

    public InputCodeDialog withListener(InputListener listener) {
        self.setListener(listener);
        return self;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    // 隐藏键盘
    private void hideKeyboard() {
        // Uses the context from the constructor and does nothing if the service or the field is
        // missing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && inputEdit != null) {
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }
}
