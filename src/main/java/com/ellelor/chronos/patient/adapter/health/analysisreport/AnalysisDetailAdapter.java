/*
 * Binds one row per entry of date_list. Each row shows the formatted date and the record
 * AnalysisDataAssist.getHba1c finds for that date: CH_shjg with a "%" suffix, plus CH_jgzt in the
 * arrow view when non-empty. Dates with no record show a dash. The adapter data and date_list are
 * the same list object, so a position indexes both alike.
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

public class AnalysisDetailAdapter extends BaseQuickAdapter<Date> {

    private static final int TEXT_TYPE = 0x001;
    private static final int TEXT_FIRST_TYPE = 0x002;
    /**
     * Report records searched by date for each row.
     */
    private RealmResults<AnalysisReportModel> allAnalysisReport;

    private int mTextLayoutResId = 0;
    /**
     * Same list object handed to the base class as data; row n binds date_list.get(n).
     */
    private ArrayList<Date> date_list = null;

    /**
     * Only layoutResId[0] is read, so at least one entry is needed.
     */
    public AnalysisDetailAdapter(Activity activity, RealmResults<AnalysisReportModel> allAnalysisReport, ArrayList<Date> date_list, int... layoutResId) {
        super(activity, layoutResId[0], getStrData(date_list));
        this.allAnalysisReport = allAnalysisReport;
        mTextLayoutResId = layoutResId[0];
        this.date_list = date_list;
    }

    /**
     * Returns the given list itself rather than a copy, so later changes to it reach both the
     * adapter data and date_list.
     */
    public static List<Date> getStrData(ArrayList<Date> analysis_title) {

        return  analysis_title;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Position 0 gets its own type, but onCreateDefViewHolder builds the same holder and
        // layout for both types, so every row binds the same way.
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
    protected void onBindDefViewHolder(SparseViewHolder holder, Date item) {

    }

    @Override
    protected void convert(SparseViewHolder helper, Date item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        boolean b = viewholder instanceof TextViewHolder;
        try {
            if (b) {
                Date date1 = date_list.get(position);
                try {
                    // Kept in its own try so that a formatting or substring failure only leaves
                    // the date view unset, while the value lookup below still runs.
                    String date = FormatUtil.MEASURE_TIME.format(date1);
                    // drop a leading "0" at positions 6 and 3 of the formatted date
                    if ("0".equals(date.substring(6,7))) {
                        // Index 6 is handled before index 3 because removing index 3 first would
                        // shift the later character to index 5. A string with '0' at both places
                        // loses both and ends up two characters shorter.
                        date = date.substring(0,6) + date.substring(7);
                    }
                    if ("0".equals(date.substring(3,4))) {
                        date = date.substring(0,3) + date.substring(4);
                    }

                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_time, date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The lookup uses the raw Date, not the formatted string.
                AnalysisReportModel hba1c = AnalysisDataAssist.getHba1c(date1, allAnalysisReport);
                // A found record shows CH_shjg with "%" appended, so 6.5 becomes 6.5%.
                if (hba1c != null) {
                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num, new StringBuilder(hba1c.getCH_shjg()).append("%"));
                    String ch_jgzt = hba1c.getCH_jgzt();
                    if (TextUtils.isEmpty(ch_jgzt)) {
                        ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows, false);
                    } else {
                        ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows, true);
                        ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num_arrows, ch_jgzt);
                    }
                } else {
                    ((TextViewHolder) viewholder).setText(R.id.item_analysis_hba1c_num, "—");
                    ((TextViewHolder) viewholder).setVisible(R.id.item_analysis_hba1c_num_arrows, false);
                }
            }

        } catch (Exception e) {
            // Any other failure in binding is logged, and the row keeps what it already had.
            e.printStackTrace();
        }

    }


    /**
     * Holder used for both view types.
     */
    public class TextViewHolder extends SparseViewHolder {

        public TextViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }

    }


}
