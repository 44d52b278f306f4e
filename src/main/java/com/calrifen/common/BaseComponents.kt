/*
 * Draws a labelled text field inside a fixed 56.dp box whose border is either a rounded outline or
 * a single line along the bottom, with an optional error message emitted after it. The TextField's
 * own borders are transparent, so the outer box border is the only visible outline. Its color
 * comes from remembered state that the end of the function sets from isError. A closed keyboard
 * clears focus.
 */
package com.calrifen.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The text is controlled by the caller: each edit goes to onValueChange and appears only once the
 * caller passes it back through text.
 */
@Composable
fun CalriFenOutLineTextField(
    modifier: Modifier = Modifier,
    text: TextFieldValue,
    label: String = "",
    onValueChange: (TextFieldValue) -> Unit,
    isError: Boolean = false,
    bottomLine: Boolean = false,
    messageError: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true
) {

    val focusRequester = FocusRequester()

    val focusManager = LocalFocusManager.current

    val keyboard by keyboardAsState()

    // Remembered across recompositions. The isError block at the end of this function rewrites it
    // on every composition, so this initial value matters only before that block first runs.
    var indicatorColor by remember {
        mutableStateOf(CalriFenColors.gray900)
    }

    var labelColor by remember {
        mutableStateOf(CalriFenColors.gray600)
    }

    var placeHolderColor by remember {
        mutableStateOf(CalriFenColors.gray900)
    }

    var labelColorGray by remember {
        mutableStateOf(CalriFenColors.gray600)
    }

    var textFieldTextColor by remember {
        mutableStateOf(CalriFenColors.gray900)
    }

    var placeHolderLabelColor by remember {
        mutableStateOf(CalriFenColors.gray600)
    }

    val density = LocalDensity.current

    // 1.dp is converted to pixels here for the bottom line shape, while the border width itself
    // stays 1.dp.
    val bottomLineThickness = with(density) { 1.dp.toPx() }

    // With bottomLine, the 1.dp stroke follows the strip from getBottomLineShape, so only the
    // bottom edge is outlined. Otherwise the whole box gets a rounded outline.
    val boxBorderModifier = if (bottomLine) {
        modifier
            .height(56.dp)
            .border(
                width = 1.dp,
                color = indicatorColor,
                shape = getBottomLineShape(bottomLineThickness)
            )
    } else {
        // RoundedCornerShape given a Float reads the corner size in pixels, so the radius is 12 px
        // at any density.
        modifier
            .height(56.dp)
            .border(
                width = 1.dp,
                color = indicatorColor,
                shape = RoundedCornerShape(12f)
            )
    }

    Box(
        modifier = boxBorderModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is applied to the Box only, so any size or padding it carries
        // takes effect once.
        TextField(
            value = text,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            textStyle = TextStyle(
                fontFamily = robotoFamily
            ),
            label = {
                Text(
                    text = label,
                    color = labelColorGray,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontFamily = robotoFamily
                    )
                )
            },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = textFieldTextColor,
                unfocusedBorderColor = Color.Transparent,
                focusedBorderColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
                cursorColor = CalriFenColors.red
            )
        )
    }

    // keyboard is state, so this check runs again whenever it changes. On Keyboard.Closed, focus
    // is cleared from the field.
    when (keyboard) {
        Keyboard.Closed -> focusManager.clearFocus()
        else -> Unit
    }

    // The border and typed text turn red here because errorBorderColor above is transparent and
    // would show no error outline itself. The message Text is a sibling of the Box, so where it
    // lands depends on the caller's layout, for example below the box in a Column.
    if (isError) {
        indicatorColor = CalriFenColors.red
        placeHolderColor = CalriFenColors.red
        textFieldTextColor = CalriFenColors.red
        Text(
            text = messageError, modifier = Modifier.padding(
                start = 16.dp,
                top = 4.dp
            ), color = CalriFenColors.red, style = MaterialTheme.typography.caption
        )
    } else {
        // Resetting the colors here means that clearing isError brings back the gray border and
        // text.
        indicatorColor = CalriFenColors.gray900
        placeHolderColor = CalriFenColors.gray900
        textFieldTextColor = CalriFenColors.gray900
    }
}

// Thin strip along the bottom edge, used to draw only a bottom border line.
fun getBottomLineShape(bottomLineThickness: Float): Shape {
    // Traces a rectangle from bottom-left to bottom-right, up by the thickness, then back to the
    // left. For example, with a height of 112 px and a thickness of 2 px, the strip covers y 110
    // to 112 across the full width.
    return GenericShape { size, _ ->
        this.moveTo(0f, size.height)
        this.lineTo(size.width, size.height)
        this.lineTo(size.width, size.height - bottomLineThickness)
        this.lineTo(0f, size.height - bottomLineThickness)
    }
}
