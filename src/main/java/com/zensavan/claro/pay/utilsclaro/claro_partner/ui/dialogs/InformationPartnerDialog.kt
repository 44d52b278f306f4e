/*
 * Shows a bottom sheet that the user cannot cancel, with a header, title, message, optional linked
 * text and an icon drawable resource, all read from the arguments bundle that newInstance builds.
 * onCreateView binds the texts. onViewCreated then makes part of the linked text clickable, wires
 * the close, agree and "not show again" controls, and finally applies the tag and the icon.
 * Callers attach behaviour through setListenerDialog. The agree and "not show again" callbacks run
 * just before the sheet dismisses, while the link callback runs and leaves the sheet open.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.utilsclaro.ClickSpan
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.DialogInformationPartnerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InformationPartnerDialog : BottomSheetDialogFragment() {

    private var action: (() -> Unit)? = null
    private var actionNotShowAgain: (() -> Unit)? = null
    /**
     * Unlike the other two callbacks, this one is optional in setListenerDialog; while it is null,
     * tapping the link does nothing.
     */
    private var actionShowWebView: (() -> Unit)? = null

    private lateinit var binding: DialogInformationPartnerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling disabled, only the close icon, the agree button or the "not show again"
        // label can dismiss the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInformationPartnerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.header = arguments?.getString("DIALOG_HEADER_TEXT").orEmpty()
        binding.title = arguments?.getString("DIALOG_TITLE").orEmpty()
        binding.subtitle = arguments?.getString("DIALOG_MESSAGE").orEmpty()
        // getBoolean gives false for an absent key, so the true fallback is used only when no
        // arguments are set.
        binding.isIconVisible = arguments?.getBoolean("ICON_DIALOG") ?: true
        binding.textWithLink = arguments?.getString("TEXT_WITH_LINK").orEmpty()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty link text, which is the newInstance default, skips the span setup; otherwise
        // the full text and its clickable part go to ClickSpan.clicking.
        if (arguments?.getString("TEXT_WITH_LINK") != ""){
            ClickSpan.clicking(
                binding.lblTextWithLinkDialog,
                arguments?.getString("TEXT_WITH_LINK")!!,
                arguments?.getString("TEXT_CLICKABLE")!!,
                object : ClickSpan.OnClickListener {
                    override fun onClick() {
                        // The field is read when the tap happens, so a callback registered after
                        // the view was created still takes effect.
                        actionShowWebView?.invoke()
                    }
                }
            )
        }

        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }

        binding.btnAgreed.setOnClickListener {
            // The callback runs before dismiss, so it executes while the fragment is still
            // attached.
            action?.invoke()
            dismiss()
        }

        binding.lblNotShowAgain.setOnClickListener {
            actionNotShowAgain?.invoke()
            dismiss()
        }

        retrieveArguments()
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    private fun retrieveArguments() {
        val resourceImageId = arguments?.getInt("DIALOG_RESOURCE_ID")
        val tagDialog = arguments?.getInt("DIALOG_TAG")

        tagDialog?.let {
            // A tag of 0 hides the agree button and the "not show again" label together; the
            // default of 1 shows them.
            binding.isButtonVisible = (it != 0)
            binding.isLabelActionVisible = (it != 0)
        }

        // getInt returns a non-null Int whenever arguments exist (0 for a missing or null entry),
        // so this block is skipped only when there are no arguments.
        resourceImageId?.let{
            binding.ivIconDialog.setImageResource(it)
        }
    }

    /**
     * Sets the actions run by the agree button, the "not show again" label and the text link
     */
    fun setListenerDialog(
        actionAgreed: () -> Unit,
        actionNotShowAgain: () -> Unit,
        actionShowWebView: (() -> Unit)? = null
    ) {
        action = actionAgreed
        this.actionNotShowAgain = actionNotShowAgain
        // Leaving this out keeps it null, which makes the link inert.
        this.actionShowWebView = actionShowWebView
    }

    companion object {
        /**
         * The defaults produce an empty sheet with no link, tag 1 and no icon resource; each value
         * is stored under the keys that the view methods read back.
         */
        fun newInstance(
            header: String = "",
            title: String = "",
            subtitle: String = "",
            textWithUrl: String = "",
            textClickable: String = "",
            isIconVisible: Boolean = true,
            tag: Int = 1,
            resourceImage: Int? = null
        ): InformationPartnerDialog {
            return InformationPartnerDialog().apply {
                arguments = bundleOf(
                    "DIALOG_HEADER_TEXT" to header,
                    "DIALOG_TITLE" to title,
                    "DIALOG_MESSAGE" to subtitle,
                    "TEXT_WITH_LINK" to textWithUrl,
                    "TEXT_CLICKABLE" to textClickable,
                    "ICON_DIALOG" to isIconVisible,
                    "DIALOG_TAG" to tag,
                    "DIALOG_RESOURCE_ID" to resourceImage
                )
            }
        }
    }

}
