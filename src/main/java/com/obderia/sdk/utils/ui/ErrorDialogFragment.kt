/*
 * Shows a non-cancelable full-screen error dialog whose texts come from the arguments bundle under
 * the companion's keys. Once the view exists, evaluateView fills each view from its key, hides any
 * view with no value, and wires the buttons. Both accept buttons report RESULT_OK and the cancel
 * button reports RESULT_CANCELED to the target fragment through onActivityResult. The close icon
 * only dismisses.
 */
package com.obderia.sdk.utils.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.obderia.sdk.utils.R

class ErrorDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With cancelation off, the back press and outside taps do not close it, so it ends only
        // through its buttons.
        setCancelable(false)
        return inflater.inflate(
            R.layout.dialog_error_notification, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        evaluateView()
    }

    /**
     * Keys into the arguments bundle; showErrorDialogFragment fills them.
     */
    companion object {
        const val TITLE = "TITLE"
        const val OK_RESULT = "OK_RESULT"
        const val SUB_TITLE = "SUB_TITLE"
        const val MESSAGE = "MESSAGE"
        const val HAS_CLOSE_BUTTON = "HAS_CLOSE_BUTTON"
        const val ACCEPT_TEXT = "ACCEPT_TEXT"
        const val CANCEL_TEXT = "CANCEL_TEXT"
    }

    private fun evaluateView() {
        validateIfHasValueAndSet(requireView().findViewById(R.id.tv_title), TITLE)
        validateIfHasValueAndSet(requireView().findViewById(R.id.tv_subtitle), SUB_TITLE)
        validateIfHasValueAndSet(requireView().findViewById(R.id.tv_message), MESSAGE)
        // btn_ok takes its label from OK_RESULT, while btn_okTwo takes its label from ACCEPT_TEXT.
        validateIfHasValueAndSet(requireView().findViewById(R.id.btn_ok), OK_RESULT)
        validateIfHasValueAndSet(requireView().findViewById(R.id.btn_cancel), CANCEL_TEXT)
        validateIfHasValueAndSet(requireView().findViewById(R.id.btn_okTwo), ACCEPT_TEXT)
        requireView().findViewById<View>(R.id.btn_ok).setOnClickListener { sendResult(Activity.RESULT_OK) }
        requireView().findViewById<View>(R.id.btn_okTwo).setOnClickListener { sendResult(Activity.RESULT_OK) }
        requireView().findViewById<View>(R.id.btn_cancel).setOnClickListener { sendResult(Activity.RESULT_CANCELED) }

        // Closing here sends no result, so the target fragment gets no onActivityResult call.
        requireView().findViewById<AppCompatImageView>(R.id.btnClose)
            .setOnClickListener {
                dismiss()
            }
    }

    private fun sendResult(resultCode: Int) {
        // Without a target fragment the dialog only dismisses. targetRequestCode echoes the code
        // given to setTargetFragment.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
        dismiss()
    }

    private fun validateIfHasValueAndSet(textView: View, key: String) {
        // When arguments is null, every view keeps its layout visibility and text. For example, a
        // MESSAGE of "" sets tv_message to GONE.
        arguments?.let {
            textView.visibility = if (it.getString(key).isNullOrEmpty()) View.GONE else View.VISIBLE
            if (textView is TextView) {
                textView.text = it.getString(key)
            } else if (textView is Button) {
                textView.text = it.getString(key)
            }
        }

    }


}
