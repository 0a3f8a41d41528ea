/*
 * Supplies spec tags to a tag layout through TagSelection. Each item shows a spec's short name:
 * highlighted when it is the default, and greyed when it has no stock or its status is "stopped".
 * The adapter owns its own list. replaceSpecs clears the list and then appends through addSpecs,
 * which notifies observers, so both entry points end in a single refresh.
 */
package shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.GoodSpecsModel;
import com.ellelor.chronos.patient.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.tag.TagSelection;

public class GoodSpecsAdapter extends BaseAdapter implements TagSelection {

    /**
     * This list is created once and never reassigned. Its contents change only through
     * replaceSpecs and addSpecs.
     */
    private final ArrayList<GoodSpecsModel> specs;

    private LayoutInflater inflater;
    private final Context context;

    public GoodSpecsAdapter(Context context) {
        this.context = context;
        this.specs = new ArrayList<>();
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isSelected(int position) {
        // Selection is never reported here. The default spec is marked only by the colours applied
        // in getView.
        return false;
    }

    /**
     * The clear comes first so the new specs replace the old ones instead of extending them. An
     * empty argument leaves the adapter empty but still triggers a refresh.
     */
    public void replaceSpecs(List<GoodSpecsModel> specs) {
        this.specs.clear();
        addSpecs(specs);
    }

    @Override
    public GoodSpecsModel getItem(int position) {
        return specs.get(position);
    }

    public void addSpecs(List<GoodSpecsModel> specs) {
        this.specs.addAll(specs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return specs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_shop_item_goods_tag, parent, false);
            // The holder's constructor tags the view with itself, and the recycled branch below
            // relies on that.
            holder = new TagViewHolder(convertView);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        GoodSpecsModel item = specs.get(position);
        holder.tagView.setText(item.getShort_name());
        if (item.isIs_default()) {//默认选择商品
            holder.tagView.setTextColor(Color.parseColor("#156EC9"));
            holder.tagView.setBackgroundResource(R.drawable.bg_blue_stroke_filling);
        } else {
            holder.tagView.setTextColor(Color.parseColor("#333333"));
            holder.tagView.setBackgroundResource(R.drawable.bg_gray_filling);
        }
        //stock：库存；为 0 则显示缺货
        if (item.getStock() <= 0 || item.getStatus().equals("stopped")) {//停止销售
            holder.tagView.setTextColor(Color.parseColor("#999999"));
            holder.tagView.setBackgroundResource(R.drawable.bg_gray_filling);
        }
        return convertView;
    }

    private class TagViewHolder {
        TextView tagView;

        public TagViewHolder(View itemView) {
            tagView = (TextView) itemView.findViewById(R.id.tag);
            itemView.setTag(this);
        }
    }
}
