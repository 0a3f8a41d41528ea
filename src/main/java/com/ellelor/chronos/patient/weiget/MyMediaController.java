/*
 * Wraps the platform MediaController so that each call to show(timeout) or hide() also reports to
 * one optional listener, after the base class has acted, letting the player follow whether the
 * controls are visible.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.widget.MediaController;

/** The player's controller bar, telling a listener when its controls show and hide. */
public class MyMediaController extends MediaController {

    public interface ControlVisibilityListener {
        void onControlsShown();

        void onControlsHidden();
    }

    private ControlVisibilityListener controlVisibilityListener;

    public MyMediaController(Context context) {
        super(context);
    }

    public void setControlVisibilityListener(ControlVisibilityListener listener) {
        this.controlVisibilityListener = listener;
    }

    /**
     * The listener hears of every show call, even one made while the bar is already showing, so it
     * may get several shown events in a row.
     */
    @Override
    public void show(int timeout) {
        super.show(timeout);
        if (controlVisibilityListener != null) {
            controlVisibilityListener.onControlsShown();
        }
    }

    /**
     * Likewise every hide call is reported, including repeated ones.
     */
    @Override
    public void hide() {
        super.hide();
        if (controlVisibilityListener != null) {
            controlVisibilityListener.onControlsHidden();
        }
    }
}
