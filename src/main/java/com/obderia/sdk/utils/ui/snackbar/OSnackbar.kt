/*
 * Builds a transient bar whose body is the inflated o_snackbar_layout, showing a title and an
 * action label that dismisses the bar when tapped. Both make overloads pass through create, which
 * picks a host ViewGroup with findSuitableParent and wraps the layout with fade callbacks. make
 * then fills the text views, sets the duration and copies the gravity into the bar's layout
 * params. The bar is returned without being shown, so the caller still has to call show().
 */
package com.obderia.sdk.utils.ui.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.obderia.sdk.utils.R

class OSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<OSnackbar>(parent, content, contentViewCallback) {

    /**
     * Zero padding and a transparent background leave only the inflated layout's own spacing and
     * colours visible.
     */
    init {
        this.view.setPadding(0, 0, 0, 0)
        this.view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    private fun setTitle(title: String): OSnackbar {
        view.findViewById<AppCompatTextView>(R.id.txtTitle).apply {
            text = title
        }
        return this
    }

    /**
     * The listener is attached even when action is empty, so the action view stays tappable; a tap
     * runs onAction, if any, then dismisses. An empty label keeps whatever text the layout gives
     * txtAction.
     */
    private fun setAction(action: String, onAction: (() -> Unit)? = null): OSnackbar {
        view.findViewById<AppCompatTextView>(R.id.txtAction).apply {
            setOnClickListener {
                onAction?.invoke()
                dismiss()
            }
            if (action.isNotEmpty()) {
                text = action
            }
        }
        return this
    }

    companion object {

        fun make(
            view: View,
            @StringRes title: Int,
            @StringRes action: Int = -1,
            duration: Int = -1,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null
        ): OSnackbar {
            val titleStr = view.context.getString(title)
            // An action of -1 means no resource and becomes an empty string, so setAction keeps
            // the layout's label; a title id that cannot be resolved makes getString throw.
            val actionStr = if (action != -1) view.context.getString(action) else ""
            return make(view, titleStr, actionStr, duration, gravity, onAction)
        }

        fun make(
            view: View,
            title: String,
            action: String = "",
            duration: Int = -1,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null
        ): OSnackbar {
            val customSnackBar = create(view).apply {
                setTitle(title)
                setAction(action, onAction)
                setDuration(duration)
                // Gravity is copied only into CoordinatorLayout or FrameLayout params, the two
                // host types findSuitableParent returns; any other params type keeps its existing
                // placement.
                when (val params = this.view.layoutParams) {
                    is CoordinatorLayout.LayoutParams -> params.gravity = gravity
                    is FrameLayout.LayoutParams -> params.gravity = gravity
                }
            }
            return customSnackBar
        }

        private fun create(view: View): OSnackbar {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.o_snackbar_layout, parent,
                false
            )

            val contentViewCallback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    // Alpha is reset before each fade so the animation starts fully hidden (or
                    // fully visible when leaving), whatever an earlier animation left behind.
                    customView.alpha = 0f
                    customView.animate().alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    customView.alpha = 1f
                    customView.animate().alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

            }

            return OSnackbar(parent, customView, contentViewCallback)
        }

        /**
         * Climbs toward the root and returns the first CoordinatorLayout, or the FrameLayout with
         * id android.R.id.content; otherwise it returns the last other FrameLayout met, the one
         * nearest the root, since each one overwrites fallback. Example: view in FrameLayout A in
         * FrameLayout B in a detached tree yields B. A null view or no match gives null, which
         * create turns into IllegalArgumentException.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var fallback: ViewGroup? = null
            var currentView = view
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

                if (currentView != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = currentView.parent
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }

    }
}
