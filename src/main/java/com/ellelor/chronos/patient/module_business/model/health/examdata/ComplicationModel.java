/*
 * Holds int markers for complication answers in five groups (acute, stroke, cardiac, eye, other),
 * one field per answer option, and carries them between Android components as a Parcelable. The
 * only constructor rebuilds an instance from a Parcel through CREATOR. After that, the setters
 * change single markers and the getters read them back. writeToParcel emits the 21 ints in a fixed
 * sequence, and the constructor reads them back in the same sequence, so those two lists together
 * are the wire format and must stay aligned.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Within each group, the field comments give the _1 field as the "no" option and _99 as the
 * "unclear" option, with the numbers between naming specific conditions. Nothing in the class
 * stops several fields of one group from being nonzero at once, so the class itself enforces no
 * single-choice rule.
 */
public class ComplicationModel implements Parcelable {
    /**
     * This is the only declared constructor, so Java generates no no-arg one, and every instance,
     * including any subclass instance, is built from a Parcel. The reads follow exactly the order
     * of writeToParcel, because ints are positional with no names or tags. Reading stroke before
     * acute would silently shift every value into the wrong field.
     */
    protected ComplicationModel(Parcel in) {
        CH_is_acute_1 = in.readInt();
        CH_is_acute_2 = in.readInt();
        CH_is_acute_3 = in.readInt();
        CH_is_acute_99 = in.readInt();
        CH_is_stroke_1 = in.readInt();
        CH_is_stroke_2 = in.readInt();
        CH_is_stroke_99 = in.readInt();
        CH_is_cardiac_1 = in.readInt();
        CH_is_cardiac_2 = in.readInt();
        CH_is_cardiac_3 = in.readInt();
        CH_is_cardiac_4 = in.readInt();
        CH_is_cardiac_99 = in.readInt();
        CH_is_eye_1 = in.readInt();
        CH_is_eye_2 = in.readInt();
        CH_is_eye_3 = in.readInt();
        CH_is_eye_4 = in.readInt();
        CH_is_eye_99 = in.readInt();
        CH_is_other_1 = in.readInt();
        CH_is_other_2 = in.readInt();
        CH_is_other_3 = in.readInt();
        CH_is_other_99 = in.readInt();
    }

    /**
     * The Parcel framework looks up this static field by name to rebuild instances.
     * createFromParcel defers to the protected constructor, and newArray returns an array of the
     * requested length whose slots are all null.
     */
    public static final Creator<ComplicationModel> CREATOR = new Creator<ComplicationModel>() {
        @Override
        public ComplicationModel createFromParcel(Parcel in) {
            return new ComplicationModel(in);
        }

        @Override
        public ComplicationModel[] newArray(int size) {
            return new ComplicationModel[size];
        }
    };

    public int getCH_is_acute_1() {
        return CH_is_acute_1;
    }

    public int getCH_is_acute_2() {
        return CH_is_acute_2;
    }

    public int getCH_is_acute_3() {
        return CH_is_acute_3;
    }

    public int getCH_is_acute_99() {
        return CH_is_acute_99;
    }

    public int getCH_is_stroke_1() {
        return CH_is_stroke_1;
    }

    public int getCH_is_stroke_2() {
        return CH_is_stroke_2;
    }

    public int getCH_is_stroke_99() {
        return CH_is_stroke_99;
    }

    public int getCH_is_cardiac_1() {
        return CH_is_cardiac_1;
    }

    public int getCH_is_cardiac_2() {
        return CH_is_cardiac_2;
    }

    public int getCH_is_cardiac_3() {
        return CH_is_cardiac_3;
    }

    public int getCH_is_cardiac_4() {
        return CH_is_cardiac_4;
    }

    public int getCH_is_cardiac_99() {
        return CH_is_cardiac_99;
    }

    public int getCH_is_eye_1() {
        return CH_is_eye_1;
    }

    public int getCH_is_eye_2() {
        return CH_is_eye_2;
    }

    public int getCH_is_eye_3() {
        return CH_is_eye_3;
    }

    public int getCH_is_eye_4() {
        return CH_is_eye_4;
    }

    public int getCH_is_eye_99() {
        return CH_is_eye_99;
    }

    public int getCH_is_other_1() {
        return CH_is_other_1;
    }

    public int getCH_is_other_2() {
        return CH_is_other_2;
    }

    public int getCH_is_other_3() {
        return CH_is_other_3;
    }

    public int getCH_is_other_99() {
        return CH_is_other_99;
    }

    public void setCH_is_acute_1(int CH_is_acute_1) {
        this.CH_is_acute_1 = CH_is_acute_1;
    }

    public void setCH_is_acute_2(int CH_is_acute_2) {
        this.CH_is_acute_2 = CH_is_acute_2;
    }

    public void setCH_is_acute_3(int CH_is_acute_3) {
        this.CH_is_acute_3 = CH_is_acute_3;
    }

    public void setCH_is_acute_99(int CH_is_acute_99) {
        this.CH_is_acute_99 = CH_is_acute_99;
    }

    public void setCH_is_stroke_1(int CH_is_stroke_1) {
        this.CH_is_stroke_1 = CH_is_stroke_1;
    }

