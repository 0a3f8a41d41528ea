/*
 * Plain holder for one scale reading plus the user's gender, age and height, with a numeric
 * measure_time in place of a date string. It is neither Serializable nor Parcelable and has no
 * logic, so every value is exactly what a setter last stored, or 0 if none did.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

public class ScaleOfflineDataModel {

    /**
     * gender-性别
     * age-年龄
     * height-身高
     * weight-体重
     * visceral_fat_grade-内脏脂肪等级
     * physical_age-身体年龄
     * protein_rate-蛋白质率
     * body_water_rate-体水率
     * muscle_mas-肌肉量
     * body_fit_percentage-体脂比
     * bone_salt_content-骨盐量
     * measure_time-测量时间
     */


    private int gender;
    /**
     * The int fields hold only whole numbers, so a caller with a float must cast, which drops the
     * fraction; for example, 170.6 becomes 170.
     */
    private int age ;
    private int height ;
    private float weight ;
    private int visceral_fat_grade ;
    private int physical_age ;
    private float protein_rate ;
    private float body_water_rate ;
    private float muscle_mas  ;
    private float body_fit_percentage ;
    private float bone_salt_content ;
    /**
     * A long timestamp whose unit this class does not fix. Unlike measured_at in ScaleDataModel it
     * is not a string, so moving values between the two needs an explicit conversion.
     */
    private long measure_time ;


    public int getAge() {
        return age;
    }

    public float getBody_fit_percentage() {
        return body_fit_percentage;
    }

    public float getBody_water_rate() {
        return body_water_rate;
    }

    public float getBone_salt_content() {
        return bone_salt_content;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public long getMeasure_time() {
        return measure_time;
    }

    public float getMuscle_mas() {
        return muscle_mas;
    }

    public int getPhysical_age() {
        return physical_age;
    }

    public float getProtein_rate() {
        return protein_rate;
    }

    public int getVisceral_fat_grade() {
        return visceral_fat_grade;
    }

    public float getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBody_fit_percentage(float body_fit_percentage) {
        this.body_fit_percentage = body_fit_percentage;
    }

    public void setBody_water_rate(float body_water_rate) {
        this.body_water_rate = body_water_rate;
    }

    public void setBone_salt_content(float bone_salt_content) {
        this.bone_salt_content = bone_salt_content;
    }

    /**
     * There is no range check, and the field defaults to 0, unlike ScaleUserInfo, where gender
     * starts at -1.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMeasure_time(long measure_time) {
        this.measure_time = measure_time;
    }

    public void setMuscle_mas(float muscle_mas) {
        this.muscle_mas = muscle_mas;
    }

    public void setPhysical_age(int physical_age) {
        this.physical_age = physical_age;
    }

    public void setProtein_rate(float protein_rate) {
        this.protein_rate = protein_rate;
    }

    public void setVisceral_fat_grade(int visceral_fat_grade) {
        this.visceral_fat_grade = visceral_fat_grade;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
