/*
 * Binds a list of CategoriesBean entries into grid cells that each show a category name, a status
 * label and a completion icon. getView inflates the cell layout only when no recycled view is
 * passed in. It caches the three child views in a ViewHolder2 stored as the view's tag, then
 * rebinds the fields on each call. The mode fixed in the constructor picks which of two status
 * strings the cells show. Each bean's completed flag decides whether that status text or the icon
 * is visible.
 */
package app.diet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.sugercontrol.CategoriesBean;

import io.rong.callkit.R;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    
    //用于承放数据
    private List<CategoriesBean> items;
    private LayoutInflater inflater;
    //0 显示“待测量”，其他显示“待记录”
    private int mode= 0;

    public CategoryAdapter(Context context, List<CategoriesBean> items,int mode) {
        super();
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.mode=mode;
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
        // Every row reports id 0, so ids cannot tell rows apart; BaseAdapter's default of no
        // stable ids applies.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fitness_know_grid_item_no_padding, null);
            holder = new ViewHolder2();
            holder.nameText = (TextView) convertView.findViewById(R.id.text_name);
            holder.icon=(ImageView)convertView.findViewById(R.id.iv_complete);
            holder.statusText=(TextView) convertView.findViewById(R.id.text_unrecord);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // The status text is set before the null check on the bean, so even a null entry's cell
        // gets the mode's label.
        if (mode==0){
            holder.statusText.setText("待测量");
        }else {
            holder.statusText.setText("待记录");
        }
        CategoriesBean bean=items.get(position);
        if (bean!=null){
            String category=bean.getCategory();
            // Maps the category key to its display name; a switch on a String throws
            // NullPointerException if getCategory returns null, and keys not listed here leave
            // nameText as it was.
            switch (category){
                case "before_breakfast":
                    holder.nameText.setText("空腹");
                    break;
                case "after_breakfast":
                    holder.nameText.setText("早餐后");
                    break;
                case "breakfast":
                    holder.nameText.setText("早餐");
                    break;
                case "lunch":
                    holder.nameText.setText("午餐");
                    break;
                case "before_lunch":
                    holder.nameText.setText("午餐前");
                    break;
                case "after_lunch":
                    holder.nameText.setText("午餐后");
                    break;
                case "dinner":
                    holder.nameText.setText("晚餐");
                    break;
                case "before_dinner":
                    holder.nameText.setText("晚餐前");
                    break;
                case "after_dinner":
                    holder.nameText.setText("晚餐后");
                    break;
                case "at_midnight":
                    holder.nameText.setText("睡觉前");
                    break;
                case "at_dawn":
                    holder.nameText.setText("凌晨");
                    break;
                case "extra":
                    holder.nameText.setText("加餐");
                    break;
            }
            
            // Exactly one of the status text and the icon ends up visible, and both are set in
            // each branch because a recycled cell may carry the opposite state.
            if ( bean.isCompleted()){
                holder.statusText.setVisibility(View.GONE);
                holder.icon.setVisibility(View.VISIBLE);
            }else {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.GONE);
            }
        }
        
        return convertView;
    }

    /**
     * Holds the looked-up child views so a recycled cell skips findViewById.
     */
    class ViewHolder2{
        TextView nameText=null;
        ImageView icon=null;
        TextView statusText=null;
    }
}
