/*
 * Holds the single Retrofit client for the data service and a per-user local cache of response
 * JSON. The constructor builds an OkHttp client whose first interceptor adds the access token and,
 * for GET requests, a stored ETag. That interceptor then buffers 200 and 304 bodies and retries
 * any other status once; BackendSetting.redirect runs after it. The first getInstance call must
 * pass a MyApplication, since the constructor casts the context to it. The getData and setData
 * methods read and write cached JSON under a key made of the user uuid followed by the request
 * URL.
 */
package com.ellelor.chronos.patient.control.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.database.NetCacheDao;
import com.ellelor.chronos.patient.database.NetworkDao;
import com.ellelor.chronos.patient.model.common.NetModel;
import com.ellelor.chronos.patient.util.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import api.BackendSetting;
import app.account2.UserSession;

public class NetManager {

	/**
	 * volatile so the double-checked locking in getInstance sees a fully built instance.
	 */
	private static volatile NetManager INSTANCE = null;
	/**
	 * Fetched once from the first context passed to haveNetwork and reused afterwards.
	 */
	private static ConnectivityManager connectivity_manager = null;

	private RequestApi request = null;
	/**
	 * Fallback token used when the session has none; it is loaded from preferences in the
	 * constructor and replaced by setServerToken.
	 */
	private String server_token = "";
	private NetworkDao net_dao = null;
	private MyApplication app = null;

	private final Gson gson = new GsonBuilder().setDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
	public static final String METHOD_GET = "GET";
	/** 请求成功返回码 */
	public final static String NET_SUCCESS = "0";
	/** 请求成功数值码 */
	public final static int NET_SUCCESS_NUM = 200;
	/** 没有网络 */
	public final static int NET_ERROR_NOT_NETWROK = -1010;
	/** 连接服务器出现异常 */
	public final static int NET_ERROR_CONNECTION = -1011;
	/** 服务器出现错误 */
	public final static int NET_ERROR_SERVER = -1013;
	/** 数据出现错误 */
	public final static int NET_ERROR_DATA = -1014;
	/** 请求成功未修改数据ETag */
	public final static int NET_ERROR_ETAG = 304;

	/** ETag请求头名 */
	public final static String SERVER_ETAG_TAG = "If-None-Match";
	/** ETag响应头名 */
	public final static String SERVER_ETAG_TAG_RESPONSE = "ETag";
	/** token请求头名 */
	public final static String SERVER_TOKEN_TAG = "x-access-token";

