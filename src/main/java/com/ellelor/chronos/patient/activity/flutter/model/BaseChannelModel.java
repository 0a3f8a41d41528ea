/*
 * A plain data holder for user, doctor, session and app details, with a getter and setter per
 * field and a toString that prints every field. It implements Serializable, so an instance can be
 * written out or put into an Intent or Bundle as a whole. No field is transient, so every field,
 * token included, travels with it. Nothing is validated: each setter stores whatever it gets, null
 * included.
 */
package com.ellelor.chronos.patient.activity.flutter.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes copies serialized before the change fail to read.
 */
public class BaseChannelModel implements Serializable {

    /**
     * String fields start out null and stay so until their setter is called; the explicit null is
     * the same as the Java default.
     */
    String userName = null;
    String userId = null;
    String userPhoto = null;
    /**
     * Sex fields are ints and default to 0 when never set, so a 0 cannot be told apart from an
     * unset value.
     */
    int userSex;

    String doctorName = null;
    String doctorId = null;
    String doctorPhoto = null;
    int doctorSex;

    String token = null;
    String appVersion = null;
    String serverType = null;

    String hospitalName = null;
    String platform = null;
    String krt = null;


    public String getAppVersion() {
        return appVersion;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPhoto() {
        return doctorPhoto;
    }

    public int getDoctorSex() {
        return doctorSex;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getKrt() {
        return krt;
    }

    public String getPlatform() {
        return platform;
    }

    public String getServerType() {
        return serverType;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        this.doctorPhoto = doctorPhoto;
    }

    public void setDoctorSex(int doctorSex) {
        this.doctorSex = doctorSex;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setKrt(String krt) {
        this.krt = krt;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }


    /**
     * String fields are wrapped in single quotes and ints are not, so an unset string prints as
     * userName='null' and an unset sex as userSex=0.
     */
    @Override
    public String toString() {
        return "BaseChannelModel{" +
                "userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", userSex=" + userSex +
                ", doctorName='" + doctorName + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", doctorPhoto='" + doctorPhoto + '\'' +
                ", doctorSex=" + doctorSex +
                ", token='" + token + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", serverType='" + serverType + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", platform='" + platform + '\'' +
                ", krt='" + krt + '\'' +
                '}';
    }
}
