package com.ellelor.chronos.patient.adapter.health.analysisreport;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.analysisreport.AnalysisDataAssist;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import app.report.ui.SparseViewHolder;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Reference column with one cell per analysis_title entry, showing CH_CKZ for the matching row of
 * type. Only the length of analysis_title is used here.
 */
public class AnalysisDetail2ContentConsultAdapter extends BaseQuickAdapter<String> {

    private static final int TEXT_TYPE = 1;
    private static final int TEXT_FIRST_TYPE = 2;
    private int mTextLayoutResId = 0;
    private Integer[] analysis_title = null;
    private RealmResults<AnalysisReportModel> allAnalysisReport=null;
    private int type;

    /**
     * mTextLayoutResId       布局
     */
    public AnalysisDetail2ContentConsultAdapter(Activity activity, RealmResults<AnalysisReportModel> allAnalysisReport, int type, Integer[] analysis_title, int... layoutResId) {
        // Only layoutResId[0] is read, and the item count equals analysis_title.length.
        super(activity, layoutResId[0], getStrData(analysis_title));
        this.allAnalysisReport = allAnalysisReport;
        this.type=type;
        this.analysis_title = analysis_title;
        mTextLayoutResId = layoutResId[0];
    }

    /**
     * Fills one placeholder per title; the values are never read when binding.
     */
    public static List<String> getStrData(Integer[] analysis_title) {
        List<String> list = new ArrayList<>();
        int size = analysis_title.length;
        for (int i = 0; i < size; i++) {
            list.add("1");
        }
        return list;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // There is a single cell type, so every position uses the same holder.
        return  TEXT_TYPE;
    }

    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(getItemView(mTextLayoutResId, parent));
    }

    @Override
    protected void onBindDefViewHolder(SparseViewHolder holder, String item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {//绑定数据

        if (holder instanceof TextViewHolder){
            // Shifts to 1-based rows so list position 0 maps to row 1. This is the same index the
            // content adapter passes for its first data cell after the date header.
            position=position+1;
            // Lookup failures are only logged; the cell then keeps whatever text it showed before.
            try {
                // Types other than 1 to 6 leave the recycled cell unchanged.
                switch (type){
                    case 1: {
                        AnalysisReportModel bloodFatData = AnalysisDataAssist.getBloodFatData(position, allAnalysisReport);
                        // A missing record and an empty reference value both show "—".
                        if (bloodFatData!=null&&!TextUtils.isEmpty(bloodFatData.getCH_CKZ())){
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,bloodFatData.getCH_CKZ());
                        }else {
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,"—");
                        }
                        break;
                    }
                    case 2: {
                        AnalysisReportModel pissBiochemistryData = AnalysisDataAssist.getPissBiochemistryData(position, allAnalysisReport);
                        if (pissBiochemistryData!=null&&!TextUtils.isEmpty(pissBiochemistryData.getCH_CKZ())){
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,pissBiochemistryData.getCH_CKZ());
                        }else {
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,"—");
                        }
                        break;
                    }
                    case 3: {
                        AnalysisReportModel NephridiumData = AnalysisDataAssist.getNephridiumData(position, allAnalysisReport);
                        if (NephridiumData!=null&&!TextUtils.isEmpty(NephridiumData.getCH_CKZ())){
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,NephridiumData.getCH_CKZ());
                        }else {
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,"—");
                        }
                        break;
                    }
                    case 4: {
                        AnalysisReportModel liverData = AnalysisDataAssist.getLiverData(position, allAnalysisReport);
                        if (liverData!=null&&!TextUtils.isEmpty(liverData.getCH_CKZ())){
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,liverData.getCH_CKZ());
                        }else {
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,"—");
                        }
                        break;
                    }
                    case 5: {
                        AnalysisReportModel bloodData = AnalysisDataAssist.getBloodData(position, allAnalysisReport);
                        if (bloodData!=null&&!TextUtils.isEmpty(bloodData.getCH_CKZ())){
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,bloodData.getCH_CKZ());
                        }else {
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,"—");
                        }
                        break;
                    }
                    case 6: {
                        AnalysisReportModel PissData = AnalysisDataAssist.getPissData(position, allAnalysisReport);
                        if (PissData!=null&&!TextUtils.isEmpty(PissData.getCH_CKZ())){
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,PissData.getCH_CKZ());
                        }else {
                            ((TextViewHolder) holder).setText(R.id.item_analysis_consult_content,"—");
                        }
                        break;
                    }
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void convert(SparseViewHolder helper, String item) {

    }

    public class TextViewHolder extends SparseViewHolder {
        public TextViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }
}
