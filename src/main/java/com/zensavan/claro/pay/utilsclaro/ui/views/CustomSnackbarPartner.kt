/*
 * Builds a custom bottom bar from its own layout, but does not display it: the caller calls show()
 * on the returned bar. The companion make walks up from the given view to pick a host parent,
 * inflates the content into it, and wraps it in the bar with a fade callback. The private setters
 * then fill the tint, texts, action text or icon and click handler, then the duration and gravity.
 * setAction and setActionicon must run before setClickAction, because it reads the action text's
 * visibility to choose where the listener goes.
 */
package com.zensavan.claro.pay.utilsclaro.ui.views

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.setFormatHtml
import com.zensavan.claro.pay.utilsclaro.show
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.obderia.sdk.utils.getDp

class CustomSnackbarPartner(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbarPartner>(parent, content, callback) {

    init {
        // Asegurarse de que el view no tenga padding
        view.setPadding(0, 0, 0, 0)
    }

    private fun setBackgroundColor(color: Int): CustomSnackbarPartner {
        // color is a color resource id, not a color value. The tint goes on the inner cl_snackbar,
        // and make clears the outer view's background so only this shape shows.
        view.findViewById<ConstraintLayout>(R.id.cl_snackbar).backgroundTintList =
            AppCompatResources.getColorStateList(context, color)
        return this
    }

    private fun setTitle(title: String): CustomSnackbarPartner {
        view.findViewById<TextView>(R.id.tvTitle).text = title
        return this
    }

    private fun setSubtitle(subtitle: String): CustomSnackbarPartner {
        // With an empty subtitle nothing is called, so tv_subtitle keeps whatever visibility the
        // layout gives it.
        if (subtitle.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tv_subtitle).apply {
                show()
                text = subtitle
            }
        }
        return this
    }

    private fun setAction(action: String): CustomSnackbarPartner {
        view.findViewById<AppCompatTextView>(R.id.tvAction).apply {
            if (action.isNotEmpty()) {
                // Non-empty text goes through setFormatHtml, so it may carry markup; empty text
                // hides the action.
                setFormatHtml(action)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        return this
    }

    private fun setActionicon(icon: Int?): CustomSnackbarPartner {
        view.findViewById<AppCompatImageView>(R.id.ivActionIcon).apply {
            // A null icon hides the image; otherwise the resource is set and the image is shown.
            icon?.let {
                setImageResource(it)
                visibility = View.VISIBLE
            } ?: kotlin.run {
                visibility = View.GONE
            }
        }
        return this
    }

    private fun setClickAction(click: (View) -> Unit): CustomSnackbarPartner {
        // Only one view gets the listener: tvAction when it is visible, otherwise the icon. If
        // both are visible, tapping the icon does nothing. The handler receives the bar's root
        // view, not the tapped view.
        view.findViewById<TextView>(R.id.tvAction).also { tv ->
            view.findViewById<AppCompatImageView>(R.id.ivActionIcon).also { iv ->
                if (tv.visibility == View.VISIBLE)
                    tv.setOnClickListener { click(view) }
                else
                    iv.setOnClickListener { click(view) }
            }
        }
        return this
    }

    companion object {
        /**
         * @param gravity use Gravity.TOP or Gravity.BOTTOM
         */
        fun make(view: View, title: Int, actionText: Int? = null, actionIcon: Int? = null, duration: Int, gravity: Int = Gravity.BOTTOM, action: (() -> Unit)? = null): CustomSnackbarPartner =
            make(view, view.context.getString(title), if (actionText != null) view.context.getString(actionText).orEmpty() else "", actionIcon, duration, gravity, action)

        fun make(view: View, title: String, actionText: String, actionIcon: Int? = null, duration: Int, gravity: Int = Gravity.BOTTOM, action: (() -> Unit)? = null, color: Int = R.color.orange_red, subtitle: String = ""): CustomSnackbarPartner {
            val customSnackbar = createCustomSnackbar(view)
            customSnackbar.apply {
                setBackgroundColor(color)
                setTitle(title)
                setSubtitle(subtitle)
                setAction(actionText)
                setActionicon(actionIcon)
                // Every tap dismisses the bar first, even when action is null.
                setClickAction {
                    dismiss()
                    action?.invoke()
                }
                setDuration(duration)
                gravity.let {
                    // The parent gives FrameLayout or CoordinatorLayout params; both are margin
                    // params, and gravity is set on whichever type it is.
                    val params = this.view.layoutParams as ViewGroup.MarginLayoutParams
                    // Only TOP adds a 60 dp top margin; other gravities keep the layout's margins.
                    if (it == Gravity.TOP)
                        params.topMargin = 60.getDp().toInt()
                    // For other params types, gravity is left unset, though the TOP margin still
                    // applies.
                    when (params) {
                        is FrameLayout.LayoutParams -> params.gravity = it
                        is CoordinatorLayout.LayoutParams -> params.gravity = it
                    }
                    // Reassigning the params makes the view apply the changed margin and gravity.
                    this.view.layoutParams = params
                }
                this.view.setBackgroundColor(Color.TRANSPARENT)
            }
            return customSnackbar
        }

        private fun createCustomSnackbar(view: View): CustomSnackbarPartner {
            // Throws if the walk up finds neither a CoordinatorLayout nor any FrameLayout.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view." +
                        " Please provide a valid view."
            )

            // Passing the parent with attachToRoot false gives the root layout params for that
            // parent's type without adding it. The bar attaches the view itself.
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.layout_custom_snackbar_partner,
                parent,
                false
            )

            // Fades the content in and out with the snackbar animation
            val callback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    // Alpha is reset before each fade, so an interrupted animation still starts
                    // from fully transparent.
                    customView.alpha = 0f
                    customView.animate().alpha(1f).setDuration(duration.toLong())
                        .setStartDelay(delay.toLong()).start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    customView.alpha = 1f
                    customView.animate().alpha(0f).setDuration(duration.toLong())
                        .setStartDelay(delay.toLong()).start()
                }
            }

            return CustomSnackbarPartner(parent, customView, callback)
        }

        /**
         * Returns the first CoordinatorLayout found on the way up, or the FrameLayout with id
         * android.R.id.content. Any other FrameLayout is only kept as a fallback, and a later one
         * replaces it. For a view inside a FrameLayout A, inside a LinearLayout, inside the
         * content frame, the result is the content frame, not A.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var current: View? = view
            var fallback: ViewGroup? = null
            do {
                if (current is CoordinatorLayout) {
                    return current
                } else if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        return current
                    } else {
                        fallback = current
                    }
                }
                if (current != null) {
                    val parent = current.parent
                    // A parent that is not a View, such as the window root, ends the loop and the
                    // fallback is returned.
                    current = if (parent is View) parent else null
                }
            } while (current != null)
            return fallback
        }

    }
}
