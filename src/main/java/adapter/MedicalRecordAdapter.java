/*
 * Fills the medical history rows from a private list that setData refills, so later changes to the
 * caller's list show only after another setData call. getView reuses a recycled row when it is
 * given one and fills its three text views from the record at that position. Missing fields fall
 * back to empty text or zero.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the medical history list: the record's date, its description and the number of
 * photos attached.
 */
public class MedicalRecordAdapter extends BaseAdapter {

    private final Context context;
    private final List<NewMedicalModel> records = new ArrayList<>();

    public MedicalRecordAdapter(Context context) {
        this.context = context;
    }

    /** Shows the given records (a copy is kept); null shows none. */
    public void setData(List<NewMedicalModel> data) {
        // Clearing first means a null argument leaves an empty list, and the notify below redraws
        // the list with zero rows.
        records.clear();
        if (data != null) {
            records.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public NewMedicalModel getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the record itself, not from its position in the list.
        return records.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_medical_record, parent, false);
        }
        NewMedicalModel record = records.get(position);
        String date = record.getCreate_time();
        // Only the first 10 characters of a longer value are shown; a 19-character timestamp shows
        // its first 10, and a value of 10 characters or fewer is shown whole.
        if (date != null && date.length() > 10) {
            date = date.substring(0, 10);
        }
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(date == null ? "" : date);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(record.getDesc()) ? "" : record.getDesc());
        // A null photo list counts as zero photos in the formatted count string.
        int photos = record.getPhoto() == null ? 0 : record.getPhoto().size();
        ((TextView) convertView.findViewById(R.id.tv_count)).setText(context.getString(R.string.medical_photo_count, photos));
        return convertView;
    }
}
