/*
 * Binds activity records into list rows, for holders of type ViewHolderOne, by reading the record
 * at the row's position. It fills the date range, title, city label, state label, signup or join
 * badge and a resized banner, and tapping the row opens ActivitiesDetailActivity for that record.
 * Any other holder type is bound by AllActivitiesListBaseAdapter. The constructor passes the same
 * list reference to the base class, so both read the same records.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppGlobals;
import app.image.GlideImageLoader;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel;

import java.util.ArrayList;

public class AllActivitiesAdapter extends AllActivitiesListBaseAdapter {

    /**
     * Indexed by adapter position in bind, so a position past its end throws
     * IndexOutOfBoundsException, which the catch in bind prints.
     */
    private ArrayList<AllActivitiesModel.RecordsBean> records;
    private AllActivitiesModel.RecordsBean currentRecord;
    /**
     * Holds an Activity, typed as Context, so startActivity from a click needs no new-task flag.
     */
    private Context activity;

    public AllActivitiesAdapter(Activity context,ArrayList<AllActivitiesModel.RecordsBean> records) {
        super(context,records);
        this.records = records;
        activity = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any exception while binding is printed, and the row keeps whatever was bound before the
        // failure. An example is a null participate_status reached by equals.
        try {

            if (holder instanceof ViewHolderOne) {

                // The record is final so the click listener keeps this row's record instead of
                // reading the position again later. The start and end times on the next line keep
                // at most 10 characters each: a 19-character timestamp is cut to 10, and an
                // 8-character one is kept whole through Math.min.
                final AllActivitiesModel.RecordsBean record = records.get(position);
                currentRecord = record;

                ((ViewHolderOne) holder).textTime.setText(record.getStart_time().substring(0,Math.min(10, record.getStart_time().length()))+" 至 "+record.getEnd_time().substring(0,Math.min(10, record.getEnd_time().length())));
                ((ViewHolderOne) holder).textTitle.setText(record.getTitle());

                // City type "all" hides the location icon and text. Calling equals on the literal
                // means a null city type does not throw here and goes on to the list check.
                if ("all".equals(record.getCity_type())) {
                    ((ViewHolderOne) holder).imageLocationIcon.setVisibility(View.GONE);
                    ((ViewHolderOne) holder).textLocation.setVisibility(View.GONE);
                } else {

                    // A null city list hides the location. A non-null list shows both views, and
                    // its size then picks the text.
                    if (record.getAllow_city() == null || !(record.getAllow_city().size() >= 0)) {
                        ((ViewHolderOne) holder).imageLocationIcon.setVisibility(View.GONE);
                        ((ViewHolderOne) holder).textLocation.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderOne) holder).imageLocationIcon.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).textLocation.setVisibility(View.VISIBLE);

                        // One city shows its name, two or more show the multi-city label, and an
                        // empty list reaches the last branch and hides both views again.
                        if (record.getAllow_city().size() == 1) {
                            ((ViewHolderOne) holder).textLocation.setText(record.getAllow_city().get(0));
                        } else if (record.getAllow_city().size() > 1) {
                            ((ViewHolderOne) holder).textLocation.setText("多城市");
                        } else {
                            ((ViewHolderOne) holder).imageLocationIcon.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).textLocation.setVisibility(View.GONE);
                        }
                    }
                }


                // Activity states "1" and "0" both count as ongoing. Any other value, including
                // null, shows the ended label.
                if ("1".equals(record.getActivity_state()) || "0".equals(record.getActivity_state())) {
                    ((ViewHolderOne) holder).txtState.setText("进行中");
                } else {
                    ((ViewHolderOne) holder).txtState.setText("已结束");
                }

                // Both branches set visibility because a recycled holder keeps the previous row's
                // setting.
                if (record.isShowState()) {
                    ((ViewHolderOne) holder).txtState.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderOne) holder).txtState.setVisibility(View.GONE);
                }

                // Type "1" rows show the signed-up image when participate_status is "1". Other
                // types show the joined image when patient_join_status is 1. Both branches set the
                // resource because a single ImageView serves both badges.
                if ("1".equals(record.getActivity_type())) {
                    if (record.getParticipate_status().equals("1")) {
                        ((ViewHolderOne) holder).imageHasSignup.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).imageHasSignup.setImageResource(R.mipmap.module_activities_has_signup);
                    } else {
                        ((ViewHolderOne) holder).imageHasSignup.setVisibility(View.GONE);
                    }
                } else {
                    if (record.getPatient_join_status() == 1) {
                        ((ViewHolderOne) holder).imageHasSignup.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).imageHasSignup.setImageResource(R.mipmap.module_activities_has_join);
                    } else {
                        ((ViewHolderOne) holder).imageHasSignup.setVisibility(View.GONE);
                    }
                }

                // banner spans the screen minus 48dp, height is 0.48 of its width
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ViewHolderOne) holder).imagePhoto.getLayoutParams();
                // The cast above needs imagePhoto's parent to be a LinearLayout. Example: on a
                // 1080px screen where dipToPx(48) returns 144, the width is 936 and the height is
                // (int)(936 * 0.48) = 449.
                params.width = AppGlobals.ScreenInfo.INSTANCE.getScreenWidth()-AppGlobals.ScreenInfo.INSTANCE.dipToPx(48);
                params.height = (int) (params.width * 0.48);
                ((ViewHolderOne) holder).imagePhoto.setLayoutParams(params);
                GlideImageLoader.getInstance().loadUrlCenterCrop(((ViewHolderOne) holder).imagePhoto,record.getBanner());

                ((ViewHolderOne) holder).relItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is replaced on each bind, so a recycled row opens the
                        // detail for the record it shows now. The id travels under the
                        // "ActivityId" extra.
                        Intent intent = new Intent(activity, ActivitiesDetailActivity.class);
                        intent.putExtra("ActivityId",record.getActivity_id());
                        activity.startActivity(intent);
                    }
                });

            } else {
                // Any holder that is not ViewHolderOne is left to the base adapter's own binding.
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
