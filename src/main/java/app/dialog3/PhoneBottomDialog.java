/*
 * Bottom sheet with cancel and phone rows, inflated from either a default layout or one the caller
 * supplies. Cancel only dismisses. The phone listener is wrapped to dismiss and then forward the
 * click. Both are bound in setupContent during onCreate, so setPhoneClickListener must come before
 * the first show.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import com.base.module_resouse.R;

/**
 *
 * 电话联系的dialog
 */
public class PhoneBottomDialog extends BaseBottomDialog {

    private View.OnClickListener phoneClickListener;

    private int layoutRes;


    public PhoneBottomDialog(Context context) {
        super(context, R.style.theme_dialog);
        layoutRes = R.layout.dialog_resouse_phone_bottom;
    }

    public PhoneBottomDialog(Context context, int layoutRes) {
        super(context, R.style.theme_dialog);
        // A custom layout must contain views with the ids cancelLayout and phoneLayout. Otherwise
        // findViewById returns null in setupContent and the binding throws.
        this.layoutRes = layoutRes;
    }

    @Override
    public void setupContent() {
        setContentView(layoutRes);
        findViewById(R.id.cancelLayout).setOnClickListener(this::onCancelClick);
        findViewById(R.id.phoneLayout).setOnClickListener(phoneClickListener);
    }
    /**
     * 电话监听
     */
    public PhoneBottomDialog setPhoneClickListener(View.OnClickListener listener) {
        // listener must be non-null, since onPhoneClick calls it without a check.
        this.phoneClickListener = view -> onPhoneClick(listener,view);
        return this;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * 取消点击
     * @param view 控件
     */
    private void onCancelClick(View view){
        dismiss();
    }
    //电话
    private void onPhoneClick(View.OnClickListener listener, View view){
        dismiss();
        listener.onClick(view);
    }

}
