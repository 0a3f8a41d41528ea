/*
 * Shows one list row per date and fills each row with two report values looked up in a Realm
 * result set. The constructor gives the base adapter one placeholder string per date, so the row
 * count equals dates.size(). onBindViewHolder ignores those strings and reads dates.get(position)
 * itself. For each row it formats the date, looks up the reports for two fixed codes on that date
 * through AnalysisReportQuery, and shows each value rounded to one decimal with an optional status
 * label. When a report is missing or any step throws, it shows the analysis_null string instead.
 * convert and convertPayloads are empty, so onBindViewHolder does all the binding.
 */
package app.analysis.report;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import app.report.AnalysisReportQuery;
import app.report.ui.SparseViewHolder;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnalysisReportAdapter extends BaseQuickAdapter<String> {
    private int layoutId;

    private ArrayList<Date> dates;

    private RealmResults<AnalysisReportModel> reports;

    public AnalysisReportAdapter(Activity context, RealmResults<AnalysisReportModel> reports,
                                 ArrayList<Date> dates,
                                 @LayoutRes int... layoutResId) {

        // Only the first layout id is used, so the varargs must hold at least one id or indexing
        // throws; the placeholder list fixes the item count.
        super(context, layoutResId[0], createPlaceholders(dates));
        this.reports = reports;
        this.layoutId = layoutResId[0];
        this.dates = dates;
    }

    /**
     * Builds one identical "1" string per date, so three dates give ["1","1","1"]; only the list's
     * size matters to the adapter, and a null dates list throws here.
     */
    public static List<String> createPlaceholders(ArrayList<Date> dates) {
        List<String> list = new ArrayList<>();
        for (int i = 0, size = dates.size(); i < size; i++) {
            list.add("1");
        }
        return list;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Position 0 gets view type 2 and every other position gets type 1, but
        // onCreateDefViewHolder inflates the same layoutId for both.
        return position == 0 ? 2 : 1;
    }

    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getItemView(layoutId, viewGroup);
        return new ReportViewHolder(view);
    }

    @Override
    protected void convert(SparseViewHolder helper, String item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not ReportViewHolder are left unbound here.
        if (holder instanceof ReportViewHolder) {
            // The outer try covers the date lookup and both report columns; any exception resets
            // both values to analysis_null and hides both state labels.
            try {
                //获取当前的日期
                Date currentCalendar = this.dates.get(position);
                //设置日期
                try {
                    // A formatting failure is caught on its own, so the report values are still
                    // filled even if the date text cannot be set.
                    String date = AnalysisReportQuery.formatDate(currentCalendar);
                    ((ReportViewHolder) holder).setText2(R.id.tv_date, date);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                //通过日期查询对应的报告
                AnalysisReportModel modelBefore = AnalysisReportQuery.findReportByDateAndCode(currentCalendar, "1645", this.reports);
                // The two code strings are passed as-is to the query; a null result for either is
                // treated as "no report" for that column on that date.
                AnalysisReportModel modelAfter = AnalysisReportQuery.findReportByDateAndCode(currentCalendar, "1646", this.reports);


                //报告为空时写入默认值
                if (modelBefore != null) {
                    // The raw result string is parsed and then passed through roundToOneDecimal; a
                    // null or non-numeric value throws and lands in the outer catch, which blanks
                    // both columns.
                    float heaf = Float.parseFloat(modelBefore.getCH_shjg());
                    String s = String.valueOf(AnalysisReportQuery.roundToOneDecimal(heaf));
                    ((ReportViewHolder) holder).setText2(R.id.before, s);
                    String jgzt = modelBefore.getCH_jgzt();
                    // Because holders are recycled, both branches set the state label's visibility
                    // explicitly; an empty or null status hides the label rather than leaving an
                    // old one visible.
                    if (TextUtils.isEmpty(jgzt)) {
                        ((ReportViewHolder) holder).setVisibility2(R.id.before_state, View.GONE);
                    } else {
                        ((ReportViewHolder) holder).setVisibility2(R.id.before_state, View.VISIBLE);
                        ((ReportViewHolder) holder).setText2(R.id.before_state, jgzt);
                    }

                } else {
                    ((ReportViewHolder) holder).setTextRes(R.id.before, R.string.analysis_null);
                    ((ReportViewHolder) holder).setVisibility2(R.id.before_state, View.GONE);
                }
                //报告为空时写入默认值
                if (modelAfter != null) {

                    // Same parse-and-round path as the before column; a bad value here also blanks
                    // the before column through the outer catch.
                    float heaf = Float.parseFloat(modelAfter.getCH_shjg());
                    String s = String.valueOf(AnalysisReportQuery.roundToOneDecimal(heaf));

                    ((ReportViewHolder) holder).setText2(R.id.after, s);
                    String jgzt = modelAfter.getCH_jgzt();
                    if (TextUtils.isEmpty(jgzt)) {
                        ((ReportViewHolder) holder).setVisibility2(R.id.after_state, View.GONE);
                    } else {
                        ((ReportViewHolder) holder).setVisibility2(R.id.after_state, View.VISIBLE);
                        ((ReportViewHolder) holder).setText2(R.id.after_state, jgzt);
                    }

                } else {
                    ((ReportViewHolder) holder).setTextRes(R.id.after, R.string.analysis_null);
                    ((ReportViewHolder) holder).setVisibility2(R.id.after_state, View.GONE);
                }
            } catch (Exception ex) {
                ((ReportViewHolder) holder).setTextRes(R.id.before, R.string.analysis_null);
                ((ReportViewHolder) holder).setVisibility2(R.id.before_state, View.GONE);
                ((ReportViewHolder) holder).setTextRes(R.id.after, R.string.analysis_null);
                ((ReportViewHolder) holder).setVisibility2(R.id.after_state, View.GONE);
                // Runs after every cell has been reset, so the row never keeps values from a
                // recycled holder.
                ex.printStackTrace();
            }

        }
    }

    @Override
    protected void convertPayloads(SparseViewHolder helper, String item) {

    }

    /**
     * This holder type lets onBindViewHolder recognise rows it created through
     * onCreateDefViewHolder.
     */
    public class ReportViewHolder extends SparseViewHolder {
        public ReportViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }

}
