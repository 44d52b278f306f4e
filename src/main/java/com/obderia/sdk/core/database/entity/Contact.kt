/*
 * Stores a contact row in the Room table "contact", keyed by lookupKey, and lets it travel between
 * Android components as a Parcelable. The secondary constructor and writeToParcel move the same
 * fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.obderia.sdk.core.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "contact")
data class Contact(
    var id: Long,

    @PrimaryKey var lookupKey: String,

    var name: String,

    var color: Int,

    var cardNumber: String,

    var bankAccount: String,

    var clabeAccount: String,

    var speiMobil: String,

    var speiBank: String,

    var favoriteAccount: String,

    var recentAccount: String,

    var dateLastUsed: Long
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode and copy,
     * but Room still stores it as a column.
     */
    var selectedAccount: String = ""
    /**
     * Not stored in the contact table; Phone rows are attached separately, as ContactWithPhones
     * does.
     */
    @Ignore var phones: List<Phone>? = null
    /** The favourite flag that the queries read: a contact is a favourite while it holds a favoriteAccount. */
    var isFavorite: Boolean = false
        get() = favoriteAccount.isNotEmpty()
    /** The number of the phone this row was written for (one contact row per phone). */
    var phone: String? = null
    /**
     * Reads must mirror writeToParcel exactly; the non-null assertions fail if a string slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    ) {
        // Returns null when writeTypedList was given a null list, which keeps phones null after
        // the round trip.
        phones = parcel.createTypedArrayList(Phone)
        selectedAccount = parcel.readString()!!
        phone = parcel.readString()
    }

    /**
     * Writes the twelve constructor values first, then phones, selectedAccount and phone, matching
     * the read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(lookupKey)
        parcel.writeString(name)
        parcel.writeInt(color)
        parcel.writeString(cardNumber)
        parcel.writeString(bankAccount)
        parcel.writeString(clabeAccount)
        parcel.writeString(speiMobil)
        parcel.writeString(speiBank)
        parcel.writeString(favoriteAccount)
        parcel.writeString(recentAccount)
        parcel.writeLong(dateLastUsed)
        parcel.writeTypedList(phones)
        parcel.writeString(selectedAccount)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static field named CREATOR, which naming this companion object
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
