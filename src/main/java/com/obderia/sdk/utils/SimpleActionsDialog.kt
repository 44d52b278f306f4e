/*
 * Two-button alert dialog built from fragment arguments. newInstance stores title, message and
 * optional button labels in the arguments; onCreate reads title and message, and onCreateDialog
 * reads the labels and builds the AlertDialog. onAttach picks the listener, preferring the target
 * fragment over the host context. A click reports the button and tag to that listener; without a
 * listener, the positive button opens this app's system settings page.
 */
package com.obderia.sdk.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class SimpleActionsDialog : DialogFragment(), DialogInterface.OnClickListener {

    private var title: String? = null
    private var message: String? = null
    private var positiveButtonLabel: String? = null
    private var negativeButtonLabel: String? = null

    /**
     * Set only in onAttach and stays null when neither the target fragment nor the context
     * implements OnInteraction.
     */
    private var onInteraction: OnInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the dialog, so it only goes away through a
        // button.
        isCancelable = false
        arguments?.let {
            title = it.getString(TITLE)
            message = it.getString(MESSAGE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let { activity ->
            positiveButtonLabel = arguments?.getString(POSITIVE_BUTTON_LABEL)
            negativeButtonLabel = arguments?.getString(NEGATIVE_BUTTON_LABEL)

            val builder = AlertDialog.Builder(activity)
            title?.let { builder.setTitle(it) }
            message?.let { builder.setMessage(it) }
            // A null label falls back to the platform OK or Cancel string.
            if(positiveButtonLabel == null)
                builder.setPositiveButton(android.R.string.ok, this)
            else
                builder.setPositiveButton(positiveButtonLabel, this)
            if(negativeButtonLabel == null)
                builder.setNegativeButton(android.R.string.cancel, this)
            else
                builder.setNegativeButton(negativeButtonLabel, this)

            return builder.create()
        }
        // Reached only when the fragment is not attached to an activity.
        throw IllegalStateException("Activity cannot be null")
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Notifies onInteraction, which decides what each button does; settings open here only
        // without one.
        onInteraction?.onDialogButtonClick(which, tag ?: TAG)
        // The dialog is dismissed before any settings screen starts, so it is not left behind when
        // the user returns.
        dismiss()
        // Without a listener, the negative button only closes the dialog.
        if (onInteraction == null && which == AlertDialog.BUTTON_POSITIVE) {
            // Opens this app's page in the system settings
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setData(Uri.parse("package:" + context?.packageName))
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When a target fragment is set but does not implement OnInteraction, the context is not
        // checked at all, because the run block only executes when targetFragment is null.
        targetFragment?.let {
            if(it is OnInteraction)
                onInteraction = it
        } ?: run {
            if(context is OnInteraction)
                onInteraction = context
        }
    }

    interface OnInteraction {
        fun onDialogButtonClick(which: Int, tag: String)
    }

    companion object {

        /**
         * Passed to listeners as the tag when the dialog was shown without one.
         */
        val TAG: String = SimpleActionsDialog::class.java.name

        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val POSITIVE_BUTTON_LABEL = "POSITIVE_BUTTON_LABEL"
        private const val NEGATIVE_BUTTON_LABEL = "NEGATIVE_BUTTON_LABEL"

        /**
         * Omitted or null values are stored as nulls in the bundle and come back as null, which
         * triggers the default texts.
         */
        fun newInstance(title: String?, message: String?, positiveButtonLabel: String? = null, negativeButtonLabel: String? = null) : DialogFragment {
            return SimpleActionsDialog().apply {
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message,
                    POSITIVE_BUTTON_LABEL to positiveButtonLabel,
                    NEGATIVE_BUTTON_LABEL to negativeButtonLabel
                )
            }
        }
    }
}
