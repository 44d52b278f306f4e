/*
 * A closed set of onboarding navigation events, so a `when` over them can be exhaustive: an error
 * alert, an action id, an enabled flag or a step number.
 */
package com.zensavan.claro.pay.credit_onboarding.utils

import com.obderia.sdk.core.utils.AppError

sealed class CreditOnBoardingNavigation{
    data class AlertDialog(val error: AppError): CreditOnBoardingNavigation()
    data class Action(val actionId:Int): CreditOnBoardingNavigation()
    data class Behaviour(val isEnabled:Boolean): CreditOnBoardingNavigation()
    data class NextStep(val valueStep: Int) : CreditOnBoardingNavigation()
}
