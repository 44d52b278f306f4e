/*
 * Returns the hosting activity's ViewModelStore, so view models are scoped to the activity.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Throws when the fragment has no activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
