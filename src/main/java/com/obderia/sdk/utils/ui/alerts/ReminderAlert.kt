/*
 * Builds and shows a reminder AlertDialog from state held in BaseReminderAlert fields. The config
 * methods only store the title, message, button texts, click callbacks, not-show-again flag and
 * icon. showCustomDialog later copies that state into the binding's views and shows a new dialog.
 * Builder, inflater, binding and listener are lazy and reused, so every show uses the same root
 * view. One click listener routes clicks by view id to whichever callback is set at click time.
 */
package com.obderia.sdk.utils.ui.alerts

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.databinding.DialogReminderBinding
import com.obderia.sdk.utils.ui.alerts.base.BaseReminderAlert

internal class ReminderAlert(
    override val activity: Activity,
) : BaseReminderAlert() {

    /**
     * The application context is used only to read string resources.
     */
    override val context by lazy { activity.applicationContext }

    private val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(activity, R.style.TransparentDialog)
    }

    private val inflater: LayoutInflater by lazy {
        activity.layoutInflater
    }

    private val binding: DialogReminderBinding by lazy {
        DialogReminderBinding.inflate(inflater, null, false)
    }

    private val listener: View.OnClickListener by lazy {
        // Callbacks are read on each click, so reassigning one after show takes effect. A null
        // callback makes that button do nothing, and this listener never dismisses the dialog.
        View.OnClickListener {
            when (it.id) {
                R.id.btnPositive -> {
                    onClickPositiveBtn?.invoke()
                }
                R.id.btnNegative -> {
                    onClickNegativeBtn?.invoke()
                }
                R.id.btnNotShowAgain -> {
                    onClickNotShowAgainBtn?.invoke()
                }
            }
        }
    }

    /**
     * msisdn is formatted into the description string resource.
     */
    fun configSuscriptionTitleLabels(msisdn: String){
        title = context.getString(R.string.lbl_our_notice_you)
        message = context.getString(R.string.lbl_our_notice_you_description, msisdn)
    }

    fun configLabelButtons(isSuscriptionReminder: Boolean){
        // true gives lbl_yes and false gives lbl_pay_now. The negative text is lbl_later in both
        // cases.
        positiveBtnText = if(isSuscriptionReminder){
            context.getString(R.string.lbl_yes)
        }else{
            context.getString(R.string.lbl_pay_now)
        }

        negativeBtnText = context.getString(R.string.lbl_later)
    }

    fun configPositiveButton(text: String, onPositiveListener: (() -> Unit)? = null) {
        this.positiveBtnText = text
        this.onClickPositiveBtn = onPositiveListener
    }

    /**
     * This overload keeps any button text set earlier.
     */
    fun configPositiveButton(onPositiveListener: (() -> Unit)? = null) {
        this.onClickPositiveBtn = onPositiveListener
    }

    fun configNegativeButton(text: String, onNegativeListener: (() -> Unit)? = null) {
        this.negativeBtnText = text
        this.onClickNegativeBtn = onNegativeListener
    }

    fun configNegativeButton(onNegativeListener: (() -> Unit)? = null) {
        this.onClickNegativeBtn = onNegativeListener
    }

    fun configNotShowAgainButton(
        isVisibleNotShowAgainBtn: Boolean,
        onNotShowAgainListener: (() -> Unit)? = null
    ) {
        this.isVisibleNotShowAgainBtn = isVisibleNotShowAgainBtn
        this.onClickNotShowAgainBtn = onNotShowAgainListener
    }

    fun configTitle(title: String) {
        this.title = title
    }

    fun configMessage(message: String) {
        this.message = message
    }

    fun setIcon(@DrawableRes icon: Int) {
        this.icon = icon
    }

    override fun showCustomDialog() {
        configDialog()

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        builder.setView(binding.root)
        // Back press and outside taps do not close the dialog.
        builder.setCancelable(false)
        // A new dialog is created on every call and replaces the stored reference.
        dialog = builder.create()
        dialog?.show()
    }

    private fun configDialog() {
        // Each view is only ever made visible here, never hidden. A null value leaves the view's
        // visibility and text from an earlier show unchanged.
        title?.let { title ->
            binding.tvTitle.apply {
                visibility = View.VISIBLE
                text = title
            }
        }

        message?.let { message ->
            binding.tvMessage.apply {
                visibility = View.VISIBLE
                // API 24 and above use compact mode, and older versions fall back to the
                // single-argument form.
                text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        message,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(message)
                }
            }
        }

        positiveBtnText?.let { positiveBtnText ->
            binding.btnPositive.apply {
                visibility = View.VISIBLE
                text = positiveBtnText
                setOnClickListener(listener)
            }
        }

        negativeBtnText?.let { negativeBtnText ->
            binding.btnNegative.apply {
                visibility = View.VISIBLE
                text = negativeBtnText
                setOnClickListener(listener)
            }
        }

        // false leaves the button as it is, so it is not hidden again after an earlier show.
        if (isVisibleNotShowAgainBtn) {
            binding.btnNotShowAgain.apply {
                visibility = View.VISIBLE
                setOnClickListener(listener)
            }
        }

        // The icon is set as the background. A null icon keeps whatever was shown before.
        icon?.let { icon ->
            binding.ivIcon.setBackgroundResource(icon)
        }
    }
}
