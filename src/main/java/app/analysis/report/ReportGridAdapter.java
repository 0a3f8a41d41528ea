/*
 * Lays out a grid of report cells grouped by date: each date gets one header cell with the date,
 * then one value cell per test item. The number of items per date comes from
 * AnalysisReportQuery.getItemType(type). A cell's index alone decides its date and item: index /
 * cellsPerDate picks the date, and index % cellsPerDate picks the item, with remainder 0 being the
 * header. Value cells find their report through the AnalysisReportQuery finder for the report type
 * and show the result and the CH_jgzt star. Header cells show the date from formatDateNoZeros.
 * With one to three dates, both holder kinds resize their cell to share the row width.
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

public class ReportGridAdapter extends BaseQuickAdapter<String> {

    private int headerLayout = 0;
    private int itemLayout =  0;
    private Activity activity;
    private ArrayList<Date> dates;
    private int type;
    private RealmResults<AnalysisReportModel> realmResults = null;
    /**
     * One header plus getItemType(type) value cells per date; every index calculation in this
     * class divides by this value or takes the remainder by it.
     */
    private int cellsPerDate = 0;

    public ReportGridAdapter(Activity activity, RealmResults<AnalysisReportModel> realmResults, int type, ArrayList<Date> dates, int... layouts /*item in the first place*/) {
        // The cell count is the number of dates times cellsPerDate; for three dates and
        // getItemType returning 5, this gives 3 × 6 = 18 cells. The same expression sets
        // cellsPerDate below, so the two must change together.
        super(activity, layouts[0], createPlaceholders(dates.size() * (AnalysisReportQuery.getItemType(type) + 1)));

        this.activity = activity;
        this.type = type;
        this.dates = dates;
        this.cellsPerDate = AnalysisReportQuery.getItemType(type) + 1;
        this.realmResults = realmResults;
        // Unlike most adapters here, layouts must hold at least two ids, the value cell first and
        // the date header second.
        this.headerLayout = layouts[1];
        this.itemLayout = layouts[0];
    }

    /**
     * Builds count identical placeholder strings; only the count matters, because binding works
     * from the index and never reads an item.
     */
    public static List<String> createPlaceholders(int count){
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < count; i ++){
            items.add("1");
        }
        return items;
    }


    @Override
    protected int getDefItemViewType(int index){
        //the first cell of each date is its header
        if (index % cellsPerDate == 0) return 3;
        // Every other cell is a value cell; with cellsPerDate 6, indices 0, 6 and 12 are headers
        // and 7 to 11 are the second date's values.
        return 1;
    }

    /**
     * Holder for value cells; its constructor fixes the cell width from the number of dates at the
     * time the view is created.
     */
    public class ValueHolder extends SparseViewHolder {
        public ValueHolder(View itemView) {
            super(itemView.getContext(), itemView);

            // The width is the screen width minus 143.5 density-scaled pixels. One date gets all
            // of it, two dates get half each and three get a third each; with four or more dates
            // the inflated width is kept. Example: a 1080 px screen at density 3 subtracts (int)
            // 430.5 = 430, leaving 650, so two dates get 325 and three get 216 after integer
            // division.
            if (dates.size()==1){
                int w = AnalysisReportQuery.getScreenWidth() - (int)(143.5 * AnalysisReportQuery.getScreenDensity());
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = w;
                itemView.setLayoutParams(lp);
            }else if (dates.size()==2){
                int w = AnalysisReportQuery.getScreenWidth() - (int)(143.5 * AnalysisReportQuery.getScreenDensity());
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = w / 2;
                itemView.setLayoutParams(lp);
            }else if (dates.size()==3){
                int w = AnalysisReportQuery.getScreenWidth() - (int)(143.5 * AnalysisReportQuery.getScreenDensity());
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = w / 3;
                itemView.setLayoutParams(lp);
            }
        }
    }


    /**
     * Holder for the date header cells; it repeats ValueHolder's width rule, so a header and its
     * date's value cells get the same width.
     */
    public class DateHeaderHolder extends SparseViewHolder{
        /**
         *  with up to three dates, the cell shares the available row width among them
         */
        public DateHeaderHolder(View itemView) {
            super(itemView.getContext(), itemView);

            if (dates.size()==1){
                int w = AnalysisReportQuery.getScreenWidth() - (int)(143.5 * AnalysisReportQuery.getScreenDensity());
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = w;
                itemView.setLayoutParams(lp);
            }else if (dates.size()==2){
                int w = AnalysisReportQuery.getScreenWidth() - (int)(143.5 * AnalysisReportQuery.getScreenDensity());
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = w / 2;
                itemView.setLayoutParams(lp);
            }else if (dates.size()==3){
                int w = AnalysisReportQuery.getScreenWidth() - (int)(143.5 * AnalysisReportQuery.getScreenDensity());
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = w / 3;
                itemView.setLayoutParams(lp);
            }
        }
    }


    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup itemView, int viewType) {
        // View type 1 gets a ValueHolder; any other type, including the 3 used for headers, gets a
        // DateHeaderHolder with the header layout.
        return viewType == 1 ? new ValueHolder(getItemView(itemLayout, itemView)) : new DateHeaderHolder(getItemView(headerLayout, itemView));
    }

    @Override
    protected void convert(SparseViewHolder holder, String item) {
        // we will override onBindViewHolder, so here is no use
    }

    @Override
    protected void convertPayloads(SparseViewHolder holder, String item) {
        // we will override onBindViewHolder, so here is no use
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int index) {
        //matches realm.query index to cell
        //the first cell of each date is its header

        Date date = dates.get(index / cellsPerDate);

        // The date used below is read from index / cellsPerDate before either holder check,
        // outside any try, because both branches need it; an index beyond the dates throws before
        // either branch runs.
        if (holder instanceof ValueHolder) {
            try {
                // Value cells always get 1 to cellsPerDate - 1 here, since 0 is the header; with
                // cellsPerDate 6, index 13 is date 2, item 1.
                int cellIndex = index % cellsPerDate;

                // Each case calls the finder for its report type with the date and item position;
                // a type with no case here, such as 7, leaves the cell's views as they were.
                switch (type){
                    case 1:
                        // The result is parsed as a float and rounded before the star is touched,
                        // so a null or non-numeric CH_shjg jumps to the catch, which sets only the
                        // value and leaves the star untouched.
                        AnalysisReportModel model1 = AnalysisReportQuery.findUrineBiochemReport(date, cellIndex, realmResults);
                        if (model1!=null){

                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(model1.getCH_shjg()))));
                            String zhuangtai1 = model1.getCH_jgzt();

                            if (TextUtils.isEmpty(zhuangtai1)) ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                            else {
                                ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.VISIBLE);
                                ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.star, zhuangtai1);
                            }
                        }else {
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, "－");
                            ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                        }
                        break;
                    case 2:
                        // This type shows CH_shjg as raw text without parsing, so a non-numeric
                        // result is displayed as it is instead of failing.
                        AnalysisReportModel model2 = AnalysisReportQuery.findUrineRoutineReport(date, cellIndex, realmResults);
                        if (model2!=null){

                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, model2.getCH_shjg());
                            String zhuangtai2 = model2.getCH_jgzt();
                            if (TextUtils.isEmpty(zhuangtai2)) ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                            else {
                                ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.VISIBLE);
                                ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.star, zhuangtai2);
                            }
                        }else {
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, "－");
                            ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                        }
                        break;
                    case 6:
                        // For this type CH_shjg is also shown unparsed, and a missing report shows
                        // the blank string resource rather than the dash the other types use.
                        AnalysisReportModel model3 = AnalysisReportQuery.findBloodRoutineReport(date, cellIndex, realmResults);
                        if (model3!=null){

                            String zhuangtai3 = model3.getCH_jgzt();
                            if (TextUtils.isEmpty(zhuangtai3)) ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                            else {
                                ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.VISIBLE);
                                ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.star, zhuangtai3);
                            }
                            if (cellIndex != 5) {
                                String v = model3.getCH_shjg();
                                ((ReportGridAdapter.ValueHolder) holder).setText2(R.id.value1, v);
                            }else {
                                ((ReportGridAdapter.ValueHolder) holder).setText2(R.id.value1, model3.getCH_shjg());
                            }
                        }else {
                            ((ReportGridAdapter.ValueHolder)holder).setTextRes(R.id.value1, R.string.blank);
                            ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                        }
                        break;
                    case 3:
                        // Parsed and rounded like type 1, with the value set before the star, so a
                        // parse failure again leaves the star as it was.
                        AnalysisReportModel model4 = AnalysisReportQuery.findRenalReport(date, cellIndex, realmResults);
                        if (model4!=null){

                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(model4.getCH_shjg()))));
                            String zhuangtai4 = model4.getCH_jgzt();
                            if (TextUtils.isEmpty(zhuangtai4)) ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                            else {
                                ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.VISIBLE);
                                ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.star, zhuangtai4);
                            }
                        }else {
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, "－");
                            ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                        }
                        break;
                    case 4:
                        // Here the star is bound before the value is parsed, so a non-numeric
                        // CH_shjg still leaves the star set while the catch blanks the value; type
                        // 5 below uses the same order.
                        AnalysisReportModel liverModel = AnalysisReportQuery.findLiverReport(date, cellIndex, realmResults);
                        if (liverModel!=null){
                            String zhuangtai5 = liverModel.getCH_jgzt();
                            if (TextUtils.isEmpty(zhuangtai5)) ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                            else {
                                ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.VISIBLE);
                                ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.star, zhuangtai5);
                            }
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(liverModel.getCH_shjg()))));
                        }else {
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, "－");
                            ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                        }
                        break;
                    case 5:
                        AnalysisReportModel lipidModel = AnalysisReportQuery.findLipidReport(date, cellIndex, realmResults);
                        if (lipidModel!=null){
                            String zhuangtai6 = lipidModel.getCH_jgzt();
                            if (TextUtils.isEmpty(zhuangtai6)) ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                            else {
                                ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.VISIBLE);
                                ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.star, zhuangtai6);
                            }
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(lipidModel.getCH_shjg()))));
                        }else {
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, "－");
                            ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                        }
                        break;
                    case 8:
                        // Type 8 parses first, like types 1 and 3, so its results must be numeric
                        // to appear.
                        AnalysisReportModel sugarModel = AnalysisReportQuery.findBloodSugarReport(date, cellIndex, realmResults);
                        if (sugarModel!=null){
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(sugarModel.getCH_shjg()))));
                            String zhuangtai7 = sugarModel.getCH_jgzt();
                            if (TextUtils.isEmpty(zhuangtai7)) ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                            else {
                                ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.VISIBLE);
                                ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.star, zhuangtai7);
                            }
                        }else {
                            ((ReportGridAdapter.ValueHolder)holder).setText2(R.id.value1, "－");
                            ((ReportGridAdapter.ValueHolder)holder).setVisibility2(R.id.star, View.GONE);
                        }
                        break;
                }

            } catch (Exception e) {
                ((ReportGridAdapter.ValueHolder)holder).setTextRes(R.id.value1, R.string.blank);
                // Any failure in the value branch, whether from a finder, a parse or a view
                // update, ends up here after the value was replaced with the blank resource.
                e.printStackTrace();
            }
        }

        // Header cells only show the date; a formatting failure is logged and the title keeps
        // whatever text it had.
        if (holder instanceof DateHeaderHolder){
            try {
                String title = AnalysisReportQuery.formatDateNoZeros(date);
                ((DateHeaderHolder)holder).setText2(R.id.dateTitle, title);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
