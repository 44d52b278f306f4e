package com.zensavan.claro.pay.servicespay.viewmodels

/** Regresa a la pantalla anterior ante un error no recuperable */
private class UnrecoverableErrorAction(private val model: ConfirmDataCreditViewModel) : () -> Unit{
    override fun invoke() {
        // Leaves the screen instead of retrying, because the error cannot be recovered here.
        model.navigateUp()
    }

}
