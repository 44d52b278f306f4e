/*
 * Maps an onboarding origin string to a three-entry map and publishes it through mainDestination.
 * The map holds the origin label, the navigation action id leading out of the main fragment, and
 * the number of steps.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel

import com.zensavan.claro.pay.credit_onboarding.R

/**
 * Función que evalua el origen para determinar el
 * número de pasos a dar y el destino de partida del onboarding
 */
fun CreditOnBoardingViewModel.loadDestination(origin: String) {
    // Matching is exact and case-sensitive. Both manual origins lead to personal step one with 8
    // steps, both confirm origins lead to confirm-personal with 4 steps, and curp leads to 7
    // steps. Any other origin falls back to the manual without-data entry and stores that label,
    // not the given one; for example, "CURP" yields origin "manual without-data" and 8 steps.
    val destination: Map<String, Any> = when(origin) {
        "curp" -> mapOf(
            "onBoardingOrigin" to "curp",
            "onBoardingDestination" to R.id.action_onBoardingMainFragment_to_onBoardingCurpStepOneFragment,
            "onBoardingNumberOfSteps" to 7
        )
        "manual without-data" -> mapOf(
            "onBoardingOrigin" to origin,
            "onBoardingDestination" to R.id.action_onBoardingMainFragment_to_onBoardingPersonalStepOneFragment,
            "onBoardingNumberOfSteps" to 8
        )
        "manual with-data" -> mapOf(
            "onBoardingOrigin" to origin,
            "onBoardingDestination" to R.id.action_onBoardingMainFragment_to_onBoardingPersonalStepOneFragment,
            "onBoardingNumberOfSteps" to 8
        )
        "confirm automatically" -> mapOf(
            "onBoardingOrigin" to origin,
            "onBoardingDestination" to R.id.action_onBoardingMainFragment_to_onBoardingConfirmPersonalFragment,
            "onBoardingNumberOfSteps" to 4
        )
        "confirm with-data" -> mapOf(
            "onBoardingOrigin" to origin,
            "onBoardingDestination" to R.id.action_onBoardingMainFragment_to_onBoardingConfirmPersonalFragment,
            "onBoardingNumberOfSteps" to 4
        )
        else -> mapOf(
            "onBoardingOrigin" to "manual without-data",
            "onBoardingDestination" to R.id.action_onBoardingMainFragment_to_onBoardingPersonalStepOneFragment,
            "onBoardingNumberOfSteps" to 8
        )
    }
    // The map's values are typed Any, so readers must cast both the action id and the step count
    // to Int.
    mainDestination.value = destination
}
