/*
 * Holds a sport entry's category, duration and end time, parcels them for Android, and defines
 * equality and hashing by category alone.
 */
package com.ellelor.chronos.patient.module_business.model.sport

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class NewSportAddModel(
    //类别
    var category: String? = null,
    //时长
    var duration: Int = 0,
    //结束时间
    var ended_at: Date? = null

) : Parcelable {

    /**
     * A null ended_at was written as 0, so a 0 read back is restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong().let { if (it == 0L) null else Date(it) }
    ) {
    }

    /**
     * The fields are written as string, int, long, the same order the parcel constructor reads
     * them; a Date whose time is exactly 0 ms also comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeInt(duration)
        parcel.writeLong(ended_at?.time ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Duration and ended_at are ignored, so two entries with category "run" but durations 10 and
     * 30 compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewSportAddModel

        if (category != other.category) return false

        return true
    }

    /**
     * Hashes only category to stay consistent with equals; a null category gives 0.
     */
    override fun hashCode(): Int {
        val result = category?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "NewSportAddModel(category=$category, duration=$duration, ended_at=$ended_at)"
    }


    companion object CREATOR : Parcelable.Creator<NewSportAddModel> {
        override fun createFromParcel(parcel: Parcel): NewSportAddModel {
            return NewSportAddModel(parcel)
        }

        override fun newArray(size: Int): Array<NewSportAddModel?> {
            return arrayOfNulls(size)
        }
    }
}
