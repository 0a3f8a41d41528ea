/*
 * Feeds an AdapterView with one row per string in the array, inflating
 * item_patient_analysis_classify for new rows and reusing recycled rows through a Holder kept in
 * the view's tag. Each row shows its string, and only the final row swaps its bottom divider for
 * the line_last view.
 */
package com.ellelor.chronos.patient.adapter.health.analysisreport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class AnalysisClassifyAdapter extends BaseAdapter {
    private Activity activity;
    private String[] classifys;

    public AnalysisClassifyAdapter(Activity activity, String[] classifys) {
        this.activity = activity;
        this.classifys = classifys;
    }

    @Override
    public int getCount() {
        // The row count is the array length, so an empty array shows no rows.
        return classifys.length;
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
        Holder holder;
        // A recycled row already carries the Holder set by setTag below, so its child views are
        // not looked up again.
        if (convertView != null) {
            holder = (Holder) convertView.getTag();
        } else {
            holder = new Holder();
            convertView = View.inflate(activity, R.layout.item_patient_analysis_classify, null);
            holder.item_patient_analysis_classify_name = (TextView) convertView.findViewById(R.id.item_patient_analysis_classify_name);
            holder.line_bottom = convertView.findViewById(R.id.line_bottom);
            holder.line_last = convertView.findViewById(R.id.line_last);
            convertView.setTag(holder);
        }
        final String classify = classifys[position];
        // Both dividers are set on every bind because a reused row keeps the visibility from its
        // last position; with four strings, only position 3 shows line_last.
        if(position == classifys.length-1){
            holder.line_bottom.setVisibility(View.GONE);
            holder.line_last.setVisibility(View.VISIBLE);
        }else {
            holder.line_last.setVisibility(View.GONE);
            holder.line_bottom.setVisibility(View.VISIBLE);
        }
        holder.item_patient_analysis_classify_name.setText(classify);

        return convertView;
    }

    static class Holder {
        public TextView item_patient_analysis_classify_name;
        public View line_bottom;
        public View line_last;
    }
}
