/*
 * Shows a dialog whose content and buttons are chosen by a tag string. newInstance packs the
 * title, message, icon id, tag and flags into the fragment arguments, and onCreate reads them back
 * into fields. onCreateView inflates the base dialog layout. For four recognised tags,
 * onViewCreated adds the basic alert layout into customContent. initCustomView then fills its
 * icon, title and message and reveals the button group that belongs to the tag.
 */
package com.zensavan.claro.pay.utilsclaro.alerts

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.alerts.base.BaseCustomDialog
import com.zensavan.claro.pay.utilsclaro.databinding.DialogBaseCustomBinding
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutBasicAlertBinding
import com.obderia.sdk.utils.sizeInDp

class CustomDialogAlert : BaseCustomDialog() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * because of the !! assertion.
     */
    private var mBinding: DialogBaseCustomBinding? = null
    private val binding get() = mBinding!!
    private var title: String? = ""
    private var message: String? = ""
    private var resourceId: Int = -1
    private var cancelDialog = false
    private var showCloseButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields above keep their defaults, so the dialog cannot be
        // cancelled and shows no icon.
        arguments?.apply {
            title = getString("DIALOG_TITLE")
            message = getString("DIALOG_MESSAGE")
            // Bundle.getInt returns 0 for a missing key, which would pick the success icon;
            // newInstance always writes this key.
            resourceId = getInt("DIALOG_RESOURCE_ID")
            dialogTag = getString("DIALOG_TAG")
            cancelDialog = getBoolean("CANCEL_DIALOG")
            showCloseButton = getBoolean("SHOW_CLOSE_BTN")
        }
        // Applied before the dialog is shown, so the back key and outside taps follow the
        // CANCEL_DIALOG flag.
        isCancelable = cancelDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_base_custom, container, false)
        mBinding = DialogBaseCustomBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or unrecognised tag adds no content, so only the base layout is shown.
        dialogTag?.let {
            when (it) {
                "BASIC_ALERT",
                "ANOTHER_ALERT",
                "BASIC_CANCEL_ACCEPT","AMOUNT_LIMITS",
                -> {
                    // Inflated without a parent and then added to customContent, so the root's XML
                    // layout attributes are not applied and customContent supplies default params.
                    val customView = View.inflate(context, R.layout.layout_basic_alert, null)
                    val basicAlertBinding = LayoutBasicAlertBinding.bind(customView)
                    binding.customContent.addView(basicAlertBinding.root)
                    initCustomView(basicAlertBinding)
                }
                else -> return
            }
        }
    }

    private fun initCustomView(customView: LayoutBasicAlertBinding) {
        // Every recognised tag fills the icon, title and message the same way and differs only in
        // the button group it reveals; AMOUNT_LIMITS also sets the title to 14sp after its text is
        // set.
        dialogTag?.let {
            when (it) {
                "BASIC_ALERT" -> {
                    initBasicAlert(customView)
                    binding.btnOk.visibility = View.VISIBLE
                }
                "ANOTHER_ALERT" -> {
                    initBasicAlert(customView)
                    binding.layoutAnotherAlert.visibility = View.VISIBLE
                }
                "BASIC_CANCEL_ACCEPT" -> {
                    initBasicAlert(customView)
                    binding.layoutCancelAccept.visibility = View.VISIBLE
                }
                "AMOUNT_LIMITS" -> {
                    initBasicAlert(customView)
                    binding.btnOk.visibility = View.VISIBLE
                    customView.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                else -> return
            }
        }
    }

    private fun initBasicAlert(customView: LayoutBasicAlertBinding) {
        initBasicIcon(customView)
        initBasicTitle(customView)
        initBasicMessage(customView)
    }

    private fun initBasicIcon(customView: LayoutBasicAlertBinding) {
        // Negative ids, including the default -1, hide the icon and add a 10dp top margin to
        // the title instead.
        if (resourceId >= 0) {

            // Known status codes map to an icon; any other value is used as the drawable id
            val drawableResourceId = when (resourceId) {
                0 -> R.drawable.ic_svg_message_success
                1 -> R.drawable.ic_svg_message_error
                2 -> R.drawable.ic_svg_message_warning
                3 -> R.drawable.ic_svg_message_procesing
                4 -> R.drawable.ic_account_cpay
                8, 301, 412-> R.drawable.ic_svg_message_warning
                // This title stays only when title is blank, because initBasicTitle runs next and
                // replaces it with any non-blank title.
                911 -> {
                    customView.txtTitle.text = getString(R.string.important_title)
                    R.drawable.ic_svg_message_warning
                }
                3434 -> R.drawable.ic_svg_message_warning
                else -> resourceId
            }
            // The icon is drawn as the view's background, not as its image source.
            binding.imgIcon.setBackgroundResource(drawableResourceId)
            binding.imgIcon.visibility = View.VISIBLE
            ViewCompat.setElevation(
                binding.imgIcon,
                requireContext().resources.getDimension(R.dimen.message_dialog_icon_elevation),
            )
        } else {
            val params = customView.txtTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = requireContext().sizeInDp(10)
            customView.txtTitle.layoutParams = params
        }
        // Set in both branches, so the close button does not depend on whether an icon is shown.
        binding.btnClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE
    }

    private fun initBasicTitle(customView: LayoutBasicAlertBinding) {
        // A null, empty or whitespace-only title leaves txtTitle as the layout or the icon step
        // left it.
        if (title.isNullOrBlank()) return

        customView.txtTitle.text = title
        customView.txtTitle.visibility = View.VISIBLE
    }

    private fun initBasicMessage(customView: LayoutBasicAlertBinding) {
        // A null message changes nothing, and a blank one hides txtMessage.
        val message = message ?: return

        if (message.isBlank()) {
            customView.txtMessage.visibility = View.GONE
        } else {
            // Parsed as HTML, so "<b>Limit</b> reached" shows Limit in bold; text without markup
            // passes through unchanged.
            customView.txtMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            customView.txtMessage.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * tag is required and picks the content in onViewCreated; the defaults give no icon (-1),
         * no title, a dialog that cannot be cancelled and no close button.
         */
        fun newInstance(
            title: String = "",
            message: String = "",
            resourceId: Int = -1,
            isCancelable: Boolean = false,
            showCloseButton: Boolean = false,
            tag: String,
        ): CustomDialogAlert {

            val customDialogAlert = CustomDialogAlert()
            val bundle = Bundle().apply {
                putString("DIALOG_TITLE", title)
                putString("DIALOG_MESSAGE", message)
                putInt("DIALOG_RESOURCE_ID", resourceId)
                putString("DIALOG_TAG", tag)
                putBoolean("CANCEL_DIALOG", isCancelable)
                putBoolean("SHOW_CLOSE_BTN", showCloseButton)
            }
            // Stored as arguments so the values survive fragment recreation and are read back in
            // onCreate.
            customDialogAlert.arguments = bundle

            return customDialogAlert
        }
    }
}
