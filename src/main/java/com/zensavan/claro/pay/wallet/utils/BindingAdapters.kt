/*
 * Data-binding adapters that turn card fields into drawables and text on card views. Mark codes
 * pick an icon and a label, and color names or type codes pick a background. `@JvmStatic` lets
 * generated binding code call each adapter from a layout attribute. `setupCardIcon`,
 * `setupCardTermination` and `setupCardLogo` all read `cardItem.card.mark`: "-1" is the add-card
 * entry, and "0" is the card shown with the loaded logo and no masked digits. No state is kept
 * between calls, so each binding sets or clears what it owns.
 */
package com.zensavan.claro.pay.wallet.utils

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.image
import com.zensavan.claro.pay.utilsclaro.model.Image
import com.zensavan.claro.pay.utilsclaro.show
import com.zensavan.claro.pay.wallet.R
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

object BindingAdapters {

    @BindingAdapter("setTypeOfCard")
    @JvmStatic
    fun setTypeOfCard(image: AppCompatImageView, mark: String) {
        // Only marks "1" to "4" set a background; any other value, including an empty string,
        // leaves the view's current background as it is.
        when (mark) {
            "1" -> {
                image.setBackgroundResource(R.drawable.ic_svg_icon_visacard)
            }
            "2" -> {
                image.setBackgroundResource(R.drawable.ic_svg_icon_mastercard)
            }
            "3" -> {
                image.setBackgroundResource(R.drawable.ic_svg_icon_americancard)
            }
            "4" -> {
                image.setBackgroundResource(R.drawable.ic_icon_carnet)
            }
        }

    }


    @BindingAdapter("setBackgroundOfCard")
    @JvmStatic
    fun setBackgroundOfCard(card: ConstraintLayout, color: String?) {
        // A null color is logged as the literal "Sin Color" before it falls back below.
        TLog.i("setBackgroundOfCard", color ?: "Sin Color")
        // Null and unrecognised names both end on `card_background_color_5`, the same drawable
        // "acqua" selects, so the card never keeps a stale background.
        if (color != null) {
            when (color) {
                "darkBlue" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_4)
                }
                "ligthBlue" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_1)
                }
                "peach" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_2)
                }
                "purple" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_3)
                }
                "acqua" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_5)
                }
                "gray" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_6)
                }
                else -> {
                    card.setBackgroundResource(R.drawable.card_background_color_5)
                }
            }
        }else{
            card.setBackgroundResource(R.drawable.card_background_color_5)
        }
    }

    @BindingAdapter("setupCardIcon")
    @JvmStatic
    fun setupCardIcon(image: AppCompatImageView, cardItem: CardItem) {
        image.setBackgroundResource(R.drawable.card_icon_bkg)

        // Mark "-1" clears the background (resource id 0 removes it) and shows the add-card
        // drawable. Every other mark gets `card_icon_bkg` behind its icon, and an unrecognised
        // mark clears the image so a reused view shows no leftover icon.
        if (cardItem.card.mark == "-1") {
            image.setBackgroundResource(0)
            image.setImageResource(R.drawable.ic_svg_add_card_green)
        } else {
            image.setBackgroundResource(R.drawable.card_icon_bkg)
            when (cardItem.card.mark) {
                "0" -> image.setImageResource(R.drawable.card_icon_claro_pay)
                "1" -> image.setImageResource(R.drawable.card_icon_visa)
                "2" -> image.setImageResource(R.drawable.card_icon_master_card)
                "3" -> image.setImageResource(R.drawable.ic_svg_icon_americancard)
                "4" -> image.setImageResource(R.drawable.card_icon_carnet)
                else -> image.setImageDrawable(null)
            }
        }
    }

    @BindingAdapter("setupCardTermination")
    @JvmStatic
    fun setupCardTermination(textV: AppCompatTextView, cardItem: CardItem) {
        // Mark "0" hides the text with GONE, so it takes no layout space. Other marks make it
        // visible again and strip any compound drawables a recycled view may carry.
        if (cardItem.card.mark == "0") {
            textV.text = null
            textV.visibility = View.GONE
        } else {
            textV.visibility = View.VISIBLE
            textV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // "-1" shows the create-card label; every other mark passes `lastDigits` as the format
            // argument of `card_mask`.
            if (cardItem.card.mark == "-1") {
                textV.text = textV.context.getString(R.string.create_card_method)
            } else {
                textV.text = textV.context.getString(
                    R.string.card_mask,
                    cardItem.card.lastDigits
                )
            }
        }
    }

    @BindingAdapter("setupCardLogo")
    @JvmStatic
    fun setupCardLogo(imgCalriFen: ImageView, cardItem: CardItem) {
        // Only mark "0" shows the logo; other marks clear the image a recycled view may still carry.
        if (cardItem.card.mark == "0") {
            loadCalriFenLogo(imgCalriFen)
        } else {
            imgCalriFen.setImageDrawable(null)
        }
    }

    /**
     * Builds the preference repository from the view's context on every call and asks the use case
     * for a logo URL. A non-empty URL is loaded remotely; an empty one falls back to the bundled
     * `ic_card_logo_claro_pay` drawable. `show()` is then called on the view.
     */
    private fun loadCalriFenLogo(imgCalriFen: ImageView) {
        val context = imgCalriFen.context
        val preferencesRepository = AppPreferenceRepository.getInstance(context)
        val logoUrl = GetCalriFenLogoImageUseCase(preferencesRepository)()

        imgCalriFen.image(
            when {
                logoUrl.isNotEmpty() -> Image.URL(logoUrl)
                else -> Image.DrawableRes(R.drawable.ic_card_logo_claro_pay)
            }
        )
        imgCalriFen.show()
    }

    /**
     * "1" uses `card_background_color_1`, while "2", "3" and "4" share `card_background_color_7`.
     * Null or any other code leaves the background untouched, unlike `setBackgroundOfCard`, which
     * always sets one.
     */
    @BindingAdapter("setBackgroundOfCardType")
    @JvmStatic
    fun setBackgroundOfCardType(card: ConstraintLayout, color: String?) {
        TLog.i("setBackgroundOfCard", color ?: "Sin Color")
        if (color != null) {
            when (color) {
                "1" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_1)
                }
                "2" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_7)
                }
                "3" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_7)
                }
                "4" -> {
                    card.setBackgroundResource(R.drawable.card_background_color_7)
                }
            }

        }
    }
}
