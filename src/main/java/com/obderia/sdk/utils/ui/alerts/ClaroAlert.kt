/*
 * Builds an alert dialog from a bound layout whose content is set through config methods before it
 * is shown. Those calls only store text, listeners, the icon and flags in fields of
 * BaseCustomAlert. showCustomDialog then runs configDialog, which makes each stored part visible
 * and wires it, and then creates a non-cancelable dialog. Every button shares one click listener
 * that dismisses the dialog first and then invokes the callback matching the clicked view's id.
 * Config calls made after showCustomDialog do not change a dialog that is already shown.
 */
package com.obderia.sdk.utils.ui.alerts

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.databinding.BasicAlertBinding
import com.obderia.sdk.utils.ui.alerts.base.BaseCustomAlert

class ClaroAlert(
    override val activity: Activity,
) : BaseCustomAlert() {

    /**
     * This is the application context, and configView and the favorite-services string resolve
     * their resources through it.
     */
    override val context: Context by lazy { activity.applicationContext }
    /**
     * The builder is created once and reused on every call to showCustomDialog.
     */
    private val builder: AlertDialog.Builder by lazy { AlertDialog.Builder(activity, R.style.TransparentDialog) }
    private val inflater by lazy { activity.layoutInflater }
    /**
     * The binding is inflated once with no parent and reused across shows, which is why
     * showCustomDialog detaches its root before setting it again.
     */
    private val binding by lazy {
        BasicAlertBinding.inflate(
            inflater,
            null,
            false
        )
    }

    /**
     * A null listener still makes the button visible, and clicking it then only dismisses the
     * dialog.
     */
    fun configPositiveButton(
        text: String,
        onPositiveListener: (() -> Unit)? = null,
    ) {
        positiveBtnText = text
        onClickPositiveBtn = onPositiveListener
    }

    fun configNegativeButton(
        text: String,
        onNegativeListener: (() -> Unit)? = null,
    ) {
        negativeBtnText = text
        onClickNegativeBtn = onNegativeListener
    }

    /**
     * The text is inserted into the lbl_alert_favorite_services format and rendered as HTML.
     */
    fun configNotShowAgain(text: String, onNotShowAgain: (() -> Unit)? = null) {
        textBtnSecondary = text
        onClickTextSecondary = onNotShowAgain
    }

    fun configNeutralButton(text: String, onNeutralListener: (() -> Unit)? = null) {
        neutralBtnText = text
        onClickNeutralBtn = onNeutralListener
    }

    /**
     * Unlike the other config methods, this changes the views directly. topMargin is in raw
     * pixels, and textSize set as a float is in sp.
     */
    fun configView() {
        binding.clTexts.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 80
            it.layoutParams = params
        }
        binding.tvTitle.let {
            it.textSize = 20f
        }
        binding.tvMessage.apply {
            setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }
    }

    fun configTitle(title: String) {
        this.title = title
    }

    fun configMessage(message: String) {
        this.message = message
    }

    fun isVisibleCloseButton(
        isVisibleCloseBtn: Boolean,
        onCloseClick: (() -> Unit)? = null
    ) {
        this.isVisibleCloseBtn = isVisibleCloseBtn
        onClickCloseBtn = onCloseClick
    }

    fun setIcon(icon: Int) {
        this.icon = icon
    }

    override fun showCustomDialog() {
        configDialog()
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        builder.apply {
            setView(binding.root)
            // Back presses and outside touches do not close the dialog; only the wired buttons do.
            setCancelable(false)
        }
        dialog = builder.create()
        dialog?.show()
    }

    private val listener by lazy {
        View.OnClickListener {
            // The dialog is dismissed before the callback runs, so each callback runs with the
            // alert already closing.
            dismissCustomDialog()
            when (it.id) {
                R.id.btnPositive -> onClickPositiveBtn?.invoke()
                R.id.btnNegative -> onClickNegativeBtn?.invoke()
                R.id.btnNeutral -> onClickNeutralBtn?.invoke()
                R.id.btnNotShowAgain -> onClickTextSecondary?.invoke()
            }
        }
    }

    private fun configDialog() {
        binding.apply {
            // A null title leaves tvTitle at its layout's default visibility.
            title?.let {
                tvTitle.apply {
                    isVisible = true
                    text = it
                }
            }

            message?.let {
                tvMessage.apply {
                    // An empty message hides the view, while a null message leaves it at the
                    // layout default.
                    if (it.isNotEmpty()) {
                        isVisible = true
                        text = it
                    } else {
                        isVisible = false
                    }
                }
            }

            positiveBtnText?.let {
                btnPositive.apply {
                    isVisible = true
                    text = it
                    setOnClickListener(listener)
                }
            }

            negativeBtnText?.let {
                btnNegative.apply {
                    isVisible = true
                    text = it
                    setOnClickListener(listener)
                }
            }

            textBtnSecondary?.let {
                btnNotShowAgain.apply {
                    isVisible = true
                    // The stored text fills the resource's format placeholder, then the result is
                    // parsed as legacy-mode HTML.
                    val favoriteString = (context.getString(R.string.lbl_alert_favorite_services))
                    text = HtmlCompat.fromHtml(
                        String.format(favoriteString, it),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    setOnClickListener(listener)
                }
            }

            neutralBtnText?.let {
                btnNeutral.apply {
                    isVisible = true
                    text = it
                    setOnClickListener(listener)
                }
            }


            // The icon is applied as a background resource; without one the image view is hidden.
            icon?.let { ivIcon.setBackgroundResource(it) } ?: kotlin.run { ivIcon.isVisible = false }

            // When false, the close button keeps its layout-default visibility and gets no
            // listener.
            if (isVisibleCloseBtn) {
                btnClose.apply {
                    isVisible = true
                    setOnClickListener(listener)
                }
            }
        }
    }
}
