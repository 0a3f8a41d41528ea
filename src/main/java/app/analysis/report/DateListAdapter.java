/*
 * Binds one row per date, each row showing the formatted date and the report that
 * AnalysisReportQuery.findReportByDate matches to that date in the RealmResults. The dates list
 * serves both as the base adapter's item list and as the dates field, so binding reads each date
 * straight from it by index. All binding happens in onBindViewHolder, which looks the report up
 * again on every call and then fills the score and star views; when no report matches, the score
 * is blank and the star hidden.
 */
package app.analysis.report;

import com.ellelor.chronos.patient.R;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.report.AnalysisReportQuery;
import app.report.ui.SparseViewHolder;

import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateListAdapter extends BaseQuickAdapter<Date> {

    /**
     * Searched for each row's report on every bind; nothing here caches the matched report per
     * row.
     */
    private RealmResults<AnalysisReportModel> realmResults;
    private ArrayList<Date> dates;
    private int itemLayout = 0;

    public DateListAdapter(Activity activity, RealmResults<AnalysisReportModel> results, ArrayList<Date> dates,  int... layouts) {
        // Only the first layout id is used; calling with no layout ids throws
        // ArrayIndexOutOfBoundsException here.
        super(activity, layouts[0], toItems(dates));
        this.realmResults = results;
        this.itemLayout = layouts[0];
        this.dates = dates;
    }

    /**
     * Returns the same list object it is given, so the adapter's items and the dates field are one
     * list.
     */
    public static List<Date> toItems(ArrayList<Date> dates){
        return dates;
    }

    /**
     *
     * @param index index
     * @return 2 for index 0, otherwise 1
     */
    @Override
    protected int getDefItemViewType(int index){
        // onCreateDefViewHolder ignores the view type, so the first row gets the same layout and
        // holder class as the rest.
        return  index == 0 ? 2 : 1;
    }

    public class DateItemHolder extends SparseViewHolder {
        public DateItemHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }


    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup itemView, int viewType) {
        return new DateItemHolder(getItemView(itemLayout, itemView));
    }

    @Override
    protected void convert(SparseViewHolder holder, Date item) {
        // we will override onBindViewHolder, so here is no use
    }

    @Override
    protected void convertPayloads(SparseViewHolder holder, Date item) {
        // we will override onBindViewHolder, so here is no use
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int index) {

        if (holder instanceof DateItemHolder) {
            try {
                // An index past the end of dates throws here, and the outer catch only logs it,
                // which leaves the row unbound.
                Date date = dates.get(index);

                try {
                    // A formatting failure is caught and logged on its own, so the score and star
                    // below are still bound.
                    String title = AnalysisReportQuery.formatDate(date);
                    ((DateListAdapter.DateItemHolder)holder).setText2(R.id.dateLabel, title);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AnalysisReportModel matched = AnalysisReportQuery.findReportByDate(date, realmResults);

                // The result is parsed as a float, rounded to one decimal and suffixed with "%". A
                // non-numeric result shows a blank score, and the star is still bound.
                if (matched!=null){
                    try {
                        ((DateItemHolder)holder).setText2(R.id.score, String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(matched.getCH_shjg()))) +"%");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((DateItemHolder)holder).setTextRes(R.id.score, R.string.blank);
                    }
                    String zhuangtai = matched.getCH_jgzt();
                    // The star is hidden when CH_jgzt is null or empty and otherwise shows that
                    // text; each branch sets visibility because a recycled row keeps its previous
                    // state.
                    if (TextUtils.isEmpty(zhuangtai)) ((DateItemHolder)holder).setVisibility2(R.id.scoreStar, View.GONE);
                    else {
                        ((DateItemHolder)holder).setVisibility2(R.id.scoreStar, View.VISIBLE);
                        ((DateItemHolder)holder).setText2(R.id.scoreStar, zhuangtai);
                    }
                }else {
                    ((DateItemHolder)holder).setTextRes(R.id.score, R.string.blank);
                    ((DateItemHolder)holder).setVisibility2(R.id.scoreStar, View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
