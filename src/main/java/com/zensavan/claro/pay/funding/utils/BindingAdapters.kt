/*
 * Binding adapters let layout XML drive views from card brand strings, bank ids, amounts and
 * flags. Brand adapters match exact, case-sensitive strings and send anything else to an else
 * branch. The "text" setter, the inverse getter and the "textAttrChanged" listener together give
 * CardEditText two-way binding. The watcher fires after each edit, the binding then reads
 * getTextValue, and setTextValue skips writing an identical value so the cycle ends. The remaining
 * adapters set enablement, visibility, typeface, HTML text, bank labels and a long-press copy.
 */
package com.zensavan.claro.pay.funding.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.extensions.onTextChange
import com.zensavan.claro.pay.funding.utils.widgets.CardEditText
import com.zensavan.claro.pay.funding.utils.widgets.OnchangeListener

@BindingAdapter("imageBakground")
fun ConstraintLayout.setImgBackground(cardType: String) {
    // Matching is exact, so "visa" or an empty string lands in the else branch.
    when (cardType) {
        "Mastercard" -> {
            setBackgroundResource(R.drawable.bg_funding_master)
        }
        "Amex" -> {
            setBackgroundResource(R.drawable.funding_ic_card_amex)
        }
        "Visa" -> {
            setBackgroundResource(R.drawable.bg_funding_master)
        }
        "Carnet" -> {
            setBackgroundResource(R.drawable.funding_ic_card_carnet)
        }
        else -> {
            setBackgroundResource(R.drawable.bg_funding_master)
        }
    }
}

@BindingAdapter("imageBrandCard")
fun AppCompatImageView.setImgBrandCard(cardType: String) {
    // An unmatched brand clears the image with a null drawable, so an earlier logo is not left
    // showing.
    when (cardType) {
        "Mastercard" -> {
            setImageResource(R.drawable.funding_ic_logo_mc)
        }
        "Amex" -> {
            setImageResource(R.drawable.funding_ic_logo_amex)
        }
        "Visa" -> {
            setImageResource(R.drawable.funding_ic_logo_visa)
        }
        "Carnet" -> {
            setImageResource(R.drawable.funding_ic_logo_carnet)
        }
        else -> {
            setImageDrawable(null)
        }
    }
}

@BindingAdapter("colorBackGround")
fun ConstraintLayout.setColorBackGround(cardType: String) {
    // Each matched brand gets its own background here, and any other value gets the default
    // drawable.
    when (cardType) {
        "Mastercard" -> {
            setBackgroundResource(R.drawable.bg_funding_master)
        }
        "Amex" -> {
            setBackgroundResource(R.drawable.bg_funding_amex)
        }
        "Visa" -> {
            setBackgroundResource(R.drawable.bg_funding_visa)
        }
        "Carnet" -> {
            setBackgroundResource(R.drawable.bg_funding_carnet)
        }
        else -> {
            setBackgroundResource(R.drawable.bg_funding_default)
        }
    }
}

@BindingAdapter("lengthCvvCard")
fun CardEditText.setLengthCvvCard(cardType: String) {
    // Only "Amex" allows 4 CVV digits; every other value, including an empty or unknown one, gets
    // 3.
    setMaxLength(
        when (cardType) {
            "Amex" -> {
                4
            }
            else -> {
                3
            }
        }
    )
}

@BindingAdapter("text")
fun setTextValue(cardEditText: CardEditText, text: String?) {
    text?.let {
        // Writing only when the value differs stops the inverse binding's echo from re-triggering
        // the TextWatcher below in a loop. A null text is ignored and leaves the content
        // unchanged.
        if (it != cardEditText.getText())
            cardEditText.setText(it)
    }
}

@InverseBindingAdapter(attribute = "text")
fun getTextValue(cardEditText: CardEditText): String = cardEditText.getText()

