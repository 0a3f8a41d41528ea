package com.ellelor.chronos.patient.base.base;

/**
 * Presenter of a screen: released with the screen.
 */
public interface IPresenter {
    void onDestroy();
}
