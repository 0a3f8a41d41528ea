/*
 * Lists messages from a Realm collection, marks unread ones with a red dot and prefixes each text
 * with its operation alias in brackets. RealmBaseAdapter supplies the count and the items from the
 * collection passed in. getView reuses rows through a holder kept in the view's tag and fills the
 * dot, the time, the text and the footer view.
 */
package com.ellelor.chronos.patient.adapter.myself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.model.myself.information.InformationModel;
import com.ellelor.chronos.patient.util.FormatUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

public class InformationAdapter extends RealmBaseAdapter<InformationModel> {
    private LayoutInflater inflater = null;
    /**
     * Overwritten on every getView call; it only carries the holder of the row being filled.
     */
    private ViewHolder holder = null;

    private OrderedRealmCollection<InformationModel> datas = null;

    public InformationAdapter(Context context, OrderedRealmCollection<InformationModel> data, boolean autoUpdate) {
        super(context, data, autoUpdate);
        inflater = LayoutInflater.from(context);
        // Kept to find the last position for the footer.
        datas = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.listitem_information, parent, false);

            holder = new ViewHolder();
            holder.red_point     = convertView.findViewById(R.id.ll_listitem_information_remind);
            holder.content       = (TextView) convertView.findViewById(R.id.txt_listitem_information_content);
            holder.time          = (TextView) convertView.findViewById(R.id.txt_listitem_information_time);
            holder.last_view     = convertView.findViewById(R.id.v_listitem_information_lastview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InformationModel data = getItem(position);

        // 小红点是否可见
        if (data.is_read()) {
            // Read messages hide the red dot and unread ones show it; both states are set because
            // rows are reused.
            holder.red_point.setVisibility(View.GONE);
        } else {
            holder.red_point.setVisibility(View.VISIBLE);
        }

        // Footview的可见性
        if (position == datas.size() - 1) {
            // The footer shows under the final message only, using the size of the stored
            // collection.
            holder.last_view.setVisibility(View.VISIBLE);
        } else {
            holder.last_view.setVisibility(View.GONE);
        }
        // 时间
        holder.time.setText(FormatUtil.getMeasureTime(data.getCH_create_time()));

        // Content
        String head = "";
        String end = "";
        // A null alias or null content becomes empty text. For example, alias X with content Y
        // gives "[X] Y", and a null alias gives just "Y".
        head = data.getCH_operation_alias() == null ? "" : "[" + data.getCH_operation_alias() + "] ";
        end = data.getCH_content() == null ? "" : data.getCH_content();

        holder.content.setText(head.concat(end));

        return convertView;
    }

    private class ViewHolder {
        private View red_point     = null;
        private TextView content   = null;
        private TextView time      = null;
        private View last_view     = null;
    }
}
