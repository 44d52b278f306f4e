/*
 * Dismisses the fragment's PIN partner dialog if one exists; when it is null, nothing happens.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

internal class DismissPinPartnerDialogAction(
    private val fragment: HistoryClaroFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.pinPartnerDialog?.dismiss()
    }
}
