/*
 * Builds one picker tab from the local medicine catalogue. newInstance or withArgs stores the tab
 * number and the network flag as arguments, and onCreateView reads them back. onCreateView then
 * passes every catalogue medicine through shows() and lists the ones that match. A tap sends the
 * chosen medicine to pick(). Subclasses change only the filter.
 */
package fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddEventModel;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;

import java.util.ArrayList;
import java.util.List;

import app.util2.EventBusHelper;
import data.MedicationDataManager;

/**
 * One tab of the medication picker: the catalogue medicines (local store) of one class. Tabs 1 to
 * 4 hold the oral medicines (category 1) whose type is the tab position (降糖药, 降压药, 降脂药,
 * 其他). A tap picks the medicine: a screen opened for a result (the add-plan screen) gets it back
 * with result code 10; otherwise it joins the picker's selection (event type 3, add).
 */
public class MedicationCategoryFragment extends Fragment {

    protected int tab;
    protected boolean networkAvailable;
    /**
     * Filled in the same loop as the adapter's names list, so row i of the list shows
     * medicines.get(i). It is cleared at the start of each onCreateView so that a recreated view
     * does not add the same medicines again.
     */
    private final List<MedicineModel> medicines = new ArrayList<>();

    public static MedicationCategoryFragment newInstance(int tab, boolean networkAvailable) {
        return withArgs(new MedicationCategoryFragment(), tab, networkAvailable);
    }

    /**
     * Generic so that a subclass gets the same argument keys. The keys "tab" and "network" must
     * match the ones onCreateView reads.
     */
    static <F extends MedicationCategoryFragment> F withArgs(F f, int tab, boolean networkAvailable) {
        Bundle b = new Bundle();
        b.putInt("tab", tab);
        b.putBoolean("network", networkAvailable);
        f.setArguments(b);
        return f;
    }

    /** Whether the medicine belongs on this tab. */
    protected boolean shows(MedicineModel m) {
        // For example, on tab 2 a category-1 medicine of type 2 is shown. A category-2 medicine
        // never appears on these tabs.
        return m.getCH_category() == 1 && m.getCH_type() == tab;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without withArgs.
        tab = requireArguments().getInt("tab");
        networkAvailable = requireArguments().getBoolean("network");
        View root = inflater.inflate(R.layout.fragment_medication_category, container, false);
        ListView list = root.findViewById(R.id.lv_medication_category);
        List<String> names = new ArrayList<>();
        medicines.clear();
        for (MedicineModel m : MedicationDataManager.getInstance(requireContext()).getAllMedicines()) {
            if (shows(m)) {
                medicines.add(m);
                // Each row reads as the name, then the specification unit, then " / " and the
                // display unit.
                names.add(m.getCH_name() + " " + m.getCH_specification_unit() + " / " + m.getCH_display_unit());
            }
        }
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The ListView shows this view only when names is empty. Its text depends only on the
        // network flag passed in, not on why the list is empty.
        list.setEmptyView(root.findViewById(R.id.txt_medication_category_empty));
        ((TextView) root.findViewById(R.id.txt_medication_category_empty)).setText(
                networkAvailable ? "暂无药品" : "网络不可用，暂无药品");
        // The position is a valid index into medicines because both lists were built together.
        list.setOnItemClickListener((parent, view, position, id) -> pick(medicines.get(position)));
        return root;
    }

    private void pick(MedicineModel m) {
        Activity activity = requireActivity();
        // getCallingActivity is non-null only when the host activity was started for a result. In
        // that case the pick goes back as the result and the picker closes.
        if (activity.getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra("medication_name", m.getCH_name());
            data.putExtra("specification_unit", m.getCH_specification_unit());
            data.putExtra("display_unit", m.getCH_display_unit());
            data.putExtra("type", m.getCH_type());
            data.putExtra("category", m.getCH_category());
            activity.setResult(10, data);
            activity.finish();
        } else {
            // The amount starts at 0. The id is set separately because the constructor takes no
            // id.
            MedicationAddEventModel model = new MedicationAddEventModel(m.getCH_serial_number(), m.getCH_category(),
                    m.getCH_type(), m.getCH_alias(), m.getCH_name(), 0f, m.getCH_display_unit(),
                    m.getCH_specification_unit(), m.getCH_display_name());
            model.setId(m.getId());
            EventBusHelper.post(new MedicationAddTypeEventModel(3, 1, model));
        }
    }
}
