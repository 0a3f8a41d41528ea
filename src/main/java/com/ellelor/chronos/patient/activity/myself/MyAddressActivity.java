/*
 * Shows the current account's saved delivery addresses in a list, or an empty-state layout when
 * there are none. initData2 requests the address list under request code 306, and onSuccess2
 * stores that reply through PatientRealmDao before reloading. loadAddresses reads the stored
 * addresses back by the account's IM target id and builds a fresh adapter each time. It runs on
 * every onResume and whenever the adapter reports back through onFinish, so the list is rebuilt
 * from local storage rather than patched in place.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.AddressAdapter;
import app.util2.LogUtils;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import dao.PatientRealmDao;
import app.account.AccountManager;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.rong.callkit.R;
import listener.CompressListener;

public class MyAddressActivity extends BasicActivity
        implements  CompressListener {

    //region 变量命名
    private TextView titleView = null;// 标题文字
    private ImageView backButton = null;// 返回按钮
    private LinearLayout addButton = null;//新建地址按钮
    private ListView addressList = null;//展示地址列表
    private AddressAdapter adapter = null;	//地址列表适配器
    /**
     * Live query result from PatientRealmDao. Its items are copied into addresses, which is the
     * list the adapter actually holds.
     */
    private RealmResults<AddressModel> addressModels = null;//数组
    private RealmList<AddressModel> addresses = null;//数组
    private LinearLayout emptyLayout;
    //endregion

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.act_my_address);
        titleView = (TextView) findViewById(R.id.txt_include_title_title);
        backButton = (ImageView)findViewById(R.id.img_include_title_back);//返回imageView
        addButton = (LinearLayout)findViewById(R.id.ll_my_address_add);//新建地址

        addressList = (ListView) findViewById(R.id.id_listview);//地址列表
        emptyLayout = (LinearLayout)findViewById(R.id.rel_no_address);
        // Hidden until loadAddresses finds no addresses, so the empty state never flashes before
        // data is read.
        emptyLayout.setVisibility(View.GONE);
        titleView.setText(getString(R.string.address_title));
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // The reply for this request is matched by the same code, 306, in onSuccess2.
        requestWithCache(306, userStore.getAddresses(), false);
    }

    @Override
    protected void onOfflineResult(int reqcode, int responseId) {

    }

    @Override
    protected void onFailure(int reqCode, int responseId) {

    }

    @Override
    protected void onSuccess2(int reqCode, Object obj) {
        if (reqCode == 306){
            RealmList<AddressModel> addressModels=(RealmList<AddressModel>)obj;
            if (addressModels!=null){
                LogUtils.log("addresses.size() = "+ addressModels.size());
                PatientRealmDao.init(app).saveAddresses(addressModels);
            }else {
                PatientRealmDao.init(app).saveAddresses(new RealmList<AddressModel>());
            }

           // Reloads from storage after saving, so the list shows what was stored and not the raw
           // reply.
           loadAddresses();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_address_add:    //添加地址
                startActivityWithAnim(new Intent(this,NewAddressActivity.class));
                break;
            case R.id.img_include_title_back:  //返回
                finish();
                break;
                default:
                    break;
        }
    }

    /**
     * Filters by the current account's IM target id. With zero results the empty layout is made
     * visible and the adapter is removed from the list. Otherwise a new adapter is built on
     * each call.
     */
    private void loadAddresses(){
        addressModels = PatientRealmDao.init(app).getAddressByUuid(AccountManager.getInstance().getImTargetId());
        addresses = new RealmList<AddressModel>();
        if (addressModels != null && addressModels.size() > 0 ) {
            LogUtils.logSecondary("hss","updateDiet addressModels.size() = " + addressModels.size());
            // Each result is copied into a fresh RealmList, so the adapter gets a list built on
            // this call.
            for (int i = 0; i < addressModels.size(); i++) {
                addresses.add(addressModels.get(i));
            }
            emptyLayout.setVisibility(View.GONE);
            adapter = new AddressAdapter(MyAddressActivity.this,addresses, userStore, app);
            addressList.setAdapter(adapter);
            // The adapter calls back into this activity, and onFinish reloads the whole list.
            adapter.setListener(this);
        }else{
            LogUtils.logSecondary("addressModels.size()","rel_no_address.VISIBLE");
            emptyLayout.setVisibility(View.VISIBLE);
            adapter = null;
            addressList.setAdapter(null);
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means changes made while another screen, such as
        // NewAddressActivity, was in front appear on return.
        loadAddresses();
        super.onResume();
    }

    @Override
    public void onFinish() {
        // Called by the adapter through CompressListener. It rebuilds the list from storage.
        loadAddresses();
    }
}
