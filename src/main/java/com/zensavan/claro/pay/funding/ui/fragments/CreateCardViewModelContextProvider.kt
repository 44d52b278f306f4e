/*
 * Builds a new CreateCardViewModel from the fragment's context and is passed as the factory input
 * by CreateCardViewModelLoader.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel

internal class CreateCardViewModelContextProvider(
   private val fragment: CreateCardFundingFragment
) : () -> CreateCardViewModel {
   override fun invoke(): CreateCardViewModel = CreateCardViewModel(fragment.requireContext())
}
