package com.ellelor.chronos.patient.weiget.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image picker's crop view; its shape constants choose a rectangular or round crop frame.
 */
public class CropImageView extends AppCompatImageView {

    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    /** Shape of the crop frame, under the name the diet editor uses. */
    public enum CropStyle {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
