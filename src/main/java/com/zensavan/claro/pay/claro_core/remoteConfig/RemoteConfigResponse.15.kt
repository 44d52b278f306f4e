/*
 * Defines Moshi-mapped models for remote-config entries, grouped as nested classes inside
 * RemoteConfigResponse, which holds no state of its own. Each outer data class wraps one named
 * JSON key. That key's value is an object with ANDROIDPROD and ANDROIDUAT members, decoded into
 * the matching inner _2 class. Each inner class implements Enviromentable with either Boolean or
 * String and overrides the androidProd and androidUat properties that interface declares.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

// Nested remote-config wrappers for the onboarding, header login, persistence variables,
// profile, BIN validation and section title flags, each with its per-platform values.
class RemoteConfigResponse {
    /**
     * Expects JSON shaped like {"newOnboarding": {"ANDROIDPROD": true, "ANDROIDUAT": false}}, with
     * both inner keys present, since neither property is nullable or defaulted.
     */
    data class NewOnboarding(
        @Json(name = "newOnboarding")
        val newOnboarding: NewOnboarding_2
    ) {
        data class NewOnboarding_2(
            @Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "NewOnboarding(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }


    /**
     * Same two-level shape as NewOnboarding, keyed by "enableHeaderAuthLogin".
     */
    data class EnableHeaderAuthLogin(
        @Json(name = "enableHeaderAuthLogin")
        val enableHeaderAuthLogin: EnableHeaderAuthLogin_2
    ) {
        data class EnableHeaderAuthLogin_2(
            @Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "EnableHeaderAuthLogin(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * The values are Strings rather than flags, so this type implements Enviromentable<String>.
     */
    data class PersistenceVariables (
        @Json(name="persistenceVariables")
        val persistenceVariables : PersistenceVariables_2
    )
    {
        data class PersistenceVariables_2(
            @JsonString
            @Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @JsonString
            @Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "PersistenceVariables(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    data class ShowMyProfile(
        @Json(name = "showMyProfile")
        val showMyProfile: ShowMyProfile_2
    ) {
        data class ShowMyProfile_2(
            @JsonString
            @Json(name = "ANDROIDUAT")
            override val androidUat: Boolean,
            @JsonString
            @Json(name = "ANDROIDPROD")
            override val androidProd: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "ShowMyProfile(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * The JSON key is "validateBIN" in upper case, while the Kotlin property is validateBin, so
     * renaming either one without the other breaks the mapping.
     */
    data class ValidateBin(
        @Json(name = "validateBIN")
        val validateBin : ValidateBin_2
    ) {
        data class ValidateBin_2(
            @JsonString
            @Json(name = "ANDROIDUAT")
            override val androidUat: Boolean,
            @JsonString
            @Json(name = "ANDROIDPROD")
            override val androidProd: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "ValidateBin(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * String-valued like PersistenceVariables and decoded the same way, under the key
     * "sectionTitles".
     */
    data class SectionTitles(
        @Json(name = "sectionTitles")
        val sectionTitles: SectionTitles_2
    ) {
        data class SectionTitles_2(
            @JsonString
            @Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @JsonString
            @Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "SectionTitles(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }
}
