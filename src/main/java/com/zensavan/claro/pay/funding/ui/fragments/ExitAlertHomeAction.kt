/*
 * Sends the user home through the fragment's navigation callback when invoked, and does nothing if
 * that callback is null.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import com.zensavan.claro.pay.funding.R

internal class ExitAlertHomeAction(
    private val fragment: CreateCardFundingFragment
) : () -> Unit {
    override fun invoke() {
        handle()
    }

    private fun handle() {
        fragment.mNavInteraction?.onNavigationEvent(R.id.actionHome)
    }
}
