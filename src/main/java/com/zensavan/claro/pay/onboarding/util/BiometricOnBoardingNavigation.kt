/*
 * Closed set of events for the biometric onboarding flow: an enabled flag, an error dialog with a
 * request code, a navigation action with a Bundle, or a numbered next step.
 */
package com.zensavan.claro.pay.onboarding.util

import android.os.Bundle
import com.obderia.sdk.core.utils.AppError

sealed class BiometricOnBoardingNavigation {
    data class Behaviour(val isEnabled: Boolean): BiometricOnBoardingNavigation()
    data class AlertDialog(
        val error: AppError,
        val requestCode: Int
    ): BiometricOnBoardingNavigation()
    data class Action(
        val actionId: Int,
        val bundle: Bundle
    ): BiometricOnBoardingNavigation()
    data class NextStep(val valueStep: Int): BiometricOnBoardingNavigation()
}
