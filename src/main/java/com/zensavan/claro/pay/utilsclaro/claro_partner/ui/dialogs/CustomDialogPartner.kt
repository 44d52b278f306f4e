/*
 * Builds a generic alert dialog whose title, message, icon, button layout and cancelability all
 * come from the arguments set by newInstance. onCreate copies those arguments into fields, and
 * onCreateView inflates the outer frame. onViewCreated then inflates the inner alert layout, adds
 * it to customContent, and styles both views from those fields. The dialog tag picks which of the
 * three button groups becomes visible, resourceId picks the icon and button colour, and the close
 * icon dismisses and then runs the optional close action.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.base.BaseCustomDialog
import com.zensavan.claro.pay.utilsclaro.compatBackgroundTint
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPartnerBaseCustomBinding
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutBasicAlertPartnerBinding
import com.zensavan.claro.pay.utilsclaro.setFormatHtml
import com.zensavan.claro.pay.utilsclaro.showOrHide
import com.obderia.sdk.utils.sizeInDp

class CustomDialogPartner : BaseCustomDialog() {

    private var isCancelDialog: Boolean = false
    private var mActionClose: (() -> Unit)? = null

    private var mBinding: DialogPartnerBaseCustomBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because mBinding is null.
     */
    private val binding get() = mBinding!!

    private var title: String? = ""
    private var message: String? = ""
    /**
     * -1 means no icon, but this value survives only when there are no arguments at all, since a
     * Bundle without the key yields 0.
     */
    private var resourceId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retrieveArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialog_partner_base_custom, container, false)
        mBinding = DialogPartnerBaseCustomBinding.bind(v)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customView: LayoutBasicAlertPartnerBinding = LayoutBasicAlertPartnerBinding.bind(
            View.inflate(
                context,
                R.layout.layout_basic_alert_partner,
                null
            )
        )
        binding.customContent.addView(customView.root)
        // Inflated without a parent, the view has no layout params until addView gives it some,
        // and initIcon casts those params to MarginLayoutParams, so the add must come first.
        initCustomView(customView)

        binding.ivCloseAlert.setOnClickListener {
            // Only the close icon invokes the close action, and it does so after dismiss has been
            // called.
            dismiss()
            mActionClose?.invoke()
        }
    }

    /**
     * Set the close listener
     */
    fun setCloseListener(actionClose: () -> Unit) {
        mActionClose = actionClose
    }

    /*
    ===================== INITS
     */

    /**
     * Get the values of the arguments
     */
    private fun retrieveArguments() {
        arguments?.let {
            this.title = it.getString("DIALOG_TITLE")
            this.message = it.getString("DIALOG_MESSAGE")
            this.resourceId = it.getInt("DIALOG_RESOURCE_ID")
            dialogTag = it.getString("DIALOG_TAG")
            this.isCancelDialog = it.getBoolean("CANCEL_DIALOG")
        }
        // Runs even when there are no arguments, leaving the dialog non-cancelable because
        // isCancelDialog keeps its false default.
        isCancelable = isCancelDialog
    }

    private fun initCustomView(customView: LayoutBasicAlertPartnerBinding) {
        this.dialogTag?.let {
            // Any other tag, or a null one, leaves all three button groups at their layout's
            // default visibility.
            when (it) {
                "BASIC_ALERT" -> binding.btnOk.visibility = View.VISIBLE
                "ANOTHER_ALERT" -> binding.layoutAnotherAlert.visibility = View.VISIBLE
                "BASIC_CANCEL_ACCEPT" -> binding.layoutCancelAccept.visibility = View.VISIBLE
            }
        }
        // setting basic alert design
        initBasicAlert(customView)
    }

    private fun initBasicAlert(customView: LayoutBasicAlertPartnerBinding) {
        initIcon(customView)
        initStyleButton()
        initTitle(customView)
        initMessage(customView)
    }

    /**
     * Set the logo by RESOURCE_ID
     */
    private fun initIcon(customView: LayoutBasicAlertPartnerBinding) {
        // Example: alertId 0 gives the success icon, 1 or more gives the warning icon, and a
        // negative id sets no icon and instead gives the title a top margin of sizeInDp(10).
        if (resourceId >= 0) {
            val resId =
                if (resourceId == 0) R.drawable.ic_svg_message_success else R.drawable.ic_svg_message_warning
            binding.imgIcon.setBackgroundResource(resId)
        } else {
            val params = customView.txtTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = requireContext().sizeInDp(10)
            customView.txtTitle.layoutParams = params
        }
    }

    /**
     * Set the button style by RESOURCE_ID
     */
    private fun initStyleButton() {
        // Only 0 counts as success; 1 and -1 both give the squash colour, applied to the single
        // button group the tag made visible.
        val btnColor = if (resourceId == 0) R.color.apple_green else R.color.squash
        this.dialogTag?.let {
            when (it) {
                "BASIC_ALERT" -> binding.btnOk.compatBackgroundTint(btnColor)
                "ANOTHER_ALERT" -> {
                    binding.firstButton.compatBackgroundTint(btnColor)
                }
                "BASIC_CANCEL_ACCEPT" -> {
                    binding.btnAccept.compatBackgroundTint(btnColor)
                }
            }
        }
    }

    /**
     * Set the title by TITLE
     */
    private fun initTitle(customView: LayoutBasicAlertPartnerBinding) {
        this.title?.run {
            // Leaves only the run block, so a blank title still reaches the visibility
            // update below.
            if (this.isBlank()) return@run

            customView.txtTitle.text = this
        }
        // Hidden for null, empty or whitespace-only titles.
        customView.txtTitle.showOrHide(!title.isNullOrBlank())
    }

    /**
     * Set the message by MESSAGE
     */
    private fun initMessage(customView: LayoutBasicAlertPartnerBinding) {
        this.message?.run {
            // Same as the title: a blank message skips the text but still updates visibility.
            if (this.isBlank()) return@run

            customView.txtMessage.setFormatHtml(this)
        }
        customView.txtMessage.showOrHide(!message.isNullOrBlank())
    }

    companion object {
        fun newInstance(
            title: String = "",
            message: String = "",
            alertId: Int = -1,
            isCancelable: Boolean = false,
            type: String
        ): CustomDialogPartner {
            // Every key is always written, so retrieveArguments sees the caller's values,
            // including the default alertId of -1, which skips the icon and adds the title margin.
            return CustomDialogPartner().apply {
                arguments = bundleOf(
                    "DIALOG_TITLE" to title,
                    "DIALOG_MESSAGE" to message,
                    "DIALOG_RESOURCE_ID" to alertId,
                    "DIALOG_TAG" to type,
                    "CANCEL_DIALOG" to isCancelable
                )
            }
        }
    }
}
