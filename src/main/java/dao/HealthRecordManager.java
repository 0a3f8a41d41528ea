/*
 * Data access for six kinds of health measurement in Realm, each with its own model class and a
 * CH_date field. The query methods return every row of one kind as live RealmResults, newest
 * CH_date first. queryLatestHealthRecord picks from HealthRecordModel by CH_create_date instead.
 * hasRecordOn and removeRecord hand rows to DaoUtils: hasRecordOn deletes the first row of the
 * chosen kind on a day, and removeRecord inserts the given record.
 */
package dao;

import com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.module_business.model.health.record.VisionModel;
import com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel;

import io.realm.RealmResults;
import io.realm.Sort;

public class HealthRecordManager extends BaseRealmDao {

    public static HealthRecordManager getInstance() {
        if(instance==null){
            synchronized (HealthRecordManager.class) {
                if(instance==null) {
                    instance = new HealthRecordManager();
                }
            }
        }
        return instance;
    }

    private static volatile HealthRecordManager instance;

    /**
     * Type codes understood by hasRecordOn, running from 5 to 10.
     */
    private final int heightWeightType =5;
    private final int waistHipType =6;
    private final int hbAlcType =7;
    private final int bloodPressureType =8;
    private final int visionType =9;
    private final int bloodFatType =10;

    private HealthRecordManager(){

    }

    /**
     * Picks the model class by type, fetches the first row whose CH_date equals day, and returns
     * the result of passing that row to DaoUtils.deleteObject. For example, type 8 with a day held
     * by a BloodPressureModel row removes that row. A type outside 5 to 10 returns false without
     * touching the store.
     */
    public boolean hasRecordOn(String day,int type){
        if(type== heightWeightType){
            HeightWeightModel results = DaoUtils.queryFirst(getRealm(),HeightWeightModel.class,"CH_date",day);
            return DaoUtils.deleteObject(getRealm(),results);
        }else if(type== waistHipType){
            WaistHipModel results = DaoUtils.queryFirst(getRealm(),WaistHipModel.class,"CH_date",day);
            return DaoUtils.deleteObject(getRealm(),results);
        }else if(type== hbAlcType){
            HbAlcModel results = DaoUtils.queryFirst(getRealm(),HbAlcModel.class,"CH_date",day);
            return DaoUtils.deleteObject(getRealm(),results);
        }else if(type== bloodPressureType){
            BloodPressureModel results = DaoUtils.queryFirst(getRealm(),BloodPressureModel.class,"CH_date",day);
            return DaoUtils.deleteObject(getRealm(),results);
        }else if(type== visionType){
            VisionModel results = DaoUtils.queryFirst(getRealm(),VisionModel.class,"CH_date",day);
            return DaoUtils.deleteObject(getRealm(),results);
        }else if(type== bloodFatType){
            BloodFatModel results = DaoUtils.queryFirst(getRealm(),BloodFatModel.class,"CH_date",day);
            return DaoUtils.deleteObject(getRealm(),results);
        }

        return false;
    }

    /**
     * Results are live views on the Realm from getRealm. Under Realm's thread confinement, read
     * them only on that Realm's thread.
     */
    public RealmResults<BloodFatModel> queryBloodFatRecords(){
        return getRealm().where(BloodFatModel.class).sort("CH_date", Sort.DESCENDING).findAll();
    }

    public RealmResults<BloodPressureModel> queryBloodPressureRecords(){
        return getRealm().where(BloodPressureModel.class).sort("CH_date",Sort.DESCENDING).findAll();
    }

    public RealmResults<HbAlcModel> queryHbAlcRecords(){
        return getRealm().where(HbAlcModel.class).sort("CH_date",Sort.DESCENDING).findAll();
    }

    public RealmResults<HeightWeightModel> queryHeightWeightRecords(){
        return getRealm().where(HeightWeightModel.class).sort("CH_date",Sort.DESCENDING).findAll();
    }

    /**
     * The row with the newest CH_create_date. It is null when the table holds no rows.
     */
    public HealthRecordModel queryLatestHealthRecord(){
        return getRealm().where(HealthRecordModel.class).sort("CH_create_date", Sort.DESCENDING).findFirst();
    }

    public RealmResults<VisionModel> queryVisionRecords(){
        return getRealm().where(VisionModel.class).sort("CH_date",Sort.DESCENDING).findAll();
    }

    public RealmResults<WaistHipModel> queryWaistHipRecords(){
        return getRealm().where(WaistHipModel.class).sort("CH_date",Sort.DESCENDING).findAll();
    }

    /**
     * Passes the record to DaoUtils.insertObject and returns its boolean result.
     */
    public boolean removeRecord(HealthRecordModel record){
        return DaoUtils.insertObject(getRealm(),record);
    }
}
