/*
 * Holds one bank's description, mapped from JSON by Moshi through the @Json names and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must mirror
 * each other exactly. The order is four strings, then Properties, then contacts, typeOperations,
 * nipContacts and tutorials, then toggles, optionOnboarding and screens. Each nullable value is
 * preceded by a 0/1 presence flag, and each list adds a size before its items. Any field added or
 * reordered must change both sides in the same way, or every later read will pick up the wrong
 * bytes.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable

import com.obderia.sdk.core_banking.features.appsync.Properties
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

class AwsBank(
        @field:Json(name = "idBank")
        var bankId: String,
        @field:Json(name = "name")
        var name: String,
        @field:Json(name = "logo")
        var logo: String,
        @field:Json(name = "urlOnboarding")
        var onboardingUrl: String,
        @field:Json(name = "properties")
        var properties: Properties,
        @field:Json(name = "contacts")
        var contacts: List<BankContact>?,
        @field:Json(name = "typeOperations")
        var typeOperations: List<TypeOperation>?,
        @field:Json(name = "nipContacts")
        var nipContacts: List<BankContact>?,
        @field:Json(name = "tutorials")
        var tutorials: List<Tutorial>?,
        @field:Json(name = "toggles")
        var toggles: Toggles?,
        @field:Json(name = "optionOnboarding")
        var optionOnboarding: Boolean? = false,
        @field:Json(name = "screens")
        var screens: List<Section>?

) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. The four leading strings use !!, so a
     * parcel holding a null there throws instead of building the object.
     */
    constructor(input: Parcel) : this(
            input.readString()!!,
            input.readString()!!,
            input.readString()!!,
            input.readString()!!,
            Properties.CREATOR.createFromParcel(input),
            if (input.readInt() != 0) mutableListOf<BankContact>().apply {
                // After a flag of 1, reads the count and then that many items. A count of 0 gives
                // the empty range 1..0, so an empty list comes back as an empty list, not as null;
                // for example, flag 1 and count 2 read two BankContacts.
                input.readInt().apply {
                    for (i in 1..this) {
                        add(BankContact.CREATOR.createFromParcel(input))
                    }
                }
            } else null,
            if (input.readInt() != 0) mutableListOf<TypeOperation>().apply {
                input.readInt().apply {
                    for (i in 1..this) {
                        add(TypeOperation.CREATOR.createFromParcel(input))
                    }
                }
            } else null,
            if (input.readInt() != 0) mutableListOf<BankContact>().apply {
                input.readInt().apply {
                    for (i in 1..this) {
                        add(BankContact.CREATOR.createFromParcel(input))
                    }
                }
            } else null,
            if (input.readInt() != 0) mutableListOf<Tutorial>().apply {
                input.readInt().apply {
                    for (i in 1..this) {
                        add(Tutorial.CREATOR.createFromParcel(input))
                    }
                }
            } else null,
            if (input.readInt() != 0) Toggles.CREATOR.createFromParcel(input) else null,
            if (input.readInt() != 0) input.readInt() != 0 else null,
            if (input.readInt() != 0) mutableListOf<Section>().apply {
                input.readInt().apply {
                    for (i in 1..this) {
                        // Section items are rebuilt through the kotlinx.parcelize creator, not a
                        // hand-written CREATOR.
                        add(parcelableCreator<Section>().createFromParcel(input))
                    }
                }
            } else null
    )

    /**
     * Returns 0, meaning the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankId)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(onboardingUrl)
        // Written without a presence flag because properties is non-null, and the constructor
        // calls Properties.CREATOR directly.
        properties.writeToParcel(parcel, flags)

        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            // The apply receiver is the Unit returned by writeInt and is unused; the block only
            // runs the size and item writes right after the flag. A list of 3 contacts writes 1,
            // 3, then three items.
            parcel.writeInt(1).apply {
                parcel.writeInt(contacts!!.size).apply {
                    for (item in contacts!!) {
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        if (typeOperations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(typeOperations!!.size).apply {
                    for (item in typeOperations!!) {
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        if (nipContacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(nipContacts!!.size).apply {
                    for (item in nipContacts!!) {
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        if (tutorials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(tutorials!!.size).apply {
                    for (item in tutorials!!) {
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        // Nullable single object: the flag is 1 and then the Toggles body, or 0 alone.
        if (toggles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                toggles!!.writeToParcel(parcel, flags)
            }
        }

        if (optionOnboarding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                // Parcel has no Boolean write here, so the value is stored as 1 or 0.
                parcel.writeInt((if (optionOnboarding!!) 1 else 0))
            }
        }

        // Written last, matching the constructor's final argument.
        if (screens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(screens!!.size).apply {
                    for (item in screens!!) {
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    /**
     * Android uses this creator to rebuild instances, and it delegates to the Parcel constructor
     * above.
     */
    companion object CREATOR : Parcelable.Creator<AwsBank> {
        override fun createFromParcel(input: Parcel): AwsBank {
            return AwsBank(input)
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that build typed
         * arrays.
         */
        override fun newArray(size: Int): Array<AwsBank?> {
            return arrayOfNulls(size)
        }
    }
}
