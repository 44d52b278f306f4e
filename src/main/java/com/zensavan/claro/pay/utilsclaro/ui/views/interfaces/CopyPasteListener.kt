/*
 * Copy, cut and paste callbacks, each a no-op unless overridden.
 */
package com.zensavan.claro.pay.utilsclaro.ui.views.interfaces

interface CopyPasteListener {
    fun onCopy() {}
    fun onCut() {}
    fun onPaste() {}
}
