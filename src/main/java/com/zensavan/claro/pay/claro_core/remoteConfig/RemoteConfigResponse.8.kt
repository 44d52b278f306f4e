/*
 * Describes the remote configuration payload that Moshi maps from JSON: a Data root with six
 * entries, each a two-level wrapper that repeats its own key before reaching the ANDROIDPROD and
 * ANDROIDUAT values. Two entries hold Booleans and four hold strings tagged with JsonString.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

// Each remote config entry wraps a value class holding one value per Android environment (prod/uat).
class RemoteConfigResponse {

    data class Data(
        @Json(name = "showNewInvitationView")
        val showNewInvitationView: ShowNewInvitationView,
        @Json(name = "enableN2")
        val enableN2: EnableN2,
        @Json(name = "certificateInfo")
        val certificateInfo: CertificateInfo,
        @Json(name = "SERVICES_ENABLE_ALLOW")
        val servicesEnableAllow: ServicesEnableAllow,
        @Json(name = "errors_limits")
        val errorsLimits: ErrorsLimits,
        @Json(name = "snackBarsConfig")
        val snackBarsConfig: SnackBarsConfig,
    ){
        
        /**
         * Inside this body the simple name resolves to the nested class, so the property is not
         * self-typed; the JSON key appears twice, e.g.
         * {"showNewInvitationView":{"showNewInvitationView":{"ANDROIDPROD":true,"ANDROIDUAT":false}}}.
         */
        data class ShowNewInvitationView(
            @Json(name = "showNewInvitationView")
            val showNewInvitationView: ShowNewInvitationView
        ){
            /**
             * The overrides satisfy Enviromentable<Boolean>, one value per environment.
             */
            data class ShowNewInvitationView(
                @Json(name = "ANDROIDPROD")
                override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT")
                override val androidUat: Boolean
            ) : Enviromentable<Boolean>
        }
        /**
         * Same layout as ShowNewInvitationView, keyed enableN2 at both levels.
         */
        data class EnableN2(
            @Json(name = "enableN2")
            val enableN2: EnableN2
        ){
            data class EnableN2(
                @Json(name = "ANDROIDPROD")
                override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT")
                override val androidUat: Boolean
            ) : Enviromentable<Boolean>
        }

        data class CertificateInfo(
            @Json(name = "certificateInfo")
            val certificateInfo: CertificateInfo
        ){
            /**
             * Unlike the Boolean entries, these strings also carry JsonString, so their decoding
             * depends on how the adapters in use treat that annotation.
             */
            data class CertificateInfo(
                @JsonString
                @Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        /**
         * Keyed SERVICES_ENABLE_ALLOW at both levels, upper case unlike the property name.
         */
        data class ServicesEnableAllow(
            @Json(name = "SERVICES_ENABLE_ALLOW")
            val servicesEnableAllow: ServicesEnableAllow
        ){
            data class ServicesEnableAllow(
                @JsonString
                @Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        /**
         * Keyed errors_limits in snake case at both levels.
         */
        data class ErrorsLimits(
            @Json(name = "errors_limits")
            val errorsLimits: ErrorsLimits
        ){
            data class ErrorsLimits(
                @JsonString
                @Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        data class SnackBarsConfig(
            @Json(name = "snackBarsConfig")
            val snackBarsConfig: SnackBarsConfig
        ){
            /**
             * Uses the same JsonString string pair as CertificateInfo.
             */
            data class SnackBarsConfig(
                @JsonString
                @Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

    }

}
