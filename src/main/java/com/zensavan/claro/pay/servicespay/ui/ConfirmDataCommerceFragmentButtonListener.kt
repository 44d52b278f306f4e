/*
 * Dialog button listener for the commerce confirmation screen: a positive click asks the
 * fragment's navigation callback to open the funding destination, and does nothing if that
 * callback is null.
 */
package com.zensavan.claro.pay.servicespay.ui

import com.zensavan.claro.pay.servicespay.R
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

class ConfirmDataCommerceFragmentButtonListener(private val fragment: ConfirmDataCommerceFragment) : InterfaceButtonClicMessage{
    override fun onClicPositiveButton() {
        fragment.mNavInteraction?.onNavigationEvent(R.id.actionFunding)
    }

}
