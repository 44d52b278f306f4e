/*
 * Data binding adapters that let layout XML drive view state: each @BindingAdapter maps one or
 * more layout attributes to an extension function that sets colors, drawables, text, enabled state
 * or listeners on AppCompat widgets, a CardView and a PinView. Several adapters take other views
 * as arguments and change them together, such as a three-step progress indicator with its labels,
 * a pin visibility toggle and a see-more toggle. Adapters that call setOnClickListener or
 * setOnFocusChangeListener replace any listener of that kind already on the view each time they
 * bind. Colors and drawables are resolved from the receiver view's context on every binding.
 */
package com.zensavan.claro.pay.utilsclaro

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.common.utils.saveTextClipboard
import com.obderia.sdk.pindialog.view.PinView
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.getCompatDrawable

@BindingAdapter("setHtmlText")
fun AppCompatTextView.setHtmlText(param: String) {
    setFormatHtml(param)
}

@BindingAdapter("setStatusEnabled")
fun AppCompatButton.setStatusEnabled(param: Boolean) {
    // Text color and enabled state both follow param: white text while enabled, brown_gray while
    // disabled.
    setTextColor(
        getCompatColor(
            context,
            if (param) R.color.white else R.color.brown_gray
        )
    )
    isEnabled = param
}

@BindingAdapter("setErrorPin")
fun PinView.setError(isError: Boolean) {
    // An error paints both the digits and the underline red; clearing it restores black digits and
    // a divisorgris line.
    if (isError) {
        setTextColor(getCompatColor(context, R.color.red))
        setLineColor(getCompatColor(context, R.color.red))
    } else {
        setTextColor(getCompatColor(context, R.color.black))
        setLineColor(getCompatColor(context, R.color.divisorgris))
    }
}

@BindingAdapter("showPin")
fun AppCompatImageButton.showPin(param: PinView) = setOnClickListener {
    when {
        param.showInput -> {
            param.showInput = false
            this.setImageResource(R.drawable.ic_svg_nip_show)
        }
        else -> {
            param.showInput = true
            this.setImageResource(R.drawable.ic_hide_pin)
        }
    }
}

@BindingAdapter("setStatusLine")
fun AppCompatEditText.setStatusLine(lineParam: View) {
    // Colors the separate underline view dark_sky_blue while the field has focus and grey_disabled
    // otherwise; until the first focus change the line keeps its layout background.
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            lineParam.setBackgroundResource(R.color.dark_sky_blue)
        } else {
            lineParam.setBackgroundResource(R.color.grey_disabled)
        }
    }
}

@BindingAdapter("setImageItem")
fun AppCompatImageView.setImage(param: Int) = setImageResource(param)

@BindingAdapter("clipBoard")
fun AppCompatTextView.saveClipBoard(data: String) {
    // The string is captured when the adapter runs, so a rebind with new data installs a new
    // listener that copies the latest value.
    setOnClickListener {
        data.saveTextClipboard(context)
    }
}


@BindingAdapter("setEditMode")
fun AppCompatTextView.setEditMode(editParam: AppCompatEditText) =
    setOnClickListener {
        editParam.apply {
            // Enabling comes before requestFocus because a disabled view cannot take focus.
            isEnabled = true
            requestFocus()
        }
    }

@BindingAdapter("setCheckedCategorie")
fun AppCompatImageView.setCheckedCategorie(param: Boolean) =
    setImageResource(if (param) R.drawable.ic_option_active else R.drawable.ic_option_inactive)

@BindingAdapter("setChecked")
fun AppCompatImageView.setChecked(param: Boolean) =
    setImageResource(if (param) R.drawable.ic_checked_blue else R.drawable.ic_unchecked_outline)

@BindingAdapter("fieldRequired")
fun AppCompatTextView.fieldRequired(valueString: String) {
    setFieldRequired(valueString)
}

@BindingAdapter("setItemName", "listAdapter")
fun AppCompatSpinner.setSelectionFromString(itemName: String?, listOptions: List<String>) {
    // indexOf returns -1 when itemName is null or not in the list, and that value goes to
    // setSelection unchanged.
    this.setSelection(listOptions.indexOf(itemName))
}

