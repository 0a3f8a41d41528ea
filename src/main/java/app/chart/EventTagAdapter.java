/*
 * Lists event tags by name, reusing rows through a holder stored in the view's tag. Rows come from
 * an internal list that starts empty and is filled only through replaceTags and appendTags, both
 * of which redraw. The list passed to the constructor is stored apart and does not fill the rows.
 * Through ItemCallback, every item is reported as not selectable.
 */
package app.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.chart.R;
import com.ellelor.chronos.patient.module_business.model.cgm.EventTagModel;

import java.util.ArrayList;
import java.util.List;

import t3.ItemCallback;

public class EventTagAdapter extends BaseAdapter implements ItemCallback {

    private LayoutInflater inflater;
    private final Context context;
    private ArrayList<EventTagModel> sourceTags;
    /**
     * Final, so replaceTags empties and refills this same list instead of swapping it.
     */
    private final ArrayList<EventTagModel> tags;
    public EventTagAdapter(Context context, ArrayList<EventTagModel> sourceTags) {
        super();
        this.context = context;
        this.tags = new ArrayList<>();
        this.sourceTags = sourceTags;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clears first and lets appendTags add and redraw, so only one redraw happens.
     */
    public void replaceTags(List<EventTagModel> list) {
        tags.clear();
        appendTags(list);
    }

    @Override
    public EventTagModel getItem(int position) {
        return tags.get(position);
    }

    public void appendTags(List<EventTagModel> list) {
        // A null list throws from addAll.
        tags.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        TagViewHolder holder;
        final EventTagModel model = tags.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tags_event, parent, false);
            holder = new TagViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder)convertView.getTag();
        }

        holder.tagText.setText(model.getEvent_name());

        return convertView;
    }



    /**
     * Returns false for every index.
     */
    @Override
    public boolean isItemSelectable(int index) {
        return false;
    }

    private class TagViewHolder {
        TextView tagText;
        public TagViewHolder(View view) {
            tagText = view.findViewById(R.id.tv_tag);
        }
    }
}
