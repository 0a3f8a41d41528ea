/*
 * Lists one row per entry of values, with no header. Each row shows the string resource
 * values[index] and, in parentheses, the unit that ChartPagerAdapter.getUnit gives for the type
 * and that index. It works like IndexedValueAdapter without the header: row i reads values[i] and
 * unit position i, where the indexed version shifts both by one. Binding happens in
 * onBindViewHolder, and the placeholder items only set the row count.
 */
package app.analysis.report;

import com.ellelor.chronos.patient.R;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.report.ui.ChartPagerAdapter;
import app.report.ui.SparseViewHolder;

import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ValueAdapter extends BaseQuickAdapter<String> {

    private RealmResults<AnalysisReportModel> realmResults;
    private int type;
    private Integer[] values;
    private int itemLayout =  0;

    public ValueAdapter(Activity activity, RealmResults<AnalysisReportModel> results, int type, Integer[] values, int... layouts /*item in the first place*/) {
        // Only layouts[0] is read, so a single layout id is enough.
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
    protected int getDefItemViewType(int index){
       // One view type for every row, matching the single holder class built in
       // onCreateDefViewHolder.
       return  1;
    }

    public class ValueItemHolder extends SparseViewHolder{
        public ValueItemHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }


    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup itemView, int viewType) {
        return new ValueItemHolder(getItemView(itemLayout, itemView));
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

        if (holder instanceof ValueItemHolder) {
            try {
                ((ValueAdapter.ValueItemHolder)holder).setTextRes(R.id.item_name, values[index]);
                ((ValueAdapter.ValueItemHolder)holder).setVisibility2(R.id.unit, View.GONE);
                String unit = ChartPagerAdapter.getUnit(type, index);
                // A null or empty unit keeps the view hidden; otherwise a unit of "mg" is shown as
                // "(mg)".
                if (!TextUtils.isEmpty(unit)){
                    ((ValueAdapter.ValueItemHolder)holder).setText2(R.id.unit, "(" + unit + ")");
                    ((ValueAdapter.ValueItemHolder)holder).setVisibility2(R.id.unit, View.VISIBLE);
                }else {
                    ((ValueAdapter.ValueItemHolder)holder).setVisibility2(R.id.unit, View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
