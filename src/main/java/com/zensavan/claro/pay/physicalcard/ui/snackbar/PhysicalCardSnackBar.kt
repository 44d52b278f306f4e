/*
 * Builds a custom bottom bar from physical_snackbar_layout that shows a title, can be tapped or
 * closed, and is placed at a chosen gravity. make is the entry point: it calls create, which uses
 * findSuitableParent to walk up from the given view to a host layout, inflates the layout and
 * attaches a fade-in and fade-out callback. make then fills the title, wires the click handlers
 * and sets duration and gravity. It returns the bar without showing it, so the caller starts it
 * through the base class. The setters are private, so make is the only way to configure the bar.
 */
package com.zensavan.claro.pay.physicalcard.ui.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.zensavan.claro.pay.physicalcard.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar

class PhysicalCardSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
): BaseTransientBottomBar<PhysicalCardSnackBar>(parent, content, contentViewCallback) {

    /**
     * Clearing the padding and background leaves only the inflated layout's own shape and colour
     * visible.
     */
    init {
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    /**
     * Returns this so calls can be chained, even though make calls it on its own.
     */
    private fun setTitle(title: String): PhysicalCardSnackBar {
        val txtMessage = view.findViewById<AppCompatTextView>(R.id.txtTitle)
        txtMessage.text = title
        return this
    }

    /**
     * Writes into txtMessage the same way setTitle writes into txtTitle.
     */
    private fun setMessage(message: String): PhysicalCardSnackBar {
        val txtMessage = view.findViewById<AppCompatTextView>(R.id.txtMessage)
        txtMessage.text = message
        return this
    }

    /**
     * A tap anywhere on snackBarContainer runs onAction when one is given and then dismisses the
     * bar. With a null onAction the tap only dismisses. The close icon always dismisses without
     * running onAction.
     */
    private fun setAction(onAction: (() -> Unit)? = null): PhysicalCardSnackBar {
        val snackBarContainer = view.findViewById<ConstraintLayout>(R.id.snackBarContainer)
        val closeAction = view.findViewById<AppCompatImageView>(R.id.closeAction)

        snackBarContainer.setOnClickListener {
            onAction?.invoke()
            dismiss()
        }

        closeAction.setOnClickListener {
            dismiss()
        }

        return this
    }

    companion object {
        /**
         * Defaults to a short duration at the bottom of the screen. It passes on the
         * IllegalArgumentException from create when no host layout is found.
         */
        fun make(
            view: View,
            title: String,
            duration: Int = Snackbar.LENGTH_SHORT,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null,
        ): PhysicalCardSnackBar {
            val customSnackBar = create(view)
            customSnackBar.setTitle(title)
            customSnackBar.setAction(onAction)
            customSnackBar.duration = duration
            val snackBarLayout = customSnackBar.view
            // The bar's root uses FrameLayout or CoordinatorLayout params, depending on the parent
            // found.
            val layoutParams =  snackBarLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The when is not exhaustive. With any other params type, gravity is left as it was.
            when (layoutParams) {
                is FrameLayout.LayoutParams -> layoutParams.gravity = gravity
                is CoordinatorLayout.LayoutParams -> layoutParams.gravity = gravity
            }
            // The params are assigned back so that the changed gravity takes effect on the next
            // layout.
            snackBarLayout.layoutParams = layoutParams
            return customSnackBar
        }

        private fun create(view: View): PhysicalCardSnackBar {
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )
            // The layout is inflated against parent so its layout attributes resolve. It is not
            // attached, which leaves adding the view to the base bar.
            val customSnackBarView: View = LayoutInflater.from(view.context).inflate(
                R.layout.physical_snackbar_layout, parent, false
            )
            // The base bar supplies delay and duration. Each animation first forces the start
            // alpha, so a fade runs in full even if an earlier one was cut short.
            val viewCallback =object : ContentViewCallback{
                override fun animateContentIn(delay: Int, duration: Int) {
                    customSnackBarView.alpha = 0f
                    customSnackBarView.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    customSnackBarView.alpha = 1f
                    customSnackBarView.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
            }
            return PhysicalCardSnackBar(
                parent,
                customSnackBarView,
                viewCallback
            )
        }

        /**
         * Returns the first CoordinatorLayout met on the way up. If the decor content FrameLayout
         * is met first, that is returned instead. Any other FrameLayout overwrites fallback, so
         * the outermost one seen wins. For example, a button in FrameLayout A, inside a
         * LinearLayout, inside FrameLayout B gives B. A null view runs the loop once and returns
         * null.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var fallback: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return currentView
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return currentView
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = currentView
                    }
                }
                // A parent that is not a View, such as the window root, ends the walk.
                val parent = currentView?.parent
                currentView = if (parent is View) parent else null
            } while (currentView != null)
            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            // to the last FrameLayout seen, if any.
            return fallback
        }
    }
}
