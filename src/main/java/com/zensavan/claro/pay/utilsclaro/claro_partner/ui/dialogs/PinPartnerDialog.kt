/*
 * Shows a full-screen PIN entry dialog that passes the typed PIN to the caller and lets the caller
 * mark it as wrong. Call setListeners before the user taps confirm or the forgot-PIN label. Those
 * two callbacks are lateinit and throw UninitializedPropertyAccessException if they were never
 * set. After a failed check the caller calls setError, and a text watcher clears the field and the
 * error flag on the user's next edit. The binding is nulled in onDestroyView, so setError works
 * only while the view exists.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.base.BaseDialogPartner
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPinPartnerBinding

class PinPartnerDialog: BaseDialogPartner() {

    companion object {
        fun newInstance(): PinPartnerDialog {
            return PinPartnerDialog()
        }
    }

    private var mBinding: DialogPinPartnerBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = mBinding!!
    private lateinit var actionNipConfirm: ((String) -> Unit)
    private lateinit var actionShowForgotPin: (() -> Unit)
    private var actionCancel: (() -> Unit) = {  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogPinPartnerBinding.inflate(inflater, container, false)
        // The dialog opens with no error state on the binding.
        binding.isErrorPin = false
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Fires on back press or other cancellation but not on a plain dismiss(), so the cancel
     * callback is skipped when the dialog is closed from code.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        actionCancel()
    }

    private fun setupListeners(){
        binding.btnConfirmPin.setOnClickListener {
            actionNipConfirm(binding.etPin.text.toString())
        }
        binding.lblForgotPin.setOnClickListener {
            actionShowForgotPin()
        }


        binding.etPin.addTextChangedListener(object: TextWatcher{

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if(text != null){
                    // For example, with itemCount 4 and an error showing, deleting one digit
                    // leaves length 3, so the whole field is wiped and the error is reset. The
                    // clear fires this watcher again with length 0, but the flag is already false,
                    // so nothing loops.
                    if(text.length == (binding.etPin.itemCount - 1) && binding.isErrorPin == true){
                        binding.etPin.text?.clear()
                        binding.isErrorPin = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Omitting actionOnCancel installs a no-op, which also drops any cancel callback set earlier.
     */
    fun setListeners( actionWrittenPin: (String) -> Unit, actionForgotPin: () -> Unit, actionOnCancel: (() -> Unit) = { } ){
        actionNipConfirm = actionWrittenPin
        actionShowForgotPin = actionForgotPin
        actionCancel = actionOnCancel
    }

    /**
     * Only sets the flag. The field is cleared later by the text watcher, not here.
     */
    fun setError(){
        binding.isErrorPin = true
    }

}
