/*
 * Shows a dialog that displays an account type and number and asks for an alias to save them
 * under. onCreate reads the values that newInstance packed into the arguments. Once the view
 * exists, listeners() fills the views and wires the buttons. OK sends an analytics broadcast,
 * hands the typed alias to the callback and dismisses. Opening the view also sends a broadcast,
 * and onStart dims the screen behind the dialog.
 */
package com.obderia.sdk.sendmoney.ui.alerts

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.sendmoney.R

/**
 * Class in charge of presenting and managing the pop up for CLABE saving as a destination. The
 * callback's default gives the no-argument constructor that the fragment manager uses when it
 * recreates the dialog; a recreated dialog then takes its host fragment as its callback, and
 * without one OK only dismisses.
 */
class SaveContactDialog(val saveContactInterface: SaveContactInterface? = null) :
    AppCompatDialogFragment() {

    /**
     * Lazy because requireContext() only works once the fragment is attached; the first read
     * happens in onViewCreated.
     */
    private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireContext()) }
    private var tipoCuenta: String? = ""
    private var cuenta: String? = ""
    private var alias: String? = ""
    /**
     * Stays false when no arguments are given, so by default neither the back button nor a touch
     * outside closes the dialog.
     */
    private var cancelDialog = false
    private var edit = false
    /**
     * Account kind reported with the OK analytics event; listeners() sets it from the account
     * length, otherwise it stays empty.
     */
    private var typeAccount = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key gives a null string or a false flag, which replaces the empty defaults
        // above.
        arguments?.let {
            tipoCuenta = it.getString("ACCOUNT_TYPE")
            cuenta = it.getString("ACCOUNT")
            alias = it.getString("ALIAS")
            cancelDialog = it.getBoolean("CANCEL_DIALOG")
            edit = it.getBoolean("EDIT")
        }
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        setCancelable(cancelDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.save_contact_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MSISDN is encrypted with transferEncrypt before it goes into the event.
        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_FORM_SUBMISSION,
                ACTION_PARAMETER_EVENT to ACTION_VIEW
            )
        )

        listeners()
    }

    /**
     * Every lookup goes through view?, so calling this before the view is inflated does nothing.
     */
    fun listeners() {

        // OK starts disabled. The alias text is set before the watcher is attached, so a prefilled
        // alias leaves OK disabled until the user edits the field.
        view?.findViewById<AppCompatButton>(R.id.btnOk)?.isEnabled = false

        view?.findViewById<AppCompatTextView>(R.id.txtToLabelType)?.text =
            this.tipoCuenta
        view?.findViewById<AppCompatTextView>(R.id.tvAccountNumber)?.text = this.cuenta

        // An 18-character number is reported as CLABE and a 16-character one as a card number; any
        // other length keeps the previous value, empty at first.
        if (this.cuenta?.length == 18) {
            typeAccount = "CLABE"
        } else if (this.cuenta?.length == 16) {
            typeAccount = "Número tarjeta"
        }

        view?.findViewById<AppCompatEditText>(R.id.etAlias)?.setText(this.alias)

        view?.findViewById<AppCompatEditText>(R.id.etAlias)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // Blank or whitespace-only text, such as two spaces, disables OK; any visible
            // character enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val btnOK = view?.findViewById<AppCompatButton>(R.id.btnOk)
                btnOK?.isEnabled = !s.isNullOrBlank()
            }
        })

        view?.findViewById<AppCompatImageView>(R.id.btnClose)?.setOnClickListener {
            this.dismiss()
        }

        // The event is logged and the alias delivered before dismiss(). The constructor callback
        // takes precedence over a parent fragment that implements SaveContactInterface; with
        // neither, nothing receives the alias.
        view?.findViewById<AppCompatButton>(R.id.btnOk)?.setOnClickListener {
            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                    MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_FORM_SUBMISSION,
                    ACTION_PARAMETER_EVENT to ACTION_CLICK_NEW_CONTACT,
                    CONTACT_NAME_EVENT to view?.findViewById<AppCompatEditText>(R.id.etAlias)?.text.toString(),
                    ACCOUNT_TYPE_EVENT to typeAccount
                )
            )
            (this.saveContactInterface ?: parentFragment as? SaveContactInterface)?.sendAlias(view?.findViewById<AppCompatEditText>(R.id.etAlias)?.text.toString())
            this.dismiss()
        }
    }

    companion object {
        private const val SEND_MONEY_NAME_EVENT = "send_money"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val STEP_FORM_SUBMISSION = "Formulario de contacto"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val ACTION_VIEW = "View"
        private const val ACTION_CLICK_NEW_CONTACT = "Click Crear nuevo contacto"
        private const val CONTACT_NAME_EVENT = "contact_name"
        private const val ACCOUNT_TYPE_EVENT = "account_type"

        /**
         * Every value goes into the arguments bundle so that onCreate can read it again after the
         * fragment is recreated; the callback is passed only to the constructor.
         */
        fun newInstance(
            accountType: String = "",
            account: String = "",
            alias: String = "",
            edit: Boolean = false,
            isCancelable: Boolean = false,
            tag: String,
            inter: SaveContactInterface
        ): SaveContactDialog {
            val dialog = SaveContactDialog(inter)
            val args = Bundle()
            args.putString("ACCOUNT_TYPE", accountType)
            args.putString("ACCOUNT", account)
            args.putString("ALIAS", alias)
            args.putBoolean("CANCEL_DIALOG", isCancelable)
            args.putBoolean("EDIT", edit)
            args.putString("DIALOG_TAG", tag)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Adds the dialog with a plain transaction. If the commit throws, for example after the host
     * has saved its state, the exception is printed and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs once the dialog window exists. It dims what is behind to 0.9, clears the window
     * background so only the layout draws, and writes the attributes back so they take effect.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            dimAmount = 0.9f
            flags = this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.attributes = this
        }
    }

    /**
     * Sends the event as a broadcast limited to this app's package by setPackage, with the name
     * and bundle as extras for whichever receiver there handles the action.
     */
    private fun sendAnalitycsEvent(eventName: String, eventBundle: Bundle) {
        val sendIntent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
        sendIntent.setPackage(requireContext().packageName)
        sendIntent.putExtra("ANALYTICS_EVENT_NAME", eventName)
        sendIntent.putExtra("ANALYTICS_EVENT_BUNDLE", eventBundle)
        requireContext().sendBroadcast(sendIntent)
    }
}
