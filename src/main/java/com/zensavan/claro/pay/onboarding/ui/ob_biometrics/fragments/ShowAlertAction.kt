/*
 * Alert-button callback that picks a follow-up action on the fragment from the ordinal of a
 * registration outcome.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.enums.RegisterOnboardingState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SdkMode

// type holds the ordinal of a RegisterOnboardingState
internal class ShowAlertAction(
    private val type: Int,
    private val fragment: ObBiometricsConfirmAddressDataFragment,
) : Function0<Unit> {
    override fun invoke() {
        // SUCCESS, ACCOUNTALREADY and any unmatched integer fall through the when and do nothing.
        when (type) {
            RegisterOnboardingState.CHANGENUMBER.ordinal -> {
                fragment.goToChangeNumberScreen()
            }
            RegisterOnboardingState.RENAPOERROR.ordinal -> {
                // SdkMode.STANDARD is set before startWelcomeFlow runs, so keep these two lines in
                // this order.
                IncodeWelcome.getInstance().setSdkMode(SdkMode.STANDARD)
                fragment.startWelcomeFlow()
            }
            RegisterOnboardingState.GENERALERROR.ordinal -> {
                fragment.backToMainActivity()
            }
        }
    }
}
