/*
 * Lists rule strings in a ListView as numbered rows that cannot be clicked. Every row is disabled
 * through areAllItemsEnabled and isEnabled, so the list fires no item clicks or selection for
 * them.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.shop.R;

import java.util.List;

public class IntegralRulesAdapter extends BaseAdapter {

    protected List<String> rules;
    protected LayoutInflater inflater = null;

    public IntegralRulesAdapter(Context context, List<String> list) {
        rules = list;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Returning false here, and false from isEnabled for every position, makes the list treat each
     * row as non-interactive.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }


    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {

        // There is no null check, so the constructor must be given a list.
        return rules.size();
    }


    @Override
    public Object getItem(int position) {
        return rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_shop_item_integral_rules, parent, false);
            holder2 = new ViewHolder2();
            holder2.ruleView = (TextView) convertView.findViewById(R.id.rule_txt);
            convertView.setTag(holder2);
        } else
            holder2 = (ViewHolder2) convertView.getTag();

        // Numbering starts at one: position 0 holding rule "X" shows "1.  X", with two spaces
        // after the dot.
        holder2.ruleView.setText((position + 1) + ".  " + rules.get(position));

        return convertView;
    }


    class ViewHolder2 {
        TextView ruleView = null;
    }

}
