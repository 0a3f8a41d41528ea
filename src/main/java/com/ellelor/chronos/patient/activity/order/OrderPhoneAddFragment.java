/*
 * Builds a list of phone-consultation slots for the next seven days from a doctor's weekly period
 * flags, then posts the chosen slot with a typed reason. logic() reads the doctor from the local
 * table and walks the days. For each open period it appends a {date, segment} pair to slots and a
 * label for the list in the same order, so a list row indexes slots directly. onClick maps the
 * checked row back through slots and sends the reservation. networkResult then closes the activity
 * or pops this fragment, depending on the "add_uuid" argument.
 */
package com.ellelor.chronos.patient.activity.order;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 电话预约：选择医生可接电话的日期与时段（未来 7 天，每天 3 个时段），填写咨询原因后提交。
 * Arguments: "docter_info" the doctor's uuid (the doctor is read from the local doctor table),
 * "add_uuid" true when the screen was opened for that doctor directly (submitting then closes it).
 */
public class OrderPhoneAddFragment extends BasicFragment {
    /**
     * The only request id used here; networkResult and networkError never look at what, so every
     * answer is handled as this request's.
     */
    private static final int NET_ADD = 1;
    /** Start time of each period: 1 morning, 2 afternoon, 3 evening. */
    static final String[] SEGMENT_TIME = {"09:00", "14:00", "19:00"};
    /**
     * Parallel to SEGMENT_TIME and indexed by segment minus one.
     */
    private static final String[] SEGMENT_NAME = {"上午", "下午", "晚上"};

    private DoctorModel doctor = null;
    /**
     * Row i of the list shows slots.get(i); the segment is stored 1-based as a string, "1" to "3".
     */
    private final ArrayList<String[]> slots = new ArrayList<>(); // {date, segment}
    private ListView timeList = null;
    private EditText reasonEdit = null;

    public static OrderPhoneAddFragment newInstance() {
        return new OrderPhoneAddFragment();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_order_phone_add);
        timeList = (ListView) findViewById(R.id.order_phone_add_times);
        reasonEdit = (EditText) findViewById(R.id.order_phone_add_reason);
        findViewById(R.id.order_phone_add_submit).setOnClickListener(this);
    }

    @Override
    protected void logic() {
        doctor = DBDoctorsManager.getInstance(app).getDoctor(getArguments().getString("docter_info"));
        // If the doctor has no schedule, the doctor field stays set but the list gets no adapter,
        // so a later submit finds no checked row and only shows the choose toast.
        if (doctor == null || doctor.getCH_telephone_time() == null) {
            shortToast(R.string.toast_order_phone_no_date);
            return;
        }
        ((TextView) findViewById(R.id.order_phone_add_doctor)).setText(doctor.getCH_name());
        ArrayList<String> labels = new ArrayList<>();
        // Locale.CHINA fixes how the yyyy-MM-dd date is formatted, whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        for (int i = 1; i <= 7; i++) {
            // The day is advanced before it is read, so i = 1 is tomorrow and today is never
            // offered; if today is a Monday, the loop covers Tuesday through the next Monday.
            // Calendar.add carries over month and year ends.
            day.add(Calendar.DAY_OF_MONTH, 1);
            int[] open = periods(doctor.getCH_telephone_time(), day.get(Calendar.DAY_OF_WEEK));
            for (int s = 0; s < 3; s++) {
                // Only a flag of exactly 1 opens a period; 0 or any other value skips it.
                if (open[s] == 1) {
                    String date = format.format(day.getTime());
                    // Stored 1-based: s = 0 (morning) is saved as "1".
                    slots.add(new String[]{date, String.valueOf(s + 1)});
                    labels.add(date + " " + SEGMENT_NAME[s] + " " + SEGMENT_TIME[s]);
                }
            }
        }
        // Single-choice mode is what makes getCheckedItemPosition in onClick return the one row
        // picked.
        timeList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        timeList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, labels));
    }

    /** The three period flags of a Calendar weekday. */
    private static int[] periods(DoctorTelTimeModel t, int weekday) {
        // The default branch serves Sunday, and it also serves any value that is not Monday to
        // Saturday.
        switch (weekday) {
            case Calendar.MONDAY: return new int[]{t.getMon1(), t.getMon2(), t.getMon3()};
            case Calendar.TUESDAY: return new int[]{t.getTue1(), t.getTue2(), t.getTue3()};
            case Calendar.WEDNESDAY: return new int[]{t.getWed1(), t.getWed2(), t.getWed3()};
            case Calendar.THURSDAY: return new int[]{t.getThu1(), t.getThu2(), t.getThu3()};
            case Calendar.FRIDAY: return new int[]{t.getFri1(), t.getFri2(), t.getFri3()};
            case Calendar.SATURDAY: return new int[]{t.getSat1(), t.getSat2(), t.getSat3()};
            default: return new int[]{t.getSun1(), t.getSun2(), t.getSun3()};
        }
    }

    @Override
    public void onClick(View v) {
        // A null doctor means the doctor was not found, so submitting does nothing.
        if (v.getId() != R.id.order_phone_add_submit || doctor == null) {
            return;
        }
        int chosen = timeList.getCheckedItemPosition();
        // The reason is trimmed, so input that is only spaces counts as empty.
        String reason = reasonEdit.getText().toString().trim();
        if (chosen == ListView.INVALID_POSITION || TextUtils.isEmpty(reason)) {
            shortToast(R.string.toast_order_phone_choose);
            return;
        }
        String[] slot = slots.get(chosen);
        // For example, slot[1] = "2" gives segment 2, and SEGMENT_TIME[1] gives a start time of
        // "14:00".
        int segment = Integer.parseInt(slot[1]);
        // The request sends the date, the period's start time and the 1-based segment string
        // together.
        requestNetwork(NET_ADD, request.postDocterReservation(doctor.getCH_uuid(), reason, slot[0],
                SEGMENT_TIME[segment - 1], slot[1], doctor.getCH_name()));
    }

    @Override
    protected void networkResult(int what, Object obj) {
        shortToast(R.string.toast_order_phone_success);
        // Opened for one doctor directly, the whole activity ends; otherwise only this fragment
        // leaves the back stack.
        if (getArguments().getBoolean("add_uuid", false)) {
            activity.finish();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    protected void networkError(int what, int error_code) {
        // On any failure the screen stays open with its choice and reason kept, so the user can
        // submit again.
        shortToast(R.string.toast_order_phone_fail);
    }

    /**
     * No local-database or handler messages are used on this screen.
     */
    @Override
    protected void networkDataBase(int what, int state_code) {
    }

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }
}
