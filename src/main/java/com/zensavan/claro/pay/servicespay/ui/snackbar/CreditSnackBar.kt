/*
 * Builds and styles a custom transient bar from the snackbar_credit layout, taking its HTML
 * message, colors and tap action from a CreditDto. make climbs from the given view to a host
 * parent and inflates the layout into it. It wires a fade in and out through a
 * ContentViewCallback. It then applies the message, action, duration, colors and gravity in turn.
 * The result is returned unshown, so the caller must call show.
 */
package com.zensavan.claro.pay.servicespay.ui.snackbar

import android.content.res.ColorStateList
import android.graphics.Color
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
import androidx.core.view.ViewCompat
import com.zensavan.claro.pay.servicespay.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class CreditSnackBar(parent: ViewGroup, content: View, callback: ContentViewCallback) :
    BaseTransientBottomBar<CreditSnackBar>(parent, content, callback) {

    init {
        // The base class places the content inside its own view, so padding is removed and the
        // background made transparent; only the inflated layout's own background stays visible.
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    companion object {
        fun make(
            view: View,
            data: CreditDto,
            duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE,
            gravity: Int = Gravity.BOTTOM,
            onAction: (() -> Unit)? = null
        ): CreditSnackBar {
            // Throws IllegalArgumentException when no host parent is found, so make fails rather
            // than returning a bar.
            val snackBar = create(view)
            snackBar.setMessage(data.message)
            snackBar.setAction(onAction)
            snackBar.setDuration(duration)
            // The defaults apply only when the DTO color is null; a malformed string such as
            // "#ff60" makes Color.parseColor throw IllegalArgumentException.
            snackBar.setBackground(color = data.color ?: "#ff6028")
            snackBar.setTextColor(color = data.textColor ?: "#ffffff")
            // The chosen parent gives FrameLayout or CoordinatorLayout params; gravity is set on
            // whichever type it is.
            val params = snackBar.view.layoutParams as ViewGroup.MarginLayoutParams
            // Layout params of any other type keep their existing gravity.
            when (params) {
                is FrameLayout.LayoutParams -> params.gravity = gravity
                is CoordinatorLayout.LayoutParams -> params.gravity = gravity
            }
            // Set again so the view picks up the changed gravity.
            snackBar.view.layoutParams = params

            return snackBar
        }

        private fun create(view: View): CreditSnackBar {
            val parent =
                findSuitableParent(view)?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val customView = LayoutInflater.from(view.context)
                .inflate(R.layout.snackbar_credit, parent, false)
            // Fades only the custom content, using the delay and duration the base class supplies
            // for its show and hide animations.
            val contentViewCallback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    customView.alpha = 0F
                    customView.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(
                        delay.toLong()
                    ).start()

                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    customView.alpha = 1F
                    customView.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(
                        delay.toLong()
                    ).start()
                }
            }

            return CreditSnackBar(parent, customView, contentViewCallback)

        }

        /**
         * Returns the first CoordinatorLayout met while climbing, or else the FrameLayout with id
         * android.R.id.content. Otherwise it returns the last other FrameLayout passed, which is
         * the outermost one, or null if there is none. Example: view → FrameLayout A →
         * LinearLayout → FrameLayout B gives B.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var potentialParent: ViewGroup? = null
            var currentView: View? = view
            do {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return currentView as ViewGroup
                } else if (currentView is FrameLayout) {
                    if (currentView.getId() == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return currentView as ViewGroup
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        potentialParent = currentView as ViewGroup
                    }
                }
                // The top of a hierarchy has a parent that is not a View, which turns currentView
                // null and ends the loop.
                if (currentView != null) {
                    val parent = currentView.getParent()
                    currentView =
                        (if (parent is View) parent as View else null)
                }
            } while (currentView != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return potentialParent
        }

    }

    /**
     * Each setter returns this so calls can chain. A null message shows as empty text, and
     * FROM_HTML_MODE_COMPACT is used where the API supports it.
     */
    private fun setMessage(message: String?) = this.apply {
        view.findViewById<AppCompatTextView>(R.id.txtMessage).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    message ?: "",
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(message ?: "")
            }


    }

    /**
     * Tints the container's existing background instead of replacing it, so its drawable's shape
     * is kept.
     */
    private fun setBackground(color: String) = this.apply {
        val bgView = view.findViewById<ConstraintLayout>(R.id.snackBarContainer)
        ViewCompat.setBackgroundTintList(
            bgView,
            ColorStateList.valueOf((Color.parseColor(color)))
        );
    }

    private fun setTextColor(color: String) = this.apply {
        val txtView = view.findViewById<AppCompatTextView>(R.id.txtMessage)
        txtView.setTextColor(Color.parseColor(color))
    }

    /**
     * Tapping the body runs the optional action and then dismisses the bar; the close icon only
     * dismisses it.
     */
    private fun setAction(onAction: (() -> Unit)? = null) = this.apply {
        val bgView = view.findViewById<ConstraintLayout>(R.id.snackBarContainer)
        val closeView = view.findViewById<AppCompatImageView>(R.id.closeAction)

        bgView.setOnClickListener {
            onAction?.let { it() }
            this.dismiss()
        }

        closeView.setOnClickListener {
            this.dismiss()
        }



    }
}
