/*
 * Shows a bottom sheet alert whose texts, icon and layout variant are packed into arguments by
 * newInstance and read back by initView once the view is inflated. onCreate applies the style
 * before the dialog exists, and onCreateDialog keeps the sheet expanded and undraggable once it is
 * shown. The two button callbacks are held in plain fields set through setListenerDialog. Each
 * button runs its callback, if there is one, and then dismisses the sheet.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.CustomAlertDialogSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso

class  CustomAlertDialogSheetFragment : BottomSheetDialogFragment() {

    /**
     * Run by the text link before dismissal. These callbacks are not in the arguments, so a
     * fragment recreated from saved state has none until setListenerDialog is called again.
     */
    private var actionExit:(()-> Unit)  ? = null
    private var actionClose:(()-> Unit) ? = null

    private lateinit var binding: CustomAlertDialogSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView reads the binding, so it must run only after this assignment.
        binding = CustomAlertDialogSheetBinding.inflate(inflater,container,false)
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL,R.style.FullScreenDialogStyle)
    }

    private fun initView() {
        binding.apply {

            // A missing argument falls back to an empty string, so a bare instance shows blank
            // labels.
            lblTitle.text = arguments?.getString(ARG_TITLE) ?: ""
            lblSubtitulo.text = arguments?.getString(ARG_MESSAGE) ?: ""
            btnContinue.text = arguments?.getString(ARG_BTNOKTITLE) ?: ""
            lblExit.text = arguments?.getString(ARG_BTNCANCELTITLE) ?: ""
            // Assigning replaces any existing paint flags with the underline flag alone.
            lblExit.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // The exit link is hidden when no cancel title was passed. newInstance defaults that
            // title to empty, so a single-button alert is the default.
            if (lblExit.text == ""){
                lblExit.visibility = View.GONE
            } else {
                lblExit.visibility = View.VISIBLE
            }
            // Picasso rejects an empty path, so a blank URL is not loaded and the drawable
            // resource passed as the image is shown instead, as onError does.
            val icon = arguments?.getString(ARG_ICON) ?: ""
            if (icon.isNotBlank()) Picasso.get().load(icon).into(imgIcon,object :
                com.squareup.picasso.Callback {
                override fun onSuccess() {
                }
                override fun onError(e: Exception) {
                    arguments?.let {
                        // If the URL fails to load, the drawable id from the arguments replaces
                        // the image, stretched with FIT_XY to the view bounds.
                        imgIcon.setImageResource(it.getInt(ARG_IMAGE))
                        imgIcon.scaleType = ImageView.ScaleType.FIT_XY
                    }
                }
            }) else arguments?.let { imgIcon.setImageResource(it.getInt(ARG_IMAGE)); imgIcon.scaleType = ImageView.ScaleType.FIT_XY }

            // A missing key, or a null passed for isWarrantyPayment, reads back as false. Only an
            // explicit true hides the close icon and switches to the larger text.
            if(arguments?.getBoolean(ARG_IS_WARRANTY_PAYMENT) == true ){
                imgClose.visibility = View.INVISIBLE
                lblTitle.textSize = 20F
                lblSubtitulo.textSize = 16F
                val myParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // topMargin is in pixels, so 8 is not scaled by screen density. These new params
                // also replace any margins set in the layout file.
                myParams.topMargin = 8
                lblSubtitulo.layoutParams = myParams
            }

            imgClose.setOnClickListener {
                dismiss()
            }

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


    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Obtener el BottomSheetBehavior
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED // Establecer estado expandido
            behavior?.isDraggable = false
            // Evitar que se pueda contraer o arrastrar
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging is already off, so this is a fallback that snaps any drag straight
                    // back to expanded.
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
     * Both parameters default to null, so calling with only one of them clears the other. Call
     * this before the user can tap a button.
     */
    fun setListenerDialog(actionExit:(()-> Unit) ? = null, actionClose:(()-> Unit) ? = null){
        this.actionExit = actionExit
        this.actionClose = actionClose
    }

    companion object {
        private const val ARG_TITLE = "TITLE"
        private const val ARG_MESSAGE = "MESSAGE"
        private const val ARG_TYPE = "TYPE"
        private const val ARG_ICON = "ICON"
        private const val ARG_IMAGE = "IMAGE"
        private const val ARG_BTNOKTITLE = "BTNOKTITLE"
        private const val ARG_BTNCANCELTITLE = "BTNCANCELTITLE"
        private const val ARG_IS_WARRANTY_PAYMENT = "ISWARRANTYPAYMENT"

        fun newInstance(
            title: String = "",
            message: String = "",
            type: String = "",
            btnOkTitle: String = "",
            btnCancelTitle: String = "",
            icon: String = "",
            @DrawableRes image: Int? = null,
            isWarrantyPayment: Boolean? = false
        ) = CustomAlertDialogSheetFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_TYPE to type,
                ARG_BTNOKTITLE to btnOkTitle,
                ARG_BTNCANCELTITLE to btnCancelTitle,
                ARG_ICON to icon,
                ARG_IMAGE to image,
                ARG_IS_WARRANTY_PAYMENT to isWarrantyPayment
            )
        }
    }

}
