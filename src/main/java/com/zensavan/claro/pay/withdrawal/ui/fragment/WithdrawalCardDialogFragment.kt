/*
 * Shows an untitled, non-cancelable dialog for one store. newInstance passes the store in the
 * arguments under "STORE_ITEM", and the binding receives it together with this fragment as
 * handler. showCloseToMe forwards to the listener stored by setDialogListener. That listener lives
 * only in a field, so it must be set again after the fragment is recreated.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalCardDialogBinding
import com.obderia.sdk.core.domain.CorrespondentWithdrawal

class WithdrawalCardDialogFragment : DialogFragment() {
    private var onCloseToMe: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        // Back presses and outside taps do not close the dialog, so it closes only through
        // dismiss, as dismissDialog does.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WithdrawalCardDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // This is null when the arguments lack the key, for example when the fragment was not
        // created with newInstance.
        binding.storeItem = this.arguments?.getParcelable("STORE_ITEM")
        binding.handler = this@WithdrawalCardDialogFragment
        return binding.root
    }

    fun showCloseToMe() {
        this.onCloseToMe?.invoke()
    }

    fun setDialogListener(onCloseToMe: (() -> Unit)? = null) {
        this.onCloseToMe = onCloseToMe
    }

    fun dismissDialog() {
        this.dismiss()
    }

    companion object {
        fun newInstance(itemStore: CorrespondentWithdrawal): WithdrawalCardDialogFragment {
            return WithdrawalCardDialogFragment().apply { arguments = bundleOf("STORE_ITEM" to itemStore) }
        }
    }
}
