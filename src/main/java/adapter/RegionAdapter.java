/*
 * Draws one level of the region picker from the list and the chosen name given at construction.
 * Neither changes later, so a new choice needs a new adapter. Each row shows the region's name. A
 * row whose name equals the chosen name has blue text and its mark shown.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressRegionsModel;
import com.ellelor.chronos.patient.shop.R;

import java.util.List;

/**
 * One level of the address region picker (provinces, the cities of a province or the districts of a
 * city): one name a row, the row whose name is the current choice marked.
 */
public class RegionAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<ShopAddressRegionsModel> regions;
    private final String selectedName;

    public RegionAdapter(Context context, List<ShopAddressRegionsModel> regions, String selectedName) {
        this.inflater = LayoutInflater.from(context);
        this.regions = regions;
        this.selectedName = selectedName;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for one.
        return regions == null ? 0 : regions.size();
    }

    @Override
    public ShopAddressRegionsModel getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_region_choose, parent, false);
        }
        String name = regions.get(position).getName();
        // A null name is never selected, and a null selectedName matches no row.
        boolean selected = name != null && name.equals(selectedName);
        TextView nameView = convertView.findViewById(R.id.tv_content);
        nameView.setText(name);
        nameView.setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        ImageView mark = convertView.findViewById(R.id.img_select_state);
        // INVISIBLE rather than GONE keeps the mark's space, so the row keeps the same layout
        // whether or not it is marked.
        mark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
