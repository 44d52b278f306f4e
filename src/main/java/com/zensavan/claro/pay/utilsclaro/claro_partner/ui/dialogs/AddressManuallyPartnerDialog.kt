/*
 * Collects a postal address typed into a bottom sheet that cannot be cancelled, and hands it to
 * the caller. The caller registers a callback with setDialogListeners before showing the dialog.
 * Tapping next closes the sheet, reads every text field into an AddressInformation and passes it
 * to that callback. The close icon only closes.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.DialogAddressManuallyPartnerBinding
import com.zensavan.claro.pay.utilsclaro.expand
import com.zensavan.claro.pay.utilsclaro.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddressManuallyPartnerDialog : BottomSheetDialogFragment() {

    /**
     * Null until setDialogListeners runs; while it is null, tapping next still closes the sheet
     * but no address is delivered.
     */
    private var listenerNext: ((AddressInformation) -> Unit)? = null
    private lateinit var binding: DialogAddressManuallyPartnerBinding
    private lateinit var addressPartner: AddressInformation

    companion object {
        fun newInstance() = AddressManuallyPartnerDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and taps outside do not close the sheet, so the close icon
        // and the next button are the only ways out.
        isCancelable = false
    }

    override fun getTheme() = R.style.BottomDialogAdjustResize

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddressManuallyPartnerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        dialog?.expand()
    }

    private fun setupListeners() {

        binding.ivCloseAddressManually.setOnClickListener {
            dismiss()
        }

        binding.btnNext.setOnClickListener {
            // buildAddress runs after dismiss and can still read the fields because binding keeps
            // its reference to the inflated views.
            dismiss()
            listenerNext?.invoke(
                buildAddress()
            )
        }

        binding.etOutdoorNumber.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                binding.etOutdoorNumber.showKeyboard()
            }
        }
    }

    fun setDialogListeners(
        actionNext: (AddressInformation) -> Unit,
    ) {
        listenerNext = actionNext
    }

    /**
     * Copies each field exactly as typed, with no trimming or checks, so an empty field becomes an
     * empty string; the country is fixed here rather than read from the form.
     */
    private fun buildAddress(): AddressInformation {
        return AddressInformation(
            street = binding.etStreet.text.toString(),
            externalNumber = binding.etOutdoorNumber.text.toString(),
            internalNumber = binding.etInteriorNumber.text.toString(),
            neighborhood = binding.etSuburb.text.toString(),
            city = binding.etMunicipality.text.toString(),
            postalCode = binding.etZipCode.text.toString(),
            state = binding.etState.text.toString(),
            country = "México"
        )
    }

}
