/*
 * Maintains one TaskModel row per calendar day in Realm, keyed by the date formatted as yyyy-MM-dd
 * in the default locale. The constructor seeds today's row when a Realm configuration exists.
 * getTodayTask reads that row, and saveMeasurePlan writes the measure plan onto it. Each method
 * formats the day again, so after midnight they address the new day's row.
 */
package dao;

import com.ellelor.chronos.patient.module_business.model.main.TaskModel;

import data.realm.RealmProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyTaskManager extends BaseRealmDao {

    private static volatile DailyTaskManager instance;

    public static DailyTaskManager getInstance() {
        if(instance==null){
            synchronized (DailyTaskManager.class) {
                if(instance==null) {
                    instance = new DailyTaskManager();
                }
            }
        }
        return instance;
    }

    private DailyTaskManager(){
        // Without a current Realm configuration nothing is seeded, yet the instance is still kept
        // and never rebuilt, so today's row then appears only through saveMeasurePlan.
        if(RealmProvider.INSTANCE.getCurrentConfig() == null) return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String datestring = sdf.format(new Date());
        TaskModel record = getRealm().where(TaskModel.class).equalTo("task_day",datestring).findFirst();
        if(record==null){
            getRealm().beginTransaction();
            // This transaction is not guarded: an exception here leaves getInstance, instance
            // stays null, and the next getInstance call tries again.
            getRealm().copyToRealmOrUpdate(new TaskModel(datestring));
            getRealm().commitTransaction();
        }
    }

    /**
     * Returns today's row, or null when it is absent or the query throws.
     */
    public TaskModel getTodayTask(){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String datestring = sdf.format(new Date());
            TaskModel record = getRealm().where(TaskModel.class).equalTo("task_day",datestring).findFirst();
            return record;
        }catch (Exception e){
            return  null;
        }

    }

    /**
     * If today has no TaskModel row, one is created for today's date string and the plan is
     * saved on it.
     */
    public void saveMeasurePlan(String plan){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String datestring = sdf.format(new Date());
            getRealm().beginTransaction();
            // The lookup runs inside the transaction, so the read and the upsert see the same
            // state.
            TaskModel record = getRealm().where(TaskModel.class).equalTo("task_day",datestring).findFirst();
            if(record==null){
                record = new TaskModel(datestring);
            }
            // The loaded flag is set true on every save, whatever the plan string holds.
            record.setIs_load_measure_plan(true);
            record.setMeasure_plan(plan);
            getRealm().copyToRealmOrUpdate(record);
            getRealm().commitTransaction();
        }catch (Exception ex){
            getRealm().cancelTransaction();
        }
    }

}
