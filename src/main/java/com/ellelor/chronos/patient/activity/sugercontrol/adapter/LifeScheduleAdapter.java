/*
 * Binds life-schedule rows below the base adapter's headers, mapping positions to list indices by
 * subtracting getHeaderViewsCount() and passing other holder types to the superclass.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleListModel;

import java.util.ArrayList;

/**
 * Life schedule rows: each shows its moment, tag and content on alternating backgrounds.
 */
public class LifeScheduleAdapter extends LifeScheduleBaseAdapter {

    private ArrayList<LifeScheduleListModel> schedules;

    public LifeScheduleAdapter(Activity activity, ArrayList<LifeScheduleListModel> schedules) {
        super(activity, schedules);
        this.schedules = schedules;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            if (holder instanceof ViewHolderOne) {
                ((ViewHolderOne) holder).titleText.setText(schedules.get(position - getHeaderViewsCount()).getMoment());
                ((ViewHolderOne) holder).subtitleText.setText(schedules.get(position - getHeaderViewsCount()).getTag());
                ((ViewHolderOne) holder).valueText.setText(schedules.get(position - getHeaderViewsCount()).getContent());
                // The tint follows the parity of the list index, not the adapter position. With
                // one header, position 1 (index 0) is transparent and position 2 (index 1) is
                // tinted.
                if ((position - getHeaderViewsCount()) % 2 == 0) {
                    ((ViewHolderOne) holder).rootLayout.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    ((ViewHolderOne) holder).rootLayout.setBackgroundColor(Color.parseColor("#0f2089EB"));
                }
                // Both branches are needed because recycled holders keep the previous divider
                // visibility; only the final item hides it.
                if (position - getHeaderViewsCount() == schedules.size() - 1) {
                    ((ViewHolderOne) holder).thirdDivider.setVisibility(View.GONE);
                } else {
                    ((ViewHolderOne) holder).thirdDivider.setVisibility(View.VISIBLE);
                }

            } else {
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            // A failing bind, such as an index past the list end, is printed, and the row keeps
            // whatever it showed before.
            e.printStackTrace();
        }


    }

}
