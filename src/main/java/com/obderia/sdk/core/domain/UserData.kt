/*
 * Holds a user's phone number, name parts, identity documents and address as twenty strings that
 * Moshi maps by the JSON key given on each property. The object can also pass through an Android
 * Parcel. writeToParcel flattens the fields in declared order, and the nested Creator, published
 * as CREATOR, rebuilds them by position, so both lists must change together.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserData(
    @Json(name = "msisdn")          var msisdn: String,
    @Json(name = "name")            var name: String,
    @Json(name = "middleName")      var middleName: String,
    @Json(name = "lastName")        var lastName: String,
    @Json(name = "secondLastName")  var secondLastName: String,
    @Json(name = "gender")          var gender: String,
    @Json(name = "birthDate")       var birthDate: String,
    @Json(name = "birthState")      var birthState: String,
    @Json(name = "rfc")             var rfc: String,
    @Json(name = "idType")          var idType: String,
    @Json(name = "idINE")           var idINE: String,
    @Json(name = "curp")            var curp: String,
    @Json(name = "street")          var street: String,
    @Json(name = "externalNumber")  var externalNumber: String,
    @Json(name = "internalNumber")  var internalNumber: String,
    @Json(name = "neighborhood")    var neighborhood: String,
    @Json(name = "city")            var city: String,
    @Json(name = "state")           var state: String,
    @Json(name = "zipCode")         var zipCode: String,
    @Json(name = "extNumber")       var extNumber: String
): Parcelable {
    /**
     * Zero means the parcel carries no file descriptors; all content is plain strings.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes the twenty fields in constructor order. Any field added, removed or reordered here
     * must be mirrored in createFromParcel, because the parcel stores no names and a mismatch
     * shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.msisdn)
        out.writeString(this.name)
        out.writeString(this.middleName)
        out.writeString(this.lastName)
        out.writeString(this.secondLastName)
        out.writeString(this.gender)
        out.writeString(this.birthDate)
        out.writeString(this.birthState)
        out.writeString(this.rfc)
        out.writeString(this.idType)
        out.writeString(this.idINE)
        out.writeString(this.curp)
        out.writeString(this.street)
        out.writeString(this.externalNumber)
        out.writeString(this.internalNumber)
        out.writeString(this.neighborhood)
        out.writeString(this.city)
        out.writeString(this.state)
        out.writeString(this.zipCode)
        out.writeString(this.extNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = Creator()
    }

    class Creator : Parcelable.Creator<UserData> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserData {
            // Each double bang throws a NullPointerException if a null string is read, since every
            // property is non-nullable.
            return UserData(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
