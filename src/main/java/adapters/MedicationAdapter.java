/*
 * Binds each medication plan to a row inflated from the layout id given at construction. For each
 * plan it builds the time text and sets the reminder switch from the plan. It then attaches a
 * switch listener and a row click, and both capture that plan, so a recycled row always acts on
 * the plan it now shows. The list is kept by reference and not copied, and getItemCount treats
 * null as empty.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.medication.AddMedicationActivity;
import com.ellelor.chronos.patient.activity.medication.MedicationHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndCountModel;

import java.util.List;

/**
 * Rows of the medication plan list: the plan's name, its times with doses ("08:00 2.0片") and its
 * reminder switch. A tap opens the plan for editing (AddMedicationActivity, entry
 * "MedicationHistoryAdapter", id = the plan's CH_uuid); the switch asks the history screen to
 * change the plan's reminder.
 */
public class MedicationAdapter extends RecyclerView.Adapter<MedicationAdapter.PlanHolder> {

    private final Context context;
    private final int layoutId;
    private final List<MedicinePlanHistoryModel> plans;

    public MedicationAdapter(Context context, int layoutId, List<MedicinePlanHistoryModel> plans) {
        this.context = context;
        this.layoutId = layoutId;
        this.plans = plans;
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        /**
         * These are looked up once per holder, so binding a recycled row skips findViewById.
         */
        final TextView name, times;
        final CheckBox alert;

        PlanHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item_medication_name);
            times = itemView.findViewById(R.id.tv_item_medication_times);
            alert = itemView.findViewById(R.id.cb_item_medication_alert);
        }
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        final MedicinePlanHistoryModel plan = plans.get(position);
        holder.name.setText(plan.getCH_name());
        // Each time entry becomes one line: the time, two spaces, the count and the plan's unit.
        // Lines are joined by newlines with no trailing newline, and a null time list leaves the
        // text empty. For example, entries 08:00 with 2.0 and 20:00 with 1.0 and unit 片 give the
        // two lines "08:00  2.0片" and "20:00  1.0片".
        StringBuilder times = new StringBuilder();
        if (plan.getCH_time_list() != null) {
            for (MedicineTimeAndCountModel t : plan.getCH_time_list()) {
                if (times.length() > 0) {
                    times.append('\n');
                }
                times.append(t.getCH_time()).append("  ").append(t.getCH_count()).append(plan.getCH_unit());
            }
        }
        holder.times.setText(times);
        // The old listener is removed before setChecked; otherwise setting a recycled row's state
        // would report a change for the plan that row showed before.
        holder.alert.setOnCheckedChangeListener(null);
        // Only Boolean.TRUE checks the switch; false and null leave it off.
        holder.alert.setChecked(Boolean.TRUE.equals(plan.getCH_alert()));
        holder.alert.setOnCheckedChangeListener((button, checked) -> {
            // Only a MedicationHistoryActivity host receives the change; elsewhere the switch
            // flips on screen only.
            if (context instanceof MedicationHistoryActivity) {
                ((MedicationHistoryActivity) context).updatePlanAlert(plan, checked);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddMedicationActivity.class);
            intent.putExtra("entry", "MedicationHistoryAdapter");
            intent.putExtra("id", plan.getCH_uuid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }
}
