/*
 * Lists Discounts with a second row layout that also contains a grid. Only row 0 can show that
 * grid, filled with the tags through a new ColorTagAdapter in the given theme. The showGrid flag,
 * tag list and theme are fixed in the constructor and shared by every getView call. Other rows,
 * and row 0 when showGrid is false, hide the grid so a recycled row-0 view does not carry its tags
 * to another position.
 */
package app.diet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.Discounts;
import com.ellelor.chronos.patient.weiget.MyGridView;

import io.rong.callkit.R;

import java.util.List;

/**
 * 优惠列表适配器，首项可显示标签网格
 */
public class DiscountGridAdapter extends BaseAdapter {
    
    protected List<Discounts> items;
    protected LayoutInflater inflater = null;

    private Context context;
    protected boolean showGrid;
    protected List<String> tags;
    private String theme;

    public DiscountGridAdapter(Context context, List<Discounts> items,boolean showGrid,List<String> tags,String theme) {
        this.showGrid=showGrid;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.tags=tags;
        this.context=context;
        this.theme=theme;
    }

    @Override
    public Discounts getItem(int i) {
        return items.get(i);
    }
    
    @Override
    public int getCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        
        ViewHolder2 holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fitness_discount_item_2, viewGroup, false);
            holder = new ViewHolder2();
            holder.titleText = (TextView) convertView.findViewById(R.id.text_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.text_content);
            holder.gridView=(MyGridView) convertView.findViewById(R.id.mgv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        
        holder.titleText.setText(items.get(i).getTitle());
        holder.contentText.setText(items.get(i).getContent());
        // Content stays visible for all rows, including row 0 when its tag grid is shown.
        holder.contentText.setVisibility(View.VISIBLE);
        // Row 0 is the only position eligible for the tag grid; e.g. with three discounts and
        // showGrid true, only the first row shows tags.
        if (i==0){
            if (showGrid){
                if (tags!=null){
                    holder.gridView.setVisibility(View.VISIBLE);
                    // A new ColorTagAdapter is built each time row 0 is bound, and it keeps the
                    // same tags list reference rather than a copy.
                    ColorTagAdapter colorAdapter = new ColorTagAdapter(context, tags, theme);
                    holder.gridView.setAdapter(colorAdapter);
                }
            }else {
                holder.gridView.setVisibility(View.GONE);
                holder.contentText.setVisibility(View.VISIBLE);
            }
        }else {
            holder.gridView.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.VISIBLE);
        }
        
        return convertView;
    }
    
    class ViewHolder2 {
        TextView contentText = null;
        TextView titleText = null;
        MyGridView gridView = null;

    }
}
