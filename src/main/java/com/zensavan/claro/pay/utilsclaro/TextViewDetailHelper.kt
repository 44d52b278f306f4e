/*
 * Turns an ImageView into a toggle that shows or hides a detail TextView and rotates the arrow 180
 * degrees while the detail is open. The open flag starts from the detail's visibility at
 * construction, and the init block registers the helper as the ImageView's click listener.
 */
package com.zensavan.claro.pay.utilsclaro

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TextViewDetailHelper(
    val dropDown: ImageView,
    val detail: TextView,
    val viewGroup: ViewGroup? = null
) : View.OnClickListener {

    var isOpen = detail.visibility == View.VISIBLE
        private set

    init {
        dropDown.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        isOpen = !isOpen
        if (isOpen) {
            openDetail()
        } else {
            closeDetail()
        }
    }

    /**
     * isOpen changes only in onClick. Calling openDetail or closeDetail directly leaves the flag
     * as it was, so the next click toggles from that value.
     */
    fun openDetail() {
        dropDown.rotation = 180f
        detail.visibility = View.VISIBLE
    }

    fun closeDetail() {
        dropDown.rotation = 0f
        detail.visibility = View.GONE
    }
}
