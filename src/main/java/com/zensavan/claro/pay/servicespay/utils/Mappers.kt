package com.zensavan.claro.pay.servicespay.utils

import android.content.res.Resources
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.servicespay.R

// Card Mappers ////////////////////////////////////////////////////////////////////////////////

/**
 * Mapea el texto de la tarjeta seleccionada como método de pago
 *
 * @return el texto a mostrar
 */
fun cardLabelOf(card: Card, resources: Resources): String {
    // Mark "0" is the Claro Pay account and "-1" means no method chosen yet; an empty mark gives
    // an empty label.
    return when (card.mark) {
        "0" ->{
            resources.getString(R.string.claro_pay_account_selected)
        }
        "-1" ->{
            resources.getString(R.string.choose_method)
        }
        "" ->{
            ""
        }
        else ->{
            // Every other mark, even an unknown one, shows the masked last digits.
            String.format(resources.getString(R.string.card_mask_selected), card.lastDigits.toString())
        }
    }
}

/**
 * Mapea el drawable de la tarjeta seleccionada como método de pago
 *
 * @return el drawable a mostrar (pair: background, drawable)
 */
fun cardDrawablesOf(card: Card): Pair<Int?, Int> {
    // Unknown marks get no background and the generic card icon, so callers must handle a null
    // first value.
    return when (card.mark) {
        "0" ->{
            Pair(R.drawable.card_icon_bkg, R.drawable.card_icon_claro_pay)
        }
        "1" ->{
            Pair(R.drawable.card_icon_bkg, R.drawable.card_icon_visa)
        }
        "2" ->{
            Pair(R.drawable.card_icon_bkg, R.drawable.card_icon_master_card)
        }
        "3" ->{
            Pair(R.drawable.card_icon_bkg, R.drawable.ic_svg_icon_americancard)
        }
        "4" ->{
            Pair(R.drawable.card_icon_bkg, R.drawable.card_icon_carnet)
        }
        else ->{
            Pair(null, R.drawable.card_icon_bkg)
        }
    }
}

// Card Mappers ///////////////////////////////////////////////////////////////////////////////////
