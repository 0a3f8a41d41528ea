/*
 * Lists a header row followed by one row per entry of values, each naming a value by its string
 * resource id and adding the unit that ChartPagerAdapter.getUnit reports for the report type. Row
 * 0 uses the second layout and is not bound here. Rows 1 to n read values[index - 1], so the list
 * has one more row than values has entries.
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

public class IndexedValueAdapter extends BaseQuickAdapter<String> {
    /**
     * 有索引: the first row is a header, the value rows follow
     */

    private RealmResults<AnalysisReportModel> realmResults;
    private int type;
    private Integer[] values;
    private int itemLayout = 0;
    private int headerLayout = 0;

    public IndexedValueAdapter(Activity activity, RealmResults<AnalysisReportModel> results, int type, Integer[] values, int... layouts) {
        // The placeholder strings only set how many rows there are; their content is never read.
        super(activity, layouts[0], createPlaceholders(values));

        this.realmResults = results;
        this.type = type;
        this.values = values;
        this.itemLayout = layouts[0];
        // layouts needs at least two ids, the value row layout first and the header layout second,
        // or this line throws.
        this.headerLayout = layouts[1];
    }

    public static List<String> createPlaceholders(Integer[] values){
        List<String> items = new ArrayList<String>();
        // Loops values.length + 1 times, so three values yield four entries, the extra one being
        // the header at index 0.
        for (int i = 0; i<(values.length+1); i++){
            items.add("1");
        }
        return items;
    }

    /**
     *
     * @param index index
     * @return 2 for the header at index 0, otherwise 1
     */
    @Override
    protected int getDefItemViewType(int index){
       return  index == 0 ? 2 : 1;
    }

    public class HeaderHolder extends SparseViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }

    public class ItemHolder extends SparseViewHolder {
        public ItemHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }


    @Override
    protected SparseViewHolder onCreateDefViewHolder(ViewGroup itemView, int viewType) {
        // View type 2, which only index 0 gets, uses the header layout; every other type uses the
        // item layout.
        return viewType == 2 ? new HeaderHolder(getItemView(headerLayout, itemView))
                : new ItemHolder(getItemView(itemLayout, itemView));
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

        if (holder instanceof ItemHolder) {
            try {
                ((IndexedValueAdapter.ItemHolder)holder).setTextRes(R.id.item_name, values[index-1]);
                ((IndexedValueAdapter.ItemHolder)holder).setVisibility2(R.id.unit, View.GONE);
                // The unit view was hidden just before this lookup, so if getUnit throws, the
                // catch leaves it hidden rather than showing a recycled row's unit.
                String unit = ChartPagerAdapter.getUnit(type, index-1);
                if (!TextUtils.isEmpty(unit)){
                    ((IndexedValueAdapter.ItemHolder)holder).setText2(R.id.unit, "(" + unit + ")");
                    ((IndexedValueAdapter.ItemHolder)holder).setVisibility2(R.id.unit, View.VISIBLE);
                }else {
                    ((IndexedValueAdapter.ItemHolder)holder).setVisibility2(R.id.unit, View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
