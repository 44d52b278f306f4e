/*
 * Converts a Messaging into an AlertDialogState, then provides copy-based helpers that swap real
 * handlers in for the placeholder button actions.
 */
package com.zensavan.claro.pay.otp.presentation.utils

import com.zensavan.claro.pay.otp.presentation.components.alertdialog.AlertDialogState
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.AlertDialogStateUpdater
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.DialogButtonState
import com.zensavan.claro.pay.utilsclaro.domain.usecases.Messaging
import com.zensavan.claro.pay.utilsclaro.model.Image

/**
 * The first two entries of buttons become the primary and secondary labels. A primary button is
 * built even when the list is empty, while the secondary stays null unless a second entry exists.
 * Both handlers do nothing until replaced.
 */
internal fun Messaging.toAlertDialogState(): AlertDialogState = AlertDialogState(
    icon = Image.URL(url = this.icon),
    title = this.subject,
    message = this.message,
    primaryButton = DialogButtonState(
        text = buttons.getOrNull(0) ?: "",
        onClick = {}
    ),
    secondaryButton = buttons.getOrNull(1)?.let {
        DialogButtonState(
            text = it,
            onClick = {}
        )
    },
)

/**
 * Builds the plain mapping first, runs updateBlock on an AlertDialogStateUpdater wrapped around
 * it, and returns that updater's build() result.
 */
internal fun Messaging.toAlertDialogState(
    updateBlock: AlertDialogStateUpdater.() -> Unit
): AlertDialogState =
    AlertDialogStateUpdater(toAlertDialogState()).apply(updateBlock).build()

internal fun AlertDialogState.primaryButtonClick(onClick: () -> Unit): AlertDialogState =
    this.copy(primaryButton = primaryButton.copy(onClick = onClick))

/**
 * If there is no secondary button, the safe call keeps it null and the given handler is dropped.
 */
internal fun AlertDialogState.secondaryButtonClick(onClick: () -> Unit): AlertDialogState =
    this.copy(secondaryButton = secondaryButton?.copy(onClick = onClick))

internal fun AlertDialogState.onCloseButtonRequest(onClick: () -> Unit): AlertDialogState =
    this.copy(onCloseButtonRequest = onClick)
