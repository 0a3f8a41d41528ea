/*
 * Backs a list view of BMI history: each BmiHistory record in the given Realm list becomes one row
 * with its date, its weight and a computed BMI with a label. getCount and getItem read the same
 * list. getView reuses row views through a holder stored in the row's tag. The divider shows only
 * under the final row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util2.FormatUtils;

import com.ellelor.chronos.patient.module_business.model.report.BmiHistory;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BmiAdapter extends BaseAdapter {

    /**
     * Formats each record's date as year/month/day in the device locale, and one instance serves
     * every row.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private LayoutInflater inflater = null;
    private RealmList<BmiHistory> bmiList = null;

    /**
     * The list is held by reference, not copied, so rows show its contents at the time of each
     * redraw; a null list yields zero rows.
     */
    public BmiAdapter(Context context, RealmList<BmiHistory> bmiList) {
        inflater = LayoutInflater.from(context);
        this.bmiList = bmiList;
    }

    @Override
    public BmiHistory getItem(int position) {
        return bmiList.get(position);
    }

    @Override
    public int getCount() {
        if (bmiList == null)
            return 0;
        else
            return bmiList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        // With no recycled row a new one is inflated and its child views are cached in the holder;
        // otherwise the cached holder comes back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bmi, parent, false);
            viewHolder = new ViewHolder2();
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.txt_bmi_date);
            viewHolder.weightText = (TextView) convertView.findViewById(R.id.txt_bmi_weight);
            viewHolder.bmiText = (TextView) convertView.findViewById(R.id.txt_bmi);
            viewHolder.divider = convertView.findViewById(R.id.txt_divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        BmiHistory model = getItem(position);

        if (model != null) {
            viewHolder.dateText.setText(dateFormat.format(model.getCH_date()));
            // A non-positive weight counts as missing and shows "-". The BMI cell also falls back
            // to "-" when height or weight is missing, which keeps a zero height out of the
            // division.
            viewHolder.weightText.setText(model.getCH_weight() > 0 ? String.valueOf(model.getCH_weight()) : "-");
            if (model.getCH_height() <= 0 || model.getCH_weight() <= 0)
                viewHolder.bmiText.setText("-");
            else {
                // BMI = weight (kg) / height (m)^2, height is stored in cm
                String bmi = FormatUtils.formatOneDecimal((float) (model.getCH_weight() / Math.pow((model.getCH_height() / 100f), 2)));
                // Example: 70 kg at 175 cm gives 70 / 1.75² ≈ 22.86 before one-decimal formatting;
                // the label is looked up from the formatted string, not from the raw float.
                viewHolder.bmiText.setText(bmi + " " + FormatUtils.getBmiLabel(bmi));
            }
        } else {
            viewHolder.dateText.setText("-");
            viewHolder.weightText.setText("-");
            viewHolder.bmiText.setText("-");
        }

        // Both branches are needed because a recycled row may still carry the visible divider from
        // an earlier last row.
        if (position == getCount() - 1)
            viewHolder.divider.setVisibility(View.VISIBLE);
        else
            viewHolder.divider.setVisibility(View.GONE);

        return convertView;
    }

    private class ViewHolder2 {
        private TextView dateText = null;
        private TextView weightText = null;
        private TextView bmiText = null;
        private View divider = null;
    }

}
