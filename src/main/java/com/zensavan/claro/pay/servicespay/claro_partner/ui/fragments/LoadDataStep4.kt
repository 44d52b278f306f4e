package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

/**
 * Callback that intentionally does nothing when invoked.
 */
internal class LoadDataStep4 : () -> Unit {
    override fun invoke() {

    }
}
