/*
 * Stores system messages as InformationModel rows in Realm, identified by CH_uuid. saveMessages
 * inserts incoming messages not yet stored and marks old ones as read on the way in.
 * getRecentMessages, findByUuid and the read-flag setters then work on the stored rows. Writes run
 * in transactions that are cancelled on failure, and one lazily created instance is shared.
 */
package dao;

import android.text.TextUtils;

import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;

import app.util2.LogUtils;

import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//数据库操作类
public class InformationRepository extends BaseRealmDao {

    private static volatile InformationRepository instance;

    private InformationRepository(){

    }

    public static InformationRepository getInstance() {
        if(instance==null){
            synchronized (InformationRepository.class) {
                if(instance==null) {
                    instance = new InformationRepository();
                }
            }
            return instance;
        }else{
            return instance;
        }
    }

    public void setReadStatus(InformationModel msg, boolean readStatus){
        try{
            // The flag is changed inside the transaction because Realm throws when a managed
            // object is modified outside one. Unlike markAsRead there is no null check, so a null
            // msg throws here and the transaction is cancelled.
            getRealm().beginTransaction();
            msg.setIs_read(readStatus);
            getRealm().copyToRealmOrUpdate(msg);
            getRealm().commitTransaction();
        }catch (Exception ex){
            getRealm().cancelTransaction();
        }
    }

    public void markAsRead(InformationModel msg){
        if(msg==null) return;
        try{
            getRealm().beginTransaction();
            msg.setIs_read(true);
            getRealm().copyToRealmOrUpdate(msg);
            getRealm().commitTransaction();
        }catch (Exception ex){
            getRealm().cancelTransaction();
        }
    }

    // deletes the messages with this UUID and reports whether the deletion succeeded
    public boolean existsByUuid(String uuid) {
        // A null or empty uuid returns false before any transaction begins.
        if (TextUtils.isEmpty(uuid)) return false;
        try {
            getRealm().beginTransaction();
            // Deletes every row with this CH_uuid. deleteAllFromRealm reports false when nothing
            // matched, so false means either no match or a failure.
            boolean exists = getRealm().where(InformationModel.class).equalTo("CH_uuid", uuid).findAll().deleteAllFromRealm();
            getRealm().commitTransaction();
            return exists;
        } catch (Exception e) {
            getRealm().cancelTransaction();
            return false;
        }
    }

    public List<InformationModel> getRecentMessages(int amount){
        try {
            RealmResults<InformationModel> realmResults = getRealm().where(InformationModel.class)
                    .sort("CH_create_time", Sort.DESCENDING)
                    .findAll();
            // Newest CH_create_time first, cut to the first amount rows: 30 stored rows with
            // amount 10 give rows 0 to 9. When amount is at or above the size, the live
            // RealmResults is returned itself. A negative amount makes subList throw, and null is
            // returned.
            if(realmResults!=null && realmResults.size()>amount)
                return realmResults.subList(0,amount);
            else
                return realmResults;
        }catch (Exception ex){
            return null;
        }
    }

    //通过UUID查找消息
    public InformationModel findByUuid(String uuid) {
        // Null both when no row matches and when the query fails.
        try {
            return getRealm().where(InformationModel.class)
                    .equalTo("CH_uuid", uuid)
                    .findFirst();
        }catch (Exception ex){
            return null;
        }
    }

    public void saveMessages(ArrayList<InformationModel> messages){
        if(messages==null || messages.isEmpty()) return;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        Calendar cal_now = Calendar.getInstance();
        cal_now.setTime(new Date());
        // The cutoff is 23:59:59 on the day five days before today. Called on day 10 at any hour,
        // it is day 5 at 23:59:59; milliseconds keep their current value.
        cal_now.add(Calendar.DAY_OF_YEAR,-5);
        cal_now.set(Calendar.HOUR_OF_DAY, 23);
        cal_now.set(Calendar.MINUTE, 59);
        cal_now.set(Calendar.SECOND, 59);
        long latestDeadTimeinMills = cal_now.getTimeInMillis();
        try{
            for(int i=0;i<messages.size();i++){
                InformationModel msg = messages.get(i);
                // A message already stored under its CH_uuid is skipped, so the stored read flag
                // is not overwritten by the incoming copy.
                InformationModel exist = getRealm().where(InformationModel.class)
                    .equalTo("CH_uuid",msg.getCH_uuid())
                    .findFirst();
                if(exist!=null){
                    continue;
                }
                try{
                    getRealm().beginTransaction();
                    try{
                        //将未读取且在当前时间的5天前的消息设置为已读
                        cal.setTime(msg.getCH_operation_time());
                        // Operation times strictly before the cutoff are saved as read. A null
                        // time throws in setTime, is logged, and the message is still saved with
                        // the flag it arrived with.
                        if(latestDeadTimeinMills - cal.getTimeInMillis()>0)
                            msg.setIs_read(true);
                    }catch (Exception ex){
                        LogUtils.logQuaternary("插入系统消息失败");
                    }
                    getRealm().copyToRealmOrUpdate(msg);
                    getRealm().commitTransaction();
                }catch (Exception ex){
                    getRealm().cancelTransaction();
                }
            }
        }catch (Exception e){
        }
    }

    // makes rows saved by this DAO visible to the next query
    public void flush(){
        if(getRealm()!=null) getRealm().refresh();
    }

}
