/*
 * Extensions for card funding forms that validate emails and expiry dates, detect a card brand
 * from its digits, and reformat card, CLABE and expiry text as it is typed. They also mask account
 * numbers and wire text-change lambdas to an EditText. The brand check feeds addCardFormat, which
 * uses it to choose Amex 4-6-5 grouping and a 17-character cap. The services factory helpers
 * resolve a Context and build a NetworkServicesFactory from it.
 */
package com.zensavan.claro.pay.funding.extensions

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.funding.data.network.NetworkServicesFactory
import java.util.Calendar
import java.util.regex.Pattern

fun TextView.clear() {
    text = ""
}

fun String.isEmailValid(): Boolean {
    return PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isEmailValidWithPattern(): Boolean {

    val pattern = Pattern
        .compile(
            "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        )
    val matcher = pattern.matcher(this)

    return matcher.matches()
}

fun String.getCardBrand(): String {
    // Only spaces are dropped before matching, so any other separator such as a dash makes every
    // pattern fail.
    val cardNumClean = this.replace(" ", "")
    val visa = Pattern.compile("^4[0-9]*$")
    val mastercard = Pattern.compile("^5[1-5][0-9]{0,}|222[1-9][0-9]{0,}|22[3-9][0-9]{0,}|2[3-6][0-9]{0,}|27[01][0-9]{0,}|2720[0-9]{0,}$")
    val amex = Pattern.compile("^3[47][0-9]*$")
    val carnet = Pattern.compile("^506[0-9]{13}$")

    // Checks run in order and the first match wins. The Visa, Mastercard and Amex patterns accept
    // any digit count, so partial input such as "37" already yields Amex, while Carnet needs
    // exactly 16 digits starting with 506. No match gives an empty string.
    return when {
        visa.matcher(cardNumClean).matches() -> {
            "Visa"
        }
        mastercard.matcher(cardNumClean).matches() -> {
            "Mastercard"
        }
        amex.matcher(cardNumClean).matches() -> {
            "Amex"
        }

        carnet.matcher(cardNumClean).matches() -> {
            "Carnet"
        }
        else -> ""
    }
}

fun EditText.addCardFormat(s: CharSequence, edt: EditText) {
    val textValue = s.toString()
    val amex = textValue.getCardBrand() == "Amex"
    // Every non-digit is stripped, so the grouping is rebuilt from scratch on each change.
    val cardNumberClean = Regex("\\D").replace(textValue, "")
    @Suppress("USELESS_CAST")
    val cardNumberCleanFinal = if (amex) {
        // Amex numbers are grouped 4-6-5
        val pattern = Regex("(\\d{0,4})(\\d{0,6})(\\d{0,5})")
        val replacement = "$1 $2 $3"
        pattern.replace(cardNumberClean, replacement).trim()
    } else {
        // Inserts three spaces after each full group of four that is followed by another digit, so
        // "41111111" becomes "4111   1111" with no trailing gap.
        val pattern = Regex("(\\d{4})(?=\\d)")
        pattern.replace(cardNumberClean, "$1   ")
    } as String
    if (amex) {
        // Amex gets a 17-character cap (15 digits plus two spaces), and this assignment replaces
        // the whole filter array. Other brands only drop a 17-length cap, so their wider spacing
        // is not truncated.
        this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(17))
    } else {
        this.filters = this.filters.filterNot { it is InputFilter.LengthFilter && it.max == 17 }.toTypedArray()
    }
    // Rewriting only when the text differs makes a pass over already formatted text do nothing.
    // This stops the loop if this runs from a text watcher that setText fires again.
    if (textValue != cardNumberCleanFinal) {
        setText(cardNumberCleanFinal)
        // If a filter shortened the new text, the formatted length can exceed the field, so the
        // cursor falls back to the end of edt's text.
        try {
            setSelection(cardNumberCleanFinal.length)
        } catch (e: IndexOutOfBoundsException) {
            setSelection(edt.text.length)
        }
    }
}


fun EditText.addValidityFormat(valueParam: CharSequence) {
    var value = valueParam
    val initialCursorPosition = this.selectionStart
    // Existing slashes are removed and one is reinserted after the two month digits, so "1225" and
    // "12/25" both become "12/25".
    value = value.toString().replace("/", "")
    val stringBuilder = StringBuilder(value)
    if (stringBuilder.length > 2) {
        stringBuilder.insert(2, "/")
    }
    setText(stringBuilder.toString())
    try {
        // When this pass added the slash, the cursor moves one right to skip it. The exception is
        // a cursor at position 1 in text of four or more characters, which stays put.
        if (!valueParam.contains("/") && stringBuilder.contains("/")) {
            if (stringBuilder.length >= 4 && initialCursorPosition == 1) {
                setSelection(initialCursorPosition)
            } else {
                setSelection(initialCursorPosition + 1)
            }
        } else {
            setSelection(initialCursorPosition)
        }
    } catch (e: IndexOutOfBoundsException) {
        setSelection(initialCursorPosition - 1)
    }
}


// Replaces any existing filter of the same type with the given one
fun EditText.addFilter(filter: InputFilter) {
    this.filters = when {
        !this.filters.isNullOrEmpty() -> {
            this.filters.toMutableList().apply {
                // Matching is by exact runtime class, so a filter of a subclass or another type
                // stays in place.
                removeAll { it::class.java == filter::class.java }
                add(filter)
            }.toTypedArray()
        }
        else -> arrayOf(filter)
    }
}

/**
 * Only an 18-digit value is grouped, 4-4-4-4-2. Each insert index counts the spaces already added,
 * so "012345678901234567" becomes "0123 4567 8901 2345 67". Other lengths come back with spaces
 * removed.
 */
fun String.formatClabeInfo(): String {
    val textValue = this.replace(" ", "")
    if (textValue.isEmpty())
        return ""
    if (textValue.length != 18)
        return textValue
    val stringBuilder = StringBuilder(textValue).apply {
        insert(4, " ")
        insert(9, " ")
        insert(14, " ")
        insert(19, " ")
    }
    return stringBuilder.toString()
}

fun String.formatCardInfo(): String {
    // Adds a space after every four characters except a group that ends the string, so sixteen
    // digits give four groups with no trailing space.
    return this.replace(" ", "").replace(".{4}(?!$)".toRegex(), "$0 ")
}

/**
 * Values longer than four characters keep only the last four behind a fixed prefix. Shorter values
 * are returned as is, and null yields an empty string.
 */
fun String?.maskAccountNumber(): String {
    this?.let {
        return if (this.length > 4)
            "********* ${this.takeLast(4)}"
        else
            this
    }
    return ""
}

fun EditText.onTextChange(
    after: ((Editable?) -> Unit)? = null,
    before: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    on: ((CharSequence?, Int, Int, Int) -> Unit)? = null
) {
    // A null lambda makes its watcher method a no-op. Each call adds another watcher, so repeated
    // calls stack listeners.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            after?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            before?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            on?.invoke(s, start, before, count)
        }
    })
}

