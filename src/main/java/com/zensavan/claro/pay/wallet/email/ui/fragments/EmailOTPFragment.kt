/*
 * Runs the screen where the user types the one-time code sent to a new email address. Launch
 * arguments are read lazily, seeded into EmailViewModel in onCreateView, and bound into the
 * layout. Every later reaction comes from observers set up in setupObservable, which turn
 * view-model values and events into keyboard hiding, host navigation, analytics calls and message
 * dialogs. The outcome is returned in one of two ways, chosen by the USE_FRAGMENT_RESULT_API
 * argument: as a fragment result followed by popping the nav back stack, or else by an activity
 * back press. setupExtras must run before the observers and the first analytics call so that
 * originKey is already filled.
 */
package com.zensavan.claro.pay.wallet.email.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.databinding.FragmentValidateEmailOtpBinding
import com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel
import com.zensavan.claro.pay.wallet.ui.fragments.NavHackFragment
import com.zensavan.claro.pay.wallet.utils.ChangeEmailCommand
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showTwoOptionsMessageDialogFragmen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint(Fragment::class)
class EmailOTPFragment : Hilt_EmailOTPFragment(), MessageDialogFragment.OnMessageDialogResult {

    /**
     * Host callback for navigation and the loader, set in onAttach only when the activity
     * implements NavInteraction; every use goes through ?. so these calls do nothing on other
     * hosts.
     */
    private var mNavInteraction: NavInteraction? = null

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
    /**
     * Lazy because it needs requireContext(), so its first read must happen after attach; only the
     * analytics builder reads it.
     */
    private val preferences by lazy { AppPreferenceRepository.getInstance(requireContext()) }

    companion object {
        val TAG = "javaClass"
        val REQUEST_KEY = "EMAIL_OTP_FRAGMENT"
        val EMAIL_OTP_EVENT = "EMAIL_OTP_EVENT"
        /**
         * Compared with the request code in onMessageDialogResult to decide whether to open the
         * new-card flow.
         */
        const val NEW_CARD = 11
        /**
         * Tap codes that the view model's onClick() emits; they resolve to 700 through 704, so
         * ONTAP_RESEND is 702, and the onClick observer maps each one to its analytics key.
         */
        const val ONTAP = 700
        const val ONTAP_EDIT = ONTAP + 1
        const val ONTAP_RESEND = ONTAP + 2
        const val ONTAP_ALERT_SEND = ONTAP + 3
        const val ONTAP_ALERT_EDIT = ONTAP + 4
        /**
         * Resolve to 803 and 801, since they are derived from ONTAP the same way as the tap codes.
         */
        const val NAVIGATE_BACK = ONTAP + 103
        const val GO_BACK = ONTAP + 101
        /**
         * Keys accepted by sendAnalitycsEvent; each one selects the action and, for alerts, the
         * alert_id that go with the single mail_validation event.
         */
        const val INGRESO_OTP_VIEW = "ingreso_otp_view"
        const val INGRESO_OTP_VIEW_ALERT = "ingreso_otp_view_alert"
        const val INGRESO_OTP_CLICK_CONTINUAR = "ingreso_otp_click_continuar"
        const val INGRESO_OTP_CLICK_EDITAR = "ingreso_otp_click_editar"
        const val INGRESO_OTP_CLICK_RESEND = "ingreso_otp_click_resend"
        const val INGRESO_OTP_VIEW_ALERT_CODIGO_INCORRECTO = "ingreso_otp_view_alert_codigo_incorrecto"
        const val INGRESO_OTP_VIEW_ALERT_CODIGO_VENCIDO = "ingreso_otp_view_alert_codigo_vencido"
        const val INGRESO_OTP_VIEW_ALERT_LO_SENTIMOS = "ingreso_otp_view_alert_lo_sentimos"
        const val INGRESO_OTP_VIEW_ALERT_CLICK_EDITAR = "ingreso_otp_view_alert_click_editar"
        const val INGRESO_OTP_VIEW_ALERT_CLICK_ENVIAR = "ingreso_otp_view_alert_click_enviar"

        /**
         * Copies the caller's bundle into a fresh one, so later changes to the caller's bundle do
         * not reach this fragment; a null bundle gives empty arguments and every lazy reader below
         * falls back to its default.
         */
        fun newInstance(
            bundle: Bundle? = null,
        ) = EmailOTPFragment().apply { arguments = bundleOf().apply { bundle?.let { putAll(it) } } }

        fun newInstance(
            bundle: Bundle? = null,
            interfaceEmail: EmailOTPEvent
        ) = EmailOTPFragment().apply { arguments = bundleOf().apply { bundle?.let { putAll(it) } } }
    }

