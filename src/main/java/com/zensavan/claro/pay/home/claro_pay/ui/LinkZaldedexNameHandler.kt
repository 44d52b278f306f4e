/*
 * Finishes the Zaldedex link flow by saving the returned name to the profile, hiding the loader
 * and returning home.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import com.zensavan.claro.pay.home.R

internal class LinkZaldedexNameHandler(private val fragment: HomeFragment) : (String) -> Unit {

    override fun invoke(name: String) {
        fragment.viewModel.saveProfile(name)

        fragment.mNavInteraction?.showLoader(false)
        fragment.mNavInteraction?.onNavigationEvent(R.id.actionHome)
    }
}
