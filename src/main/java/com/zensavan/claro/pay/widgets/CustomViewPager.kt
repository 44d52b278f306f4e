/*
 * Disables swiping on a ViewPager by default: while it is off, touches are neither intercepted nor
 * handled, so child views still receive them and pages change only through code.
 */
package com.zensavan.claro.pay.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(
    context: Context, attrs: AttributeSet
) : ViewPager(context, attrs) {
    private var swipeEnabled = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    /**
     * Passing true hands touches back to ViewPager's normal handling.
     */
    fun setSwipePagingEnabled(value: Boolean) {
        swipeEnabled = value
    }

}
