/*
 * Shows the chosen medicines from the list it is given. The list is kept by reference, so
 * updateData or setData must be called after it changes for the rows to redraw. Each row shows the
 * medicine's name and its dosage directly followed by its display unit.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.medication.FilterMedicationActivity;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddEventModel;

import java.util.List;

/**
 * The medicines chosen so far with their dosages. On the search screen (mode 2) a row's remove
 * button takes it out of the selection; on the list screen (mode 1) the list is shown only.
 */
public class SelectedMedicationAdapter extends BaseAdapter {

    private final Activity activity;
    private final int mode;
    /**
     * May be null; getCount then reports zero rows.
     */
    private List<MedicationAddEventModel> items;

    public SelectedMedicationAdapter(Activity activity, List<MedicationAddEventModel> items, int mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    public void updateData(List<MedicationAddEventModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly as updateData.
     */
    public void setData(List<MedicationAddEventModel> items) {
        updateData(items);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_selected_medication, parent, false);
        }
        final MedicationAddEventModel m = items.get(position);
        ((TextView) view.findViewById(R.id.txt_selected_medication_name)).setText(m.getCH_name());
        ((TextView) view.findViewById(R.id.txt_selected_medication_dosage)).setText(m.getDosage() + m.getCH_display_unit());
        View remove = view.findViewById(R.id.txt_selected_medication_remove);
        // The button is shown only in mode 2; in any other mode it is GONE, so the listener below
        // cannot be tapped.
        remove.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind so that a recycled row removes the medicine it
        // now shows. The tap only reaches a FilterMedicationActivity host; any other host ignores
        // it.
        remove.setOnClickListener(v -> {
            if (activity instanceof FilterMedicationActivity) {
                ((FilterMedicationActivity) activity).removeMedication(m);
            }
        });
        return view;
    }
}
