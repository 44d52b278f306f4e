/*
 * Runs the email-entry step of a client-creation flow. The user types an email, the field is
 * checked against a pattern after a pause in typing, and the fragment moves to the card-creation
 * screen once the view model reports success. Navigation arguments read in onCreate set flags that
 * choose the back behaviour, the flags passed on to later screens, and the origin sent with
 * analytics events. Observers registered in onCreate turn the shared view model's button state,
 * errors, loader, click events, success flag and alert behaviours into UI changes, dialogs and
 * navigation. The host activity, when it implements NavInteraction, receives loader and navigation
 * requests between onAttach and onDetach.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.CreateClientEmailOtpValidateFragmentBinding
import com.zensavan.claro.pay.funding.extensions.isEmailValidWithPattern
import com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.setCustomError
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CreateClientOtpValidateFragment : Hilt_CreateClientOtpValidateFragment() {

    /**
     * Within this class, GO_BACK is the request code for the error dialogs, ONTAP is matched
     * against click events, and the *_KEY strings name entries in the analytics bundles.
     */
    companion object {
        const val OPEN_PROFILE_CLARO_ID = 803
        const val PIN_REQUEST_CREATE_NIP = 804
        const val DELETE_CARD = 802
        const val GO_BACK = 801
        const val ONTAP = 246
        const val CLARO_ID_KEY: String = "claro_id"
        const val MSISDN_KEY: String = "msisdn"
        const val ACTION_KEY: String = "action"
        const val SERVICE_KEY: String = "service"
        const val ALERT_KEY: String = "alert_id"
        const val ORIGIN_KEY: String = "origin"
        const val STEP_KEY: String = "step"
        const val INGRESO_CARDNEW_VIEW: String = "ingreso_cardnew_view"
        const val SINGULAR_CARDNEW_VIEW: String = "singular_cardnew_view"
        const val ORIGIN_NAME_WALLET: String = "Wallet"
        const val ORIGIN_NAME_PERFIL: String = "Perfil"
        const val ORIGIN_NAME_INVITATION: String = "Invitación"
        const val CARD_ITEM: String = "CARD_ITEM"
        const val CONFIRMATION_KEY: String = "confirmation_id"
    }

    /**
     * Set from the ADD_CALLBACK_NAV argument; when true it enables the back callback and is passed
     * on to the next screens.
     */
    private var isFunding: Boolean = false
    /**
     * Set from INVITATION_CALLBACK_NAV; when true, back presses also call setAddCardFlow before
     * navigating up.
     */
    private var isInvitation: Boolean = false
    private var isAddCardMain: Boolean = false
    /**
     * Sent as the origin of every analytics event and forwarded to the change-email screen; stays
     * empty when the argument is missing.
     */
    private var originKey: String = ""
    private var mNavInteraction: NavInteraction? = null
    /**
     * Holds the most recent debounce timer from the text watcher so onDestroyView can cancel a
     * validation that is still pending.
     */
    private var emailTimer: Timer? = null
    /**
     * Needs a context, so it must not be read before the fragment is attached.
     */
    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Assigned in onCreateView. The observers use the fragment as lifecycle owner, and LiveData
     * only delivers to an owner that is at least STARTED, which comes after onCreateView, so
     * binding is set whenever they run.
     */
    lateinit var binding: CreateClientEmailOtpValidateFragmentBinding
    /**
     * Scoped to this fragment and built by a factory that passes the context, so its first use, in
     * setupExtras, must come after attach.
     */
    private val createClientViewModel: CreateClientViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            CreateClientViewModel(requireContext())
        }).get(CreateClientViewModel::class.java)
    }

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * setupExtras runs first, so the flags and originKey are set before any observer callback or
     * analytics call reads them. Only then is the view model asked to load the email.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupExtras()
        setupObservers()
        createClientViewModel.loadEmail()
    }

    /**
     * The layout is bound to the view model, so the button and field bindings in the XML read its
     * LiveData through this fragment's lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreateClientEmailOtpValidateFragmentBinding.inflate(inflater, container, false)
        binding.also {
            it.viewModel = createClientViewModel
            it.lifecycleOwner = this
            val className =
                activity?.componentName?.className
            // True only when the host activity's class name matches this exact string.
            // onCreateOptionsMenu uses the same comparison to choose the black close menu.
            it.isClaroPartner = className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        }
        // Runs after binding is assigned, because the watcher reads binding.email1 and
        // binding.email1layout.
        setupEmailTextWatcher()
        return binding.root
    }

    /**
     * When arguments are null, every flag stays false and originKey stays empty. The email is set
     * with postValue, so it reaches observers on a later main-thread pass rather than immediately.
     */
    private fun setupExtras() {
        arguments?.let {
            isFunding = it.getBoolean("ADD_CALLBACK_NAV", false)
            isAddCardMain = it.getBoolean("ADD_CARD_MAIN", false)
            isInvitation = it.getBoolean("INVITATION_CALLBACK_NAV", false)
            originKey = it.getString("ORIGIN_KEY", "")
            createClientViewModel.email.postValue(it.getString("EMAIL", ""))
        }
        // The callback is registered only for funding or invitation flows; with the fragment as
        // owner it is removed when the fragment is destroyed. Other flows keep the default back
        // handling.
        if (isFunding || isInvitation) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isInvitation) {
                        createClientViewModel.setAddCardFlow()
                    }
                    findNavController().navigateUp()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    private fun setupObservers() {
        createClientViewModel.isEnableButton().observe(this) { enabled ->
            enabled?.let {
                binding.confirmButton.isEnabled = enabled
            }
        }

        // Only types 8 and 412 get titles from resources, and type 8 also gets its message. Any
        // other type keeps its own text, so type 500 with an empty title and message falls back to
        // funding_something_wrong. Type 412 already has a title, so it never gets the fallback.
        createClientViewModel.error.observe(this) { t ->
            t?.let {
                when (t.type) {
                    8 -> {
                        t.title = getString(R.string.dialog_error_internet)
                        t.message = getString(R.string.error_internet_message)
                    }

                    412 -> {
                        t.title = getString(R.string.error_same_email)
                    }

                    else -> {}
                }
                if (t.title.isEmpty() && t.message.isEmpty()) {
                    t.title = getString(R.string.funding_something_wrong)
                }
                val alert = CustomDialogAlert.newInstance(
                    t.title,
                    t.message, t.type,
                    tag = "BASIC_ALERT"
                )
                alert.setDialogListener(null, "Ok")
                alert.show(childFragmentManager, "BASIC_ALERT")
            }
        }

        // Only the ONTAP code triggers the continue-click analytics event; other codes are
        // ignored.
        createClientViewModel.onClick().observe(this, EventObserver {
            if (it == ONTAP) {
                sendAnalitycsEvent("view_email_ontap_button", originKey)
            }
        })

        // Navigates only on true; null or false does nothing. The funding and invitation flags are
        // passed on, but ADD_CARD_MAIN and the origin are not.
        createClientViewModel.successEmail().observe(this) {
            it?.let {
                if (it) {
                    hideKeyboard(requireActivity())
                    findNavController().navigate(
                        R.id.openCreateCards, bundleOf(
                            "ADD_CALLBACK_NAV" to isFunding,
                            "INVITATION_CALLBACK_NAV" to isInvitation,
                        )
                    )
                }
            }
        }


        // Silently does nothing when the host activity does not implement NavInteraction.
        createClientViewModel.showLoader.observe(this) {
            mNavInteraction?.showLoader(it)
        }

        createClientViewModel.alertBehavior.observe(this, EventObserver { alertBehavior: AlertBehavior ->
            when (alertBehavior.type) {
                // Opens the change-email screen with the current field text and the view model's
                // OTP state. VIEW is "funding" only when isFunding is set; it is "invite" in every
                // other case, including when neither flag is set.
                20 -> {
                    mNavInteraction?.onNavigationEvent(
                        R.id.actionChangeEmail,
                        bundleOf(
                            "EMAIL" to binding.email1.text.toString(),
                            "TIMER" to createClientViewModel.otpTimer.value!!,
                            "SESSIONOTP" to createClientViewModel.sessionOTP.value!!,
                            "COUNTOTPS" to createClientViewModel.countOTPs.value!!,
                            "CREATIONDATE" to createClientViewModel.creationDate.value,
                            "ORIGIN_KEY" to originKey,
                            "ADD_CARD_MAIN" to isAddCardMain,
                            "VIEW" to if (isFunding) "funding" else "invite",
                        ), false
                    )
                }

                22 -> {
                    requireActivity().onBackPressed()
                }

                // If the message contains the server's same-email text, a type-2 dialog with a
                // fixed title is shown. Otherwise a type-1 dialog shows the message, or the
                // connection-error text when the message is empty.
                10 -> {
                    if (alertBehavior.message.contains(getString(R.string.messaje_error_email_server))) {
                        showMessageDialogFragment(
                            type = 2,
                            title = getString(R.string.message_error_same_email),
                            message = "",
                            requestCode = GO_BACK,
                            buttonText = "Ok"
                        )
                    } else {
                        showMessageDialogFragment(
                            type = 1,
                            title = getString(R.string.message_error_title),
                            message = alertBehavior.message.ifEmpty {
                                getString(com.obderia.sdk.signin.R.string.error_connection_message)
                            },
                            requestCode = GO_BACK
                        )
                    }
                }

                // The analytics alert event is sent even when no AppError is returned, but the
                // dialog only appears for a non-null result. Its button clears the field, and the
                // text watcher then resets the colour and calls emailChanged with an empty string.
                404 -> {
                    val appError: AppError? = getAppMessagingUseCase(
                        flow = "MiPerfil",
                        codeError = "CP0001",
                    )
                    sendAnalitycsEvent("view_alert_email_register", originKey)
                    appError?.let {
                        showMessageDialogFragment(
                            type = 2,
                            title = it.title ?: "",
                            message = it.message,
                            buttonText = it.btnCancelTitle ?: "",
                            icon = it.icon
                        ).setBtnOkListener {
                            requireActivity().runOnUiThread {
                                binding.email1.setText("")
                            }
                        }
                    }
                }

                else -> {
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    private fun setupEmailTextWatcher() {
        binding.email1.addTextChangedListener(object : TextWatcher {
            private var timer: Timer = Timer()
            private val DELAY: Long = 2000
            private var isTyping = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                requireActivity().runOnUiThread {
                    binding.email1.setTextColor(getTextNormalColor())
                    binding.email1layout.setCustomError(null)
                    createClientViewModel.emailChanged(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (!isTyping) {
                    isTyping = true
                }
                // Validate only once the user has stopped typing for DELAY ms
                timer.cancel()
                // Each Timer has its own thread. The previous one is cancelled first, so only the
                // latest pending check can run.
                timer = Timer()
                emailTimer = timer
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        isTyping = false
                        val fetchResult = s.toString().isEmailValidWithPattern()

                        // The task runs on the timer thread and may fire after the fragment has
                        // left its activity, so isAdded is checked before requireActivity is
                        // called.
                        if (isAdded) {
                            requireActivity().runOnUiThread {
                                // An error text appears only when the text is invalid and not
                                // empty. An empty field gets no message, but because it fails the
                                // pattern it still gets the error colour, which getTextErrorColor
                                // pairs with the regular font.
                                val msgError = if (!fetchResult) {
                                    if (binding.email1.text.toString().isNotEmpty()) {
                                        getString(R.string.funding_lbl_email_error)
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }

                                binding.email1layout.setCustomError(msgError)
                                binding.email1.setTextColor(if (fetchResult) getTextNormalColor() else getTextErrorColor())
                            }
                        }
                    }
                }, DELAY)
            }
        })
    }

    /**
     * Returns the error colour, and as side effects sets the font (bold when the field has text,
     * regular when empty) and tints the field background with the hint colour.
     */
    private fun getTextErrorColor() = ContextCompat.getColor(
        requireContext(),
        R.color.funding_color_email_error
    ).also {
        if (binding.email1.text.toString().isNotEmpty()) {
            changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_bold))
        } else {
            changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular))
        }
        binding.email1.supportBackgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.funding_color_hint)
        )
    }

    /**
     * Returns the normal colour and switches the field back to the regular font, undoing the bold
     * applied on error.
     */
    private fun getTextNormalColor() = ContextCompat.getColor(
        requireContext(),
        R.color.funding_color_email_box_title
    ).also {
        changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular))
    }

    /**
     * Maps three event names to a "mail_validation" event that shares the same claro id, encrypted
     * msisdn, step and origin fields. The events differ only in the action value; the alert event
     * also adds an alert entry. Any other name sends nothing.
     */
    private fun sendAnalitycsEvent(
        event: String,
        originEvent: String = "",
    ) {
        when (event) {
            "view_email_register" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "mail_validation",
                        bundleOf(
                            CLARO_ID_KEY to preferences.getClaroID(),
                            MSISDN_KEY to preferences.getMdn().transferEncrypt(),
                            ACTION_KEY to "View",
                            STEP_KEY to "Registro de correo",
                            ORIGIN_KEY to originEvent,
                        )
                    )
                )
            }

            "view_email_ontap_button" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "mail_validation",
                        bundleOf(
                            CLARO_ID_KEY to preferences.getClaroID(),
                            MSISDN_KEY to preferences.getMdn().transferEncrypt(),
                            ACTION_KEY to "Click Continuar",
                            STEP_KEY to "Registro de correo",
                            ORIGIN_KEY to originEvent,
                        )
                    )
                )
            }

            "view_alert_email_register" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "mail_validation",
                        bundleOf(
                            CLARO_ID_KEY to preferences.getClaroID(),
                            MSISDN_KEY to preferences.getMdn().transferEncrypt(),
                            ACTION_KEY to "View alert",
                            STEP_KEY to "Registro de correo",
                            ALERT_KEY to "Correo ya registrado",
                            ORIGIN_KEY to originEvent
                        )
                    )
                )
            }
        }
    }

    /**
     * A null typeface, for example a font that fails to load, leaves the current one in place.
     */
    private fun changeFontFamily(typeFace: Typeface?) {
        typeFace?.let {
            binding.email1.typeface = it
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        TLog.i("CreateClientFragment", "onCreateOptionsMenu")
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the activity or other fragments so that only the close item from
        // the chosen menu is shown.
        menu.clear()
        val className =
            activity?.componentName?.className
        inflater.inflate(
            when (className) {
                "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black
                else -> com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white
            }, menu
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TLog.i("CreateClientFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // The view-register analytics event is sent each time a view is created, so it fires again
        // when the fragment returns from the back stack.
        setHasOptionsMenu(true)
        sendAnalitycsEvent("view_email_register", originKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Both close ids, white and black menu, send the user home through the host; any other
        // item uses the default handling.
        return if (id == R.id.actionClose ||
            id == com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack
        ) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // Cancels a debounce check that is still pending so it does not run after the view is
        // gone. The isAdded check inside the task covers the case where the fragment is detached
        // as well.
        emailTimer?.cancel()
        emailTimer = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        TLog.i("CreateClientFragment", "onAttach")
        super.onAttach(context)
        // The host is kept only if it implements NavInteraction; otherwise every mNavInteraction
        // call is a no-op.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDetach() {
        TLog.i("CreateClientFragment", "onDetach")
        super.onDetach()
        // Dropping the reference keeps the fragment from holding on to the activity after it
        // detaches.
        mNavInteraction = null
    }

}
