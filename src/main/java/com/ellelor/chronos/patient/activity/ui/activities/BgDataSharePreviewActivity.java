/*
 * Shows an image preview screen by extending the preview library's GPreviewActivity, supplying its
 * own layout and, once the base activity is created, asking StatusBarUtil for a black status bar
 * with mode 1.
 */
package com.ellelor.chronos.patient.activity.ui.activities;

import android.graphics.Color;
import android.os.Bundle;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.previewlibrary.GPreviewActivity;

public class BgDataSharePreviewActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.module_activities_activity_bg_data_share_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so the status bar call applies to the window the base
        // activity has already set up.
        StatusBarUtil.setStatusBarColorWithMode(this, Color.parseColor("#000000"), 1);
    }
}
