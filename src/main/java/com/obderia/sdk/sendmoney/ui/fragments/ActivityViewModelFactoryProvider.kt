/*
 * Returns the host activity's default ViewModel factory; requireActivity() throws if the fragment
 * is detached.
 */
package com.obderia.sdk.sendmoney.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
