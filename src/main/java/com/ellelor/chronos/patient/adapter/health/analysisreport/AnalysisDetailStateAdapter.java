/*
 * Binds one row per date, showing the formatted date and two values looked up in the report
 * records for that date. AnalysisDataAssist.getHba1cState is called once with "1434" for the
 * _empty views and once with "786" for the _full views. Each value shows CH_shjg, with CH_jgzt in
 * its arrow view when non-empty, or a dash when no record is found. The adapter data holds only
 * placeholders, and binding reads date_list by position, so the two lists must stay the same
 * length.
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
import com.ellelor.chronos.patient.util.FormatUtil;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnalysisDetailStateAdapter extends BaseQuickAdapter<String> {

    private static final int TEXT_TYPE = 0x001;
    private static final int TEXT_FIRST_TYPE = 0x002;
    /**
     * Report records searched by date and code for each row.
     */
    private RealmResults<AnalysisReportModel> allAnalysisReport;

    private int mTextLayoutResId = 0;
    /**
     * Dates read by position in onBindViewHolder; the base class gets placeholders, not this list.
     */
    private ArrayList<Date> date_list = null;

    /**
     * Only layoutResId[0] is read, so at least one entry is needed. date_list must be non-null,
     * because getStrData reads its size first.
     */
    public AnalysisDetailStateAdapter(Activity activity, RealmResults<AnalysisReportModel> allAnalysisReport, ArrayList<Date> date_list, int... layoutResId) {
        super(activity, layoutResId[0], getStrData(date_list));
        this.allAnalysisReport = allAnalysisReport;
        mTextLayoutResId = layoutResId[0];
        this.date_list = date_list;
    }

    /**
     * Builds one placeholder per date, so 5 dates give 5 entries. The list is built once, so dates
     * added to date_list later get no row.
     */
    public static List<String> getStrData(ArrayList<Date> analysis_title) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < analysis_title.size(); i++) {
            list.add( "1");
        }
        return list;
    }


    @Override
    protected int getDefItemViewType(int position) {
        // Position 0 gets its own type, but both types create the same holder and layout, so every
        // row binds identically.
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
                return new TextViewHolder(getItemView(mTextLayoutResId, parent));
        }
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
        boolean b = viewholder instanceof TextViewHolder;
        // An exception anywhere in this block is caught at the end. There both value views are set
        // to a dash and both arrows hidden, rather than keeping values from a recycled row.
        try {
            if (b) {
                Date date1 = date_list.get(position);
                try {
                    // Formatting has its own try so that a bad date string only leaves the date
                    // view unset, and both value lookups still run.
                    String date = FormatUtil.MEASURE_TIME.format(date1);
                    // drop a leading "0" at positions 6 and 3 of the formatted date
                    if ("0".equals(date.substring(6,7))) {
                        // Index 6 is handled before index 3, since removing index 3 first would
                        // move the later character to index 5. A string with '0' at both places
                        // ends up two characters shorter.
                        date = date.substring(0,6) + date.substring(7);
                    }
                    if ("0".equals(date.substring(3,4))) {
                        date = date.substring(0,3) + date.substring(4);
                    }

                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_time, date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both lookups use the raw Date and differ only in the code string. The first
                // result fills the _empty views.
                AnalysisReportModel hba1c_empty = AnalysisDataAssist.getHba1cState(date1, "1434",allAnalysisReport);
                // The second result fills the _full views.
                AnalysisReportModel hba1c_full = AnalysisDataAssist.getHba1cState(date1, "786",allAnalysisReport);
                // CH_shjg is shown as is, with no "%" suffix added.
                if (hba1c_empty != null) {
                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_empty, hba1c_empty.getCH_shjg());
                    String ch_jgzt = hba1c_empty.getCH_jgzt();
                    if (TextUtils.isEmpty(ch_jgzt)) {
                        ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_empty, false);
                    } else {
                        ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_empty, true);
                        ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_arrows_empty, ch_jgzt);
                    }
                } else {
                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_empty, "—");
                    ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_empty, false);
                }
                // Same handling as above for the _full views, with a dash when no record is found.
                if (hba1c_full != null) {
                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_full, hba1c_full.getCH_shjg());
                    String ch_jgzt = hba1c_full.getCH_jgzt();
                    if (TextUtils.isEmpty(ch_jgzt)) {
                        ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_full, false);
                    } else {
                        ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_full, true);
                        ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_arrows_full, ch_jgzt);
                    }
                } else {
                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_full, "—");
                    ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_full, false);
                }
            }

        } catch (Exception e) {
            ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_empty, "—");
            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_empty, false);
            ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_full, "—");
            ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows_full, false);
            e.printStackTrace();
        }

    }


    /**
     * Holder used for every row, whichever view type it has.
     */
    public class TextViewHolder extends SparseViewHolder {

        public TextViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }

    }


}
