/*
 * Shows an indefinite no-network snackbar with a retry action whenever the caller sets the shared
 * boolean to true. The composable clears that flag itself when the snackbar is dismissed or its
 * action is tapped, and only the action path calls onClickRetry.
 */
package com.telrofen.welcome_sdk.ui.composables.retry_snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.composables.incode_ui.IncodeSnackbar

@Composable
fun RetrySnackbar(
    state: MutableState<Boolean>,
    onClickRetry: () -> Unit
) {
    // Only the snackbarHostState of this scaffold state is used; it links the effect below to the
    // host.
    val scaffoldState = rememberScaffoldState()
    rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(Color.Transparent)
    ) {
        val text = stringResource(id = R.string.onboard_sdk_no_network_snackbar_content_text)
        val actionLabel = stringResource(id = R.string.onboard_sdk_no_network_snackbar_action_text)

        // Keyed on the flag, so each false-to-true change starts a new showing, and a change while
        // showing cancels the pending showSnackbar.
        LaunchedEffect(state.value) {
            if (!state.value) return@LaunchedEffect
            // With Indefinite duration this suspends until the snackbar is dismissed or its action
            // is performed.
            val snackbarResult = scaffoldState.snackbarHostState.showSnackbar(
                message = text,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Indefinite,
            )
            when (snackbarResult) {
                SnackbarResult.Dismissed -> {
                    // Resetting the flag lets a later true change restart the effect.
                    state.value = false
                }

                SnackbarResult.ActionPerformed -> {
                    // Cleared before the callback, so a retry that sets the flag to true again
                    // triggers a fresh snackbar.
                    state.value = false
                    onClickRetry()
                }
            }
        }

        SnackbarHost(
            hostState = scaffoldState.snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) { snackbarData ->
            IncodeSnackbar(
                actionText = snackbarData.actionLabel,
                onClickAction = {
                    scaffoldState.snackbarHostState.currentSnackbarData?.performAction()
                },
                contentText = snackbarData.message,
            )
        }
    }
}
