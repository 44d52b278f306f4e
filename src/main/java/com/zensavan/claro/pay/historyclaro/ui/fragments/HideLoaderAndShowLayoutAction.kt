/*
 * Ends the loading state: it hides the loader modal, then makes the main constraint layout
 * visible.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import android.view.View
import com.obderia.sdk.utils.hideLoaderModal

internal class HideLoaderAndShowLayoutAction(
    private val fragment: HistoryClaroFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoaderModal()
        fragment.binding.constraintLayout2.visibility = View.VISIBLE
    }
}
