/*
 * Picks the drawables and the label for a card from the card's mark and last digits, using the
 * Context it holds. Mark codes "1" to "4" pick both a background and a logo. The background lookup
 * falls back to a default drawable for any other mark, while the logo lookup returns null instead.
 */
package com.zensavan.claro.pay.funding.ui.items

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.funding.R

class CardResources(private val context: Context) {

    /**
     * Any mark outside "1" to "4", including an empty one, falls to the else drawable, so a
     * background is always requested.
     */
    fun setBackgroundCard(card: Card): Drawable? =
            when (card.mark) {
                "1" -> ContextCompat.getDrawable(context,R.drawable.funding_ic_card_visa)
                "2" -> ContextCompat.getDrawable(context,R.drawable.funding_ic_card_master)
                "4" -> ContextCompat.getDrawable(context, R.drawable.funding_ic_card_carnet)
                "3" -> ContextCompat.getDrawable(context, R.drawable.funding_ic_card_amex)
                else -> ContextCompat.getDrawable(context, R.drawable.bg_funding_visa)
            }

    /**
     * Delegates to the String overload, so both entry points share the same map lookup.
     */
    fun getLogoBrand(cardBase: Card): Drawable? = getLogoBrand(cardBase.mark)

    /**
     * An unknown mark such as "7" returns null without touching resources, which differs from
     * setBackgroundCard's fallback.
     */
    fun getLogoBrand(mark: String): Drawable? = imageLogoBrand[mark]?.let {
        ContextCompat.getDrawable(context, it)
    }

    /**
     * Declared below the methods but initialised at construction, so it is ready before any method
     * can read it.
     */
    private val imageLogoBrand: Map<String, Int> = mapOf(
        "1" to R.drawable.funding_ic_logo_visa ,
        "2" to R.drawable.funding_ic_logo_master,
        "3" to R.drawable.funding_ic_logo_amex,
        "4" to R.drawable.funding_ic_logo_carnet
    )

    /**
     * lastDigits "-1" and "1" are sentinel values that pick a prompt string. Any other value, e.g.
     * "4321", yields "******4321". The length is not checked, so "" gives "******".
     */
    fun getDescription(cardBase: Card) = when {
        // The user has no card yet
        cardBase.lastDigits == "-1" ->
            context.getString(R.string.funding_add_card_associate_new_card)
        // The user already has at least one card
        cardBase.lastDigits == "1" ->
            context.getString(R.string.funding_add_card_associate_another_card)
        else -> "******${cardBase.lastDigits}"
    }
}
