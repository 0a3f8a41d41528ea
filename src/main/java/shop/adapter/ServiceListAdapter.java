/*
 * Lists service titles in a ListView using a single-text row layout, with a holder cached as the
 * view's tag. Every row is disabled, so the list does not react to clicks or selection. The
 * constructor resolves two colours from resources once, when the adapter is created.
 */
package shop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.module_business.model.shop.Services;
import com.ellelor.chronos.patient.shop.R;

import java.util.List;

/**
 * 服务
 */
public class ServiceListAdapter extends BaseAdapter {
    protected List<Services> services;
    protected LayoutInflater inflater = null;
    /**
     * These hold resolved colour ints, not resource ids, because ContextCompat.getColor converts
     * them at construction.
     */
    protected int textColor = 0;
    protected int selectedColor = 0;
    protected String title;

    public ServiceListAdapter(Activity activity, List<Services> list) {
        services = list;
        inflater = LayoutInflater.from(activity);
        textColor = ContextCompat.getColor(activity, R.color.font_33);
        selectedColor = ContextCompat.getColor(activity, R.color.predefine_color_main);
        this.title = title;
    }

    public Services getItem(int position) {
        return services.get(position);
    }

    public int getCount() {
        // A null list counts as empty, but getItem and getView still need a non-null list.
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
            convertView = inflater.inflate(R.layout.module_shop_item_service_list, parent, false);
            holder2 = new ViewHolder2();
            holder2.titleView = (TextView) convertView.findViewById(R.id.txt_service);
            convertView.setTag(holder2);
        } else
            holder2 = (ViewHolder2) convertView.getTag();
        // Each row shows only the service's title.
        String str = services.get(position).getTitle();
        holder2.titleView.setText(str);
        return convertView;
    }

    class ViewHolder2 {
        TextView titleView = null;
    }

    /**
     * Together with isEnabled, this makes every row non-clickable.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean isEnabled(int position) {
        return false;
    }
}
