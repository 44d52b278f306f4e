/*
 * Provides two Compose date-entry fields that take up to eight digits and pass the caller either
 * the raw digits or, once all eight are typed, a slash-separated day/month/year string. Each field
 * keeps its own state for the typed value, the error flag, the error message and the bottom-line
 * flag, and hands that state to CalriFenOutLineTextField. Each edit passes a digits-only check,
 * then DateMasked.valueFormatValidator, and at eight digits DateMasked.existingDateValidator sets
 * the error. The focus listener adds an incomplete-date error when the field loses focus, and the
 * visual transformation reads the current error flag on every filter pass.
 */
package com.calrifen.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Controlled Date Text Field
 *
 * Supported properties:
 * - modifier: The form container control
 * - onChangeText: Action triggered by on change Date
 * - bottomLine: To show or not the decorative line on the selected state
 * - text: The initial value of the date text field
 * - error: To show or not the error message
 * - invalidDateErrorMessage: Date error message if the date is invalid, ex: 31/02/2021
 * - incompleteDateErrorMessage: Date error message if the date not complete, this is trigged when the
 *     user left the focus of the text field with the Date field partially filled
 */

object CalriFenTextField {
    /**
     * Shows the incomplete-date error on blur only when one to seven digits were typed, so leaving
     * the field empty shows no error.
     */
    @Composable
    fun DateText (
        modifier: Modifier = Modifier,
        onValueChange: (String) -> Unit,
        text: String,
        error: Boolean = false,
        bottomLine: Boolean = false,
        invalidDateErrorMessage: String? = null,
        incompleteDateErrorMessage: String? = null,
    ) {

        // Held with remember, not rememberSaveable, so the text argument is read only on first
        // composition. Later changes to it do not reach the field, and the typed value is not
        // restored when saved state is restored.
        val dateText = remember { mutableStateOf(TextFieldValue(text, TextRange(0))) }
        // Seeded once from error; after that only the input and focus handlers change it.
        val isError = rememberSaveable { mutableStateOf(error) }
        val isBottomLine = rememberSaveable { mutableStateOf(bottomLine) }
        // Matches digits only, including the empty string, so clearing the field is accepted while
        // any letter or separator rejects the whole edit.
        val regex = remember { Regex("^\\d*\$") }
        val messageError = rememberSaveable { mutableStateOf("") }

        CalriFenOutLineTextField(
            modifier = modifier.onFocusChanged {
                if (!it.isFocused && incompleteDateErrorMessage != null) {
                    // For example, blurring with "3102" (four digits) shows the incomplete
                    // message, while "" or "31022021" leave the current error as it is.
                    if (dateText.value.text.length < 8 && dateText.value.text.isNotEmpty()) {
                        messageError.value = incompleteDateErrorMessage
                        isError.value = true
                    }
                }
            },
            text = dateText.value,
            label = "Fecha de nacimiento",
            onValueChange = {
                if (regex.matches(
                        it.text
                    )
                ) {

                    // A ninth digit is dropped without updating dateText, so the field keeps its
                    // previous eight digits.
                    if (it.text.length <= 8) {
                        dateText.value = DateMasked.valueFormatValidator(it)
                        if (it.text.length == 8) {
                            val dd = it.text.substring(0, 2)
                            val mm = it.text.substring(2, 4)
                            val yyyy = it.text.substring(4, 8)
                            // For input "31022021" the caller receives "31/02/2021", while
                            // dateText keeps the digits without slashes.
                            onValueChange(
                                dd +
                                        "/" + mm +
                                        "/" + yyyy
                            )

                            // The invalid-date message is stored even when the date exists; it is
                            // shown only when isError becomes true.
                            if (invalidDateErrorMessage != null) {
                                messageError.value = invalidDateErrorMessage
                                isError.value = !DateMasked.existingDateValidator(dd, mm, yyyy)
                            } else {
                                isError.value = false
                            }
                        } else {
                            // Dropping below eight digits clears any error but leaves messageError
                            // holding its last text. The caller gets the digits as returned by
                            // valueFormatValidator.
                            isError.value = false
                            onValueChange(dateText.value.text)
                        }
                    }
                }
            },
            isError = isError.value,
            bottomLine = isBottomLine.value,
            messageError = messageError.value,
            visualTransformation = object : VisualTransformation {
                // Compose calls this each time it renders the text, so the mask follows the
                // current error flag.
                override fun filter(text: AnnotatedString): TransformedText {
                    return DateMasked.dateTransformation(text, isError.value)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }

    /**
     * Same as DateText, except that leaving the field with fewer than eight digits, empty
     * included, raises the incomplete error, but only after the field has held focus at least
     * once.
     */
    @Composable
    fun DateTextNewNip (
        modifier: Modifier = Modifier,
        onValueChange: (String) -> Unit,
        text: String,
        error: Boolean = false,
        bottomLine: Boolean = false,
        invalidDateErrorMessage: String? = null,
        incompleteDateErrorMessage: String? = null,
    ) {

        val dateText = remember { mutableStateOf(TextFieldValue(text, TextRange(0))) }
        val isError = rememberSaveable { mutableStateOf(error) }
        val isBottomLine = rememberSaveable { mutableStateOf(bottomLine) }
        val regex = remember { Regex("^\\d*\$") }
        val messageError = rememberSaveable { mutableStateOf("") }
        // Starts false, so focus callbacks that arrive before the user first focuses the field do
        // not raise the incomplete-date error.
        val initializedView = rememberSaveable { mutableStateOf(false) }
        CalriFenOutLineTextField(
            modifier = modifier.onFocusChanged {
                // The flag is read before the block below sets it. A focus gain cannot raise the
                // error anyway, because the check requires that the field is not focused.
                if (!it.isFocused && initializedView.value && incompleteDateErrorMessage != null) {
                    if (dateText.value.text.length < 8) {
                        messageError.value = incompleteDateErrorMessage
                        isError.value = true
                    }
                }
                // Once set, the flag stays true while its saved state lives, so every later blur
                // is checked.
                if (it.hasFocus) {
                    initializedView.value = true
                }
            },
            text = dateText.value,
            label = "Fecha de nacimiento",
            onValueChange = {
                if (regex.matches(
                        it.text
                    )
                ) {

                    if (it.text.length <= 8) {
                        dateText.value = DateMasked.valueFormatValidator(it)
                        if (it.text.length == 8) {
                            val dd = it.text.substring(0, 2)
                            val mm = it.text.substring(2, 4)
                            val yyyy = it.text.substring(4, 8)
                            onValueChange(
                                dd +
                                        "/" + mm +
                                        "/" + yyyy
                            )

                            if (invalidDateErrorMessage != null) {
                                messageError.value = invalidDateErrorMessage
                                isError.value = !DateMasked.existingDateValidator(dd, mm, yyyy)
                            } else {
                                isError.value = false
                            }
                        } else {
                            isError.value = false
                            onValueChange(dateText.value.text)
                        }
                    }
                }
            },
            isError = isError.value,
            bottomLine = isBottomLine.value,
            messageError = messageError.value,
            visualTransformation = object : VisualTransformation {
                override fun filter(text: AnnotatedString): TransformedText {
                    return DateMasked.dateTransformation(text, isError.value)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
