package com.ellelor.chronos.patient.module_business.model.main;

/**
 * A member of a chat group as the server lists it: a patient or a member of the care team (type),
 * with name, title, sex ("male"/"female"), photo and whether the member leads the group.
 */
public class GroupMemberModel {
    private String name;
    private String photo;
    private String sex;
    private String title;
    private String type;
    private boolean is_master;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isIs_master() {
        return is_master;
    }
}
