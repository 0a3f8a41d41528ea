/*
 * Lists the user's delivery addresses and lets each row become the default, open the address
 * editor or be deleted. Row clicks send a request through requestNetwork, which runs it
 * asynchronously and routes the reply by its request tag to networkResult or networkError. Both
 * paths can rebuild AddressModel_list from the local database for the current user, refresh the
 * list and call the no-address callback when the list ends up empty. The default flag is rewritten
 * locally only after the server accepts the change.
 */
package com.ellelor.chronos.patient.adapter.myself;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.DataChange;
import com.ellelor.chronos.patient.activity.myself.NewAddressActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.network.RequestApi;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

/**
 * 我的地址的适配类
 */
public class MyAddressAdapter extends BaseAdapter{
    /**
     * Request tags carried through requestNetwork, so the callbacks know which action a reply
     * belongs to.
     */
    private static final int DELETE_ADDRESS = 0x133;// 删除地址
    private static final int SET_DEFAULT_ADDRESS = 0x134;//设置默认地址

    private Activity mContext = null;

    /**
     * Replaced by a new list built from the database after deletes and failures; getCount, getItem
     * and the click handlers all read whichever list is current.
     */
    private RealmList<AddressModel> AddressModel_list = null;
    private LayoutInflater layout_inflater = null;
    /**
     * Created by the first showProgress call and reused after that.
     */
    private MaterialDialog progress = null;

    private RequestApi request = null;
    private MyApplication app = null;

    private ImageView imageView = null;

    /**
     * Latest database query result, used to rebuild the list.
     */
    private RealmResults<AddressModel> addressModels = null;
    public MyAddressAdapter(Activity context, RealmList<AddressModel> list, RequestApi request, MyApplication app) {
        mContext = context;
        this.AddressModel_list = list;
        this.request = request;
        this.app = app;
    }

    @Override
    public int getCount() {
        return AddressModel_list.size();
    }

    private void removeAddress(int position){
        AddressModel_list.remove(position);
    }

