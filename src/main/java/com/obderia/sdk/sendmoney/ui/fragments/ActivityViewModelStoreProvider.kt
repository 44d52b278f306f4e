/*
 * Returns the host activity's ViewModelStore, so ViewModels are kept at activity scope.
 */
package com.obderia.sdk.sendmoney.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
