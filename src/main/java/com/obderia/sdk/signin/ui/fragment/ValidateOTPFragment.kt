/*
 * Shows the one-time code entry screen for sign-in and passes input to a SignInViewModel shared
 * with the host activity. Taps on the two controls go to the view model. Its canValidateOtp and
 * validate values drive scrolling and which elements are shown. With Play Services present,
 * onCreateView starts an SMS retriever, onResume registers its receiver and onPause removes it, so
 * a retrieved code is written into the view model's otp. Granting the call permission dials the
 * number passed to newInstance.
 */
package com.obderia.sdk.signin.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentValidateOtpBinding
import com.obderia.sdk.signin.ui.broadcastreceiver.SmsBroadcastReceiver
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.setupToolbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ValidateOTPFragment : Hilt_ValidateOTPFragment() {
    companion object {
        const val NUMBER_PHONE = "NUMBER_PHONE"

        /**
         * Stores the number under NUMBER_PHONE, which onRequestPermissionsResult later reads back
         * to build the tel: URI.
         */
        fun newInstance(numberPhone: String) = ValidateOTPFragment().apply {
            arguments = bundleOf(NUMBER_PHONE to numberPhone)
        }

        /**
         * Request code matched in onRequestPermissionsResult; results for any other code go to the
         * superclass.
         */
        const val CALL_REQUEST = 501
    }

    /**
     * Set only in onAttach when the host implements NavInteraction; while it is null the close
     * action still returns true but navigates nowhere.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Created in onCreateView only when Play Services are present; onPause skips unregistering
     * while it is null.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Scoped to the activity rather than the fragment, so fragments of the same activity share one
     * SignInViewModel; the factory runs only when the activity holds none yet.
     */
    private val viewModel: SignInViewModel by lazy {
        val factory = BaseViewModelFactory { SignInViewModel.newInstance(requireActivity()) }
        ViewModelProviders.of(requireActivity(), factory).get(SignInViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        val binding: FragmentValidateOtpBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_validate_otp,
            container,
            false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ValidateOTPFragment.viewModel
            tvCallNip.setOnClickListener {
                viewModel?.attemptValidateMdn()
            }
            buttonVerify.setOnClickListener {
                viewModel?.validateOtp()
            }
        }

        // The receiver is created and initialised here, before onResume registers it.
        if (requireContext().containsPlayServices()) {
            smsBroadcastReceiver = SmsBroadcastReceiver()
            startSMSListener()
        }

        viewModel.canValidateOtp.observe(viewLifecycleOwner) {
            // Only a true value scrolls, and the scroll to the bottom edge runs 100 ms after
            // posting rather than at once.
            if (it) Handler().postDelayed({ binding.nsvValidateOtp.scrollTo(0, binding.nsvValidateOtp.bottom) }, 100)
        }

        viewModel.validate.observe(
            viewLifecycleOwner
        ) { changeBackground(it) }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shows the action bar again because changeBackground may have hidden it.
        requireActivity().let {
            if (it is AppCompatActivity) {
                it.supportActionBar?.show()
            }
        }
    }

    private fun launchCall() {
        requestCallPermission()
    }

    /**
     * true hides the action bar, makes the scroll view transparent and sets containerVerify to
     * GONE; false restores the action bar, a white background and a visible container. Only the
     * action bar calls check isAdded; requireView throws when there is no view.
     */
    private fun changeBackground(showElements: Boolean) {
        if (!showElements) {
            if (isAdded) getSupportActionBar()?.show()
            requireView().findViewById<NestedScrollView>(R.id.nsv_validate_otp).setBackgroundResource(R.color.white)
            requireView().findViewById<ConstraintLayout>(R.id.containerVerify).visibility = View.VISIBLE
        } else {
            if (isAdded) getSupportActionBar()?.hide()
            requireView().findViewById<NestedScrollView>(R.id.nsv_validate_otp)
                .setBackgroundResource(android.R.color.transparent)
            requireView().findViewById<ConstraintLayout>(R.id.containerVerify).visibility = View.GONE
        }
    }

    override fun onDetach() {
        // Clears the entered code so the activity-scoped view model does not keep it after this
        // fragment leaves.
        viewModel.otp.value = ""
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Onboarding launches get the white toolbar background with the back arrow icon.
        if (viewModel.getIsOnboardingLaunch()) {
            getSupportActionBar()?.let {
                val background = resources.getDrawable(R.drawable.background_white_toolbar)
                it.setupToolbar(background, R.drawable.ic_arrow_back_claro)
            }
        }
        // Registered on resume and unregistered on pause, so a retrieved SMS is only handled while
        // this screen is in the foreground; only the holder of the SmsRetriever send permission
        // can deliver it.
        requireActivity().registerReceiver(smsBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items left by other fragments, so only one of the two menus is shown, chosen by
        // launch mode.
        menu.clear()
        if (viewModel.getIsOnboardingLaunch()) {
            inflater.inflate(R.menu.sign_top_menu, menu)
        } else {
            inflater.inflate(R.menu.sign_top_menu_black, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item asks the host to navigate to actionHome and consumes the event.
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onPause() {
        super.onPause()
        smsBroadcastReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

    private fun requestCallPermission() {
        val arrayPermissions = arrayOf<String?>(Manifest.permission.CALL_PHONE)
        requestPermissions(arrayPermissions, CALL_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CALL_REQUEST -> {
                // An interrupted request gives an empty grantResults array, and then no call is
                // placed.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //noinspection MissingPermission
                    val phoneIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + arguments?.getString(NUMBER_PHONE)))
                    // ACTION_CALL dials straight away rather than opening the dialer first.
                    startActivity(phoneIntent)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Starts the retriever, then gives the receiver the expected code length from the view model
     * and a listener that writes each received code into otp.
     */
    private fun startSMSListener() {
        val client = SmsRetriever.getClient(requireActivity())

        client.startSmsRetriever()
        smsBroadcastReceiver?.init(viewModel.otpLength, object : SmsBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String?) {
                viewModel.otp.value = otp
            }

            override fun onOTPError(status: String) {
                super.onOTPError(status)
            }
        })
    }

}
