/*
 * Lays out lab results as a grid of date blocks: each date in date_list gets ling_num cells, a
 * date header followed by one value cell per test row that AnalysisDataAssist.getLineNum gives for
 * the report type. The backing list only sets the cell count. Binding reads the position, splits
 * it into a date block and an offset, queries the Realm results for that date, and asks the type's
 * AnalysisDataAssist getter for the row's record. Cell widths are fixed when holders are created,
 * splitting the screen among up to three dates.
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

public  class AnalysisDetail2ContentAdapter extends BaseQuickAdapter<String> {

    private static final int TEXT_TYPE = 1;
    private static final int TEXT_FRIST_TYPE = 2;
    private static final int TEXT_TYPE_WEEK = 3;
    /**
     * Layout for date header cells, taken from layoutResId[1].
     */
    private int mTextWeekLayoutResId = 0;
    private int mTextLayoutResId = 0;
    private Activity activity = null;
    /**
     * Reports for every date; binding narrows them to one date through the CH_jyrq field.
     */
    private RealmResults<AnalysisReportModel> allAnalysisReport = null;
    /**
     * One entry per date block, in display order; its size also decides the cell width in both
     * holders.
     */
    private ArrayList<Date> date_list = null;
    /**
     * Report type that selects both the row count from getLineNum and the getter used in binding.
     */
    private int type = 0;
    /**
     * Cells per date block: the test row count plus one header cell, set once in the constructor
     * and used as the divisor for every position.
     */
    private int ling_num = 0;

    /**
     * @param activity
     * @param allAnalysisReport
     * @param date_list         日期集合
     * @param layoutResId       布局集合
     */
    public AnalysisDetail2ContentAdapter(Activity activity, RealmResults<AnalysisReportModel> allAnalysisReport, int type, ArrayList<Date> date_list, int... layoutResId) {
        // The cell count is dates times (getLineNum(type) + 1); with three dates and four test
        // rows that is 3 × 5 = 15 cells. layoutResId must hold at least two ids: index 0 for value
        // cells and index 1 for date headers.
        super(activity, layoutResId[0], getStrData(date_list.size() * (AnalysisDataAssist.getLineNum(type) + 1)));
        this.activity = activity;
        this.type = type;
        this.date_list = date_list;
        ling_num = AnalysisDataAssist.getLineNum(type) + 1;
        this.allAnalysisReport = allAnalysisReport;
        mTextWeekLayoutResId = layoutResId[1];
        mTextLayoutResId = layoutResId[0];
    }

    /**
     * Builds size identical strings; their content is never read, only the list length matters.
     */
    public static List<String> getStrData(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add("1");
        }
        return list;
    }

    /**
     * With ling_num 5, positions 0, 5 and 10 are headers and every other position is a value cell.
     */
    @Override
    protected int getDefItemViewType(int position) {
        // 每列第一个单元格为日期列头(TEXT_TYPE_WEEK),其余为TEXT_TYPE
        return (position % ling_num == 0) ? TEXT_TYPE_WEEK : TEXT_TYPE;
    }

    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TEXT_TYPE gets the header holder and the header layout.
        return (viewType == TEXT_TYPE) ? new TextViewHolder(getItemView(mTextLayoutResId, parent)) : new TextViewTimeHolder(getItemView(mTextWeekLayoutResId, parent));
    }

    @Override
    protected void onBindDefViewHolder(SparseViewHolder holder, String item) {

    }

    /**
     * All cell content is set in this override from the adapter position, so the String items and
     * the empty onBindDefViewHolder and convert hooks play no part.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {// 绑定数据

        if (holder instanceof TextViewHolder) {
            // The block index picks the cell's date, as for the header below, and the lookup reads
            // only that date's reports; with ling_num 5, position 7 is in the block of
            // date_list.get(1).
            RealmResults<AnalysisReportModel> dateReports = allAnalysisReport.where().equalTo("CH_jyrq", date_list.get(position / ling_num)).findAll();
            // This is the offset within the date block; with ling_num 5, position 7 becomes row 2.
            // Data cells get 1 to ling_num - 1, since offset 0 is the header.
            position = position % ling_num;// 保证子栏及数据的正确性
            // type chooses the AnalysisDataAssist getter for 1 to 6. Each case shows the record's
            // CH_shjg value, shows CH_jgzt in the arrow view only when it is non-empty, and shows
            // '—' with the arrow hidden when the getter returns null.
            switch (type) {
                case 1: {
                    AnalysisReportModel bloodFatData = AnalysisDataAssist.getBloodFatData(position, dateReports);
                    if (bloodFatData != null) {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, bloodFatData.getCH_shjg());
                        String ch_jgzt = bloodFatData.getCH_jgzt();// 箭头状态结果
                        // The arrow is hidden for an empty state so a reused cell does not keep an
                        // arrow from another date or row.
                        if (TextUtils.isEmpty(ch_jgzt)) {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                        } else {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, true);
                            ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num_arrows, ch_jgzt);
                        }
                    } else {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, "—");
                        ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                    }
                    break;
                }
                case 2: {
                    AnalysisReportModel pissBiochemistryData = AnalysisDataAssist.getPissBiochemistryData(position, dateReports);
                    if (pissBiochemistryData != null) {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, pissBiochemistryData.getCH_shjg());
                        String ch_jgzt = pissBiochemistryData.getCH_jgzt();
                        if (TextUtils.isEmpty(ch_jgzt)) {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                        } else {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, true);
                            ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num_arrows, ch_jgzt);
                        }
                    } else {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, "—");
                        ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                    }
                    break;
                }
                case 3: {
                    AnalysisReportModel NephridiumData = AnalysisDataAssist.getNephridiumData(position, dateReports);
                    if (NephridiumData != null) {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, NephridiumData.getCH_shjg());
                        String ch_jgzt = NephridiumData.getCH_jgzt();
                        if (TextUtils.isEmpty(ch_jgzt)) {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                        } else {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, true);
                            ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num_arrows, ch_jgzt);
                        }
                    } else {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, "—");
                        ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                    }
                    break;
                }
                case 4: {
                    AnalysisReportModel liverData = AnalysisDataAssist.getLiverData(position, dateReports);
                    if (liverData != null) {
                        // Cases 4 to 6 set the arrow before the value text, which gives the same
                        // cell as cases 1 to 3.
                        String ch_jgzt = liverData.getCH_jgzt();
                        if (TextUtils.isEmpty(ch_jgzt)) {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                        } else {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, true);
                            ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num_arrows, ch_jgzt);
                        }
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, liverData.getCH_shjg());
                    } else {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, "—");
                        ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                    }
                    break;
                }
                case 5: {
                    AnalysisReportModel bloodData = AnalysisDataAssist.getBloodData(position, dateReports);
                    if (bloodData != null) {
                        String ch_jgzt = bloodData.getCH_jgzt();
                        if (TextUtils.isEmpty(ch_jgzt)) {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                        } else {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, true);
                            ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num_arrows, ch_jgzt);
                        }
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, bloodData.getCH_shjg());
                    } else {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, "—");
                        ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                    }
                    break;
                }
                case 6: {
                    AnalysisReportModel PissData = AnalysisDataAssist.getPissData(position, dateReports);
                    if (PissData != null) {
                        String ch_jgzt = PissData.getCH_jgzt();
                        if (TextUtils.isEmpty(ch_jgzt)) {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                        } else {
                            ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, true);
                            ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num_arrows, ch_jgzt);
                        }
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, PissData.getCH_shjg());
                    } else {
                        ((TextViewHolder) holder).setText(R.id.item_analysis_detail2_num, "—");
                        ((TextViewHolder) holder).setVisible(R.id.item_analysis_detail2_num_arrows, false);
                    }
                    break;
                }
                // Types outside 1 to 6 set nothing, so a reused cell keeps its earlier text.
                default:
                    break;
            }
        }

        // TextViewHolder and TextViewTimeHolder are unrelated classes, so only one branch runs,
        // and this one still sees the unmodified adapter position.
        if (holder instanceof TextViewTimeHolder) {
            try {
                // Integer division maps each header to its date: with ling_num 5, position 10
                // reads date_list.get(2).
                Date date = date_list.get(position / ling_num);
                String formatDateStr = FormatUtil.MEASURE_TIME.format(date);
                // Drops a '0' at index 6 and then at index 3 of the formatted string; trimming the
                // later index first keeps index 3 pointing at the same character. A string shorter
                // than these indices throws, and the catch below prints the stack trace and leaves
                // the header text unchanged.
                if ("0".equals(formatDateStr.substring(6, 7))) {
                    formatDateStr = formatDateStr.substring(0, 6) + formatDateStr.substring(7);
                }
                if ("0".equals(formatDateStr.substring(3, 4))) {
                    formatDateStr = formatDateStr.substring(0, 3) + formatDateStr.substring(4);
                }
                ((TextViewTimeHolder) holder).setText(R.id.item_analysis_content_time, formatDateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void convert(SparseViewHolder helper, String item) {

    }

    /**
     * Value cell whose width is set once at creation. With one to three dates, the screen width
     * minus 143.5 × density pixels is split evenly among them: 1080 px at density 3 gives (1080 −
     * 430) / 2 = 325 px for two dates. With zero or more than three dates the layout's own width
     * stays.
     */
    public class TextViewHolder extends SparseViewHolder {
        public TextViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            // 调整宽度
            if (date_list.size() == 1) {
                // The int cast truncates the margin before subtracting, so 143.5 × 3 = 430.5
                // becomes 430.
                int widthPixels = AnalysisDataAssist.getWidthPixels() - (int) (143.5 * AnalysisDataAssist.getDensity());// 143.5*density 像素
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = widthPixels;
                itemView.setLayoutParams(layoutParams);
            } else if (date_list.size() == 2) {
                int widthPixels = (AnalysisDataAssist.getWidthPixels() - (int) (143.5 * AnalysisDataAssist.getDensity())) / 2;// 143.5*density 像素
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = widthPixels;
                itemView.setLayoutParams(layoutParams);
            } else if (date_list.size() == 3) {
                int widthPixels = (AnalysisDataAssist.getWidthPixels() - (int) (143.5 * AnalysisDataAssist.getDensity())) / 3;// 143.5*density 像素
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = widthPixels;
                itemView.setLayoutParams(layoutParams);
            }

        }
    }

    /**
     * Header cell sized by the same rule as TextViewHolder, so each header matches the width of
     * the value cells below it.
     */
    public class TextViewTimeHolder extends SparseViewHolder {
        public TextViewTimeHolder(View itemView) {
            super(itemView.getContext(), itemView);
            // 调整宽度
            if (date_list.size() == 1) {
                int widthPixels = AnalysisDataAssist.getWidthPixels() - (int) (143.5 * AnalysisDataAssist.getDensity());// 143.5*density 像素
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = widthPixels;
                itemView.setLayoutParams(layoutParams);
            } else if (date_list.size() == 2) {
                int widthPixels = (AnalysisDataAssist.getWidthPixels() - (int) (143.5 * AnalysisDataAssist.getDensity())) / 2;// 143.5*density 像素
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = widthPixels;
                itemView.setLayoutParams(layoutParams);
            } else if (date_list.size() == 3) {
                int widthPixels = (AnalysisDataAssist.getWidthPixels() - (int) (143.5 * AnalysisDataAssist.getDensity())) / 3;// 143.5*density 像素
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = widthPixels;
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
