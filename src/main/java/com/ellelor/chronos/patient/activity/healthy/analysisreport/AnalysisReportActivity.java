/*
 * Hosts an IndicatorListFragment for one patient: initData2 reads the patient_uuid extra from the
 * launching Intent and hands it to the fragment under the same key. The activity itself only sets
 * the layout; all other callbacks are empty.
 */
package com.ellelor.chronos.patient.activity.healthy.analysisreport;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.report.IndicatorListFragment;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

/**
 * 说明:分析报告
 */
public class AnalysisReportActivity extends BasicActivity {

    @Override
    public void onHandleMessage(int msgType, int resultCode, int subCode, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_analysis_report);
    }

    @Override
    public void initData2() {
        // Null when the extra is missing; the null is passed on to the fragment unchanged.
        String mPid = getIntent().getStringExtra("patient_uuid");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = IndicatorListFragment.newInstance();

        Bundle bundle = new Bundle();
        bundle.putString("patient_uuid", mPid);

        fragment.setArguments(bundle);

        // add, not replace: the fragment is placed in the visit_fragment container on top of
        // anything already there, and commit schedules the transaction rather than running it at
        // once.
        transaction.add(R.id.visit_fragment, fragment).commit();
    }

    @Override
    protected void onOfflineResult(int type, int segmentType) {

    }

    @Override
    protected void onFailure(int type, int msg) {

    }

    @Override
    protected void onSuccess2(int type, Object object) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
