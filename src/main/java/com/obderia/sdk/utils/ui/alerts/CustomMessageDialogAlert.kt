/*
 * Shows a message dialog whose title, message, icon code, tag and cancel flag travel in fragment
 * arguments: newInstance packs them into a Bundle and onCreate reads them back into fields.
 * Content is built only when the tag is exactly "ALERT_CLOSE_BUTTON". In that case onViewCreated
 * adds the button-less alert layout into the customContent frame, fills icon, title and message in
 * that order, then hides the OK button. With any other tag, the inflated base layout is left with
 * no content set.
 */
package com.obderia.sdk.utils.ui.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.sizeInDp
import com.obderia.sdk.utils.ui.alerts.base.BaseCustomMessageDialog

class CustomMessageDialogAlert : BaseCustomMessageDialog() {

    private var title: String? = ""
    private var message: String? = ""
    private var resourceId: Int = -1
    private var cancelDialog: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default and dialogTag is not assigned here.
        if (arguments != null) {
            title = requireArguments().getString("DIALOG_TITLE")
            message = requireArguments().getString("DIALOG_MESSAGE")
            // getInt falls back to -1 when the key is absent, matching the field default, which
            // the icon step treats as "no icon".
            resourceId = requireArguments().getInt("DIALOG_RESOURCE_ID", -1)
            dialogTag = requireArguments().getString("DIALOG_TAG")
            // A missing key reads as false, so the dialog is not cancelable unless the caller
            // asked for it.
            cancelDialog = requireArguments().getBoolean("CANCEL_DIALOG")
        }
        isCancelable = cancelDialog
    }

    companion object {
        /**
         * tag has no default because it alone decides in onViewCreated whether any content is
         * built.
         */
        fun newInstance(
            title: String = "",
            message: String = "",
            resourceId: Int = -1,
            isCancelable: Boolean = false,
            tag: String,
        ) = CustomMessageDialogAlert().apply {
            arguments = Bundle().apply {
                putString("DIALOG_TITLE", title)
                putString("DIALOG_MESSAGE", message)
                putInt("DIALOG_RESOURCE_ID", resourceId)
                putString("DIALOG_TAG", tag)
                putBoolean("CANCEL_DIALOG", isCancelable)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_base_custom_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialogTag == "ALERT_CLOSE_BUTTON") {
            val viewAlert = View.inflate(context, R.layout.alert_without_button_dialog, null)
            requireView().findViewById<FrameLayout>(R.id.customContent)
                .addView(viewAlert)
            // This must run after addView, because the id lookups below find views inside the
            // layout that was just added.
            initCustomView()
        }
    }

    private fun initCustomView() {
        when (dialogTag) {
            "ALERT_CLOSE_BUTTON" -> {
                initBasicAlert()
                // This runs after initBasicAlert, so the OK button is hidden whatever the icon,
                // title or message are.
                requireView().findViewById<AppCompatButton>(R.id.btnOk).visibility = View.GONE
            }
        }
    }

    private fun initBasicAlert() {
        // Order matters: code 911 writes important_title into txtTitle, and initBasicTitle then
        // overwrites it when title is non-blank. So important_title shows only when title is null
        // or blank.
        initBasicIcon()
        initBasicTitle()
        initBasicMessage()
    }

    /**
     * Negative values never reach the icon mapping; any negative id hides the icon area and
     * instead pushes the title down by 10 dp.
     */
    private fun initBasicIcon() {
        if (resourceId >= 0) {
            // Known notification codes map to icons; any other value is used as a drawable id
            val icon = when (resourceId) {
                0 -> R.drawable.ic_svg_message_success
                1 -> R.drawable.ic_svg_message_error
                2 -> R.drawable.ic_svg_message_warning
                3 -> R.drawable.ic_svg_message_procesing
                4 -> R.drawable.ic_account_cpay
                8, 412 -> R.drawable.ic_svg_message_warning
                // The only code with a side effect: it also sets the title text before returning
                // its icon.
                911 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.txtTitle).text =
                        getString(R.string.important_title)
                    R.drawable.ic_svg_message_warning
                }

                3434, 301 -> R.drawable.ic_svg_message_warning
                302 -> R.drawable.ic_svg_message_error
                else -> resourceId
            }
            // The icon is applied as the view's background, not its image source.
            requireView().findViewById<AppCompatImageView>(R.id.imgIcon).setBackgroundResource(icon)
            requireView().findViewById<AppCompatImageView>(R.id.imgIcon)
                .setVisibility(View.VISIBLE)
            ViewCompat.setElevation(
                requireView().findViewById(R.id.imgIcon),
                requireContext().resources.getDimension(R.dimen.message_dialog_icon_elevation)
            )
        } else {
            val params =
                requireView().findViewById<AppCompatTextView>(R.id.txtTitle).layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = requireContext().sizeInDp(10)
            requireView().findViewById<AppCompatTextView>(R.id.txtTitle).layoutParams =
                params
        }
    }

    private fun initBasicTitle() {
        // A null or blank title leaves txtTitle as it is, including any text set by the 911
        // branch.
        if (title.isNullOrBlank().not()) {
            requireView().findViewById<AppCompatTextView>(R.id.txtTitle)
                .setText(title)
            requireView().findViewById<AppCompatTextView>(R.id.txtTitle).visibility =
                View.VISIBLE
        }
    }

    private fun initBasicMessage() {
        // A null message changes nothing. An empty or whitespace-only message hides the
        // description view.
        if (message != null) {
            if (message!!.isBlank()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionAlert).visibility =
                    View.GONE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionAlert).text =
                    HtmlCompat.fromHtml(message!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionAlert).visibility =
                    View.VISIBLE
            }
        }
    }
}
