/*
 * Runs wheel work on this handler's looper: 1000 redraws, 2000 continues a fling scroll and 3000
 * reports the selection. WheelScrollTask sends 1000 and 3000 from its timer, so view calls leave
 * the timer thread; other codes are ignored.
 */
package com.ellelor.chronos.patient.weiget.selectorTask;

import android.os.Handler;
import android.os.Message;

/**
 * Message handler.
 */
final class WheelHandler extends Handler {
    final WheelView wheelView;

    WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // redraw
            case 1000:
                wheelView.invalidate();
                break;

            // continue with a fling scroll
            case 2000:
                wheelView.smoothScroll(WheelView.ScrollState.FLING);
                break;

            // report the selected item
            case 3000:
                wheelView.onItemSelected();
                break;

            default:
                break;
        }
    }
}
