package com.calrifen.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date field's mask: the user types up to eight digits (ddMMyyyy) and sees them as dd/MM/yyyy.
 */
object DateMasked {

    /** Keeps the typed digits with the cursor at their end. */
    fun valueFormatValidator(value: TextFieldValue): TextFieldValue =
        value.text.filter { it in '0'..'9' }.take(8).let { value.copy(text = it, selection = TextRange(it.length)) }

    /** Whether day, month and year name a date that exists (31/02 does not). */
    fun existingDateValidator(day: String, month: String, year: String): Boolean =
        try {
            SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse("$day/$month/$year")
            year.length == 4
        } catch (e: ParseException) {
            false
        }

    /** Shows the digits with a slash after the day and after the month, in the error colour on error. */
    fun dateTransformation(text: AnnotatedString, isError: Boolean): TransformedText {
        val digits = text.text.take(8)
        val masked = buildString {
            digits.forEachIndexed { index, c ->
                append(c)
                if ((index == 1 || index == 3) && index < digits.length - 1) append('/')
            }
        }
        val styled = if (isError) {
            AnnotatedString(masked, listOf(AnnotatedString.Range(SpanStyle(color = CalriFenColors.red), 0, masked.length)))
        } else {
            AnnotatedString(masked)
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = when {
                offset <= 2 -> offset
                offset <= 4 -> offset + 1
                else -> offset + 2
            }.coerceAtMost(masked.length)

            override fun transformedToOriginal(offset: Int): Int = when {
                offset <= 2 -> offset
                offset <= 5 -> offset - 1
                else -> offset - 2
            }.coerceIn(0, digits.length)
        }
        return TransformedText(styled, mapping)
    }
}
