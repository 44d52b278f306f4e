/*
 * Extends AppCompatEditText to tell one registered CopyPasteListener when the user picks cut, copy
 * or paste from the text context menu. The callback runs before the platform handles the action,
 * so the listener sees the text and clipboard as they were before it.
 */
package com.zensavan.claro.pay.utilsclaro.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.zensavan.claro.pay.utilsclaro.ui.views.interfaces.CopyPasteListener

class CopyPasteEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle): AppCompatEditText(context, attrs, defStyleAttr) {

    private var mListener: CopyPasteListener? = null

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun addCopyPasteListener(listener: CopyPasteListener) {
        mListener = listener
    }
    override fun onTextContextMenuItem(id: Int): Boolean {

        when (id) {
            android.R.id.cut -> onCut()
            android.R.id.copy -> onCopy()
            android.R.id.paste -> onPaste()
        }

        // Every menu id, matched or not, still goes to the platform, and its result is returned
        // unchanged.
        return super.onTextContextMenuItem(id)
    }

    private fun onPaste() {
        mListener?.onPaste()
    }

    private fun onCopy() {
        mListener?.onCopy()
    }

    private fun onCut() {
        mListener?.onCut()
    }

}
