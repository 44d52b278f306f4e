/*
 * Shows a popup as wide as the screen with a text message, placed directly above the anchor view
 * and closed by a touch outside it.
 */
package com.zensavan.claro.pay.ticket.extensions

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.zensavan.claro.pay.ticket.R
import com.obderia.sdk.utils.dp

/**
 * Shows a popup with the given text placed above this view.
 */
fun View.tooltip(text: String) {
    val inflater = LayoutInflater.from(context)
    // The parent only supplies layout params; the view is not attached to it, because the
    // PopupWindow hosts it.
    val view = inflater.inflate(
        R.layout.popup_simple,
        this.parent as? ViewGroup,
        false,
    )

    val popupWindow = PopupWindow(
        view,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
    )

    // The measure step below uses the system screen width as its limit, so the measured height
    // reflects how the text wraps at that width.
    val mScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels

    val txtPopup: TextView = popupWindow.contentView.findViewById(R.id.txt_popup)
    txtPopup.text = text

    // Measure the popup view to position it above this view
    popupWindow.contentView.measure(
        View.MeasureSpec.makeMeasureSpec(mScreenWidth, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )

    popupWindow.elevation = 8.dp
    popupWindow.isOutsideTouchable = true
    // Being focusable and outside-touchable lets an outside tap or the back key close the popup.
    popupWindow.isFocusable = true
    // showAsDropDown places the popup below the anchor, so the negative y offset lifts it by its
    // own height plus the anchor's; for example, a 120px popup over a 48px view gets -168.
    popupWindow.showAsDropDown(
        this,
        0,
        -(popupWindow.contentView.measuredHeight + this.height),
        Gravity.TOP + Gravity.START,
    )
}
