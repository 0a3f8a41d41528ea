/*
 * Keeps a per-URL record of HTTP GET responses in Realm, holding the ETag, an expiry time and a
 * count of failed requests. saveCache turns the request URL into a key with getCacheId and looks
 * up any existing CacheModel with getCache. It then hands that record to updateCache, which
 * changes it by request state inside one write transaction and stores it with copyToRealmOrUpdate.
 * isValid and getCacheETagNewRealm read the same records back and accept a record only while its
 * expiry lies in the future. Every method shares the Realm opened in the constructor, so close()
 * comes after all other calls; after it, lookups return null or false.
 */
package com.ellelor.chronos.patient.database;

import android.text.TextUtils;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.database.CacheModel;
import com.ellelor.chronos.patient.util.TimeUtil;

import java.net.HttpURLConnection;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Response;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_NOT_NETWROK;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

/**
 * 联网缓存数据处理类
 */
public class NetCacheDao {
    /**查询库存数据成功*/
    public static final int DB_SUCCESS = HttpURLConnection.HTTP_OK;
    /**查询库存数据成功—无网络*/
    public static final int DB_SUCCESS_NO_NETWORK = 2001;
    /**库存数据无效*/
    public static final int DB_INVALID = -1002;
    /**库存数据无效—无网络*/
    public static final int DB_INVALID_NO_NETWORK = -1001;

    /**获取一天的有效期时长*/
    public static final long TIME_SHORT_VALID = 1000 * 60 * 60 * 24;
    /**获取一周的有效期时长*/
    public static final long TIME_LONG_VALID = 1000 * 60 * 60 * 24 * 7;

    /**
     * The one Realm that every query and write here goes through; it is null if opening failed or
     * after close().
     */
    private Realm realm = null;

    /**
     * Opening failures are swallowed and realm stays null; later calls then throw a
     * NullPointerException that their catch blocks absorb, so getCache returns null and
     * updateCache writes nothing.
     */
    public NetCacheDao(MyApplication application) {
        try {
            realm = Realm.getInstance(application.getDefaultRealm_config());
        } catch (Exception e) {
        }
    }

    /**
     * 判断是否为GET请求
     */
    public boolean isGetRequest(Call call) {
        // The literal comes first, so a null method name yields false instead of throwing;
        // saveCache stores nothing for any other method.
        return "GET".equals(call.request().method());
    }

    /**
     * 判断缓存是否在有效期内
     */
    public boolean isValidTime(CacheModel cacheModel) {
        long expirationTime = cacheModel.getExpiration_time();
        long now = System.currentTimeMillis();
        // Strictly later than now, so a record whose expiry equals the current millisecond, or a
        // new CacheModel still at its default 0, counts as expired.
        if (expirationTime > now) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否保存有缓存数据，并且判断缓存是否在有效期内
     */
    public boolean isValid(Call call) {
        String cache_id = getCacheId(call.request().url().toString());
        // A missing record, including one hidden by a failed query, reads as not valid.
        CacheModel cacheModel = getCache(cache_id);
        if (cacheModel != null && isValidTime(cacheModel)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将url转变为ID
     */
    public String getCacheId(String url) {
        // Identity mapping, so the full URL text including its query is the url_id primary key;
        // saveCache, isValid and the ETag lookup must pass the same text to reach the same record.
        return url;
    }

    /**
     * 保存缓存（仅GET请求）
     */
    public void saveCache(Call call, Response response, long valid_time, int state) {
        if (isGetRequest(call)) {
            String cache_id = getCacheId(call.request().url().toString());
            String eTag = null;
            if (response != null) {
                // With a null response eTag stays null, so a new record stores no ETag.
                eTag = response.headers().get("ETag");
            }
            CacheModel cacheModel = getCache(cache_id);
            if (cacheModel == null) {
                cacheModel = new CacheModel();
                cacheModel.setUrl_id(cache_id);
                updateCache(cacheModel, eTag, valid_time, state);
            } else {
                // An absent or empty ETag in this response keeps the stored one, e.g. a 304
                // without an ETag header keeps the ETag saved from the earlier 200.
                if (TextUtils.isEmpty(eTag)) {
                    eTag = cacheModel.geteTag();
                }
                updateCache(cacheModel, eTag, valid_time, state);
            }
        }
    }

    /**
     * Exactly one day (86,400,000 ms) maps to TimeUtil.getDayEnd() and exactly one week
     * (604,800,000 ms, which still fits in int arithmetic) to TimeUtil.getTimesWeeknight(); any
     * other value is added to the current time, e.g. 3,600,000 gives now plus one hour.
     */
    public long calculateExpirationTime(long valid_time) {
        if (valid_time == TIME_SHORT_VALID) {
            return TimeUtil.getDayEnd();
        } else if (valid_time == TIME_LONG_VALID) {
            return TimeUtil.getTimesWeeknight();
        } else {
            return System.currentTimeMillis() + valid_time;
        }
    }

    /**
     * 按请求状态更新并保存缓存
     * 200/304：更新eTag和有效期；
     * -1010/-1011/-1013/-1014：记录错误次数；
     */
    public void updateCache(CacheModel cacheModel, String eTag, long valid_time, int state) {
        try {
            // The transaction opens before the setters because a CacheModel returned by getCache
            // is managed by this Realm and can only be changed inside a write transaction.
            realm.beginTransaction();
            // A state not listed leaves the fields as they are but still saves the record, so a
            // new record is written with no ETag and expiry 0.
            switch (state) {
                case NET_ERROR_NOT_NETWROK:
                case NET_ERROR_CONNECTION:
                case NET_ERROR_SERVER:
                case NET_ERROR_DATA: {
                    cacheModel.setError_num(cacheModel.getError_num() + 1);
                    break;
                }
                // 200 and 304 (HTTP OK and Not Modified) refresh the ETag and restart the validity
                // period but leave error_num unchanged.
                case 200:
                case 304: {
                    cacheModel.seteTag(eTag);
                    cacheModel.setExpiration_time(calculateExpirationTime(valid_time));
                    break;
                }
            }
            // Inserts a new record or overwrites the row with the same url_id primary key.
            realm.copyToRealmOrUpdate(cacheModel);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存数据
     */
    public CacheModel getCache(String cache_id) {
        CacheModel cacheModel = null;
        try {
            // Because url_id is the primary key, at most one row matches; the returned object
            // stays tied to this Realm.
            RealmResults<CacheModel> results = realm.where(CacheModel.class).equalTo("url_id", cache_id).findAll();
            if (results != null && results.size() != 0) {
                cacheModel = results.first();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheModel;
    }

    public String getCacheETagNewRealm(String cache_id) {
        String eTag = null;
        try {
            RealmResults<CacheModel> results = realm.where(CacheModel.class).equalTo("url_id", cache_id).findAll();
            if (results != null && results.size() != 0) {
                CacheModel cacheModel = results.first();
                // Unlike getCache, an expired record yields null here, as do a missing record and
                // a failed query.
                if (isValidTime(cacheModel)) {
                    eTag = results.first().geteTag();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eTag;
    }

    public void close() {
        if (realm != null) {
            try {
                realm.close();
            } catch (Exception e) {

            } finally {
                // Cleared even when close throws, so a second close() does nothing.
                realm = null;
            }
        }
    }
}
