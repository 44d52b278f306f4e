/*
 * A bottom sheet that lets the user turn dynamic location on or off, seeded from the
 * "IS_SELECTED_DYNAMIC_LOCATION" argument. Turning the switch on requests location through
 * askLocationPermission and stores the coordinates. Confirm passes the switch state and those
 * coordinates to the listener registered with setListenerDialog, then closes the sheet.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.DialogDynamicLocationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obderia.sdk.utils.askLocationPermission

class DynamicLocationOPDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogDynamicLocationBinding

    /**
     * Null until setListenerDialog is called; confirming without a listener only dismisses the
     * sheet.
     */
    private var actionSwitch: ((Boolean, String?, String?) -> Unit?)? = null

    var mLatitude: String? = null
    var mLongitude: String? = null

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close the sheet; only confirm or the close icon
        // dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDynamicLocationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnConfirmDynamicLocation.setOnClickListener {
            // The coordinates stay null unless the location callback ran.
            actionSwitch?.invoke(binding.swtActiveDynamicLocation.isChecked, mLatitude, mLongitude)
            dismiss()
        }

        binding.ivCloseAddressManually.setOnClickListener {
            dismiss()
        }

        validateCheckLocation()

    }

    fun setListenerDialog(action: (isValidateSwitch: Boolean, latitude: String?, longitude: String?) -> Unit?) {
        actionSwitch = action
    }

    private fun validateCheckLocation() {
        // When newInstance gets no value, a null string is stored, so the fallback "1" applies and
        // the switch starts off.
        val opDefault = (arguments?.getString("IS_SELECTED_DYNAMIC_LOCATION") ?: "1").toInt()
        // "0" marks the dynamic location as already selected
        val isSelected = opDefault == 0
        binding.swtActiveDynamicLocation.isChecked = isSelected
        // The switch was just set to isSelected, so this is false and confirm starts disabled.
        binding.btnConfirmDynamicLocation.isEnabled = isSelected != binding.swtActiveDynamicLocation.isChecked
        binding.swtActiveDynamicLocation.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                askLocationPermission { latitudeStr, longitudeStr ->
                    mLatitude = latitudeStr
                    mLongitude = longitudeStr
                    binding.swtActiveDynamicLocation.isChecked = true
                    binding.btnConfirmDynamicLocation.isEnabled = isSelected != true
                }
                // Turns the switch back off if no coordinates have been stored yet.
                if (mLatitude == null && mLongitude == null) {
                    binding.swtActiveDynamicLocation.isChecked = false
                }

            } else {
                // Enabled only when the initial state was on; for example, "0" gives true !=
                // false, so the button is enabled.
                binding.btnConfirmDynamicLocation.isEnabled = isSelected != isChecked
            }

        }

    }

    companion object {
        fun newInstance(
            isSelectedDynamicLocation: String? = null
        ) = DynamicLocationOPDialog().apply {
            arguments = bundleOf(
                "IS_SELECTED_DYNAMIC_LOCATION" to isSelectedDynamicLocation
            )
        }
    }

}