@BindingAdapter("textAttrChanged")
fun setListener(cardEditText: CardEditText, listener: InverseBindingListener) {
    // Only afterTextChanged notifies the binding. If editText is null, no watcher is attached and
    // the bound property never updates from user input.
    cardEditText.editText?.addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener.onChange()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

@BindingAdapter("android:editTextChanged")
fun setListener(cardEditText: CardEditText, listener: OnchangeListener) {
    // Unlike the TextWatcher above, this forwards the after-change value from the onTextChange
    // extension to the listener.
    cardEditText.editText?.onTextChange(after = {
        listener.onChange(it)
    })
}

@BindingAdapter("showError")
fun setError(cardEditText: CardEditText, value: Boolean) {
    cardEditText.setShowError(value)
}

@BindingAdapter("maxLength")
fun setMaxLength(cardEditText: CardEditText, value: Int) {
    cardEditText.setMaxLength(value)
}

@BindingAdapter("fontCardEditText")
fun setFontCardEditText(cardEditText: CardEditText, font: Int) {
    cardEditText.setFontCardEditText(font)
}

@BindingAdapter("isBold")
fun setBold(view: AppCompatTextView, isBold: Boolean) {
    // A null typeface keeps the default family and changes only the style.
    if (isBold) {
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("setFormatText")
fun AppCompatTextView.setHtmlFormat(param: String) {
    // Below API 24 only the deprecated one-argument fromHtml exists; FROM_HTML_MODE_LEGACY gives
    // the same parsing on newer versions.
    text =  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        Html.fromHtml(param)
    } else {
        Html.fromHtml(param, Html.FROM_HTML_MODE_LEGACY)
    }
}

// "036" is the Zaldedex bank id
@BindingAdapter("setAccountName")
fun AppCompatTextView.setAccountName(value: String?) {
    // Any value other than "036", null included, selects the other bank name, which fills the
    // format string's placeholder.
    text = String.format(context.getString(R.string.funding_options_account_label),
        if(value == "036") context.getString(R.string.zaldedex_name) else context.getString(R.string.banamex_name))
}

@BindingAdapter("setEnabled")
fun AppCompatButton.setEnabled(amount: String) {
    // The pattern is a single character class, so it strips "$", "|", ASCII letters and commas;
    // e.g. "$1,250.50" becomes "1250.50".
    val amountClean= amount.replace("[$|a-zA-Z|,]".toRegex(), "")
    val number = if (amountClean.isNotEmpty() && amountClean != ".") amountClean.toDouble() else 0.00
    // Only a strictly positive amount enables the button, so "0.00" disables it.
    isEnabled = number > 0.00
}

@BindingAdapter("longClick")
fun onLongClick(view: TextView, str: String) {
    view.setOnLongClickListener {
        // The same text serves as clip label and toast message. Spaces are removed from the copied
        // value, e.g. "1234 5678" is copied as "12345678".
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(
                "Copiado al portapapeles",
                str.replace(" ", "")
            ))
            Toast.makeText(view.context, "Copiado al portapapeles", Toast.LENGTH_SHORT).show()
        }
        // Returning true consumes the long press even when no clipboard service was found.
        return@setOnLongClickListener true
    }
}

@BindingAdapter("setAccountDescription")
fun AppCompatTextView.setAccountDescription(value: String?) {
    // Uses the same "036" test as setAccountName, so the label and the description always name the
    // same bank.
    text = String.format(
        context.getString(R.string.funding_options_account_description_label),
        context.getString(
            if (value == "036") R.string.zaldedex_name
            else R.string.banamex_name
        )
    )
}

@BindingAdapter("setAccountIcon")
fun AppCompatImageView.setAccountIcon(bankId: String?) {
    // A null id, or any id other than "036", gets the default icon.
    setImageResource(
        if (bankId == "036") R.drawable.ic_funding_zaldedex_account
        else R.drawable.ic_funding_bx
    )
}

@BindingAdapter("show")
fun showView(view: View, bool: Boolean) {
    if(bool) {
        view.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = View.GONE
    }
}
