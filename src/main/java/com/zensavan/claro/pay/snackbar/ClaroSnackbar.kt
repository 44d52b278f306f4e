/*
 * Builds a custom transient bar from a data-binding layout. make inflates the layout and wraps its
 * root in a fade callback. It then applies the title, message, colours, duration and click
 * handlers through private setters, and sets gravity on the view's FrameLayout params. Tapping
 * anywhere on the root runs action, while tapping the close icon runs closeAction, and both then
 * dismiss the bar. The returned bar is not yet shown; the caller still calls show().
 */
package com.zensavan.claro.pay.snackbar

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.zensavan.claro.pay.snackbar.databinding.SnackbarClaroBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class ClaroSnackbar(
    parent: ViewGroup,
    val binding: SnackbarClaroBinding,
    content: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<ClaroSnackbar>(parent, binding.root, content) {

    init {
        with(view) {
            // Removes the base bar's own padding and background, so only the inflated container's
            // colour is visible.
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(this@ClaroSnackbar.context, android.R.color.transparent))
        }
    }

    private fun setTitle(title: String): ClaroSnackbar {
        with(binding.tvTitle) {
            // The title is parsed as HTML, so inline tags render, and plain text shows unchanged.
            text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        return this
    }

    private fun setMessage(message: String): ClaroSnackbar {
        with(binding.tvMessage) {
            text = HtmlCompat.fromHtml(
                message,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // A blank message hides the message view entirely instead of leaving an empty gap.
            visibility = if (message.isNotBlank()) View.VISIBLE else View.GONE
        }
        return this
    }

    private fun setAction(onClick: () -> Unit): ClaroSnackbar {
        with(binding.root) {
            setOnClickListener {
                // The caller's action runs before the bar starts dismissing.
                onClick()
                dismiss()
            }
        }
        return this
    }

    private fun setBackgroundColor(color: String): ClaroSnackbar {
        with(binding.containerSnackbar) {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse, so bad input fails inside
            // make.
            setBackgroundColor(Color.parseColor(color))
        }
        return this
    }

    private fun setForegroundColor(color: String): ClaroSnackbar {
        val fgColor = Color.parseColor(color)
        with(binding.tvTitle) {
            setTextColor(fgColor)
        }
        with(binding.tvMessage) {
            setTextColor(fgColor)
        }
        with(binding.ivCloseAction) {
            // SRC_IN tints the close icon with the text colour while keeping its shape.
            setColorFilter(fgColor, PorterDuff.Mode.SRC_IN)
        }
        return this
    }

    private fun setCloseAction(closeAction: () -> Unit) {
        with(binding.ivCloseAction) {
            setOnClickListener {
                closeAction()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Gravity defaults to TOP, so unless told otherwise the bar appears at the top of the
         * parent.
         */
        fun make(
            viewGroup: ViewGroup,
            title: String,
            message: String,
            action: () -> Unit,
            bgColor: String,
            fgColor: String,
            duration: Int,
            gravity: Int = Gravity.TOP,
            closeAction: () -> Unit = {}
        ): ClaroSnackbar {
            val binding =
                SnackbarClaroBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

            val contentViewCallback = AlphaContentViewCallback(binding.root)

            return ClaroSnackbar(viewGroup, binding, contentViewCallback).apply {
                setTitle(title)
                setMessage(message)
                setAction(action)
                setBackgroundColor(bgColor)
                setForegroundColor(fgColor)
                setDuration(duration)
                setCloseAction(closeAction)

                (view.layoutParams as FrameLayout.LayoutParams).gravity = gravity
                // Assigning the params back makes the view request a new layout, so the new
                // gravity takes effect.
                view.layoutParams = view.layoutParams
            }
        }
    }
}
