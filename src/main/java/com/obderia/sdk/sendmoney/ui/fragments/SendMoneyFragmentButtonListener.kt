/*
 * A positive-button click navigates to actionFunding through the fragment's mNavInteraction;
 * nothing happens when that is null.
 */
package com.obderia.sdk.sendmoney.ui.fragments

import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

internal class SendMoneyFragmentButtonListener(private val fragment: SendMoneyFragment) :
    InterfaceButtonClicMessage {

    override fun onClicPositiveButton() {
        fragment.mNavInteraction?.onNavigationEvent(R.id.actionFunding)
    }
}
