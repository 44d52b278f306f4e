/*
 * Returns the fragment it was built with, wherever a fragment-producing lambda is needed.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(val viewModelsFragment: Fragment) :
    (()-> Fragment) {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }

}
