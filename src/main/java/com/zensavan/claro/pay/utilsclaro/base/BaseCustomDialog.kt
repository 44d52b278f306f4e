/*
 * Shows a dialog whose buttons share one click handler, which reports the tag and view id to a
 * listener and then usually dismisses. The tag comes from the DIALOG_TAG argument in onCreate.
 * Button labels are kept in fields and copied onto the views in onViewCreated, so they must be set
 * before the view is created. A listener can be passed directly or built from optional lambdas,
 * and a user cancel is forwarded to it.
 */
package com.zensavan.claro.pay.utilsclaro.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.DialogBaseCustomBinding
import com.zensavan.claro.pay.utilsclaro.isNotBlank
import com.obderia.sdk.utils.setHtml

open class BaseCustomDialog : AppCompatDialogFragment() {

    /**
     * Stays empty when there are no arguments, but becomes null if the arguments lack DIALOG_TAG,
     * which stops all listener click calls.
     */
    protected var dialogTag: String? = ""
    var okText = ""
    var acceptText = ""
    var cancelText = ""

    var firstText = ""
    var secondText = ""

    /**
     * Unset until a setDialogListener call, so every use checks isInitialized first.
     */
    protected lateinit var listener: BaseCustomDialogListener

    /**
     * Each button notifies the listener and then dismisses, except the icon, which keeps the
     * dialog open when the tag is BASIC_CANCEL_ACCEPT. Clicks on other ids do nothing.
     */
    private val onClick = View.OnClickListener {
        when (it?.id) {
            R.id.btnOk -> {
                listenerOnClickSafe(it.id)
                dismiss()
            }
            R.id.btnAccept -> {
                listenerOnClickSafe(it.id)
                dismiss()
            }
            R.id.btnCancel -> {
                listenerOnClickSafe(it.id)
                dismiss()
            }
            R.id.imgIcon -> {
                listenerOnClickSafe(it.id)
                if (dialogTag != "BASIC_CANCEL_ACCEPT") {
                    dismiss()
                }
            }
            R.id.firstButton -> {
                listenerOnClickSafe(it.id)
                dismiss()
            }
            R.id.secondButton -> {
                listenerOnClickSafe(it.id)
                dismiss()
            }
            R.id.btnClose -> {
                listenerOnClickSafe(it.id)
                dismiss()
            }
        }
    }

    /**
     * Adds the fragment with commit() and catches any exception, for example one thrown after
     * state is saved, so a failed show only prints a stack trace.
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
        val layoutParams = dialog?.window?.attributes
        layoutParams?.let {
            // Dims the content behind at 0.9 and makes the window background transparent.
            it.dimAmount = 0.9f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.attributes = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DialogBaseCustomBinding.bind(view).run {
            btnOk.setOnClickListener(onClick)
            btnAccept.setOnClickListener(onClick)
            btnCancel.setOnClickListener(onClick)
            imgIcon.setOnClickListener(onClick)
            firstButton.setOnClickListener(onClick)
            secondButton.setOnClickListener(onClick)
            btnClose.setOnClickListener(onClick)

            // A blank field keeps the layout's own label, and secondText is applied as HTML rather
            // than plain text.
            okText.isNotBlank {
                btnOk.text = okText
            }
            acceptText.isNotBlank {
                btnAccept.text = acceptText
            }
            cancelText.isNotBlank {
                btnCancel.text = cancelText
            }
            firstText.isNotBlank {
                firstButton.text = firstText
            }
            secondText.isNotBlank {
                secondButton.setHtml(secondText)
            }
        }
    }

    /**
     * Calls the listener only when it is set and the tag is non-null, with a new empty Bundle each
     * time.
     */
    fun listenerOnClickSafe(viewId: Int) {
        if (this::listener.isInitialized) {
            dialogTag?.let { listener.onClick(it, viewId, Bundle()) }
        }
    }

    fun setDialogListener(customDialogListener: BaseCustomDialogListener) {
        this.listener = customDialogListener
    }

    /**
     * Wraps the lambdas in a listener that maps each view id to one callback, so a null lambda
     * leaves only the dismiss. A blank text leaves its field unchanged, so a later call cannot
     * clear an earlier label.
     */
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
        onCloseBtn: (() -> Unit)? = null,
        onDismissListener: (() -> Unit)? = null
    ) {
        this.listener = object : BaseCustomDialogListener {
            override fun onClick(tag: String, btn: Int, args: Bundle) {
                when {
                    (btn == R.id.btnOk) -> onOk?.invoke()
                    (btn == R.id.btnAccept) -> onAccept?.invoke()
                    (btn == R.id.btnCancel) -> onCancel?.invoke()
                    (btn == R.id.imgIcon) -> onImgBtn?.invoke()
                    (btn == R.id.firstButton) -> onFirstBtn?.invoke()
                    (btn == R.id.secondButton) -> onSecondBtn?.invoke()
                    (btn == R.id.btnClose) -> onCloseBtn?.invoke()
                }
            }

            override fun onCancel() {
                onDismissListener?.invoke()
            }
        }
        okText.isNotBlank {
            this.okText = okText
        }
        acceptText.isNotBlank {
            this.acceptText = acceptText
        }
        cancelText.isNotBlank {
            this.cancelText = cancelText
        }
        firstText.isNotBlank {
            this.firstText = firstText
        }
        secondText.isNotBlank {
            this.secondText = secondText
        }
    }

    /**
     * Runs on a user cancel such as back or an outside touch, not on dismiss(), so button clicks
     * never reach onDismissListener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (this::listener.isInitialized) {
            listener.onCancel()
        }
    }
}
