/*
 * Models a gamification push payload that Gson reads from JSON by the serialized names and that
 * can travel in a Parcel. The outer writeToParcel writes its fields in a fixed order. It writes
 * the extended list as a count followed by each Extended item's own fields, and CREATOR reads them
 * back in exactly that order. A change to the order on one side must be made on the other side
 * too. Otherwise the values shift and land in the wrong properties.
 */
package com.zensavan.claro.pay.benefits.domain

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class DataGamificationPush(
    @SerializedName("<amount>") val amount: String?,
    @SerializedName("<megabytes>") val megabytes: String?,
    @SerializedName("extended") val extended: List<Extended>,
    @SerializedName("microAppId") val microAppId: String?,
    @SerializedName("microAppURL") val microAppURL: String?,
    @SerializedName("notificationType") val notificationType: Int,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("tokenOperation") val tokenOperation: String,
    @SerializedName("<transaction>") val transaction: String?
) : Parcelable {
    @SuppressLint("ParcelCreator")
    data class Extended(
        @SerializedName("action") val action: String?,
        @SerializedName("align") val align: String?,
        @SerializedName("pos") val pos: Int,
        @SerializedName("type") val type: Type,
        @SerializedName("value") val value: String
    ) : Parcelable {
        /**
         * Type travels in the parcel as its name, and valueOf throws on a name that is no longer a
         * constant.
         */
        enum class Type {
            IMAGE,
            TITLE,
            TEXT,
            BUTTON_BLACK,
            BUTTON_WHITE,
            BUTTON_CLOSE
        }

        /**
         * Writes five values in the order createFromParcel reads them, with the enum written as
         * its name string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.action)
            parcel.writeString(this.align)
            parcel.writeInt(this.pos)
            parcel.writeString(this.type.name)
            parcel.writeString(this.value)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer creator calls this directly to read each list item in place from the shared
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<Extended> {
            override fun createFromParcel(parcel: Parcel): Extended {
                var action = parcel.readString()
                var align = parcel.readString()
                var pos = parcel.readInt()
                val type = parcel.readString()
                val value = parcel.readString()
                // type and value are written from non-null properties, so the !! holds for parcels
                // produced by writeToParcel.
                return Extended(action, align, pos, Type.valueOf(type!!), value!!)
            }

            override fun newArray(size: Int): Array<Extended?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(amount)
            writeString(megabytes)
            // Size first, so createFromParcel knows how many items to read
            writeInt(extended.size)
            // Each item appends its fields straight into the same parcel rather than as a nested
            // Parcelable.
            extended.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(microAppId)
            writeString(microAppURL)
            writeInt(notificationType)
            writeString(subtitle)
            writeString(title)
            writeString(tokenOperation)
            writeString(transaction)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataGamificationPush> {
        override fun createFromParcel(parcel: Parcel): DataGamificationPush {
            val amount = parcel.readString()
            val megabytes = parcel.readString()
            // For example, a count of 2 reads two Extended records and then continues with
            // microAppId.
            val sizeExtended = parcel.readInt()
            val extended = mutableListOf<Extended>()
            for (index in 0 until sizeExtended) {
                extended.add(Extended.CREATOR.createFromParcel(parcel))
            }
            val microAppId = parcel.readString()
            val microAppURL = parcel.readString()
            val notificationType = parcel.readInt()
            val subtitle = parcel.readString()
            val title = parcel.readString()
            val tokenOperation = parcel.readString()
            val transaction = parcel.readString()
            // tokenOperation is non-null in the constructor, so a null string read at that
            // position throws here.
            return DataGamificationPush(amount, megabytes, extended, microAppId, microAppURL, notificationType, subtitle, title, tokenOperation!!, transaction)
        }

        override fun newArray(size: Int): Array<DataGamificationPush?> {
            return arrayOfNulls(size)
        }
    }

}
