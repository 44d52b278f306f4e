/*
 * A FrameLayout tab, tinted from styled attributes, with an indicator pinned to its bottom centre,
 * that the user can drag taller within a fixed limit. Once the view is attached, a touch listener
 * built from the measured height stretches the tab with the finger. On release, it animates the
 * tab back to that height and then calls the callback stored by setOnTrigger. The callback is the
 * only state shared between the view and the listener. Drag offset and scroll parent are kept per
 * gesture inside the listener.
 */
package com.obderia.sdk.utils.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat

import com.obderia.sdk.utils.R

import kotlin.math.max
import kotlin.math.min

/**
 * Pull tab view that invokes the trigger callback after being dragged and released.
 */
class PullTabTrigger @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Extra pixels the tab may grow past its resting height, read from the attribute or the
     * default dimension.
     */
    private val draggableHeight: Float

    private var onTrigger: (() -> Unit)? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PullTabTrigger)
        draggableHeight = ta.getDimension(R.styleable.PullTabTrigger_draggableHeight,
                context.resources.getDimension(R.dimen.default_draggable_height))
        val indicatorWidth = ta.getDimension(R.styleable.PullTabTrigger_indicatorWidth, resources.getDimension(R.dimen.drag_indicator_width))
        val backgroundColor = ta.getColor(R.styleable.PullTabTrigger_backgroundColor,
                ContextCompat.getColor(context, R.color.colorPrimary))
        val indicatorColor = ta.getColor(R.styleable.PullTabTrigger_indicatorColor,
                ContextCompat.getColor(context, R.color.colorAccent))
        ta.recycle()

        // The tab background is tinted with the attribute colour; the non-null assertion throws if
        // the drawable cannot be loaded.
        background = AppCompatResources.getDrawable(context, R.drawable.tab_bkg)!!.apply {
            DrawableCompat.setTint(this, backgroundColor)
        }

        val indicatorDefaultHeight = resources.getDimensionPixelSize(R.dimen.drag_indicator_height)
        val indicatorDrawable = AppCompatResources.getDrawable(context, R.drawable.drag_indicator)!!.apply {
            DrawableCompat.setTint(this, indicatorColor)
        }
        val indicator = View(context).apply {
            background = indicatorDrawable
            layoutParams = LayoutParams(indicatorWidth.toInt(), indicatorDefaultHeight).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bottomMargin = resources.getDimensionPixelSize(R.dimen.drag_indicator_margin)
            }
        }
        addView(indicator)

        indicator.layoutParams.height = indicatorDefaultHeight

        ViewCompat.setElevation(this, resources.getDimension(R.dimen.pull_tab_trigger_elevation))
    }

    fun setOnTrigger(function: () -> Unit) {
        onTrigger = function
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Posted so that the measured height is available when the listener is created.
        post {
            // The measured height is captured once as the resting height, so later size changes do
            // not reach the listener.
            setOnTouchListener(DragListener(measuredHeight))
        }
    }

    inner class DragListener(private val height: Int) : OnTouchListener {

        private var dy = 0f
        private var scrollView: ViewParent? = null

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {

            if (event == null) {
                return false
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Offset between the finger and the tab's bottom edge, so the height tracks
                    // the finger. For example, rawY 500 with height 100 gives dy 400, and moving
                    // to rawY 530 gives a new height of 130.
                    dy = event.rawY - view!!.measuredHeight
                    // Finds the nearest ScrollingView ancestor and stops it from intercepting, so
                    // the scroll does not take over the drag.
                    scrollView = getScrollView(view)
                    scrollView?.requestDisallowInterceptTouchEvent(true)
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val newHeight = event.rawY - dy
                    // Clamps the height between the resting height and the resting height plus
                    // draggableHeight. With height 100 and draggableHeight 60, a raw height of 30
                    // becomes 100, 130 stays 130, and 200 becomes 160.
                    view!!.layoutParams.height = min(
                            max(newHeight.toInt(), height),
                            height + draggableHeight.toInt())

                    view.requestLayout()
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    // Gives interception back to the scroll parent found on ACTION_DOWN.
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    val shouldTrigger = view!!.height > height + (draggableHeight * 0)

                    // Animates the tab from its current height back to the resting height over 100
                    // ms, applying each value to the layout params.
                    ValueAnimator.ofInt(view.height, height).apply {
                        duration = 100

                        addUpdateListener {
                            view.layoutParams.height = it.animatedValue as Int
                            view.requestLayout()
                        }
                    }.let { v ->
                        val animator = AnimatorSet()
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.play(v)
                        // The callback runs only after the return animation finishes, not at the
                        // moment of release.
                        animator.doOnEnd {

                            if (shouldTrigger) {
                                onTrigger?.invoke()
                            }
                        }
                        animator.start()
                    }
                    return true
                }
            }

            // Any other action, such as ACTION_CANCEL, returns false and leaves the current height
            // and the scroll parent's interception setting unchanged.
            return false
        }

        /**
         * Walks up the parent chain and returns the first ScrollingView. It returns null when it
         * reaches a parent that is not a View and no ScrollingView has been found.
         */
        private fun getScrollView(view: View): ViewParent? {
            return view.parent?.let { parent ->
                if (parent is ScrollingView) {
                    parent
                } else if (parent is View) {
                    getScrollView(parent)
                } else {
                    null
                }
            }
        }
    }
}
