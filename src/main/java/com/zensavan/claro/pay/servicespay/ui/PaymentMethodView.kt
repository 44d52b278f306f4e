/*
 * Compound view that shows a payment card as an icon plus either a text label or a logo image. The
 * constructor inflates the layout into the view itself. setCard then finds the child views, sets
 * the icon from the card's drawables and picks a label from the card's mark. Last, it loads the
 * logo from a stored path or falls back to a bundled drawable.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.utils.cardDrawablesOf
import com.zensavan.claro.pay.servicespay.utils.cardLabelOf
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.image
import com.zensavan.claro.pay.utilsclaro.model.Image
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

class PaymentMethodView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    var fragmenManager: FragmentManager? = null
    private var mCard: Card? = null
    val calriFenMark = "Cuenta Claro Pay"

    init {
        // With attachToRoot true, the layout's children sit directly under this ConstraintLayout,
        // so setCard can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_payment_method, this, true)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setCard(card: Card) {
        val iv_icon = findViewById<ImageView>(R.id.iv_icon)
        val tv_label = findViewById<TextView>(R.id.tv_label)
        val label = findViewById<ImageView>(R.id.iv_label)

        val (background, icon) = cardDrawablesOf(card)
        iv_icon.setImageResource(icon)
        // A null background resource from cardDrawablesOf clears any earlier background rather
        // than leaving it in place.
        iv_icon.background = background?.let { it1 ->
            ContextCompat.getDrawable(context, it1)
        }

        // Mark "0" identifies a Claro Pay card, shown as a logo instead of text
        val isMarkCalriFen = card.mark == "0"

        // Three outcomes: mark "0" shows only the logo image, any other non-empty mark shows only
        // the text label, and an empty mark hides both.
        val hasMark = card.mark != ""
        label.visibility = when {
            hasMark && isMarkCalriFen -> View.VISIBLE
            else -> View.GONE
        }

        tv_label.visibility = when {
            hasMark && !isMarkCalriFen -> View.VISIBLE
            else -> View.GONE
        }
        tv_label.text = cardLabelOf(card, this.context.resources)
        // This runs for every mark, so the logo is loaded even when its image view is GONE.
        setupCalriFenLogo(label)
    }

    private fun setupCalriFenLogo(label: ImageView) {
        val getCalriFenLogoImageUseCase = GetCalriFenLogoImageUseCase(
            AppPreferenceRepository.getInstance(context)
        )

        // An empty path from the use case, which is built on AppPreferenceRepository, falls back
        // to the bundled Claro Pay drawable.
        val logoPathUrl = getCalriFenLogoImageUseCase()
        if (logoPathUrl.isNotEmpty()) {
            label.image(Image.URL(logoPathUrl))
        } else {
            label.image(Image.DrawableRes(R.drawable.ic_card_logo_claro_pay))
        }
    }
}
