/*
 * Second step of the deposit flow. It reads the account type chosen on the home screen, collects
 * amount, account, concept and reference, and passes them all as one bundle to the confirmation
 * screen. The TYPE_ACCOUNT_DEPOSIT argument sets the layout's account type and decides whether a
 * date-based reference is prefilled. Before navigating, a commission reminder dialog appears until
 * the user opts out, and that choice is saved in a shared preference flag. The close menu item
 * sends a navigation event to the host activity when that activity implements NavInteraction.
 */
package com.zensavan.claro.pay.deposit.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.deposit.databinding.FragmentAmountDepositPartnerBinding
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.InformationPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PaymentMethodPartnerDialog
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.hideKeyboardFragmenet
import com.obderia.sdk.utils.parseDouble

import java.text.SimpleDateFormat
import java.util.Locale

class AmountDepositFragment : Fragment() {
    private lateinit var binding: FragmentAmountDepositPartnerBinding
    /**
     * Set in onAttach only if the host activity implements NavInteraction; otherwise it stays null
     * and the close item is consumed without navigating.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached.
     */
    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(
            requireContext()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the close icon does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAmountDepositPartnerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Commission starts as a placeholder, and the step indicator shows 2 because the home
        // screen binds step 1.
        binding.commission = "00.00"
        binding.numberStep = 2
        // Only type 2 gets a generated reference; when arguments is null the comparison is false
        // and the field starts empty.
        binding.numericalReference = if (arguments?.getInt("TYPE_ACCOUNT_DEPOSIT") == 2) buildNumericReference() else ""
        // The fallback 1 applies only when arguments is null; a bundle without the key makes
        // getInt return 0.
        binding.typeAccount = arguments?.getInt("TYPE_ACCOUNT_DEPOSIT") ?: 1

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setIconMethodPayDeposit()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the activity or other fragments, so only the close
        // item is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionCloseBlack) {
            // The destination id comes from the deposit module's R, while the menu ids come from
            // utilsclaro's R.
            mNavInteraction?.onNavigationEvent(com.zensavan.claro.pay.deposit.R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboardFragmenet(requireActivity())
    }

    private fun initListeners() {
        binding.btnNext.setOnClickListener { attempDeposit() }
    }

    /**
     * Field values go into the bundle as raw text with no parsing or validation; BANK is a
     * constant, and the integer account type is copied again so the confirmation screen gets it
     * alongside the label text.
     */
    private fun attempDeposit() {
        val bundle =
            bundleOf(
                "AMOUNT" to binding.etAmount.text.toString(),
                "BANK" to "CalriFen",
                "ACCOUNT" to binding.etAccount.text.toString(),
                "CONCEPT" to binding.etConcept.text.toString(),
                "NUMERICAL_REFERENCE" to binding.etReference.text.toString(),
                "TYPE_ACCOUNT" to binding.lblTypeAccount.text.toString(),
                "TYPE_ACCOUNT_DEPOSIT" to (arguments?.getInt("TYPE_ACCOUNT_DEPOSIT") ?: 1)
            )
        // The default is true, so the reminder appears on every attempt until the opt-out callback
        // stores false.
        val isShowInfoClaroPartnerDeposit = preferences.getDataPreferences().getBoolean("IS_SHOW_INFO_DEPOSIT_PARTNER", true)
        if (isShowInfoClaroPartnerDeposit) {
            showReminderDialog(bundle)
        } else {
            findNavController().navigate(
                com.zensavan.claro.pay.deposit.R.id.action_amountDepositFragment_to_confirmationDepositFragment,
                bundle
            )
        }
    }

    // this function will display the dialog
// this dialog is used to select the payment method
    private fun showPaymentMethodDialog() {
        val dialog = PaymentMethodPartnerDialog.newInstance()
        // A null selection leaves the bound payment method unchanged, but it is still logged.
        dialog.setListenerDialog { paymentMethod ->
            paymentMethod?.let {
                binding.paymentMethod = it
            }
            TLog.i("TAG", "showPaymentMethodDialog: $paymentMethod")
        }
        dialog.show(childFragmentManager, "PAYMENT_METHOD_DIALOG")
    }

    // this function will display a reminder dialog
    private fun showReminderDialog(data: Bundle) {
        val description = getString(R.string.request_payment_label)
        val concept = getString(R.string.cs_deposit_comission)
        // The stored maximum fee defaults to "0.00"; it is parsed and reformatted before being put
        // into the commission text.
        val fee = preferences.getDataPreferences().getString("MAX_FEE_CS_KEY", "0.00")
        val finalConcept = concept.format(fee?.parseDouble()?.decimalsNumber())
        // Create and show the dialog
        val dialog = InformationPartnerDialog.newInstance(
            title = description,
            subtitle = finalConcept,
            resourceImage = com.zensavan.claro.pay.deposit.R.drawable.ic_commission
        )
        // The first callback moves on to confirmation with the same bundle; the second only clears
        // the reminder flag and does not navigate itself.
        dialog.setListenerDialog({
            TLog.i("TAG", "showReminderDialog: showConfirmScreen")
            findNavController().navigate(
                com.zensavan.claro.pay.deposit.R.id.action_amountDepositFragment_to_confirmationDepositFragment,
                data
            )
        }, {
            preferences.setOrDeletePreference(false, "IS_SHOW_INFO_DEPOSIT_PARTNER")
        })
        dialog.show(childFragmentManager, "REMINDER_DIALOG")
    }

    private fun buildNumericReference(): String {
        // The "ddMMyyyy" format gives eight digits; dropping the last one leaves seven: day, month
        // and the first three digits of the year. All references made within the same decade and
        // on the same day and month are therefore the same.
        val simpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.US).format(System.currentTimeMillis())
        return simpleDateFormat.dropLast(1)
    }

    private fun setIconMethodPayDeposit() {
        // If no bank is configured or it has no logo URL, the bundled partner logo is used;
        // otherwise Picasso loads the logo asynchronously into the image view.
        val currentBank = BankConfiguration(requireContext()).currentBank
        val icon = currentBank?.properties?.navBarLogoPayMethod
        val drawablePlaceholder =
            AppCompatResources.getDrawable(requireContext(), com.zensavan.claro.pay.deposit.R.drawable.ic_logo_claro_partner)

        if (icon != null) {
            Picasso.get().load(icon).into(binding.tvPaymentMethod)
        } else {
            binding.tvPaymentMethod.setImageDrawable(drawablePlaceholder)
        }
    }
}
