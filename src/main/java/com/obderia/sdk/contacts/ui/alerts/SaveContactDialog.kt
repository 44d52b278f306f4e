/*
 * A dialog fragment that shows an account type and account and lets the user edit an alias. OK
 * stays disabled until the alias is non-blank, then hands the alias to a SaveContactInterface and
 * dismisses. newInstance puts the values into the arguments bundle and sets the callback. onCreate
 * reads them back, and only if no callback is set, adopts a parent fragment that implements the
 * interface. onCreateView sets binding, which listeners then uses, so binding must not be read
 * before the view exists.
 */
package com.obderia.sdk.contacts.ui.alerts

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zensavan.claro.pay.utilsclaro.R
import com.obderia.sdk.contacts.databinding.SaveContactDialogBinding

class SaveContactDialog : AppCompatDialogFragment() {

    private var mBinding: SaveContactDialogBinding? = null
    private val binding get() = mBinding!!
    /**
     * The defaults are replaced in onCreate. getString returns null for a missing key, hence the
     * nullable types.
     */
    private var tipoCuenta: String? = ""
    private var cuenta: String? = ""
    private var alias: String? = ""
    /**
     * Copied into isCancelable in onCreate, so back and outside taps dismiss only when it is true.
     */
    private var cancelDialog = false
    private var edit: Boolean = false
    /**
     * Set by newInstance; a dialog recreated by the system after process death takes its host
     * fragment again, and without one pressing OK only dismisses.
     */
    private lateinit var saveContactInterface: SaveContactInterface


    companion object {

        fun newInstance(
            accountType: String = "",
            account: String = "",
            alias: String = "",
            edit: Boolean = false,
            isCancelable: Boolean = false,
            tag: String,
            inter: SaveContactInterface
        ): SaveContactDialog {
            val saveContactDialog = SaveContactDialog()
            val bundle = Bundle()

            bundle.putString("ACCOUNT_TYPE", accountType)
            bundle.putString("ACCOUNT", account)
            bundle.putString("ALIAS", alias)
            bundle.putBoolean("CANCEL_DIALOG", isCancelable)
            bundle.putBoolean("EDIT", edit)
            bundle.putString("DIALOG_TAG", tag)

            saveContactDialog.setContactInterface(inter)
            saveContactDialog.arguments = bundle
            return saveContactDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A callback set by newInstance is kept. The parent fragment is used only when none is set
        // and the parent implements the interface.
        if (!::saveContactInterface.isInitialized) {
            (parentFragment as? SaveContactInterface)?.let { saveContactInterface = it }
        }
        arguments?.let {
            tipoCuenta = it.getString("ACCOUNT_TYPE")
            cuenta = it.getString("ACCOUNT")
            alias = it.getString("ALIAS")
            cancelDialog = it.getBoolean("CANCEL_DIALOG")
            edit = it.getBoolean("EDIT")
        }
        // setStyle must run before the dialog is built, which is why it is called here and not in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        isCancelable = cancelDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(
            com.obderia.sdk.contacts.R.layout.save_contact_dialog,
            container,
            false
        )
        // bind wraps the view just inflated. From here on, binding is non-null.
        mBinding = SaveContactDialogBinding.bind(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
    }

    fun listeners() {
        if (edit) {
            binding.btnOk.text = getString(com.obderia.sdk.contacts.R.string.contact_save_contact_btn)
        }
        // The watcher is added after setText, so a prefilled alias does not turn OK on. The first
        // edit that leaves non-blank text does.
        binding.btnOk.isEnabled = false
        binding.txtToLabelType.text = tipoCuenta
        binding.tvAccountNumber.text = cuenta

        binding.etAlias.setText(alias)

        // evento para que cuando se escriba algo valide
        binding.etAlias.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // takeIf yields null for null or blank text. For example, "  " disables OK and "
                // a" enables it.
                binding.btnOk.isEnabled = s?.takeIf { it.isNotBlank() } != null
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            // The callback can be unset after recreation with no implementing parent. In that case
            // OK only closes the dialog.
            if (::saveContactInterface.isInitialized) {
                saveContactInterface.sendAlias(binding.etAlias.text.toString())
            }
            dismiss()
        }

    }

    /**
     * Adds the fragment with commit(). Any exception from building or committing the transaction
     * is printed, and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()

        val w = dialog?.window
        val layoutParams = w?.attributes

        if (layoutParams != null) {
            // The 0.9 dim needs FLAG_DIM_BEHIND to take effect. The transparent ColorDrawable(0)
            // lets the layout's own background show, and the attributes are written back so the
            // window applies them.
            layoutParams.dimAmount = .9f
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            w?.setBackgroundDrawable(ColorDrawable(0))
            w?.attributes = layoutParams
        }
    }


    /**
     * Replaces any callback set before. It must be called before OK is pressed for the alias to be
     * delivered.
     */
    fun setContactInterface(saveContactInterface: SaveContactInterface) {
        this.saveContactInterface = saveContactInterface
    }
}
