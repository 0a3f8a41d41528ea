/*
 * Backs a list view of ECG results: the list holds heart records, and each row shows the date and
 * value of the ECG entry nested inside one record. getItem unwraps that entry, getView binds it to
 * a row whose child views are cached in a holder, and the divider appears only under the final
 * row.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.report.EcgModel;
import com.ellelor.chronos.patient.module_business.model.report.HeartModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EcgAdapter extends BaseAdapter {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private LayoutInflater inflater = null;
    private RealmList<HeartModel> heartList = null;

    /**
     * The list is kept by reference; a null list gives zero rows.
     */
    public EcgAdapter(Context context, RealmList<HeartModel> list) {
        inflater = LayoutInflater.from(context);
        heartList = list;
    }

    @Override
    public EcgModel getItem(int position) {
        // Any failure while reaching the record or its nested ECG entry yields null, so getView
        // shows placeholders instead of crashing.
        try {
            return heartList.get(position).getCH_ecg();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        if (heartList == null)
            return 0;
        else
            return heartList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        // Child views are looked up only for a freshly inflated row; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ecg, parent, false);
            viewHolder = new ViewHolder2();
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.txt_ecg_date_time);
            viewHolder.valueText = (TextView) convertView.findViewById(R.id.txt_ecg_value);
            viewHolder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        EcgModel model = getItem(position);
        if (model != null) {
            viewHolder.dateText.setText(dateFormat.format(model.getCH_date()));
            // A null or empty value writes an empty string rather than "-", so a recycled row
            // never keeps the previous row's text.
            viewHolder.valueText.setText(TextUtils.isEmpty(model.getCH_value()) ? "" : model.getCH_value());
        } else {
            viewHolder.dateText.setText("-");
            viewHolder.valueText.setText("-");
        }

        // Toggled both ways because a recycled row may have been the last row before.
        if (position == getCount() - 1)
            viewHolder.divider.setVisibility(View.VISIBLE);
        else
            viewHolder.divider.setVisibility(View.GONE);

        return convertView;
    }

    private class ViewHolder2 {
        private TextView dateText = null;
        private TextView valueText = null;
        private View divider = null;
    }

}
