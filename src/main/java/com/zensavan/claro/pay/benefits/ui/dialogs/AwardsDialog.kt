/*
 * Shows a modal that can't be cancelled, with an optional title and message. newInstance stores
 * the text as fragment arguments, and onCreate reads it back, so it survives re-creation. The view
 * binding lives from onCreateView until onDestroyView clears it. onViewCreated attaches the
 * current onClick listener to both buttons and reveals a text view only for text that passes
 * isNotBlank. setDialogListener must therefore run before the view is created to take effect.
 * onStart strongly dims the screen behind a transparent window.
 */
package com.zensavan.claro.pay.benefits.ui.dialogs

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zensavan.claro.pay.benefits.R
import com.zensavan.claro.pay.benefits.databinding.AwardsDialogBinding
import com.zensavan.claro.pay.utilsclaro.isNotBlank

open class AwardsDialog : DialogFragment() {

    private var mBinding: AwardsDialogBinding? = null
    /**
     * This accessor is valid only between onCreateView and onDestroyView; reading it outside that
     * span throws.
     */
    private val binding get() = mBinding!!

    private var title: String = ""
    private var subject: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.awards_dialog, container, false)
        mBinding = AwardsDialogBinding.bind(root)
        return root
    }

    companion object {
        fun newInstance(title: String = "", subject: String = ""): AwardsDialog {
            val args = Bundle()
            args.putString("DIALOG_TITLE", title)
            args.putString("DIALOG_MESSAGE", subject)
            val awardsDialog = AwardsDialog()
            awardsDialog.arguments = args
            return awardsDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or either key are missing, the strings stay empty and the matching
        // views are left untouched.
        arguments?.run {
            title = getString("DIALOG_TITLE") ?: ""
            subject = getString("DIALOG_MESSAGE") ?: ""
        }
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener(onClick)
        binding.btnClose.setOnClickListener(onClick)

        title.isNotBlank {
            with(binding.tvTitle) {
                text = title
                visibility = View.VISIBLE
            }
        }

        subject.isNotBlank {
            with(binding.tvMainMessage) {
                text = subject
                visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    // Only the OK button triggers the callback; both buttons dismiss the dialog.
    fun setDialogListener(onClickBtn: () -> Unit = {}) {
        onClick = View.OnClickListener {
            when(it.id) {
                R.id.btnOk -> { onClickBtn() }
            }
            dismiss()
        }
    }

    /**
     * Default listener, used when setDialogListener is never called: either button just dismisses
     * the dialog.
     */
    private var onClick: View.OnClickListener = View.OnClickListener { dismiss() }

    /**
     * Adds the dialog through its own transaction. A failing commit, such as one made after the
     * host saved its state, is only logged, so the caller doesn't crash.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this@AwardsDialog, tag).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val windowParams = window?.attributes
        if (window != null && windowParams != null) {
            window.run {
                // A dim of 0.9 leaves the screen underneath almost fully dark. FLAG_DIM_BEHIND is
                // OR-ed in so the window's existing flags stay set.
                windowParams.dimAmount = 0.9f
                windowParams.flags = windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                attributes = windowParams
                // The transparent background means only the inflated layout draws a background,
                // not the theme's window frame.
                setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
    }
}
