package com.telrofen.welcome_sdk.ui.composables.incode_ui

import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** The SDK's snackbar: a message and, when actionText is given, one action button. */
@Composable
fun IncodeSnackbar(
    actionText: String?,
    onClickAction: () -> Unit,
    contentText: String,
) {
    Snackbar(
        action = actionText?.let { label ->
            { TextButton(onClick = onClickAction) { Text(label) } }
        },
    ) {
        Text(contentText)
    }
}
