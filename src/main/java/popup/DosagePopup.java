package popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

import ui.ToastUtil;

/**
 * Dosage entry for one medicine of the search results: shows its name, the current dosage and the
 * unit, and hands a confirmed dosage (a number above 0) to the listener.
 */
public class DosagePopup extends BasePopupWindow {

    public interface DosageSelectListener {
        void onDosageConfirmed(float dosage);
    }

    private final DosageSelectListener listener;
    private TextView nameText, unitText, specText;
    private EditText dosageInput;

    public DosagePopup(Activity activity, int layoutId, DosageSelectListener listener) {
        super(activity, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        nameText = contentView.findViewById(R.id.txt_medication_choose_name);
        dosageInput = contentView.findViewById(R.id.et_medication_choose_dosage);
        unitText = contentView.findViewById(R.id.txt_medication_choose_unit);
        specText = contentView.findViewById(R.id.txt_medication_choose_spec);
    }

    @Override
    protected void setListeners() {
        contentView.findViewById(R.id.txt_medication_choose_ok).setOnClickListener(this);
    }

    /** Opens at the bottom of the activity's window; "0.0" (not chosen yet) shows an empty field. */
    public void show(Activity activity, String name, String dosage, String displayUnit, String unitName) {
        nameText.setText(name);
        dosageInput.setText("0.0".equals(dosage) ? "" : dosage);
        unitText.setText(displayUnit);
        specText.setText(unitName);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        float dosage;
        try {
            dosage = Float.parseFloat(dosageInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            dosage = 0;
        }
        if (dosage <= 0) {
            ToastUtil.show(R.string.txt_medication_no_dosage);
            return;
        }
        listener.onDosageConfirmed(dosage);
    }
}
