/*
 * Lists guide cards as rows with a title and a category tag. Tapping a row's container logs an
 * analytics event and opens SingleGuideH5Activity with the card's detail as the "url" extra. Every
 * row is disabled at list level, so the list's own item clicks and selection never fire and the
 * container listener is the only tap path. Each getView reuses a row through a ViewHolder2 tag and
 * reassigns the listener, so the captured position matches the row's current data.
 */
package app.diet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.sugercontrol.SingleGuideH5Activity;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SingleGuideListModel;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.List;

public class GuideAdapter extends BaseAdapter {

    protected List<SingleGuideListModel.RecordsBean.RecordsDetailBean.VipGuideCardDetailBean> items;
    
    protected LayoutInflater inflater = null;
    protected Context context;

    public GuideAdapter(Context context, List<SingleGuideListModel.RecordsBean.RecordsDetailBean.VipGuideCardDetailBean> items) {
        this.items = items;
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SingleGuideListModel.RecordsBean.RecordsDetailBean.VipGuideCardDetailBean getItem(int i) {
        return items.get(i);
    }

    /**
     * Tells the list that not all items are enabled, which it checks together with isEnabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position reports disabled, so the list never dispatches item clicks for rows.
        return false;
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder2 holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fitness_diet_guide_item, viewGroup, false);
            holder = new ViewHolder2();
            holder.contentText = (TextView) convertView.findViewById(R.id.txt_content);
            holder.tagText = (TextView) convertView.findViewById(R.id.txt_tag);
            holder.container=(LinearLayout) convertView.findViewById(R.id.lin_container);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        holder.contentText.setText(items.get(position).getTitle());
        // A null category name becomes the empty string because a switch on a null String throws
        // NullPointerException.
        String category_name = items.get(position).getCategory_name();
        // Unlisted or missing category names clear the tag view.
        switch (category_name == null ? "" : category_name){
            case "glucose":
                holder.tagText.setText("血糖");
                break;
            case "diet":
                holder.tagText.setText("饮食");
                break;
            case "sport":
                holder.tagText.setText("运动");
                break;
            case "medicine":
                holder.tagText.setText("用药");
                break;
            default:
                holder.tagText.setText("");
                break;
        }
        
        // A new listener is set on each bind, replacing one left from a recycled position; it
        // reads items at click time, not at bind time.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records event id "DIRECTION" with label "DIRECTION_DETAILS" before the page
                // opens.
                MobclickAgent.onEvent(context,"DIRECTION","DIRECTION_DETAILS");
                Intent intent = new Intent(context, SingleGuideH5Activity.class);
                intent.putExtra("url", items.get(position).getDetail());
                context.startActivity(intent);
            }
        });
        
        return convertView;
    }


    class ViewHolder2 {
        TextView contentText = null;
        TextView tagText=null;
        LinearLayout container=null;
        
    }

}
