package com.obderia.sdk.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Subclass of EditText that provides a CopyPasteListener. This listener provides several callbacks
 * to determine when the user is copying, cutting or pasting text into the EditText.
 */
class CopyPasteEditText : AppCompatEditText {
    private var mListener: CopyPasteListener? = null

    constructor(context: Context) : this(context, null)

    /**
     * Passing editTextStyle keeps the normal EditText look when built from code or XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addCopyPasteListener(listener: CopyPasteListener) {
        mListener = listener
    }

    /**
     * Listener callbacks fire before the default handling, so the clipboard has not yet changed
     * when they run.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            android.R.id.cut -> onCut()
            android.R.id.copy -> onCopy()
            android.R.id.paste -> onPaste()
        }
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
