/*
 * Shows an alert dialog configured entirely through Bundle arguments. newInstance packs the title,
 * message, icon code, cancel flag, close-button flag and tag, and onCreate reads them back.
 * onCreateView binds the outer dialog layout, and onViewCreated inflates the basic alert layout
 * into it when the tag is one of five known values. The tag then picks the visible buttons and
 * whether the message is parsed as HTML. The icon code either picks a drawable or, when not
 * positive, drops the icon and pushes the title down.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.alerts

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.base.BaseCustomDialog
import com.zensavan.claro.pay.utilsclaro.databinding.DialogBaseCustomBinding
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutBasicAlertBinding
import com.obderia.sdk.utils.sizeInDp

internal class CustomDialogAlert : BaseCustomDialog() {
    private var mBinding: DialogBaseCustomBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, so only view
     * callbacks may use it.
     */
    private val binding get() = mBinding!!

    /**
     * onCreate replaces these with getString results, which are null when a key is absent; the
     * init helpers then skip them.
     */
    private var title: String? = ""
    private var message: String? = ""
    /**
     * Icon code; -1, the newInstance default, and any other value not above zero mean no icon.
     */
    private var resourceId = -1
    private var cancelDialog = false
    private var showCloseButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its initial value, so the dialog shows no icon and
        // cannot be cancelled.
        arguments?.let {
            title = it.getString(BASIC_ALERT_DIALOG_TITLE)
            message = it.getString(BASIC_ALERT_DIALOG_MESSAGE)
            resourceId = it.getInt(BASIC_ALERT_DIALOG_RESOURCE_ID)
            dialogTag = it.getString(BASIC_ALERT_DIALOG_TAG)
            cancelDialog = it.getBoolean(BASIC_ALERT_DIALOG_CANCEL)
            showCloseButton = it.getBoolean(BASIC_ALERT_DIALOG_SHOW_CLOSE_BTN)
        }
        // The default false blocks dismissal by back press and by outside touches.
        isCancelable = cancelDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_base_custom, container, false)
        mBinding = DialogBaseCustomBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; binding must not be used after
        // this point.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For any other tag nothing is added to customContent and initCustomView is never called.
        when (dialogTag) {
            "ERROR_ALERT",
            "BASIC_ALERT",
            "ANOTHER_ALERT",
            "BASIC_CANCEL_ACCEPT",
            "AMOUNT_LIMITS" -> {
                val customView = LayoutBasicAlertBinding.bind(
                    View.inflate(
                        context,
                        R.layout.layout_basic_alert,
                        null
                    )
                )
                binding.customContent.addView(customView.root)
                // Must run after addView, because it edits views in both the outer layout and the
                // inflated alert layout.
                initCustomView(customView)
            }
        }
    }

    private fun initCustomView(customView: LayoutBasicAlertBinding) {
        when (dialogTag) {
            "ERROR_ALERT" -> {
                // Error alerts render the message as plain text and relabel the single OK button
                // with done_label.
                initErrorAlert(customView)
                binding.btnOk.visibility = View.VISIBLE
                binding.btnOk.text = requireContext().getString(R.string.done_label)
            }

            "BASIC_ALERT" -> {
                initBasicAlert(customView)
                binding.btnOk.visibility = View.VISIBLE
            }

            "ANOTHER_ALERT" -> {
                initBasicAlert(customView)
                // Shows the layoutAnotherAlert group rather than btnOk.
                binding.layoutAnotherAlert.visibility = View.VISIBLE
            }

            "BASIC_CANCEL_ACCEPT" -> {
                initBasicAlert(customView)
                binding.layoutCancelAccept.visibility = View.VISIBLE
            }

            "AMOUNT_LIMITS" -> {
                initBasicAlert(customView)
                binding.btnOk.visibility = View.VISIBLE
                // Runs after initBasicAlert, so the 14sp size overrides whatever size the layout
                // gives the title.
                customView.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }

            else -> {}
        }

    }

    private fun initBasicAlert(customView: LayoutBasicAlertBinding) {
        initBasicIcon(customView)
        initBasicTitle(customView)
        initBasicMessage(customView)
    }

    private fun initErrorAlert(customView: LayoutBasicAlertBinding) {
        initBasicIcon(customView)
        initBasicTitle(customView)
        initErrorMessage(customView)
    }

    private fun initBasicIcon(customView: LayoutBasicAlertBinding) {
        // Zero and negative codes skip the icon entirely and take the margin branch below.
        if (resourceId > 0) {
            // Known codes map to an icon; any other value is used directly as a drawable id
            val resourceIcon = when (resourceId) {
                1 -> R.drawable.ic_svg_message_error
                0 -> R.drawable.ic_svg_message_success
                2,
                8,
                34,
                51,
                301,
                412 -> R.drawable.ic_svg_message_warning
                911 -> {
                    // The title step runs after this one, so a non-blank title argument replaces
                    // this text; its visibility is not changed here.
                    customView.txtTitle.text = getString(R.string.important_title)
                    R.drawable.ic_svg_message_warning
                }

                3434,
                271754
                ->
                    R.drawable.ic_svg_message_warning
                3 -> R.drawable.ic_svg_message_procesing
                4 -> R.drawable.ic_account_cpay
                else -> resourceId
            }

            // The drawable is applied as the view background, with elevation read from
            // message_dialog_icon_elevation.
            with(binding.imgIcon) {
                setBackgroundResource(resourceIcon)
                visibility = View.VISIBLE
                ViewCompat.setElevation(this, requireContext().resources.getDimension(R.dimen.message_dialog_icon_elevation))
            }
        }else{
            // Without an icon the title gets a top margin of sizeInDp(10); the cast requires
            // txtTitle's parent to supply margin layout params.
            val params = customView.txtTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = requireContext().sizeInDp(10)
            customView.txtTitle.layoutParams = params
        }
        // Runs in both branches, so the close button stays hidden unless showCloseButton was
        // passed as true.
        binding.btnClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE
    }

    private fun initBasicTitle(customView: LayoutBasicAlertBinding) {
        // A null or blank title leaves txtTitle as the layout or the 911 branch left it.
        title?.let { title ->
            if (title.isBlank()) {
                return
            }
            customView.txtTitle.text = title
            customView.txtTitle.visibility = View.VISIBLE
        }
    }

    private fun initBasicMessage(customView: LayoutBasicAlertBinding) {
        message?.let { message ->
            if (message.isBlank()) {
                customView.txtMessage.visibility = View.GONE
                return
            }
            // Legacy HTML mode accepts simple markup; for example "<b>Total</b>" is displayed as
            // bold "Total".
            customView.txtMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            customView.txtMessage.visibility = View.VISIBLE
        }
    }

    private fun initErrorMessage(customView: LayoutBasicAlertBinding) {
        message?.let { message ->
            if (message.isBlank()) {
                customView.txtMessage.visibility = View.GONE
                return
            }
            // Set as the raw string, so any markup in an error message appears literally.
            customView.txtMessage.text = message
            customView.txtMessage.visibility = View.VISIBLE
        }
    }


    internal companion object {
        /**
         * These keys are shared by newInstance and onCreate; both must use the same constants for
         * values to round-trip.
         */
        private const val BASIC_ALERT_DIALOG_TITLE: String = "DIALOG_TITLE"
        private const val BASIC_ALERT_DIALOG_MESSAGE: String = "DIALOG_MESSAGE"
        private const val BASIC_ALERT_DIALOG_RESOURCE_ID: String = "DIALOG_RESOURCE_ID"
        private const val BASIC_ALERT_DIALOG_TAG: String = "DIALOG_TAG"
        private const val BASIC_ALERT_DIALOG_CANCEL: String = "CANCEL_DIALOG"
        private const val BASIC_ALERT_DIALOG_SHOW_CLOSE_BTN: String = "SHOW_CLOSE_BTN"

        /**
         * tag has no default and selects the layout branch. With every other default the dialog
         * has an empty title and message, no icon and no close button, and it cannot be cancelled.
         */
        fun newInstance(
            title: String = "",
            message: String = "",
            resourceId: Int = -1,
            isCancelable: Boolean = false,
            showCloseButton: Boolean = false,
            tag: String
        ): CustomDialogAlert {
            return CustomDialogAlert().apply {
                arguments = Bundle().apply {
                    putString(BASIC_ALERT_DIALOG_TITLE, title)
                    putString(BASIC_ALERT_DIALOG_MESSAGE, message)
                    putInt(BASIC_ALERT_DIALOG_RESOURCE_ID, resourceId)
                    putString(BASIC_ALERT_DIALOG_TAG, tag)
                    putBoolean(BASIC_ALERT_DIALOG_CANCEL, isCancelable)
                    putBoolean(BASIC_ALERT_DIALOG_SHOW_CLOSE_BTN, showCloseButton)
                }
            }
        }
    }
}
