/*
 * Builds a reminder bar from the inflated snackbar_reminder layout: a message, an optional title
 * and tick icon, a close icon, and a coloured container. Each make overload calls create, which
 * finds a host with findSuitableParent and wraps the layout with fade callbacks, then configures
 * the bar through private setters that each look up one view by id. The short make sets only the
 * message, a fixed background and message colour, while the full make also sets the title, the
 * tick and caller-chosen colours. Tapping the container runs the callback and dismisses the bar,
 * while the close icon only dismisses it.
 */
package com.obderia.sdk.utils.ui.snackbar

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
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
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.obderia.sdk.utils.R

class ReminderSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<ReminderSnackBar>(parent, content, contentViewCallback) {

    /**
     * Zero padding and a transparent background let the layout's snackBarContainer supply the
     * visible background that setBackground colours.
     */
    init {
        this.view.setPadding(0, 0, 0, 0)
        this.view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    /**
     * Makes txtTitle visible and renders title as HTML; from API 24 compact mode separates block
     * elements such as div with single line breaks, and older versions use the one-argument form.
     */
    private fun setTitle(title: String): ReminderSnackBar {
        view.findViewById<AppCompatTextView>(R.id.txtTitle).apply {
            visibility = View.VISIBLE
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
            } else {
                Html.fromHtml(title)
            }
        }
        return this
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
     * applies to every colour setter here, including background strings passed to make.
     */
    private fun setTitleColor(color: String): ReminderSnackBar {
        view.findViewById<AppCompatTextView>(R.id.txtTitle).apply {
            setTextColor(Color.parseColor(color))
        }
        return this
    }

    private fun setCloseIconColor(color: String): ReminderSnackBar {
        view.findViewById<AppCompatImageView>(R.id.closeAction).apply {
            setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        }
        return this
    }

    private fun setMessage(message: String): ReminderSnackBar {
        view.findViewById<AppCompatTextView>(R.id.txtMessage).apply {
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
            } else {
                Html.fromHtml(message)
            }

        }
        return this
    }

    /**
     * A null value hides the tick just like false; only true shows it.
     */
    private fun setRightIcon(has: Boolean?): ReminderSnackBar {
        view.findViewById<AppCompatImageView>(R.id.ivTick).apply {
            visibility = if (has == true) View.VISIBLE else View.GONE
        }
        return this
    }

    private fun setBackground(color: String): ReminderSnackBar {
        view.findViewById<ConstraintLayout>(R.id.snackBarContainer).apply {
            setBackgroundColor(Color.parseColor(color))
        }
        return this
    }

    private fun setTextColor(color: String): ReminderSnackBar {
        view.findViewById<AppCompatTextView>(R.id.txtMessage).apply {
            setTextColor(Color.parseColor(color))
        }
        return this
    }

    /**
     * Two listeners with different effects: the container runs onAction and then dismisses, while
     * closeAction dismisses without calling onAction.
     */
    private fun setAction(onAction: (() -> Unit)? = null): ReminderSnackBar {
        val contentBody = view.findViewById<ConstraintLayout>(R.id.snackBarContainer)
        val closeAction = view.findViewById<AppCompatImageView>(R.id.closeAction)
        contentBody.setOnClickListener {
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
         * Sets no title and leaves the title and tick views as the layout defines them. The
         * background and message colours are fixed here, not supplied by the caller.
         */
        fun make(
            view: View,
            msg: String,
            duration: Int = -1,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null
        ): ReminderSnackBar {
            val customSnackBar = create(view).apply {
                setMessage(msg)
                setAction(onAction)
                setDuration(duration)
                setBackground("#32A247")
                setTextColor("#FFFFFF")
                when (val params = this.view.layoutParams) {
                    is FrameLayout.LayoutParams -> params.gravity = gravity
                    is CoordinatorLayout.LayoutParams -> params.gravity = gravity
                }
            }
            return customSnackBar
        }

        fun make(
            view: View,
            title: String,
            msg: String,
            hasRightIcon: Boolean,
            background: String,
            color: String? = null,
            duration: Int = -1,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null
        ): ReminderSnackBar {
            // Steps run inside apply on the new bar, so each setter changes its views before the
            // bar is returned unshown.
            val customSnackBar = create(view).apply {
                setMessage(msg)
                setAction(onAction)
                setDuration(duration)
                setTitle(title)
                setRightIcon(hasRightIcon)
                setBackground(background)
                // A non-null color is used for the message, the title and the close icon alike;
                // when it is null, the message and title use one fixed colour and the close icon
                // another.
                color?.let {
                    setTextColor(it)
                } ?: setTextColor("#FFFFFF")
                color?.let {
                    setTitleColor(it)
                } ?: setTitleColor("#FFFFFF")
                color?.let {
                    setCloseIconColor(it)
                } ?: setCloseIconColor("#000000")
                // Gravity applies only to FrameLayout or CoordinatorLayout params, the host types
                // findSuitableParent can return; any other type keeps its default placement.
                when (val params = this.view.layoutParams) {
                    is FrameLayout.LayoutParams -> params.gravity = gravity
                    is CoordinatorLayout.LayoutParams -> params.gravity = gravity
                }
            }
            return customSnackBar
        }

        private fun create(view: View): ReminderSnackBar {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // The view is inflated against parent without being attached, so its root gets layout
            // params generated by that parent; the setters' ids must exist in this layout, or
            // findViewById returns null and the apply blocks fail.
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.snackbar_reminder, parent,
                false
            )

            val contentViewCallback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    // Starting from alpha 0 (and from 1 on the way out) makes each fade begin from
                    // a known state, using the delay and duration passed in by the base bar.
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

            return ReminderSnackBar(parent, customView, contentViewCallback)
        }

        /**
         * Prefers the nearest CoordinatorLayout, then the FrameLayout with id
         * android.R.id.content; failing both, it returns the FrameLayout nearest the root, because
         * fallback is overwritten at each one passed.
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
                    // The climb ends when the parent is not a View or is null, so the loop always
                    // finishes at the top of the hierarchy.
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }

    }
}
