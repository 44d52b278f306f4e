/*
 * Holds a set of feature flags that Moshi reads from upper-case JSON keys, and passes them between
 * Android components as a Parcelable. writeToParcel writes each flag as an int in a fixed order.
 * Creator.createFromParcel reads the ints back in exactly that order, positionally. Adding,
 * removing or reordering a flag means changing both methods at the same position, or every later
 * value will be read into the wrong field. The first ten flags are non-null; the last four may be
 * null.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Toggles(appMetro: Boolean, telephoneChangeLogin: Boolean, associateOnboarding: Boolean, accountChange:Boolean,
              telephoneChangeOnBoarding: Boolean, nipRecovery: Boolean, telephoneChangeMenu: Boolean,
              homeTutorials: Boolean, requestCard: Boolean, charge: Boolean, addMoneyCard: Boolean?, addMoneyClabe: Boolean?,
              invitation_menu: Boolean?, appChatBot: Boolean?) : Parcelable{
    @field:Json(name = "APP_METRO")
     var appMetro: Boolean = appMetro

    @field:Json(name = "TELEPHONE_CHANGE_LOGIN")
     var telephoneChangeLogin: Boolean = telephoneChangeLogin

    @field:Json(name = "ASSOCIATE_ONBOARDING")
     var associateOnboarding: Boolean = associateOnboarding

    @field:Json(name = "ACCOUNT_CHANGE")
     var accountChange: Boolean = accountChange

    @field:Json(name = "TELEPHONE_CHANGE_ONBOARDING")
     var telephoneChangeOnBoarding: Boolean = telephoneChangeOnBoarding

    @field:Json(name = "NIP_RECOVERY")
     var nipRecovery: Boolean = nipRecovery

    @field:Json(name = "TELEPHONE_CHANGE_MENU")
     var telephoneChangeMenu: Boolean = telephoneChangeMenu

    @field:Json(name = "HOME_TUTORIALS")
     var homeTutorials: Boolean = homeTutorials

    @field:Json(name = "REQUEST_CARD")
     var requestCard: Boolean = requestCard

    /**
     * The JSON key does not match the property name: GET_PAID_CARD fills charge.
     */
    @field:Json(name = "GET_PAID_CARD")
     var charge: Boolean = charge

    @field:Json(name = "ADD_MONEY_CARD")
     var addMoneyCard: Boolean? = addMoneyCard

    @field:Json(name = "ADD_MONEY_CLABE")
     var addMoneyClabe: Boolean? = addMoneyClabe

    @field:Json(name = "INVITATION_MENU")
     var invitation_menu: Boolean? = invitation_menu

    @field:Json(name = "APP_CHATBOT")
     var appChatBot: Boolean? = appChatBot

    // Nullable flags are written as a presence marker followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each non-null flag takes exactly one int, 1 for true and 0 for false, so the first ten
        // ints always sit at fixed positions.
        parcel.writeInt(if (appMetro) 1 else 0)
        parcel.writeInt(if (telephoneChangeLogin) 1 else 0)
        parcel.writeInt(if (associateOnboarding) 1 else 0)
        parcel.writeInt(if (accountChange) 1 else 0)
        parcel.writeInt(if (telephoneChangeOnBoarding) 1 else 0)
        parcel.writeInt(if (nipRecovery) 1 else 0)
        parcel.writeInt(if (telephoneChangeMenu) 1 else 0)
        parcel.writeInt(if (homeTutorials) 1 else 0)
        parcel.writeInt(if (requestCard) 1 else 0)
        parcel.writeInt(if (charge) 1 else 0)
        // For example, addMoneyCard null writes a single 0, true writes 1 then 1, and false writes
        // 1 then 0. The nullable flags therefore take one or two ints each.
        parcel.writeInt(if (addMoneyCard == null) 0 else 1)
        addMoneyCard?.let { parcel.writeInt(if (addMoneyCard!!) 1 else 0) }
        parcel.writeInt(if (addMoneyClabe == null) 0 else 1)
        addMoneyClabe?.let { parcel.writeInt(if (addMoneyClabe!!) 1 else 0) }
        parcel.writeInt(if (invitation_menu == null) 0 else 1)
        invitation_menu?.let { parcel.writeInt(if (invitation_menu!!) 1 else 0) }
        parcel.writeInt(if (appChatBot == null) 0 else 1)
        appChatBot?.let { parcel.writeInt(if (appChatBot!!) 1 else 0) }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Toggles> {
        override fun createFromParcel(parcel: Parcel): Toggles {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. Any
            // nonzero int counts as true. For each nullable flag, a 0 marker means the value int
            // is not read, which keeps later reads aligned.
            return Toggles(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Toggles?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Toggles> = Creator()
    }

}
