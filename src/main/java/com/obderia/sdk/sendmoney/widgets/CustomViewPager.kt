/*
 * A ViewPager whose swiping starts off; while disabled, both touch handling and interception
 * return false, so drags neither change pages nor get taken from child views.
 * setSwipePagingEnabled(true) restores normal paging.
 */
package com.obderia.sdk.sendmoney.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var swipeEnabled = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) super.onInterceptTouchEvent(event) else false
    }

    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
}
