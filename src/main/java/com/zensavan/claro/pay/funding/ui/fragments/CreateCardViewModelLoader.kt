/*
 * Gets the fragment-scoped CreateCardViewModel from ViewModelProviders, with a
 * BaseViewModelFactory wrapping CreateCardViewModelContextProvider, so an instance is built only
 * when the fragment's store has none.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel
import com.obderia.sdk.utils.BaseViewModelFactory

internal class CreateCardViewModelLoader(
   private val fragment: CreateCardFundingFragment
) : () -> CreateCardViewModel {
   override fun invoke(): CreateCardViewModel {
      return ViewModelProviders.of(
         fragment as Fragment,
         BaseViewModelFactory(CreateCardViewModelContextProvider(fragment))
      ).get(CreateCardViewModel::class.java)
   }
}
