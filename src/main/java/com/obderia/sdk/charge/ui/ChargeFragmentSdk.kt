/*
 * Runs a charge screen. It binds an activity-scoped ChargeViewModel to the layout and turns the
 * view model's LiveData events into UI actions: the loader, message dialogs, the PIN dialog, code
 * capture, a sign-in redirect, and navigation handed to the host's NavInteraction. Permission,
 * GPS-settings and capture results come back through onRequestPermissionsResult and
 * onActivityResult. These either post a new requestChargeCode navigation event or pass the
 * captured raw data and coordinates to requestCharge. Navigation and the loader only work when
 * onAttach has stored a NavInteraction host.
 */
package com.obderia.sdk.charge.ui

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
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.charge.R
import com.obderia.sdk.charge.databinding.ChargeFragmentBinding
import com.obderia.sdk.charge.viewmodel.ChargeViewModel
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.AmountEditText
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.Constants
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showKeyboard
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class ChargeFragmentSdk : Fragment() {

    companion object {
        /**
         * Passed to showMessageDialogFragment as a request code and matched in onActivityResult,
         * where it triggers onBackPressed, so closing that dialog leaves the screen.
         */
        const val NAVIGATION_BACK = 999
    }

    /**
     * Stays null unless the host activity implements NavInteraction. Every use goes through ?., so
     * the loader and navigation calls then do nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Scoped to the activity, so the model outlives this fragment and keeps its values across
     * fragment recreation. The first access happens in onCreate, after attach, when
     * requireActivity succeeds.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            ChargeViewModel.newInstance(requireContext())
        }).get(ChargeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Resets the amount because the activity-scoped model would otherwise keep the previous
        // value. postValue applies it later on the main thread.
        viewModel.amount.postValue("$0")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = ChargeFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@ChargeFragmentSdk.viewModel
            //allows LiveData access
            this.lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view as owner, like the other observers, so it stops receiving
        // when the view is destroyed.
        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // PIN mismatch errors are sent to the open PIN dialog as a broadcast instead of
                // opening a message dialog. Type 3 errors get NAVIGATION_BACK, so dismissing them
                // goes back, and all other types just show.
                if (it.type in PinModalFragment.PIN_MATCH_ERRORS) {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                } else if (it.type == 3) {
                    showMessageDialogFragment(
                        it.type,
                        it.title ?: "", it.message, NAVIGATION_BACK
                    )
                } else {
                    showMessageDialogFragment(it.type, it.title ?: "", it.message)
                }
            }
        )

        viewModel.successEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The capture screen is only opened when Play Services are present, so it only
                // needs hiding in that case.
                if (requireContext().containsPlayServices()) {
                    CaptureChargeCodeFragment.hideCurrentIfAny(requireFragmentManager())
                }
                showMessageDialogFragment(it.type, it.title ?: "", it.message, NAVIGATION_BACK)
            }
        )

        viewModel.startSignIn.observe(
            viewLifecycleOwner,
            EventObserver {
                // finish only schedules the activity to close, so requireActivity on the next line
                // still returns it to launch sign-in.
                activity?.finish()
                requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
            }
        )

        viewModel.navEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it.destId) {
                    R.id.requestChargeCode -> {
                        requireActivity().hideKeyboard(requireView().findViewById(R.id.amount))
                        // Without Play Services this destination hides the keyboard and shows
                        // nothing.
                        if (requireContext().containsPlayServices()) {
                            CaptureChargeCodeFragment.show(R.id.requestChargeCode, this@ChargeFragmentSdk)
                        }
                    }
                    R.id.requestUserPin -> {
                        requireActivity().hideKeyboard(requireView().findViewById(R.id.amount))
                        showPinDialogFragment(this@ChargeFragmentSdk, R.id.requestUserPin)
                    }
                    R.id.actionChargeCode -> {
                        // Dismisses the PIN dialog through its broadcast before the host performs
                        // the navigation.
                        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                        mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                    }
                    else -> {
                        mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                    }
                }
            }
        )
        viewModel.click.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().hideKeyboard(requireView().findViewById(R.id.amount))
            }
        }

        viewModel.askLocation.observe(viewLifecycleOwner) {
            // The value is nullable, so null is treated like false.
            if (it != null && it) {
                // After the permission is granted, the callback posts the same requestChargeCode
                // event that the permission and GPS results post. This retries the capture flow.
                askLocationPermission { _, _ ->
                    viewModel.navEvent.value = Event(NavEvent(R.id.requestChargeCode))
                }
            }
        }
        // Opens the keyboard on the amount field as soon as the view exists.
        showKeyboard(requireView().findViewById<AmountEditText>(R.id.amount), context)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // REQUEST_LOCATION_PERMISSION matches the request code used by the location permission
        // helpers; other codes fall through to the default handling.
        if (requestCode == Constants.REQUEST_LOCATION_PERMISSION) {
            onRequestLocationResult(grantResults) { _, _ ->
                viewModel.navEvent.value = Event(NavEvent(R.id.requestChargeCode))
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, including when returning from the capture or dialog screens.
        viewModel.checkUserSession()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu so only the charge menu's items show while this fragment is active.
        menu.clear()
        inflater.inflate(R.menu.charge_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_close -> {
                // The close action always goes to the home destination, no matter what step the
                // flow is at.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement NavInteraction are accepted but leave mNavInteraction null.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes are R.id values for destinations plus constants. Any unmatched code hides
        // the loader modal before the default handling.
        when (requestCode) {
            R.id.requestChargeCode -> {
                // A cancelled capture or a missing Intent ends the flow without a charge.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The charge is sent only once a location arrives. A missing RAW_DATA extra
                    // becomes an empty string rather than null.
                    requireActivity().getLocation { latitude, longitude ->
                        viewModel.requestCharge(data.getStringExtra("RAW_DATA") ?: "", latitude, longitude)
                    }
                }
            }
            ChargeFragmentSdk.NAVIGATION_BACK -> {
                activity?.onBackPressed()
            }
            // REQUEST_ENABLE_GPS is the result of the location-settings resolution flow; on success
            // it retries the charge-code request.
            Constants.REQUEST_ENABLE_GPS -> {
                // Uses the same retry as the permission path, so enabling GPS re-opens code
                // capture.
                onActivityRequestLocationResult(resultCode) { _, _ ->
                    viewModel.navEvent.value = Event(NavEvent(R.id.requestChargeCode))
                }
            }
            else -> {
                (requireActivity() as AppCompatActivity).hideLoaderModal()
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
