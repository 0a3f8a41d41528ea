/*
 * Bottom share sheet with six share targets and a cancel area. Each target's setter wraps the
 * caller's listener so a tap first dismisses the sheet and then forwards the click, and the setter
 * returns the dialog for chaining. setupContent attaches whatever wrapped listeners are stored
 * when it runs, so the setters must be called before it. A target whose setter was never called
 * gets no click handler.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import com.base.module_resouse.R;

public class ShareOptionsDialog extends BaseBottomDialog {


    /**
     * Each field holds a wrapper built by its setter and stays null until that setter is called.
     */
    private View.OnClickListener sendCopyListener;
    private View.OnClickListener doctorListener;
    private View.OnClickListener shareFriendsListener;
    private View.OnClickListener sendFriendListener;
    private View.OnClickListener happyGatherListener;
    private View.OnClickListener sugarFriendsListener;


    public ShareOptionsDialog(Context context) {
        super(context, R.style.theme_dialog);
    }


    private void onCancelClick(View view) {
        dismiss();
    }


    /**
     * All six handlers share this shape: dismiss, then call the caller's listener with the tapped
     * view.
     */
    private void onSendCopyClick(View.OnClickListener listener, View view) {
        dismiss();
        listener.onClick(view);
    }

    private void onDoctorClick(View.OnClickListener listener, View view) {
        dismiss();
        listener.onClick(view);
    }


    private void onSendFriendClick(View.OnClickListener listener, View view) {
        dismiss();
        listener.onClick(view);
    }

    private void onShareFriendsClick(View.OnClickListener listener, View view) {
        dismiss();
        listener.onClick(view);
    }

    private void onHappyGatherClick(View.OnClickListener listener, View view) {
        dismiss();
        listener.onClick(view);
    }

    private void onSugarFriendsClick(View.OnClickListener listener, View view) {
        dismiss();
        listener.onClick(view);
    }


    @Override
    public void setupContent() {
        // The cancel area is always wired to dismiss, whether or not any setter was called.
        setContentView(R.layout.dialog_activity_share);

        findViewById(R.id.cancelLayout).setOnClickListener(view -> this.onCancelClick(view));
        // Each target view gets the field as it is now; a later setter call does not reach a view
        // that has already been set up.
        findViewById(R.id.ll_send_doctor).setOnClickListener(doctorListener);
        findViewById(R.id.ll_share_friends).setOnClickListener(shareFriendsListener);
        findViewById(R.id.ll_send_friend).setOnClickListener(sendFriendListener);
        findViewById(R.id.ll_send_copy).setOnClickListener(sendCopyListener);
        findViewById(R.id.lin_happy_gather).setOnClickListener(happyGatherListener);
        findViewById(R.id.lin_suger_friends).setOnClickListener(sugarFriendsListener);
    }

    /**
     * Returns this so several setters can be chained after the constructor.
     */
    public ShareOptionsDialog setSendCopyListener(View.OnClickListener listener) {
        this.sendCopyListener = view -> this.onSendCopyClick(listener, view);
        return this;
    }

    public ShareOptionsDialog setDoctorListener(View.OnClickListener listener) {
        this.doctorListener = view -> this.onDoctorClick(listener, view);
        return this;
    }

    public ShareOptionsDialog setSendFriendListener(View.OnClickListener listener) {
        this.sendFriendListener = view -> this.onSendFriendClick(listener, view);
        return this;
    }

    public ShareOptionsDialog setShareFriendsListener(View.OnClickListener listener) {
        this.shareFriendsListener = view -> this.onShareFriendsClick(listener, view);
        return this;
    }

    public ShareOptionsDialog setHappyGatherListener(View.OnClickListener listener) {
        this.happyGatherListener = view -> this.onHappyGatherClick(listener, view);
        return this;
    }

    public ShareOptionsDialog setSugarFriendsListener(View.OnClickListener listener) {
        // The caller's listener is captured in the lambda, so it is only reached through this
        // wrapper once the view is set up.
        this.sugarFriendsListener = view -> this.onSugarFriendsClick(listener, view);
        return this;
    }
}
