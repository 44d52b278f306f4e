/*
 * Returns AppPreferenceRepository.getInstance for the fragment's context, so it works only while
 * the fragment is attached.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import com.obderia.sdk.core.data.repository.AppPreferenceRepository

internal class AppPreferenceLoader(
   private val fragment: CreateCardFundingFragment
) : () -> AppPreferenceRepository {
   override fun invoke() = AppPreferenceRepository.getInstance(fragment.requireContext())
}
