package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * A single-line text field without label, drawn with the given colours and padding. With
 * enableText false the text can't be typed (a dropdown shows its choice in it); isError draws
 * messageError under the field in the indicator colour.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldCustomUI(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enableText: Boolean = true,
    enabled: Boolean = true,
    isPassword: Boolean = false,
    style: TextStyle = TextStyle.Default,
    textColor: Color = colorValueDetail,
    trailingIcon: @Composable (() -> Unit)? = null,
    trailingActionIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    colorIndicator: Color = colorLineTextField,
    padding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
    contentPadding: PaddingValues = padding,
    messageError: String = "",
) {
    val interactionSource = remember { MutableInteractionSource() }
    val visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
    Column(modifier = modifier) {
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = !enableText,
            textStyle = style.copy(color = textColor),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colorIndicator),
        ) { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                trailingIcon = trailingIcon ?: trailingActionIcon,
                colors = colors,
                contentPadding = contentPadding,
            )
        }
        if (isError && messageError.isNotEmpty()) {
            Text(text = messageError, color = colorIndicator, fontSize = 12.sp, modifier = Modifier)
        }
    }
}