@BindingAdapter(
    "setStep",
    "progressStepOne",
    "stepTwo",
    "progressStepTwo",
    "stepThree"
)
fun AppCompatImageView.setStep(
    valueStep: Int,
    progressStepOne: View,
    stepTwo: AppCompatImageView,
    progressStepTwo: View,
    stepThree: AppCompatImageView
) {
    // Step 1 leaves both connectors grey with steps two and three inactive; step 2 colors the
    // first connector orangey_red and makes step two active; step 3 completes step two, activates
    // step three and colors both connectors. The receiver is step_completed in every handled case,
    // and any other value leaves all five views unchanged.
    when (valueStep) {
        1 -> {
            this.setImage(R.drawable.step_completed)
            stepTwo.setImage(R.drawable.step_inactive)
            stepThree.setImage(R.drawable.step_inactive)
            progressStepOne.setBackgroundColor(
                getCompatColor(context, R.color.grey_disabled)
            )
            progressStepTwo.setBackgroundColor(
                getCompatColor(context, R.color.grey_disabled)
            )
        }
        2 -> {
            this.setImage(R.drawable.step_completed)
            stepTwo.setImage(R.drawable.step_active)
            stepThree.setImage(R.drawable.step_inactive)
            progressStepOne.setBackgroundColor(
                getCompatColor(context, R.color.orangey_red)
            )
            progressStepTwo.setBackgroundColor(
                getCompatColor(context, R.color.grey_disabled)
            )
        }
        3 -> {
            this.setImage(R.drawable.step_completed)
            stepTwo.setImage(R.drawable.step_completed)
            stepThree.setImage(R.drawable.step_active)
            progressStepOne.setBackgroundColor(
                getCompatColor(context, R.color.orangey_red)
            )
            progressStepTwo.setBackgroundColor(
                getCompatColor(context, R.color.orangey_red)
            )
        }
    }
}

@BindingAdapter(
    "textStepOne",
    "textStepTwo",
    "textStepThree"
)
fun AppCompatTextView.highlight(
    valueStep: Int,
    stepTwo: AppCompatTextView,
    stepThree: AppCompatTextView
) {
    // The labels up to and including valueStep turn orangey_red and later ones grey_disabled; for
    // example, valueStep 2 colors the receiver and stepTwo red and stepThree grey. Values outside
    // 1..3 change nothing.
    when (valueStep) {
        1 -> {
            setTextColor(getCompatColor(context, R.color.orangey_red))
            stepTwo.setTextColor(getCompatColor(context, R.color.grey_disabled))
            stepThree.setTextColor(getCompatColor(context, R.color.grey_disabled))
        }
        2 -> {
            this.setTextColor(getCompatColor(context, R.color.orangey_red))
            stepTwo.setTextColor(getCompatColor(context, R.color.orangey_red))
            stepThree.setTextColor(getCompatColor(context, R.color.grey_disabled))
        }
        3 -> {
            setTextColor(getCompatColor(context, R.color.orangey_red))
            stepTwo.setTextColor(getCompatColor(context, R.color.orangey_red))
            stepThree.setTextColor(getCompatColor(context, R.color.orangey_red))
        }
    }
}

@BindingAdapter("setSelection")
fun CardView.setSelection(param: Boolean) {
    // A selected card gets the blue stroke background; an unselected one gets the rounded funding
    // background.
    background = if (param) context.getDrawable(R.drawable.background_blue_stroke)
    else context.getDrawable(R.drawable.bg_funding_rounded_corner)
}

@BindingAdapter("setTextListener")
fun AppCompatEditText.setTextListener(watcher: TextWatcher?) {
    // addTextChangedListener adds rather than replaces, so each binding with a watcher attaches
    // one more to the field.
    addTextChangedListener(watcher)
}

@BindingAdapter("cardLogo")
fun AppCompatImageView.setCardLogo(cardBrand: String) {
    // Brands other than the three listed leave the current image in place.
    when (cardBrand) {
        "NewPaymentMethod" -> setImageResource(R.drawable.ic_orange_add)
        "CalriFen" -> setImageResource(R.drawable.ic_payment_claro_pay)
        "Visa" -> setImageResource(R.drawable.ic_payment_method_visa)
    }
}

