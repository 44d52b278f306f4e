/*
 * A WebView that, on every touch event, asks its parents not to intercept the gesture, so an
 * enclosing scrolling container cannot take over scrolling inside it.
 */
package com.zensavan.claro.pay.claro_core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * [CustomWebView] - [WebView]
 */
class CustomWebView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = android.R.attr.webViewStyle) : WebView(
    context, attributeSet, defStyle
){
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
