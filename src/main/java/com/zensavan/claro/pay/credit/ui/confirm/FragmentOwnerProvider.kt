package com.zensavan.claro.pay.credit.ui.confirm

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment as the view model store owner.
 */
class FragmentOwnerProvider(private val viewModelsFragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment that was passed in.
     */
    override fun invoke() = viewModelsFragment
}
