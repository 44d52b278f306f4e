/*
 * Navigates to home through the fragment's navigation listener unless dismissAlert was true when
 * the action was built.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import com.zensavan.claro.pay.historyclaro.R

internal class NavigateHomeUnlessDismissedSecondAction(
    private val dismissAlert: Boolean,
    private val fragment: HistoryClaroFragment,
) : () -> Unit {
    override fun invoke() {
        if (!dismissAlert) {
            // When mNavInteraction is null, the call is skipped.
            fragment.mNavInteraction?.onNavigationEvent(R.id.actionHome)
        }
    }
}
