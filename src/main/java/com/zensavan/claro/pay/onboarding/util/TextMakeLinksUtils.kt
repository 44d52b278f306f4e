/*
 * String and TextView helpers: clickable substrings, date conversion between formats and epoch
 * millis, padding, gender-letter mapping, masking and bolding. Most helpers catch every exception
 * and return the input or an empty string instead of failing.
 */
package com.zensavan.claro.pay.onboarding.util

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = textPaint.linkColor
                textPaint.isFakeBoldText
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Collapses the selection to position 0 before running the caller's listener; the
                // cast holds because the span only lives in this TextView's text.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts one past the previous match, so links must be given in text order.
        // Repeated texts hit successive occurrences: "terms" twice in "terms and terms" gives
        // spans at 0 and 10.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // LinkMovementMethod routes touches to ClickableSpan.onClick; without it the spans would draw
    // but not respond.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}


/**
 * Appends zeros until the length is 13, so "12345" becomes "1234500000000"; strings of 13 or more
 * characters come back unchanged.
 */
val String.to13characters: String
    get() {

        var finalString = this

        try {
            // pad with trailing zeros up to 13 characters
            if (this.length < 13) {
                var fillChars = ""
                while ((fillChars.plus(this)).length < 13) {
                    fillChars = fillChars.plus("0")
                }
                finalString = this.plus(fillChars)
            }
        } catch (e: Exception) {

        }
        return finalString
    }

/**
 * Parses dd/MM/yyyy in the default time zone and returns noon of that day as epoch millis, or an
 * empty string if parsing fails.
 */
val String.toTimeStampMilis: String
    get() {

        var finalString = ""

        try {
            val inputFormat = SimpleDateFormat("dd/MM/yyyy")
            val date = inputFormat.parse(this)


            val mCalendar = java.util.Calendar.getInstance()
            mCalendar.time = date
            mCalendar.set(Calendar.HOUR_OF_DAY, 12)
            mCalendar.set(Calendar.MINUTE, 0)
            mCalendar.set(Calendar.SECOND, 0)
            finalString = mCalendar.timeInMillis.toString()

        } catch (e: Exception) {

        }
        return finalString
    }

/**
 * Converts yyyy-MM-dd to dd/MM/yyyy, so 2020-03-05 becomes 05/03/2020; input that fails to parse
 * is returned unchanged.
 */
val String.toAcceptedFormat: String
    get() {

        var finalString = this

        try {
            // Change the received date to accepted format
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(this)

            val outputFormat = SimpleDateFormat("dd/MM/yyyy")
            finalString = outputFormat.format(date)

        } catch (e: Exception) {

        }
        return finalString
    }

/**
 * Reads the string as epoch millis and formats it in the default time zone; non-numeric input
 * gives an empty string.
 */
val String.toHumanReadableDate: String
    get() {

        var finalString = ""

        try {
            val date = Date(this.toLong())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy")

            finalString = outputFormat.format(date)

        } catch (e: Exception) {
            finalString = ""
        }
        return finalString
    }

/**
 * Same as toHumanReadableDate but in UTC, so times near midnight can fall on a different day than
 * the local version.
 */
val String.toHumanReadableUTCDate: String
    get() {

        var finalString = ""

        try {
            val date = Date(this.toLong())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy")
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")



            finalString = outputFormat.format(date)

        } catch (e: Exception) {
            finalString = ""
        }
        return finalString
    }

val String.getGenderFromLetter: String
    get() {

        var finalString = ""

        try {
            finalString = when(this){
                "M" -> "H"
                "F" -> "M"
                else -> ""
            }

        } catch (e: Exception) {

        }
        return finalString
    }

/**
 * "1234567890" becomes "*****7890."; input shorter than four characters makes substring throw and
 * gives an empty string.
 */
val String.unmasked4LastCharacters: String
    get() {

        var finalString = ""

        try {
            finalString = "*****"+this.substring(this.length - 4)+"."
        } catch (e: Exception) {

        }
        return finalString
    }

/**
 * The bold span covers the whole string.
 */
val String.boldLine: CharSequence
    get() {
        var finalStringBold:CharSequence = ""
        try {
            val spannable = SpannableString(this)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, 0)
            finalStringBold = spannable

        }catch (e: Exception) {

        }
        return finalStringBold
    }
