/*
 * Lazily supplies the host activity's default ViewModel factory, so fragment view models can be
 * activity-scoped.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
