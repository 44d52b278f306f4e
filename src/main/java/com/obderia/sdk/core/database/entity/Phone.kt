/*
 * Describes a phone row in Room's phones table that can also be passed between Android components
 * as a Parcelable. writeToParcel writes the data and the Parcel constructor rebuilds it through
 * CREATOR, so both must handle the five fields in the same order.
 */
package com.obderia.sdk.core.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * The unique index rejects a second row with the same lookup key and number, so one contact cannot
 * store a number twice.
 */
@Entity(
    tableName = "phones",
    indices =
    [
        Index(value = ["contactLookupKey", "phoneNumber"], unique = true)
    ]
)
data class Phone
(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NotNull
    var id: Long,
    @ColumnInfo(name = "contactLookupKey")
    @NotNull
    var contactLookupKey: String,
    @ColumnInfo(name = "phoneNumber")
    @NotNull
    var number: String,
    @ColumnInfo(name = "hasCuentaTransfer")
    @NotNull
    var hasTransfer: Boolean,
    @ColumnInfo(name = "hasTarjetaTandas")
    @NotNull
    var hasTandas: Boolean

) : Parcelable {
    // Reads the fields in writeToParcel's order; a null string throws here, and any nonzero byte
    // becomes true.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(contactLookupKey)
        parcel.writeString(number)
        parcel.writeByte(if (hasTransfer) 1 else 0)
        parcel.writeByte(if (hasTandas) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            return Phone(parcel)
        }

        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }
}
