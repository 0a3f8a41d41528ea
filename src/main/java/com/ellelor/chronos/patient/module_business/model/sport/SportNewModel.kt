/*
 * A sport record made Parcelable. The category is nested as its own Parcelable, the end time is
 * carried as epoch milliseconds, and calories is carried as a nullable boxed value; the Parcel
 * constructor reads the fields in the order writeToParcel writes them.
 */
package com.ellelor.chronos.patient.module_business.model.sport

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * 运动记录：服务端返回的一条运动（类别、时长、结束时间、消耗热量）。
 * id 为空表示尚未保存到服务端。
 */
data class SportNewModel(
    //记录id
    var id: String? = null,
    //运动类别
    var category: SportCategoryModel? = null,
    //时长（分钟）
    var duration: Int = 0,
    //结束时间
    var ended_at: Date? = null,
    //消耗热量（千卡）
    var calories: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(SportCategoryModel::class.java.classLoader),
        parcel.readInt(),
        parcel.readLong().let { if (it == -1L) null else Date(it) },
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(category, flags)
        parcel.writeInt(duration)
        // A null end time is written as -1; the constructor maps -1 back to null, while any other
        // value, e.g. 1000, becomes Date(1000).
        parcel.writeLong(ended_at?.time ?: -1L)
        // writeValue stores a type tag with the value, so a null calories survives the round trip
        // and readValue with `as? Int` yields null again.
        parcel.writeValue(calories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportNewModel> {
        override fun createFromParcel(parcel: Parcel): SportNewModel {
            return SportNewModel(parcel)
        }

        override fun newArray(size: Int): Array<SportNewModel?> {
            return arrayOfNulls(size)
        }
    }
}
