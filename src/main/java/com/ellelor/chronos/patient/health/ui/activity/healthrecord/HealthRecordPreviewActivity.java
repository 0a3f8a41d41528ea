/*
 * Full-screen preview built on the preview library's GPreviewActivity. It supplies its own layout
 * and makes both the system back action and the toolbar back view finish the activity.
 */
package com.ellelor.chronos.patient.health.ui.activity.healthrecord;

import android.os.Bundle;
import android.view.View;

import com.ellelor.chronos.patient.health.R;
import com.previewlibrary.GPreviewActivity;

public class HealthRecordPreviewActivity extends GPreviewActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.module_health_activity_preview;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
