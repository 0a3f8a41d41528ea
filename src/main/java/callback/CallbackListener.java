package callback;

import android.view.View;

/**
 * Click listener made for a data-bound layout: passes the click to its binding with the id of the
 * expression that set it, so one binding serves several clickable views.
 */
public final class CallbackListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    private final ClickHandler mListener;
    private final int mSourceId;

    public CallbackListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }
}
