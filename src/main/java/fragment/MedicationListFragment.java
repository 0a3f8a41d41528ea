package fragment;

import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;

/**
 * The insulin tab of the medication picker: every catalogue medicine of category 2, picked like
 * the other tabs' medicines.
 */
public class MedicationListFragment extends MedicationCategoryFragment {

    public static MedicationListFragment newInstance(int tab, boolean networkAvailable) {
        return withArgs(new MedicationListFragment(), tab, networkAvailable);
    }

    @Override
    protected boolean shows(MedicineModel m) {
        return m.getCH_category() == 2;
    }
}
