/*
 * Holds the funding module's shared constants in nested objects. These are integer codes for card
 * type, input field type and creation mode, a request code, default amount and commission values,
 * and string keys. Codes within each object are distinct, but values repeat across objects, so a
 * code only has meaning alongside its object.
 */
package com.zensavan.claro.pay.funding.utils

object ConstFunding {

    object Card {
        /**
         * Only one card type has its own code; every other type shares OTHER.
         */
        const val AMEX = 1
        const val OTHER = 2
    }

    object TypeText {
        const val TYPE_NUMBER_CARD = 1
        const val TYPE_VALIDITY_CARD = 2
        const val TYPE_CVV_CARD = 3
    }

    object CreateMode {
        const val ADD_CARD = 1
        const val UPDATE_CARD = 2
        const val RE_ADD_CARD = 3
    }

    object RequestCode {
        /**
         * A request code only has to differ from the others issued by the same component so its
         * result can be matched.
         */
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 600
    }

    object Values {
        /**
         * The cap is a Double while the commission default is a String, so callers handle the two
         * defaults in different types.
         */
        const val FUND_MAX_AMOUNT_DEFAULT = 8000.00
        const val FUND_COMMISSION_DEFAULT = "0.00"
    }

    object Key {
        const val CREATE_MODE = "CREATE_MODE"
        const val ORIGIN_KEY = "ORIGIN_KEY"
        const val FUND_PLATFORM = "FUND_PLATFORM"
        const val FUND_INFO = "FUND_INFO"
        const val FUND_MARK_CARD = "FUND_MARK_CARD"
        const val FUND_AMOUNT = "FUND_AMOUNT"
        const val FUND_COMMISSION = "FUND_COMMISSION"
        const val FUND_CONCEPT = "FUND_CONCEPT"
        const val FUND_CVV_CARD = "FUND_CVV_CARD"
        const val FUND_CARD_SELECTED= "FUND_CARD_SELECTED"
        /**
         * These two values do not follow their constant names, so readers must use the constant
         * rather than a string built from the name.
         */
        const val IS_FUNDING = "ADD_CALLBACK_NAV"
        const val IS_INVITATION = "INVITATION_CALLBACK_NAV"
        const val IS_FROM_SERVICE_PAYMENT = "IS_FROM_SERVICE_PAYMENT"
        const val IS_FROM_MINI_APP = "IS_FROM_MINI_APP"
        const val REQUEST_ADD_CARD = "REQUEST_ADD_CARD"
        const val CARD_TOKEN = "CARD_TOKEN"
        const val CARD_ITEM = "CARD_ITEM"
        const val ADD_CARD_MAIN = "ADD_CARD_MAIN"
        /**
         * Unlike the keys above, these three values are readable words rather than upper-case
         * identifiers.
         */
        const val ORIGIN_NAME_WALLET = "Wallet"
        const val ORIGIN_NAME_INVITATION = "Invitación"
        const val AGREGAR_TARJETA ="AgregarTarjeta"
    }

    object Errors {
        /**
         * Unlike the other objects, Errors holds a flow name rather than an error code.
         */
        const val FUNDING_FLOW = "Fondeo"
    }
}
