/*
 * Carries a diet rating between Android components as a Parcelable: an overall score, five
 * per-food-group levels and a description. The sole constructor takes a Parcel, so instances are
 * built by reading one. writeToParcel and that constructor must move the fields in the same order.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：饮食评价
 */

public class DietCommentModel implements Parcelable {

    private String id;
    private int score;
    private int staple_level;
    private int proteins_level;
    private int vegetable_level;
    private int oils_level;
    private int fruits_level;
    private String description;

    /**
     * Reads in exactly the order writeToParcel writes: id, score, staple, proteins, vegetable,
     * oils, fruits, description. Parcel stores no field names, so swapping two reads, say staple
     * and proteins, would silently give each the other's value.
     */
    protected DietCommentModel(Parcel in) {
        id = in.readString();
        score = in.readInt();
        staple_level = in.readInt();
        proteins_level = in.readInt();
        vegetable_level = in.readInt();
        oils_level = in.readInt();
        fruits_level = in.readInt();
        description = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild objects and arrays from a Parcel; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<DietCommentModel> CREATOR = new Creator<DietCommentModel>() {
        @Override
        public DietCommentModel createFromParcel(Parcel in) {
            return new DietCommentModel(in);
        }

        @Override
        public DietCommentModel[] newArray(int size) {
            // newArray only allocates the array; its slots stay null until filled.
            return new DietCommentModel[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public int getFruits_level() {
        return fruits_level;
    }

    public String getId() {
        return id;
    }

    public int getOils_level() {
        return oils_level;
    }

    public int getProteins_level() {
        return proteins_level;
    }

    public int getScore() {
        return score;
    }

    public int getStaple_level() {
        return staple_level;
    }

    public int getVegetable_level() {
        return vegetable_level;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFruits_level(int fruits_level) {
        this.fruits_level = fruits_level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOils_level(int oils_level) {
        this.oils_level = oils_level;
    }

    public void setProteins_level(int proteins_level) {
        this.proteins_level = proteins_level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStaple_level(int staple_level) {
        this.staple_level = staple_level;
    }

    public void setVegetable_level(int vegetable_level) {
        this.vegetable_level = vegetable_level;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeInt(score);
        parcel.writeInt(staple_level);
        parcel.writeInt(proteins_level);
        parcel.writeInt(vegetable_level);
        parcel.writeInt(oils_level);
        parcel.writeInt(fruits_level);
        parcel.writeString(description);
    }
}
