/*
 * Lazily supplies the host activity's ViewModelStore, letting a fragment share view models with
 * its activity.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
