/*
 * Runs a pay-by-reference screen that collects an amount and reacts to events from a PayViewModel
 * shared with the host activity. initObservers wires the view model's navigation, error, sign-in
 * and payment-type streams to dialogs, navigation and permission requests. The chosen payment type
 * is kept in `location`, so that its branch can run again once a location permission or
 * location-settings result arrives. That branch scans a code, opens the PIN dialog, or fetches the
 * quick-pay amount and then opens the PIN dialog. Results from the PIN dialog, the scanner and the
 * blocked-user dialog return through onActivityResult and are handed to the view model.
 */
package com.zensavan.claro.pay.pay.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.activityViewModels
import com.zensavan.claro.pay.pay.R
import com.zensavan.claro.pay.pay.databinding.PayReferenceFragmentBinding
import com.zensavan.claro.pay.pay.ui.dialogs.CommercesCatalogDialogFragment
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.sendmoney.ui.fragments.CaptureScanCodeFragment
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import com.obderia.sdk.utils.hideKeyboardFragmenet
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PayReferenceFragment : Hilt_PayReferenceFragment() {
    companion object {
        /**
         * Request code given to showUserBlockedDialog; onActivityResult matches it under both
         * RESULT_OK and RESULT_CANCELED.
         */
        const val PIN_BLOCKED = 600
    }
    private var mBinding: PayReferenceFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the `!!`.
     */
    private val binding get() = mBinding!!
    /**
     * Scoped to the activity, so this fragment shares the same view-model state with the activity
     * and any other fragment that uses it.
     */
    private val viewModel: PayViewModel by activityViewModels()
    /**
     * Set in onAttach only when the host implements NavInteraction; while null, every loader and
     * navigation call through it is skipped by the safe calls.
     */
    private var mNavInteraction: NavInteraction? = null
    // para almacenar tipo de pago (1, 2 o 3)
    // para posteriormente validar la seleccion de ubicacion
    private var location = 0

    // region Setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected below are invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PayReferenceFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout's binding expressions update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers go first; initObservers also focuses the amount field through binding, which
        // exists because onCreateView has already run.
        initObservers()
        prepareViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any loader this screen started so it does not stay visible after the view is
        // gone.
        viewModel.hideLoader()
        mBinding = null

        viewModel.payingType.removeObservers(viewLifecycleOwner)
        viewModel.clickOnAttemptCharge.removeObservers(viewLifecycleOwner)
    }

    private fun initObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        // Broadcasts the PIN modal dismiss action before navigating, then routes the destination
        // through navigateTo.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
            navigateTo(it)
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // PIN-match errors and the blocked-user codes return early from the lambda, so the
            // dismiss broadcast at the end is skipped for them. Code 999511 and every other type
            // fall through, and the dismiss is sent after their dialog is shown.
            when (it.type) {
                in PinModalFragment.PIN_MATCH_ERRORS ->
                    return@EventObserver requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                // usuario bloqueado
                4157, 2530531 ->
                    return@EventObserver showUserBlockedDialog(PIN_BLOCKED)
                // Shown with the PIN_BLOCKED request code, so its outcome comes back through
                // onActivityResult under that code.
                101 ->
                    return@EventObserver showUserBlockedDialog(PIN_BLOCKED)
                // sin saldo suficiente: ofrece agregar dinero
                999511 -> {
                    val title = it.title ?: getString(R.string.dialog_error_title)
                    // Only the positive button is overridden; it sends the host to actionFunding.
                    showOptionsMessageDialogFragmentInterface(
                        it.type,
                        title,
                        it.message,
                        btncancel = getString(R.string.exit_label),
                        btnaccept = getString(R.string.add_cash_label),
                        icon = it.icon,
                        interfaceButton = object : InterfaceButtonClicMessage {
                            override fun onClicPositiveButton() {
                                mNavInteraction?.onNavigationEvent(R.id.actionFunding)
                            }
                        }
                    )
                }
                else -> {
                    val title = it.title ?: getString(R.string.dialog_error_title)
                    val message = it.message
                    // Falls back to the fixed label "Aceptar" when the error carries no button
                    // title.
                    val btnText = it.btnOkTitle ?: "Aceptar"

                    showMessageDialogFragment(
                        it.type,
                        title,
                        message,
                        buttonText = btnText
                    )
                }
            }
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        })

        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })

        // Only a true emission hides the keyboard; false does nothing.
        viewModel.clickOnAttemptCharge.observe(viewLifecycleOwner) {
            if (it)
                hideKeyboardFragmenet(activity)
        }

        // Every emission hides the loader, null included, but null changes nothing else. A value
        // outside 1–3 is still stored in location and triggers no branch. Example: 3 stores
        // location = 3 and asks for location permission; when the listener fires, the quick-pay
        // amount is requested and the PIN dialog opens with 2, the request code that
        // onActivityResult treats as a captured PIN.
        viewModel.payingType.observe(viewLifecycleOwner) {
            viewModel.hideLoader()
            if (it != null) {
                // The permission and location-settings callbacks arrive later and separately, and
                // they rely on this stored value to pick the same branch.
                location = it
                when (it) {
                    1 -> {
                        askLocationPermission(listener = { _, _ ->
                            viewModel.navEvent.value = Event(NavEvent(R.id.actionCaptureCode))
                        })
                    }
                    2 -> {
                        askLocationPermission(listener = { _, _ ->
                            showPinDialogFragment(2)
                        })
                    }
                    3 -> {
                        askLocationPermission(listener = { _, _ ->
                            viewModel.getQuickPayAmount()
                            showPinDialogFragment(2)
                        })
                    }
                }
            }
        }

        // Opens the keyboard on the amount field as soon as the screen is set up.
        showKeyboard(binding.amount, context)
    }

    // endregion Setup

    // region Logic

    private fun prepareViews() {
        // The button starts disabled and dimmed until onTextChanged sees a positive amount.
        binding.btnConfirm.run {
            isEnabled = false
            alpha = 0.2f
        }

        binding.amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnConfirm.run {
                    // An amount of 0 or less keeps the button disabled. The alpha follows the
                    // enabled state, dimmed while the button is disabled.
                    isEnabled = s.toString().parseFloat() > 0f
                    alpha = if (isEnabled) 1f else 0.2f
                }
            }
        })
    }

    private fun navigateTo(navEvent: NavEvent) {
        // Two destinations are handled here; every other destination is forwarded to the host with
        // its bundle.
        when (navEvent.destId) {
            R.id.actionCaptureCode -> captureCode()
            R.id.actionShowCommercesList -> {
                requireActivity().hideKeyboard()
                // Hides the keyboard, then shows the commerce catalog as a child dialog.
                CommercesCatalogDialogFragment().show(childFragmentManager, "")
            }
            else -> mNavInteraction?.onNavigationEvent(navEvent.destId, navEvent.bundle)
        }
    }

    private fun captureCode() {
        // Without Play services nothing happens and no message is shown.
        if (requireContext().containsPlayServices())
            // The scan result comes back through onActivityResult under request code 101.
            CaptureScanCodeFragment.show(101, this)
    }

    // endregion Logic

    // region Lifecycle

    override fun onResume() {
        super.onResume()

        // Runs on every resume; a startSignIn event from the view model then launches
        // SignInActivity through the observer above.
        viewModel.checkUserSession()
    }

    // endregion Lifecycle

    // region Menu

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any existing items so that only pay_menu is shown.
        menu.clear()
        inflater.inflate(R.menu.pay_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            // Returning true consumes the close item after sending the host home.
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else
            super.onOptionsItemSelected(item)
    }

    // endregion Menu

    // region Activity results

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavInteraction)
            mNavInteraction = context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultado de activar la ubicacion del dispositivo
        if (requestCode == 516) {
            // Repeats the payingType branches, keyed by the stored location. Processing then
            // continues below, where 516 matches no request code, so RESULT_OK or RESULT_CANCELED
            // does nothing more.
            onActivityRequestLocationResult(resultCode, listener = { _, _ ->
                when (location) {
                    1 -> {
                        viewModel.navEvent.value = Event(NavEvent(R.id.actionCaptureCode))
                    }
                    2 -> {
                        showPinDialogFragment(2)
                    }
                    3 -> {
                        viewModel.getQuickPayAmount()
                        showPinDialogFragment(2)
                    }
                }
            })
        }
        // Result codes are checked before request codes. A result equal to R.id.actionCallCenter
        // triggers the restore-PIN check whatever the request code; any other unmatched result
        // code goes to super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // PIN capturado
                2 -> {
                    data?.let {
                        // The OTP request waits for getLocation to call back with coordinates,
                        // then sends the PIN taken from the result extra along with them.
                        requireActivity().getLocation { latitude, longitude ->
                            viewModel.performGetOtp(it.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")!!,
                                latitude, longitude)
                        }
                    }
                }
                // codigo escaneado
                101 -> data?.let {
                    // A missing raw value becomes an empty string and a missing DATA_TYPE becomes
                    // 0.
                    val rawData = it.getStringExtra(CaptureScanCodeFragment.RAW_DATA) ?: ""
                    val dataType = it.getIntExtra("DATA_TYPE", 0)

                    // Type 777 sends the raw text to the manual send-money flow; any other type,
                    // including the default 0, is validated as a QR code together with its type.
                    if (dataType == 777) {
                        viewModel.toSendMoneyManual(rawData)
                    }
                    else {
                        viewModel.validateQrCode(dataType, rawData)
                    }
                }
                // Confirming the blocked-user dialog checks whether the PIN can be restored, then
                // dismisses the PIN modal.
                PIN_BLOCKED -> {
                    viewModel.checkRestorePinAvailability()
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            when (requestCode) {
                // Cancelling the blocked-user dialog broadcasts the blocked action; cancelling
                // request 102 sends the host home.
                PIN_BLOCKED -> requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
                102 -> mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
        } else if (resultCode == R.id.actionCallCenter) {
            viewModel.checkRestorePinAvailability()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // resultado del permiso de ubicacion
        if (requestCode == 987) {
            // Mirrors the location-settings handling for permission request 987, using the same
            // three branches keyed by location.
            onRequestLocationResult(grantResults, listener = { _, _ ->
                when (location) {
                    1 -> {
                        viewModel.navEvent.value = Event(NavEvent(R.id.actionCaptureCode))
                    }
                    2 -> {
                        showPinDialogFragment(2)
                    }
                    3 -> {
                        viewModel.getQuickPayAmount()
                        showPinDialogFragment(2)
                    }
                }
            })
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // endregion Activity results
}
