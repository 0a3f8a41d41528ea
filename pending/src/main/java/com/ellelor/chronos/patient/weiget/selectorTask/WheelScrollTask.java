/*
 * Timer step that moves the wheel by a shrinking share of the fling velocity until it stops. Each
 * run adds a step to wheelView.totalScrollY, sends 1000 to redraw and lowers the remaining
 * velocity. At zero velocity or at a list edge it calls cancelTask and sends 3000 to report the
 * selection.
 */
package com.ellelor.chronos.patient.weiget.selectorTask;

import java.util.TimerTask;

/**
 * Scrolling task used in flinging behavior.
 */
final class WheelScrollTask extends TimerTask {
    final WheelView wheelView;
    int initialVelocity;
    int remainingVelocity;
    int scrollStep;

    WheelScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks that no run has happened yet; the first run replaces it with
        // initialVelocity.
        this.remainingVelocity = Integer.MAX_VALUE;
        this.scrollStep = 0;
    }

    @Override
    public final void run() {
        if (remainingVelocity == Integer.MAX_VALUE) {
            remainingVelocity = initialVelocity;
        }
        // A step is a tenth of what remains, truncated: from 250 the steps go 25, 22, 20. When
        // truncation gives 0, a step of 1 or -1 with the same sign lets remaining reach exactly 0.
        scrollStep = (int) (remainingVelocity * 0.1f);

        if (scrollStep == 0) {
            if (remainingVelocity < 0) {
                scrollStep = -1;
            } else {
                scrollStep = 1;
            }
        }

        if (remainingVelocity == 0) {
            wheelView.cancelTask();
            wheelView.handler.sendEmptyMessage(3000);
            return;
        }

        wheelView.totalScrollY += scrollStep;

        if (!wheelView.isLoop) {
            float itemHeight = wheelView.itemHeight;
            float top = (-wheelView.initPosition) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;

            // Without looping, the scroll stays strictly between the first and last items:
            // initPosition 2, itemHeight 40 and 10 items give -80 to 280, and a step reaching
            // either edge is undone.
            if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY -= scrollStep;
                wheelView.cancelTask();
                wheelView.handler.sendEmptyMessage(3000);
                return;
            }
        }

        wheelView.handler.sendEmptyMessage(1000);
        remainingVelocity -= scrollStep;
    }
}
