/*
 * Base dialog fragment for message dialogs with OK, Accept and Cancel buttons, an icon and a close
 * view. onCreate reads DIALOG_TAG from the arguments and sets the style, onStart dims the screen
 * behind a transparent window, and onViewCreated wires all five views to one click handler, so the
 * fragment's view must contain every one of those ids. A click on a button or the icon goes to the
 * listener, keyed by the tag, and then the dialog is dismissed. The listener is set either
 * directly or built from lambdas, and isListenerInitialized checks keep an unset lateinit listener
 * from throwing.
 */
package com.obderia.sdk.utils.ui.alerts.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.obderia.sdk.utils.R

open class BaseCustomMessageDialog : AppCompatDialogFragment() {
    /**
     * Starts empty, but becomes null if the arguments lack DIALOG_TAG, and a null tag makes clicks
     * skip the listener.
     */
    protected var dialogTag: String? = ""
    protected lateinit var listener: BaseCustomMessageDialogListener
    private var okText = ""
    private var acceptText = ""
    private var cancelText = ""

    /**
     * Commits the add transaction itself instead of calling the base show, so an exception such as
     * committing after state is saved is printed and not thrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().add(this, tag).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        arguments?.let {
            dialogTag = it.getString("DIALOG_TAG")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes?.let { params ->
                params.dimAmount = 0.9f
                // OR keeps the existing flags while turning on dimming behind the window.
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener(onClick)
        requireView().findViewById<AppCompatButton>(R.id.btnAccept).setOnClickListener(onClick)
        requireView().findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener(onClick)
        requireView().findViewById<AppCompatImageView>(R.id.imgIcon).setOnClickListener(onClick)
        requireView().findViewById<AppCompatImageView>(R.id.ivCloseAlert).setOnClickListener(onClick)
    }

    /**
     * The icon and the three buttons report to the listener before closing, while the close image
     * only dismisses, with no callback.
     */
    private val onClick = View.OnClickListener { view ->
        when (view?.id) {
            R.id.btnOk,
            R.id.btnAccept,
            R.id.btnCancel,
            R.id.imgIcon -> {
                listenerOnClickSafe(view.id)
                dismiss()
            }
            R.id.ivCloseAlert ->
                dismiss()
        }
    }

    private fun listenerOnClickSafe(id: Int) {
        // Each click passes a new, empty Bundle as args.
        if (isListenerInitialized()) dialogTag?.let { listener.onClick(it, id, Bundle()) }
    }

    fun setDialogListener(customDialogListener: BaseCustomMessageDialogListener) {
        listener = customDialogListener
    }

    /**
     * Builds a listener that maps the clicked view id to its lambda, so a null lambda leaves that
     * click doing nothing but dismiss.
     */
    fun setDialogListener(
            onOk: (() -> Unit)? = null, okText: String = "",
            onAccept: (() -> Unit)? = null, acceptText: String = "",
            onCancel: (() -> Unit)? = null, cancelText: String = "",
            onImgBtn: (() -> Unit)? = null,
    ) {
        listener = object : BaseCustomMessageDialogListener {
            override fun onClick(tag: String, btn: Int, args: Bundle) {
                when (btn) {
                    R.id.btnOk -> onOk?.invoke()
                    R.id.btnAccept -> onAccept?.invoke()
                    R.id.btnCancel -> onCancel?.invoke()
                    R.id.imgIcon -> onImgBtn?.invoke()
                }
            }
        }
    }

    /**
     * Runs on back press or an outside touch; the lambda-built listener keeps the interface's
     * empty default onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isListenerInitialized()) listener.onCancel()
    }

    fun isListenerInitialized() = ::listener.isInitialized
}
