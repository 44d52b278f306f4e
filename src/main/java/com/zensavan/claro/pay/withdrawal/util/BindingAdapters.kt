/*
 * Data-binding adapters that turn booleans, integer codes and nullable strings from layouts into
 * text, visibility and images on the withdrawal views. Integer codes pick string resources: some
 * adapters clear the text on an unknown code and others leave it untouched. Nullable amounts fall
 * back to placeholder strings.
 */
package com.zensavan.claro.pay.withdrawal.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.loadImageWithUrl
import com.zensavan.claro.pay.utilsclaro.showOrHide
import com.obderia.sdk.core.utils.banks.BankConfiguration

@BindingAdapter("isQrCode")
fun isQrCode(view: AppCompatTextView, isQrCode: Boolean) {
    // True picks lbl_change_barcode and false picks lbl_change_qr_code; both are parsed as
    // legacy-mode HTML, so markup in the strings is rendered.
    if (isQrCode) {
        view.text = HtmlCompat.fromHtml(view.context.getString(R.string.lbl_change_barcode), HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        view.text = HtmlCompat.fromHtml(view.context.getString(R.string.lbl_change_qr_code), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

@BindingAdapter("bitmap")
fun ImageView.setBitmap(bitmap: Bitmap) {
    // Wrapping the bitmap with the view's resources gives the drawable the screen density rather
    // than the bitmap's default density.
    setImageDrawable(BitmapDrawable(this.resources, bitmap))
}

@BindingAdapter("setTitleHeader")
fun AppCompatTextView.setTitleHeader(typeHeader: Int) {
    // Any code other than 0 or 1 clears the header text.
    text = when (typeHeader) {
        0 -> {
            context.getString(com.zensavan.claro.pay.withdrawal.R.string.header_type_mobile_lbl)
        }
        1-> {
            context.getString(com.zensavan.claro.pay.withdrawal.R.string.header_type_card_lbl)
        }
        else -> {
            ""
        }
    }
}

@BindingAdapter("show")
fun View.show(isVisible: Boolean) {
    this.showOrHide(isVisible)
}

@BindingAdapter("setTitle")
fun AppCompatTextView.setTitle(value: Int) {
    // Codes outside 0 to 2 leave whatever text the view already had, unlike setTitleHeader.
    when (value) {
        0 -> {
            text = context.getString(com.zensavan.claro.pay.withdrawal.R.string.withdrawal_sucursal_instructions_lbl)
        }
        1 -> {
            text = context.getString(com.zensavan.claro.pay.withdrawal.R.string.withdrawal_atm_instructions_lbl)
        }
        2 -> {
            text = context.getString(com.zensavan.claro.pay.withdrawal.R.string.withdrawal_telcel_instructions_lbl)
        }
    }
}

@BindingAdapter("setInstructions")
fun AppCompatTextView.setInstructions(value: Int) {
    // Uses the same 0, 1 and 2 codes as setTitle to select the matching instruction body; the ATM
    // case reads the current bank on each bind.
    when (value) {
        0 -> {
            text = context.getString(com.zensavan.claro.pay.withdrawal.R.string.withdrawal_sucursal_instructions)
        }
        1 -> {
            // Bank "036" has its own ATM instructions
            text = if (BankConfiguration(context).getCurrentBank()?.bankId == "036") context.getString(com.zensavan.claro.pay.withdrawal.R.string.withdrawal_atm_instructions_zaldedex) else context.getString(com.zensavan.claro.pay.withdrawal.R.string.withdrawal_atm_instructions)
        }
        2 -> {
            text = context.getString(com.zensavan.claro.pay.withdrawal.R.string.withdrawal_telcel_instructions)
        }
    }
}

@BindingAdapter("setLogoUrl")
fun AppCompatImageView.setImageLogo(urlImage: String) = if (urlImage.isNotEmpty()) loadImageWithUrl(urlImage) else {}

@BindingAdapter("setMaximumAmount")
fun AppCompatTextView.setMaximumAmount(value: String?) {
    // Only null shows the placeholder; an empty string is displayed as it is, which leaves the
    // view blank.
    text = if (value != null) {
        value
    } else {
        context.getString(com.zensavan.claro.pay.withdrawal.R.string.placeholder_maximum_amount)
    }
}

@BindingAdapter("setCommission")
fun AppCompatTextView.setCommission(value: String?) {
    // Same null-only fallback as setMaximumAmount, using the commission placeholder.
    text = if (value != null) {
        value
    } else {
        context.getString(com.zensavan.claro.pay.withdrawal.R.string.placeholder_comission)
    }
}
