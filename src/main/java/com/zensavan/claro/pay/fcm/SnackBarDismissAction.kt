package com.zensavan.claro.pay.fcm

/** Acción vacía del snackbar. */
object SnackBarDismissAction : () -> Unit {
    /**
     * Does nothing, because the snackbar needs an action but closing it requires no extra work.
     */
    override fun invoke() {}
}
