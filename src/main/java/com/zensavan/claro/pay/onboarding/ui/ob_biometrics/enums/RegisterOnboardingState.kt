/*
 * Outcomes of onboarding registration; ShowAlertAction matches on their ordinals, so declaration
 * order matters.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.enums

enum class RegisterOnboardingState {
    SUCCESS,
    ACCOUNTALREADY,
    CHANGENUMBER,
    RENAPOERROR,
    GENERALERROR
}
