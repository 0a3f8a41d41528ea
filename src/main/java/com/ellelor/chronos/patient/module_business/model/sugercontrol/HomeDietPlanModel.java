/*
 * Holds one diet-plan summary and lets Android pass it between components as a Parcel. It carries
 * an id, a title, today and week target and check-in counts, four per-meal integers, two display
 * flags, and read and stop integers. The protected constructor reads the fields back in exactly
 * the order writeToParcel writes them. CREATOR is the entry point the platform uses to rebuild
 * instances, so those two methods form one contract. Adding, removing or reordering a field in
 * only one of them shifts every later value into the wrong field. Accessors are plain field reads
 * and writes with no checks.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeDietPlanModel implements Parcelable{

    private int now_diet_id;
    private String title;
    private boolean is_today;
    private int today_target_number;
    private int today_checkin_number;
    private int week_target_number;
    private int week_checkin_number;
    private int breakfast;
    private int lunch;
    private int dinner;
    private int extra;


    private boolean today_show;
    /**
     * The Parcel constructor always overwrites this false initializer with the byte it decodes at
     * this field's position.
     */
    private boolean is_default_recipes=false;

    private int read;

    private int stop;

    /**
     * Read order here is int, String, byte, four ints, four meal ints, two bytes, two ints, and it
     * must mirror writeToParcel. For example, if lunch were written before breakfast but still
     * read after it, each would silently receive the other's value.
     */
    protected HomeDietPlanModel(Parcel in) {
        now_diet_id = in.readInt();
        title=in.readString();
        // Booleans travel as a single byte. Any non-zero byte decodes to true, so the 1 written
        // for true comes back true and 0 comes back false.
        is_today = in.readByte() != 0;
        today_target_number = in.readInt();
        today_checkin_number = in.readInt();
        week_target_number = in.readInt();
        week_checkin_number = in.readInt();
        breakfast=in.readInt();
        lunch=in.readInt();
        dinner=in.readInt();
        extra=in.readInt();

        today_show = in.readByte() != 0;
        is_default_recipes=in.readByte()!=0;

        read=in.readInt();
        stop=in.readInt();
    }



    /**
     * Android looks up this static field by name when unparcelling. createFromParcel delegates to
     * the constructor, and newArray returns an array of the requested length with every slot null.
     */
    public static final Creator<HomeDietPlanModel> CREATOR = new Creator<HomeDietPlanModel>() {
        @Override
        public HomeDietPlanModel createFromParcel(Parcel in) {
            return new HomeDietPlanModel(in);
        }

        @Override
        public HomeDietPlanModel[] newArray(int size) {
            return new HomeDietPlanModel[size];
        }
    };

    public int getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(int breakfast) {
        this.breakfast = breakfast;
    }

    public int getLunch() {
        return lunch;
    }

    public void setLunch(int lunch) {
        this.lunch = lunch;
    }

    public int getDinner() {
        return dinner;
    }

    public void setDinner(int dinner) {
        this.dinner = dinner;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public boolean isIs_default_recipes() {
        return is_default_recipes;
    }

    public void setIs_default_recipes(boolean is_default_recipes) {
        this.is_default_recipes = is_default_recipes;
    }

    public int getNow_diet_id() {
        return now_diet_id;
    }

    public void setNow_diet_id(int now_diet_id) {
        this.now_diet_id = now_diet_id;
    }

    public boolean isIs_today() {
        return is_today;
    }

    public void setIs_today(boolean is_today) {
        this.is_today = is_today;
    }

    public int getToday_target_number() {
        return today_target_number;
    }

    public void setToday_target_number(int today_target_number) {
        this.today_target_number = today_target_number;
    }

    public int getToday_checkin_number() {
        return today_checkin_number;
    }

    public void setToday_checkin_number(int today_checkin_number) {
        this.today_checkin_number = today_checkin_number;
    }

    public int getWeek_target_number() {
        return week_target_number;
    }

    public void setWeek_target_number(int week_target_number) {
        this.week_target_number = week_target_number;
    }

    public int getWeek_checkin_number() {
        return week_checkin_number;
    }

    public void setWeek_checkin_number(int week_checkin_number) {
        this.week_checkin_number = week_checkin_number;
    }

    public boolean isToday_show() {
        return today_show;
    }

    public void setToday_show(boolean today_show) {
        this.today_show = today_show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor, so the
        // CONTENTS_FILE_DESCRIPTOR bit is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(now_diet_id);
        dest.writeString(title);
        // Maps true to 1 and false to 0, the encoding the constructor's != 0 test expects.
        dest.writeByte((byte) (is_today ? 1 : 0));
        dest.writeInt(today_target_number);
        dest.writeInt(today_checkin_number);
        dest.writeInt(week_target_number);
        dest.writeInt(week_checkin_number);
        dest.writeInt(breakfast);
        dest.writeInt(lunch);
        dest.writeInt(dinner);
        dest.writeInt(extra);

        // The two flags are written as separate bytes in this order, which the constructor repeats
        // before reading read and stop.
        dest.writeByte((byte) (today_show ? 1 : 0));
        dest.writeByte((byte) (is_default_recipes? 1 : 0));

        dest.writeInt(read);
        dest.writeInt(stop);
    }
}
