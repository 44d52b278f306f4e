package com.zensavan.claro.pay.ticket.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zensavan.claro.pay.ticket.databinding.EditInformationDialogBinding

/**
 * Asks whether to go back and edit the payment's information; "not show again" hides the option
 * on later tickets.
 */
class EditInformationDialogFragment : DialogFragment() {

    interface Listener {
        fun onClickOK()
        fun onClickNotShowAgain()
    }

    private var listener: Listener? = null
    private lateinit var binding: EditInformationDialogBinding

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditInformationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener {
            dismiss()
            listener?.onClickOK()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.ivCloseDialog.setOnClickListener { dismiss() }
        binding.textNotShowAgain.setOnClickListener {
            dismiss()
            listener?.onClickNotShowAgain()
        }
    }

    companion object {
        fun newInstance() = EditInformationDialogFragment()
    }
}
