/*
 * Runs the code-entry step of changing a phone number. It listens for an SMS code through the SMS
 * Retriever API and writes it into a view model that is shared with the host activity. It binds
 * the layout to that view model and forwards its navigation, loader, error and command events to
 * the host activity's NavInteraction or to dialogs. The SMS receiver is registered in onCreate and
 * unregistered in onDestroy. Observers are attached in onViewCreated, and the view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders

import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnOtpBinding
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel
import com.zensavan.claro.pay.msisdn.utils.ChangeMsisdn
import com.zensavan.claro.pay.msisdn.utils.ChangeMsisdnCommand
import com.zensavan.claro.pay.msisdn.utils.NewMsisdn
import com.zensavan.claro.pay.msisdn.utils.OldMsisdn
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.ui.broadcastreceiver.SmsBroadcastReceiver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showThreeOptionsMessageDialogFragmen

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OtpMsisdnFragment : Hilt_OtpMsisdnFragment(), MessageDialogFragment.OnMessageDialogResult {
    companion object {

        /**
         * The three fixed keys go in first and the optional bundle is merged after them. A caller
         * bundle that also holds "NEWMSISDN", "OLDMSISDN" or "LAUNCHED_FROM" overrides those
         * values.
         */
        fun newInstance(
            bundle: Bundle? = null,
            oldMsisdn: OldMsisdn = OldMsisdn(""),
            newMsisdn: NewMsisdn = NewMsisdn(""),
            launchedFrom: String
        ) = OtpMsisdnFragment().apply {
            val bundleAux = bundleOf(
                "NEWMSISDN" to newMsisdn.value,
                "LAUNCHED_FROM" to launchedFrom,
                "OLDMSISDN" to oldMsisdn.value
            )
            bundle?.let { bundleAux.putAll(it) }
            arguments = bundleAux
        }
    }

    /**
     * The view model is scoped to the activity, so the factory runs only when that activity has no
     * NewMsisdnViewModel yet. Otherwise the existing instance is reused and this fragment's own
     * msisdn and launchedFrom values are not applied.
     */
    private val viewModel: NewMsisdnViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            NewMsisdnViewModel.newInstance(
                requireActivity(),
                oldMsisdn,
                newMsisdn,
                launchedFrom,
                ChangeMsisdn.ChangeMsisdnStep.ValidateOTP
            )
        }).get(NewMsisdnViewModel::class.java)
    }

    /**
     * A missing argument gives an empty number rather than null.
     */
    private val newMsisdn: NewMsisdn by lazy {
        NewMsisdn(arguments?.getString("NEWMSISDN") ?: "")
    }

    private val oldMsisdn: OldMsisdn by lazy {
        OldMsisdn(arguments?.getString("OLDMSISDN") ?: "")
    }

    /**
     * Falls back to "FROM_SETTINGS" when no launch origin was passed.
     */
    val launchedFrom: String by lazy {
        arguments?.getString("LAUNCHED_FROM") ?: "FROM_SETTINGS"
    }

    private var mBinding: FragmentMsisdnOtpBinding? = null

    private var mNavInteraction: NavInteraction? = null

    private var otpReceiver: SmsBroadcastReceiver? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because mBinding is null outside
     * that span.
     */
    private val binding get() = mBinding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Registrate for code sms
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
        // Each code the receiver extracts is written into viewModel.otp, which the bound layout
        // observes.
        otpReceiver = SmsBroadcastReceiver().apply {
            init(6, object : SmsBroadcastReceiver.OTPReceiveListener {
                override fun onOTPReceived(otp: String?) {
                    viewModel.otp.value = otp
                }

                override fun onOTPError(error: String) {
                    super.onOTPError(error)
                }
            })
        }
        // The SEND_PERMISSION argument limits delivery to senders holding that permission. This
        // registration must be matched by the unregister call in onDestroy.
        requireContext().registerReceiver(
            otpReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        mBinding = FragmentMsisdnOtpBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OtpMsisdnFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservable()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDestroy() {
        // The fragment is still attached here, so requireContext() gives the same context that the
        // receiver was registered on.
        requireContext().unregisterReceiver(otpReceiver)
        otpReceiver = null
        super.onDestroy()

    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Navigation happens only for request code 126 with an OK result; every other result is
        // ignored.
        if (requestCode == 126 && resultCode == Activity.RESULT_OK) {
            mNavInteraction?.onNavigationEvent(R.id.actionPayReference)
        }
    }

    private fun setupObservable() {

        // Enable the call-for-NIP option after 5 seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed within 5 seconds. This keeps it from touching a null binding.
            delay(5000)
            binding.tvCallNip.isEnabled = true
        }
        viewModel.navegation.observe(viewLifecycleOwner) {
            // A destId of -1 pops the back stack. R.id.cl_msisdn_nip navigates, and any other id
            // does nothing.
            when (it.destId) {
                -1 -> requireActivity().supportFragmentManager.popBackStack()
                R.id.cl_msisdn_nip -> {
                    hideKeyboard(requireActivity())
                    mNavInteraction?.onNavigationEvent(
                        it.destId,
                        it.bundle
                    )
                    // LiveData replays its last value to new observers, so the event is reset to
                    // NavEvent(0) after forwarding. That id matches no branch, so re-creating the
                    // view does not navigate twice.
                    viewModel.mNavegation.postValue(NavEvent(0))
                }
            }
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        // INVISIBLE rather than GONE keeps the error text's space, so the layout does not shift
        // when the error toggles.
        viewModel.itHasError().observe(viewLifecycleOwner) {
            if (it) {
                binding.txtError.visibility = View.VISIBLE
            } else {
                binding.txtError.visibility = View.INVISIBLE
            }
        }

        viewModel.alertBehavior.observe(viewLifecycleOwner, EventObserver {

            // Only alert type 2001 is handled, by asking the view model to retry the code; other
            // types fall through with no action.
            when (it.type) {
                // Alert type that asks to retry the OTP
                2001 -> {
                    viewModel.goToRetryOtp()
                }
            }
        })


        viewModel.changeMsisdnCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ChangeMsisdnCommand.ResendOtpConfirmation -> {
                    showResendOtpConfirmation(
                        onCancel = {},
                        onConfirm = it.onConfirm,
                        onEditNumber = it.onEditNumber
                    )
                }

                is ChangeMsisdnCommand.StartSmsRetriever -> {
                    // Starts a new retriever session for a resent code; the receiver registered in
                    // onCreate is still listening.
                    SmsRetriever.getClient(requireContext()).startSmsRetriever()
                }
                else -> {}
            }
        })
        // Runs each time the view is created, after all observers above are attached.
        viewModel.getOldMsisdn()
    }

    /**
     * Both spans cover the whole string, from 0 to length.
     */
    fun String.boldUnderline(): CharSequence {
        return SpannableString(this).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
    }

    fun showResendOtpConfirmation(
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
        onEditNumber: () -> Unit
    ) {
        // The message shows the new number from the fragment's arguments. The positive button
        // calls onConfirm, the negative one calls onCancel and the third calls onEditNumber; the
        // only caller shown passes an empty onCancel.
        showThreeOptionsMessageDialogFragmen(
            2,
            "El número celular que ingresaste es\n${newMsisdn.value}",
            "¿Es correcto?",
            101,
            null,
            "Salir",
            "Sí, enviar código",
            "Editar número".boldUnderline(),
            false,
            object :
                InterfaceButtonClicMessage {
                override fun onClicPositiveButton() {
                    onConfirm()
                }

                override fun onClicNegativeButton() {
                    onCancel()
                }

                override fun onClicThirdButton() {
                    onEditNumber()
                }
            },
            false
        )
    }

    // Options menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before inflating, so only this fragment's items are shown.
        menu.clear()
        inflater.inflate(R.menu.changemsisdn_menu, menu)
    }

    /**
     * Close sends the host to R.id.actionHome and reports the item as handled; other items go to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.actionClose -> {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The navigation observers are removed and mBinding is dropped, so the fragment holds no
        // views or view-scoped observers once its view is gone.
        viewModel.navegation.removeObservers(viewLifecycleOwner)
        mBinding = null
    }
}
