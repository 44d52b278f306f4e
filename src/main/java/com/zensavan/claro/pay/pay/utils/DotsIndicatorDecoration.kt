package com.zensavan.claro.pay.pay.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page dots under a horizontal paged list: one dot per item, the first visible item's dot drawn
 * in colorActive. Leaves dotsHeight of room under every item for them.
 */
class DotsIndicatorDecoration(
    private val radius: Int,
    private val dotsSize: Int,
    private val dotsHeight: Int,
    private val colorInactive: Int,
    private val colorActive: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: return
        if (itemCount <= 1) return
        // dots are spaced by one dot size and centred under the list
        val totalWidth = dotsSize * itemCount + dotsSize * (itemCount - 1)
        var x = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - dotsHeight / 2f
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until itemCount) {
            paint.color = if (i == active) colorActive else colorInactive
            c.drawCircle(x, y, radius.toFloat(), paint)
            x += dotsSize * 2
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = dotsHeight
    }
}