    public void setCH_is_stroke_2(int CH_is_stroke_2) {
        this.CH_is_stroke_2 = CH_is_stroke_2;
    }

    public void setCH_is_stroke_99(int CH_is_stroke_99) {
        this.CH_is_stroke_99 = CH_is_stroke_99;
    }

    public void setCH_is_cardiac_1(int CH_is_cardiac_1) {
        this.CH_is_cardiac_1 = CH_is_cardiac_1;
    }

    public void setCH_is_cardiac_2(int CH_is_cardiac_2) {
        this.CH_is_cardiac_2 = CH_is_cardiac_2;
    }

    public void setCH_is_cardiac_3(int CH_is_cardiac_3) {
        this.CH_is_cardiac_3 = CH_is_cardiac_3;
    }

    public void setCH_is_cardiac_4(int CH_is_cardiac_4) {
        this.CH_is_cardiac_4 = CH_is_cardiac_4;
    }

    public void setCH_is_cardiac_99(int CH_is_cardiac_99) {
        this.CH_is_cardiac_99 = CH_is_cardiac_99;
    }

    public void setCH_is_eye_1(int CH_is_eye_1) {
        this.CH_is_eye_1 = CH_is_eye_1;
    }

    public void setCH_is_eye_2(int CH_is_eye_2) {
        this.CH_is_eye_2 = CH_is_eye_2;
    }

    public void setCH_is_eye_3(int CH_is_eye_3) {
        this.CH_is_eye_3 = CH_is_eye_3;
    }

    public void setCH_is_eye_4(int CH_is_eye_4) {
        this.CH_is_eye_4 = CH_is_eye_4;
    }

    public void setCH_is_eye_99(int CH_is_eye_99) {
        this.CH_is_eye_99 = CH_is_eye_99;
    }

    public void setCH_is_other_1(int CH_is_other_1) {
        this.CH_is_other_1 = CH_is_other_1;
    }

    public void setCH_is_other_2(int CH_is_other_2) {
        this.CH_is_other_2 = CH_is_other_2;
    }

    public void setCH_is_other_3(int CH_is_other_3) {
        this.CH_is_other_3 = CH_is_other_3;
    }

    public void setCH_is_other_99(int CH_is_other_99) {
        this.CH_is_other_99 = CH_is_other_99;
    }

    /**
     * Java runs these = 0 initializers before the constructor body, and the constructor then
     * assigns every field from the parcel. Each field therefore ends up holding the value that was
     * read, not the initializer.
     */
    private int CH_is_acute_1 = 0;//急性：否
    private int CH_is_acute_2 = 0;//急性：低血糖
    private int CH_is_acute_3 = 0;//急性：高血糖昏迷
    private int CH_is_acute_99 = 0;//急性：不清楚
    private int CH_is_stroke_1 = 0;//脑卒中：否
    private int CH_is_stroke_2 = 0;//脑卒中：是
    private int CH_is_stroke_99 = 0;//脑卒中：不清楚
    private int CH_is_cardiac_1 = 0;//心脏血管：否
    private int CH_is_cardiac_2 = 0;//心脏血管：冠心病
    private int CH_is_cardiac_3 = 0;//心脏血管：心衰
    private int CH_is_cardiac_4 = 0;//心脏血管：心律失常
    private int CH_is_cardiac_99 = 0;//心脏血管：不清楚
    private int CH_is_eye_1 = 0;//眼部：否
    private int CH_is_eye_2 = 0;//眼部：白内障
    private int CH_is_eye_3 = 0;//眼部：视网膜病变
    private int CH_is_eye_4 = 0;//眼部：青光眼
    private int CH_is_eye_99 = 0;//眼部：不清楚
    private int CH_is_other_1 = 0;//其他：否
    private int CH_is_other_2 = 0;//其他：下肢疼痛
    private int CH_is_other_3 = 0;//其他：皮肤瘙痒
    private int CH_is_other_99 = 0;//其他：不清楚

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which matches the
     * fact that only plain ints are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 21 ints in group order (acute, stroke, cardiac, eye, other), so the payload is 21
     * × 4 = 84 bytes of int data. flags is unused because nothing nested is written. Any field
     * added to the class must be written here and read in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CH_is_acute_1);
        dest.writeInt(CH_is_acute_2);
        dest.writeInt(CH_is_acute_3);
        dest.writeInt(CH_is_acute_99);
        dest.writeInt(CH_is_stroke_1);
        dest.writeInt(CH_is_stroke_2);
        dest.writeInt(CH_is_stroke_99);
        dest.writeInt(CH_is_cardiac_1);
        dest.writeInt(CH_is_cardiac_2);
        dest.writeInt(CH_is_cardiac_3);
        dest.writeInt(CH_is_cardiac_4);
        dest.writeInt(CH_is_cardiac_99);
        dest.writeInt(CH_is_eye_1);
        dest.writeInt(CH_is_eye_2);
        dest.writeInt(CH_is_eye_3);
        dest.writeInt(CH_is_eye_4);
        dest.writeInt(CH_is_eye_99);
        dest.writeInt(CH_is_other_1);
        dest.writeInt(CH_is_other_2);
        dest.writeInt(CH_is_other_3);
        dest.writeInt(CH_is_other_99);
    }
}
