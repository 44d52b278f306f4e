/*
 * Gathers shared values for card handling: placeholder CardItems, brand names with their string
 * ids, form field indexes, brand-detection regexes, input type codes and color keys. Every member
 * is a fixed value, so nothing here holds state.
 */
package com.zensavan.claro.pay.claro_core.cards.utils

import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem

object CardConstants {

    /**
     * N2 pairs the Claro mark id "0" with the name "Claro".
     */
    val N2 = CardItem(
        card = Card(mark = CardMarkId.CLARO),
        cardName = CardMark.CLARO
    )
    val NewCard = CardItem(
        card = Card(mark = CardMarkId.NEW_CARD),
        cardName = CardMark.NEW_CARD
    )
    val unselectedCard = CardItem(
        card = Card(mark = CardMarkId.UNSELECT_CARD),
        cardName = CardMark.UNSELECTED_CARD
    )

    object CardMark {
        const val VISA = "Visa"
        const val MASTER_CARD = "Mastercard"
        const val CLARO = "Claro"
        const val AMEX = "Amex"
        const val CARNET = "Carnet"
        // NEW_CARD and UNSELECTED_CARD are equal, so the two placeholder items can be told apart
        // only by their CardMarkId.
        const val NEW_CARD = ""
        const val UNSELECTED_CARD = ""
        const val ADVANCEMENT = "advancement-claro-pay"
    }

    object CardMarkId {
        const val VISA = "1"
        const val MASTER_CARD = "2"
        const val CLARO = "0"
        const val AMEX = "3"
        const val CARNET = "4"
        const val ADVACEMENTCP = "5"
        const val NEW_CARD = "-1"
        const val UNSELECT_CARD = ""
    }

    object CardValidation {
        const val NUMBER_CARD_FIELD = 0
        const val NAME_CARD_FIELD = 1
        const val VALIDITY_FIELD = 2
        const val ALIAS_FIELD = 3
        const val CVV_FIELD = 4

        /**
         * Carnet needs exactly 16 digits starting with 506, for example 5061234567890123. The Visa
         * and Amex patterns fix only the prefix, so partial input such as "4" or "37" already
         * matches.
         */
        const val REGEX_CARNET = "^506[0-9]{13}\$"
        const val REGEX_VISA = "^4[0-9]*\$"
        const val REGEX_AMEX = "^3[47][0-9]*\$"
        /**
         * The alternatives cover prefixes 51–55 and the range 2221–2720, split as 2221–2229,
         * 223–229, 23–26, 270–271 and 2720.
         */
        const val REGEX_MASTERCARD =
            "^5[1-5][0-9]{0,}|222[1-9][0-9]{0,}|22[3-9][0-9]{0,}|2[3-6][0-9]{0,}|27[01][0-9]{0,}|2720[0-9]{0,}\$"

        /**
         * Sixteen zeros here and fifteen for Amex match those brands' digit counts.
         */
        const val EMPTY_CARD = "0000000000000000"
        const val EMPTY_AMEX_CARD = "000000000000000"

        const val SCREEN_MODE = "SCREEN_MODE"
        const val MIGRATION_CARD = "MIGRATION_CARD"
        const val INFO_CARD = "INFO_CARD"
        const val AMEX_CARD = "AMEX"
    }

    object TypeText {
        const val TYPE_NUMBER_CARD = 0x01
        const val TYPE_VALIDITY_CARD = 0x02
        const val TYPE_CVV_CARD = 0x03
        const val TYPE_NAME_CARD = 0x04
        const val TYPE_HIDDEN_NUMBER_CARD = 0x05
        const val TYPE_CARD_ID = 0x06
    }

    object T1Payments {
        const val COLOR_1 = "ligthBlue"
        const val COLOR_2 = "peach"
        const val COLOR_3 = "purple"
        const val COLOR_4 = "darkBlue"
        const val COLOR_5 = "acqua"
        const val COLOR_6 = "gray"
        const val COLOR_7 = "claroDefault"
    }
}
