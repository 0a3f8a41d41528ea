/*
 * Lists tags, showing a check icon and blue text for selected tags and grey text for the rest. The
 * adapter only reads each TagModel's selected flag. It has no method of its own to change
 * selection or refresh.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.module_business.model.activities.TagModel;

import java.util.List;

/**
 * 标签适配器
 */
public class TagAdapter extends BaseAdapter {
    protected LayoutInflater inflater = null;
    protected List<TagModel> tags;

    public TagAdapter(Context context, List<TagModel> listData) {
        this.tags = listData;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public TagModel getItem(int position) {
        return tags.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn. getItem and getView are still called
        // only for positions below this count.
        if (tags == null) {
            return 0 ;
        }
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TagHolder fundsProductHolder;
        if (convertView == null) {
            // Inflating against the parent without attaching it keeps the layout root's
            // parameters.
            convertView = inflater.inflate(R.layout.module_activities_item_bottom_list, parent, false);
            fundsProductHolder = new TagHolder();
            fundsProductHolder.selectedIcon = (ImageView) convertView.findViewById(R.id.image_yes);
            fundsProductHolder.tagText = (TextView) convertView.findViewById(R.id.text_tag);
            convertView.setTag(fundsProductHolder);
        } else {
            fundsProductHolder = (TagHolder) convertView.getTag();
        }

        // The text is the tag after a hash and a space: a tag "run" shows as "# run".
        fundsProductHolder.tagText.setText("# " + tags.get(position).getTag());
        // Both branches set the icon and the colour, so a recycled row loses the previous row's
        // state.
        if (tags.get(position).isSelected()) {
            fundsProductHolder.selectedIcon.setVisibility(View.VISIBLE);
            fundsProductHolder.tagText.setTextColor(Color.parseColor("#156EC9"));
        } else {
            fundsProductHolder.selectedIcon.setVisibility(View.GONE);
            fundsProductHolder.tagText.setTextColor(Color.parseColor("#333333"));
        }

        return convertView;
    }

    class TagHolder {
        TextView tagText = null;
        ImageView selectedIcon = null;
    }
}
