/*
 * Callback that dismisses the given alert sheet, with the same behavior as
 * DismissAlertFirstAction.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment

internal class DismissAlertSecondAction(
    private val alert: CustomAlertDialogSheetFragment,
) : Function0<Unit> {
    override fun invoke() {
        alert.dismiss()
    }
}
