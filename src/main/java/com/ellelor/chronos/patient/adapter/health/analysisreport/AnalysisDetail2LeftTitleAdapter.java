/*
 * Binds the left-hand title column of an analysis detail table. Each row after the first shows one
 * string resource from analysis_title. When a report record has a non-empty CH_DW, that value is
 * shown after the title in parentheses. The adapter data is only a list of placeholders sized to
 * the rows, and onBindViewHolder ignores it and works by position: row n maps to analysis_title[n
 * - 1] and to the AnalysisDataAssist lookup chosen by type. Row 0 gets its own holder class and
 * layout and is never bound here, which keeps the n - 1 index from going below zero.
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

public class AnalysisDetail2LeftTitleAdapter extends BaseQuickAdapter<String> {

    private static final int TEXT_TYPE = 0x001;
    private static final int TEXT_FIRST_TYPE = 0x002;
    /** type   1血脂    2生化    3肾脏功能    4肝脏功能    5血常规    6尿常规 */
    private int type;
    /**
     * Report records handed to every AnalysisDataAssist lookup; the reference is kept as given.
     */
    private RealmResults<AnalysisReportModel> allAnalysisReport;

    /**
     * Layout inflated for every body row, taken from layoutResId[0].
     */
    private int mTextLayoutResId = 0;
    /**
     * Layout inflated only for the row at position 0, taken from layoutResId[1].
     */
    private int mTextFirstLayoutResId = 0;
    /**
     * Title string resource ids; row n shows entry n - 1.
     */
    private Integer[] analysis_title = null;

    /**
     * layoutResId needs at least two entries, or reading index 1 throws
     * ArrayIndexOutOfBoundsException. analysis_title must be non-null, because getStrData reads
     * its length in the super call before any field is set.
     */
    public AnalysisDetail2LeftTitleAdapter(Activity activity, RealmResults<AnalysisReportModel> allAnalysisReport, int type, Integer[] analysis_title, int... layoutResId) {
        super(activity, layoutResId[0], getStrData(analysis_title));
        this.allAnalysisReport = allAnalysisReport;
        this.type = type;
        this.analysis_title = analysis_title;
        mTextLayoutResId = layoutResId[0];
        mTextFirstLayoutResId = layoutResId[1];
    }

    /**
     * Builds one placeholder per row: analysis_title.length entries plus one for the first row, so
     * 6 titles give 7 entries. Their contents are never read, since convert and
     * onBindDefViewHolder are empty and binding goes by position.
     */
    public static List<String> getStrData(Integer[] analysis_title) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 1 + analysis_title.length; i++) {
            list.add( "1");
        }
        return list;
    }


    @Override
    protected int getDefItemViewType(int position) {
        // Only position 0 gets TEXT_FIRST_TYPE, so it is inflated from mTextFirstLayoutResId as a
        // TextViewFirstHolder.
        if (position == 0) {
            return TEXT_FIRST_TYPE;
        }
        return TEXT_TYPE;
    }

    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TEXT_TYPE:
                return new TextViewHolder(getItemView(mTextLayoutResId, parent));
            case TEXT_FIRST_TYPE:
                return new TextViewFirstHolder(getItemView(mTextFirstLayoutResId, parent));
        }
        // A view type matching neither case falls back to a body row.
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
        // TextViewFirstHolder does not extend TextViewHolder, so for the first row this is false
        // and nothing is bound, which is why position - 1 below never reaches -1.
        boolean b = viewholder instanceof TextViewHolder;
        try {
            // The unit view is hidden before the lookup, so a recycled row keeps no earlier unit
            // if the lookup throws or type matches no case.
            if (b) {
                ((TextViewHolder) viewholder).setTextRes(R.id.item_analysis_product_name, analysis_title[position - 1]);
                ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_product_unit, false);
                AnalysisReportModel model = null;
                // type picks which AnalysisDataAssist lookup runs, and each lookup gets the raw
                // position: row 3 shows analysis_title[2] and queries index 3. In every branch,
                // CH_DW is shown as "(value)" only when a record was found and its CH_DW is
                // non-empty; otherwise the unit stays hidden.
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
            // Any failure, such as a position past the end of analysis_title, is only logged, and
            // the row keeps whatever was set before it.
            e.printStackTrace();
        }

    }


    /**
     * Holder for body rows, and the only class onBindViewHolder fills in.
     */
    public class TextViewHolder extends SparseViewHolder  {

        public TextViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }

    }

    /**
     * Holder for the row at position 0; its views are left as inflated.
     */
    public class TextViewFirstHolder extends SparseViewHolder{

        public TextViewFirstHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }


}
