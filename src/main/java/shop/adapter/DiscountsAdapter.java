/*
 * Shows discount entries in a ListView. Each row displays the title and content of the matching
 * Discounts item, using the shared bottom-list row layout and a holder cached as the view's tag.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.Discounts;
import com.ellelor.chronos.patient.shop.R;

import java.util.List;

public class DiscountsAdapter extends BaseAdapter {
    protected List<Discounts> discounts;
    protected LayoutInflater inflater = null;

    public DiscountsAdapter(Context context, List<Discounts> list) {
        discounts = list;
        inflater = LayoutInflater.from(context);
    }

    public Discounts getItem(int position) {
        return discounts.get(position);
    }

    /**
     * A null list counts as empty, so the adapter can exist before any data is set. getItem and
     * getView still need a non-null list.
     */
    public int getCount() {
        if (discounts == null)
            return 0;
        return discounts.size();
    }

    /**
     * Every row reports the same id, 0.
     */
    public long getItemId(int arg0) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_shop_item_bottom_list, parent, false);
            holder2 = new ViewHolder2();
            holder2.titleView = (TextView) convertView.findViewById(R.id.text_title);
            holder2.contentView = (TextView) convertView.findViewById(R.id.text_content);
            convertView.setTag(holder2);
        } else
            holder2 = (ViewHolder2) convertView.getTag();

        // Both text fields are set on every call, which overwrites whatever a recycled row showed
        // before.
        holder2.titleView.setText(discounts.get(position).getTitle());
        holder2.contentView.setText(discounts.get(position).getContent());
        return convertView;
    }

    class ViewHolder2 {
        TextView titleView = null;
        TextView contentView = null;
    }

}
