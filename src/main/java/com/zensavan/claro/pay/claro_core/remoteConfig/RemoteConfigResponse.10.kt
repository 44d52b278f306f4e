/*
 * Moshi models for a remote configuration payload. Data maps five top-level keys, each to a
 * wrapper class whose single property repeats the same key. That inner object holds one value per
 * environment under ANDROIDPROD and ANDROIDUAT, exposed through Enviromentable overrides. The
 * value type differs per setting: Boolean, Long or String.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

/**
 * Declares no members of its own; it only serves as the enclosing scope for Data.
 */
class RemoteConfigResponse{

    /**
     * All five properties are non-nullable and have no defaults.
     */
    data class Data(
        @Json(name = "BalanceNIPRequired")
        val balanceNIPRequired: BalanceNIPRequired,
        @Json(name = "BalancePINtime")
        val balancePINtime: BalancePINtime,
        @Json(name = "INF_URL_BTN_INVITACION_N2")
        val urlBtnInvitationN2: UrlBtnInvitationN2,
        @Json(name = "DevRetiroCS")
        val devRetiroCS: DevRetiroCS,
        @Json(name = "limitsEnabled")
        val limitsEnabled: LimitsEnabled,
    ){
        /**
         * The key appears twice in the JSON, for example
         * {"BalanceNIPRequired":{"BalanceNIPRequired":{"ANDROIDPROD":true,"ANDROIDUAT":false}}}.
         */
        data class BalanceNIPRequired(
            @Json(name = "BalanceNIPRequired")
            val balanceNIPRequired: BalanceNIPRequired
        ){
            data class BalanceNIPRequired(
                @Json(name = "ANDROIDPROD")
                override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT")
                override val androidUat: Boolean
            ): Enviromentable<Boolean>
        }

        data class BalancePINtime(
            @Json(name = "BalancePINtime")
            val balancePINtime: BalancePINtime
        ){
            /**
             * Both environment values are read as Long.
             */
            data class BalancePINtime(
                @Json(name = "ANDROIDPROD")
                override val androidProd: Long,
                @Json(name = "ANDROIDUAT")
                override val androidUat: Long
            ): Enviromentable<Long>
        }

        data class UrlBtnInvitationN2(
            @Json(name = "INF_URL_BTN_INVITACION_N2")
            val urlBtnInvitationN2: UrlBtnInvitationN2
        ){
            /**
             * Holds one URL string per environment.
             */
            data class UrlBtnInvitationN2(
                @Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @Json(name = "ANDROIDUAT")
                override val androidUat: String
            ): Enviromentable<String>
        }

        data class DevRetiroCS(
            @Json(name = "DevRetiroCS")
            val devRetiroCS: DevRetiroCS
        ){
            data class DevRetiroCS(
                @Json(name = "ANDROIDPROD")
                @JsonString
                override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT")
                @JsonString
                override val androidUat: Boolean
            ): Enviromentable<Boolean>
        }

        data class LimitsEnabled(
            @Json(name = "limitsEnabled")
            val limitsEnabled: LimitsEnabled
        ){
            data class LimitsEnabled(
                @Json(name = "ANDROIDPROD")
                @JsonString
                override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT")
                @JsonString
                override val androidUat: Boolean
            ): Enviromentable<Boolean>
        }
    }

}
