package com.ellelor.chronos.patient.base.base;

/**
 * Model layer of a screen: releases its requests when the screen goes away.
 */
public interface IModel {
    void onDestroy();
}