    /**
     * The argument readers below each read their key once, on first access. The ?: only covers a
     * missing arguments bundle: getLong, getInt and getBoolean already return 0 or false for an
     * absent key, while getString returns null.
     */
    private val newEmail by lazy {
        arguments?.getString("EMAIL") ?: ""
    }

    private val newTimer by lazy {
        arguments?.getLong("TIMER") ?: 0L
    }

    private val newCreationDate by lazy {
        arguments?.getString("CREATIONDATE") ?: ""
    }

    private val newSesionOtp by lazy {
        arguments?.getString("SESSIONOTP") ?: ""
    }

    private val newCountOtps by lazy {
        arguments?.getInt("COUNTOTPS") ?: 0
    }

    private val useFragmentResultApi by lazy {
        arguments?.getBoolean("USE_FRAGMENT_RESULT_API") ?: false
    }

    /**
     * Reads the same ORIGIN_KEY argument that setupExtras stores in originKey; the values
     * "funding" and "invite" decide the callback flags sent with the OTP-validation navigation
     * event.
     */
    private val newView by lazy {
        arguments?.getString("ORIGIN_KEY") ?: ""
    }

    /**
     * Arguments are already present at attach time, so useFragmentResultApi can be read here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // In fragment-result mode, back is intercepted and replaced by navigateUp on this
        // fragment's NavController. The callback is tied to the fragment's lifecycle, so it goes
        // away with the fragment.
        if (useFragmentResultApi) {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
        }
    }

    /**
     * Filled from arguments in setupExtras during onViewCreated; until then they hold these
     * defaults. originKey is sent with every analytics event and copied into forwarded bundles.
     */
    private var isFunding: Boolean = false
    private var isInvitation: Boolean = false
    private var originKey: String = ""
    private var isAddCardMain = false

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation but not the
     * fragment itself.
     */
    internal val viewModel: EmailViewModel by viewModels()
    private var mBinding: FragmentValidateEmailOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws because
     * mBinding is null.
     */
    private val binding
        get() = mBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // view is set at once, while the other seeds use postValue and only land on a later
        // main-thread pass. The seeds and timerOTP.start() run again each time the view is
        // recreated.
        viewModel.view.value = newView
        viewModel.email.postValue(newEmail)
        viewModel.sessionOTP.postValue(newSesionOtp)
        viewModel.resendTimerWait.postValue(newTimer)
        viewModel.countOTPs.postValue(newCountOtps)
        viewModel.timerOTP.start()
        // Without this call onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
        // The binding gets the view lifecycle and the view model, so layout expressions observe
        // view-model LiveData only while the view exists.
        mBinding = FragmentValidateEmailOtpBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupExtras must come first: the observers and the view analytics event below both read
        // originKey.
        setupExtras()
        setupObservable()
        viewModel.loadEmail()
        sendAnalitycsEvent(INGRESO_OTP_VIEW, originKey)

        // The host is identified by comparing its fully qualified class name as a string. Under
        // PartnerMainActivity the suggestion text gets the amx_regular font; other hosts keep the
        // font from the layout.
        val originClass = activity?.componentName?.className
        val isPartnerMain = originClass == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        if (isPartnerMain) {
            // Obtener el Typeface del nuevo tipo de letra "amx_regular"
            val newFontTypeface = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)

