/*
 * Describes one bank as parsed from JSON. It is Parcelable, so it can travel between Android
 * components in a Bundle or Intent. The id, name, logo, onboarding URL and properties are
 * required, while contacts, operations, tutorials, toggles, the onboarding flag and screens may be
 * null.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class AwsBank (

    @field:Json(name="idBank")
    var bankId : String,
    @field:Json(name="name")
    var name : String,
    @field:Json(name="logo")
    var logo : String,
    @field:Json(name="urlOnboarding")
    var onboardingUrl : String,
    @field:Json(name="properties")
    var properties : Properties,
    @field:Json(name="contacts")
    var contacts : List<BankContact>?,
    @field:Json(name="typeOperations")
    var typeOperations : List<TypeOperation>?,
    @field:Json(name="nipContacts")
    var nipContacts : List<BankContact>?,
    @field:Json(name="tutorials")
    var tutorials : List<Tutorial>?,
    @field:Json(name="toggles")
    var toggles: Toggles?,
    @field:Json(name="optionOnboarding")
    var optionOnboarding: Boolean?,
    @field:Json(name="screens")
    var screens: List<Section>?

): Parcelable
