/*
 * Lists doctors for a phone consultation and opens a booking fragment for one of them. The list
 * comes from a local Realm doctors table, which saveDocter fills from the bound-teams request.
 * Each success reply refreshes the adapter from that table, and the empty-state texts appear only
 * while the adapter is missing or empty. When the screen is opened with a doctor uuid extra, the
 * list step is skipped and the booking fragment is added after the table is saved. Tapping a
 * doctor opens the same fragment only when getValidDay finds at least one day with phone time.
 */
package com.ellelor.chronos.patient.activity.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.main.DoctorTeamAdapter;
import com.ellelor.chronos.patient.adapter.order.OrderPhonePriceAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.docter.DoctorTeamsByDocter;
import com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 电话预约，选择医生
 */
public class PhoneOrderActivity extends BasicActivity  implements AdapterView.OnItemClickListener {
    /**
     * Request code for the bound-teams request; onSuccess2 dispatches on it.
     */
    private final int NET_TEAM_INFO=1;

    /**携带要预约医生的uuid*/
    public static final String EXTRA_ADD="add_uuid";

    /**绑定团队的医生*/
    private ArrayList<DoctorModel> bind_datas=null;
    private DoctorTeamAdapter bind_adapter=null;

    private ListView pull_doctorinfo=null;
    /**
     * Second group of the teams reply, stored after the bound-team doctors in the merged list.
     */
    private ArrayList<DoctorModel> ihealth_datas=null;
    private OrderPhonePriceAdapter adapter=null;
    /**
     * Set by saveDocter to the number of bound-team doctors at the head of the merged list, or 0
     * when there are none.
     */
    private int position_header=0;
    /**
     * Empty-state text and button: requestNoContent shows them, and updateUiByDataBaseAndNoData
     * hides them when the table has rows.
     */
    private TextView app_toast=null;
    private TextView app_toast_button=null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_phone);
        TextView txt_include_title_title=(TextView)findViewById(R.id.txt_include_title_title);
        View img_include_title_back=findViewById(R.id.img_include_title_back);
        app_toast=(TextView)findViewById(R.id.app_toast);
        app_toast_button=(TextView)findViewById(R.id.app_toast_button);
        txt_include_title_title.setText("选择咨询专家");
        pull_doctorinfo=(ListView)findViewById(R.id.pull_doctorinfo);
        pull_doctorinfo.setOnItemClickListener(this);
        img_include_title_back.setOnClickListener(this);

    }

    /**
     * 	加载fragment，或请求医生列表
     */
    @Override
    protected void initData2() {
        // A non-empty uuid extra opens the booking fragment for that doctor over the list.
        String add_uuid=getIntent().getStringExtra(EXTRA_ADD);
        if(!TextUtils.isEmpty(add_uuid)){
            // The booking reads its doctor from the doctors table, which only this list fills
            // (saveDocter): the fragment is added once the list is saved, in onSuccess2.
            requestWithCache(NET_TEAM_INFO,userStore.getBindTeamsByDocter(),true);
        }else{
            // With no uuid, the cached table is shown at once while the request runs. If the table
            // is empty, the loading dialog is dismissed here; otherwise onSuccess2 or onFailure
            // dismisses it.
            requestWithCache(NET_TEAM_INFO,userStore.getBindTeamsByDocter(),true);
            LogUtil.v(" 电话医生   networkDataBase   返回成功");
            boolean noneData=updateUiByDataBaseAndNoData();
            if(noneData){
                dismissLoadingDialog();
            }
        }
    }

    /** Opens the booking of the doctor the screen was opened for. */
    private void addBooking(String add_uuid){
            // Unlike onItemClick, this sets the add_uuid flag, uses no animation and adds nothing
            // to the back stack.
            OrderPhoneAddFragment opaf=OrderPhoneAddFragment.newInstance();
            Bundle bundle=new Bundle();
            bundle.putString("docter_info",add_uuid);
            bundle.putBoolean("add_uuid",true);
            opaf.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.body_order_price,opaf).commit();
    }

    /**
     * Returns true only when the table query gives null or no rows. Otherwise it creates the
     * adapter on the first call and updates the same adapter on later calls.
     */
    private boolean updateUiByDataBaseAndNoData(){
        boolean noneData=false;
        RealmResults<DoctorModel> list= DBDoctorsManager.getInstance(app).getAllDoctors();
        if(list!=null&&list.size()!=0){
            app_toast.setVisibility(View.GONE);
            app_toast_button.setVisibility(View.GONE);
            if(adapter==null){
                adapter=new OrderPhonePriceAdapter(this,list,false);
                pull_doctorinfo.setAdapter(adapter);
            }else{
                adapter.updateData(list);
            }
        }else{
            noneData=true;
        }
        return noneData;
    }

    @Override
    protected void onOfflineResult(int what, int state_code) {
        // Status 200 only logs; -1001 is handled as a no-network failure; any other status is
        // ignored.
        switch(state_code){
            case 200:
                LogUtil.v(" 电话医生   networkDataBase   返回成功");
                break;
            case -1001:
                onFailure(what,NetManager.NET_ERROR_NOT_NETWROK);
                break;
        }
    }

    @Override
    protected void onSuccess2(int what, Object obj) {
        dismissLoadingDialog();
        switch(what){
            case NET_TEAM_INFO:
                DoctorTeamsByDocter doctor=(DoctorTeamsByDocter)obj;
                // The table is written before either branch below, because both the booking
                // fragment and the list read from it.
                saveDocter(doctor.getTeams());
                String add_uuid=getIntent().getStringExtra(EXTRA_ADD);
                if(!TextUtils.isEmpty(add_uuid)){
                    // A second success reply finds the container already filled, so it adds no
                    // second booking fragment; the break then skips the list refresh.
                    if(getSupportFragmentManager().findFragmentById(R.id.body_order_price)==null){
                        addBooking(add_uuid);
                    }
                    break;
                }
                boolean nonenet=updateUiByDataBaseAndNoData();
                // A no-doctor prompt is shown only when the table is empty and no rows are already
                // listed; its listener does nothing.
                if(nonenet&&(adapter==null||adapter.getCount()==0)){
                    requestNoContent(R.string.txt_prompt_no_doctor, R.mipmap.icon_telephone_reservation_no, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onFailure(int what, int error_code) {
        dismissLoadingDialog();
        // Each prompt below appears only when the list has no rows, so doctors already shown stay
        // visible after a failed request.
        switch(error_code){
            case NetManager.NET_ERROR_NOT_NETWROK:
                if(adapter==null||adapter.getCount()==0){
                    requestNoContent(R.string.txt_prompt_net_error, R.mipmap.icon_no_network, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry sends the request again when a network is available; otherwise
                            // it calls NetManager.setNetWork.
                            if (NetManager.haveNetwork(PhoneOrderActivity.this)) {
                                requestWithCache(NET_TEAM_INFO, userStore.getBindTeamsByDocter(), true);
                            } else {
                                NetManager.setNetWork(PhoneOrderActivity.this);
                            }
                        }
                    });
                }
                break;
            case NetManager.NET_ERROR_DATA:
            case NetManager.NET_ERROR_SERVER:
            case NetManager.NET_ERROR_CONNECTION:
                if(adapter==null||adapter.getCount()==0){
                    requestNoContent(R.string.txt_prompt_no_doctor, R.mipmap.icon_telephone_reservation_no, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetManager.haveNetwork(PhoneOrderActivity.this)) {
                                requestWithCache(NET_TEAM_INFO, userStore.getBindTeamsByDocter(), true);
                            } else {
                                NetManager.setNetWork(PhoneOrderActivity.this);
                            }
                        }
                    });
                }
                break;
            // Status 304 shows the no-doctor prompt with a listener that does nothing, so there is
            // no retry.
            case 304:
                if(adapter==null||adapter.getCount()==0){
                    requestNoContent(R.string.txt_prompt_no_doctor, R.mipmap.icon_telephone_reservation_no, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;
        }
    }

    /**
     *	 无内容
     */
    protected void requestNoContent(int string_id,int imageResID,View.OnClickListener listener) {
        app_toast.setVisibility(View.VISIBLE);
        app_toast_button.setVisibility(View.VISIBLE);
        // An image id of -1 means text only, so any earlier drawable is cleared.
        if(imageResID==-1){
            app_toast.setText(string_id);
            app_toast.setCompoundDrawables(null,null,null,null);
        }else{
            app_toast.setText(string_id);
            Drawable drawable= getResources().getDrawable(imageResID);
            // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            app_toast.setCompoundDrawables(null, drawable, null, null);
        }
        app_toast.setOnClickListener(listener);
        app_toast_button.setOnClickListener(listener);
        // For the no-doctor message the button is hidden again, which leaves only the text
        // clickable.
        if(R.string.txt_prompt_no_doctor==string_id)
            app_toast_button.setVisibility(View.GONE);
    }
    /**
     * 	监听
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            //退出
            case R.id.img_include_title_back:
                finish();
                break;
        }
    }

    /**保存医生信息*/
    private void saveDocter(ArrayList<ArrayList<DoctorModel>> datas){
        // The reply must hold exactly two groups: index 0 holds the bound-team doctors and index 1
        // holds the rest. For any other shape the method returns and leaves the table as it is.
        if(datas==null||datas.isEmpty()||datas.size()!=2){
            return;
        }
        ArrayList<DoctorModel> commit_datas=new ArrayList<>();
        bind_datas=datas.get(0);

        position_header=0;
        if(bind_datas!=null&&!bind_datas.isEmpty()){
            commit_datas.addAll(bind_datas);
            position_header=bind_datas.size();
        }

        ihealth_datas=datas.get(1);
        if(ihealth_datas!=null&&!ihealth_datas.isEmpty()){
            commit_datas.addAll(ihealth_datas);
        }
        // Example: groups of 3 and 5 doctors give 8 rows to insert, with position_header set to 3.
        DBDoctorsManager.getInstance(app).insertAllDoctors(commit_datas);
    }


    /**
     *	 选择医生
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter exists here, because the list can only show rows once
        // updateUiByDataBaseAndNoData has created it.
        DoctorModel doctor= adapter.getItem(position);
        LogUtil.v("点击item ",doctor);
        ArrayList<String> times=getValidDay(doctor);
        // An empty day list means the doctor has no phone slot, so only a toast is shown.
        if(times==null||times.isEmpty()){
            showToastRes(R.string.toast_order_phone_no_date);
        }else{
            OrderPhoneAddFragment opaf=OrderPhoneAddFragment.newInstance();
            Bundle bundle=new Bundle();
            bundle.putString("docter_info",doctor.getCH_uuid());
            opaf.setArguments(bundle);
            FragmentManager fm= getSupportFragmentManager();
            FragmentTransaction ft =fm.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_sliding_left_enter, R.anim.anim_sliding_right_exit, R.anim.anim_sliding_left_enter,R.anim.anim_sliding_right_exit);
            ft.add(R.id.body_order_price, opaf);
            // Added to the back stack, so pressing back removes the booking fragment and shows the
            // list again.
            ft.addToBackStack(null).commit();
        }
    }

    /**
     * 	 获得可选则的星期一，二……日
     */
    public static ArrayList<String> getValidDay(DoctorModel doctom){
        // Each weekday has three slot flags, and a day is listed when any of its flags equals 1.
        // The labels are in order from Mon1 to Sun7. Example: if only Tue3 and Fri1 are 1, the
        // result is ["Tue2", "Fri5"].
        DoctorTelTimeModel time=doctom.getCH_telephone_time();
        ArrayList<String> day=new ArrayList<>();
        if(time.getMon1()==1||time.getMon2()==1||time.getMon3()==1){
            day.add("Mon1");
        }
        if(time.getTue1()==1||time.getTue2()==1||time.getTue3()==1){
            day.add("Tue2");
        }
        if(time.getWed1()==1||time.getWed2()==1||time.getWed3()==1){
            day.add("Wed3");
        }if(time.getThu1()==1||time.getThu2()==1||time.getThu3()==1){
            day.add("Thu4");
        }
        if(time.getFri1()==1||time.getFri2()==1||time.getFri3()==1){
            day.add("Fri5");
        }
        if(time.getSat1()==1||time.getSat2()==1||time.getSat3()==1){
            day.add("Sat6");
        }
        if(time.getSun1()==1||time.getSun2()==1||time.getSun3()==1){
            day.add("Sun7");
        }
        return day;
    }
}
