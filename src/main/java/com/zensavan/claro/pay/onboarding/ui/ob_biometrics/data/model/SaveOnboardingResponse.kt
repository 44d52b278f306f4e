/*
 * Save-onboarding outcome: flag, code and messages, defaulting to false, 0 and empty.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model

data class SaveOnboardingResponse(
    val saveOnbordingBiometrics: Boolean = false,
    val code: Int = 0,
    val error: String = "",
    val description: String = "",
)
