/*
 * Bottom dialog with four tap targets. Each setter wraps the caller's listener and returns this
 * for chaining. setupContent reads the stored wrappers once, so the setters must run before it.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.ellelor.chronos.shortvideo.R;

import app.dialog3.BaseBottomDialog;

public class ShareDialog extends BaseBottomDialog {
    private View.OnClickListener friendsListener;
    private View.OnClickListener momentsListener;
    private View.OnClickListener doctorListener;

    public ShareDialog(Context context) {
        super(context, R.style.theme_dialog);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onFriendsClick(View.OnClickListener l, View v) {
        // Dismisses first, so the dialog is already closing when the caller's handler runs.
        dismiss();
        l.onClick(v);
    }

    private void onMomentsClick(View.OnClickListener l, View v) {
        dismiss();
        l.onClick(v);
    }

    private static void dispatchClick(View.OnClickListener l, View v) {
        l.onClick(v);
    }

    @Override
    public void setupContent() {
        setContentView(R.layout.module_shortvideo_share_dialog);
        findViewById(R.id.cancelLayout).setOnClickListener(v -> onCancelClick(v));
        // A field still null at this point leaves the row with no click handler.
        findViewById(R.id.ll_share_momentes).setOnClickListener(momentsListener);
        findViewById(R.id.ll_share_friends).setOnClickListener(friendsListener);
        findViewById(R.id.ll_share_doctor).setOnClickListener(doctorListener);
    }

    public ShareDialog setFriendsListener(View.OnClickListener l) {
        this.friendsListener = v -> onFriendsClick(l, v);
        return this;
    }

    public ShareDialog setMomentsListener(View.OnClickListener l) {
        this.momentsListener = v -> onMomentsClick(l, v);
        return this;
    }

    public ShareDialog setDoctorListener(View.OnClickListener l) {
        // Unlike the friends and moments rows, this row forwards the click without dismissing the
        // dialog.
        this.doctorListener = v -> dispatchClick(l, v);
        return this;
    }
}