    @Override
    public Object getItem(int position) {
        return AddressModel_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so every view starts from the
        // layout's defaults.
        layout_inflater = mContext.getLayoutInflater();
        View view = layout_inflater.inflate(R.layout.item_address_choose,null);

        // 姓名
        TextView name = (TextView) view.findViewById(R.id.txt_name);
        name.setText(AddressModel_list.get(position).getCH_name());

        // 手机号
        TextView phone = (TextView) view.findViewById(R.id.txt_phone);
        phone.setText(AddressModel_list.get(position).getCH_phone());

        // 地址
        TextView address = (TextView) view.findViewById(R.id.txt_address);
        // The parts are joined with no separator, in province, city, area, detail order.
        address.setText(AddressModel_list.get(position).getCH_province()+AddressModel_list.get(position).getCH_city()
        +AddressModel_list.get(position).getCH_area()+AddressModel_list.get(position).getCH_detail());

        // 默认地址的图标
        imageView = (ImageView)view.findViewById(R.id.address_default_image);
        ImageView select_image = (ImageView)view.findViewById(R.id.img_address_select);
        // Only the default address gets the selected icon; other rows keep the layout's icon
        // because each row is freshly inflated.
        if(1 == AddressModel_list.get(position).getCH_is_default()){
            imageView.setImageResource(R.mipmap.address_default_selected);
        }
        // 设置默认地址
        RelativeLayout rel_defult = (RelativeLayout)view.findViewById(R.id.rel_defult);
        rel_defult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The local default flag changes only after a successful reply; a failed one
                // reloads from the database.
                requestNetwork(SET_DEFAULT_ADDRESS, request.setDefaultAddress(AddressModel_list.get(position).getId()), false, position);
            }
        });
        // 编辑地址
        RelativeLayout rel_edit = (RelativeLayout) view.findViewById(R.id.rel_edit);
        rel_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,NewAddressActivity.class);
                // The editor receives the row's address id under the address_id key.
                intent.putExtra("address_id",AddressModel_list.get(position).getId());
                mContext.startActivity(intent);
                mContext.overridePendingTransition(R.anim.activity_right_to_center,R.anim.activity_center_to_left);
            }
        });
        // 删除地址
        RelativeLayout rel_delete = (RelativeLayout)view.findViewById(R.id.rel_delete);
        // Deleting shows the blocking progress dialog, while setting a default does not.
        rel_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 调删除接口
                requestNetwork(DELETE_ADDRESS, request.deleteAddress(AddressModel_list.get(position).getId()), true, position);
            }
        });

        return view;
    }

    /**
     * 网络请求
     * @param what 请求的标志
     * @param call 请求对象
     */
    protected <T> void requestNetwork(final int what, Call<BasicModel<T>> call, final boolean is_progress, final int position) {
        // Only calls with is_progress show the dialog, but both reply paths dismiss it, which does
        // nothing when no dialog was created.
        if (is_progress) {
            showProgress();
        }
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<BasicModel<T>>() {
            @Override
            public void onResponse(Call<BasicModel<T>> call, Response<BasicModel<T>> response) {
                cancleProgress();
                BasicModel<T> result_object = null;
                if (response == null) { // 请求失败
                    networkError(what, NET_ERROR_SERVER, position);
                } else {
                    int code = response.code();
                    result_object = response.body();
                    // An HTTP 200 reply without a body or without data counts as a data error
                    // before errno is read, so an error reply with null data reports
                    // NET_ERROR_DATA instead of its errno.
                    if (code == 200 && (result_object == null || result_object.getData() == null)) {// 服务器数据解析错误
                        networkError(what, NET_ERROR_DATA, position);
                    } else {
                        switch (response.code()) {
                            case 200:
                                // errno 0 means success and -1 maps to a server error; any other
                                // value is passed on as the error code itself, so errno 9006
                                // reaches networkError as 9006.
                                int error = FormatUtil.getInt(result_object.getErrno());
                                if (error == 0) {
                                    T t = result_object.getData();
                                    networkResult(what, t, position);
                                } else if (error == -1) {
                                    networkError(what, NET_ERROR_SERVER, position);
                                } else {
                                    networkError(what, error, position);
                                    LogUtil.e("NET: what = ", what, " error = ", "server error", " code = ", response.code());
                                }
                                break;
                            // A 304 reply only logs and calls neither callback, so the list stays
                            // as it was.
                            case 304:
                                LogUtil.v("NET: status = 403");
                                break;
                            default:
                                networkError(what, NET_ERROR_SERVER, position);
                                break;

                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<BasicModel<T>> call, Throwable t) {
                // Transport failures, such as having no connection, end as NET_ERROR_CONNECTION.
                cancleProgress();
                LogUtil.e("NET: what = ", what, " error = ", "onFailure" + t.toString());
                networkError(what, NET_ERROR_CONNECTION, position);
            }
        });
    }

    /**
     * 显示 progress对话框
     */
    protected void showProgress() {
        showProgress(R.string.please_wait);
    }

    /**
     * 显示progress对话框
     * @param string_id 要显示的字符串
     */
    protected void showProgress(int string_id) {
        // The dialog is built once and cannot be cancelled by the user; later calls re-show it, so
        // a different string_id has no effect after the first build.
        if (progress == null) {
            progress = new MaterialDialog.Builder(mContext).autoDismiss(false)
                    .progress(true, 0).cancelable(false)
                    .progressIndeterminateStyle(false)
                    .content(string_id).show();
        } else {
            progress.show();
        }
    }

    /**
     * 关闭progress对话框
     */
    protected void cancleProgress() {
        // No dialog exists until something has called showProgress.
        if(progress != null) {
            progress.dismiss();
        }
    }



    /**
     * 错误信息的回调
     * @param what 请求的标志
     * @param error_code 错误码
     */
    protected void networkError(int what, int error_code, int position) {

        // Failures for both actions end with a toast and a reload from the database; position
        // indexes the list as it stands when the reply arrives.
        switch (what) {
            case DELETE_ADDRESS:{// 删除地址
                // For error 9006 on a delete, the local copy is removed anyway; with no break,
                // control then falls into the shared reload below.
                if(error_code == 9006) {
                    boolean success = DBDoctorsManager.getInstance(app).deleteAddresses(AddressModel_list.get(position).getId());
                    LogUtil.e("addr","delete address ------> "+success);
                }
            }
            case SET_DEFAULT_ADDRESS:
                Toast.makeText(mContext,mContext.getString(R.string.update_data_faild),Toast.LENGTH_SHORT).show();
                addressModels = DBDoctorsManager.getInstance(app).getAddresses(app.getUser_uuid());
                // The new list is filled from the query, so the adapter shows exactly what the
                // database holds for the current user.
                AddressModel_list = new RealmList<>();
                if(addressModels != null && addressModels.size() > 0){
                    for(int i =0; i < addressModels.size(); i++){
                        AddressModel_list.add(addressModels.get(i));
                    }
                }
                notifyDataSetChanged();

                // Tells the screen that no addresses are left, but only if a callback was set.
                if(getCount() == 0 && noAddressCallback != null){
                    noAddressCallback.noAddress();
                }
                break;
            default:
                break;
        }

    }


    /**
     * 正常返回数据的回调函数
     * @param what 请求的标志
     * @param obj 返回的数据对象
     */
    protected void networkResult(int what, Object obj, int position) {
        switch (what) {
            case DELETE_ADDRESS:// 删除地址
                // The server accepted the delete, so the local record is removed by id before the
                // list is rebuilt.
                boolean success = DBDoctorsManager.getInstance(app).deleteAddresses(AddressModel_list.get(position).getId());
                LogUtil.e("addr","delete address ------> "+success);
                addressModels = DBDoctorsManager.getInstance(app).getAddresses(app.getUser_uuid());
                AddressModel_list = new RealmList<>();
                if(addressModels != null && addressModels.size() > 0){
                    for(int i =0; i < addressModels.size(); i++){
                        AddressModel_list.add(addressModels.get(i));
                    }
                }
                notifyDataSetChanged();

                if(getCount() == 0 && noAddressCallback != null){
                    noAddressCallback.noAddress();
                }

                break;
            case SET_DEFAULT_ADDRESS:// 设置默认地址
                LogUtil.ee("ADDR","2,SET_DEFAULT_ADDRESS 设置默认地址-----> "+obj);
                // The id at this position in the current list picks the new default.
                changeDefaultAdress(AddressModel_list.get(position).getId());
        }
    }

    /**
     * 先修改数据库再更新界面
     * @param address_id 设为默认的地址id
     */
    private void changeDefaultAdress(int address_id){
        LogUtil.ee("addr","1,changeDefaultAdress 先修改数据库，更新界面-----------");
        // Writes to the listed Realm objects happen inside a transaction on this instance, and the
        // instance is closed once the transaction is committed.
        Realm realm = Realm.getInstance(app.getRealm_config());
        realm.beginTransaction();
        // Exactly one listed address ends with flag 1; for ids 4, 7 and 9 with 7 chosen, the flags
        // become 0, 1, 0.
        for(int i =0 ; i < AddressModel_list.size();i++){
            if(AddressModel_list.get(i).getId() == address_id){
                AddressModel_list.get(i).setCH_is_default(1);
            }else{
                AddressModel_list.get(i).setCH_is_default(0);
            }
        }
        realm.commitTransaction();
        realm.close();
        // Refreshes after the commit, so the rows redraw with the new default icon.
        notifyDataSetChanged();
    }


    /**
     * Registers the screen that should be told when a reload leaves no addresses.
     */
    public void setNoAddressCallback(DataChange callback) {
        this.noAddressCallback = callback;
    }

    /**
     * Stays null until setNoAddressCallback is called; both reload paths check for null before
     * calling it.
     */
    private DataChange noAddressCallback = null;
}
