/*
 * Lists DietItemBean entries as rows with a name and a weight-plus-unit. Beans flagged as titles
 * act as headings in a caller-set colour with no weight shown. getView recycles rows through a
 * ViewHolder2 and remembers the title view's layout colours. Those colours restore an ordinary row
 * after a recycled heading row changed them. textColor is read at bind time, so setTextColor must
 * run before rows are drawn to take effect.
 */
package app.diet.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean;

import io.rong.callkit.R;

import java.util.List;

public class DietItemAdapter extends BaseAdapter {
    
    protected List<DietItemBean> items;
    protected LayoutInflater inflater = null;
    /**
     * Heading colour from setTextColor; until set it is 0, which as an ARGB int is fully
     * transparent.
     */
    protected int textColor;
    
    public DietItemAdapter(Context context, List<DietItemBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DietItemBean getItem(int position) {
        return items.get(position);
    }
    
    public void setTextColor(int color){
        this.textColor=color;
    }
    
    
    
    @Override
    public int getCount() {
        // A null list yields an empty adapter instead of a NullPointerException.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fitness_diet_food_item, viewGroup, false);
            holder = new ViewHolder2();
            holder.titleText = (TextView) convertView.findViewById(R.id.text_title);
            holder.weightText = (TextView) convertView.findViewById(R.id.text_weight);
            // Captured once from the freshly inflated layout, before any setTextColor on this
            // view, so it holds the layout's original colours.
            holder.defaultTextColors = holder.titleText.getTextColors();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        
        final DietItemBean itemBean = items.get(position);
        holder.titleText.setText(items.get(position).getName());
        // Names of 6 or more characters drop to size 14, shorter ones use 15.
        if (items.get(position).getName().length()>=6){
            holder.titleText.setTextSize(14);
        }else {
            holder.titleText.setTextSize(15);
        }
        if (itemBean.isTitle()){
            holder.titleText.setTextColor(textColor);
            holder.weightText.setText("");
        }else {
            holder.titleText.setTextColor(holder.defaultTextColors);
            // String concatenation joins weight and unit with no space, e.g. weight 100 and unit
            // "g" show "100g".
            holder.weightText.setText(itemBean.getWeight()+itemBean.getUnit());
        }
        
        

        return convertView;
    }


    class ViewHolder2{
        TextView titleText=null;
        TextView weightText=null;
        ColorStateList defaultTextColors=null;
    }

}
