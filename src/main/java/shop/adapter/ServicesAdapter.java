/*
 * Lists services as title-and-content rows in a ListView, using the same bottom-list row layout as
 * the discount list. The rows are for display only, since areAllItemsEnabled and isEnabled both
 * return false. Holders cached as view tags spare recycled rows from repeating view lookups.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.Services;
import com.ellelor.chronos.patient.shop.R;

import java.util.List;

public class ServicesAdapter extends BaseAdapter {
    protected List<Services> services;
    protected LayoutInflater inflater = null;

    public ServicesAdapter(Context context, List<Services> list) {
        services = list;
        inflater = LayoutInflater.from(context);
    }

    public Services getItem(int position) {
        return services.get(position);
    }

    public int getCount() {
        // A null list counts as empty, so the adapter can exist before any data is set. getItem
        // and getView still need a non-null list.
        if (services == null)
            return 0;
        return services.size();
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

        // Both fields are set on each bind, which overwrites what a recycled row showed before.
        holder2.titleView.setText(services.get(position).getTitle());
        holder2.contentView.setText(services.get(position).getContent());
        return convertView;
    }

    class ViewHolder2 {
        TextView titleView = null;
        TextView contentView = null;
    }

    /**
     * Together with isEnabled, this marks every row as non-interactive.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean isEnabled(int position) {
        return false;
    }
}
