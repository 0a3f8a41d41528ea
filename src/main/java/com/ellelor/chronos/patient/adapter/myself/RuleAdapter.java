/*
 * Fills a ListView with score rules, one listitem_rule row per RuleInfoModel, showing the rule's
 * detail as the title and its score as a bonus. getView reuses rows handed back by the ListView. A
 * new row gets a ViewHolder stored as its tag, and a recycled row gives that holder back. Both
 * paths then bind the item returned by getItem.
 */
package com.ellelor.chronos.patient.adapter.myself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.RuleInfoModel;

import java.util.List;

/**
 * 积分规则Adapter
 **/

public class RuleAdapter extends BaseAdapter {


    private LayoutInflater inflater = null;
    private List<RuleInfoModel> rule_datas = null;

    public RuleAdapter(Context context, List<RuleInfoModel> rule_datas) {
        this.inflater = LayoutInflater.from(context);
        this.rule_datas = rule_datas;
    }

    @Override
    public int getCount() {

        // A null list reports 0 rows, so getView and getItem are not reached.
        return rule_datas == null ? 0 : rule_datas.size();
    }

    @Override
    public RuleInfoModel getItem(int i) {

        return rule_datas.get(i);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_rule, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.txt_listitem_title);
            viewHolder.content = (TextView) convertView.findViewById(R.id.txt_listitem_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RuleInfoModel model = getItem(position);
        // A null detail shows as empty text; otherwise the surrounding whitespace is trimmed.
        viewHolder.title.setText(model.getCH_detail() == null ? "" : model.getCH_detail().trim());
        // The score is always prefixed with a plus sign, e.g. score 5 shows "+5".
        viewHolder.content.setText("+" + model.getCH_score());

        return convertView;
    }


    private class ViewHolder {
        private TextView title = null;
        private TextView content = null;
    }
}
