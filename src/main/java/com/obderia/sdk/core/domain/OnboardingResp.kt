/*
 * Holds onboarding identity and address data as a parcelable record whose properties are all
 * nullable Strings, and renders its filled properties as JSON-like text through Kotlin reflection,
 * so new constructor properties are listed automatically.
 */
package com.obderia.sdk.core.domain

import android.os.Parcelable
import com.obderia.sdk.utils.TLog
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.parcelize.Parcelize
import kotlin.reflect.full.memberProperties

@Parcelize
data class OnboardingResp(
    val code: String? = "",
    val message: String? = "",
    var birthDate: String? = "",
    var username: String? = "",
    var mothersName: String? = "",
    var name: String? = "",
    var secondName: String? = "",
    var fathersName: String? = "",
    var gendervalue: String? = "",
    var RFC: String? = "",
    var CURP: String? = "",
    var INE: String? = "",
    var street: String? = "",
    var externalNumber: String? = "",
    var internalNumber: String? = "",
    var neighborhoodId: String? = "",
    var neighborhood: String? = "",
    var genderKey: String? = "",
    var cityId: String? = "",
    var city: String? = "",
    var postalCode: String? = "",
    var stateId: String? = "",
    var state: String? = "",
    var country: String? = "",
    var birthPlaceId: String? = "",
    var birthPlace: String? = "",
    var opmActivation: String? = "",
    var updateFromOPM: String? = "false",
) : Parcelable {

    // Builds a JSON-like listing of all non-empty fields except code and message; birthDate is written as epoch millis.
    @Throws(ParseException::class)
    fun reflectFields(): String {
        var out = "{"
        // Only day/month/year is parsed, in the default time zone, so "05/03/1990" becomes local
        // midnight in millis; any other format throws ParseException.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        OnboardingResp::class.memberProperties.forEach {
            val value = it.get(this)
            // The cast holds because every property is String?; a property of another type would
            // throw ClassCastException here.
            value as String?

            if (value != null && value.isNotEmpty() && it.name != "code" && it.name != "message") {
                out += "\n"
                // updateFromOPM defaults to "false", which is non-empty, so it is listed unless
                // cleared.
                out += if (it.name == "birthDate") {
                    "\"${it.name}\": ${sdf.parse(value)?.time}"
                } else {
                    "\"${it.name}\": \"${value}\""
                }
            }
        }
        // With no filled fields the result is "{\n}".
        out += "\n}"
        // Only the length is logged, not the field values.
        TLog.e("OnboardingReflect", "reflected ${out.length} characters")
        return out
    }

}
