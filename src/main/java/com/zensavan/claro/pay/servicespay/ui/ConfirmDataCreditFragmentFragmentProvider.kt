/*
 * Function that always returns the fragment it was constructed with.
 */
package com.zensavan.claro.pay.servicespay.ui

import androidx.fragment.app.Fragment

internal class ConfirmDataCreditFragmentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
