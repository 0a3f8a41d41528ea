/*
 * Carries one body-fat-scale reading as a Parcelable, with measurement values but no record id or
 * patient link. writeToParcel flattens the thirteen fields in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. That order
 * differs from the declaration order: measured_at is declared second but travels last.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 体脂秤测量的结果
 */
public class ScaleMeasureResultModel implements Parcelable {

    /**
     * 年龄
     */
    private int age;
    /**
     * 测量时间
     */
    private String measured_at;
    /**
     * 体重
     */
    private float weight = 0;
    /**
     * BMI
     */
    private float bmi = 0;
    /**
     * 水分率
     */
    private float body_water = 0;
    /**
     * 肌肉量
     */
    private float muscle = 0;
    /**
     * 蛋白质率
     */
    private float protein = 0;

    /**
     * 体脂肪率
     */
    private float body_fat = 0;
    /**
     * 骨盐量
     */
    private float bone_salts = 0;
    /**
     * 内脏脂肪等级
     */
    private int visceral_fat_level = 0;
    /**
     * 去脂体重
     */
    private float weight_except_fat = 0;
    /**
     * 基础代谢率
     */
    private float basal_metabolic_rate = 0;
    /**
     * 身体年龄
     */
    private int metabolic_age = 0;

    public int getAge() {
        return age;
    }

    public float getBasal_metabolic_rate() {
        return basal_metabolic_rate;
    }

    public float getBmi() {
        return bmi;
    }

    public float getBody_fat() {
        return body_fat;
    }

    public float getBody_water() {
        return body_water;
    }

    public float getBone_salts() {
        return bone_salts;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public int getMetabolic_age() {
        return metabolic_age;
    }

    public float getMuscle() {
        return muscle;
    }

    public float getProtein() {
        return protein;
    }

    public int getVisceral_fat_level() {
        return visceral_fat_level;
    }

    public float getWeight() {
        return weight;
    }

    public float getWeight_except_fat() {
        return weight_except_fat;
    }

    /**
     * The setters store values as given, with no range or unit checks, so negative values or NaN
     * pass through to the Parcel and to toString.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setBasal_metabolic_rate(float basal_metabolic_rate) {
        this.basal_metabolic_rate = basal_metabolic_rate;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public void setBody_fat(float body_fat) {
        this.body_fat = body_fat;
    }

    public void setBody_water(float body_water) {
        this.body_water = body_water;
    }

    public void setBone_salts(float bone_salts) {
        this.bone_salts = bone_salts;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public void setMetabolic_age(int metabolic_age) {
        this.metabolic_age = metabolic_age;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public void setVisceral_fat_level(int visceral_fat_level) {
        this.visceral_fat_level = visceral_fat_level;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWeight_except_fat(float weight_except_fat) {
        this.weight_except_fat = weight_except_fat;
    }

    /**
     * Lists every parcelled field, so a dump taken before and after a Parcel round trip shows
     * whether each value was kept.
     */
    @Override
    public String toString() {
        return "ScaleMeasureResultModel{" +
                "age=" + age +
                ", measured_at='" + measured_at + '\'' +
                ", weight=" + weight +
                ", bmi=" + bmi +
                ", body_water=" + body_water +
                ", muscle=" + muscle +
                ", protein=" + protein +
                ", body_fat=" + body_fat +
                ", bone_salts=" + bone_salts +
                ", visceral_fat_level=" + visceral_fat_level +
                ", weight_except_fat=" + weight_except_fat +
                ", basal_metabolic_rate=" + basal_metabolic_rate +
                ", metabolic_age=" + metabolic_age +
                '}';
    }

    /**
     * The no-argument constructor leaves age and every measurement at 0 and measured_at null;
     * callers fill the fields through the setters before parcelling.
     */
    public ScaleMeasureResultModel() {
    }


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Three fields go as ints (age, visceral_fat_level and metabolic_age) and the rest as floats
     * or a string. Each write must keep its type and position, since the Parcel carries no field
     * names and the reader consumes values purely by sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.age);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.bmi);
        dest.writeFloat(this.body_water);
        dest.writeFloat(this.muscle);
        dest.writeFloat(this.protein);
        dest.writeFloat(this.body_fat);
        dest.writeFloat(this.bone_salts);
        dest.writeInt(this.visceral_fat_level);
        dest.writeFloat(this.weight_except_fat);
        dest.writeFloat(this.basal_metabolic_rate);
        dest.writeInt(this.metabolic_age);
        // measured_at is written last; writeString accepts null, so an unset time comes back as
        // null after the round trip.
        dest.writeString(this.measured_at);
    }

    /**
     * Mirrors writeToParcel step for step. Inserting a field in one method but not the other
     * shifts every later read; for example, a new writeInt placed before weight would make
     * readFloat for weight consume that int instead.
     */
    protected ScaleMeasureResultModel(Parcel in) {
        this.age = in.readInt();
        this.weight = in.readFloat();
        this.bmi = in.readFloat();
        this.body_water = in.readFloat();
        this.muscle = in.readFloat();
        this.protein = in.readFloat();
        this.body_fat = in.readFloat();
        this.bone_salts = in.readFloat();
        this.visceral_fat_level = in.readInt();
        this.weight_except_fat = in.readFloat();
        this.basal_metabolic_rate = in.readFloat();
        this.metabolic_age = in.readInt();
        this.measured_at = in.readString();

    }

    /**
     * Android uses this static CREATOR to rebuild these objects and arrays from a Parcel; without
     * it the class cannot be unparcelled.
     */
    public static final Creator<ScaleMeasureResultModel> CREATOR = new Creator<ScaleMeasureResultModel>() {
        @Override
        public ScaleMeasureResultModel createFromParcel(Parcel source) {
            return new ScaleMeasureResultModel(source);
        }

        @Override
        public ScaleMeasureResultModel[] newArray(int size) {
            return new ScaleMeasureResultModel[size];
        }
    };
}
