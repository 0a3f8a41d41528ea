/*
 * Fills a ListView from the doctor list in its arguments, and shows a header naming the first
 * doctor marked as master, or else the first doctor in the list. initViews must run before
 * initData, because the header is attached to the list there and the adapter is set only later.
 * The bind button moves the host to team selection.
 */
package app.altezo;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;

import app.diet.base.BaseLazyFragment;
import adapter2.DoctorListAdapter;

import io.rong.callkit.R;

import java.util.ArrayList;

/**
 * Shows the doctors passed in the "data" argument, with a list header naming the master doctor. It
 * must be hosted by AlteZoActivity, because initData casts getActivity() to it.
 */
public class DoctorListFragment extends BaseLazyFragment {


    private TextView titleView;

    private View backView;

    private ListView doctorListView;

    private View bindButton;

    private View headerView;

    private TextView masterNameView;

    private DoctorListAdapter doctorAdapter;

    public DoctorListFragment(){

    }

    @Override
    public void onHandleMessage(int type, int requestType, int statusCode, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_bind_team_doctor_list);

        titleView = (TextView) findViewById(R.id.txt_include_title_title);

        backView = findViewById(R.id.llt_include_title_btn_back);

        doctorListView = (ListView) findViewById(R.id.listView_activity_bind_team_doctor_list);

        bindButton = findViewById(R.id.btn_activity_bind_team_doctor_choose);

        // Inflated without a parent; it becomes the list's first row at position 0, ahead of every
        // doctor.
        headerView = LayoutInflater.from(context).inflate(R.layout.t_listview_select_doctor_header,null,false);
        masterNameView = (TextView) headerView.findViewById(R.id.txt_t_listview_select_doctor_header_master);

        titleView.setText(R.string.doctor_select_doctor);

        backView.setOnClickListener(this);

        bindButton.setOnClickListener(this);

        // Added before initData sets the adapter, an order that ListView requires on older Android
        // versions.
        doctorListView.addHeaderView(headerView);
    }

    @Override
    public void initData() {
        dataLoaded = false;

        // Precondition: the "data" argument holds the doctor list, because the loop below does not
        // allow it to be null.
        ArrayList<DoctorInfoModel> doctorList = (ArrayList<DoctorInfoModel>) getArguments().getSerializable("data");

        boolean hasMaster = false;
        for(DoctorInfoModel doctor : doctorList){
            // A doctor counts as master when getCH_is_master returns the string "1". The first one
            // found wins, and a null name shows as empty.
            if(String.valueOf(1).equals(doctor.getCH_is_master())){
                hasMaster = true;
                String name = doctor.getCH_name() == null ? "" : doctor.getCH_name().trim();
                masterNameView.setText(getString(R.string.doctor_master_show,name));
                break;
            }
        }
        // no master marked: show the first doctor's name instead
        if(!hasMaster && doctorList.size() > 0){
            String name = doctorList.get(0).getCH_name() == null ? "" : doctorList.get(0).getCH_name().trim();
            masterNameView.setText(getString(R.string.doctor_master_show,name));
        }

        // The adapter also receives the display id held by the host.
        doctorAdapter = new DoctorListAdapter(context,doctorList,(((AlteZoActivity)(getActivity())).getDoctor_display_id()));
        doctorListView.setAdapter(doctorAdapter);
    }

    @Override
    protected void onRequestFailed(int type, int requestType) {

    }

    @Override
    protected void onStatusError(int type, int statusCode) {

    }

    @Override
    protected void onSuccess(int type, Object response) {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_activity_bind_team_doctor_choose:
                ((AlteZoActivity)(activity)).showTeamSelect();
                break;
            case R.id.llt_include_title_btn_back:
                // Back returns to the previous fragment when there is one; otherwise it closes the
                // host.
                if(getFragmentManager().getBackStackEntryCount() > 1){
                    getFragmentManager().popBackStack();
                }else{
                    activity.finish();
                }
                break;
        }
    }
}
