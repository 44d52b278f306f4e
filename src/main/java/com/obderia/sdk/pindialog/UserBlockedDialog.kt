/*
 * Shows a non-cancelable "user blocked" dialog and reports whether the user confirmed or backed
 * out. Its arguments supply a request code and a flag that selects the blocked-account wording;
 * otherwise the text comes from an error lookup with a default fallback. The close icon and the
 * back press call abort, and the confirm button calls sendResult. Both set resultOk and dismiss,
 * and onDismiss then sends RESULT_OK or RESULT_CANCELED to the target fragment or, if there is
 * none, to the OnResult listener captured in onAttach.
 */
package com.obderia.sdk.pindialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.obderia.sdk.pindialog.utils.PinDialogUtils
import com.obderia.sdk.utils.getCompatColor

internal class UserBlockedDialog : DialogFragment() {

    companion object {
        const val TAG = "UserBlockedDialogTAG"
        const val BLOCKED_ACCOUNT = "BLOCKED_ACCOUNT"
    }

    /**
     * Set in onAttach and used by onDismiss only when there is no target fragment; if it stays
     * null, no result is delivered.
     */
    private var onResult: OnResult? = null

    /**
     * Error code looked up through ErrorNotificationManager when the dialog is not in
     * blocked-account mode.
     */
    private var codeError = "CP0082"

    private var requestCode: Int = 0

    /**
     * Stays false unless the confirm button was pressed, so any other dismissal reports
     * RESULT_CANCELED.
     */
    private var resultOk: Boolean = false

    private var isBlockedAccount: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_nip_blocked, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops outside touches and the default back handling from dismissing the dialog; back is
        // sent to abort by the dialog built in onCreateDialog.
        isCancelable = false
        arguments?.apply {
            // The key must match the one written by showUserBlockedDialog; Int.MIN_VALUE marks a
            // missing code.
            requestCode = getInt("om.transfer.sdk.pindialog.OnResult.REQUEST_CODE", Int.MIN_VALUE)
            isBlockedAccount = getBoolean(BLOCKED_ACCOUNT)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            // Overriding this skips the cancelable check, so back still closes the dialog, but as
            // a cancel.
            override fun onBackPressed() {
                abort()
            }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (isBlockedAccount) {
            requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionDialogPin)
                .text = getString(R.string.locked_account_label_dialog)
            requireView().findViewById<AppCompatButton>(R.id.btnOkDialogPin)
                .text = getString(R.string.unlocked_label_button)
            requireView().findViewById<AppCompatTextView>(R.id.tv_message)
                .visibility = View.GONE
        } else {

            val errorNotificationManager = ErrorNotificationManager(requireContext())

            var error = errorNotificationManager.findTypeError(codeError)

            // An unknown code falls back to the default blocked-PIN subject and message.
            if (error == null) {
                error = PinDialogUtils.getDefaultBlockedPinError(requireContext())
            }

            requireView().findViewById<AppCompatImageView>(R.id.ivHeader).visibility = View.GONE

            requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionDialogPin).text =
                error?.subject

            requireView().findViewById<AppCompatTextView>(R.id.tv_message).text = error?.message
        }


        requireView().findViewById<AppCompatImageView>(R.id.ivCloseDialog)
            .setOnClickListener {
                abort()
            }

        requireView().findViewById<AppCompatButton>(R.id.btnOkDialogPin)
            .setOnClickListener {
                sendResult()
            }

    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(requireContext().getCompatColor(R.color.transparent)))
        }
    }

    internal fun abort() {
        resultOk = false
        dismiss()
    }

    private fun sendResult() {
        resultOk = true
        dismiss()

    }

    override fun onDismiss(dialog: DialogInterface) {
        // onActivityResult returns Unit, so the elvis branch runs only when there is no target
        // fragment; for example, resultOk true with a target sends RESULT_OK with
        // targetRequestCode.
        targetFragment?.onActivityResult(
            targetRequestCode,
            if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            null
        ) ?: run { onResult?.onResult(requestCode, if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED, null) }

        super.onDismiss(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // let yields Unit whenever there is a target fragment, so the context is checked only when
        // there is none.
        targetFragment?.let {
            if (it is OnResult) {
                onResult = it
            }
        } ?: run {
            if (context is OnResult) {
                onResult = context
            }
        }
    }
}
