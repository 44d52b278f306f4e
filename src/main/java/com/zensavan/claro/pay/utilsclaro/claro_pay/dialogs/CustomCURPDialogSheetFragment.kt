/*
 * Shows a full-screen bottom sheet built from four optional text arguments: an icon URL that Glide
 * loads, a title, a message and the accept button label. newInstance packs these into the
 * arguments bundle, and the lazy properties read them back on first use. setupView runs from
 * onCreateView once the binding is inflated and copies them onto the views. The accept button
 * calls callback with true and dismisses, while the close icon only dismisses. onCreateDialog
 * keeps the sheet expanded and undraggable each time it is shown.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.CustomCurpDialogSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomCURPDialogSheetFragment : BottomSheetDialogFragment() {

    private var mBinding: CustomCurpDialogSheetBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns mBinding, so setupView must
     * run after the inflate step.
     */
    private val binding get() = mBinding!!
    /**
     * Defaults to a no-op and is a plain field that is not stored in the arguments bundle, so a
     * fragment the system recreates gets the no-op back; this class only ever calls it with true.
     */
    var callback: (Boolean) -> Unit = {}
    /**
     * Read once, on first access; it is null when arguments are missing or the key was stored as
     * null.
     */
    val iconUrl by lazy {
        arguments?.getCharSequence(ARG_ICON_URL)
    }
    val title by lazy {
        arguments?.getCharSequence(ARG_TITLE)
    }
    val message by lazy {
        arguments?.getCharSequence(ARG_MESSAGE)
    }
    val acceptButton by lazy {
        arguments?.getCharSequence(ARG_ACCEPT_BUTTON)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        mBinding = CustomCurpDialogSheetBinding.inflate(inflater, container, false)
        setupView()
        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the style is already set when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    private fun setupView() {

        // With no URL Glide is skipped, and the image view keeps whatever the layout gives it.
        iconUrl?.let {
            Glide.with(this)
                .load(it)
                .fitCenter()
                .into(binding.imgIcon)
        }
        binding.title.text = title
        binding.message.text = message
        binding.btnChange.text = acceptButton

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // Calls the callback before dismissing, so the caller receives the result while the sheet
        // is still open.
        binding.btnChange.setOnClickListener {
            callback(true)
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Keep the sheet fully expanded and prevent the user from dragging it down
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // If the Material sheet container is not found, behavior is null and every setting
            // below is skipped.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable = false
            // The listener is needed because a drag can still begin; when it does, the sheet is
            // forced back to expanded and dragging is switched off again.
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.isDraggable = false
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }


    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers, so both sides must use the
         * same names.
         */
        const val ARG_ICON_URL = "ICON_URL"
        const val ARG_TITLE = "TITLE"
        const val ARG_MESSAGE = "MESSAGE"
        const val ARG_ACCEPT_BUTTON = "ACCEPT_BUTTON"

        /**
         * Any argument may be null, and that null then shows up as empty text or a skipped icon.
         */
        fun newInstance(
            urlIcon: CharSequence?,
            title: CharSequence?,
            message: CharSequence?,
            acceptButton: CharSequence?
        ) = CustomCURPDialogSheetFragment().apply {
            arguments = bundleOf(
                ARG_ICON_URL to urlIcon,
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_ACCEPT_BUTTON to acceptButton
            )
        }
    }

}
