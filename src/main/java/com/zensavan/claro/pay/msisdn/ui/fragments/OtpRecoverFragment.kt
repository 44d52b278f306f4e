/*
 * Drives the screen where the user enters a one-time code sent by SMS while recovering a number or
 * PIN. On creation it starts the SMS Retriever and registers a receiver that writes any received
 * code into an activity-scoped view model, which the data-bound layout also reads. Once the view
 * exists, fragment arguments seed that view model and, in recover mode, request a new code.
 * Observers then turn view-model signals into navigation, keyboard hiding, error text and dialogs.
 * Navigation goes through the host activity, and only when that activity implements
 * NavInteraction.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.databinding.FragmentRecoverOtpBinding
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.ui.broadcastreceiver.SmsBroadcastReceiver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OtpRecoverFragment : Hilt_OtpRecoverFragment(), MessageDialogFragment.OnMessageDialogResult {

    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity
     * that ask for RecoverPinViewModel share this instance and its LiveData values. The factory
     * lambda runs only when no instance exists yet.
     */
    private val viewModel: RecoverPinViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                RecoverPinViewModel.newInstance(requireActivity())
            }).get(
            RecoverPinViewModel::class.java
        )
    }
    private var mBinding: FragmentRecoverOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(mBinding)
    private var mNavInteraction: NavInteraction? = null
    private var otpReceiver: SmsBroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The retriever waits for a matching SMS; the SMS_RETRIEVED broadcast it sends when one
        // arrives is handled by the receiver built and registered below.
        SmsRetriever
            .getClient(requireContext())
            .startSmsRetriever()
        otpReceiver = SmsBroadcastReceiver().apply {
            init(6, object : SmsBroadcastReceiver.OTPReceiveListener {
                override fun onOTPError(message: String) {
                    super.onOTPError(message)
                }

                override fun onOTPReceived(otp: String?) {
                    // setValue must run on the main thread. That holds here because the receiver
                    // is registered with a null scheduler, so its onReceive runs on the main
                    // thread.
                    viewModel.otp.value = otp

                }

            })
        }
        // The send-permission argument limits delivery to senders that hold
        // SmsRetriever.SEND_PERMISSION.
        requireContext().registerReceiver(
            otpReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            SmsRetriever.SEND_PERMISSION,
            null)

    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the receiver does not stay registered past
        // this fragment's life.
        requireContext().unregisterReceiver(otpReceiver)
        otpReceiver = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked.
        setHasOptionsMenu(true)
        mBinding = FragmentRecoverOtpBinding.inflate(inflater)
        // Lets bound expressions observe the view model's LiveData, and stops those updates when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val arguments = arguments
        val recover = arguments?.getBoolean("RECOVER", false)
        // postValue applies these values later on the main thread, after this method has returned.
        viewModel.newmsisdn.postValue(arguments?.getString("NEWMSISDN", ""))

        // In recover mode, the old number, the titles and a generateOtp request are set up;
        // otherwise only the new number is seeded.
        if (recover!!) {
            viewModel.recovermsisdn.postValue(arguments?.getString("MSISDN", ""))
            viewModel.titleFragment.postValue(getString(R.string.recover_nip))
            viewModel.subTitleFragment.postValue(getString(R.string.phone_sent))
            viewModel.generateOtp()
        }

        setupObservable()
        // Clears any code left over from an earlier visit, since the shared view model outlives
        // this fragment.
        viewModel.otp.postValue("")

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavInteraction, every later mNavInteraction?. call does
        // nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 126 with RESULT_OK moves on to actionPayReference.
        if (requestCode == 126) {
            if (resultCode == Activity.RESULT_OK) {
                mNavInteraction?.onNavigationEvent(R.id.actionPayReference)
            }
        }
    }

    private fun setupObservable() {

        // Both handled destinations navigate through the host and then post NavEvent(0). Resetting
        // the value keeps a later re-observe from replaying the same navigation, because LiveData
        // re-delivers its last value. Other ids are ignored.
        viewModel.getNavegation().observe(viewLifecycleOwner) {
            when (it.destId) {
                R.id.cl_change_nip -> {
                    requireActivity().hideKeyboard()
                    mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                    viewModel.mNavegation.postValue(NavEvent(0));
                }
                R.id.go_tonip -> {
                    requireActivity().hideKeyboard()
                    mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                    viewModel.mNavegation.postValue(NavEvent(0))

                }
            }
        }
        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.getCanValidateOtp().observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().hideKeyboard()
            }
        }
        // ### hide KeyBoard-----------------------
        viewModel.getHideKeyBoard().observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
        }

        viewModel.itHasError().observe(viewLifecycleOwner) {
            if (it) {
                // INVISIBLE rather than GONE keeps the error text's space, so the layout does not
                // shift when it toggles.
                binding.txtError.visibility = View.VISIBLE
            } else
                binding.txtError.visibility = View.INVISIBLE
        }

        // Type 1, and any type without its own branch, shows a connection error; type 8 shows an
        // internet error.
        viewModel.getAlertBehavior().observe(viewLifecycleOwner, EventObserver {
            when (it.type) {
                1 -> {
                    showMessageDialogFragment(
                        type = 1,
                        title = getString(R.string.message_error_title),
                        message = getString(com.obderia.sdk.signin.R.string.error_connection_message)
                    )
                }
                8 -> {
                    this@OtpRecoverFragment.showMessageDialogFragment(
                        type = 2,
                        title = getString(R.string.dialog_error_internet),
                        message = getString(R.string.error_internet_message)
                    )
                }

                // Falls back to default strings for empty fields. For example, an event with an
                // empty title and message "X" shows message_error_title with "X".
                10 ->
                    this@OtpRecoverFragment.showMessageDialogFragment(
                        2,
                        if (it.title.isEmpty()) {
                            getString(R.string.message_error_title)
                        } else {
                            it.title
                        },
                        if (it.message.isEmpty()) {
                            getString(R.string.error_general)
                        } else {
                            it.message
                        }
                    )
                else -> {
                    showMessageDialogFragment(
                        1,
                        getString(R.string.message_error_title),
                        getString(com.obderia.sdk.signin.R.string.error_connection_message),
                        0
                    )
                }
            }

        })
        // Only type 1000 is shown; a null title or button text falls back to dialog_error_title or
        // "Aceptar". Events of any other type produce no dialog.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            when (it.type) {
                1000 -> {
                    showMessageDialogFragment(
                        type = it.type,
                        title = it.title ?: getString(R.string.dialog_error_title),
                        message = it.message,
                        buttonText = it.btnOkTitle ?: "Aceptar",
                        icon = it.icon
                    )

                }
            }

        })
        viewModel.otpLength
        viewModel.oldmsisdn
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added earlier by the host or other fragments, so only
        // changemsisdn_menu items appear.
        menu.clear()
        inflater.inflate(R.menu.changemsisdn_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The close item returns to actionHome through the host and reports the click as
            // consumed; all other items go to the default handling.
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getNavegation().removeObservers(viewLifecycleOwner)
        // Releases the view hierarchy, which this fragment can outlive, for example while it sits
        // on the back stack.
        mBinding = null
    }


}
