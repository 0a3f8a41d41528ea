/*
 * Binds dated guide rows: each ViewHolderTwo row shows a day title and a nested list filled by a
 * new GuideAdapter over that day's card details, then sized to its content. Rows come from the
 * base adapter's getData() by raw position, with no header offset, and other holder types go to
 * the superclass.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.module_business.model.sugercontrol.SingleGuideListModel;

import app.account2.UserSession;
import app.diet.adapter.GuideAdapter;
import app.util.DateUtil;
import app.util.ListViewUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SingleGuideAdapter extends SingleGuideListBaseAdapter {

    /**
     * This is overwritten on every bind, so it holds the most recently bound record, not the one
     * in any particular visible row.
     */
    private SingleGuideListModel.RecordsBean.RecordsDetailBean currentBean;
    private float  targetWeight;
    private GuideAdapter cardAdapter;
    private ArrayList<SingleGuideListModel.RecordsBean.RecordsDetailBean> records;
    private Context activity;

    public SingleGuideAdapter(Activity activity, ArrayList<SingleGuideListModel.RecordsBean.RecordsDetailBean> records) {
        super(activity, records);
        this.records = records;
        this.activity = activity;
         // The target weight is read once from the session when the adapter is built.
         targetWeight = UserSession.INSTANCE.getMyInfo().getTarget_weight();
    }

    /**
     * Parses the leading "yyyy-MM-dd" of date and rewrites it in format2. DateFormat.parse ignores
     * trailing text such as a time, and an unparseable date yields "".
     */
    public String formatDate(String date, String format2){
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format22 = new SimpleDateFormat(format2);
        String temp = "";
        try {
            temp = format22.format(format1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            List<SingleGuideListModel.RecordsBean.RecordsDetailBean> cardsDetailBeans = getData();
            if (holder instanceof ViewHolderTwo) {

                SingleGuideListModel.RecordsBean.RecordsDetailBean model = cardsDetailBeans.get(position);
                currentBean = model;

                // The text before the first space is compared with DateUtil.getToday() to choose
                // the today label. Otherwise, a year prefix equal to the current year drops the
                // year, and any other year keeps it.
                if (DateUtil.getToday().equals(model.getDate().split(" ")[0])) {
                    ((ViewHolderTwo) holder).titleText.setText("今日");
                } else if (model.getDate().split("-")[0].equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                    ((ViewHolderTwo) holder).titleText.setText(formatDate(model.getDate(),"MM月dd日"));
                } else {
                    ((ViewHolderTwo) holder).titleText.setText(formatDate(model.getDate(),"yyyy年MM月dd日"));
                }
                ((ViewHolderTwo) holder).titleText.setVisibility(View.VISIBLE);

                // A fresh GuideAdapter per bind keeps a recycled row from showing another day's
                // cards; the height call must follow setAdapter so it measures the new items.
                cardAdapter = new GuideAdapter(activity, model.getVip_guide_card_detail());
                ((ViewHolderTwo) holder).itemList.setAdapter(cardAdapter);
                ListViewUtils.setListViewHeightToContent(((ViewHolderTwo) holder).itemList);


            } else {
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the title and the nested list keeps a failed bind from showing the previous
            // record's content.
            if (holder instanceof ViewHolderTwo) {
                ((ViewHolderTwo) holder).titleText.setText("");
                ((ViewHolderTwo) holder).itemList.setAdapter(null);
            }
        }

    }

}
