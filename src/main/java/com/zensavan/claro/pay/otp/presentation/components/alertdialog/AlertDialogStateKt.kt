/*
 * Adds update, which returns a copy of a dialog state after applying builder-style changes from a
 * block.
 */
@file:JvmName("AlertDialogStateKt")

package com.zensavan.claro.pay.otp.presentation.components.alertdialog

fun AlertDialogState.update(updateBlock: AlertDialogStateUpdater.() -> Unit): AlertDialogState {
    val updater = AlertDialogStateUpdater(this)
    updater.updateBlock()
    return updater.build()
}
