/*
 * Moshi models for a remote configuration response. Each wrapper maps one top-level JSON key to a
 * nested object of the same simple name, which holds an ANDROIDUAT and an ANDROIDPROD value and
 * implements Enviromentable, so callers read either environment through the shared interface.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

// Nested response models. Each wraps a per-environment (UAT / PROD) value pair,
// except ResponseStatus, which is a status record.
class RemoteConfigResponse {

    /**
     * responseMessage and responseSubject are typed Any?, so they accept any JSON value or null
     * without a fixed model.
     */
    data class ResponseStatus(
        val code: String,

        val desc: String,

        val responseMessage: Any?,

        val responseSubject: Any?,

        val tokenOperation: String
    )

    /**
     * The property type is fully qualified so that it names the nested class, not this outer
     * wrapper of the same simple name.
     */
    data class DatadogReplayRate(
        @field:Json(name = "datadog_replayRate")
        val datadogReplayRate: RemoteConfigResponse.DatadogReplayRate.DatadogReplayRate
    ) {
        /**
         * Values here are Long, unlike the String-valued pairs further down.
         */
        data class DatadogReplayRate(
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Long,
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Long
        ) : Enviromentable<Long>
    }

    /**
     * Same shape as DatadogReplayRate, read from the datadog_sessionRate key.
     */
    data class DatadogSessionRate(
        @field:Json(name = "datadog_sessionRate")
        val datadogSessionRate: RemoteConfigResponse.DatadogSessionRate.DatadogSessionRate
    ) {
        data class DatadogSessionRate(
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Long,
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Long
        ) : Enviromentable<Long>
    }

    data class BenefitsTypeSnackAllowed(
        @field:Json(name = "benefits_type_snack_allowed")
        val benefitsTypeSnackAllowed: RemoteConfigResponse.BenefitsTypeSnackAllowed.BenefitsTypeSnackAllowed
    ) {
        data class BenefitsTypeSnackAllowed(
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String>
    }

    /**
     * Despite the key name screen_views_list, each environment value is a single String.
     */
    data class ScreenViewsList(
        @field:Json(name = "screen_views_list")
        val screenViewsList: RemoteConfigResponse.ScreenViewsList.ScreenViewsList
    ) {
        data class ScreenViewsList(
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String>
    }

    data class OnBoardingVersion(
        @field:Json(name = "onboarding_version")
        val onBoardingVersion: RemoteConfigResponse.OnBoardingVersion.OnBoardingVersion
    ) {
        /**
         * Constructor order is prod then uat, the reverse of the other pairs. JSON keys still map
         * by name, but positional construction must pass prod first.
         */
        data class OnBoardingVersion(
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }
}
