/*
 * Lets data-binding layouts pass an int resource id to android:src on an ImageView; the id is
 * applied with setImageResource.
 */
package com.ellelor.chronos.patient.base.base.mvvm;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    @BindingAdapter(value = {"android:src"})
    public static void setSrc(ImageView view,int drawable){
        view.setImageResource(drawable);
    }
}
