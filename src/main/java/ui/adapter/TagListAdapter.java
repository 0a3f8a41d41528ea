/*
 * Shows a list of tag chips from a list the adapter owns. Callers fill it with replaceTags, which
 * clears and then appends, or with appendTags for a further batch. Either call ends with a single
 * notifyDataSetChanged. Two special ids show their text unchanged, other tags get a leading hash,
 * and selected tags use a blue chip while the rest use a grey one.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.module_business.model.activities.TagModel;

import java.util.ArrayList;
import java.util.List;

import widget.ItemCallback;

/**
 * Tag列表展示Adapter
 */

public class TagListAdapter extends BaseAdapter implements ItemCallback {


    /**
     * The adapter's own list, created empty in the constructor. appendTags copies the given
     * elements into it, so later edits to the caller's list do not appear until the next call.
     */
    private final ArrayList<TagModel> tags;
    private final Context context;
    private LayoutInflater inflater;

    public TagListAdapter(Context context) {

        this.context = context;
        this.tags = new ArrayList<>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isItemChecked(int id) {
        return false;
    }

    public void replaceTags(List<TagModel> newTags) {
        // Clearing before appending means only one refresh is sent, from appendTags.
        this.tags.clear();
        appendTags(newTags);
    }

    @Override
    public TagModel getItem(int position) {
        return tags.get(position);
    }


    public void appendTags(List<TagModel> newTags) {
        // A null newTags makes addAll throw.
        tags.addAll(newTags);
        this.notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        TagItemHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_activities_tag_item, parent, false);
            holder = new TagItemHolder(convertView);
        } else {
            holder = (TagItemHolder) convertView.getTag();
        }

        TagModel model = tags.get(position) ;

        // getTagId must be non-null. For example, tag "run" shows as "#run", "#run" stays "#run",
        // and the dailyLifeId and moreTagId entries show their text as it is.
        if (model.getTagId().equals("dailyLifeId") || model.getTagId().equals("moreTagId")){
            holder.tagText.setText(model.getTag());
        }else {
            if (model.getTag().startsWith("#")) {
                holder.tagText.setText(model.getTag());
            } else {
                holder.tagText.setText("#" + model.getTag());
            }
        }

        if (model.isSelected()) {
            holder.tagText.setTextColor(Color.parseColor("#FF156EC9"));
            holder.tagText.setBackgroundResource(R.drawable.btn_shape_round_292089eb);
        } else {
            holder.tagText.setTextColor(Color.parseColor("#FF666666"));
            holder.tagText.setBackgroundResource(R.drawable.btn_shape_round_f2f3f5);
        }

        return convertView;

    }


    /**
     * The constructor stores the holder in the view's tag, which getView reads back for recycled
     * rows.
     */
    private class TagItemHolder {
        public TagItemHolder(View view) {
            tagText = (TextView) view.findViewById(R.id.tv_tag);
            view.setTag(this);
        }

        TextView tagText;
    }

}
