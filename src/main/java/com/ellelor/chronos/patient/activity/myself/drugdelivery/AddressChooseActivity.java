/*
 * Lists the user's delivery addresses and opens AddAddressActivity to add one. initData2 requests
 * the address list under type 306. onSuccess2 replaces the Realm copy with the reply, or with an
 * empty list when the reply is null, and then rebuilds the list from Realm. onResume also rebuilds
 * from Realm, so coming back from the add screen shows what that screen saved locally, without a
 * new request. The address_id extra is passed to the adapter.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.rong.callkit.R;

import address.adapter.AddressAdapter;
import app.account.AccountManager;
import app.util2.LogUtils;
import dao.PatientRealmDao;

public class AddressChooseActivity extends BasicActivity {
    private TextView titleView = null;
    private ImageView backButton = null;
    private LinearLayout addButton = null;
    private ListView listView = null;
    private AddressAdapter adapter = null;
    private RealmResults<AddressModel> addressModels = null;
    private RealmList<AddressModel> addressListData = null;
    private LinearLayout emptyView = null;
    /**
     * Read from the intent's address_id (-1 when absent) and passed to AddressAdapter unchanged.
     */
    private int addressId = -1;

    @Override
    protected void onHandleMessage(int msgWhat, int msgArg1, int msgArg2, Object messageObj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_address_choose);

        titleView = (TextView) findViewById(R.id.txt_include_title_title);
        backButton = (ImageView) findViewById(R.id.im_include_title_back);
        addButton = (LinearLayout) findViewById(R.id.li_bottom);
        listView = (ListView) findViewById(R.id.lv_addressandphone);

        emptyView = (LinearLayout) findViewById(R.id.li_address_empty_view);

        titleView.setText(getString(R.string.receiving_address));

        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        this.addressId = getIntent().getIntExtra("address_id", -1);
        LogUtils.logSecondary("logic address_id = " + this.addressId);
        this.requestWithCache(306, userStore.getAddresses(), false);
    }

    @Override
    protected void onOfflineResult(int type, int id) {

    }

    @Override
    protected void onFailure(int type, int id) {

    }

    @Override
    protected void onSuccess2(int type, Object result) {
        if (type == 306) {
            RealmList<AddressModel> addresses = (RealmList<AddressModel>) result;
            if (addresses != null) {
                LogUtils.logSecondary("addresses.size() = " + addresses.size());
                // Saving before loadAddresses means the list always shows the Realm contents
                // rather than the raw reply.
                PatientRealmDao.init(this.app).saveAddresses(addresses);
            } else {
                PatientRealmDao.init(this.app).saveAddresses(new RealmList<AddressModel>());
            }

            loadAddresses();
        }

    }

    /**
     * 加载地址数据后更新
     */
    private void loadAddresses() {
        // Filters stored addresses by the account's IM target id, the same value
        // AddAddressActivity stores as each address's uuid.
        addressModels = PatientRealmDao.init(this.app).getAddressByUuid(AccountManager.getInstance().getImTargetId());
        // A new RealmList is built on each call, and rows are copied into it one by one from the
        // query result.
        addressListData = new RealmList<>();
        if (this.addressModels != null && addressModels.size() > 0) {
            emptyView.setVisibility(View.GONE);
            LogUtils.logSecondary("addressModels.size() = " + addressModels.size());
            for (int i = 0; i < addressModels.size(); i++) {
                addressListData.add(this.addressModels.get(i));
            }
            this.adapter = new AddressAdapter(AddressChooseActivity.this, addressListData, addressId);
            listView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            // With no rows, the adapter is dropped and the empty view is shown instead of the
            // list.
            this.adapter = null;
            listView.setAdapter(null);

        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_include_title_back: {
                finish();
                break;
            }
            case R.id.li_bottom: {
                this.startActivityWithAnim(new Intent(AddressChooseActivity.this, AddAddressActivity.class));
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds from Realm every time the screen comes back, for example after
        // AddAddressActivity finishes.
        this.loadAddresses();
        LogUtils.logSecondary("onResume address_id = " + this.addressId);
    }
}
