/*
 * Fills an AdapterView from a fixed string array, inflating one row per string and reusing row
 * views through the ItemViews holder stored in each row's tag. The last row hides its divider and
 * shows a footer space; every other row does the reverse. getItem returns null and getItemId
 * returns 0, so the position is the only key to the data.
 */
package app.analysis.report;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

/**
 * 非响应式，适用于布局固定，不需要和服务器交互的增删查改
 */
public class StringListAdapter extends BaseAdapter {

    private String[] items;

    private Activity activity;

    public StringListAdapter(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViews views;
        if(convertView!=null){
            // A recycled row already carries its ItemViews tag, so the findViewById lookups run
            // only when a row is first inflated.
            views = (ItemViews)convertView.getTag();
        }else {
            views = new ItemViews();
            convertView = View.inflate(activity,R.layout.item_report_export_items,null);
            views.title = convertView.findViewById(R.id.title);
            views.divider = convertView.findViewById(R.id.divider);
            views.footer = convertView.findViewById(R.id.footerSpace);
            convertView.setTag(views);
        }

        String title = items[position];

        // Each branch sets both views, because a recycled row may come from the other case and
        // would otherwise keep its old divider or footer.
        if (position == items.length - 1){
            views.divider.setVisibility(View.GONE);
            views.footer.setVisibility(View.VISIBLE);
        }else {
            views.footer.setVisibility(View.GONE);
            views.divider.setVisibility(View.VISIBLE);
        }

        views.title.setText(title);

        return convertView;
    }

    static class ItemViews{
        public TextView title;
        public View divider;
        public View footer;
    }
}
