/*
 * Shows a list of Discounts as rows with a title band and content text, hiding the title band for
 * discounts whose title is empty. Rows are recycled through a ViewHolder2 tag, and every field is
 * rebound on each getView call. A reused row therefore never keeps the previous row's visibility.
 */
package app.diet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.Discounts;

import io.rong.callkit.R;

import java.util.List;

import app.util2.StringUtils2;

public class DiscountAdapter extends BaseAdapter {
    
    protected List<Discounts> items;
    protected LayoutInflater inflater = null;

    public DiscountAdapter(Context context, List<Discounts> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Discounts getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so an adapter built before data arrives shows no rows.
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
            convertView = inflater.inflate(R.layout.fitness_discount_item, viewGroup, false);
            holder = new ViewHolder2();
            holder.titleText = (TextView) convertView.findViewById(R.id.text_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.text_content);
            holder.titleLayout= (RelativeLayout) convertView.findViewById(R.id.rel_title);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        
        // Visibility is set in both branches because the row may be recycled from one in the other
        // state; StringUtils2.isEmpty decides what counts as empty.
        if (StringUtils2.isEmpty(items.get(i).getTitle())){
            holder.titleLayout.setVisibility(View.GONE);
        }else {
            holder.titleLayout.setVisibility(View.VISIBLE);
        }
        
        // The title text is written even when its band is hidden.
        holder.titleText.setText(items.get(i).getTitle());
        holder.contentText.setText(items.get(i).getContent());
        
        return convertView;
    }
    
    class ViewHolder2 {
        TextView contentText = null;
        TextView titleText = null;

        RelativeLayout titleLayout=null;
    }
}
