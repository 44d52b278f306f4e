/*
 * Runs the add-funds amount screen: tapping Next gets the device location, stores it in latitude
 * and longitude, and asks FundingViewModel to request an OTP. The view model then answers through
 * observed streams, which drive the loader, navigation, error dialogs, the PIN prompt and success
 * broadcasts. When the host activity is the partner activity, the PIN and blocked-user prompts
 * open as in-fragment dialogs; otherwise they use the shared PIN dialog and results come back
 * through onActivityResult. Coordinates must be stored before any PIN submission, because
 * performGetOtp reads the latitude and longitude fields at that moment.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.AmountReferencesFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.showKeyboard
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_AmountReferenceFragment superclass named here, and extending it is what
 * lets the by viewModels() delegates get Hilt-built view models.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AmountReferenceFragment : Hilt_AmountReferenceFragment() {
    /**
     * Both view models are scoped to this fragment, so each fragment instance gets its own and
     * they are not shared with the activity.
     */
    private val viewModel: FundingViewModel by viewModels()
    private val fundingN4N2ViewModel: FundingN4N2ViewModel by viewModels()
    /**
     * Set only in onAttach when the host implements NavInteraction; otherwise every ?. call
     * through it does nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var mBinding: AmountReferencesFragmentBinding? = null

    /**
     * Start at "0.0" and are overwritten by each location callback; a PIN submitted before any
     * callback sends these starting values.
     */
    var latitude: String = "0.0"
    var longitude: String = "0.0"

    private val binding get() = mBinding!!
    /**
     * Uses elapsedRealtime, so wall-clock changes do not affect the one-second tap guard.
     */
    private var mLastClickTime: Long = 0
    /**
     * Kept so the error observer can call setError on the same dialog the user is typing in; each
     * showPinPartner call replaces it.
     */
    private var pinPartnerDialog: PinPartnerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = AmountReferencesFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The same host class-name check is repeated throughout to choose partner variants of
        // menus and dialogs.
        binding.isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, including a return from the back stack.
        fundingN4N2ViewModel.sendAnalyticAddMoneyForm()
        viewModel.setFunding.observe(viewLifecycleOwner) {
            requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.SET_FUNDING").apply {
                putExtra("IS_FUNDING_VALUE", it)
            })
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            when (it.destId) {
                // The PIN modal's dismiss action is broadcast first, so the modal is closed before
                // navigating.
                R.id.action_account_zaldedex_n4_n2 -> {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    findNavController().navigate(R.id.action_account_zaldedex_n4_n2)
                }

                // The event id actionAssociateAccount is translated into a different navigation
                // action id.
                R.id.actionAssociateAccount -> {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    findNavController().navigate(R.id.action_amount_to_associate_account_fragment)
                }

                else -> mNavInteraction?.onNavigationEvent(it.destId)
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // A PIN mismatch keeps PIN entry open and marks it wrong: directly on the partner
            // dialog, or by broadcast to the standard modal.
            if (it.type in PinModalFragment.PIN_MATCH_ERRORS) {
                if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
                    pinPartnerDialog?.setError()
                } else {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                }
            } else if (it.type == 401) {
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                viewModel.signOut()
                showMessageDialogFragment(
                    it.type,
                    it.title ?: getString(R.string.dialog_error_title),
                    it.message,
                    101
                )
            } else if (it.type == 4159) {
                if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
                    showUserBlockedDialog()
                } else {
                    showUserBlockedDialog(601, true)
                }

                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
            } else if (it.type == 1000) {
                showMessageDialogFragment(
                    it.type,
                    it.title ?: getString(R.string.dialog_error_title),
                    it.message,
                    101,
                    false,
                    null,
                    it.btnOkTitle ?: "Aceptar",
                    icon = it.icon
                )
            } else {
                showMessageDialogFragment(
                    it.type,
                    it.title ?: getString(R.string.dialog_error_title),
                    it.message,
                    101
                )
            }
        })

        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    SignInActivity::class.java
                )
            )
        })

        // In the standard path, onActivityResult handles request code 2 by reading the PIN extra
        // and calling performGetOtp; this mirrors the partner dialog's actionWrittenPin.
        viewModel.askPin.observe(viewLifecycleOwner, EventObserver {

            if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
                showPinPartner()
            } else {
                showPinDialogFragment(this, it, UrlHeaderType.ADD_MONEY.type)
            }

        })

        viewModel.openSuccessFragment.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle, true)
        })

        viewModel.successFunding.observe(viewLifecycleOwner) { dto ->
            if (dto?.data != null && dto.isZaldedex) {
                requireContext().sendBroadcast(Intent(requireContext().packageName + ".notification_filter").apply {
                    setPackage(requireContext().packageName)
                    putExtra("data1", dto.message)
                    putExtra("amount", "${dto.data?.amount?.let { it.parseFloat().formattedText() } ?: "0.00"}")
                    putExtra("subject", "FONDEO EXITOSO")
                    putExtra("badge", 3)
                    putExtra("responseCode", dto.code.toString())
                })
            }
        }

        showKeyboard(binding.amount, context)
        binding.btnNextFunding.setOnClickListener {
            requireActivity().hideKeyboard(binding.amount)
            // Taps within 1000 ms of the last accepted tap are ignored: last 5000 and tap 5600
            // gives 600, so it is dropped, while a tap at 6100 passes. The keyboard is hidden even
            // for ignored taps.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // The 987 and 516 result handlers below repeat this store-then-attemptGetOtp sequence,
            // so any change here must be made in all three places.
            askLocationPermission { mLatitude, mLongitude ->
                latitude = mLatitude
                longitude = mLongitude
                viewModel.attemptGetOtp()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Other request codes go to super so that other permission requests still reach the
        // fragment's default handling.
        if (requestCode == 987) {
            onRequestLocationResult(
                grantResults
            ) { mLatitude, mLongitude ->
                latitude = mLatitude
                longitude = mLongitude
                requireActivity().hideKeyboard(binding.amount)
                viewModel.attemptGetOtp()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from SignInActivity or a dialog.
        viewModel.checkUserSession()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items added by the host or earlier fragments from showing next to
        // this close item.
        menu.clear()
        inflater.inflate(
            if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
                com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black
            } else {
                com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white
            }, menu
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both close ids go home; the partner menu and the standard menu each use one of them.
        return when (item.itemId) {
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }

            R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }

            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }

        // The callback is owned by this fragment, so it is removed when the fragment is destroyed;
        // back then navigates up the nav graph instead of the activity default.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This check is separate from the chain below, so a 516 result also matches none of those
        // branches and reaches super.onActivityResult.
        if (requestCode == 516) {
            onActivityRequestLocationResult(
                resultCode
            ) { mLatitude, mLongitude ->
                latitude = mLatitude
                longitude = mLongitude
                requireActivity().hideKeyboard(binding.amount)
                viewModel.attemptGetOtp()
            }
        }
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The PIN is read from a fixed extra key and passed on with the stored
                // coordinates.
                val pin = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")!!
                viewModel.performGetOtp(pin = pin, latitude, longitude)
            } else if (resultCode == R.id.actionCallCenter) {
                viewModel.checkRestorePinAvailability()
            }
        } else if (requestCode == 101) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome, Bundle(), true)
        } else if (requestCode == 601 && resultCode == RESULT_OK) {
            mNavInteraction?.onNavigationEvent(
                R.id.actionChangePinValidation, bundleOf(
                    "TITLE_CURRENT_PIN" to "Desbloqueo de Cuenta",
                    "CHANGE_STATUS_ACCOUNT" to "true"
                )
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds a new dialog on each call. Submitting the PIN calls performGetOtp with the
     * coordinates current at that moment, and forgot-PIN checks whether PIN restore is available.
     */
    private fun showPinPartner() {
        pinPartnerDialog = PinPartnerDialog.newInstance()
        pinPartnerDialog?.let { dialog ->
            dialog.setListeners(
                actionWrittenPin = { pin ->
                    viewModel.performGetOtp(pin, latitude, longitude)
                },
                actionForgotPin = {
                    viewModel.checkRestorePinAvailability()
                }
            )
        }

        // Close only dismisses the dialog, while the back arrow leaves the flow for home.
        pinPartnerDialog?.setupToolbarListeners(
            closeAction = {
                pinPartnerDialog?.dismiss()
            },
            arrowBackAction = {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
        )

        pinPartnerDialog?.show(childFragmentManager, "PIN_DIALOG")
    }

    /**
     * Partner-only blocked dialog: close does nothing and the back arrow goes home, so unlocking
     * is not offered from here.
     */
    private fun showUserBlockedDialog() {
        val userBlockedDialog = UserBlockedDialogFragment.newInstance()

        userBlockedDialog.setupToolbarListeners(
            closeAction = {
            },
            arrowBackAction = {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
        )

        userBlockedDialog.show(childFragmentManager, "USER_BLOCKED_DIALOG")
    }

    companion object {
        private const val AMOUNT_REQUEST_CODE = 200
        private const val CAPTURE_CODE_REQUEST_CODE = 201
        const val CODE = "CODE"
        const val AMOUNT = "AMOUNT"
    }
}
