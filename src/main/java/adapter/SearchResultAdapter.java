/*
 * Holds the current hits together with the search word, and updateData replaces both and then
 * redraws; the list passed in is kept as it is, not copied. Each row shows a title, a
 * specification line and a dosage line built from one hit.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.medication.FilterMedicationActivity;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddEventModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hits of the medicine search: name (title), specification and, once chosen, the dosage. Mode 0
 * lists any medicine; another mode (insulin only) shows the specification instead of the
 * "specification unit / display unit" label.
 */
public class SearchResultAdapter extends BaseAdapter {

    private final FilterMedicationActivity activity;
    private final int mode;
    /**
     * Starts as an empty list so getCount works before the first updateData.
     */
    private List<MedicationAddEventModel> items = new ArrayList<>();
    private String keyword = "";

    public SearchResultAdapter(FilterMedicationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void updateData(List<MedicationAddEventModel> items, String keyword) {
        this.items = items;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates a new one only when none exists.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_medication_search_result, parent, false);
        }
        // The spec line shows "specification unit/display unit" only for category 1 in mode 0; any
        // other category or mode shows the specification text. The dosage line stays empty until
        // the dosage is positive, then shows it directly followed by the display unit.
        MedicationAddEventModel m = items.get(position);
        // The display name is preferred, and the plain name is used when the display name is null
        // or empty.
        String name = m.getCH_display_name() == null || m.getCH_display_name().isEmpty() ? m.getCH_name() : m.getCH_display_name();
        ((TextView) view.findViewById(R.id.title)).setText(name);
        ((TextView) view.findViewById(R.id.txt_search_result_spec)).setText(
                m.getCH_category() == 1 && mode == 0 ? m.getCH_specification_unit() + "/" + m.getCH_display_unit() : m.getCH_specification());
        ((TextView) view.findViewById(R.id.txt_search_result_dosage)).setText(
                m.getDosage() > 0 ? m.getDosage() + m.getCH_display_unit() : "");
        return view;
    }
}
