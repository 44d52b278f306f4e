/*
 * Takes the screens response, stores it on the home view model, then shows the home onboarding
 * tooltip dialog and records it as shown.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse

internal class AwsScreensHandler(
    private val fragment: HomeFragment,
    private val storage: AppPreferenceRepository
) : (AwsAppSyncResponse) -> Unit {
    override fun invoke(it: AwsAppSyncResponse) {
        fragment.viewModel.screens = it

        try {
            val dialog = HomeTooltipOnboardingDialog()
            dialog.show(fragment.childFragmentManager, "")
            // This flag is cleared only after show returns; if show throws IllegalStateException
            // the flag keeps its value.
            storage.showHomeOnboardingTooltip = false
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }
}
