/*
 * Hosts a Compose screen that lists OTP methods, backed by a fragment-scoped
 * OtpMethodListViewModel. Its state flow feeds OtpMethodListScreen, and each selection goes back
 * to onSelectOtpMethod. A NavigateToOtpVerification value on the event flow becomes a bundle
 * handed to the host's NavInteraction. Back presses pop the parent back stack or finish the
 * activity, and the close menu item finishes it with RESULT_CANCELED.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list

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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.otp.R
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.presentation.components.EventObserver
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.supportActionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OtpMethodListFragment : Hilt_OtpMethodListFragment() {

    private val viewModel: OtpMethodListViewModel by viewModels()

    /**
     * Assigned only in onAttach when the host context implements NavInteraction; otherwise it
     * stays uninitialized and navigateToOtpVerification throws on reading it.
     */
    private lateinit var navInteraction: NavInteraction

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase


    companion object {
        const val OTP_BACKSTACK = "OTP_BACKSTACK"

        const val OTP_METHOD_LIST = "OtpMethodListParams"

        const val ANALYTICS_EVENT_NAME = "ANALYTICS_EVENT_NAME"

        /**
         * bundleOf throws IllegalArgumentException for values a Bundle cannot hold, so params must
         * be Parcelable or Serializable.
         */
        fun newInstance(params: OtpMethodListParams, analyticsEventName: String): OtpMethodListFragment {
            val args = bundleOf(
                OTP_METHOD_LIST to params,
                ANALYTICS_EVENT_NAME to analyticsEventName
            )
            return OtpMethodListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Enabled from construction, so once registered it takes every back press while the fragment
     * is at least started.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    fun onBackPressed() {
        // Two or more entries means a screen sits below, so it pops; with one or zero, e.g. this
        // fragment as the only entry, the activity closes instead.
        if (parentFragmentManager.backStackEntryCount > 1) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            navInteraction = context
        }
        // Passing this fragment as the LifecycleOwner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not on window detach,
            // so it survives transient detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val otpMethodList = viewModel.state.collectAsState()
                    val event = viewModel.event.collectAsState()

                    // Only NavigateToOtpVerification navigates; any other value is ignored.
                    EventObserver(event.value) { event ->
                        when (event) {
                            is OtpMethodListEvent.NavigateToOtpVerification -> {
                                navigateToOtpVerification(
                                    userOtpMethod = event.userOtpMethod,
                                    tagServiceId = event.tagServiceId,
                                    webRequestCode = event.webRequestCode,
                                    analyticsEventName = event.analyticsEventName
                                )
                            }
                            else -> Unit
                        }
                    }

                    OtpMethodListScreen(
                        state = otpMethodList.value,
                        onSelectOtpMethod = viewModel::onSelectOtpMethod
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items other contributors added, so only the close action shows.
        menu.clear()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        inflater.inflate(R.menu.close_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_close -> {
                activity?.let {
                    val contentIntent = Intent().apply {
                        // The caller receives RESULT_CANCELED plus EXTRA_ACTION "close".
                        putExtra("EXTRA_ACTION", "close")
                    }
                    it.setResult(Activity.RESULT_CANCELED, contentIntent)
                }
                activity?.finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun navigateToOtpVerification(
        userOtpMethod: UserOtpMethod,
        tagServiceId: String,
        webRequestCode: String,
        analyticsEventName: String,
    ) {
        // The verification arguments reuse ANALYTICS_EVENT_NAME from the companion, so that key
        // matches the one newInstance writes.
        navInteraction.onNavigationEvent(
            resId = R.id.actionOtpVerification,
            bundle = bundleOf(
                "USER_OTP_METHOD" to userOtpMethod,
                "TAG_SERVICE_ID" to tagServiceId,
                "WEB_REQUEST_CODE" to webRequestCode,
                ANALYTICS_EVENT_NAME to analyticsEventName
            )
        )
    }
}
