/*
 * Shows one message handed over as the "data" parcelable extra: its title, formatted time and
 * content. It closes itself when no message is supplied. The message's CH_params value decides
 * whether the plan and measure buttons are shown. The back, plan and measure clicks all route
 * through onClick.
 */
package com.ellelor.chronos.patient.activity.myself.information;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import app.util2.FormatUtils;

import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;

import io.rong.callkit.R;

public class InformationInfoActivity extends BasicActivity {

    private TextView contentView = null;
    private TextView timeView = null;
    private TextView titleView = null;
    private TextView extraView = null;
    private View planButton = null;
    private View measureButton = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_info_information_info);

        TextView nameView = findViewById(R.id.txt_include_title_title);
        nameView.setText(R.string.title_information);

        // The back click reaches onClick, which finishes the activity.
        findViewById(R.id.btn_include_title_back).setOnClickListener(this);

        contentView = findViewById(R.id.txt_information_content);
        timeView = findViewById(R.id.txt_information_time);
        titleView = findViewById(R.id.txt_information_title);
        extraView = findViewById(R.id.txt_information_title_extra);
        planButton = findViewById(R.id.btn_information_plan);
        measureButton = findViewById(R.id.btn_information_measure);
    }

    @Override
    protected void initData2() {
        InformationModel model = getIntent().getParcelableExtra("data");
        if (model == null) {
            // Returning right after finish keeps the rest of the method from using a null model.
            finish();
            return;
        }



        // A null title or content is shown as an empty string.
        titleView.setText(model.getCH_title() == null ? "" : model.getCH_title());
        timeView.setText(FormatUtils.formatDateWithHour(model.getCH_create_time()));

        String type = model.getCH_params();
        // "7" and "14" show both buttons, "3" shows only measure, and any other value, null
        // included, hides both; click listeners are attached only to the buttons made visible.
        if ("7".equals(type) || "14".equals(type)) {
            planButton.setVisibility(View.VISIBLE);
            planButton.setOnClickListener(this);
            measureButton.setVisibility(View.VISIBLE);
            measureButton.setOnClickListener(this);
        } else if ("3".equals(type)) {
            measureButton.setVisibility(View.VISIBLE);
            measureButton.setOnClickListener(this);
            planButton.setVisibility(View.GONE);
        } else {
            measureButton.setVisibility(View.GONE);
            planButton.setVisibility(View.GONE);
        }

        contentView.setText(model.getCH_content() == null ? "" : model.getCH_content());
    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {

    }

    @Override
    protected void onSuccess2(int what, Object obj) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_include_title_back) {
            finish();
        } else if (id == R.id.btn_information_plan) {
            // Opens the plan screen with a plain intent and passes no message data.
            Intent intent = new Intent(getApplicationContext(), MeasurePlanActivity.class);
            startActivityWithAnim(intent);
        } else if (id == R.id.btn_information_measure) {
            // Whether the measure screen actually starts is left to
            // MeasureActivity.startIfAvailable.
            MeasureActivity.startIfAvailable(this);
        }
    }
}
