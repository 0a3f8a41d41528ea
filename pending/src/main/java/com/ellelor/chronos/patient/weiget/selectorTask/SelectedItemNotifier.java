/*
 * Runnable that passes the wheel's current item index to onItemSelectedListener when run; the
 * listener is called without a null check, so it must be set.
 */
package com.ellelor.chronos.patient.weiget.selectorTask;

/**
 * Notifies listeners about selecting item.
 */
final class SelectedItemNotifier implements Runnable {
    final WheelView wheelView;

    SelectedItemNotifier(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
