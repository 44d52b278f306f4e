/*
 * Renders an IDE preview of CalriFenTextField.DateText inside MaterialTheme, in a full-width
 * column padded by 20 dp and aligned to the top start. The file-level JvmName fixes the name of
 * the generated JVM class.
 */
@file:JvmName("CalriFenTextFieldKt")

package com.calrifen.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun previewDateText() {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text is fixed to empty and every change is dropped, so the preview stays on an
            // empty field with both error messages supplied.
            CalriFenTextField.DateText(
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {  },
                text = "",
                invalidDateErrorMessage = "invalido",
                incompleteDateErrorMessage = "incompleto"
            )
        }
    }
}
