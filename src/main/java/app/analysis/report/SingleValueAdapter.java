/*
 * Shows one column of CH_CKZ values for a report type, one row per entry of values. Each row gets
 * its report from the same AnalysisReportQuery finders that ReportGridAdapter uses, but passes
 * null in place of a date. A row's item position is its index plus one, the same positions the
 * grid's value cells use, since the grid reserves position 0 for its date header. A row shows a
 * dash when the finder returns null or CH_CKZ is empty; for types 6 and 8 it shows the blank
 * string resource instead.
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
import java.util.List;

public class SingleValueAdapter extends BaseQuickAdapter<String> {

    private RealmResults<AnalysisReportModel> realmResults;
    private int type;
    private Integer[] values;
    private int itemLayout = 0;

    public SingleValueAdapter(Activity activity, RealmResults<AnalysisReportModel> results, int type, Integer[] values, int... layouts) {
        // One placeholder per value; only the list's size matters, because binding reads the index
        // directly and never the item.
        super(activity, layouts[0], createPlaceholders(values));

        this.realmResults = results;
        this.type = type;
        this.values = values;
        this.itemLayout = layouts[0];
    }

    public static List<String> createPlaceholders(Integer[] values){
        List<String> items = new ArrayList<>();
        for (int i = 0; i<values.length; i++){
            items.add("1");
        }
        return items;
    }

    @Override
    protected int getDefItemViewType(int position){
        // A single view type for every row, and onCreateDefViewHolder ignores it anyway, always
        // inflating itemLayout.
        return 1;
    }

    public class SingleValueHolder extends SparseViewHolder {
        public SingleValueHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }


    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup itemView, int viewType) {
       return  new SingleValueHolder(getItemView(itemLayout, itemView));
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

        int cellIndex = index + 1;

        // Row 0 asks the finder for item position 1, row 1 for position 2, and so on, matching the
        // cellIndex values 1, 2, … of the value cells in ReportGridAdapter.
        if (holder instanceof SingleValueHolder) {
            try {
                // The switch covers types 1 to 6 and 8; for any other type the ckz view keeps the
                // text it already had.
                switch (type){
                    case 1:
                        AnalysisReportModel model1 = AnalysisReportQuery.findUrineBiochemReport(null, cellIndex, realmResults);
                        // A missing report and an empty CH_CKZ both fall back to the dash, so the
                        // view never shows an empty string taken from the model.
                        if (model1!=null && !TextUtils.isEmpty(model1.getCH_CKZ())){
                            ((SingleValueHolder)holder).setText2(R.id.ckz, model1.getCH_CKZ());
                        }else {((SingleValueHolder)holder).setText2(R.id.ckz, "－");}
                        break;
                    case 2:
                        AnalysisReportModel model2 = AnalysisReportQuery.findUrineRoutineReport(null, cellIndex, realmResults);
                        if (model2!=null && !TextUtils.isEmpty(model2.getCH_CKZ())){
                            ((SingleValueHolder)holder).setText2(R.id.ckz, model2.getCH_CKZ());
                        }else {((SingleValueHolder)holder).setText2(R.id.ckz, "－");}
                        break;
                    case 6:
                        AnalysisReportModel model3 = AnalysisReportQuery.findBloodRoutineReport(null, cellIndex, realmResults);
                        if (model3!=null && !TextUtils.isEmpty(model3.getCH_CKZ())){
                            ((SingleValueHolder)holder).setText2(R.id.ckz, model3.getCH_CKZ());
                        }else {((SingleValueHolder)holder).setTextRes(R.id.ckz, R.string.blank);}
                        break;
                    case 3:
                        AnalysisReportModel model4 = AnalysisReportQuery.findRenalReport(null, cellIndex, realmResults);
                        if (model4!=null && !TextUtils.isEmpty(model4.getCH_CKZ())){
                            ((SingleValueHolder)holder).setText2(R.id.ckz, model4.getCH_CKZ());
                        }else {((SingleValueHolder)holder).setText2(R.id.ckz, "－");}
                        break;
                    case 4:
                        AnalysisReportModel liverModel = AnalysisReportQuery.findLiverReport(null, cellIndex, realmResults);
                        if (liverModel!=null && !TextUtils.isEmpty(liverModel.getCH_CKZ())){
                            ((SingleValueHolder)holder).setText2(R.id.ckz, liverModel.getCH_CKZ());
                        }else {((SingleValueHolder)holder).setText2(R.id.ckz, "－");}
                        break;
                    case 5:
                        AnalysisReportModel lipidModel = AnalysisReportQuery.findLipidReport(null, cellIndex, realmResults);
                        if (lipidModel!=null && !TextUtils.isEmpty(lipidModel.getCH_CKZ())){
                            ((SingleValueHolder)holder).setText2(R.id.ckz, lipidModel.getCH_CKZ());
                        }else {((SingleValueHolder)holder).setText2(R.id.ckz, "－");}
                        break;
                    case 8:
                        AnalysisReportModel sugarModel = AnalysisReportQuery.findBloodSugarReport(null, cellIndex, realmResults);
                        if (sugarModel!=null && !TextUtils.isEmpty(sugarModel.getCH_CKZ())){
                            ((SingleValueHolder)holder).setText2(R.id.ckz, sugarModel.getCH_CKZ());
                        }else {((SingleValueHolder)holder).setTextRes(R.id.ckz, R.string.blank);}
                        break;
                }

            } catch (Exception e) {
                // Exceptions from a finder or a view update are only logged, so the row keeps its
                // previous text.
                e.printStackTrace();
            }
        }

    }
}