fun Activity.getServicesFactory() = applicationContext.getServicesFactory()

fun Fragment.getServicesFactory() = requireContext().getServicesFactory()

/**
 * Each call builds a new factory; the Activity variant passes its application context rather than
 * the activity itself.
 */
fun Context.getServicesFactory() = NetworkServicesFactory(this)

fun String.isValidExpirationDate(): Boolean {
    if (TextUtils.isEmpty(this))
        return false
    // Requires five characters that split on '/' into digit-only parts before any number is
    // parsed.
    if (this.length !=5) return false
    val pieces = this.split("/")
    if (!(pieces.size >= 2
                && TextUtils.isDigitsOnly(pieces[0])
                && TextUtils.isDigitsOnly(pieces[1])
                )
    ) return false
    val month = Integer.parseInt(pieces[0])
    val year = Integer.parseInt(pieces[1])
    var currYear = Calendar.getInstance().get(Calendar.YEAR)
    // The four-digit current year is reduced to its last two digits. Equal years fall through to
    // the month check, and smaller years fail.
    currYear %= 100
    if (year < currYear) return false
    if (year == currYear) {
        // Calendar.MONTH is zero-based; the current month is still valid.
        if (month < Calendar.getInstance().get(Calendar.MONTH) + 1) return false
    }
    // The month range is checked after the year, so an out-of-range month such as 13 fails here
    // even with a future year.
    if (month < 1 || month > 12) return false
    return true
}
