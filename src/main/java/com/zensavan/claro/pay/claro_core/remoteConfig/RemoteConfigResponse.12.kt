/*
 * Maps a remote configuration JSON payload onto Kotlin types read by Moshi, with each JSON key
 * bound by an annotation on the property's backing field. Data carries the refund snack timing,
 * and its nested ToggleDeFunciones groups the feature toggles. Most leaf types hold one value per
 * Android environment, UAT and production, through Enviromentable, so callers read either
 * environment the same way.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.squareup.moshi.Json

/**
 * Holds no state and only scopes the nested payload types.
 */
class RemoteConfigResponse {

    /**
     * Expects nested JSON such as
     * {"cpRefundSnackTime":{"cpRefundSnackTime":{"ANDROIDPROD":3000,"ANDROIDUAT":5000}}}, because
     * the wrapper type repeats the same key one level down.
     */
    data class Data (

		@field:Json(name = "cpRefundSnackTime") val cpRefundSnackTime : CpRefundSnackTime
    ) {

    /**
     * Each toggle is an object keyed by environment rather than a single flag.
     */
    data class ToggleDeFunciones (

		@field:Json(name = "amex_enabled") val amexEnabled : AmexEnabled,
		@field:Json(name = "vesta_enabled") val vestaEnabled: VestaEnabled,
		@field:Json(name = "appsync_config") val appsyncConfig : AppsyncConfig,
		@field:Json(name = "clarosocios_enabled") val clarosociosEnabled : ClarosociosEnabled,
		@field:Json(name = "max_fee_cs") val maxFeeCs : MaxFeeCs,
		@field:Json(name = "permanentTokenValidation") val permanentTokenValidation : PermanentTokenValidation,
		@field:Json(name = "transactions_data") val transactionsData :TransactionsData,
		@field:Json(name = "transactions_enabled") val transactionsEnabled: TransactionsEnabled
    ) {

	data class AmexEnabled(

		@field:Json(name = "ANDROIDUAT") override val androidUat : Boolean,
		@field:Json(name = "ANDROIDPROD") override val androidProd : Boolean

	) : Enviromentable<Boolean>

	data class VestaEnabled(

		@field:Json(name = "ANDROIDUAT") override val androidUat : Boolean,
		@field:Json(name = "ANDROIDPROD") override val androidProd : Boolean

	) : Enviromentable<Boolean>

	data class AppsyncConfig(

		@field:Json(name = "ANDROIDPROD") override val androidProd : String,
		@field:Json(name = "ANDROIDUAT") override val androidUat : String

	) : Enviromentable<String>

	/**
	 * The UAT flag is read from the key "Usuarios UAT Bundle ID" instead of ANDROIDUAT.
	 */
	data class ClarosociosEnabled(

		@field:Json(name = "Usuarios UAT Bundle ID") val usuariosUATBundleID : Boolean,
		@field:Json(name = "ANDROIDPROD")  override val androidProd : Boolean

	) : Enviromentable<Boolean>{
		/**
		 * Has no backing field and returns usuariosUATBundleID, so the class still meets
		 * Enviromentable while only the JSON key is mapped.
		 */
		override val androidUat: Boolean
			get() = usuariosUATBundleID
	}

	/**
	 * Both fee limits are kept as strings, not parsed as numbers.
	 */
	data class MaxFeeCs(

		@field:Json(name = "ANDROIDPROD") override val androidProd : String,
		@field:Json(name = "ANDROIDUAT") override val androidUat : String

	) : Enviromentable<String>

    }

    /**
     * @property cpRefundSnackTime contains the android specific environment details
     */
    data class CpRefundSnackTime(

		@field:Json(name = "cpRefundSnackTime") val cpRefundSnackTime : CpRefundSnackTime_2

	) {

		/**
		 * @property androidUat time value for the uat environment
		 * @property androidProd time value for the prod environment
		 */
		data class CpRefundSnackTime_2(

			@field:Json(name = "ANDROIDPROD") override val androidProd : Long,
			@field:Json(name = "ANDROIDUAT") override val androidUat : Long

		) : Enviromentable<Long> {
			/**
			 * Prints the outer type name CpRefundSnackTime instead of the data class default,
			 * CpRefundSnackTime_2.
			 */
			override fun toString(): String =
				"CpRefundSnackTime(androidProd=$androidProd, androidUat=$androidUat)"
		}

	}

    }

}
