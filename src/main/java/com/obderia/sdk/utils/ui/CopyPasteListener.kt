package com.obderia.sdk.utils.ui

/**
 * Allows for listening to when an EditText is copied, cut and pasted from.
 */
interface CopyPasteListener {
    /**
     * Empty defaults let a listener implement just the events it needs.
     */
    fun onCut() {}
    fun onCopy() {}
    fun onPaste() {}
}
