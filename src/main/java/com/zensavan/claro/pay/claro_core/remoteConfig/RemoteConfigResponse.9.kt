/*
 * Describes a remote configuration payload read with Moshi: an application version plus a Data
 * block holding five settings. Each setting is wrapped twice. The outer class maps the setting's
 * key, and its nested _2 class maps the same key again and holds one value per Android
 * environment, ANDROIDPROD and ANDROIDUAT, through Enviromentable. A caller reads a value by
 * walking data, then the setting, then its inner object, then androidProd or androidUat.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

/**
 * applicationVersion is private with no accessor, so it is parsed but cannot be read from outside
 * this class.
 */
class RemoteConfigResponse(
    @Json(name = "applicationVersion")
    private val applicationVersion: ApplicationVersion,
    @Json(name = "data") val data: Data
) {

    /**
     * The five settings, read from outside Data through these properties.
     */
    class Data(
        @Json(name = "TRANSACTIONS_ENABLE_ALLOW")
        val transactionsEnableAllow: TransactionsEnableAllow,
        @Json(name = "minLimitOperation")
        val minLimitOperation: MinLimitOperation,
        @Json(name = "reminderServices")
        val reminderServices: ReminderServices,
        @Json(name = "deeplinkSnackTime")
        val deeplinkSnackTime: DeeplinkSnackTime,
        @Json(name = "ActNIPRequired")
        val actNIPRequired: ActNIPRequired
    ) {

        /**
         * The same key appears at two levels, so the path is
         * data.TRANSACTIONS_ENABLE_ALLOW.TRANSACTIONS_ENABLE_ALLOW.ANDROIDPROD; dropping either
         * wrapper would stop the JSON from matching.
         */
        data class TransactionsEnableAllow(
            @Json(name = "TRANSACTIONS_ENABLE_ALLOW")
            val transactionsEnableAllow: TransactionsEnableAllow_2
        ) {



            /**
             * Only toString is overridden, so equals, hashCode and copy stay those generated for
             * the data class.
             */
            data class TransactionsEnableAllow_2(
                @Json(name = "ANDROIDPROD")
                @JsonString override val androidProd: String,
                @Json(name = "ANDROIDUAT")
                @JsonString override val androidUat: String
            ) : Enviromentable<String> {
                // Printed under the enclosing type's name
                override fun toString(): String =
                    "TransactionsEnableAllow(androidProd=$androidProd, androidUat=$androidUat)"
            }
        }

        data class MinLimitOperation(
            @Json(name = "minLimitOperation")
            val minLimitOperation: MinLimitOperation_2
        ) {



            data class MinLimitOperation_2(
                @Json(name = "ANDROIDPROD")
                override val androidProd: Double,
                @Json(name = "ANDROIDUAT")
                override val androidUat: Double
            ) : Enviromentable<Double> {
                // Printed under the enclosing type's name
                override fun toString(): String =
                    "MinLimitOperation(androidProd=$androidProd, androidUat=$androidUat)"
            }
        }

        data class ReminderServices(
            @Json(name = "reminderServices")
            val reminderServices: ReminderServices_2
        ) {
          

            /**
             * Like the other wrappers, this needs the key reminderServices both under data and
             * inside that object.
             */
            data class ReminderServices_2(
                @Json(name = "ANDROIDPROD")
                @JsonString override val androidProd: String,
                @Json(name = "ANDROIDUAT")
                @JsonString override val androidUat: String
            ) : Enviromentable<String> {
                // Printed under the enclosing type's name
                override fun toString(): String =
                    "ReminderServices(androidProd=$androidProd, androidUat=$androidUat)"
            }
        }

        data class DeeplinkSnackTime(
            @Json(name = "deeplinkSnackTime")
            val deeplinkSnackTime: DeeplinkSnackTime_2
        ) {

            /**
             * The snack time arrives as a String, so any code needing a number must convert it
             * itself.
             */
            data class DeeplinkSnackTime_2(
                @Json(name = "ANDROIDPROD")
                @JsonString override val androidProd: String,
                @Json(name = "ANDROIDUAT")
                @JsonString override val androidUat: String
            ) : Enviromentable<String> {
                // Printed under the enclosing type's name
                override fun toString(): String =
                    "DeeplinkSnackTime(androidProd=$androidProd, androidUat=$androidUat)"
            }
        }

        data class ActNIPRequired(
            @Json(name = "ActNIPRequired")
            val actNIPRequired: ActNIPRequired_2
        ) {
 

            data class ActNIPRequired_2(
                @Json(name = "ANDROIDPROD")
                @JsonString override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT")
                @JsonString override val androidUat: Boolean
            ) : Enviromentable<Boolean> {
                // Printed under the enclosing type's name
                override fun toString(): String =
                    "ActNIPRequired(androidProd=$androidProd, androidUat=$androidUat)"
            }
        }
    }
}
