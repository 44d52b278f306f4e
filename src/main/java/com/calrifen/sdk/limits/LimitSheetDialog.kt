package com.calrifen.sdk.limits

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.calrifen.sdk.limits.databinding.LimitDialogSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso

class LimitSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: LimitDialogSheetBinding
    /**
     * These are set through setListenerDialog and held only in these fields. If unset, the buttons
     * just dismiss.
     */
    private var actionExit: (() -> Unit)? = null
    private var actionClose: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must be assigned before initView, which reads every view through it.
        binding = LimitDialogSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is created in onCreateDialog, otherwise the
        // full-screen style does not apply.
        super.onCreate(savedInstanceState)
        /**
         * Aplica el estilo de pantalla completa al dialog
         */
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    private fun initView() {
        binding.apply {
            // A missing argument shows as empty text instead of "null".
            lblTitle.text = "${arguments?.getString("TITLE") ?: ""}"
            lblSubtitulo.text = "${arguments?.getString("MESSAGE") ?: ""}"



            /**
             * Texto del boton de continuar recibido en los argumentos
             */
            btnContinue.text = arguments?.getString("BTNOKTITLE") ?: ""


            lblExit.text = arguments?.getString("BTNCANCELTITLE") ?: ""
            lblExit.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // When no cancel title was passed, the exit link is hidden rather than shown as an
            // empty underlined label.
            if(binding.lblExit.text == "") {
                binding.lblExit.visibility = View.GONE
            } else {
                binding.lblExit.visibility = View.VISIBLE
            }

            var icon = arguments?.getString("ICON") ?: ""
            if (icon.isNotEmpty()) Picasso.get().load(icon).into(binding.imgIcon)

            // The close icon dismisses without running either callback.
            imgClose.setOnClickListener {
                dismiss()
            }

            // The callback runs before dismiss, while the fragment is still attached.
            btnContinue.setOnClickListener {
                actionClose?.invoke()
                dismiss()
            }

            lblExit.setOnClickListener {
                actionExit?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Inicia el bottom sheet dialog en estado expandido y sin permitir arrastrarlo
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener is set here because the bottom sheet view and its behavior only exist
        // once the dialog is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The listener is called when the dialog is shown.
        dialog.setOnShowListener { dialog ->

            // Retrieve the bottom sheet view in order to access the behavior of the dialog.
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            var behavior  = bottomSheet?.let { BottomSheetBehavior.from(it) }
            // Opening fully expanded and non-draggable keeps the sheet from collapsing or being
            // swiped away.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable=false

            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // If a drag still starts, the sheet is forced back to expanded and dragging is
                    // disabled again.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior?.isDraggable=false
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

        }

        return dialog
    }

    /**
     * Para interceptar si un boton es presionado se reciben funciones lambda que se ejecutan
     * al pulsar el boton correspondiente
     */
    fun setListenerDialog(actionExit: (() -> Unit)? = null, actionClose: (() -> Unit)? = null) {
        // The apply receiver is not used. Both assignments target this instance through the
        // labeled this.
        LimitSheetDialog.apply {
            /**
             *
             * Asignamos el accion o funcion para el boton de salir
             *
             */
            this@LimitSheetDialog.actionExit = actionExit

            /**
             *
             * Asignamos el accion o funcion para el boton ok
             *
             */
            this@LimitSheetDialog.actionClose = actionClose
        }
    }



    companion object {
        /**
         * Crea una instancia del dialog con sus argumentos
         */
        fun newInstance(
            title: String = "",
            message: String = "",
            type: String = "",
            btnOkTitle: String = "",
            btnCancelTitle: String = "",
            icon: String = ""
        ) = LimitSheetDialog().apply {
            // These keys must match the ones read in initView. "TYPE" is stored but never read in
            // this class.
            arguments = bundleOf(
                "TITLE"              to          title,
                "MESSAGE"            to          message,
                "TYPE"               to          type,
                "BTNOKTITLE"         to          btnOkTitle,
                "BTNCANCELTITLE"     to          btnCancelTitle,
                "ICON"               to          icon
            )
        }
    }
}
