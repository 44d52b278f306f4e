/*
 * Shows a dimmed, untitled dialog fragment whose buttons report clicks to a listener and then
 * usually close it. The tag read from arguments in onCreate and the clicked view id go to the
 * listener through listenerOnClickSafe. The lambda overload of setDialogListener maps those ids
 * back to individual callbacks. It also stores button labels, which onViewCreated applies, so it
 * must be called before the view is created for the labels to show.
 */
package com.zensavan.claro.pay.utilsclaro.alerts.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.DialogBaseCustomBinding
import com.zensavan.claro.pay.utilsclaro.isNotBlank
import com.obderia.sdk.utils.setHtml

open class BaseCustomDialog : AppCompatDialogFragment() {

    protected lateinit var listener: BaseCustomDialogListener
    /**
     * Starts empty, but onCreate overwrites it with the DIALOG_TAG argument; if that key is
     * missing the tag becomes null, and then no click reaches the listener.
     */
    protected var dialogTag: String? = ""

    /**
     * These stay empty unless setDialogListener gets non-blank text; an empty label keeps the
     * layout's own text.
     */
    private var okText = ""
    private var acceptText = ""
    private var cancelText = ""
    private var firstText = ""
    private var secondText = ""

    private val onClick = View.OnClickListener { view ->
        when (view?.id) {
            R.id.btnOk -> {
                // The listener runs before dismiss, while the dialog is still attached.
                listenerOnClickSafe(view.id)
                dismiss()
            }
            R.id.btnAccept -> {
                listenerOnClickSafe(view.id)
                dismiss()
            }
            R.id.btnCancel -> {
                listenerOnClickSafe(view.id)
                dismiss()
            }
            R.id.imgIcon -> {
                listenerOnClickSafe(view.id)
                // For this tag the icon reports its click but leaves the dialog open; for every
                // other tag it closes it.
                if (dialogTag != "BASIC_CANCEL_ACCEPT") {
                    dismiss()
                }
            }
            R.id.firstButton -> {
                listenerOnClickSafe(view.id)
                dismiss()
            }
            R.id.secondButton -> {
                listenerOnClickSafe(view.id)
                dismiss()
            }
            R.id.btnClose -> {
                listenerOnClickSafe(view.id)
                dismiss()
            }
        }
    }

    /**
     * Commits its own transaction and catches any exception, such as committing after state is
     * saved; the error is only printed and the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why this is in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        arguments?.let {
            dialogTag = it.getString("DIALOG_TAG")
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        if (params != null) {
            // Darkens what is behind the dialog to 90%, and the transparent window background lets
            // only the layout's own shape show.
            params.dimAmount = 0.9f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DialogBaseCustomBinding.bind(view)

        binding.apply {
            btnOk.setOnClickListener(onClick)
            btnAccept.setOnClickListener(onClick)
            btnCancel.setOnClickListener(onClick)
            imgIcon.setOnClickListener(onClick)
            firstButton.setOnClickListener(onClick)
            secondButton.setOnClickListener(onClick)
            btnClose.setOnClickListener(onClick)

            okText.isNotBlank { btnOk.text = okText }
            acceptText.isNotBlank { btnAccept.text = acceptText }
            cancelText.isNotBlank { btnCancel.text = cancelText }
            firstText.isNotBlank { firstButton.text = firstText }
            // Only the second button's label is rendered as HTML; the others are plain text.
            secondText.isNotBlank { secondButton.setHtml(secondText) }
        }
    }

    private fun listenerOnClickSafe(viewId: Int) {
        if (isListenerInitialized()) {
            dialogTag?.let {
                // An empty Bundle is created on each click, so args never carries data from here.
                listener.onClick(it, viewId, Bundle())
            }
        }
    }

    private fun isListenerInitialized() = ::listener.isInitialized

    /* Methods for the Listener */

    fun setDialogListener(customDialogListener: BaseCustomDialogListener) {
        listener = customDialogListener
    }

    fun setDialogListener(
        onOk: (() -> Unit)? = null,
        okText: String = "",
        onAccept: (() -> Unit)? = null,
        acceptText: String = "",
        onCancel: (() -> Unit)? = null,
        cancelText: String = "",
        onImgBtn: (() -> Unit)? = null,
        onFirstBtn: (() -> Unit)? = null,
        firstText: String = "",
        onSecondBtn: (() -> Unit)? = null,
        secondText: String = "",
        onCloseBtn: (() -> Unit)? = null
    ) {
        // Replaces any earlier listener; a button without a lambda does nothing but still
        // dismisses the dialog.
        this.listener = object : BaseCustomDialogListener {
            override fun onClick(tag: String, btn: Int, args: Bundle) {
                when (btn) {
                    R.id.btnOk -> onOk?.invoke()
                    R.id.btnAccept -> onAccept?.invoke()
                    R.id.btnCancel -> onCancel?.invoke()
                    R.id.imgIcon -> onImgBtn?.invoke()
                    R.id.firstButton -> onFirstBtn?.invoke()
                    R.id.secondButton -> onSecondBtn?.invoke()
                    R.id.btnClose -> onCloseBtn?.invoke()
                }
            }
        }

        // Blank arguments do not overwrite earlier labels, so calling this again with defaults
        // keeps the text set before.
        okText.isNotBlank { this.okText = okText }
        acceptText.isNotBlank { this.acceptText = acceptText }
        cancelText.isNotBlank { this.cancelText = cancelText }
        firstText.isNotBlank { this.firstText = firstText }
        secondText.isNotBlank { this.secondText = secondText }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on back press or an outside touch, because button clicks close through
        // dismiss, which does not call onCancel.
        if (isListenerInitialized()) listener.onCancel()
    }
}
