/*
 * Renders a list of strings as coloured tag cells, using one of two colour schemes chosen by the
 * theme string. Each getView reuses or inflates a cell, writes the text, applies the theme's
 * background and text colours, and picks a text size from the string's length. DiscountGridAdapter
 * builds one of these for its first row.
 */
package app.diet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import java.util.List;

public class ColorTagAdapter extends BaseAdapter {

    //用于承放数据
    private List<String> items;
    private LayoutInflater inflater;
    
    private String theme;
    private Context context;

    public ColorTagAdapter(Context context, List<String> items, String theme) {
        super();
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.theme = theme;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fitness_grid_color_item, null);
            holder = new ViewHolder2();
            holder.nameText = (TextView) convertView.findViewById(R.id.text_name);
            holder.background= (RelativeLayout) convertView.findViewById(R.id.rel_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        
        holder.nameText.setText(items.get(position));
        // Only the exact string "blue" selects the first colour pair; any other value, including
        // another letter case, takes the else branch, and a null theme throws here.
        if (theme.equals("blue")){
            holder.background.setBackgroundColor(Color.parseColor("#292089EB"));
            holder.nameText.setTextColor(Color.parseColor("#156EC9"));
        }else {
            holder.background.setBackgroundColor(Color.parseColor("#2952CC9D"));
            holder.nameText.setTextColor(Color.parseColor("#FF52CC9D"));
        }

        // Strings of 6 or more chars get size 12 and shorter ones 14, in setTextSize's default sp
        // unit; e.g. a 5-character tag stays at 14 while a 6-character one drops to 12.
        if (items.get(position).length()>=6){
            holder.nameText.setTextSize(12);
        }else {
            holder.nameText.setTextSize(14);
        }
        return convertView;
    }

    class ViewHolder2{
        TextView nameText=null;
        RelativeLayout background=null;
    }
}
