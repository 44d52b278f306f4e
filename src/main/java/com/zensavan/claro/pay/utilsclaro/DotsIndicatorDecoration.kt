package com.zensavan.claro.pay.utilsclaro

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a row of page dots under a horizontal list, one dot per [itemsPerPage] items, the dot of
 * the first visible item's page in [colorActive].
 */
class DotsIndicatorDecoration(
    private val radius: Int,
    private val padding: Int,
    private val indicatorHeight: Int,
    private val colorInactive: Int,
    private val colorActive: Int,
    private val itemsPerPage: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: return
        val pages = (itemCount + itemsPerPage - 1) / itemsPerPage
        if (pages <= 1) return
        val width = pages * radius * 2 + (pages - 1) * padding
        var x = (parent.width - width) / 2f + radius
        val y = parent.height - indicatorHeight / 2f
        val first = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val activePage = if (first < 0) 0 else first / itemsPerPage
        for (page in 0 until pages) {
            paint.color = if (page == activePage) colorActive else colorInactive
            c.drawCircle(x, y, radius.toFloat(), paint)
            x += radius * 2 + padding
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight + radius * 2
    }
}
