/*
 * Commission info callback that first dismisses the information dialog, then runs the supplied
 * callback.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.InformationPartnerDialog

internal class ShowInfoCommission(
    private val infoDialog: InformationPartnerDialog,
    private val showDialogCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        infoDialog.dismiss()
        showDialogCallback.invoke()
    }
}
