/*
 * Holds an activity_state string and a list of invited users as HeadPhotosModel entries.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请页面
 * 搜索-邀请
 */

public class InviteHeadPhotosmodel {

    private String activity_state;
    private ArrayList<HeadPhotosModel> invite_user;

    public String getActivity_state() {
        return activity_state;
    }

    public void setActivity_state(String activity_state) {
        this.activity_state = activity_state;
    }

    /**
     * Returns the stored ArrayList under the List type, while setInvite_user accepts only an
     * ArrayList.
     */
    public List<HeadPhotosModel> getInvite_user() {
        return invite_user;
    }

    public void setInvite_user(ArrayList<HeadPhotosModel> invite_user) {
        this.invite_user = invite_user;
    }

}
