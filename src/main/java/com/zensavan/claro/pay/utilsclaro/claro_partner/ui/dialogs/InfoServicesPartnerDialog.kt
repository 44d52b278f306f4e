/*
 * Shows a bottom sheet that the user cannot cancel, filled from the arguments bundle that
 * newInstance builds: a header, title, message, icon visibility, a tag and a Base64-encoded image.
 * onCreateView binds the texts. onViewCreated then wires the close, agree and "not show again"
 * controls and applies the tag and the decoded image. Callers register the agree and "not show
 * again" callbacks through setListenerDialog. Each callback runs before the sheet dismisses, and
 * the close icon dismisses without running either.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.DialogInformationPartnerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InfoServicesPartnerDialog : BottomSheetDialogFragment() {

    /**
     * These callbacks live only in memory and stay null until setListenerDialog is called; while
     * null, the matching control just dismisses the sheet.
     */
    private var action: (() -> Unit)? = null
    private var actionNotShowAgain: (() -> Unit)? = null

    private lateinit var binding: DialogInformationPartnerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so the sheet closes only through the close
        // icon, the agree button or the label.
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
        // Bundle.getBoolean returns false for an absent key, so the true fallback applies only
        // when the fragment has no arguments at all.
        binding.isIconVisible = arguments?.getBoolean("ICON_DIALOG") ?: true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing this way never runs a callback.
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }

        binding.btnAgreed.setOnClickListener {
            action?.invoke()
            dismiss()
        }

        binding.lblNotShowAgain.setOnClickListener {
            actionNotShowAgain?.invoke()
            dismiss()
        }

        // This runs after the binding exists, because it writes to the binding's views and
        // visibility flags.
        retrieveArguments()
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    private fun retrieveArguments() {
        val textWithBase64 = StringToBitMap(arguments?.getString("BASE64IMAGE"))
        val tagDialog = arguments?.getInt("DIALOG_TAG")

        tagDialog?.let {
            // A tag of 0 hides both the agree button and the "not show again" label; any other
            // value, such as the default 1, shows both.
            binding.isButtonVisible = (it != 0)
            binding.isLabelActionVisible = (it != 0)
        }

        // When decoding failed, the bitmap is null and the icon is left without an image.
        binding.ivIconDialog.setImageBitmap(textWithBase64)
    }

    private fun StringToBitMap(encodedString: String?): Bitmap? {
        return try {
            // Any exception thrown while decoding is caught and turned into null, and
            // BitmapFactory also returns null when the bytes are not a decodable image.
            val encodeByte = Base64.decode(encodedString, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Sets the actions run by the agree button and the "not show again" label
     */
    fun setListenerDialog(
        actionAgreed: () -> Unit,
        actionNotShowAgain: () -> Unit,
    ) {
        action = actionAgreed
        this.actionNotShowAgain = actionNotShowAgain
    }

    companion object {
        /**
         * Every parameter is packed under the fixed keys that onCreateView and retrieveArguments
         * read back; base64Image has no default and must always be supplied.
         */
        fun newInstance(
            header: String = "",
            title: String = "",
            subtitle: String = "",
            isIconVisible: Boolean = true,
            tag: Int = 1,
            resourceImage: Int? = null,
            base64Image: String
        ): InfoServicesPartnerDialog {
            return InfoServicesPartnerDialog().apply {
                arguments = bundleOf(
                    "DIALOG_HEADER_TEXT" to header,
                    "DIALOG_TITLE" to title,
                    "DIALOG_MESSAGE" to subtitle,
                    "ICON_DIALOG" to isIconVisible,
                    "DIALOG_TAG" to tag,
                    "DIALOG_RESOURCE_ID" to resourceImage,
                    "BASE64IMAGE" to base64Image
                )
            }
        }
    }

}
