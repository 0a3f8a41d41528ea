/*
 * Binds a title column like the headed variant but without a header row. Every position is a body
 * row: row n shows analysis_title[n] and, when a matching report record is found, its CH_DW value
 * in parentheses as the unit. The placeholder data has exactly one entry per title. After the
 * title is set, the position is shifted up by one, so the AnalysisDataAssist helpers get the same
 * 1-based index the headed table passes for that title.
 */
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

public class AnalysisDetail2LeftTitleConsultAdapter extends BaseQuickAdapter<String> {

    private static final int TEXT_TYPE = 0x001;
    private static final int TEXT_FIRST_TYPE = 0x002;
    /** type   1血脂    2生化    3肾脏功能    4肝脏功能    5血常规    6尿常规 */
    private int type = 0;
    /**
     * Report records passed to the lookups; kept by reference.
     */
    private RealmResults<AnalysisReportModel> allAnalysisReport =null;

    /**
     * Layout for every row, from layoutResId[0].
     */
    private int mTextLayoutResId = 0;
    /**
     * Title string resource ids indexed directly by position.
     */
    private Integer[] analysis_title = null;

    /**
     * Only layoutResId[0] is used, so one entry is enough, though at least one is required.
     * analysis_title is read by getStrData in the super call before the fields are set, so it must
     * be non-null.
     */
    public AnalysisDetail2LeftTitleConsultAdapter(Activity activity, RealmResults<AnalysisReportModel> allAnalysisReport, int type, Integer[] analysis_title, int... layoutResId) {
        super(activity, layoutResId[0], getStrData(analysis_title));
        this.allAnalysisReport = allAnalysisReport;
        this.type = type;
        this.analysis_title = analysis_title;
        mTextLayoutResId = layoutResId[0];
    }

    /**
     * One placeholder per title, so 6 titles give 6 entries. Their contents are never read.
     */
    public static List<String> getStrData(Integer[] analysis_title) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < analysis_title.length; i++) {
            list.add( "1");
        }
        return list;
    }


    @Override
    protected int getDefItemViewType(int position) {
        // All rows share one type, so unlike the headed variant there is no special first row.
        return TEXT_TYPE;
    }

    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, and every row is a TextViewHolder inflated from mTextLayoutResId.
        return new TextViewHolder(getItemView(mTextLayoutResId, parent));
    }

    @Override
    protected void onBindDefViewHolder(SparseViewHolder holder, String item) {

    }

    @Override
    protected void convert(SparseViewHolder helper, String item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // Holders built by onCreateDefViewHolder are always TextViewHolder, so every row is bound.
        boolean b = viewholder instanceof TextViewHolder;
        try {
            // Hiding the unit first means a recycled row shows no stale unit if the lookup throws
            // or type is outside the handled cases.
            if (b) {
                ((TextViewHolder) viewholder).setTextRes(R.id.item_analysis_product_name, analysis_title[position]);
                ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                // Shifts to the 1-based index the lookups expect: row 0 shows analysis_title[0]
                // and queries index 1. This step must come after the title line, which still needs
                // the 0-based position.
                position = position + 1;
                AnalysisReportModel model = null;
                // Each case calls a different AnalysisDataAssist lookup for the given type. A unit
                // "(CH_DW)" is shown only for a found record with a non-empty CH_DW, and a type
                // outside 1 to 6 leaves the unit hidden.
                switch (type) {
                    case 1:
                        model = AnalysisDataAssist.getBloodFatData(position, allAnalysisReport);
                        if (model != null && !TextUtils.isEmpty(model.getCH_DW())) {
                                ((TextViewHolder) viewholder).setText(R.id.item_analysis_product_unit, "(" + model.getCH_DW() + ")");
                                ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, true);
                        } else {
                            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                        }
                        break;
                    case 2:
                        model = AnalysisDataAssist.getPissBiochemistryData(position, allAnalysisReport);
                        if (model != null && !TextUtils.isEmpty(model.getCH_DW())) {
                                ((TextViewHolder) viewholder).setText(R.id.item_analysis_product_unit, "(" + model.getCH_DW() + ")");
                                ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, true);
                        } else {
                            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                        }
                        break;
                    case 3:
                        model = AnalysisDataAssist.getNephridiumData(position, allAnalysisReport);
                        if (model != null && !TextUtils.isEmpty(model.getCH_DW())) {
                                ((TextViewHolder) viewholder).setText(R.id.item_analysis_product_unit, "(" + model.getCH_DW() + ")");
                                ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, true);
                        } else {
                            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                        }
                        break;
                    case 4:
                        model = AnalysisDataAssist.getLiverData(position, allAnalysisReport);
                        if (model != null && !TextUtils.isEmpty(model.getCH_DW())) {
                            ((TextViewHolder) viewholder).setText(R.id.item_analysis_product_unit, "(" + model.getCH_DW() + ")" );
                            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, true);
                        } else {
                            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                        }
                        break;
                    case 5:
                        model = AnalysisDataAssist.getBloodData(position, allAnalysisReport);
                        if (model != null && !TextUtils.isEmpty(model.getCH_DW())) {
                                ((TextViewHolder) viewholder).setText(R.id.item_analysis_product_unit, "(" + model.getCH_DW() + ")");
                                ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, true);
                        } else {
                            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                        }
                        break;
                    case 6:
                        model = AnalysisDataAssist.getPissData(position, allAnalysisReport);
                        if (model != null && !TextUtils.isEmpty(model.getCH_DW())) {
                                ((TextViewHolder) viewholder).setText(R.id.item_analysis_product_unit, "(" + model.getCH_DW() + ")");
                                ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, true);
                        } else {
                            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                        }
                        break;

                }

            }

        } catch (Exception e) {
            // A failure such as an index past analysis_title is only logged; the row keeps what
            // was set before it.
            e.printStackTrace();
        }

    }


    /**
     * Holder for every row in this adapter.
     */
    public class TextViewHolder extends SparseViewHolder {

        public TextViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }

    }

    public class TextViewFirstHolder extends SparseViewHolder{

        public TextViewFirstHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }


}
