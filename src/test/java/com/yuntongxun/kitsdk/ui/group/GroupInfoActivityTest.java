/*
 * Opens GroupInfoActivity for groups stored through GroupSqlManager and GroupMemberSqlManager,
 * each with the patient account and one doctor account as members. The first test counts the
 * grid's members and toggles new-message notices. The second checks that a team doctor is named
 * when no bound doctors are set. The third checks that the master doctor's badge does not stay
 * visible when its cell view is reused for the patient. Doctor lists are set on the shared
 * MyApplication instance before openGroup is called.
 */
package com.yuntongxun.kitsdk.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.ECGroupMember;
import com.yuntongxun.kitsdk.db.GroupMemberSqlManager;
import com.yuntongxun.kitsdk.db.GroupSqlManager;
import com.yuntongxun.kitsdk.ui.chatting.view.SettingItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The patient opens the team chat's settings, sees its members and silences its new-message notices. */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {

    @Test
    public void showsMembersAndSilencesNewMessageNotices() {
        ECGroup group = new ECGroup();
        group.setGroupId("g80000123");
        group.setName("控糖团队");
        group.setDeclare("按时测血糖");

        GroupInfoActivity activity = openGroup(group, "doctor-7");
        GridView grid = activity.findViewById(R.id.member_lv);
        // Two members were stored, the patient and the doctor, so the grid must hold exactly two
        // cells.
        assertEquals(2, grid.getAdapter().getCount());
        SettingItem notify = activity.findViewById(R.id.settings_new_msg_notify);
        // The switch starts unchecked, which the next steps show to mean notices are on.
        assertFalse(notify.isChecked());

        // The click goes to the item's CheckedTextView, and idling the main looper lets the
        // handler finish before the store is read.
        notify.getCheckedTextView().performClick();
        ShadowLooper.idleMainLooper();

        // After one click the stored group must have notices off while the switch is checked, so
        // checked stands for silenced.
        assertFalse(GroupSqlManager.getECGroup("g80000123").isNotice());
        assertTrue(notify.isChecked());
    }

    @Test
    public void showsATeamDoctorOfAPatientWithNoBoundDoctor() {
        ECGroup group = new ECGroup();
        group.setGroupId("g80000124");
        group.setName("控糖团队");
        // No bound doctors; the team's doctor is in the group.
        DoctorInfoModel teamDoctor = new DoctorInfoModel();
        teamDoctor.setCH_uuid("doctor-8");
        teamDoctor.setCH_name("李医生");
        ArrayList<DoctorInfoModel> team = new ArrayList<>();
        team.add(teamDoctor);
        // Clearing the bound list leaves the team list as the only place the doctor's name can
        // come from.
        MyApplication.getInstance().setBind_datas(null);
        MyApplication.getInstance().setIhealth_datas(team);

        GroupInfoActivity activity = openGroup(group, "doctor-8");
        GridView grid = activity.findViewById(R.id.member_lv);
        // Position 1 is read as the doctor's cell, the second account openGroup stores; a null
        // convertView makes the adapter build a fresh cell.
        View doctor = grid.getAdapter().getView(1, null, grid);
        assertEquals("李医生", ((TextView) doctor.findViewById(R.id.group_card_item_nick)).getText().toString());
    }

    @Test
    public void aRecycledMasterDoctorCellShowsNoBadgeForThePatient() {
        ECGroup group = new ECGroup();
        group.setGroupId("g80000125");
        group.setName("控糖团队");
        DoctorInfoModel master = new DoctorInfoModel();
        master.setCH_uuid("doctor-9");
        master.setCH_name("王医生");
        // "1" marks this bound doctor as master, the case the next assertion expects to show the
        // level badge.
        master.setCH_is_master("1");
        ArrayList<DoctorInfoModel> bound = new ArrayList<>();
        bound.add(master);
        MyApplication.getInstance().setBind_datas(bound);

        GroupInfoActivity activity = openGroup(group, "doctor-9");
        GridView grid = activity.findViewById(R.id.member_lv);
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.group_card_item_avatar_level).getVisibility());

        // The doctor's cell is handed back as convertView for position 0, the patient, so a badge
        // left visible from the earlier bind would fail the check.
        cell = grid.getAdapter().getView(0, cell, grid);
        assertFalse(cell.findViewById(R.id.group_card_item_avatar_level).getVisibility() == View.VISIBLE);
    }

    /** Stores the group with the patient and one doctor as members and opens its settings. */
    private static GroupInfoActivity openGroup(ECGroup group, String doctorAccount) {
        // Writes the group row first, then its members under the same group id.
        GroupSqlManager.updateGroup(group);
        List<ECGroupMember> members = new ArrayList<>();
        // The patient is stored first and the doctor second; the tests read them at grid positions
        // 0 and 1.
        for (String account : new String[]{"patient-1", doctorAccount}) {
            ECGroupMember m = new ECGroupMember();
            m.setVoipAccount(account);
            members.add(m);
        }
        GroupMemberSqlManager.insertGroupMembers(group.getGroupId(), members);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra(GroupInfoActivity.GROUP_ID, group.getGroupId());
        // The group id extra is how the activity finds the stored group; setup() runs it through
        // create, start and resume.
        return Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
    }
}
