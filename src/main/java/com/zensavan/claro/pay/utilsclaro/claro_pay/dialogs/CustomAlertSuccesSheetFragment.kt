/*
 * Shows a non-cancellable bottom sheet with an HTML-formatted message and three actions. Each
 * action runs its optional callback and then dismisses the sheet. newInstance stores the message
 * in the arguments and initView renders it when the view is created. onCreateDialog keeps the
 * sheet expanded and undraggable once it is shown. The callbacks are held in plain fields set by
 * setListenerDialog, so they must be set on the instance that is actually shown.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.CustomAlertSuccesSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomAlertSuccesSheetFragment : BottomSheetDialogFragment() {

    /**
     * Each action field is paired with one button in initView; when a field is null, its button
     * only dismisses the sheet.
     */
    private var actionActive:(()-> Unit) ? = null
    private var actionGet:(()-> Unit) ? = null
    private var actionExit:(()-> Unit) ? = null

    private lateinit var binding: CustomAlertSuccesSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomAlertSuccesSheetBinding.inflate(inflater,container,false)
        // With cancelation off, the back press and outside taps do not close the sheet, and
        // onCreateDialog blocks dragging, so only the three buttons dismiss it.
        this.isCancelable = false
        initView()

        return binding.root
    }

    private fun initView() {
        binding.apply {
            // The exit label comes from a string resource parsed as legacy-mode HTML, so markup in
            // that string is rendered rather than shown as text.
            lblExit.text = HtmlCompat.fromHtml(getString(R.string.alert_dialog_succes_nip_btn_exit), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val message = arguments?.getString(ARG_MESSAGE) ?: ""
            // The message is parsed as HTML too; a missing argument yields an empty string, which
            // renders as blank text.
            subtituloAlert.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)


            btnObtener.setOnClickListener {
                actionGet?.invoke()
                dismiss()
            }

            btnActivar.setOnClickListener {
                actionActive?.invoke()
                dismiss()
            }

            lblExit.setOnClickListener {
                actionExit?.invoke()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Obtener el BottomSheetBehavior
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet container is found only after the dialog is shown. If it is not found, the
            // behavior is null and every step below is skipped.
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED // Establecer estado expandido
            behavior?.isDraggable = false
            // Evitar que se pueda contraer o arrastrar
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging is already disabled, so this only snaps an unexpected drag back to
                    // expanded.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        // Evitar que se esconda o contraiga después de expandirse
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.isDraggable = false
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
        return bottomSheetDialog
    }


    /**
     * All three parameters default to null, so leaving one out clears any callback set for it
     * earlier.
     */
    fun setListenerDialog(actionActive:(()-> Unit) ? = null,
                          actionGet:(()-> Unit) ? = null,
                          actionExit:(()-> Unit) ? = null){
        this.actionActive = actionActive
        this.actionGet = actionGet
        this.actionExit = actionExit
    }

    companion object {
        private const val ARG_MESSAGE = "MESSAGE"

        /**
         * message has no default and is the only value put in the arguments.
         */
        fun newInstance(
            message: String
        ) = CustomAlertSuccesSheetFragment().apply {
            arguments = bundleOf(
                ARG_MESSAGE to message
            )
        }
    }

}
