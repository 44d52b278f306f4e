/*
 * A card form screen that collects number, holder name and expiry, then asks CreateCardViewModel
 * to create a card or update an existing one, and turns the view model's LiveData results into
 * dialogs and navigation. onAttach takes the host as NavInteraction and registers the back
 * handler. onCreate reads the arguments, registers observers, logs the entry event and loads the
 * forbidden BINs and the BIN-validation flag. onViewCreated wires the button and field listeners
 * according to createMode, and onResume fills the texts. When BIN validation is on, every number
 * edit and the save button go through validateBin, which checks the typed digits against a JSON
 * BIN list kept in SharedPreferences before a card is created.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.utils.navigateSafe
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.CreateCardFundingFragmentBinding
import com.zensavan.claro.pay.funding.databinding.PopupLayoutBinding
import com.zensavan.claro.pay.funding.extensions.onTextChange
import com.zensavan.claro.pay.funding.utils.tutorial.CardTutorialDialog
import com.zensavan.claro.pay.funding.utils.widgets.CardEditText
import com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.removeSpaces
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.network.Bines
import com.obderia.sdk.core.network.BinesVirtualResponse
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showTwoOptionsMessageDialogFragmen

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CreateCardFundingFragment : Hilt_CreateCardFundingFragment() {

    /**
     * Called with a flow name and a code, it returns a nullable AppError whose title, message,
     * button titles and icon fill the dialogs; every caller supplies fallback text for null
     * values.
     */
    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * Receives the same payment_method_added event that sendAnalyticsEventUseCase gets in
     * sendAnalitycsEvent.
     */
    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase

    /**
     * Used only for the "271754" event, where it builds the event bundle from step, action and
     * alert id pairs.
     */
    @Inject
    lateinit var buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase


    private var TAG = javaClass.simpleName
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * makes checkNotNull throw IllegalStateException.
     */
    private var mBinding: CreateCardFundingFragmentBinding? = null
    internal val binding get() = checkNotNull(mBinding)
    /**
     * Set in onAttach only when the host activity implements NavInteraction and cleared in
     * onDetach; every call goes through ?., so loader and navigation requests are dropped when it
     * is null.
     */
    internal var mNavInteraction: NavInteraction? = null
    /**
     * Comes from the CREATE_MODE argument. With 2 the number is locked and the button sends an
     * update; with 3 the create-success, close and back paths show their own alerts; any other
     * value is a plain create.
     */
    var createMode: Int = 1
    var isFunding = false
    var isAddCardMain = false
    private var originKey: String = ""
    /**
     * Sent in place of the typed CVV by both the create and update calls; editCardMode raises it
     * to four digits for card mark "3".
     */
    var dummyCVV = "000"
    /**
     * Only edit mode reads it; while it is null, editCardMode leaves the form untouched and
     * updateCardClick sends nothing.
     */
    private var cardItem: CardItem? = null

    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Lazy, so the first access in onCreate (through setupObservers) creates it, and the binding
     * gets the same instance afterwards.
     */
    internal val createCardViewModel: CreateCardViewModel by lazy {
        CreateCardViewModelLoader(this)()
    }
    /**
     * Needs an attached context on first access. It is first used during onCreate, which keeps
     * that true.
     */
    internal val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Assigned only at the end of initListeners, which runs only outside mode 2;
     * getBinsVirtualData depends on that having happened.
     */
    private lateinit var prefs: SharedPreferences

    internal var isMiniAppFlow: Boolean = false
    var isInvitation: Boolean = false

    var showAlert: Boolean = true
    /**
     * Read from the "validateBin" data preference in onCreate. When it is true, the continue
     * button and each number change go through validateBin.
     */
    var isBinValidationEnabled: Boolean = false
    /**
     * The number field's key listener overwrites this on every key, with true only for the delete
     * key.
     */
    var deleteOnWrongBin: Boolean = false
    /**
     * Turns true when the user takes the positive button of the BIN dialog in validateBin. After
     * that the dialog is skipped and saving creates the card at once.
     */
    var continuePhysics: Boolean = false
    private var funding: Boolean = false
    /**
     * validateBin sets this to false when a BIN list entry matches and to true when none does.
     */
    var wrongBinDetected = false
    var isFromServicePayment = false
    var isTriggered: Boolean = false
    /**
     * Kept so that backToWallet can switch this handler off while it forwards a back press to the
     * activity.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CreateCardFundingFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = createCardViewModel
        // Lets LiveData expressions in the layout follow the view model and update the fields.
        binding.lifecycleOwner = this

        // True only when the host activity's class name equals the partner activity's name;
        // onCreateOptionsMenu uses the same comparison to choose the black close icon.
        binding.isClaroPartner =
            activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy; any binding access after this
        // throws.
        mBinding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because the entry event reads originKey and the observer callbacks read
        // createMode and isFunding.
        setupExtras()
        setupObservers()
        sendAnalitycsEvent("ingreso_cardnew_view")
        // Runs after setupObservers, whose first access has already created the view model, so the
        // forbidden list goes to the same instance that the form uses.
        getForbiddenBinFromPreferences()

        isBinValidationEnabled = preferences.dataPreferences.getBoolean("validateBin", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so in mode 2 the view model is populated again from cardItem each
        // time the screen returns to the foreground.
        setUpView()
        // The hint groups digits with three spaces, the same spacing that continueClick and the
        // text watcher strip out.
        binding.numberInputLayout.setHint("0000   0000   0000   0000")
    }

    private fun setUpView() {

        if (createMode == 2) {
            editCardMode()
        } else {
            binding.lblCreateCardFundingMsj.setHtml(
                getString(R.string.funding_msj_create_card)
            )
        }
    }

    /**
     * An expression body on cardItem?.let, so a null cardItem makes the whole call a no-op. For an
     * expirationDate of "0827", take(2) gives "08" and takeLast(2) gives "27", and both are
     * formatted into the cvv_placeholder string.
     */
    private fun editCardMode() = cardItem?.let {
        binding.apply {
            createCardViewModel.populate(
                String.format(
                    getString(R.string.number_card_placeholder),
                    it.card.lastDigits,
                ),
                it.name,
                String.format(
                    getString(R.string.cvv_placeholder),
                    it.card.expirationDate.take(2),
                    it.card.expirationDate.takeLast(2)
                ), it.card.mark, it.isDefault
            )
            // The update body carries no card number, so the field is locked to stop edits that
            // would never be sent.
            numberInputLayout.editText.isEnabled = false
            lblCreateAccountDescription.visibility = View.GONE
            lblCreateCardFundingMsj.visibility = View.GONE
            lblCreateCardFundingTitle.text =
                getString(R.string.edit_card_label).uppercase(Locale.US)

            // For mark "3" the CVV grows to four digits. Assigning filters replaces any filters
            // the field already had with the single length limit.
            if (it.card.mark == "3") {
                dummyCVV = "0000"
                etCvv.setHint("0000")
                etCvv.editText.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            }

        }
    }


    private fun setupExtras() {

        // requireArguments throws when the fragment has no arguments bundle, so every navigation
        // here must pass one. Missing keys fall back to the defaults given.
        requireArguments().apply {
            isMiniAppFlow = getBoolean("IS_FROM_MINI_APP", false)
            isFunding = getBoolean("ADD_CALLBACK_NAV", false)
            isAddCardMain = getBoolean("ADD_CARD_MAIN", false)
            isInvitation = getBoolean("INVITATION_CALLBACK_NAV", false)

            originKey = getString("ORIGIN_KEY", "")
            createMode = getInt("CREATE_MODE", 1)
            cardItem = getParcelable("CARD_ITEM")
            // True only when the "origin" string equals "Wallet" exactly; a missing key yields
            // null and so false.
            funding = getString("origin") == "Wallet"
            isFromServicePayment = getBoolean("IS_FROM_SERVICE_PAYMENT")

            TLog.i(TAG, "NewCard isFromServicePayment $isFromServicePayment")
            TLog.i(TAG, "NewCard isMiniAppFlow $isMiniAppFlow")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items added by the activity or other fragments, leaving only the
        // inflated close item.
        menu.clear()
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
            }

            else -> {
                inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu)
            }
        }
    }

    private fun setupObservers() {
        // Null values are ignored; every other value opens a new tutorial dialog for that help
        // type.
        createCardViewModel.showHelpType().observe(this) {
            it?.let {
                CardTutorialDialog.newInstance(it).show(childFragmentManager, "")
            }
        }
        // Forwards the loading state to the host; nothing happens when the host is not a
        // NavInteraction.
        createCardViewModel.showLoader.observe(this) {
            mNavInteraction?.showLoader(it)
        }
        // The error object is changed in place before display. For example, type 409 becomes type
        // 2 with the already-funded title and keeps its message, and the alert then gets
        // resourceId 2. Types 400 and 412 become 2 with the wrong-data title.
        createCardViewModel.error.observe(this) {
            it?.let {
                var defaultText: String? = null
                var okAction: (() -> Unit)? = null
                if (it.type == 8) {
                    it.title = getString(R.string.dialog_error_internet)
                    it.message = getString(R.string.error_internet_message)
                }
                if (it.type == 400 || it.type == 412) {
                    it.type = 2
                    it.title = getString(R.string.error_data_wrong)
                }
                if (it.type == 409) {
                    it.type = 2
                    it.title = getString(R.string.error_already_card_funding)
                }
                // The subject and the message fall back one by one, so a found entry with a null
                // message still shows the default message.
                if (it.type == 3434) {
                    val errorType: ErrorType? =
                        ErrorNotificationManager(requireContext()).findTypeError("CP0497")
                    it.title = errorType?.subject ?: getString(R.string.dialog_error_internet)
                    it.message = errorType?.message ?: getString(R.string.error_is_amex_2)
                }
                // The default texts stay only when the lookup fails, and then okAction is still
                // null, so OK just closes the dialog. A found entry replaces both texts, takes the
                // first button label and sends OK back to the wallet.
                if (it.type == 271754) {
                    it.title = getString(R.string.funding_something_wrong_title)
                    it.message = getString(R.string.funding_something_wrong_msg)
                    val errorType: ErrorType? =
                        ErrorNotificationManager(requireContext()).findTypeErrorByFlow(
                            "CP0008",
                            "AgregarTarjeta"
                        )
                    if (errorType != null) {
                        it.title = errorType.subject
                        it.message = errorType.message
                        defaultText = errorType.buttons.getOrNull(0)
                        okAction = { backToWallet() }
                        sendAnalitycsEvent("271754")
                    }
                }
                // resourceId receives the type as rewritten above, and an empty title is replaced
                // with the generic something-wrong string.
                val alert = CustomDialogAlert.newInstance(
                    title = if (it.title.isEmpty()) getString(R.string.funding_something_wrong) else it.title,
                    message = it.message,
                    resourceId = it.type,
                    tag = "BASIC_ALERT"
                )
                alert.setDialogListener(
                    onOk = { okAction?.invoke() },
                    okText = defaultText ?: getString(R.string.funding_general_button_ok)
                )
                alert.show(childFragmentManager, "BASIC_ALERT")
            }
        }
        // The emitted value is a String card id, because it is passed as cardId to openAddFunds
        // and showAlert. Mode 3 shows an updated-card alert that goes to the wallet, or to add
        // funds with that id when isFunding is true. Any other mode takes the regular success
        // path.
        createCardViewModel.createCardSuccess().observe(this) {
            it?.let {
                if (createMode == 3 && !isFunding) {
                    isTriggered = true
                    val alert = CustomDialogAlert.newInstance(
                        title = getString(R.string.funding_updated_card),
                        resourceId = R.drawable.ic_svg_message_success,
                        tag = "BASIC_ALERT"
                    )
                    alert.setDialogListener(
                        onOk = { backToWallet() },
                        okText = getString(R.string.funding_general_button_ok),
                        onCloseBtn = { backToWallet() }
                    )
                    alert.show(childFragmentManager, "BASIC_ALERT")
                } else if (createMode == 3 && isFunding) {
                    val alert = CustomDialogAlert.newInstance(
                        title = getString(R.string.funding_updated_card),
                        resourceId = R.drawable.ic_svg_message_success,
                        tag = "BASIC_ALERT"
                    )
                    alert.setDialogListener(
                        onOk = { openAddFunds(it) },
                        onCloseBtn = { openAddFunds(it) }
                    )
                    alert.show(childFragmentManager, "BASIC_ALERT")
                } else {
                    showAlert(it)
                }
            }
        }

        // isTriggered is set after the let block, so it becomes true on every emission, null
        // included. Only non-null values show the alert, and both of its buttons lead back to the
        // wallet.
        createCardViewModel.updateCardSuccess().observe(this) {
            it?.let {
                val alert = CustomDialogAlert.newInstance(
                    title = getString(R.string.message_update_title),
                    resourceId = R.drawable.ic_svg_message_success,
                    tag = "BASIC_ALERT"
                )
                alert.setDialogListener(
                    onOk = { backToWallet() },
                    okText = getString(R.string.funding_general_button_ok),
                    onCloseBtn = { backToWallet() }
                )
                alert.show(childFragmentManager, "BASIC_ALERT")


            }
            isTriggered = true
        }
    }

    /**
     * Builds a new ErrorNotificationManager on each call and looks the code up within the given
     * flow.
     */
    private fun getErrorNotification(cp: String, path: String): ErrorType? =
        ErrorNotificationManager(requireContext()).findTypeErrorByFlow(cp, path)


    /**
     * The lookup code depends on isAddCardMain. The first remote button label serves as both the
     * OK and the first-button text. OK opens add funds for the new card, and both other buttons
     * return to the wallet. A missing entry leaves the button labels empty.
     */
    private fun showAlertSuccess(cardId: String) {
        val notificationPath = if (isAddCardMain) "CP0012" else "CP0496"
        val errorNotification = getErrorNotification(notificationPath, "AgregarTarjeta")
        val alert = CustomDialogAlert.newInstance(
            title = errorNotification?.subject ?: getString(R.string.funding_associate_card),
            message = errorNotification?.message
                ?: getString(R.string.funding_associate_card_message),
            resourceId = R.drawable.ic_svg_message_success,
            tag = if (isAddCardMain) "ANOTHER_ALERT" else "BASIC_ALERT"
        )
        alert.setDialogListener(
            onOk = { openAddFunds(cardId) },
            okText = errorNotification?.buttons?.get(0) ?: "",
            onFirstBtn = { backToWallet() },
            firstText = errorNotification?.buttons?.get(0) ?: "",
            secondText = String.format(
                getString(R.string.wallet_text_ok),
                errorNotification?.buttons?.let {
                    // With fewer than two remote buttons, the wallet_text_ok format receives an
                    // empty string.
                    if (it.size > 1) {
                        it[1]
                    } else {
                        ""
                    }
                } ?: ""
            ),
            onSecondBtn = { backToWallet() }
        )

        alert.show(childFragmentManager, "BASIC_CANCEL_ACCEPT")
    }

    /**
     * Both branches show the success alert and the alert metric. When funding is enabled,
     * accountN2 and its timestamp are also reset. Otherwise the payment_method_added events are
     * sent.
     */
    private fun showAlert(it: String) {
        val fundingEnabled = preferences.dataPreferences.getBoolean("FUNDING_ENABLED_KEY", false)
        if (fundingEnabled) {
            showAlertSuccess(it)
            sendMetricShowAlert()

            val accountModel = AppPreferenceRepository.getInstance(requireContext())
            accountModel.accountN2 = ""
            accountModel.accountN2CurrentTime = 0L

        } else {
            showAlertSuccess(it)
            sendMetricShowAlert()
            sendAnalitycsEvent("singular_cardnew_view")
        }
    }

    /**
     * The two events differ only in the alert_id text, which follows the same isAddCardMain choice
     * as showAlertSuccess.
     */
    private fun sendMetricShowAlert() {
        if (isAddCardMain) {
            sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent(
                    "associate_card",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View alert",
                        "step" to "Asocia una tarjeta",
                        "alert_id" to "Listo" + " " + "Agregaste tarjeta"
                    )
                )
            )
        } else {
            sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent(
                    "associate_card",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View alert",
                        "step" to "Asocia una tarjeta",
                        "alert_id" to "Entendido" + " " + "Agregaste tarjeta"
                    )
                )
            )
        }
    }

    /**
     * Passes the card id under CARD_TOKEN to the add-funds destination.
     */
    fun openAddFunds(cardId: String) {
        val args = Bundle().apply {
            putString("CARD_TOKEN", cardId)
        }
        findNavController().navigateSafe(R.id.action_openAddFunds, args)
    }

    private fun setupListeners() {
        // The remote disclaimer gets "seguridad" wrapped in bold tags. A null result uses the
        // built-in text, which already contains them.
        val strDisclamer: AppError? = getAppMessagingUseCase("AgregarTarjeta", "CP0011")
        val disclamerText = strDisclamer?.message?.replace("seguridad", "<b>seguridad</b>")
            ?: "Mejora la <b>seguridad</b> de tu pagos en línea utilizando tarjeta digitales."
        // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
        // single-argument form.
        binding.txtDisclamer.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(disclamerText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(disclamerText)
        }
        binding.apply {

            etValidity.setErrorClick {

            }

            etCvv.setErrorClick {
            }

            this.tvNameCard.setErrorClick {
            }

            // In mode 2 only the update button is wired. The number watchers, the other field
            // watchers and the prefs assignment in initListeners are skipped, so BIN validation
            // never runs there.
            if (createMode == 2) {
                btnContinueCreateAccount.setOnClickListener {
                    updateCardClick(it)
                }
            } else {

                btnContinueCreateAccount.setOnClickListener {
                    continueClick(it)
                }
                numberInputLayout.setErrorClick {
                }
                (numberInputLayout.editText as EditText).onTextChange(after = NumberChangedListener(this@CreateCardFundingFragment))
                (numberInputLayout)
                    .setTypeInputText(1)
                initListeners()

            }
        }

    }

    private fun updateCardClick(view: View) {
        // The validity text must contain "/". Without it, the year is sent empty. The real CVV
        // field is ignored and dummyCVV is sent.
        val body = UpdateCardBody(
            binding.tvNameCard.getText(),
            binding.etValidity.getText().split("/")[0],
            binding.etValidity.getText().split("/").getOrElse(1) { "" },
            dummyCVV,
            binding.switchDefault.isChecked
        )
        // With a null cardItem, the click builds the body and then sends nothing.
        cardItem?.let {
            createCardViewModel.updateT1Card(
                cardItem = it,
                updateT1CardBody = body
            )
        }
    }

    /**
     * Every run of three spaces is removed before matching, so "4111   2222" becomes "41112222".
     */
    private fun continueClick(view: View) {
        if (isBinValidationEnabled) {
            validateBin(binding.numberInputLayout.getText().replace("   ", ""), true)
        } else {
            createCardWithoutBinValidation()
        }
    }

    /**
     * Parses the JSON array stored under "BinesVirtualObject" with Gson; a missing key parses as
     * "[]" and gives an empty list, which makes validateBin report no match. prefs must already be
     * set by initListeners. The string is parsed again on each call, which means on every number
     * edit while validation is on.
     */
    fun getBinsVirtualData(): List<BinesVirtualResponse> {
        val jsonArray = prefs.getString("BinesVirtualObject", "[]")
        val gson = Gson()
        val binArray: Array<BinesVirtualResponse> =
            gson.fromJson(jsonArray, Array<BinesVirtualResponse>::class.java)
        return binArray.asList()
    }

    /**
     * Attaches the name, validity and CVV watchers, the delete-key tracker and the BIN watcher to
     * the number field. prefs is assigned last, and that is still early enough, because the BIN
     * watcher only fires on later edits.
     */
    private fun initListeners() {
        (binding.tvNameCard.editText as EditText).apply {
            onTextChange(after = InfoCardChangedListener(this@CreateCardFundingFragment))
        }

        (binding.etValidity.editText as EditText).apply {

            onTextChange(after = ValidityChangedListener(this@CreateCardFundingFragment))
        }
        (binding.etCvv.editText as EditText).apply {
            onTextChange(after = InfoCardChangedAfterValidityListener(this@CreateCardFundingFragment))
        }

        // Set a key listener for detecting delete key presses
        binding.numberInputLayout.editText.setOnKeyListener { v, keyCode, event ->
            // Check if the user pressed the delete key
            deleteOnWrongBin = keyCode == KeyEvent.KEYCODE_DEL
            false
        }

        // Add a text changed listener
        binding.numberInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit with btnSaveAction false, so partial numbers are checked too. An
            // entry matches only once the text starts with the whole BIN: with BIN 411111,
            // "4111112" matches and "4111" does not.
            override fun afterTextChanged(s: Editable?) {
                if (isBinValidationEnabled) {
                    validateBin(s.toString().replace("   ", ""))
                }
            }
        })
        prefs = requireContext().getSharedPreferences(requireContext().packageName, 0)

    }


    /**
     * The same create call that validateBin makes once a matching BIN allows saving.
     */
    private fun createCardWithoutBinValidation() {
        createCardViewModel.apply {
            actionCardButton(
                binding.numberInputLayout.getText(),
                binding.tvNameCard.getText(),
                binding.etValidity.getText(),
                dummyCVV
            )
        }
    }

    /**
     * This runs from the save button with btnSaveAction true and after every text change with it
     * false. With btnSaveAction false a match only records the BIN. With it true a match creates
     * the card, or leaves that to the two-option dialog's positive button, and returns, so the
     * not-found alert is never reached.
     */
    internal fun validateBin(editable: String, btnSaveAction: Boolean = false) {
        // Only the first matching entry is handled, because the null check in the loop condition
        // skips every later entry once this is set.
        var isBINValid: Bines? = null
        getBinsVirtualData().forEach { binesVirtualResponse ->
            binesVirtualResponse.bines.forEach { bines ->
                if (isBINValid == null && editable.startsWith(bines.bin.toString())) {
                    wrongBinDetected = false
                    // Entries with a null or empty cpMessage skip the dialogs and go straight to
                    // the save-or-record step below.
                    if ((bines.cpMessage ?: "") != "") {
                        val cpCode = getAppMessagingUseCase(
                            "AgregarTarjeta",
                            bines.cpMessage!!
                        )
                        // This BIN gets a support-center dialog instead of the two-option choice.
                        // Control then falls through to the step below, so a save still creates
                        // the card right after the dialog is shown.
                        if ((bines.bin ?: "") == "526498") {
                            cpCode?.let {
                                showMessageDialogFragment(
                                    2,
                                    it.title ?: "",
                                    it.message,
                                    buttonText = it.btnCancelTitle ?: "",
                                    icon = it.icon,
                                ).setBtnOkListener {
                                    mNavInteraction?.onNavigationEvent(R.id.actionSoportCenterFromCreateCardFunding)
                                }

                            }
                        } else {

                            sendAnalyticsEventUseCase.invoke(
                                AnalyticsEvent(
                                    "associate_card",
                                    bundleOf(
                                        "claro_id" to preferences.claroID,
                                        "msisdn" to preferences.mdn.transferEncrypt(),
                                        "action" to "View alert",
                                        "step" to "Asocia una tarjeta",
                                        "alert_id" to "CTip Uso tarjeta digital"
                                    )
                                )
                            )
                            // The choice dialog appears only until the user accepts it once. On a
                            // save the method returns here, and creation then happens only from
                            // the positive button.
                            if (!continuePhysics) {
                                val twoOptionsListener = object : InterfaceButtonClicMessage {
                                    override fun onClicPositiveButton() {
                                        continuePhysics = true
                                        if (btnSaveAction) {
                                            createCardWithoutBinValidation()
                                        }
                                    }

                                    override fun onClicThirdButton() {
                                    }
                                }
                                showTwoOptionsMessageDialogFragmen(
                                    2,
                                    cpCode?.title ?: "",
                                    cpCode?.message ?: "",
                                    101,
                                    null,
                                    cpCode?.btnCancelTitle ?: "Continuar con mi tarjeta física",
                                    cpCode?.btnOkTitle ?: "Agregar tarjeta digital",
                                    cpCode?.icon ?: "",
                                    true,
                                    twoOptionsListener,
                                    true,
                                    displayCloseButton = false
                                )
                                if (btnSaveAction) return
                            }

                            // Once the user has accepted, a save creates the card here and
                            // returns, so the creation below is not reached a second time.
                            if (continuePhysics && btnSaveAction) {
                                createCardViewModel.apply {
                                    actionCardButton(
                                        binding.numberInputLayout.getText(),
                                        binding.tvNameCard.getText(),
                                        binding.etValidity.getText(),
                                        dummyCVV
                                    )
                                }
                                return
                            }

                        }
                    }

                    if (btnSaveAction) {
                        createCardViewModel.apply {
                            actionCardButton(
                                binding.numberInputLayout.getText(),
                                binding.tvNameCard.getText(),
                                binding.etValidity.getText(),
                                dummyCVV
                            )
                        }
                        return
                    } else {
                        // A text-change pass only records the match; the outer loops keep running,
                        // but the null check stops any further handling.
                        isBINValid = bines
                    }
                }
            }
        }

        // No list entry matched, either because the list is empty, the stored JSON defaulted to
        // "[]", or the typed digits do not start with a listed BIN.
        if (isBINValid == null) {
            // Marks the no-match state and logs the invalid-card alert before the support dialog
            // is shown.
            wrongBinDetected = true
            sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent(
                    "associate_card",
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "action" to "View alert",
                        "step" to "Asocia una tarjeta",
                        "alert_id" to "Tarjeta no válida"
                    )
                )
            )
            // Uses an empty flow name. When no message is found for the code, no dialog is shown;
            // otherwise OK opens the support center.
            getAppMessagingUseCase("", "CP0497")?.let { cpMessage ->

                showMessageDialogFragment(
                    2,
                    cpMessage.title ?: "",
                    cpMessage.message,
                    buttonText = cpMessage.btnCancelTitle ?: "",
                    icon = cpMessage.icon,
                ).setBtnOkListener {
                    mNavInteraction?.onNavigationEvent(R.id.actionSoportCenterFromCreateCardFunding)
                }
            }
        }
    }

    /**
     * Shows msg in a popup above the given field. The y offset is -(2h + h/2) in pixels with
     * integer division, so a field 100 px tall gives -250. Touching outside the popup dismisses
     * it.
     */
    fun createPopUp(cardEditText: CardEditText, msg: String) {
        val popupWindow = PopupWindow(requireContext())
        val popupView: View =
            layoutInflater.inflate(R.layout.popup_layout, LinearLayout(context), false)
        popupWindow.contentView = popupView
        PopupLayoutBinding.bind(popupView).apply {
            tvCaption.text = msg
        }
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT

        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_popup
            )
        )
        popupWindow.elevation = 43f
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(
            cardEditText,
            0,
            -cardEditText.height.times(2) - cardEditText.height / 2,
            Gravity.TOP
        )
    }


    /**
     * Handles both the white and black close items and returns true so the menu event is consumed.
     * Mode 3 asks for confirmation, and every other mode goes home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose || item.itemId == com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack) {
            if (createMode == 3) {
                showExitAlert()
            } else {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The callback is registered with this fragment as its lifecycle owner, so the dispatcher
     * removes it when the fragment is destroyed. Back presses ask for confirmation in mode 3 and
     * go to the wallet otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (createMode == 3) {
                    showExitAlert()
                } else {
                    backToWallet()
                }
            }
        }
        backPressedCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Each known key sends a fixed event and any other key sends nothing. "brand" is the current
     * cardType with spaces removed, or null before a type is set.
     */
    private fun sendAnalitycsEvent(event: String) {

        when (event) {
            "singular_cardnew_view" -> {
                sendAnalyticsEventUseCase.invoke(
                    AnalyticsEvent(
                        "payment_method_added",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "brand" to createCardViewModel.cardType.value?.removeSpaces()
                        )
                    )
                )
                singularAnalitycsEventUseCase.invoke(
                    AnalyticsEvent(
                        "payment_method_added",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "brand" to createCardViewModel.cardType.value?.removeSpaces()
                        )
                    )
                )
            }

            "ingreso_cardnew_view" -> {
                sendAnalyticsEventUseCase.invoke(
                    AnalyticsEvent(
                        "associate_card",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View",
                            "step" to "Asocia una tarjeta",
                            "origin" to originKey
                        )
                    )
                )
            }

            "271754" -> {
                sendAnalyticsEventUseCase.invoke(
                    AnalyticsEvent(
                        "associate_card", buildDefaultAnalyticsBundle(
                            AnalyticsParams.step to "Asocia una tarjeta",
                            AnalyticsParams.action to "View alert",
                            AnalyticsParams.alertId to "No permitir tarjeta",
                        )
                    )
                )
            }

        }

    }

    /**
     * Accept only closes the dialog and keeps the user on the form; cancel leaves for the wallet.
     */
    fun showExitAlert() {
        val alert = CustomDialogAlert.newInstance(
            title = getString(R.string.error_migration_card_title),
            message = getString(R.string.error_migration_card_close_msg),
            resourceId = 2,
            tag = "BASIC_CANCEL_ACCEPT"
        )
        alert.setDialogListener(
            acceptText = getString(R.string.funding_continue),
            onCancel = { backToWallet() },
            cancelText = getString(R.string.funding_exit)
        )
        alert.show(childFragmentManager, "BASIC_ALERT")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("\u00a8***Debug***", "onDetach")
        mNavInteraction = null
    }

    /**
     * Removes brackets and double quotes and then splits on commas, so a stored
     * ["111111","222222"] becomes two entries. Spaces after commas are kept.
     */
    private fun getForbiddenBinFromPreferences() {
        val forbiddingBins =
            preferences.dataPreferences.getString("exceptionCardBins", "")
        createCardViewModel.setForbiddenBins(
            forbiddingBins?.replace(Regex("[\\[\\]\"]"), "")?.split(",") ?: emptyList()
        )
    }

    /**
     * For invitations, the activity's back stack is popped, then this fragment's callback is
     * switched off so that onBackPressed reaches the next handler, and it is switched back on
     * afterwards. Otherwise the host is asked to navigate to the wallet.
     */
    fun backToWallet() {
        if (isInvitation) {
            requireActivity().supportFragmentManager.popBackStack()
            backPressedCallback?.isEnabled = false
            requireActivity().onBackPressed()
            backPressedCallback?.isEnabled = true
        } else
            mNavInteraction?.onNavigationEvent(R.id.actionWallet)

    }

}
