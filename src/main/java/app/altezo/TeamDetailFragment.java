/*
 * Shows one team, given as the "doctor_model" argument, as a grid of its doctors, with the team's
 * introduction in a header and its name in a footer and in the title. initData sends the doctor
 * request and onSuccess fills the grid. An absent model, an error status or an empty reply instead
 * pops this fragment off the back stack. Both header actions ask for confirmation and then switch
 * the host to display-id binding, while tapping a doctor opens DoctorInfoActivity.
 */
package app.altezo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;
import in.srain.cube.views.GridViewWithHeaderAndFooter;

import adapter2.DoctorGridAdapter;
import io.rong.callkit.R;

import java.util.ArrayList;

import app.diet.base.BaseLazyFragment;

public class TeamDetailFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener{

    private final int doctorRequestType = 1;

    private TextView titleView = null;

    private View backView = null;

    private GridViewWithHeaderAndFooter doctorGridView = null;

    private View headerView = null;

    private View footerView = null;

    private TextView teamNameView = null;

    /**
     * Set from each reply; a non-null value means a previous load happened, which initData uses to
     * clear the old content.
     */
    private ArrayList<DoctorInfoModel> doctors = null;

    private DoctorGridAdapter doctorAdapter = null;

    private View unbindButton = null;

    private View removeButton = null;

    private TextView introView = null;

    private HospitalTeamModel teamModel = null;

    /**
     * Dialog for the header's unbind view; it is kept between clicks and dropped only after it is
     * confirmed.
     */
    private MaterialDialog confirmDialog = null;

    public TeamDetailFragment(){

    }

    @Override
    public void onHandleMessage(int type, int requestType, int statusCode, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_team_detail);

        doctorGridView = (GridViewWithHeaderAndFooter) findViewById(R.id.gridView_team_detail);

        headerView = activity.getLayoutInflater().inflate(R.layout.item_team_detail_header,null,false);

        footerView = activity.getLayoutInflater().inflate(R.layout.t_gridview_team_detail_footer,null,false);

        // Both header and footer are added here, before onSuccess sets the adapter.
        doctorGridView.addFooterView(footerView);

        doctorGridView.addHeaderView(headerView);


        titleView = (TextView) findViewById(R.id.txt_include_title_title);

        backView = findViewById(R.id.llt_include_title_btn_back);

        // unbindButton holds the header's exit view and removeButton holds its unbind view;
        // onClick dispatches on the view ids.
        unbindButton = headerView.findViewById(R.id.txt_item_team_detail_header_exit);

        removeButton = headerView.findViewById(R.id.txt_item_team_detail_header_unbind);

        introView = (TextView) headerView.findViewById(R.id.txt_item_team_detail_header_intro);

        // The team name view lives in the footer, so it appears below the grid.
        teamNameView = (TextView) footerView.findViewById(R.id.txt_t_gridview_team_detail_footer_name);

        backView.setOnClickListener(this);

        unbindButton.setOnClickListener(this);

        removeButton.setOnClickListener(this);

        doctorGridView.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        dataLoaded = false;

        // On a repeat load, the old doctors and introduction are cleared before the new request is
        // sent.
        if(doctors != null){
            doctorAdapter.clear();
            introView.setText("");
        }

        teamModel = (HospitalTeamModel) getArguments().getSerializable("doctor_model");

        // Without a team model there is nothing to request, so the fragment leaves at once.
        if(teamModel == null){
            getFragmentManager().popBackStack();
            return;
        }

        getWithCache(doctorRequestType, deviceManager.getDoctorsInTeam(teamModel.getCH_team_id()),true);
    }

    @Override
    protected void onRequestFailed(int type, int requestType) {

    }

    @Override
    protected void onStatusError(int type, int statusCode) {
        // Any error status hides the loading indicator and returns to the previous screen without
        // a message.
        dismissLoading();
        getFragmentManager().popBackStack();
    }

    @Override
    protected void onSuccess(int type, Object response) {
        doctors = (ArrayList<DoctorInfoModel>) response;

        // A null or empty reply is treated like an error: the fragment pops itself.
        if(doctors == null || doctors.isEmpty()){
            getFragmentManager().popBackStack();
            return;
        }

        doctorAdapter = new DoctorGridAdapter(context,doctors);
        doctorGridView.setAdapter(doctorAdapter);

        // The name is trimmed and a null name becomes empty; the introduction is set as given.
        String teamName = teamModel.getCH_team_name();
        titleView.setText(teamName == null ? "" : teamName.trim());
        teamNameView.setText(teamName == null ? "" : teamName.trim());
        introView.setText(teamModel.getCH_introduction());
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.llt_include_title_btn_back:
                // Same back rule as the other screens: pop if another entry exists, otherwise
                // finish the host.
                if(getFragmentManager().getBackStackEntryCount() > 1){
                    getFragmentManager().popBackStack();
                }else{
                    activity.finish();
                }
                break;
            case R.id.txt_item_team_detail_header_exit:
                // The exit dialog is built anew on every click. Confirming dismisses it and
                // switches AlteZoActivity to display-id binding.
                MaterialDialog dialog = new MaterialDialog.Builder(activity)
                        .title(R.string.hint)
                        .titleColorRes(android.R.color.black)
                        .content(R.string.team_detail_attach_new_team_notice)
                        .positiveText(R.string.ok)
                        .positiveColorRes(R.color.predefine_font_blue)
                        .negativeText(R.string.cancle)
                        .negativeColorRes(R.color.predefine_color_assist_green)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                ((AlteZoActivity)activity).showDisplayIdBind();
                            }
                        })
                        .build();
                dialog.show();
                break;
            case R.id.txt_item_team_detail_header_unbind:
                // Unlike the exit dialog, this one is built once and reused, so cancelling and
                // clicking again shows the same instance.
                if(confirmDialog == null) {
                    confirmDialog = new MaterialDialog.Builder(activity)
                            .title(R.string.hint)
                            .titleColorRes(android.R.color.black)
                            .content(R.string.team_detail_attach_team_notice)
                            .positiveText(R.string.ok)
                            .positiveColorRes(R.color.predefine_font_blue)
                            .negativeText(R.string.cancle)
                            .negativeColorRes(R.color.predefine_color_assist_green)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Dismissed through the field, which is then cleared so that
                                    // the next click builds a fresh dialog.
                                    confirmDialog.dismiss();
                                    confirmDialog = null;
                                    ((AlteZoActivity)activity).showDisplayIdBind();
                                }
                            }).build();
                }
                confirmDialog.show();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position goes straight to the adapter, and a null item does nothing.
        DoctorInfoModel doctor = doctorAdapter.getItem(position);
        if(doctor == null){
            return;
        }
        // DoctorInfoActivity receives the doctor's uuid under "data" and true under "type".
        Intent i = new Intent(activity, DoctorInfoActivity.class);
        i.putExtra("data",doctor.getCH_uuid());

        i.putExtra("type",true);

        activity.startActivity(i);
    }
}
