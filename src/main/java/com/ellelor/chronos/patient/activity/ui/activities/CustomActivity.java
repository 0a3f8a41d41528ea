/*
 * Extends the preview library's GPreviewActivity only to supply its own preview layout; onCreate
 * adds nothing beyond the base behaviour.
 */
package com.ellelor.chronos.patient.activity.ui.activities;

import android.os.Bundle;

import com.ellelor.chronos.patient.R;
import com.previewlibrary.GPreviewActivity;

public class CustomActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.module_activities_custom_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
