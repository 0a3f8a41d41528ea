/*
 * Shows a bottom share sheet with moments, friends and cancel actions. Each setter wraps the
 * caller's listener so the sheet dismisses before that listener runs. The wrapped listeners are
 * read only in setupContent, so the setters must be called before it runs.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import com.base.module_resouse.R;

public class ShareDialog extends BaseBottomDialog {

    public ShareDialog(Context context) {
        super(context, R.style.theme_dialog);
    }

    private View.OnClickListener momentsListener;
    private View.OnClickListener friendsListener;
    private View.OnClickListener cancelListener;

    private void onCancelClick(View v) {
        dismiss();
    }


    /**
     * dismiss comes first so the sheet is gone before the host's handler starts; the wrapped
     * listener must be non-null.
     */
    private void dispatchCancel(View.OnClickListener listener, View v) {
        dismiss();
        listener.onClick(v);
    }

    private void dispatchFriends(View.OnClickListener listener, View v) {
        dismiss();
        listener.onClick(v);
    }

    private void dispatchMoments(View.OnClickListener listener, View v) {
        dismiss();
        listener.onClick(v);
    }


    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_resouse_share_bottom);
        findViewById(R.id.cancelLayout).setOnClickListener(this::onCancelClick);
        // If the moments or friends setter was never called, the field is null and that row gets
        // no handler.
        findViewById(R.id.ll_share_momentes).setOnClickListener(momentsListener);
        findViewById(R.id.ll_share_friends).setOnClickListener(friendsListener);
        // Replaces the onCancelClick listener set above on the same view when a cancel listener was set.
        if (cancelListener != null) {
            findViewById(R.id.cancelLayout).setOnClickListener(cancelListener);
        }
    }


    public ShareDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = (v) -> dispatchCancel(listener, v);
        return this;
    }

    public ShareDialog setFriendsListener(View.OnClickListener listener) {
        this.friendsListener = (v) -> dispatchFriends(listener, v);
        return this;
    }

    public ShareDialog setMomentsListener(View.OnClickListener listener) {
        this.momentsListener = (v) -> dispatchMoments(listener, v);
        return this;
    }
}
