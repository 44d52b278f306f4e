/*
 * On paste, after the default handling, empties the field and removes every input filter it had.
 */
package com.obderia.sdk.sendmoney.ui.fragments

import com.obderia.sdk.utils.ui.CopyPasteEditText
import com.obderia.sdk.utils.ui.CopyPasteListener

internal class SendMoneyFragmentPasteListener(
    private val text: CopyPasteEditText
) : CopyPasteListener {

    override fun onPaste() {
        super.onPaste()
        with(text) {
            setText("")
            filters = arrayOf()
        }
    }
}
