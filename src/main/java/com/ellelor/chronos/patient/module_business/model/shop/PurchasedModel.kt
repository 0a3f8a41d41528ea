/*
 * Carries one purchased item and lets Android pass it between components as a Parcelable, so the
 * parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.ellelor.chronos.patient.module_business.model.shop

import android.os.Parcel
import android.os.Parcelable

data class PurchasedModel(
    var id: Long,
    var name: String,
    var price: Float,
    var cover_image: String,
    var isSelect: Boolean = false,
    var is_yz:Int,
    var goods_url:String
) : Parcelable {
    /**
     * Reordering a read here or a write in writeToParcel shifts every later field; each !! throws
     * if that string slot was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeFloat(price)
        parcel.writeString(cover_image)
        // The flag is stored as one byte, 1 or 0, and the constructor reads any nonzero byte back
        // as true.
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeInt(is_yz)
        parcel.writeString(goods_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasedModel> {
        override fun createFromParcel(parcel: Parcel): PurchasedModel {
            return PurchasedModel(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedModel?> {
            return arrayOfNulls(size)
        }
    }

}
