/*
 * Shows blood pressure readings as list rows grouped under sticky date headers, and turns taps
 * into navigation and long presses into a delete prompt. The header methods key each row by
 * toTimestamp of its measure date, so rows whose dates format to the same string share one header,
 * titled with a relative-day label. convert fills each row with the level color, readings,
 * medication state and time, and draws a connector line only when the next reading falls on the
 * same date. Deletion itself is handed to the DeleteCallback registered through setDeleteListener.
 */
package app.bloodpressure.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureMeasureResultActivity;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseBloodPressureQuickAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import com.umeng.analytics.MobclickAgent;

import app.report.ui.SparseViewHolder;
import app.util2.BloodPressureUtil;
import app.util2.FormatUtils;

import io.rong.callkit.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import header.StickyHeaderAdapter;

public class BloodPressureHistoryAdapter extends BaseBloodPressureQuickAdapter<BloodPressuresModel>
        implements StickyHeaderAdapter<RecyclerView.ViewHolder>{


    /**
     * Serves both as the starting point for the detail screen and as the context for the delete
     * dialog.
     */
    private BasicActivity activity;
    /**
     * The same list handed to the superclass; convert reads the entry at position+1 from it to
     * compare neighbouring dates.
     */
    private List<BloodPressuresModel> bloodPressures;
    private DeleteCallback deleteCallback;


    public BloodPressureHistoryAdapter(BasicActivity activity, int layoutResId, List<BloodPressuresModel> bloodPressures) {
        super(activity, layoutResId, bloodPressures);
        this.activity = activity;
        this.bloodPressures = bloodPressures;
    }

    @Override
    public long getHeaderId2(int position) {
        // Rows with equal ids fall under one header, so the truncation in toTimestamp is what
        // groups readings by date; a parse failure yields 0 and pools those rows together.
        return toTimestamp(new Date(((BloodPressuresModel) getData().get(position)).getCH_bp_measure_date()));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bloodpressure_date, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder2(RecyclerView.ViewHolder viewholder, int position) {
        // Any failure is only printed, leaving the header with whatever text it already held.
        try {
            LinearLayout linearLayout = (LinearLayout) viewholder.itemView;
            TextView textView = (TextView) linearLayout.findViewById(R.id.title);
            textView.setText(FormatUtils.formatRelativeDay(new Date(((BloodPressuresModel) getData().get(position)).getCH_bp_measure_date())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void convert(final SparseViewHolder convertViews, final BloodPressuresModel item, int position) {
        try {
            // The holder must be an ItemViewHolder; if the cast fails, the exception is caught
            // below and the row stays unfilled.
            ItemViewHolder helper = (ItemViewHolder) convertViews;
            String takePillText = "";
            LinearLayout rLayout = (LinearLayout) helper.itemView;
            helper.setBackgroundRes(R.id.vLevel, BloodPressureUtil.getBpLevelColor(item.getCH_bp_level()));
            helper.setText2(R.id.tvBloodPressure, item.getCH_sys() + "/" + item.getCH_dia());
            helper.setText2(R.id.tvHeartRate, item.getCH_pulse() + "");
            // 0 maps to the before-medication label and 1 to the after-medication label; any other
            // value leaves the label empty.
            int takepill = item.getCH_take_pill();
            if (takepill == 0) {
                takePillText = "服药前";
            } else if (takepill == 1) {
                takePillText = "服药后";
            }
            helper.setText2(R.id.tvTakePill, takePillText);
            // Only the time of day is shown here, since the date is already carried by the sticky
            // header.
            helper.setText2(R.id.tvTime, FormatUtils.timeFormat.format(item.getCH_bp_measure_date()));

            // The line shows only when the next reading falls on the same formatted date; the last
            // row always hides it.
            if (position < bloodPressures.size() - 1) {
                // Despite its name, this holds the current item's date, which is compared against
                // the following entry's date.
                Date nextDate = new Date(item.getCH_bp_measure_date());
                Date date = new Date(bloodPressures.get(position+1).getCH_bp_measure_date());
                DateFormat dateFormat = FormatUtils.dateFormat;
                if (dateFormat.format(nextDate).equals(dateFormat.format(date) )) {
                    helper.setVisibility2(R.id.vLine, View.VISIBLE);
                } else {
                    helper.setVisibility2(R.id.vLine, View.GONE);
                }
            } else {
                helper.setVisibility2(R.id.vLine, View.GONE);
            }
            rLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records an analytics event, then opens the detail screen with the reading's
                    // client uuid and a fixed "2" flag.
                    MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_HOME_PRESSUTE_HISTORY_DETAILS");
                    Intent intent = new Intent(activity, BloodPressureMeasureResultActivity.class);
                    intent.putExtra("blood_pressure_id", item.getCH_client_uuid());
                    intent.putExtra("blood_pressure_is_his", "2");
                    activity.startActivityWithAnim(intent);
                }
            });
            //长按删除
            rLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // autoDismiss is off, so each button callback has to dismiss the dialog
                    // itself.
                    new MaterialDialog.Builder(activity)
                            .autoDismiss(false)
                            .title(R.string.remind)
                            .titleColorRes(R.color.black)
                            .titleGravity(GravityEnum.CENTER)
                            .content(R.string.is_delete_data)
                            .contentGravity(GravityEnum.CENTER)
                            .contentColorRes(R.color.black_50)
                            .positiveText(R.string.enter)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The positive button only closes the dialog; deletion sits on
                                    // the negative button.
                                    dialog.dismiss();

                                }
                            })
                            .negativeText(R.string.clear_delete)
                            .negativeColorRes(R.color.predefine_color_assist_red)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    // deleteCallback is assigned only by setDeleteListener, so
                                    // that must have run before a user confirms here.
                                    deleteCallback.onDelete(item.getCH_uuid(), item.getCH_client_uuid());
                                }
                            })
                            .show();

                    // Returning true consumes the long press, so the click listener does not also
                    // open the detail screen.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the date with FormatUtils.dateFormat and parses it back, dropping every field the
     * pattern lacks; with a day-only pattern, 14:30 on a given day becomes that day's midnight.
     * Returns 0 if parsing fails.
     */
    public long toTimestamp(Date date) {
        Date myDate = null;
        try {
            myDate = FormatUtils.dateFormat.parse(FormatUtils.dateFormat.format(date));
            return myDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setDeleteListener(DeleteCallback deleteCallback){
        this.deleteCallback = deleteCallback;
    }

    /**
     * Receives the CH_uuid and CH_client_uuid of the reading the user chose to delete; the adapter
     * itself removes nothing from its list.
     */
    public interface DeleteCallback {
        void onDelete(String uuid, String client_uuid);
    }
}
