/*
 * Callback that dismisses the given alert sheet; it behaves exactly like DismissAlertSecondAction.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment

internal class DismissAlertFirstAction(
    private val alert: CustomAlertDialogSheetFragment,
) : Function0<Unit> {
    override fun invoke() {
        alert.dismiss()
    }
}