	private NetManager(final Context context) {
		super();
		this.app = (MyApplication) context;
		this.net_dao = new NetworkDao(app);

		GsonConverterFactory gson_converter_factory = GsonConverterFactory
				.create(gson);

		Retrofit.Builder retrofit_builder = new Retrofit.Builder()
				.baseUrl("https://api.service.example/dataservice/")
				.addConverterFactory(gson_converter_factory);

		OkHttpClient.Builder okhttp_builder = new OkHttpClient().newBuilder();
		okhttp_builder.interceptors().add(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// A fresh cache DAO is opened for each request and closed before the request goes
				// out, so no database handle is held during the network call.
				NetCacheDao cache_dao = new NetCacheDao(
						(MyApplication) context);
				Request.Builder builder = chain.request().newBuilder();
				// The token is read per request, so setServerToken takes effect without rebuilding
				// the client.
				// The signed-in session (UserSession) keeps the token under its own key; the one
				// set here is only the fallback.
				String session_token = UserSession.INSTANCE.getServerToken();
				builder.addHeader(SERVER_TOKEN_TAG, !TextUtils.isEmpty(session_token) ? session_token : (server_token == null ? "" : server_token));

				Request temp = builder.build();

				// Only GET requests get If-None-Match, so the server can answer 304 when the
				// cached data for that URL is unchanged.
				if (METHOD_GET.equals(temp.method())) {
					String cache_id = cache_dao.getCacheId(temp.url()
							.toString());
					String cacheETag = cache_dao.getCacheETagNewRealm(cache_id);
					if (!TextUtils.isEmpty(cacheETag)) {
						builder.addHeader(SERVER_ETAG_TAG, cacheETag);
					}
					LogUtil.v("NetManager Request cacheETag  = " + cacheETag);
				}

				cache_dao.close();

				Request request = builder.build();

				Response response = chain.proceed(request);

				// 读取响应体并重建响应, 存储数据的责任在外部
				int code = response.code();
				if (code == NET_SUCCESS_NUM || code == NET_ERROR_ETAG) {// 当服务器数据未改变时，返回条件始终为true
					// Reading the bytes consumes the body, so the response is rebuilt with a new
					// body holding the same text for Retrofit to read.
					String responseString = new String(response.body().bytes());

					return response.newBuilder()
							.body(ResponseBody.create(
									response.body().contentType(),
									responseString)).build();
				} else {
					// 其他状态码时重新请求一次
					response.close();
					return chain.proceed(request);
				}
			}
		});

		okhttp_builder.interceptors().add(BackendSetting.redirect);
		retrofit_builder.client(okhttp_builder.build());

		Retrofit retrofit = retrofit_builder.build();

		this.request = retrofit.create(RequestApi.class);

		SharedPreferences sharedPref = context.getSharedPreferences(
				"patient_info", Context.MODE_PRIVATE);
		// A non-empty stored token replaces the empty default; a missing one leaves server_token
		// as an empty string.
		String token = sharedPref.getString("server_token_2.0.0", null);
		if (!TextUtils.isEmpty(token)) {
			this.server_token = token;
		}
	}

	/**
	 * The context is used only when the instance is first created; later calls ignore it and
	 * return the shared instance.
	 */
	public static NetManager getInstance(Context context) {

		if (INSTANCE == null) {
			synchronized ("http://api.service.example/dataservice/") {
				if (INSTANCE == null) {
					INSTANCE = new NetManager(context);
				}
			}
		}
		return INSTANCE;
	}

	public RequestApi getRequestApi() {
		return request;
	}

	/**
	 * 查看是否有网络
	 */
	public static boolean haveNetwork(Context context) {

		if (connectivity_manager == null) {
			connectivity_manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		if (connectivity_manager != null) {
			// 获取活动网络连接信息
			NetworkInfo network_info = connectivity_manager
					.getActiveNetworkInfo();
			// 判断网络是否可用
			if (network_info != null && network_info.isAvailable()) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/** 设置token */
	public void setServerToken(String server_token) {
		// Empty or null values are ignored, so this cannot clear the token; clear does that.
		if (!TextUtils.isEmpty(server_token)) {
			this.server_token = server_token;
		}
	}

	/**
	 * 清除对象
	 */
	public void clear() {
		// Dropping the instance makes the next getInstance build a fresh client and reload the
		// token from preferences.
		INSTANCE = null;
		server_token = null;
		request = null;
		if (net_dao != null) {
			this.net_dao.close();
			this.net_dao = null;
		}
	}

	/**
	 * 跳转到设置界面
	 * 
	 * @param context
	 */
	public static void setNetWork(final Context context) {
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		context.startActivity(intent);
	}

	public <T> T getData(Call call, Class<T> t) {
		String uuid = app.getUser_uuid();
		// Returns null when the class, user uuid or call is missing, when nothing is cached under
		// the key, or when the stored JSON fails to parse.
		if (t == null || uuid == null || call == null) {
			return null;
		}
		try {
			NetModel info = net_dao.getInfo(uuid + call.request().url().toString());
			if (info == null) {
				return null;
			} else {
				String json = info.getData();
				return gson.fromJson(json, t);
			}
		} catch (Exception e) {
			return null;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <T> ArrayList<T> getArrayData(Call call, Class<T> clazz) {
		String uuid = app.getUser_uuid();
		if (clazz == null || uuid == null || call == null) {
			return null;
		}
		try {
			NetModel info = net_dao.getInfo(uuid + call.request().url().toString());
			if (info == null) {
				return null;
			} else {
				String json = info.getData();
				Type type = new TypeToken<ArrayList<JsonObject>>() {
				}.getType();

				// The cached JSON is first read as a list of objects, then each object is
				// converted to clazz one at a time.
				ArrayList<JsonObject> array = new Gson().fromJson(json, type);
				ArrayList<T> list = new ArrayList<T>();
				for (JsonObject jsonObj : array) {
					list.add(new Gson().fromJson(jsonObj, clazz));
				}
				return list;
			}
		} catch (Exception e) {
			return null;
		}
	}

	public boolean setData(Call call, Object obj) {
		String uuid = app.getUser_uuid();
		if (uuid == null || call == null || obj == null) {
			return false;
		}
		try {
			// The key is the user uuid followed directly by the full request URL, the same key
			// getData and getArrayData look up, so each user keeps a separate cached copy of one
			// endpoint.
			NetModel model = new NetModel(uuid + call.request().url().toString(), gson.toJson(obj));
			return net_dao.insertData(model);
		} catch (Exception e) {
			return false;
		}
	}

	public <T> boolean setArrayData(Call call, Object obj, Class<T> clazz) {
		String uuid = app.getUser_uuid();
		if (uuid == null || call == null || obj == null) {
			return false;
		}
		try {
			Type type = new TypeToken<ArrayList<T>>() {
			}.getType();

			// Writes under the same key as setData and returns the result of insertData, or false
			// on any exception.
			NetModel model = new NetModel(uuid + call.request().url().toString(), gson.toJson(obj, type));
			return net_dao.insertData(model);
		} catch (Exception e) {
			return false;
		}
	}

}
