package com.ellelor.chronos.patient.inviteprize.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web pages' loading bar (base.widget.ProgressView) with a call that runs it to the end and
 * then reports.
 */
public class ProgressView extends com.ellelor.chronos.patient.base.widget.ProgressView {

    public interface ProgressCallback {
        void onComplete();
    }

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Runs the bar to 100 in duration ms, then calls back (the page then hides the bar). */
    public void hideAfter(long duration, final ProgressCallback callback) {
        animateThen(duration, callback == null ? null : callback::onComplete);
    }
}
