/*
 * Shows and saves the quick-pay setting: an on/off switch, an amount field and a save button, all
 * read from and written to the app's preference store. The switch's stored state decides at view
 * creation whether the amount field and save button are usable. Turning the switch off saves at
 * once and resets the amount to "0". Turning it on only unlocks the field, so the flag and amount
 * are written when save is pressed. The close menu action sends navigation to the home destination
 * through the host activity, if the host accepts that callback.
 */
package com.zensavan.claro.pay.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.settings.R
import com.zensavan.claro.pay.settings.databinding.QuickPayLayoutBinding
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.patternCurrency

class QuickPayFragment : Fragment() {

    private var mBinding: QuickPayLayoutBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView.
     */
    private val binding get() = mBinding!!

    /**
     * Stays null when the host does not implement NavInteraction, so close then does nothing.
     */
    private var mNavInteraction: NavInteraction? = null //The callback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, the fragment does not receive the options-menu callbacks below.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.quick_pay_layout, container, false).apply {
            mBinding = QuickPayLayoutBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept while the fragment lives on.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appPreferenceRepository = AppPreferenceRepository.getInstance(requireActivity().applicationContext)

        // These values are set before the listener is registered, so loading the stored state
        // saves nothing.
        binding.quickPay.isChecked = appPreferenceRepository.getQuickPay()
        binding.quickPayAmount.isEnabled = binding.quickPay.isChecked
        binding.btnSaveQuickPay.isEnabled = binding.quickPay.isChecked

        binding.quickPay.setOnCheckedChangeListener { _, isChecked ->
            binding.quickPayAmount.isEnabled = isChecked
            binding.btnSaveQuickPay.isEnabled = isChecked
            // Switching off writes the flag and a "0" amount straight away. Switching on writes
            // nothing until save.
            if(!isChecked){
                appPreferenceRepository.setQuickPay(binding.quickPay.isChecked)
                appPreferenceRepository.setQuickPayAmount("0")
                binding.quickPayAmount.setText("0")
                binding.quickPayAmount.isEnabled = isChecked
            }
        }

        binding.quickPayAmount.setText(appPreferenceRepository.getQuickPayAmount())

        binding.btnSaveQuickPay.setOnClickListener {
            appPreferenceRepository.setQuickPay(binding.quickPay.isChecked)
            // Commas are stripped only for the pattern checks. The stored text keeps them. For
            // example, "$5" gets ".00" and becomes "$5.00", "$5." gets "00", and "$5.5" matches
            // the second check and gets "0" to become "$5.50".
            if (binding.quickPayAmount.text.toString().replace(",","").patternCurrency("\\$[0-9]+.$|\\$[0-9]$")){
                if(binding.quickPayAmount.text.toString().contains(".")){
                    appPreferenceRepository.setQuickPayAmount("${binding.quickPayAmount.text}00")
                }else{
                    appPreferenceRepository.setQuickPayAmount("${binding.quickPayAmount.text}.00")
                }
            } else if (binding.quickPayAmount.text.toString().replace(",","").patternCurrency("\\$[0-9]+.[0-9]$")) {
                appPreferenceRepository.setQuickPayAmount("${binding.quickPayAmount.text}0")
            } else {
                // Text that matches neither pattern is stored as typed.
                appPreferenceRepository.setQuickPayAmount(binding.quickPayAmount.text.toString())
            }

            // Leaves the screen once the values are stored.
            activity?.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes other menu items so only this screen's menu shows.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true whether or not a callback is attached, so the event counts as handled.
            R.id.actionClose -> { mNavInteraction?.onNavigationEvent(R.id.actionHome); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is NavInteraction)
            mNavInteraction = context;
    }

}
