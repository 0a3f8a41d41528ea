/*
 * Lists score history entries from ScoreInfoModel in a ListView, each row showing a title, a date
 * and a signed, colored score. Both colors are resolved once in the constructor, so getView only
 * applies them. Rows are recycled through a ViewHolder kept as the view's tag, and a row is bound
 * the same way whether it is new or reused.
 */
package com.ellelor.chronos.patient.adapter.myself;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.ScoreInfoModel;

import java.util.List;

/**
 * 积分明细列表Adapter
 **/

public class WalletIntegralAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<ScoreInfoModel> datas = null;
    private int color_red = 0;
    private int color_green = 0;

    public WalletIntegralAdapter(Context context, List<ScoreInfoModel> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;

        // ContextCompat.getColor resolves the resource to a color int, which setTextColor takes
        // directly.
        color_red = ContextCompat.getColor(context, R.color.predefine_color_assist_red);
        color_green = ContextCompat.getColor(context, R.color.predefine_color_assist_green);
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so getItem is never called on it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ScoreInfoModel getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        ScoreInfoModel score = getItem(i);
        if (view == null) {
            view = inflater.inflate(R.layout.listitem_walletintegral, viewGroup, false);
            vh = new ViewHolder();
            vh.title = (TextView) view.findViewById(R.id.txt_listitem_walletintegral_title);
            vh.score = (TextView) view.findViewById(R.id.txt_listitem_walletintegral_score);
            vh.time = (TextView) view.findViewById(R.id.txt_listitem_walletintegral_time);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // A null title or date is replaced by empty text.
        vh.title.setText(score.getCH_title() == null ? "" : score.getCH_title());
        vh.time.setText(score.getCH_date() == null ? "" : score.getCH_date());

        String score_type = score.getCH_type();
        // Only the type "add" counts as a gain: red text with a plus, e.g. score 10 shows "+10".
        // Any other type, null included, is shown in green as the score alone, e.g. "10". Both
        // branches set the color because a recycled row would otherwise keep the previous row's
        // color.
        if ("add".equals(score_type)) {
            vh.score.setTextColor(color_red);
            vh.score.setText("+" + score.getCH_score());
        } else {
            vh.score.setTextColor(color_green);
            vh.score.setText("" + score.getCH_score());
        }
        return view;
    }

    private class ViewHolder {
        TextView title = null;
        TextView score = null;
        TextView time = null;
    }
}