            // Cambiar la fuente del TextView
            binding.containerEmailOtp.tvSuggestionNip.typeface = newFontTypeface
        }

    }

    private fun setupObservable() {
        // Hides the soft keyboard as soon as the view model reports that a code can be validated;
        // false and null are ignored.
        viewModel.canValidateOtp.observe(viewLifecycleOwner) {
            if (it == true) {
                hideKeyboard(requireActivity())
            }
        }
        viewModel.navegation.observe(viewLifecycleOwner) {
            // Only two destinations are handled; any other destId, including the 0 posted below,
            // matches no branch and does nothing.
            when (it.destId) {
                R.id.cl_validate_email -> {
                    // Returning to the email screen posts NavEvent(0) to mNavegation, then sends a
                    // null result in fragment-result mode, or presses back otherwise.
                    hideKeyboard(requireActivity())
                    viewModel.mNavegation.postValue(NavEvent(0))
                    if (!finishWithResult(null)) requireActivity().onBackPressed()
                }
                R.id.cl_validate_otp_email -> {
                    // Sends navigation event 127 with the current email and flags taken from
                    // newView. For example, newView "funding" gives ADD_CALLBACK_NAV true and
                    // INVITATION_CALLBACK_NAV false.
                    mNavInteraction?.onNavigationEvent(
                        127,
                        bundleOf(
                            "EMAIL" to viewModel.email.value,
                            "ADD_CALLBACK_NAV" to (newView == "funding"),
                            "INVITATION_CALLBACK_NAV" to (newView == "invite"),
                            "ORIGIN_KEY" to originKey
                        )
                    )
                    viewModel.mNavegation.postValue(NavEvent(0))
                }
            }
        }

        // Click codes other than the five ONTAP values are ignored.
        viewModel.onClick().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                ONTAP -> sendAnalitycsEvent(INGRESO_OTP_CLICK_CONTINUAR, originKey)
                ONTAP_EDIT -> sendAnalitycsEvent(INGRESO_OTP_CLICK_EDITAR, originKey)
                ONTAP_RESEND -> sendAnalitycsEvent(INGRESO_OTP_CLICK_RESEND, originKey)
                ONTAP_ALERT_SEND -> sendAnalitycsEvent(INGRESO_OTP_VIEW_ALERT_CLICK_ENVIAR, originKey)
                ONTAP_ALERT_EDIT -> sendAnalitycsEvent(INGRESO_OTP_VIEW_ALERT_CLICK_EDITAR, originKey)
            }
        })

        // The loader lives in the host, so the view model's flag is forwarded as is; without a
        // NavInteraction host it is not shown.
        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        viewModel.isEnableResendOTP.observe(viewLifecycleOwner) { isEnable ->
            binding.tvCallNip.isEnabled = isEnable
        }

        // INVISIBLE rather than GONE keeps the error text's space in the layout, so the form does
        // not shift when the error toggles.
        viewModel.itHasError().observe(viewLifecycleOwner) {
            if (it) binding.txtError.visibility = View.VISIBLE
            else binding.txtError.visibility = View.INVISIBLE
        }

        viewModel.alertBehavior.observe(viewLifecycleOwner, EventObserver {
            when (it.type) {
                // The three save outcomes share one pattern: hide the keyboard, then return the
                // matching EmailOTPEvent through finishWithResult, or press back when the
                // fragment-result API is off.
                EmailViewModel.SAVE_EMAIL_SUCCESS -> {
                    hideKeyboard(requireActivity())
                    if (!finishWithResult(EmailOTPEvent.OnSuccessEmailSaved)) requireActivity().onBackPressed()
                }
                EmailViewModel.SAVE_EMAIL_ERROR -> {
                    hideKeyboard(requireActivity())
                    if (!finishWithResult(EmailOTPEvent.OnErrorEmailSaved)) requireActivity().onBackPressed()
                }
                EmailViewModel.SAVE_EMAIL_DUPLICATE_ERROR -> {
                    hideKeyboard(requireActivity())
                    if (!finishWithResult(EmailOTPEvent.OnDuplicateErrorEmailSaved)) requireActivity().onBackPressed()
                }
                EmailViewModel.OTP_FOUND -> {
                    // A found code opens the add-card flow; REQUEST_ADD_CARD true makes
                    // goToNewCard choose createCardsFragment.
                    goToNewCard(
                        bundleOf(
                            "REQUEST_ADD_CARD" to true,
                            "OTP_VIEW" to true,
                            "ORIGIN_KEY" to originKey,
                            "ADD_CARD_MAIN" to isAddCardMain
                        )
                    )
                }
                127 -> {
                    // Shows a fixed dialog with hard-coded text; nothing is looked up.
                    showMessageDialogFragment(
                        requestCode = 2,
                        type = 1,
                        title = "Se espera redireccionar a perfil",
                        message = "Por favor, estamos en mantenimiento",
                        buttonText = "Ok"
                    )
                }
                2001 -> {
                    viewModel.goToRetryOtp()
                }
                // The incorrect and expired branches below follow the same steps: log the alert,
                // look up the message by section and code, and build a type-2 AppError with local
                // text when the lookup returns null. The dialog's only button uses btnCancelTitle,
                // and pressing it calls goToValidateOtp(true).
                EmailViewModel.OTP_NOT_FOUND -> {
                    sendAnalitycsEvent(INGRESO_OTP_VIEW_ALERT_CODIGO_INCORRECTO, originKey)
                    var error = getAppMessagingUseCase("MiPerfil", "CP0003")
                    if (error == null) {
                        error = AppError(2).apply {
                            title = "El código que\n ingresaste es incorrecto."
                            message = "Por favor solicita uno nuevo"
                            btnCancelTitle = "Solicitar"
                        }
                    }
                    showMessageDialogFragment(
                        requestCode = 2,
                        type = error.type,
                        title = error.title.orEmpty(),
                        message = error.message,
                        buttonText = error.btnCancelTitle ?: "Solicitar",
                        icon = error.icon
                    ).apply {
                        setBtnOkListener {
                            viewModel.goToValidateOtp(true)
                        }
                    }
                }
                EmailViewModel.OTP_EXPIRED -> {
                    sendAnalitycsEvent(INGRESO_OTP_VIEW_ALERT_CODIGO_VENCIDO, originKey)
                    var error = getAppMessagingUseCase("MiPerfil", "CP0004")
                    if (error == null) {
                        error = AppError(2).apply {
                            title = "El código de\n verificación ha vencido."
                            message = "Por favor solicita uno nuevo"
                            btnCancelTitle = "Solicitar"
                        }
                    }
                    showMessageDialogFragment(
                        requestCode = 2,
                        type = error.type,
                        title = error.title.orEmpty(),
                        message = error.message,
                        buttonText = error.btnCancelTitle ?: "Solicitar",
                        icon = error.icon
                    ).apply {
                        setBtnOkListener {
                            viewModel.goToValidateOtp(true)
                        }
                    }
                }
                // Unlike the other alerts, this one labels its button from btnOkTitle and sends no
                // analytics event.
                EmailViewModel.ALERT_SAME_EMAIL -> {
                    var error = getAppMessagingUseCase("MiPerfil", "CP0001")
                    if(error == null)
                    {
                        error = AppError(2).apply {
                            title = "Este correo ya está registrado"
                            message = "Por favor, escribe uno nuevo"
                            btnOkTitle = "Entendido"
                        }
                    }
                    showMessageDialogFragment(
                        requestCode = 2,
                        type = error.type,
                        title = error.title.orEmpty(),
                        message = error.message,
                        buttonText = error.btnOkTitle.orEmpty()
                    )
                }
                EmailViewModel.INTERNET_ERROR -> {
                    sendAnalitycsEvent(INGRESO_OTP_VIEW_ALERT_LO_SENTIMOS, originKey)
                    // Uses the event's own title and message instead of a lookup; okButton must be
                    // set on the event, or the !! throws.
                    showMessageDialogFragment(
                        requestCode = 2,
                        type = 1,
                        title = it.title,
                        message = it.message,
                        buttonText = it.okButton!!
                    )
                }
                // Logs the same alert as the internet error above, but the text comes from the
                // CP0542 lookup, with a local fallback when it returns null.
                EmailViewModel.GENERIC_ERROR -> {
                    sendAnalitycsEvent(INGRESO_OTP_VIEW_ALERT_LO_SENTIMOS, originKey)
                    var error = getAppMessagingUseCase("MiPerfil", "CP0542")
                    if(error == null)
                    {
                        error = AppError(2).apply {
                            title = "¡Lo sentimos!"
                            message = "Tenemos un pequeño problema.\nPor favor, intenta más tarde."
                            btnCancelTitle = "Ok"
                        }
                    }
                    showMessageDialogFragment(
                        requestCode = 2,
                        type = error.type,
                        title = error.title.orEmpty(),
                        message = error.message,
                        buttonText = error.btnCancelTitle.orEmpty()
                    )
                }
                else -> {}
            }
        })

        // Only ResendOtpConfirmation is acted on. Its two callbacks come from the view model and
        // are passed to the dialog unchanged.
        viewModel.changeEmailCommand.observe(viewLifecycleOwner, EventObserver { changeEmailCommand ->
            when (changeEmailCommand) {
                is ChangeEmailCommand.ResendOtpConfirmation -> showResendOtpConfirmation(
                    onConfirm = changeEmailCommand.onConfirm,
                    onEditNumber = changeEmailCommand.onEditNumber
                )
                else -> {}
            }
        })

        // Called last, once every observer is registered, so the values it leads to are received
        // here.
        viewModel.getOldMsisdn()
    }

    private fun setupExtras() {
        // getString(key, default) also returns the default when the key is present but holds null,
        // so originKey is never null.
        arguments?.let {
            isFunding = it.getBoolean("ADD_CALLBACK_NAV", false)
            isInvitation = it.getBoolean("INVITATION_CALLBACK_NAV", false)
            originKey = it.getString("ORIGIN_KEY", "")
            isAddCardMain = it.getBoolean("ADD_CARD_MAIN",false)
        }
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dialogs with any other request code or result are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == NEW_CARD) {
            mNavInteraction?.onNavigationEvent(R.id.actionNewCard)
        }
    }

    /**
     * Logs the alert view, then asks for the CP0005 message with newEmail filled into its
     * correoElectronico placeholder. If the lookup returns null, no dialog appears and neither
     * callback runs.
     */
    fun showResendOtpConfirmation(onConfirm: () -> Unit, onEditNumber: () -> Unit) {
        sendAnalitycsEvent(INGRESO_OTP_VIEW_ALERT, originKey)
        getAppMessagingUseCase(
            "AgregarTarjeta",
            "CP0005",
            "correoElectronico" to newEmail
        )?.let { error ->
            showTwoOptionsMessageDialogFragmen(
                2,
                error.title,
                error.message,
                101,
                null,
                error.btnCancelTitle,
                error.thirdButtonTitle.orEmpty(),
                error.icon,
                false,
                object : InterfaceButtonClicMessage {
                    // The positive button confirms the resend and the third button returns to
                    // editing; each one calls only its own callback.
                    override fun onClicPositiveButton() {
                        onConfirm()
                    }

                    override fun onClicThirdButton() {
                        onEditNumber()
                    }
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before inflating so items from earlier inflations do not build up;
        // PartnerMainActivity hosts get the black close menu and other hosts get
        // changemsisdn_menu.
        menu.clear()
        val originClass = activity?.componentName?.className
        val isPartnerMain = originClass == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        inflater.inflate(
            if (isPartnerMain) {
                R.menu.menu_close_black
            } else {
                R.menu.changemsisdn_menu
            },
            menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem) = when {
        // Close always reports the item as handled, even when there is no NavInteraction host and
        // so no navigation happens.
        item.itemId == R.id.actionClose -> {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers tied to viewLifecycleOwner are also dropped automatically when the view is
        // destroyed; clearing mBinding then makes any later binding access throw.
        viewModel.navegation.removeObservers(viewLifecycleOwner)
        mBinding = null
    }

    /**
     * Chooses between two ways of opening the next screen based on the host class. Both read
     * REQUEST_ADD_CARD, which is false when absent: true targets createCardsFragment and false
     * targets createClientEmailFragment.
     */
    private fun goToNewCard(bundle: Bundle) {
        val activityClassName = activity?.componentName?.className
        if (activityClassName == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
            // Under PartnerMainActivity without a NavInteraction host, this returns and nothing
            // opens.
            val navInteraction = mNavInteraction ?: return
            bundle.getBoolean(
                "REQUEST_ADD_CARD",
            ).let {
                if (it) {
                    // Writes ARG_DESTINATION into the caller's own bundle, which is then passed
                    // with actionNewCard.
                    bundle.putInt("ARG_DESTINATION", R.id.createCardsFragment)
                } else {
                    bundle.putInt("ARG_DESTINATION", R.id.createClientEmailFragment)
                }
            }
            navInteraction.onNavigationEvent(R.id.actionNewCard, bundle)
        } else {
            // Other hosts get the destination wrapped in NavHackFragment and placed through a
            // manual fragment transaction.
            showNormalFragment(
                bundle.getBoolean(
                    "REQUEST_ADD_CARD",
                ).let {
                    if (it) {
                        NavHackFragment.newInstance(
                            R.id.createCardsFragment,
                            bundle
                        )
                    } else {
                        NavHackFragment.newInstance(
                            R.id.createClientEmailFragment,
                            bundle
                        )
                    }
                })
        }
    }

    /**
     * Replaces whatever occupies fragmentHost and adds the transaction to the back stack, so back
     * returns here; commit is asynchronous, so the swap happens on a later frame.
     */
    private fun showNormalFragment(fragment: Fragment, backStack: String? = null) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentHost, fragment).addToBackStack(backStack)
            .commit()
    }

    /**
     * Every known key sends one mail_validation event carrying the stored user id, the mdn
     * encrypted with transferEncrypt, step "Ingreso OTP" and the given origin. Only action and
     * alert_id differ between keys; INGRESO_OTP_CLICK_RESEND, for example, sends action "Click
     * Reenviar código" with no alert_id. A key not listed here sends nothing. The originKey
     * parameter hides the field of the same name.
     */
    private fun sendAnalitycsEvent (event:String, originKey: String)
    {
        when(event)
        {
            INGRESO_OTP_VIEW ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View",
                        "step" to "Ingreso OTP",
                        "origin" to originKey
                    )))
            }
            INGRESO_OTP_CLICK_CONTINUAR ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "Click Continuar",
                        "step" to "Ingreso OTP",
                        "origin" to originKey
                    )))
            }
            INGRESO_OTP_CLICK_EDITAR ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "Click Editar correo",
                        "step" to "Ingreso OTP",
                        "origin" to originKey
                    )))
            }
            INGRESO_OTP_CLICK_RESEND ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "Click Reenviar código",
                        "step" to "Ingreso OTP",
                        "origin" to originKey
                    )))
            }
            // This branch and the two alert-click branches below share alert_id "Verifica correo",
            // so they are told apart only by action.
            INGRESO_OTP_VIEW_ALERT ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View alert",
                        "step" to "Ingreso OTP",
                        "alert_id" to "Verifica correo",
                        "origin" to originKey
                    )))
            }

            INGRESO_OTP_VIEW_ALERT_CODIGO_INCORRECTO ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View alert",
                        "step" to "Ingreso OTP",
                        "alert_id" to "Código incorrecto",
                        "origin" to originKey
                    )))
            }
            INGRESO_OTP_VIEW_ALERT_CODIGO_VENCIDO ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View alert",
                        "step" to "Ingreso OTP",
                        "alert_id" to "Código vencido",
                        "origin" to originKey
                    )))
            }
            INGRESO_OTP_VIEW_ALERT_LO_SENTIMOS ->
            {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View alert",
                        "step" to "Ingreso OTP",
                        "alert_id" to "Lo sentimos",
                        "origin" to originKey
                    )))
            }

            INGRESO_OTP_VIEW_ALERT_CLICK_EDITAR -> {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "Click alert Editar",
                        "step" to "Ingreso OTP",
                        "alert_id" to "Verifica correo",
                        "origin" to originKey
                    )))
            }

            INGRESO_OTP_VIEW_ALERT_CLICK_ENVIAR -> {
                sendAnalyticsEventUseCase(AnalyticsEvent("mail_validation",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "Click alert Enviar",
                        "step" to "Ingreso OTP",
                        "alert_id" to "Verifica correo",
                        "origin" to originKey
                    )))
            }
        }
    }

    /**
     * In fragment-result mode, publishes the event, or null, under REQUEST_KEY / EMAIL_OTP_EVENT,
     * then pops this destination. The return value tells callers whether they still need to leave
     * by other means. For example, with the flag false nothing is published, false is returned,
     * and the caller runs onBackPressed.
     */
    private fun finishWithResult(event: EmailOTPEvent?): Boolean {
        if (useFragmentResultApi) {
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(EMAIL_OTP_EVENT to event)
            )
            findNavController().popBackStack()
        }
        return useFragmentResultApi
    }

    /**
     * Parcelable so it can travel in the result Bundle. A listener reading EMAIL_OTP_EVENT gets
     * one of these three singletons, or null when the user went back to the email screen.
     */
    sealed class EmailOTPEvent : Parcelable {
        @Parcelize
        object OnSuccessEmailSaved : EmailOTPEvent()

        @Parcelize
        object OnErrorEmailSaved : EmailOTPEvent()

        @Parcelize
        object OnDuplicateErrorEmailSaved : EmailOTPEvent()
    }
}
