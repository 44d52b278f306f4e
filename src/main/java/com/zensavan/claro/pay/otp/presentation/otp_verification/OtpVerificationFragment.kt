/*
 * Hosts the OTP entry screen in a Compose view and turns its outcomes into an activity result. The
 * view model owns the state and events; the screen sends OTP edits, verify clicks and resend
 * clicks back to it, and a broadcast receiver feeds received codes into it. A success event
 * finishes the activity with RESULT_OK and the raw response. A change-method event and the system
 * back button both go through onBackPressed, which pops the back stack or finishes the activity.
 * The close menu item instead finishes with RESULT_CANCELED.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification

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

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zensavan.claro.pay.otp.R
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.presentation.components.AlertDialog
import com.zensavan.claro.pay.otp.presentation.components.EventObserver
import com.zensavan.claro.pay.otp.presentation.components.broadcastreceivers.OtpBroadcastReceiver
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OtpVerificationFragment : Hilt_OtpVerificationFragment() {

    /**
     * Argument bundle keys; newInstance writes USER_OTP_METHOD and TAG_SERVICE_ID.
     */
    companion object {
        const val USER_OTP_METHOD = "USER_OTP_METHOD"
        const val TAG_SERVICE_ID = "TAG_SERVICE_ID"
        const val WEB_REQUEST_CODE = "WEB_REQUEST_CODE"
        const val ANALYTICS_EVENT_NAME = "ANALYTICS_EVENT_NAME"
    }

    /**
     * Scoped to this fragment, so the state survives configuration changes but not the fragment's
     * removal.
     */
    private val viewmodel by viewModels<OtpVerificationViewModel>()

    /**
     * Stays null when the host activity does not implement NavInteraction.
     */
    private var navInteraction: NavInteraction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavInteraction) {
            navInteraction = context
        }

        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // while the fragment is at least started, and it is removed when the fragment is
        // destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, callback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items that other fragments or the activity added, so only the close
        // item shows.
        menu.clear()

        val supportActionBar = getSupportActionBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        inflater.inflate(R.menu.close_menu, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_close -> {
                getActivity()?.apply {
                    val resultIntent = Intent()
                    resultIntent.putExtra("EXTRA_ACTION", "close")
                    // The result is set before finish, so the caller receives RESULT_CANCELED with
                    // EXTRA_ACTION set to close.
                    setResult(Activity.RESULT_CANCELED, resultIntent)
                }
                getActivity()?.finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val screenState = viewmodel.state.collectAsState()
                    val screenEvent = viewmodel.event.collectAsState()

                    OtpBroadcastReceiver(onOtpReceived = viewmodel::onOtpReceived)

                    // Reacts to the latest event value; both branches leave this screen.
                    EventObserver(event = screenEvent.value) { event ->
                        when (event) {
                            is OtpVerificationEvent.SuccessValidatingOtp -> finish(
                                event.userOtpMethod,
                                event.rawResponse,
                                event.webRequestCode
                            )

                            is OtpVerificationEvent.ChangeOtpMethod -> {
                                onBackPressed()
                            }
                        }
                    }

                    OtpVerificationScreen(
                        state = screenState.value,
                        onOtpChange = viewmodel::onOtpChange,
                        onVerificationClick = viewmodel::onVerificationClick,
                        onRetryClick = viewmodel::onResendOtpClick
                    )

                    // A non-null alertDialog in state is drawn over the screen; setting it back to
                    // null in state removes it on the next recomposition.
                    screenState.value.alertDialog?.let { AlertDialog(it) }
                }
            }
        }
    }

    fun onBackPressed() {
        // With a back stack count of 0 or 1, the activity finishes; with a count of 3, the top
        // entry is popped and the previous one shows again.
        if (parentFragmentManager.backStackEntryCount <= 1) {
            getActivity()?.finish()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    fun finish(
        userOtpMethod: UserOtpMethod,
        rawResponse: String,
        webRequestCode: String
    ) {
        // Finish activity with the success result
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_REQUEST_ID", "idRequestFromWeb")
        resultIntent.putExtra("EXTRA_RESPONSE_DATA", rawResponse)
        resultIntent.putExtra("EXTRA_REQUEST_ID", webRequestCode)
        // The caller receives RESULT_OK with the raw response and the web request code under
        // EXTRA_REQUEST_ID.
        getActivity()?.setResult(Activity.RESULT_OK, resultIntent)
        getActivity()?.finish()
    }

    /**
     * Enabled from creation; as a property it already exists when onAttach registers it.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Builds a new fragment whose arguments carry the OTP method as a Parcelable and the service
     * id as a string.
     */
    fun newInstance(userOtpMethod: UserOtpMethod, tagServiceId: String): OtpVerificationFragment {
        val bundle = Bundle()
        bundle.putParcelable(USER_OTP_METHOD, userOtpMethod)
        bundle.putString(TAG_SERVICE_ID, tagServiceId)
        val otpVerificationFragment = OtpVerificationFragment()
        otpVerificationFragment.arguments = bundle
        return otpVerificationFragment
    }

}
