/*
 * Groups string constants by area in nested objects: a logcat tag, rule names, invitation extra
 * keys, a topic, subcategories and service types.
 */
package com.zensavan.claro.pay.claro_core.common.utils

object ConstantsRules {
    const val DEV_LOGCAT = "DEV_LOGCAT"

    object RuleName {
        const val PAYMENT_ROUTE = "PAYMENT_ROUTE"
        /**
         * These commission rule names are numeric strings, unlike the word-valued names around
         * them, so each must keep its exact text.
         */
        const val COMISION_POR_SERVICIO = "5"
        const val IVA_COMISION_POR_SERVICIO = "6"
        const val FIXED_AMOUNT_COMMISSION = "1"
        const val PERCENTAGE_COMMISSION = "2"
        const val IVA_MONTO_FIJO_COMISION = "3"
        const val IVA_PORCENTAJE_COMISION = "4"
        const val AMOUNT_MAX_TO_TRANSACTION = "MONTO MAXIMO TRANSACCION"

        /**
         * default constants
         */
        const val PAYMENT_ROUTE_DEFAULT = "-1"
    }

    object MainInvitation {
        const val SHOW_ADD_CARD = "SHOW_ADD_CARD"
        const val ORIGIN = "ORIGIN"
        const val SERVICE = "SERVICE"
        const val NUMBER = "NUMBER"
        const val CLARO_ID_USER = "CLARO_ID_USER"
        const val CREDIT_AMOUNT = "CREDIT_AMOUNT"
    }

    object Topics {
        const val VERIFY_CHANGE_PHONE_NUMBER = "verifyChangePhoneNumber"
    }

    object Subcategories {
        const val AMOUNT_TRANSACTION = "MONTO TRANSACCIONAR"
        const val COMISIONES = "COMISIONES"
        const val BALANCEO = "BALANCEO"
    }

    object ServiceType {
        /**
         * Service type codes differ from the ProviderService codes in Constants for similar names:
         * Vesta is "3" here but "2" there, and T1 is "2" here but "1" there.
         */
        const val N2 = "1"
        const val T1_PAGOS = "2"
        const val VESTA = "3"
    }
}
