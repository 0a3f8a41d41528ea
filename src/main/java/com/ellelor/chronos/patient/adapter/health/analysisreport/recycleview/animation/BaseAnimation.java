/*
 * Subclasses supply the animators to run on a given view.
 */
package com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.animation;

import android.animation.Animator;
import android.view.View;

public abstract class BaseAnimation {
    public abstract Animator[] getAnimators(View view);
}
