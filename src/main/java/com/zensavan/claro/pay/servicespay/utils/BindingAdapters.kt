/*
 * Data-binding adapters turn payment form values into view state. Commission values become
 * HTML-parsed text, and a card type code picks the icon, the security-code label, the hint and the
 * length limit. The same codes also decide whether the code field is shown and whether the button
 * is enabled. Codes "1", "2" and "4" are handled alike, while "3" takes one more code character,
 * and "0" and "5" enable the button without a code. The adapters share no state, and each runs
 * when its bound expression changes. Only the "5" icon path reads a stored logo through a
 * preferences repository, falling back to a bundled drawable.
 */
package com.zensavan.claro.pay.servicespay.utils

import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetLogoAdvancementPayUseCase
import com.zensavan.claro.pay.utilsclaro.floatToDp
import com.zensavan.claro.pay.utilsclaro.image
import com.zensavan.claro.pay.utilsclaro.model.Image
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

/**
 * Both attributes are required. "12.5" with isPhoneService true formats the form commission string
 * with the raw text "12.5", and "0" or null gives the no-commission text. A negative value reaches
 * else and also shows no commission.
 */
@BindingAdapter(*["setCommission", "isPhoneService"])
fun AppCompatTextView.commission(valueParam: String?, isPhoneService: Boolean) {
    val commission = try {
        val value = valueParam?.toDouble() ?: 0.0
        when {
            isPhoneService && value > 0 -> String.format(
                context.getString(R.string.lbl_payment_form_commission),
                valueParam
            )
            isPhoneService && value == 0.0 -> context.getString(R.string.lbl_payment_service_no_commision)
            !isPhoneService && value == 0.0 -> context.getString(R.string.lbl_payment_service_no_commision)
            !isPhoneService && value > 0 -> String.format(
                context.getString(R.string.lbl_payment_service_commission),
                valueParam
            )
            else -> context.getString(R.string.lbl_payment_service_no_commision)
        }
    } catch (e: Exception) {
        String.format("Comisión por el pago de servicio* $%s", valueParam)
    }
    // The chosen text is parsed as HTML in legacy mode, so any tags in it render as styling
    // instead of showing literally.
    text = HtmlCompat.fromHtml(commission, HtmlCompat.FROM_HTML_MODE_LEGACY)

}

@BindingAdapter(value = ["setCommissionPayMethod"])
fun AppCompatTextView.commissionPayMethod(valueParam: Float?) {
    // Null counts as 0f and shows the no-commission text; for 15.5f the Float itself is passed to
    // the format string.
    val commission = try {
        when {
            (valueParam
                ?: 0f) > 0 -> String.format(
                context.getString(R.string.lbl_payment_form_commission),
                valueParam
            )
            (valueParam
                ?: 0f) == 0f -> context.getString(R.string.lbl_payment_service_no_commision)
            else -> {
                context.getString(R.string.lbl_payment_service_no_commision)
            }
        }
    } catch (e: Exception) {
        String.format("Comisión por el pago de servicio* $%s", valueParam)
    }
    text = HtmlCompat.fromHtml(commission, HtmlCompat.FROM_HTML_MODE_LEGACY)

}

@BindingAdapter("setAmountTotal")
fun AppCompatTextView.setAmountTotal(valueParam: String?) {
    // Null leaves the current text as it was instead of clearing it; "250.00" shows as "$250.00".
    valueParam?.let {
        text = String.format("$%s", it)
    }
}


@BindingAdapter(value = ["imgCard"])
fun ImageView.setImageCard(typeCard: String) {
    // Only "0" also sets a background drawable, and only "5" changes the size and background
    // color; unknown codes show the background drawable as the image.
    when (typeCard) {
        "0" -> {
            background = ResourcesCompat.getDrawable(resources, R.drawable.card_icon_bkg, null)
            setImageResource(R.drawable.card_icon_claro_pay)
        }
        "1" -> setImageResource(R.drawable.card_icon_visa)
        "2" -> setImageResource(R.drawable.card_icon_master_card)
        "3" -> setImageResource(R.drawable.ic_svg_icon_americancard)
        "4" -> setImageResource(R.drawable.card_icon_carnet)
        "5" -> {
            // Created lazily but read just below, so the repository is obtained on every bind of a
            // "5" card.
            var repositoryApp: Lazy<AppPreferenceRepository> =
                lazy { AppPreferenceRepository.getInstance(context) }
            setBackgroundColor(Color.TRANSPARENT)
            // Sizes are given in dp and converted by floatToDp; assigning layoutParams back makes
            // the view apply the new size.
            layoutParams.apply {
                width = 42F.floatToDp(context)
                height = 24F.floatToDp(context)
            }.also {
                layoutParams = it
            }
            // A null logo becomes "", so null and empty both fall back to the bundled drawable,
            // and any other value is loaded as a URL through the image extension.
            var img =  GetLogoAdvancementPayUseCase(appPreferenceRepository = repositoryApp.value).invoke() ?: ""
            if(img.isEmpty()){
                setImageResource(R.drawable.ic_pay_advancement)
            } else {
                image(Image.URL(img))
            }
        }
        else -> setImageResource(R.drawable.card_icon_bkg)
    }
}

