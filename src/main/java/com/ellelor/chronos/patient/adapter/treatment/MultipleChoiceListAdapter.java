/*
 * Shows each Treatment of a list as one text row with its content in the value_dme TextView. A new
 * row is inflated for every getView call, and the position doubles as the item id.
 */
package com.ellelor.chronos.patient.adapter.treatment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.treatment.Treatment;

import java.util.ArrayList;

public class MultipleChoiceListAdapter extends BaseAdapter {

    private Activity context;
    private LayoutInflater layout_inflater = null;
    private ArrayList<Treatment> treatmentmodel_list = null;

    public MultipleChoiceListAdapter(Activity context,
                                     ArrayList<Treatment> treatmentmodel_list) {
        this.context = context;
        this.treatmentmodel_list = treatmentmodel_list;
    }

    @Override
    public int getCount() {
        // The constructor stores the caller's list reference, so it must be non-null and later
        // changes to it show only after notifyDataSetChanged.
        return treatmentmodel_list.size();
    }

    @Override
    public Object getItem(int position) {
        return treatmentmodel_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        layout_inflater = context.getLayoutInflater();
        View v = layout_inflater.inflate(R.layout.item_diagnosetic_selected,
                null);
        TextView txt_type = (TextView) v.findViewById(R.id.value_dme);
        txt_type.setText(treatmentmodel_list.get(position)
                .getContent());
        return v;
    }

}
