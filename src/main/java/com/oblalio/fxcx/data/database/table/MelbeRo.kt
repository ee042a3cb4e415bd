package com.oblalio.fxcx.data.database.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * One company look-up: the company name, when it was asked, the service's answer and whether the
 * user saved it (saved rows make up the history page).
 */
@Parcelize
@Entity(tableName = "MelbeRo")
class MelbeRo(
    var name: String?,
    var time: String?,
    var inquiryResult: String?,
    var isSave: Boolean
) : Parcelable {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * The history row's check box; not a column and not parcelled.
     */
    @Ignore
    var selected: Boolean = false

    /**
     * The row id lives outside the constructor, so it is written to the parcel by hand.
     */
    companion object : Parceler<MelbeRo> {
        override fun MelbeRo.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(time)
            parcel.writeString(inquiryResult)
            parcel.writeInt(if (isSave) 1 else 0)
            parcel.writeLong(id)
        }

        override fun create(parcel: Parcel): MelbeRo =
            MelbeRo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
                .also { it.id = parcel.readLong() }
    }
}
