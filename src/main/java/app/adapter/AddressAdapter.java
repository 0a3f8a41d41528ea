/*
 * Shows a list of Realm address records as rows with the name, the phone and the joined address,
 * plus controls to mark a default, edit or delete each one. Marking a default rewrites the flags
 * locally at once and then sends the request without a dialog, while deleting shows a blocking
 * progress dialog and changes the list only after the reply. sendRequest runs each Retrofit call
 * asynchronously and routes the outcome by request code (308 for default, 307 for delete) to
 * onRequestSuccess or refreshAddresses. Both rebuild the list from the local database for the
 * current account and call the listener's onFinish once it is empty.
 */
package app.adapter;

import data.realm.RealmProvider;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.myself.NewAddressActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.rong.callkit.R;

import java.util.Objects;

import app.account.AccountManager;
import app.net.PatientApi;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import dao.PatientRealmDao;
import com.afollestad.materialdialogs.MaterialDialog;
import listener.CompressListener;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

public class AddressAdapter extends BaseAdapter {


    private LayoutInflater inflater = null;
    private Activity activity = null;
    private MaterialDialog progressDialog = null;
    private PatientApi addressApi;
    private ImageView defaultIcon = null;
    /**
     * Rows are read from this list by position. After a delete or a failed request it is replaced
     * with a new list built from the local database, so the list passed to the constructor no
     * longer tracks what the adapter shows.
     */
    private RealmList<AddressModel> addresses;
    private MyApplication application;
    private RealmResults<AddressModel> fetchedAddresses = null;
    /**
     * Receives onFinish when a reload leaves no addresses.
     */
    private CompressListener listener = null;

    public AddressAdapter(Activity activity, RealmList<AddressModel> addresses, PatientApi addressApi, MyApplication application) {
        this.activity = activity;
        this.addresses = addresses;
        this.addressApi = addressApi;
        this.application = application;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each call inflates a new row instead of reusing convertView, so the default icon only needs
     * setting for the default row; the other rows keep the layout's own image.
     */
    @TargetApi(23)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_address, null);

        ((TextView) view.findViewById(R.id.txt_name)).setText(addresses.get(position).getCH_name());

        ((TextView) view.findViewById(R.id.txt_phone)).setText(addresses.get(position).getCH_phone());

        ((TextView) view.findViewById(R.id.txt_address)).setText(addresses.get(position).getCH_province() + addresses.get(position).getCH_city() + addresses.get(position).getCH_area() + addresses.get(position).getCH_detail());

        defaultIcon = (ImageView) view.findViewById(R.id.iv_default_sign);

        ImageView editIcon = (ImageView) view.findViewById(R.id.iv_edit_sign);

        if (addresses.get(position).getCH_is_default() == 1) {
            defaultIcon.setImageResource(R.mipmap.address_default_selected);
        }

        ((RelativeLayout) view.findViewById(R.id.rl_default_select)).setOnClickListener(new View.OnClickListener() {
                    // Updates the local flags and redraws before the server call, so the marker
                    // moves at once; a failed reply shows a toast and reloads the list from the
                    // database.
                    @Override
                    public void onClick(View v) {
                        setDefaultAddress(addresses.get(position).getId());
                        sendRequest(308, addressApi.setDefaultAddress(addresses.get(position).getId()), false, position);
                    }
                });

