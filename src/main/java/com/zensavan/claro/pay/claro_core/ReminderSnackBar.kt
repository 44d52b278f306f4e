/*
 * Builds a transient bar from an inflated custom layout whose content fades in and out. Each
 * `make` overload calls `create`, which walks up from the given view to find a parent, inflates
 * the layout there and wraps it with an alpha-animating callback. The overloads then chain private
 * setters that look up child views by id and set text, colors, visibility and click handlers.
 * Last, they set gravity on the bar's layout params. The returned bar is not shown by any of these
 * methods.
 */
package com.zensavan.claro.pay.claro_core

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

class ReminderSnackBar(parent: ViewGroup, content: View, contentViewCallback: ContentViewCallback) :
    BaseTransientBottomBar<ReminderSnackBar>(parent, content, contentViewCallback) {

    /**
     * Clears the base view's padding and background so only the inflated `snackBarContainer`,
     * colored by `setBackground`, shows.
     */
    init {
        val view = super.getView()
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    /**
     * Only the titled `make` overload calls this, so one-line bars keep the title at whatever
     * visibility the layout gives it. The text is parsed as HTML, so tags such as <b> render as
     * styling rather than literally.
     */
    private fun setTitle(title: String): ReminderSnackBar {
        val tv = super.getView().findViewById<AppCompatTextView>(R.id.txtTitle)
        tv.visibility = View.VISIBLE
        tv.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(
                title,
                Html.FROM_HTML_MODE_LEGACY
            )
        else
            Html.fromHtml(title)

        return this
    }

    /**
     * `Color.parseColor` accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on an unknown string. Every colour setter here shares that
     * behaviour.
     */
    private fun setTitleColor(color: String): ReminderSnackBar {
        val cv = super.getView().findViewById<AppCompatTextView>(R.id.txtTitle)
        cv.setTextColor(Color.parseColor(color))
        return this
    }

    /**
     * SRC_IN keeps the icon's alpha but replaces its colour, so the whole icon shape takes the
     * given colour.
     */
    private fun setCloseIconColor(color: String): ReminderSnackBar {
        val ci = super.getView().findViewById<AppCompatImageView>(R.id.closeAction)
        ci.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        return this
    }

    /**
     * Parsed as HTML like the title, but this leaves the message view's visibility unchanged.
     */
    private fun setMessage(message: String): ReminderSnackBar {
        val tv = super.getView().findViewById<AppCompatTextView>(R.id.txtMessage)
        tv.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_LEGACY
            )
        else
            Html.fromHtml(message)

        return this
    }

    /**
     * Both null and false hide the tick with GONE, so it takes no space in the layout.
     */
    private fun setRightIcon(has: Boolean?): ReminderSnackBar {

        val ivTick = super.getView().findViewById<AppCompatImageView>(R.id.ivTick)
        ivTick.visibility = if (has == true) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Colours the inner container rather than the root view, which `init` keeps transparent.
     */
    private fun setBackground(color: String): ReminderSnackBar {
        val snackBarContainer = super.getView().findViewById<ConstraintLayout>(R.id.snackBarContainer)
        snackBarContainer.setBackgroundColor(Color.parseColor(color))
        return this
    }

    /**
     * Affects only the message; the title colour is set separately by `setTitleColor`.
     */
    private fun setTextColor(color: String): ReminderSnackBar {
        val tvMsg = super.getView().findViewById<AppCompatTextView>(R.id.txtMessage)
        tvMsg.setTextColor(Color.parseColor(color))
        return this
    }

    /**
     * A tap on the container runs `onAction`, if one is given, and then dismisses the bar. The
     * close icon only dismisses it.
     */
    private fun setAction(onAction: (() -> Unit)? = null): ReminderSnackBar {
        val content = view.findViewById<ConstraintLayout>(R.id.snackBarContainer)
        val closeAction = getView().findViewById<AppCompatImageView>(R.id.closeAction)
        content.setOnClickListener {
            onAction?.invoke()
            dismiss()
        }
        closeAction.setOnClickListener { dismiss() }
        return this
    }

    companion object {

        /**
         * One-line variant. It sets no title or tick, and uses a fixed green background with white
         * message text.
         */
        fun make(
            view: View,
            msg: String,
            duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null
        ): ReminderSnackBar {
            val snackBar = create(view).apply {
                setMessage(msg)
                setAction(onAction)
                setDuration(duration)
            }

            snackBar.setBackground("#32A247")
            snackBar.setTextColor("#FFFFFF")

            //Set Gravity
            val contentLay: ViewGroup.MarginLayoutParams =
                snackBar.view.layoutParams as ViewGroup.MarginLayoutParams
            // Only FrameLayout and CoordinatorLayout params carry gravity, so params of any other
            // MarginLayoutParams subtype are left as they are. The cast just above throws if the
            // params are not MarginLayoutParams.
            when (contentLay) {
                is FrameLayout.LayoutParams -> contentLay.gravity = gravity
                is CoordinatorLayout.LayoutParams -> contentLay.gravity = gravity
            }
            // Assigning the params back requests a new layout, which makes the gravity change take
            // effect.
            snackBar.view.layoutParams = contentLay

            return snackBar
        }

        /**
         * When `color` is null, the message and title are white and the close icon is black.
         * Otherwise the one colour is used for all three, so "#FF0000" makes the message, title
         * and icon red.
         */
        fun make(
            view: View,
            title: String,
            msg: String,
            hasRightIcon: Boolean,
            background: String,
            color: String? = null,
            duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null
        ): ReminderSnackBar {
            // `background` goes straight to `Color.parseColor`, so an invalid string throws before
            // the bar is returned.
            val snackBar = create(view).apply {
                setMessage(msg)
                setAction(onAction)
                setDuration(duration)
                setTitle(title)
                setRightIcon(hasRightIcon)
                setBackground(background)
            }

            // Set Color
            if (color == null || snackBar.setTextColor(color) == null)
                snackBar.setTextColor("#FFFFFF")

            if (color == null || snackBar.setTitleColor(color) == null)
                snackBar.setTitleColor("#FFFFFF")

            if (color == null || snackBar.setCloseIconColor(color) == null)
                snackBar.setCloseIconColor("#000000")

            //Set Gravity
            val contentLay: ViewGroup.MarginLayoutParams =
                snackBar.view.layoutParams as ViewGroup.MarginLayoutParams
            // Gravity is applied the same way as in the one-line overload.
            when (contentLay) {
                is FrameLayout.LayoutParams -> contentLay.gravity = gravity
                is CoordinatorLayout.LayoutParams -> contentLay.gravity = gravity
            }
            snackBar.view.layoutParams = contentLay

            return snackBar
        }

        /**
         * Throws IllegalArgumentException when no parent is found, which includes a null view. The
         * layout is inflated with the parent so its root gets that parent's layout params, but it
         * is not attached here.
         */
        private fun create(view: View): ReminderSnackBar {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )

            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.snackbar_reminder, parent, false
            )

            // The base bar supplies the delay and duration; content fades from alpha 0 to 1 on the
            // way in and from 1 to 0 on the way out.
            val callback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    customView.alpha = 0f
                    customView.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    customView.alpha = 1f
                    customView.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
            }

            return ReminderSnackBar(parent, customView, callback)
        }

        /**
         * Walks up from `view` and returns the first CoordinatorLayout or the FrameLayout with id
         * android.R.id.content. Any other FrameLayout passed on the way is kept as the fallback,
         * and each one overwrites the last, so the outermost wins. For example, if a view sits in
         * FrameLayout A with no CoordinatorLayout or content frame above it, the walk returns A.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var v = view
            var fallback: ViewGroup? = null
            do {
                if (v is CoordinatorLayout) {
                    return v
                } else if (v is FrameLayout) {
                    if (v.getId() == android.R.id.content) {
                        return v
                    } else {
                        fallback = v
                    }
                }
                // A parent that is not a View ends the walk with `v` set to null.
                if (v != null) {
                    val parent = v.parent
                    v = if (parent is View) parent else null
                }
            } while (v != null)
            return fallback
        }
    }
}
