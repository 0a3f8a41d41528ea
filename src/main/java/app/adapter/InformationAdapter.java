/*
 * Lists notification messages with an unread dot, the formatted creation time and the content
 * text, reusing rows through a holder stored in the view's tag. updateMessages swaps the whole
 * list and redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util2.FormatUtils;

import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;

import io.rong.callkit.R;

import java.util.List;

public class InformationAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<InformationModel> messages = null;

    public InformationAdapter(Context context, List<InformationModel> messages) {
        inflater = LayoutInflater.from(context);
        this.messages = messages;
    }

    @Override
    public InformationModel getItem(int position) {
        return messages.get(position);
    }

    /**
     * Returns true only when both the old and new lists are non-null and the same size; e.g. 10
     * old and 10 new gives true, while 10 and 12 gives false. The list is replaced and redrawn
     * either way.
     */
    public boolean updateMessages(List<InformationModel> updatedMessages) {
        boolean scrollToTop = (messages != null) && (updatedMessages != null)
                && (messages.size() == updatedMessages.size());
        messages = updatedMessages;
        notifyDataSetChanged();
        return scrollToTop;
    }

    @Override
    public int getCount() {
        // A null list, from the constructor or from updateMessages, counts as empty.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InformationViewHolder viewHolder;
        // A new row is inflated and its views cached in a holder only when no recycled view is
        // given; otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_information_item, parent, false);
            viewHolder = new InformationViewHolder();
            viewHolder.unreadDot = convertView.findViewById(R.id.iv_item_information_red_point);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.txt_item_information_text);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.txt_item_information_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InformationViewHolder) convertView.getTag();
        }
        InformationModel info = getItem(position);
        // Visibility is set both ways because a recycled row may have shown the dot.
        if (info.is_read()) {
            viewHolder.unreadDot.setVisibility(View.GONE);
        } else {
            viewHolder.unreadDot.setVisibility(View.VISIBLE);
        }
        viewHolder.timeView.setText(FormatUtils.formatDateWithHour(info.getCH_create_time()));
        // Null content shows as blank text.
        String content = info.getCH_content() == null ? "" : info.getCH_content();
        viewHolder.titleView.setText(content);
        return convertView;
    }

    private class InformationViewHolder {
        private View unreadDot = null;
        private TextView titleView = null;
        private TextView timeView = null;
    }

}
