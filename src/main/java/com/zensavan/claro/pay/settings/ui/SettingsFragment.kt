/*
 * Runs the settings screen: it binds the layout to SettingsViewModel, saves the sound switch in
 * AppPreferenceRepository, shows the phone-change row only when the current bank's toggle is on,
 * and sends taps to the host activity through NavInteraction. Alerts from the ViewModel appear as
 * dialogs. An alert of type 981 asks for confirmation, and only an OK answer with request code 101
 * navigates to actionLogOut. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.zensavan.claro.pay.settings.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.settings.R
import com.zensavan.claro.pay.settings.databinding.SettingsFragmentBinding
import com.zensavan.claro.pay.settings.viewmodel.SettingsViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : MessageDialogFragment.OnMessageDialogResult, Hilt_SettingsFragment() {

    /**
     * These section codes are sent to actionSettingsDetail under the SECTION_PARAM key.
     */
    companion object {
        const val RECOVER_NIP_SECTION = 400
        const val ACCOUNT_SECTION =  401
        const val QUICK_PAY = 402
        const val SECTION_PARAM = "SECTION_PARAM"
    }

    private val viewModel: SettingsViewModel by viewModels()

    private var mBinding: SettingsFragmentBinding? = null
    /**
     * Throws IllegalStateException if used while mBinding is null, that is before onCreateView or
     * after onDestroyView.
     */
    private val binding
        get() = checkNotNull(mBinding)
    /**
     * Set only in onAttach, and only if the host implements NavInteraction; otherwise every
     * navigation call below is skipped because of ?.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is recreated; the isLinked
        // observer in onViewCreated picks up the result.
        viewModel.checkLinked()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked.
        setHasOptionsMenu(true)
        mBinding = SettingsFragmentBinding.inflate(inflater)
        // Gives the layout's data binding expressions access to the ViewModel.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val applicationContext = requireActivity().applicationContext
        val appPreferenceRepository = AppPreferenceRepository.getInstance(applicationContext)
        // The switch is set from the stored value before the listener is attached, so this first
        // assignment does not write the value back.
        binding.activateSounds.isChecked = appPreferenceRepository.sound
        binding.activateSounds.setOnCheckedChangeListener { _, isChecked ->
            appPreferenceRepository.setSound(isChecked)
        }
        try {
            val bankConfiguration = BankConfiguration(requireContext())
            val currentBank = bankConfiguration.currentBank
            // Missing bank or toggles ends up in the catch below and hides the entry
            val toggleTelephoneChangeMenu = checkNotNull(currentBank?.toggles).telephoneChangeMenu
            toggleTelephoneChangeMenu.let {
                TLog.d("TOGGLE", it.toString())
                // A true toggle shows the phone-change row; false hides it, just as a failure in
                // the catch below does.
                if (it) {
                    binding.clMsisdn.visibility = View.VISIBLE
                } else {
                    binding.clMsisdn.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            binding.clMsisdn.visibility = View.GONE
        }


        // A null title becomes an empty string. Type 981 opens a Yes/Cancel dialog whose answer
        // returns through onMessageDialogResult with request code 101; any other type gets a plain
        // message dialog.
        viewModel.showAlert.observe(viewLifecycleOwner, EventObserver { appError ->
            if (appError.type == 981) {
                showOptionsMessageDialogFragment(
                    type = appError.type,
                    title = appError.title ?: "",
                    message = "",
                    requestCode = 101,
                    btnaccept = "Sí",
                    btncancel = "Cancelar"
                )
            } else
                showMessageDialogFragment(
                    type = appError.type,
                    title = appError.title ?: "",
                    message = appError.message
                )
        })

        binding.restoreNipArrow.setOnClickListener {
            // For example, this tap sends {SECTION_PARAM: 400} to actionSettingsDetail, while the
            // account row sends 401.
            mNavInteraction?.onNavigationEvent(
                R.id.actionSettingsDetail,
                bundleOf(Pair(SettingsFragment.SECTION_PARAM, RECOVER_NIP_SECTION))
            )
        }

        binding.clLogOut.setOnClickListener {
            // No navigation happens here; leaving the screen happens only in
            // onMessageDialogResult.
            viewModel.logOut()
        }

        binding.clCuenta.setOnClickListener {
            mNavInteraction?.onNavigationEvent(
                R.id.actionSettingsDetail,
                bundleOf(Pair(SettingsFragment.SECTION_PARAM, ACCOUNT_SECTION))
            )
        }

        binding.clQuickPay.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionQuickPayDetail)
        }
        binding.pinSettings.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionPinSettings)
        }

        binding.clMsisdn.setOnClickListener {
            // The row's view id is used as the navigation id, and ARG_SOURCE tells the destination
            // where the request came from.
            mNavInteraction?.onNavigationEvent(R.id.cl_msisdn, bundleOf("ARG_SOURCE" to "FROM_SETTINGS"))
        }

        viewModel.isLinked.observe(viewLifecycleOwner) {
            // Both security views are hidden when the value is false or null.
            binding.securityContainer.visibility = if (it == true) View.VISIBLE else View.GONE
            binding.securityLbl.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, because the fragment can outlive its view, for example while on the
        // back stack.
        mBinding = null
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancel, or any other request code, does nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            mNavInteraction?.onNavigationEvent(R.id.actionLogOut)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already in the menu before services_menu is added.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            // The close item behaves like the system back button.
            requireActivity().onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }
}
