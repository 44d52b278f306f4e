/*
 * Shows a bottom sheet that lists payment methods and hands the user's pick to a callback supplied
 * by the caller when the sheet is closed. The adapter is built in onCreate with a callback that
 * stores the tapped item in selectedMethod. onViewCreated then fills the adapter with three fixed
 * entries and attaches it to the RecyclerView. Tapping the close icon passes selectedMethod to the
 * listener, which is null if nothing was tapped, and dismisses the sheet. Call setListenerDialog
 * before the close icon is tapped, or the choice goes to the default no-op callback.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.claro_partner.adapter.PaymentMethodAdapter
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPaymentMethodPartnerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentMethodPartnerDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): PaymentMethodPartnerDialog {
            return PaymentMethodPartnerDialog()
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    private lateinit var mPaymentMethodAdapter: PaymentMethodAdapter
    private lateinit var binding: DialogPaymentMethodPartnerBinding
    /**
     * Defaults to a no-op, so closing the sheet before setListenerDialog is called does nothing
     * and does not fail.
     */
    private var actionMethod: ((PaymentMethod?) -> Unit) = { _ -> }
    /**
     * Stays null until the adapter reports a tap, then holds the item tapped most recently.
     */
    private var selectedMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so within this class the close
        // icon is the only way out and the only path that delivers the selection.
        this.isCancelable = false
        mPaymentMethodAdapter = PaymentMethodAdapter{ selectedMethod = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaymentMethodPartnerBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPaymentMethod()

        binding.apply {
            ivCloseDialog.setOnClickListener {
                // Sends the current selection before dismissing, so the callback runs while the
                // fragment is still attached.
                actionMethod(selectedMethod)
                dismiss()
            }
        }
    }


    private fun setupPaymentMethod() {
        val listPayment: List<PaymentMethod> = listOf(
            PaymentMethod(
                id = "001",
                paymentName = "",
                month = "",
                year = "",
                iconUrl = "CalriFen"
            ),
            PaymentMethod(
                id = "002",
                paymentName = "******6558",
                month = "06",
                year = "22",
                iconUrl = "Visa"
            ),
            PaymentMethod(
                id = "003",
                paymentName = "",
                month = "",
                year = "",
                iconUrl = "NewPaymentMethod"
            )
        )
        mPaymentMethodAdapter.setList(listPayment)
        binding.rvPaymentMethod.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mPaymentMethodAdapter
        }
    }

    /**
     * Replaces any earlier callback, so only the most recently set one is invoked.
     */
    fun setListenerDialog( actionSuccess: (PaymentMethod?) -> Unit ){
        actionMethod = actionSuccess
    }
}
