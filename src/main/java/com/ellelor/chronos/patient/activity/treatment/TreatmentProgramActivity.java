/*
 * Hosts a single-page ViewPager holding a MedicationFragment and sets the screen title from the
 * "CH_operation_type" intent extra. initData2 builds the pager first and then parses the extra: 6
 * gives the reservation-list title, while 5 gives the medication-record title for new users and
 * the follow-up-program title for others. Any other value, or a missing or non-numeric extra,
 * keeps the treatment-program title set in initViews. Only the back button changes anything on
 * click.
 */
package com.ellelor.chronos.patient.activity.treatment;

import com.afollestad.materialdialogs.MaterialDialog;

import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountManager;
import medication.PagerFragmentAdapter;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import java.util.ArrayList;

import medication.ui.MedicationFragment;

public class TreatmentProgramActivity extends BasicActivity {

    private TextView titleText = null;
    private View backButton = null;
    private ViewPager viewPager = null;
    private ArrayList<Fragment> fragments = null;
    private MedicationFragment orderFragment = null;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    private View tab1Line = null;
    private RelativeLayout tab1Layout = null;
    private TextView tab1Text = null;
    private View tab2Line = null;
    private RelativeLayout tab2Layout = null;
    private TextView tab2Text = null;
    private View tab3Line = null;
    private RelativeLayout tab3Layout = null;
    private TextView tab3Text = null;

    private ArrayList<Integer> operationTypes = new ArrayList<Integer>();

    private MaterialDialog dialog = null;

    /**
     * Holds -1 until initData2 parses the intent extra.
     */
    private int operationType = -1;

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_treatment_program);

        this.titleText = (TextView) findViewById(R.id.txt_include_title_title);
        this.backButton = findViewById(R.id.img_include_common_title_back);

        this.viewPager = (ViewPager) findViewById(R.id.viewPager_treatment);
        this.tab1Line = findViewById(R.id.v_tab_message);
        this.tab1Layout = (RelativeLayout) findViewById(R.id.rl_tab_message);
        this.tab1Text = (TextView) findViewById(R.id.txt_tab_message);
        this.tab2Line = findViewById(R.id.v_tab_friend);
        this.tab2Layout = (RelativeLayout) findViewById(R.id.rl_tab_friend);
        this.tab2Text = (TextView) findViewById(R.id.txt_tab_friend);
        this.tab3Line = findViewById(R.id.v_tab_husky);
        this.tab3Layout = (RelativeLayout) findViewById(R.id.rl_tab_husky);
        this.tab3Text = (TextView) findViewById(R.id.txt_more);

        this.titleText.setText(R.string.treatment_program);

        this.backButton.setOnClickListener(this);
        this.tab1Layout.setOnClickListener(this);
        this.tab2Layout.setOnClickListener(this);
        this.tab3Layout.setOnClickListener(this);

    }

    @Override
    public void initData2() {
        // initPages runs while operationType still holds -1, so the title is decided by the
        // parsing block below.
        initPages();

        try {
            // Integer.valueOf throws NumberFormatException for a null or non-numeric extra. The
            // catch below then leaves operationType at -1 and the title unchanged.
            operationType = Integer.valueOf(getIntent().getStringExtra("CH_operation_type"));
            if (operationType == 6) {
                titleText.setText(R.string.reservation_list);
            } else if (operationType == 5) {
                if (AccountManager.getInstance().isNewUser()) {
                    titleText.setText(R.string.medication_record);
                } else {
                    titleText.setText(R.string.program_of_follow_up);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOfflineResult(int callType, int response) {

    }

    @Override
    protected void onFailure(int callType, int errorCode) {

    }

    @Override
    protected void onSuccess2(int callType, Object response) {

    }

    private void initPages() {
        orderFragment = new MedicationFragment();

        fragments = new ArrayList<>();

        fragments.add(orderFragment);

        // Looks the pager up again if initViews did not assign it.
        if (this.viewPager == null) {
            this.viewPager = (ViewPager) this.findViewById(R.id.viewPager_treatment);
        }
        this.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments));
        // Allows up to three pages on each side to stay alive off screen; the adapter here holds
        // one fragment.
        this.viewPager.setOffscreenPageLimit(3);
        if (operationType == 5) {
            this.viewPager.setCurrentItem(0);
            if (AccountManager.getInstance().isNewUser()) {
                titleText.setText(R.string.medication_record);
            } else {
                titleText.setText(R.string.program_of_follow_up);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // The three tab layouts have listeners, but their clicks fall into the default case and do
        // nothing.
        switch (view.getId()) {
            case R.id.img_include_common_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
