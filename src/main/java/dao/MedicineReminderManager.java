/*
 * From stored DrugSchemeModel rows with alerts on (CH_alert 1), builds the doses due within 30
 * minutes of a given clock time. Fixed-time schemes (QD, QN, BID, TID) list every alert time in
 * CH_alert_time, comma separated. Interval schemes (Q8H, Q6H) store a single start time and derive
 * the day's later doses by adding 8 or 6 hours. Both paths convert times to today's timestamps
 * with ReminderAlarms.parseTimeToday and keep those in the window, taking per-dose amounts from
 * Mutl_doses when Dose_type is diff. The result is sorted by time string, latest first.
 */
package dao;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndIdModel;

import io.realm.RealmResults;

import app.util2.FormatUtils;

import reminder.ReminderAlarms;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MedicineReminderManager extends BaseRealmDao {

    private static volatile MedicineReminderManager instance;

    private MedicineReminderManager(){ }

    public static MedicineReminderManager getInstance() {
        if(instance==null){
            synchronized (MedicineReminderManager.class) {
                if(instance==null) {
                    instance = new MedicineReminderManager();
                }
            }
        }
        return instance;
    }

    /**
     * The application argument is ignored; this returns the same shared instance.
     */
    public static MedicineReminderManager getInstance(MyApplication application) {
        return getInstance();
    }

    /**
     * currentTime, parsed by parseTimeToday, starts the window [now, now + 30 min). An error for
     * one drug is printed and only that drug's remaining entries are lost. An outer failure still
     * returns what was collected, sorted.
     */
    public List<MedicineTimeAndIdModel> getUpcomingMedicineTimes(String currentTime){
        List<MedicineTimeAndIdModel> timeList = new ArrayList<>();
        try {
            // Alert-enabled rows are fetched first, then narrowed to the four fixed-time frequency
            // codes.
            RealmResults<DrugSchemeModel> drugList = DaoUtils.queryAll(getRealm(), DrugSchemeModel.class).where()
                    .equalTo("CH_alert", 1)
                    .findAll()
                    .where()
                    .or().equalTo("CH_yfyl","QD")
                    .or().equalTo("CH_yfyl","QN")
                    .or().equalTo("CH_yfyl","BID")
                    .or().equalTo("CH_yfyl","TID")
                    .findAll();
            List<MedicineTimeAndIdModel> list = new ArrayList<>();
            long date_now = ReminderAlarms.parseTimeToday(currentTime);
            int allSize = drugList.size();
            for (int i = 0;i < allSize;i++) {
                try {
                int id = drugList.get(i).getId();
                // Index j addresses both the time list and Mutl_doses. For "diff" drugs the j-th
                // dose belongs to the j-th time. A shorter dose list throws, and the rest of this
                // drug is skipped.
                String[] times = drugList.get(i).getCH_alert_time().split(",");
                for (int j = 0; j < times.length; j++){
                    // Each listed time is tested against the same window. Alert times
                    // 08:00,12:00,18:00 with a current time of 11:45 keep only 12:00, since 08:00
                    // is before the start and 18:00 is past 12:15.
                    long date_i = ReminderAlarms.parseTimeToday(times[j]);
                    // reminders due within the next 30 minutes
                    if (date_i >= date_now && date_i < date_now + 1000L * 60 * 30) {
                        MedicineTimeAndIdModel medicineTimeAndIdModel = new MedicineTimeAndIdModel();
                        medicineTimeAndIdModel.setCH_time(times[j]);
                        medicineTimeAndIdModel.setCH_id(id);
                        // setDose is called only for diff schemes. For other types the entry keeps
                        // whatever dose the model holds by default.
                        if(drugList.get(i).getDose_type().equals("diff")){
                            medicineTimeAndIdModel.setDose(Float.parseFloat(drugList.get(i).getMutl_doses().split(",")[j]));
                        }
                        timeList.add(medicineTimeAndIdModel);
                    }
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Interval schemes need a query of their own because their CH_alert_time holds one
            // start time, not a list.
            RealmResults<DrugSchemeModel> drugListQ = DaoUtils.queryAll(getRealm(), DrugSchemeModel.class).where()
                    .equalTo("CH_alert", 1)
                    .findAll()
                    .where()
                    .or().equalTo("CH_yfyl","Q8H")
                    .or().equalTo("CH_yfyl","Q6H")
                    .findAll();
            List<MedicineTimeAndIdModel> listQ = new ArrayList<>();
            int allSize_q = drugListQ.size();
            for (int i = 0;i < allSize_q;i++) {
                try {
                int id = drugListQ.get(i).getId();
                // For diff schemes Q8H reads doses 0 to 2 and Q6H reads doses 0 to 3. A shorter
                // list throws, and that drug's later entries are not added, though earlier ones
                // stay in listQ.
                String[] doses = drugListQ.get(i).getMutl_doses().split(",");
                if ("Q8H".equals(drugListQ.get(i).getCH_yfyl())){
                    MedicineTimeAndIdModel medicineTimeAndIdModel = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel.setCH_time(drugListQ.get(i).getCH_alert_time());
                    medicineTimeAndIdModel.setCH_id(id);
                    if(drugListQ.get(i).getDose_type().equals("diff")){
                        medicineTimeAndIdModel.setDose(Float.parseFloat(doses[0]));
                    }
                    listQ.add(medicineTimeAndIdModel);
                    // The start time is parsed with FormatUtils.timeFormat. Hours are added on a
                    // Calendar and each result is formatted back with the same format, giving the
                    // start plus 8 and plus 16 hours.
                    Date dDate=FormatUtils.timeFormat.parse(drugListQ.get(i).getCH_alert_time());
                    Calendar calendar= Calendar.getInstance();
                    calendar.setTime(dDate);
                    calendar.add(Calendar.HOUR_OF_DAY,8);
                    MedicineTimeAndIdModel medicineTimeAndIdModel_1 = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel_1.setCH_time(FormatUtils.timeFormat.format(calendar.getTime()));
                    medicineTimeAndIdModel_1.setCH_id(id);
                    if(drugListQ.get(i).getDose_type().equals("diff")){
                        medicineTimeAndIdModel_1.setDose(Float.parseFloat(doses[1]));
                    }
                    listQ.add(medicineTimeAndIdModel_1);
                    calendar.add(Calendar.HOUR_OF_DAY,8);
                    MedicineTimeAndIdModel medicineTimeAndIdModel_2 = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel_2.setCH_time(FormatUtils.timeFormat.format(calendar.getTime()));
                    medicineTimeAndIdModel_2.setCH_id(id);
                    if(drugListQ.get(i).getDose_type().equals("diff")){
                        medicineTimeAndIdModel_2.setDose(Float.parseFloat(doses[2]));
                    }
                    listQ.add(medicineTimeAndIdModel_2);
                }
                // Q6H yields four entries: the start and the start plus 6, 12 and 18 hours. A row
                // has one CH_yfyl, so at most one of the two blocks runs.
                if ("Q6H".equals(drugListQ.get(i).getCH_yfyl())){
                    MedicineTimeAndIdModel medicineTimeAndIdModel_3 = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel_3.setCH_time(drugListQ.get(i).getCH_alert_time());
                    medicineTimeAndIdModel_3.setCH_id(id);
                    if(drugListQ.get(i).getDose_type().equals("diff")){
                        medicineTimeAndIdModel_3.setDose(Float.parseFloat(doses[0]));
                    }
                    listQ.add(medicineTimeAndIdModel_3);
                    Date dDate=FormatUtils.timeFormat.parse(drugListQ.get(i).getCH_alert_time());
                    Calendar calendar= Calendar.getInstance();
                    calendar.setTime(dDate);
                    calendar.add(Calendar.HOUR_OF_DAY,6);
                    MedicineTimeAndIdModel medicineTimeAndIdModel_4 = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel_4.setCH_time(FormatUtils.timeFormat.format(calendar.getTime()));
                    medicineTimeAndIdModel_4.setCH_id(id);
                    if(drugListQ.get(i).getDose_type().equals("diff")){
                        medicineTimeAndIdModel_4.setDose(Float.parseFloat(doses[1]));
                    }
                    listQ.add(medicineTimeAndIdModel_4);
                    calendar.add(Calendar.HOUR_OF_DAY,6);
                    MedicineTimeAndIdModel medicineTimeAndIdModel_5 = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel_5.setCH_time(FormatUtils.timeFormat.format(calendar.getTime()));
                    medicineTimeAndIdModel_5.setCH_id(id);
                    if(drugListQ.get(i).getDose_type().equals("diff")){
                        medicineTimeAndIdModel_5.setDose(Float.parseFloat(doses[2]));
                    }
                    listQ.add(medicineTimeAndIdModel_5);
                    calendar.add(Calendar.HOUR_OF_DAY,6);
                    MedicineTimeAndIdModel medicineTimeAndIdModel_6 = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel_6.setCH_time(FormatUtils.timeFormat.format(calendar.getTime()));
                    medicineTimeAndIdModel_6.setCH_id(id);
                    if(drugListQ.get(i).getDose_type().equals("diff")){
                        medicineTimeAndIdModel_6.setDose(Float.parseFloat(doses[3]));
                    }
                    listQ.add(medicineTimeAndIdModel_6);
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Derived interval entries are filtered here against the same 30-minute window and
            // copied into timeList.
            for (int k = 0;k < listQ.size();k++){
                try {
                long date_k = ReminderAlarms.parseTimeToday(listQ.get(k).getCH_time());
                if (date_k >= date_now && date_k < date_now + 1000L * 60 * 30){
                    MedicineTimeAndIdModel medicineTimeAndIdModel1 = new MedicineTimeAndIdModel();
                    medicineTimeAndIdModel1.setCH_time(listQ.get(k).getCH_time());
                    medicineTimeAndIdModel1.setCH_id(listQ.get(k).getCH_id());
                    medicineTimeAndIdModel1.setDose(listQ.get(k).getDose());
                    medicineTimeAndIdModel1.setDose(listQ.get(k).getDose());
                    timeList.add(medicineTimeAndIdModel1);
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Sorting compares the time strings themselves, so the order follows clock time only while
        // all strings share one fixed-width format. Comparing rhs to lhs puts the latest time
        // first.
        Collections.sort(timeList, new Comparator<MedicineTimeAndIdModel>() {
            @Override
            public int compare(MedicineTimeAndIdModel lhs, MedicineTimeAndIdModel rhs) {
                return rhs.getCH_time().compareTo(lhs.getCH_time());
            }
        });
        return timeList;
    }
}