/**
 * For CalriFen only the start drawable is set and the text is left unchanged; unlisted brands
 * change nothing.
 */
@BindingAdapter("cardBrand", "cardBin")
fun AppCompatTextView.setCardBin(
    cardBrand: String,
    bin: String
) {
    when (cardBrand) {
        "NewPaymentMethod" -> {
            this.text = context.getString(R.string.create_card_method)
        }

        "CalriFen" ->
            setCompoundDrawablesWithIntrinsicBounds(
                context.getCompatDrawable(R.drawable.ic_logo_claro_pay_ticket),
                null, null, null
            )

        "Visa" -> {
            this.text = bin
        }
    }
}

@BindingAdapter("setImageUrl")
fun AppCompatImageView.setImageUrl(urlParam: String) = loadImageWithUrl(urlParam)

@BindingAdapter("imageUrl", "imageWidth", "imageHeight")
fun AppCompatImageView.setImageUrlWithSize(urlParam: String, width: Int, height: Int) =
    loadImageWithUrlSize(urlParam, width, height)

@BindingAdapter("highlightCommision")
fun AppCompatTextView.highlightCommission(valueCommission: String) {
    // The label resource acts as a format string with valueCommission as its argument, and the
    // result is then rendered as HTML.
    val stringHighlight = resources.getString(R.string.total_commission_label)
    val formatted: String = java.lang.String.format(stringHighlight, valueCommission)
    setFormatHtml(formatted)
}

@BindingAdapter("seeMoreOrLess")
fun AppCompatTextView.onSeeMoreOrLess(infoComission: AppCompatTextView) {
    setOnClickListener {
        // Each click flips the detail view between VISIBLE and GONE. The icon is chosen from the
        // new visibility, so a view that was INVISIBLE becomes VISIBLE and gets ic_see_less.
        infoComission.visibility = if (infoComission.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        var iconTexview = if (infoComission.visibility == View.VISIBLE) {
            R.drawable.ic_see_less
        } else {
            R.drawable.ic_see_more
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(iconTexview, null),
            null
        )
    }
}

/**
 * A null or unrecognized method type falls back to the same CalriFen card icon as "CalriFen"
 * itself.
 */
@BindingAdapter("methodIcon")
fun AppCompatImageView.setMethoIcon(typeMethod: String?) {
    val compatDrawable = when {
        // equals on a nullable String handles null without throwing, so a null typeMethod reaches
        // the else branch.
        typeMethod.equals("CalriFen") ->
            context.getCompatDrawable(R.drawable.ic_card_claro_pay)
        typeMethod.equals("Visa") ->
            context.getCompatDrawable(R.drawable.ic_payment_method_visa)
        else ->
            context.getCompatDrawable(R.drawable.ic_card_claro_pay)
    }
    setImageDrawable(compatDrawable)
}

@BindingAdapter("code", "amount")
fun AppCompatButton.validateAmountAndCode(code: Int, amount: String) {
    // The text color follows the same condition as the enabled state
    setTextColor(if (code == 12 && amount.replaceCurrency().toDouble() > 0) getCompatColor(
        context, R.color.white)
    else getCompatColor(context, R.color.brown_gray))

    this.isEnabled =
        (code == 12 && amount.replaceCurrency().toDouble() > 0)
}

@BindingAdapter("account", "typeAccount")
fun AppCompatTextView.validateAccount(account: String, typeAccount: Int) {
    // The label depends only on the account length. Ten characters give the cell phone label only
    // when typeAccount is 1, 16 or 18 give the card label, and 11 gives the bank account label.
    // Any other length sets empty text, which also clears a previous label.
    val txtAcc = when (account.length) {
        10 -> if (typeAccount == 1) context.getString(R.string.cell_phone_number_label) else ""
        16, 18 -> context.getString(R.string.card_number_clable_label)
        11 -> context.getString(R.string.bank_account_label)
        else -> ""
    }
    this.text = txtAcc
}

@BindingAdapter("setSpannableStyle")
fun AppCompatTextView.setSpannableText(isBold: Boolean) {
    // Only true applies a style; false leaves the current appearance, so a view rebound from true
    // to false keeps the semibold style.
    if (isBold) setTextAppearance(R.style.LabelTextSemiBold)
}
