/*
 * Renders a one-time-code entry as a row of single-character boxes that together edit one string
 * held by the caller. OtpTextField splits the caller's value across length OtpCell boxes and turns
 * each cell's edit back into a whole new string through onValueChange. Whenever the string's
 * length changes, it moves focus to the cell after the last filled character. OtpCell cuts a
 * two-character edit in a filled box down to the newly typed character and turns Backspace
 * key-down into a request to drop the final character. The preview keeps the string in local state
 * so the row can be tried with a partly filled value.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensavan.claro.pay.otp.presentation.theme.black
import com.zensavan.claro.pay.otp.presentation.theme.nunitoBold

@Composable
fun OtpTextField(
    value: String,
    onValueChange: (String) -> Unit,
    length: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceEvenly,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // One requester per cell, remembered so the same focus targets are kept across recompositions.
    val focusRequesters = remember { List(length) { FocusRequester() } }
    val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier.clickable {
            // Tapping anywhere on the row focuses the next empty cell, capped at the last one:
            // with "123" and length 6 that is index 3, and with "123456" it is index 5.
            val index = value.length.coerceAtMost(length - 1)
            focusRequesters.getOrNull(index)?.requestFocus()
        },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        // Only the last filled cell and those after it are enabled, and cells up to the first
        // empty one get the dark border; for "123" cells 2 to 5 are enabled and cells 0 to 3 are
        // active.
        repeat(length) { index ->
            OtpCell(
                value = value.getOrNull(index)?.toString() ?: "",
                modifier = Modifier.focusRequester(focusRequesters[index]),
                enabled = index >= value.length - 1,
                active = index <= value.length,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                visualTransformation = visualTransformation,
                onValueChange = remember(index, value, onValueChange) {
                    { newValue ->
                        val updatedValue = if (index < value.length) {
                            // Typing into a filled cell overwrites that single character in place
                            // and keeps the string's length.
                            value.replaceRange(index, index + 1, newValue)
                        } else if (index == value.length) {
                            // Typing into the first empty cell appends, while a cell beyond it
                            // leaves the value unchanged.
                            value + newValue
                        } else value
                        onValueChange(updatedValue)
                    }
                },
                onDeleteValue = remember(onValueChange, value) { { onValueChange(value.dropLast(1)) } }
            )
        }
    }

    // Keyed on length, so focus moves forward after each append and back after each deletion, but
    // stays put when a digit is replaced in place.
    LaunchedEffect(value.length) {
        val index = value.length.coerceAtMost(length - 1)
        focusRequesters.getOrNull(index)?.requestFocus()
    }
}

@Composable
fun OtpCell(
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    active: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {},
    onDeleteValue: () -> Unit
) {
    val cellTextStyle = TextStyle.Default.copy(
        color = black,
        fontSize = 24.sp,
        fontFamily = nunitoBold,
        textAlign = TextAlign.Center,
        lineHeight = 32.sp
    )

    // Active cells get a black border and the rest a light grey one.
    val borderColor = if (active) Color.Black else Color(0xFFE3E2E2)

    Box(
        modifier = Modifier
            .size(45.dp)
            .background(Color.White, RoundedCornerShape(4.dp))
            .border(1.dp, borderColor, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = value,
            onValueChange = remember(value, onValueChange) {
                { newValue ->
                    // A filled cell receives two characters; keep only the newly typed one
                    if (newValue.length > 1) {
                        // If the cell holds "4" and the field reports "47", the old character
                        // leads, so "7" is kept; if it reports "74", "7" is taken from the front
                        // instead.
                        if (value == newValue.substring(0, 1))
                            onValueChange(newValue.substring(1, 2)) else onValueChange(
                            newValue.substring(0, 1)
                        )
                    } else {
                        onValueChange(newValue)
                    }
                }
            },
            modifier = modifier.onPreviewKeyEvent(onPreviewKeyEvent = remember(onDeleteValue) {
                {
                    // Backspace is consumed on key down and removes the last character of the
                    // whole value, whichever cell has focus; returning true keeps the text field
                    // from also handling the key.
                    if (it.key == Key.Backspace && it.type == KeyEventType.KeyDown) {
                        onDeleteValue()
                        true
                    } else {
                        false
                    }
                }
            }),
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            singleLine = true,
            textStyle = cellTextStyle,
            maxLines = 1,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OtpTextFieldPreview() {
    // Starts with three of six digits so the preview shows filled and empty cells together.
    var otp by remember {
        mutableStateOf("123")
    }

    val onValueChange: (String) -> Unit = { otp = it }

    OtpTextField(
        value = otp,
        onValueChange = onValueChange,
        length = 6,
        modifier = Modifier.fillMaxWidth()
    )
}
