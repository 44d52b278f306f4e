/*
 * Shows a non-cancelable dialog that fills a formatted message with a bank name and displays an
 * msisdn, both taken from the fragment arguments. Callers build it through newInstance or show in
 * the companion, which put the two values into the argument bundle so they survive fragment
 * recreation. The lazy fields read them back once the view exists. The OK button is the only way
 * the user closes it, and the companion's dismiss finds it again by tag.
 */
package com.obderia.sdk.changemsisdn.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obderia.sdk.changemsisdn.R

class AlreadyInTransferDialog : DialogFragment() {

    /**
     * Both fields are null when no arguments bundle was set; the empty-string default applies only
     * when the bundle lacks the key.
     */
    private val bankName: String? by lazy { arguments?.getString(ARG_BANK_NAME, "") }
    private val msisdn: String? by lazy { arguments?.getString(ARG_MSISDN, "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches don't close it, so the OK button or the companion's
        // dismiss must.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.AlreadyInTransfer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.already_in_transfer_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mLbSorry  = view.findViewById<TextView>(R.id.lb_sorry)
        val mLbMsisdn = view.findViewById<TextView>(R.id.lb_msisdn)
        val mBtnOk    = view.findViewById<Button>(R.id.btnOk)

        // The bank name is passed as the format argument of the string resource.
        mLbSorry.text = getString(R.string.por_el_momento_no_podemos_registrarte_en_cpay, bankName)
        mLbMsisdn.text = msisdn

        mBtnOk.setOnClickListener {
            dismiss()
        }

    }

    companion object {
        const val TAG = "ALREADY_IN_TRANSFER_DIALOG"
        const val ARG_MSISDN    = "ARG_MSISDN"
        const val ARG_BANK_NAME    = "ARG_BANK_NAME"

        fun newInstance(bankName: String, msisdn: String): AlreadyInTransferDialog {
            return AlreadyInTransferDialog().apply {
                arguments = bundleOf(
                    ARG_BANK_NAME to bankName,
                    ARG_MSISDN to msisdn
                )
            }
        }

        fun show(fm: FragmentManager, tag: String = TAG, bankName: String, msisdn: String) {
            newInstance(bankName, msisdn).show(fm, tag)
        }

        /**
         * Returns null when nothing under the tag is a DialogFragment, and Unit after dismissing
         * one.
         */
        fun dismiss(fm: FragmentManager, tag: String = TAG): Unit? {
            val fragment = fm.findFragmentByTag(tag) as? DialogFragment
            return fragment?.dismiss()
        }
    }


}
