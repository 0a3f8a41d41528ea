/*
 * Fills a grid with one cell per Treatment, each showing the treatment's content text. A treatment
 * whose select flag equals 1 shows the selected flag image on the testing_scheme_set background.
 * Any other value hides the flag and uses a white background. Every getView call inflates a new
 * cell, so each cell's state comes only from the current flag value. Item ids are the positions.
 */
package com.ellelor.chronos.patient.adapter.treatment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.treatment.Treatment;

import java.util.ArrayList;

/**
 * Suppresses unchecked and rawtypes compiler warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MyGridTestDefaultAdapter extends BaseAdapter {

    private Activity mContext;
    private GridView mGridView;
    private ArrayList<Treatment> treatmentmodel_list = null;
    private LayoutInflater layout_inflater = null;
    private int choice_mode = 1;

    public MyGridTestDefaultAdapter(Activity context,
                                    ArrayList<Treatment> treatmentmodel_list, GridView mGridView,
                                    int choice_mode) {
        this.mContext = context;
        this.treatmentmodel_list = treatmentmodel_list;
        this.mGridView = mGridView;
        this.choice_mode = choice_mode;

    }

    @Override
    public int getCount() {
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
    @TargetApi(Build.VERSION_CODES.M)
    public View getView(int position, View convertView, ViewGroup parent) {

        layout_inflater = mContext.getLayoutInflater();
        View v = layout_inflater.inflate(R.layout.treatment_gridview_cell,
                null);
        TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
        txt_type.setText(treatmentmodel_list.get(position).getContent());
        ImageView image_flag = (ImageView) v.findViewById(R.id.selected_flag);
        LinearLayout bg_grid_item = (LinearLayout) v
                .findViewById(R.id.bg_grid_item);
        // Only the value 1 counts as selected; every other value, including 0, takes the
        // unselected branch. Each branch sets both flag visibility and background, so each cell's
        // look is fully set.
        if (treatmentmodel_list.get(position).getIsSelect() == 1) {
            image_flag.setVisibility(View.VISIBLE);
            bg_grid_item
                    .setBackgroundResource(R.mipmap.testing_scheme_set);
        } else {
            image_flag.setVisibility(View.GONE);
            bg_grid_item.setBackgroundResource(R.color.white);
        }
        return v;
    }

}
