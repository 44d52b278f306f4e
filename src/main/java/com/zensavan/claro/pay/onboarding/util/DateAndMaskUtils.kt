package com.zensavan.claro.pay.onboarding.util

import android.text.Html
import android.text.Spanned
import java.text.SimpleDateFormat
import java.util.Locale

private const val HUMAN_DATE_FORMAT = "dd/MM/yyyy"
private const val ACCEPTED_DATE_FORMAT = "yyyy-MM-dd"

/**
 * "21/01/1978" gives "1978-01-21"; text that is not a "dd/MM/yyyy" date is returned unchanged.
 */
fun String.getToAcceptedFormat(): String {
    val date = SimpleDateFormat(HUMAN_DATE_FORMAT, Locale.US).apply { isLenient = false }
        .runCatching { parse(this@getToAcceptedFormat) }.getOrNull() ?: return this
    return SimpleDateFormat(ACCEPTED_DATE_FORMAT, Locale.US).format(date)
}

/**
 * The date ("dd/MM/yyyy" or "yyyy-MM-dd") as epoch milliseconds in text, or "" when it is neither.
 */
fun String.getToTimeStampMilis(): String {
    val pattern = if (contains('-')) ACCEPTED_DATE_FORMAT else HUMAN_DATE_FORMAT
    val date = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
        .runCatching { parse(this@getToTimeStampMilis) }.getOrNull() ?: return ""
    return date.time.toString()
}

/**
 * Only the last four characters, e.g. "5512345678" gives "5678".
 */
fun getUnmasked4LastCharacters(value: String): String = value.takeLast(4)

fun getBoldLine(text: String): Spanned =
    Html.fromHtml("<b>$text</b>", Html.FROM_HTML_MODE_LEGACY)