@BindingAdapter(value = ["nameTypeMethod"])
fun AppCompatTextView.nameTypeMethod(valueParam: String?) {
    // "advancement-claro-pay" equals ConstantsService.CARD_ID_ADVANCEMENT. The label is hidden for
    // that value, the account name and null, while any other value is shown, an empty string
    // included.
    when(valueParam){
        "Cuenta Claro Pay" ->{
            visibility = View.GONE
        }
        "advancement-claro-pay" ->{
            visibility = View.GONE
        }
        null ->{
            visibility = View.GONE
        }
        else ->{
            visibility = View.VISIBLE
            text = valueParam
        }
    }
}

@BindingAdapter(value = ["binMethod"])
fun AppCompatTextView.binMethod(valueParam: String?) {
    when(valueParam){
        "Cuenta Claro Pay" ->{
            background = null
        }
        else ->{
            // Both branches clear the background; text is set only for a non-empty value, so null
            // or "" keeps the view's previous text.
            background = null
            if(!valueParam.isNullOrEmpty()){
                setText(valueParam)
            }
        }
    }
}

@BindingAdapter(value = ["typeMethodImage"])
fun AppCompatImageView.typeMethoImage(valueParam: String?) {
    // This adapter is the inverse of nameTypeMethod: the image is visible for exactly the three
    // values that hide that label.
    when(valueParam){
        "Cuenta Claro Pay" ->{
            visibility = View.VISIBLE

        }
        null ->{
            visibility = View.VISIBLE
        }
        "advancement-claro-pay" ->{
            visibility = View.VISIBLE
        }
        else ->{
            visibility = View.GONE
        }
    }
}

/**
 * With requireAll = false a layout may set only showCode; paymentRoute then arrives as null and
 * the view stays hidden.
 */
@BindingAdapter(
    *["showCode", "paymentRoute"],
    requireAll = false
)
fun View.showCode(typeCard: String, paymentRoute: String?) {
    // The view is visible only for types "1" to "4" on route "1"; type "3" on route "2" is hidden,
    // and "0" or "5" is hidden on any route.
    visibility = when (typeCard) {
        "1" -> {
            if (paymentRoute == "1")
                View.VISIBLE
            else
                View.GONE
        }
        "2" -> {
            if (paymentRoute == "1")
                View.VISIBLE
            else
                View.GONE
        }
        "3" -> {
            if (paymentRoute == "1")
                View.VISIBLE
            else
                View.GONE
        }
        "4" -> {
            if (paymentRoute == "1")
                View.VISIBLE
            else
                View.GONE
        }
        else -> View.GONE
    }
}

@BindingAdapter("showCodeTextTitle")
fun AppCompatTextView.setTitle(typeCard: String) {
    // Only "3" gets a different label, and every other value, known or not, gets the same one.
    text = when (typeCard) {
        "1" -> "CVV:"
        "2" -> "CVV:"
        "3" -> "CID:"
        "4" -> "CVV:"
        else -> "CVV:"

    }
}

@BindingAdapter("showCodeTextHint")
fun AppCompatEditText.hint(typeCard: String) {
    // "3" allows four characters, matching its threshold in enableButton; an unknown type sets
    // only the hint and leaves any earlier filters in place.
    when (typeCard) {
        "1" -> {
            hint = "000"
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }
        "2" -> {
            hint = "000"
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))

        }
        "3" -> {
            hint = "0000"
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        }
        "4" -> {
            hint = "000"
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }
        else -> {
            hint = "000"
        }

    }
}

/**
 * requireAll defaults to true, so this adapter runs only when a layout sets all four attributes.
 */
@BindingAdapter(*["typeCard", "lengthCode", "paymentRoute", "cvvNeded"])
fun AppCompatButton.enableButton(
    typeCard: String,
    lengthCode: String,
    paymentRoute: String?,
    cvvNeded: Boolean? = null
) {
    // On route "1", types "1", "2" and "4" need at least 3 characters and "3" needs at least 4;
    // any other route enables them regardless. Type "3" on route "1" with "123" is disabled, while
    // "1234" enables it. Unknown types are always disabled.
    this.isEnabled = when (typeCard) {
        "0" -> true
        "1" -> {
            paymentRoute != "1" || lengthCode.length > 2
        }
        "2" -> {
            paymentRoute != "1" || lengthCode.length > 2
        }
        "3" -> {
            paymentRoute != "1" || lengthCode.length > 3
        }
        "4" -> {
            paymentRoute != "1" || lengthCode.length > 2
        }
        "5" -> {
            true
        }
        else -> false
    }
    // Applied last so it overrides every branch above; null or false keeps the computed state.
    if (cvvNeded == true) this.isEnabled = false
}
