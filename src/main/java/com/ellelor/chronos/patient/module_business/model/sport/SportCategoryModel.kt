/*
 * A sport category that can travel in an Intent or Bundle as a Parcelable. writeToParcel writes
 * its six fields in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.ellelor.chronos.patient.module_business.model.sport

import android.os.Parcel
import android.os.Parcelable

/**
 * 运动类别：category 为类别代码，alias 为显示名称，type 为分组，icon 为图标地址。
 * durationOfMy / groupOfMy 只在本地列表中使用（已选时长、所在分组标题）。
 */
class SportCategoryModel(
    var category: String? = null,
    var alias: String? = null,
    var icon: String? = null,
    var type: String? = null,
    var durationOfMy: Int = 0,
    var groupOfMy: String? = null
) : Parcelable {

    /**
     * Reads must follow exactly the order of writeToParcel; swapping two readString calls would
     * silently swap category, alias, icon or type, because a Parcel carries no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(alias)
        parcel.writeString(icon)
        parcel.writeString(type)
        parcel.writeInt(durationOfMy)
        parcel.writeString(groupOfMy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is where
     * Android's Parcelable machinery looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<SportCategoryModel> {
        override fun createFromParcel(parcel: Parcel): SportCategoryModel {
            return SportCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<SportCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
