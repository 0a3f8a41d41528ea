/*
 * Shows one health report screen, chosen by the int extra analysis_report, by placing a single
 * fragment into R.id.container. initData2 reads the patient_uuid and analysis_report extras, picks
 * the fragment class and a classify_type argument, and adds that fragment in one transaction. The
 * container it targets comes from the layout set in initViews. Messages, network results and
 * clicks are ignored, because those overrides are empty.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecordtob;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.report.AnalysisReportFragment;
import app.report.GlucoseChartFragment;
import app.report.HbA1cTrendFragment;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;

public class AnalysisReportToBActivity extends BasicActivity {
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // The layout must contain R.id.container, the target of every fragment added in initData2.
        setContentView(R.layout.activity_analysis_report_tc);
    }

    @Override
    public void initData2() {
        // This may be null when the extra is absent; it is passed on unchanged in every bundle
        // below.
        String patientUuid = getIntent().getStringExtra("patient_uuid");
        // Defaults to -1 when the extra is missing, which falls to the default branch, so no
        // fragment is added and the container stays empty.
        int analysisReport = getIntent().getIntExtra("analysis_report", -1);
        // The transaction is started before the switch but is committed only inside a case that
        // adds a fragment; the default branch leaves it uncommitted.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Report index and classify_type do not match one to one. Index 0 and index 1 each get
        // their own fragment class. Indexes 2 through 7 all use AnalysisReportFragment with
        // classify_type equal to the index minus one, and 8 keeps classify_type 8. For example,
        // analysis_report 5 yields AnalysisReportFragment with classify_type 4.
        switch (analysisReport) {
            case 0:
                Fragment hbA1cTrendFragment = HbA1cTrendFragment.newInstance();
                Bundle hbA1cTrendbundle = new Bundle();
                // HbA1cTrendFragment receives classify_type 0 together with the patient id.
                hbA1cTrendbundle.putInt("classify_type", 0);
                hbA1cTrendbundle.putString("patient_uuid", patientUuid);
                hbA1cTrendFragment.setArguments(hbA1cTrendbundle);
                transaction.add(R.id.container, hbA1cTrendFragment).commit();
                break;
            case 1:
                Fragment glucoseChartFragment = GlucoseChartFragment.newInstance();
                Bundle glucoseChartFragmentbundle = new Bundle();
                // The chart fragment gets classify_type 7, a value that no AnalysisReportFragment
                // case in this switch uses.
                glucoseChartFragmentbundle.putInt("classify_type", 7);
                glucoseChartFragmentbundle.putString("patient_uuid", patientUuid);
                glucoseChartFragment.setArguments(glucoseChartFragmentbundle);
                transaction.add(R.id.container, glucoseChartFragment).commit();
                break;
            case 2:
                // Cases 2 to 7 differ only in the classify_type put into the bundle; the fragment
                // class and patient id are the same.
                Fragment bgAnalysisReportFragment = AnalysisReportFragment.newInstance();
                Bundle bg_AnalysisReportbundle = new Bundle();
                bg_AnalysisReportbundle.putInt("classify_type", 1);
                bg_AnalysisReportbundle.putString("patient_uuid", patientUuid);
                bgAnalysisReportFragment.setArguments(bg_AnalysisReportbundle);
                transaction.add(R.id.container, bgAnalysisReportFragment).commit();
                break;
            case 3:
                Fragment snoringReportFragment = AnalysisReportFragment.newInstance();
                Bundle snoringReportbundle = new Bundle();
                snoringReportbundle.putInt("classify_type", 2);
                snoringReportbundle.putString("patient_uuid", patientUuid);
                snoringReportFragment.setArguments(snoringReportbundle);
                transaction.add(R.id.container, snoringReportFragment).commit();
                break;
            case 4:
                Fragment wristbandAnalysisFragment = AnalysisReportFragment.newInstance();
                Bundle wristbandAnalysisbundle = new Bundle();
                wristbandAnalysisbundle.putInt("classify_type", 3);
                wristbandAnalysisbundle.putString("patient_uuid", patientUuid);
                wristbandAnalysisFragment.setArguments(wristbandAnalysisbundle);
                transaction.add(R.id.container, wristbandAnalysisFragment).commit();
                break;
            case 5:
                Fragment upperLimbFragment = AnalysisReportFragment.newInstance();
                Bundle upperLimbbundle = new Bundle();
                upperLimbbundle.putInt("classify_type", 4);
                upperLimbbundle.putString("patient_uuid", patientUuid);
                upperLimbFragment.setArguments(upperLimbbundle);
                transaction.add(R.id.container, upperLimbFragment).commit();
                break;
            case 6:
                Fragment lowerLimbFragment = AnalysisReportFragment.newInstance();
                Bundle lowerLimbbundle = new Bundle();
                lowerLimbbundle.putInt("classify_type", 5);
                lowerLimbbundle.putString("patient_uuid", patientUuid);
                lowerLimbFragment.setArguments(lowerLimbbundle);
                transaction.add(R.id.container, lowerLimbFragment).commit();
                break;
            case 7:
                Fragment ecgReportFragment = AnalysisReportFragment.newInstance();
                Bundle ecgReportbundle = new Bundle();
                ecgReportbundle.putInt("classify_type", 6);
                ecgReportbundle.putString("patient_uuid", patientUuid);
                ecgReportFragment.setArguments(ecgReportbundle);
                transaction.add(R.id.container, ecgReportFragment).commit();
                break;
            case 8:
                // Index 8 breaks the index-minus-one pattern of cases 2 to 7, which leaves
                // classify_type 7 to the glucose chart case alone.
                Fragment eating_AnalysisReportFragment = AnalysisReportFragment.newInstance();
                Bundle eating_AnalysisReportbundle = new Bundle();
                eating_AnalysisReportbundle.putInt("classify_type", 8);
                eating_AnalysisReportbundle.putString("patient_uuid", patientUuid);
                eating_AnalysisReportFragment.setArguments(eating_AnalysisReportbundle);
                transaction.add(R.id.container, eating_AnalysisReportFragment).commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onOfflineResult(int taskId, int type) {

    }

    @Override
    protected void onFailure(int taskId, int status) {

    }

    @Override
    protected void onSuccess2(int taskId, Object obj) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        // onPause and onResume only defer to BasicActivity.
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
