/*
 * Step two of a payment flow. It reads from the arguments how the amount is chosen and fills a
 * grid of preset amounts when that type is GRID_AMOUNT. The Next button is enabled only when the
 * phone field matches Android's phone pattern and an amount has been tapped. The adapter is built
 * in onCreate, so it outlives view recreation. Arguments, the grid and the listeners are set up in
 * onViewCreated, once the binding exists. Tapping the payment method text opens a selection
 * dialog.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.servicespay.claro_partner.ui.adapter.AmountAdapter
import com.zensavan.claro.pay.servicespay.databinding.FragmentAmountServicesPartnerBinding
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.onClickDrawable
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PaymentMethodPartnerDialog

class AmountServicesFragment : Fragment() {

    private lateinit var binding: FragmentAmountServicesPartnerBinding
    private lateinit var mAmountAdapter: AmountAdapter
    /**
     * Stays null until a grid row is tapped. validateFieldsRecharge treats null as not ready.
     */
    private var valAmount: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        initAmountAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAmountServicesPartnerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            lyReference.setPhoneWatcher(PhoneNumberFormattingTextWatcher())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because initAmounts reads the typeAmount value that this call writes
        // into the binding.
        retrieveArguments()
        initAmounts()
        initListeners()
    }

    override fun onDestroyView() {
        // The adapter outlives the view. Detaching it unregisters the destroyed RecyclerView, so
        // the old view is not kept alive through the adapter.
        binding.lyAmount.rvAmounts.adapter = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items added by the host before the close menu is inflated, so only the close
        // menu shows.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    private fun retrieveArguments() {
        // The step indicator is set even when there are no arguments.
        binding.numberStep = 2
        arguments?.apply {
            binding.apply {
                // Missing keys give Bundle defaults: null for strings, 0 for the logo and false
                // for the concept flag.
                typeAmount = getString("TYPE_AMOUNT")
                logoService = getInt("LOGO_SERVICE")
                isHasConcept = getBoolean("IS_HAS_CONCEPT")
                typeReference = getString("TYPE_REFERENCE")
                commission = "16.80"
            }
        }
    }

    private fun initAmounts() {
        // Only GRID_AMOUNT fills the list. Any other type, or null, leaves the RecyclerView with
        // no adapter.
        when (binding.typeAmount) {
            "GRID_AMOUNT" -> setupGridAmount()
        }
    }

    private fun initAmountAdapter() {
        mAmountAdapter = AmountAdapter { i ->
            TLog.i("Amount", "onCreate: $i")
            // Revalidates as soon as an amount is tapped, so the button reacts without waiting for
            // a text change.
            valAmount = i
            validateFieldsRecharge()
        }
    }

    private fun initListeners() {
        binding.etCvvPaymentMethod.onClickDrawable {
            TLog.i("TAG", "onViewCreated: Click Drawable")
        }

        binding.lyReference.etPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Revalidates on every text change, so the button follows the field as it is
                // edited.
                validateFieldsRecharge()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvPaymentMethod.setOnClickListener { showPaymentMethodDialog() }
    }

    private fun setupGridAmount() {
        val list = listOf(10, 20, 30, 50, 100, 150, 200, 300, 500)
        mAmountAdapter.setList(list)
        // The adapter is attached again on each view creation, because onDestroyView detaches it.
        binding.lyAmount.rvAmounts.apply {
            adapter = mAmountAdapter
        }
    }

    private fun validateFieldsRecharge() {
        // The pattern needs at least three characters that start and end with a digit. For
        // example, "12" fails. "555 123 4567" passes, but only enables the button once an amount
        // is chosen.
        binding.setIsButtonNextEnabled(
            Patterns.PHONE.matcher(binding.lyReference.etPhoneNumber.text.toString()).matches()
                    && valAmount != null
        )
    }

    private fun showPaymentMethodDialog() {
        PaymentMethodPartnerDialog.newInstance().apply {
            setListenerDialog {
                TLog.i("TAG", "showPaymentMethodDialog: $it")
            }
            // Showing the dialog through childFragmentManager ties it to this fragment's
            // lifecycle.
            show(childFragmentManager, "PAYMENT_METHOD_DIALOG")
        }
    }
}
