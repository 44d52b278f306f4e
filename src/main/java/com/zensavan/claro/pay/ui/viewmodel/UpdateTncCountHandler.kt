/*
 * Passes each TncEvent straight through to MainViewModel.onTncEvent, the same routing that
 * SetTncHandler uses.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.domain.SetTncUseCase

class UpdateTncCountHandler(private val viewModel: MainViewModel) : (SetTncUseCase.TncEvent)->Unit {
    override fun invoke(p0: SetTncUseCase.TncEvent) {
        viewModel.onTncEvent(p0)

    }

}
