/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels kept in it live at
 * activity scope; requireActivity throws before attachment.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
