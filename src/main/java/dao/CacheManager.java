/*
 * Keeps per-URL HTTP caching state in Realm: each GET URL maps to a CacheModel row keyed by url_id
 * that holds the server's ETag and an absolute expiration time. Before a request, callers can ask
 * hasValidCache or getETag. Afterwards, updateCache takes the call, response and result code,
 * finds or creates the row and passes it to writeCache, which renews the ETag and expiry for 200
 * or 304 results. One lazily created instance is shared and reaches the store through getRealm
 * from BaseRealmDao. NetModel rows are stored and read by id separately.
 */
package dao;

import android.text.TextUtils;

import com.ellelor.chronos.patient.module_business.model.common.NetModel;
import com.ellelor.chronos.patient.module_business.model.database.CacheModel;

import retrofit2.Call;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.util.DateUtil;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_NOT_NETWROK;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

public class CacheManager extends BaseRealmDao {

    /**
     * Double-checked locking; the volatile field below makes the instance built under the lock
     * visible to threads that skip the lock.
     */
    public static CacheManager getInstance() {
        if(instance==null){
            synchronized (CacheManager.class) {
                if(instance==null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    private static volatile CacheManager instance;

    private final String measureDateFieldName = "CH_bp_measure_date";

    private CacheManager(){
    }

    /**
     * Turns a cache duration in milliseconds into an absolute expiry. Exactly one day (86,400,000
     * ms) and exactly seven days (604,800,000 ms) go to DateUtil's day and week helpers. Any other
     * value is added to the current time: 600,000 ms gives now plus ten minutes.
     */
    public long computeExpirationTime(long cacheTime){
        if(cacheTime == 24 * 60 * 60 * 1000L){
            return DateUtil.oneDayExpiration();
        }else if(cacheTime== 24 * 60 * 60 * 1000L*7){
            return DateUtil.oneWeekExpiration();
        }else{
            return System.currentTimeMillis()+cacheTime;
        }
    }

    public void clearCache(){
        try {
            final RealmQuery<CacheModel> query = getRealm().where(CacheModel.class);
            // The delete runs on a background Realm handed to execute, so rows may still exist
            // when clearCache returns; an exception while starting it is only printed.
            getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CacheModel> cache = realm.where(CacheModel.class).findAll();
                    if(cache!=null)
                        cache.deleteAllFromRealm();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** Deletes the cached answers whose expiration time has passed (RequestTask after each load). */
    public void clearExpired(){
        try {
            // The cutoff is read once before the transaction so the whole delete uses one instant.
            // A row expiring exactly at now is removed, which matches isNotExpired treating that
            // row as stale.
            final long now = System.currentTimeMillis();
            // Synchronous, unlike clearCache: the rows are gone once this returns.
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(CacheModel.class).lessThanOrEqualTo("expiration_time", now).findAll().deleteAllFromRealm();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Matches url_id exactly and ignores expiry. It returns the first match, or null when there is
     * none or the query throws.
     */
    public CacheModel findCacheByUrl(String normalizedUrl){
        try {
            RealmResults<CacheModel> cacheList = getRealm().where(CacheModel.class).equalTo("url_id", normalizedUrl).findAll();
            if (cacheList == null || cacheList.size() == 0) {
                return null;
            }else{
                return cacheList.first();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public String getETag(String normalizedUrl){
        try {
            RealmResults<CacheModel> cacheList = getRealm().where(CacheModel.class).equalTo("url_id", normalizedUrl).findAll();
            // The ETag is returned only while the row is unexpired. An absent row, an expired row
            // or a failing query all give null.
            if (cacheList == null || cacheList.size() == 0
                    || !isNotExpired(cacheList.first())) {
                return null;
            }else{
                return cacheList.first().geteTag();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the URL unchanged. Every lookup and write builds its key through here, so any change
     * to the key form applies to both.
     */
    public String normalizeUrl(String url){
        return url;
    }

    /**
     * A null id returns null at once. A query exception is swallowed and also gives null, so null
     * does not tell a missing row from a failure.
     */
    public NetModel getNetModel(String id){
        if(id==null) return null;
        try {
            NetModel netModel = getRealm().where(NetModel.class)
                    .equalTo("id", id).findFirst();
            return netModel;
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Upserts by primary key in its own transaction; on an exception the transaction is cancelled
     * and false is returned.
     */
    public boolean saveNetModel(NetModel netModel){
        if(netModel==null) return false;
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(netModel);
            getRealm().commitTransaction();
            return true;
        }catch (Exception ex){
            getRealm().cancelTransaction();
            return false;
        }
    }

    public boolean isGetRequest(Call call){
        return "GET".equals(call.request().method());
    }

    /**
     * The request method is not checked here; only the row's existence and isNotExpired decide.
     */
    public boolean hasValidCache(Call call){
        String normalizedUrl = normalizeUrl(call.request().url().toString());
        CacheModel cm = findCacheByUrl(normalizedUrl);
        if(cm==null) return false;
        else if(isNotExpired(cm)) return true;
        else return false;
    }

    /**
     * Strict comparison: a row whose expiration_time equals the current millisecond already counts
     * as expired.
     */
    public boolean isNotExpired(CacheModel cacheModel){
        return cacheModel.getExpiration_time()>System.currentTimeMillis();
    }

    /**
     * Only GET calls are recorded. With a null response the etag is null.
     */
    public void updateCache(Call call,Response response,long cacheTime,int errorCode){
        if(!isGetRequest(call)) return;
        String normalizedUrl = normalizeUrl(call.request().url().toString());
        String etag = response!=null?response.headers().get("ETag"):null;
        CacheModel cm = findCacheByUrl(normalizedUrl);
        if(cm==null){
            cm = new CacheModel();
            cm.setUrl_id(normalizedUrl);
            writeCache(cm,etag,cacheTime,errorCode);
        }else{
            // When the new response has no ETag (null or empty), the stored one is kept, so a 304
            // without the header keeps the earlier validator. A new row gets whatever came,
            // including null.
            etag = TextUtils.isEmpty(etag) ? cm.geteTag() : etag;
            writeCache(cm,etag,cacheTime,errorCode);
        }
    }

    /**
     * Locks on BaseRealmDao.class so writes from threads holding the same lock do not interleave
     * their transactions. For codes other than the listed errors, 200 and 304 (for example 500),
     * ETag and expiry stay as they were, but the row is still upserted, which stores a new row.
     */
    public void writeCache(CacheModel cm,String etag,long cacheTime,int errorCode){
        try {
            synchronized (BaseRealmDao.class) {
                getRealm().beginTransaction();
                if (errorCode==NET_ERROR_DATA||errorCode==NET_ERROR_SERVER||errorCode==NET_ERROR_CONNECTION||errorCode==NET_ERROR_NOT_NETWROK) {//ERROR_CODE
                    cm.setError_num(cm.getError_num());
                } else if (errorCode == 200||errorCode==304) {
                    // Both a fresh 200 and a 304 revalidation restart the expiry from now through
                    // computeExpirationTime.
                    cm.seteTag(etag);
                    cm.setExpiration_time(computeExpirationTime(cacheTime));
                }
                getRealm().copyToRealmOrUpdate(cm);
                getRealm().commitTransaction();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