                ((RelativeLayout) view.findViewById(R.id.rl_edit_container)).setOnClickListener(new View.OnClickListener() {
                    // Opens the edit screen with this row's address id as the "address_id" extra.
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, NewAddressActivity.class);
                        intent.putExtra("address_id", addresses.get(position).getId());
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_fade_out);
                    }
                });

        ((RelativeLayout) view.findViewById(R.id.rl_del_container)).setOnClickListener(new View.OnClickListener() {
            // Deletion waits for the server, and the row leaves the list only in onRequestSuccess
            // or, for error 9006, in refreshAddresses.
            @Override
            public void onClick(View v) {
                sendRequest(307, addressApi.deleteAddress(addresses.get(position).getId()), true, position);
            }
        });

        return view;
    }


    /**
     * Gives flag 1 to every row whose id equals id and 0 to all others, so with unique ids exactly
     * one default remains; e.g. ids 4, 7, 9 with id 7 become 0, 1, 0.
     */
    private void setDefaultAddress(int id) {
        LogUtils.logTagged("hss", "1,changeDefaultAdress 先修改数据库，更新界面-----------");
        Realm realm = Realm.getInstance(Objects.requireNonNull(RealmProvider.INSTANCE.getCurrentConfig()));
        try {
        // Realm objects may be changed only inside a write transaction. On a RuntimeException an
        // open transaction is cancelled before the rethrow, and the instance is closed either way.
        realm.beginTransaction();
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getId() == id) {
                addresses.get(i).setCH_is_default(1);
            } else {
                addresses.get(i).setCH_is_default(0);
            }
        }
        realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        } finally {
            realm.close();
        }
        // Redraws after the commit so the new default icon shows.
        notifyDataSetChanged();
    }


    /**
     * A null response gives NET_ERROR_SERVER, and status 200 with no body or no data gives
     * NET_ERROR_DATA. Status 200 with errno 0 calls onRequestSuccess with the data, errno -1 gives
     * NET_ERROR_SERVER, and any other errno is passed on as the error code. Status 304 is only
     * logged, every other status gives NET_ERROR_SERVER, and a transport failure gives
     * NET_ERROR_CONNECTION. position is the clicked row, carried through to the handlers.
     */
    protected <T> void sendRequest(final int requestCode, Call<BasicModel<T>> call, boolean showLoading, final int position) {
        if (showLoading) showLoading();
        call.enqueue(new Callback<BasicModel<T>>() {
            @Override
            public void onResponse(Call<BasicModel<T>> call, Response<BasicModel<T>> response) {
                // Dismissed on every reply; this does nothing if no dialog has been created yet.
                dismissProgress();
                if (response == null) {
                    refreshAddresses(requestCode, NET_ERROR_SERVER, position);
                    return;
                }

                int status = response.code();
                BasicModel<T> model = response.body();
                // Checked before the switch, so model is non-null when case 200 reads it.
                if ((status == 200) && (model == null || model.getData() == null)) {
                    refreshAddresses(requestCode, NET_ERROR_DATA, position);
                    return;
                }
                switch (response.code()) {
                    case 200:
                        // A parsed errno of 9006 on a delete reaches the last branch as
                        // refreshAddresses(307, 9006, position), which also removes the local
                        // record.
                        int returnCode = FormatUtils.parseIntSafe(model.getErrno());
                        if (returnCode == 0) {
                            T data = model.getData();
                            onRequestSuccess(requestCode, data, position);
                        } else if (returnCode == -1) {
                            refreshAddresses(requestCode, NET_ERROR_SERVER, position);
                            return;
                        } else {
                            refreshAddresses(requestCode, returnCode, position);
                            LogUtils.logSecondary("NET: what = ", requestCode, " error = ", "server error"
                                    , " code = ", response.code());
                        }
                        break;
                    case 304:
                        LogUtils.logQuaternary("NET: status = 403");
                        break;
                    default:
                        refreshAddresses(requestCode, NET_ERROR_SERVER, position);
                        return;
                }
            }

            @Override
            public void onFailure(Call<BasicModel<T>> call, Throwable t) {
                dismissProgress();
                LogUtils.logSecondary("NET: what = ", requestCode, " error = ", "onFailure" + t.toString());
                refreshAddresses(requestCode, NET_ERROR_CONNECTION, position);
            }
        });
    }


    /**
     * 网络请求成功
     */
    protected void onRequestSuccess(int type, Object data, int onclickPosition) {
        // For 308 the confirmation is only logged, since setDefaultAddress already changed the
        // flags. For 307 the record at the clicked position is deleted from the database by id,
        // and the list is then rebuilt from the remaining records of the current account.
        switch (type) {
            case 308:
                LogUtils.logTagged("HSS", "2,SET_DEFAULT_ADDRESS 设置默认地址-----> " + data);
                break;
            case 307:
                LogUtils.logSecondary("hss", "delete address ------> " + PatientRealmDao.init(application).deleteAddress(addresses.get(onclickPosition).getId()));
                fetchedAddresses = PatientRealmDao.init(application).getAddressByUuid(AccountManager.getInstance().getImTargetId());
                addresses = new RealmList<>();
                if (fetchedAddresses != null && fetchedAddresses.size() > 0) {
                    for (int i = 0; i < fetchedAddresses.size(); i++) {
                        addresses.add(fetchedAddresses.get(i));
                    }
                }
                notifyDataSetChanged();
                // Notifies the listener once the last address is gone.
                if (getCount() == 0) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
                break;
        }
    }

    public void setListener(CompressListener listener) {
        this.listener = listener;
    }

    // On a failed request, shows an error toast and reloads the list from the local database
    private void refreshAddresses(int type, int errorCode, int position) {
        switch (type) {
            case 307:
                // Only request codes 307 and 308 reach the toast and the reload; any other code
                // returns silently. Error 9006 on a delete also removes the local record before
                // the reload, while every other error reloads the records unchanged.
                if (errorCode == 9006) {
                    LogUtils.logSecondary("hss", "delete address ------> " + PatientRealmDao.init(application).deleteAddress(addresses.get(position).getId()));
                }
                break;
            case 308:
                break;
            default:
                return;
        }
        // The same network error text is shown whatever the error code.
        ToastUtil.showToastText(activity.getString(R.string.res_error_network));
        fetchedAddresses = PatientRealmDao.init(application).getAddressByUuid(AccountManager.getInstance().getImTargetId());
        addresses = new RealmList<>();
        if (fetchedAddresses != null && fetchedAddresses.size() > 0) {
            for (int i = 0; i < fetchedAddresses.size(); i++) {
                addresses.add(fetchedAddresses.get(i));
            }
        }
        notifyDataSetChanged();
        // Same empty-list notification as after a successful delete.
        if (getCount() == 0) {
            if (listener != null) {
                listener.onFinish();
            }
        }

    }

    protected void showLoading() {
        showLoadingDialog(R.string.dialog_loading);
    }

    /**
     * The dialog is built once, non-cancelable and indeterminate, and then reused, so resourceId
     * only takes effect on the first call.
     */
    protected void showLoadingDialog(int resourceId) {
        if (progressDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            progressDialog = builder.cancelable(false)
                    .progress(true, 0)
                    .canceledOnTouchOutside(false)
                    .progressIndeterminateStyle(false)
                    .content(resourceId)
                    .show();
        } else {
            progressDialog.show();
        }
    }

    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
