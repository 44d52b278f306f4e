/*
 * Lets the user enter a payment card, checks its number, expiry, holder name and CVV while they
 * type, and sends it to WalletViewModel either as a new card or as an update to an existing one.
 * Fragment arguments pick the mode: SCREEN_MODE 0 creates, 1 edits the CardItem passed as
 * INFO_CARD, and MIGRATION_CARD makes back and close ask for confirmation first. onViewCreated
 * reads the remote flags and the forbidden BIN list, attaches one CardFormatTextWatcher per field
 * plus focus listeners, fills the form in edit mode, and then observes the view model's alerts and
 * loader. The watchers and click listeners write shared state such as isAmexCard, isNumberValid
 * and chooseColor, which saveCard reads when the save button is pressed.
 */
package com.zensavan.claro.pay.wallet.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.utils.algorithmLuhn
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.databinding.NewCardFragmentBinding
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.getCompatDrawable
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.validateDateExpiration
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * Because the annotation names its base class, the class extends the generated
 * Hilt_CreateCardFragment directly, and viewModels() below obtains WalletViewModel through Hilt.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CreateCardFragment :
    Hilt_CreateCardFragment() {

    /**
     * branchCardDetect sets this when the number matches the AMEX pattern and clears it when any
     * other brand pattern matches. It chooses the 4-6-5 grouping in the preview, and together with
     * remoteValueIsAmex it decides whether the save button is blocked.
     */
    var isAmexCard = false

    //Indicar que la tarjeta que pertenece al usuario, migro al inicar y termino de bundle satisfactoriamente
    private var isCardMigrated = false
    /**
     * This is only assigned inside remoteConfigData's Play Services branch, and it is only read
     * there too, so devices without Play Services never touch it.
     */
    private lateinit var remoteConfigGms: FirebaseRemoteConfig
    /**
     * This stays false until the remote config listener runs, and it stays false for good when
     * Play Services are missing. Until it becomes true, saving a card detected as AMEX shows the
     * not-allowed dialog instead.
     */
    private var remoteValueIsAmex = false
    /**
     * This picks the eventName passed to createCardHandler: 100 when true and 101 when false. Like
     * remoteValueIsAmex, it is false until the fetch completes.
     */
    private var isVestaEnabled = false
    /**
     * The binding is held only between onCreateView and onDestroyView. Callbacks that can arrive
     * later, such as setValueIsAmex, must check mBinding before using binding.
     */
    private var mBinding: NewCardFragmentBinding? = null
    /**
     * Dereferencing outside the view's lifetime throws a NullPointerException.
     */
    private val binding get() = mBinding!!
    private val viewModel: WalletViewModel by viewModels()

    /**
     * 0 means create and 1 means edit. With any other value, saveCard passes validation and then
     * sends nothing. The Luhn check in validateCardNumber also runs only when this is 0.
     */
    var modeScreen = 0

    /**
     * compile pattern expiration date
     */
    private val patterExpiration = Pattern.compile("^(0[1-9]|1[0-2])/?([0-9]{4}|[0-9]{2})$")
    /**
     * The focus listeners only ever set this to true. validateFieldsEmpty always reassigns it in
     * its card number block before checking the other fields, so the value it returns reflects
     * that call alone.
     */
    private var isFieldsEmpty = false
    /**
     * validateCardNumber recomputes this on every keystroke of the number field. It holds the Luhn
     * result in create mode and is forced to true in edit mode.
     */
    var isNumberValid = true
    private var validatedCard = false
    /**
     * This is empty until a swatch in chooseColorCard is tapped or editCardMode loads the card's
     * color. When it is empty, create mode sends "claroDefault", and validateCardNumber uses the
     * blue icon variants.
     */
    var chooseColor = ""
    /**
     * onAttach sets this only when the host activity implements NavInteraction. Otherwise every
     * navigation and loader call is skipped through the safe calls.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * This is only assigned when modeScreen is 1, and only the mode 1 paths (editCardMode and the
     * update branch of saveCard) read it.
     */
    private lateinit var objectParam: CardItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The callback is enabled and bound to this fragment's lifecycle, so while the fragment is
        // alive it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In the migration flow, back asks for confirmation. Otherwise it simply pops this
                // fragment from the parent manager.
                if (isCardMigrated) {
                    showExitAlert()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        })
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items inflated earlier are removed first, so only the services_menu items are shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var response = false
        when (item.itemId) {
            // Both branches report the close item as handled. Only the migration flow goes through
            // the confirmation dialog; otherwise the host navigates straight to actionHome.
            R.id.actionClose -> {
                response = if (isCardMigrated) {
                    showExitAlert()
                    true
                } else {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                    true
                }
            }
            else -> {
                response = super.onOptionsItemSelected(item)
            }
        }

        return response
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = NewCardFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        //obtain screen mode by arguments param
        modeScreen = arguments?.getInt("SCREEN_MODE", 0) ?: 0

        // The arguments are read here, before onViewCreated, because the back handler, the menu
        // and the alert observer all depend on these values.
        isCardMigrated = arguments?.getBoolean("MIGRATION_CARD", false) ?: false

        // objectParam must be assigned here, before onViewCreated calls editCardMode. If INFO_CARD
        // is missing, an empty CardItem is used instead.
        if (modeScreen == 1) {
            objectParam = arguments?.getParcelable("INFO_CARD") ?: CardItem()
        }

        // The binding expressions that use viewModel can only observe its LiveData once a
        // lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding means the fragment holds no views after they are destroyed.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only starts an asynchronous fetch; its result reaches setValueIsAmex later.
        remoteConfigData()
        // The forbidden BIN list must reach the view model before any save, because saveCard reads
        // it from viewModel.forbiddenBinsList.
        getForbiddenBinFromPreferences()
        // The watchers are attached before editCardMode runs. Its setText calls therefore pass
        // through them, which fills the card preview and marks the fields, and because modeScreen
        // is 1 the Luhn check is skipped.
        initViews()
        chooseColorCard()
        //if mode is editMode
        if (modeScreen == 1) {
            editCardMode(objectParam)
        }

        // Each alert type code is mapped to a dialog. Dialogs shown with NAVIGATE_BACK are
        // answered in onActivityResult, which leaves the screen on RESULT_OK.
        viewModel.alertBehavior.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it.type) {
                    // Type 2 shows a success dialog whose wording depends on the migration flag.
                    // The flag is then cleared, so the back press triggered from onActivityResult
                    // pops the screen instead of asking again.
                    2 -> {
                        val title: String =
                            if (isCardMigrated) getString(R.string.wallet_updated_card) else getString(R.string.message_succes_title)
                        val buttonText = if (isCardMigrated) getString(R.string.wallet_agree_button) else getString(R.string.wallet_ok_button)

                        showMessageDialogFragment(
                            0,
                            title,
                            "",
                            NAVIGATE_BACK,
                            false,
                            null,
                            buttonText
                        )
                        isCardMigrated = false
                    }
                    1 -> {
                        val title = getString(R.string.message_error_title)
                        val description = getString(com.obderia.sdk.signin.R.string.error_connection_message)

                        showMessageDialogFragment(
                            1,
                            title,
                            description
                        )
                    }
                    // Type 3 shows a success dialog with the update title and the same
                    // NAVIGATE_BACK code, but it leaves isCardMigrated unchanged.
                    3 -> {
                        val title = getString(R.string.message_update_title)
                        val buttonText = "OK"

                        showMessageDialogFragment(0, title, "", NAVIGATE_BACK, false, null, buttonText)
                    }
                    // Type 10 shows the title and message that came from the view model, falling
                    // back to local strings for whichever of the two is empty.
                    10 -> {
                        val title = if (it.title.isEmpty()) getString(R.string.message_error_title) else it.title
                        val description = if (it.message.isEmpty()) getString(R.string.error_connection_message) else it.message

                        showMessageDialogFragment(
                            1,
                            title,
                            description
                        )
                    }
                    // Type 7 keeps the view model's message when one is present and tags the
                    // dialog with request code 801, the same code as the default branch.
                    7 -> {
                        val title = getString(R.string.message_error_title)
                        val description = it.message.ifEmpty {
                            getString(com.obderia.sdk.signin.R.string.error_connection_message)
                        }
                        showMessageDialogFragment(
                            1,
                            title,
                            description,
                            requestCode = 801
                        )
                    }
                    // Type 400 ignores the event's text and always shows the generic error
                    // message.
                    400 -> {
                        val title = getString(R.string.message_error_title)
                        val description = getString(R.string.message_error_message_ups)
                        showMessageDialogFragment(
                            400,
                            title,
                            description,
                            buttonText = "Ok"
                        )
                    }
                    else -> {
                        val title = getString(R.string.message_error_title)
                        val description = getString(com.obderia.sdk.signin.R.string.error_connection_message)

                        showMessageDialogFragment(
                            1,
                            title,
                            description,
                            requestCode = 801
                        )
                    }
                }
            }
        )

        viewModel.showLoader.observe(viewLifecycleOwner) {
            // The loader state is only forwarded to the host. Nothing shows if the host does not
            // implement NavInteraction.
            mNavInteraction?.showLoader(it)
        }
    }

    private fun remoteConfigData() {
        // The preferences are read up front so that the failure branch of the listener can use
        // them as a fallback.
        val dataPreferences = AppPreferenceRepository.getInstance(requireContext()).dataPreferences
        if (requireContext().containsPlayServices()) {
            remoteConfigGms = FirebaseRemoteConfig.getInstance()

            // The listener runs asynchronously, possibly after the view has been destroyed.
            // setValueIsAmex therefore stores the flag first and returns early when there is no
            // binding.
            remoteConfigGms.fetchAndActivate().addOnCompleteListener {
                val valueIsAmex: Boolean
                if (it.isSuccessful) {
                    valueIsAmex = remoteConfigGms.getBoolean(AMEX_ENABLED)
                    isVestaEnabled = remoteConfigGms.getBoolean(VESTA_ENABLED)
                    TLog.d(TAG, " -> SUCCESS")
                } else {
                    // If the fetch fails, the last values stored under the preference keys are
                    // used, and both default to false.
                    valueIsAmex = dataPreferences.getBoolean("AMEX_ENABLED_KEY", false)
                    isVestaEnabled = dataPreferences.getBoolean("VESTA_ENABLED_KEY", false)
                    TLog.d(TAG, " -> FAILED ${it.exception}")
                }
                TLog.d(TAG, " -> VALUE REMOTE AMEX $valueIsAmex")
                TLog.d(TAG, " -> VALUE REMOTE VESTA $isVestaEnabled")
                setValueIsAmex(valueIsAmex)
            }
        }
    }

    /**
     * getForbiddenBinFromPreferences
     *
     * This method gets the forbidden bin values from app preferences.
     * Parse the string to a list
     *
     */
    private fun getForbiddenBinFromPreferences(){
        // For example, the stored value ["123456","654321"] loses its brackets and quotes and
        // becomes 123456,654321, which is split into two entries.
        val preferenceValues = AppPreferenceRepository.getInstance(requireContext()).dataPreferences
        val exceptionCardBins = preferenceValues.getString("exceptionCardBins", "")
        val exceptionCardBinsList = if (exceptionCardBins != null) {
            val cleanedString = exceptionCardBins.replace(Regex("[\\[\\]\"]"), "")
            cleanedString.split(",")
        } else {
            emptyList<String>()
        }
        viewModel.setForbiddenBins(exceptionCardBinsList)
    }

    private fun setValueIsAmex(isAmex: Boolean){
        // The flag is stored even when the view is gone, so the save button check still sees it.
        remoteValueIsAmex = isAmex
        if (mBinding == null) return
        // The message is only ever shown here; a later call with true does not hide it again.
        if (!isAmex) {
            binding.tvMsjNotAmex.setHtml(getString(R.string.create_card_label_2))
            binding.tvMsjNotAmex.visibility = View.VISIBLE
        }
    }

    private fun initViews() = with(binding) {
        // Each field gets its own watcher. The index passed in is the typeText that
        // CardFormatTextWatcher dispatches on, listed in its header comment.
        etNumberCard.addTextChangedListener(CardFormatTextWatcher(0))
        etNameCard.addTextChangedListener(CardFormatTextWatcher(1))
        etValidity.addTextChangedListener(CardFormatTextWatcher(2))
        etAlias.addTextChangedListener(CardFormatTextWatcher(3))
        etCvv.addTextChangedListener(CardFormatTextWatcher(4))
        btnSaveCard.setOnClickListener {
            // Saving is refused only when the remote flag disallows the card and the typed number
            // is currently detected as AMEX. In that case saveCard is not called at all.
            if (!remoteValueIsAmex && isAmexCard) {
                val title = getString(R.string.message_error_error)
                val description = getString(R.string.error_is_amex_2)
                this@CreateCardFragment.showMessageDialogFragment(
                    2,
                    title,
                    description,
                    buttonText = "Ok"
                )
            } else {
                saveCard()
            }
        }

        etValidity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                validatedCard = false
            } else {
                // For example, "07/25", "0725" and "07/2025" pass, but "13/25" and "7/25" are
                // marked red. A valid value does not clear the red marking here; validateEmpty
                // does that on the next edit.
                if (!patterExpiration.matcher(etValidity.text).matches()) {
                    clValidity.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                    lblValidity.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                }
            }
        }

        etCvv.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
            } else {
                // Losing focus on an empty CVV marks it and also sets isFieldsEmpty, although
                // validateFieldsEmpty recomputes that value on save.
                if (etCvv.text.isEmpty()) {
                    isFieldsEmpty = true
                    clCvv.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                    lblCvv.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                }
            }
        }

        etNumberCard.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {
                // This is the same rule validateFieldsEmpty applies on save: an empty number, a
                // number that failed the Luhn check, or a 15- or 16-digit number made only of
                // zeros.
                if (etNumberCard.text.isEmpty() || !isNumberValid || (etNumberCard.text.toString() == "0000000000000000") || (etNumberCard.text.toString() == "000000000000000")) {
                    isFieldsEmpty = true
                    clCard.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                    lblNumberCard.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                }
            }
        }

        etNameCard.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {
                if (etNameCard.text.isEmpty()) {
                    isFieldsEmpty = true
                    clName.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                    lblNameCard.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                }
            }
        }
    }

    private fun saveCard() {
        // validateFieldsEmpty returns true when any field is invalid, and it also repaints every
        // field. Nothing is sent unless all fields pass.
        if (!validateFieldsEmpty()) {
            if (isNumberValid) {
                // isForbiddenBin returns true when the number starts with a forbidden bin or the
                // bin list is empty, which ends here with the error dialog.
                val isForbiddenBin = isForbiddenBin(binding.etNumberCard.text.toString(), viewModel.forbiddenBinsList.value)
                if(isForbiddenBin){
                    // The error text is looked up by code "CP0008" in flow "AgregarTarjeta". Each
                    // part of it (subject, message, first button) falls back to a local string on
                    // its own when missing.
                    var errorNotification : ErrorNotificationManager = ErrorNotificationManager(requireContext())
                    var errorType : ErrorType? = errorNotification.findTypeErrorByFlow("CP0008","AgregarTarjeta")
                    val title = errorType?.subject ?: getString(R.string.message_error_error)
                    val description = errorType?.message ?: getString(R.string.dialog_general_error_message)
                    val buttonText = errorType?.buttons?.getOrNull(0) ?: getString(R.string.wallet_ok_button)

                    this@CreateCardFragment.showMessageDialogFragment(
                        2,
                        title,
                        description,
                        buttonText = buttonText
                    )
                } else {
                    when (modeScreen) {
                        0 -> {
                            val cardName = binding.etNameCard.text.toString()
                            val cardNumber = binding.etNumberCard.text.toString()
                            val cvv = binding.etCvv.text.toString()
                            // Indexing [1] relies on the expiry containing a slash.
                            // validateFieldsEmpty has already required at least five characters,
                            // and the watcher inserts "/" after two digits, so "0725" becomes
                            // "07/25", giving month "07" and year "25".
                            val expirateMonth = binding.etValidity.text.toString().split("/")[0]
                            val expirateYear = binding.etValidity.text.toString().split("/")[1]
                            val isFavorite = binding.swtIsDeafultCard.isChecked

                            val cardBody = CardBody(cardName, cardNumber, cvv, expirateMonth, expirateYear, "", isFavorite, false)

                            // When no swatch was chosen, the color "claroDefault" is sent.
                            viewModel.createCardHandler(
                                cards = cardBody,
                                color = if (chooseColor.isEmpty()) "claroDefault" else chooseColor,
                                alias = binding.etAlias.text.toString(),
                                eventName = if (isVestaEnabled) 100 else 101
                            )
                            // The stored N2 account value and its timestamp are reset right after
                            // the create request is issued. The request's outcome only comes back
                            // later through alertBehavior.
                            val appPref = AppPreferenceRepository.getInstance(requireContext())
                            appPref.setAccountN2("")
                            appPref.setAccountN2CurrentTime(0)
                        }

                        1 -> {
                            // Edit mode sends no card number. The existing card is identified by
                            // objectParam, and chooseColor already holds the color editCardMode
                            // loaded unless a swatch changed it.
                            val registredName = binding.etNameCard.text.toString()
                            val expirationM = binding.etValidity.text.toString().split("/")[0]
                            val expirationY = binding.etValidity.text.toString().split("/")[1]
                            val cvv2 = binding.etCvv.text.toString()
                            val isDefault = binding.swtIsDeafultCard.isChecked

                            val updateCardBody = UpdateCardBody(registredName, expirationM, expirationY, cvv2, isDefault)

                            viewModel.updateT1Card(
                                card = objectParam,
                                cards = updateCardBody,
                                color = chooseColor,
                                name = binding.etAlias.text.toString()
                            )
                        }
                    }
                }
            } else {
                binding.clCard.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                binding.lblNumberCard.setTextColor(requireContext().getCompatColor(R.color.rojo))
            }
        }
    }

    /**
     * There is one instance per field, and typeText selects its branch. Every text change ends
     * with fieldLimitFocus, which moves focus forward once a field is full.
     */
    inner class CardFormatTextWatcher(private val typeText: Int) : TextWatcher { //FieldCard = 0, nameCard = 1, date = 2, alias = 3, cvv = 4
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { valueParam ->
                when (typeText) {
                    0 -> validateCardNumber(valueParam)
                    1 -> {
                        // The holder name is copied live onto the card preview, and the hint
                        // string replaces it when the field is empty.
                        binding.tvNameCardUser.text = valueParam.toString()
                        validateEmpty(valueParam, typeText)
                        if (valueParam.isEmpty()) binding.tvNameCardUser.text = getString(R.string.name_last_hint)
                    }
                    2 -> {
                        // The watcher detaches itself while formatExpiratedDate calls setText, so
                        // that call does not re-enter onTextChanged. It reattaches afterwards.
                        binding.etValidity.removeTextChangedListener(this)
                        binding.tvExpirateDate.text = valueParam
                        validateEmpty(valueParam, typeText)

                        if (valueParam.isEmpty()) binding.tvExpirateDate.text = getString(R.string.hint_validity)

                        formatExpiratedDate(valueParam)

                        binding.etValidity.addTextChangedListener(this)
                    }
                    3 -> {
                        // The alias goes to the preview only. validateEmpty has no case for
                        // typeText 3, so the alias field is never marked.
                        binding.tvAliasCard.text = valueParam
                        validateEmpty(valueParam, typeText)
                    }
                    4 -> validateEmpty(valueParam, typeText)
                }

                //validate limit field for focus change
                fieldLimitFocus(valueParam)
            }
        }

        private fun validateCardNumber(it: CharSequence) {
            // The patterns run in order and each match overwrites the icon and the length filters,
            // so the last matching pattern wins. A number that matches none of them keeps the
            // previous icon and filters. For example, "4111" matches only this first pattern,
            // which gives a 16-digit limit and a 3-digit CVV.
            branchCardDetect("^4[0-9]*$", it, if (chooseColor.isNotEmpty()) R.drawable.ic_svg_icon_visacard else R.drawable.ic_svg_icon_visacard_blue)
            // This pattern covers numbers starting 51 to 55, or 2221 to 2720 by prefix. "506…"
            // does not match because its second digit is 0.
            branchCardDetect(
                "^5[1-5][0-9]{0,}|222[1-9][0-9]{0,}|22[3-9][0-9]{0,}|2[3-6][0-9]{0,}|27[01][0-9]{0,}|2720[0-9]{0,}$",
                it,
                R.drawable.ic_svg_icon_mastercard
            )
            // A number starting 34 or 37 switches the field to 15 digits and the CVV to 4 digits
            // under the CID label.
            branchCardDetect("^3[47][0-9]*$", it, if (chooseColor.isNotEmpty()) R.drawable.ic_svg_icon_americancard else R.drawable.ic_svg_icon_americancard_blue, "AMEX")
            // This pattern needs the full 16 digits starting with 506, so its icon appears only
            // once the number is complete.
            branchCardDetect("^506[0-9]{13}$", it, R.drawable.ic_icon_carnet)

            //Luhn check only applies when creating a card
            isNumberValid = if (modeScreen == 0) {
                it.algorithmLuhn()
            } else {
                true
            }

            // isAmexCard was just updated by the detection calls above, so the preview grouping
            // follows the current number.
            binding.tvNumberCard.text = formatCardNumber(it, isAmexCard)

            validateEmpty(it, typeText)

            // The placeholder replaces the empty preview that formatCardNumber returned for empty
            // input.
            if (it.isEmpty()) binding.tvNumberCard.text = getString(R.string.number_card_hint)
        }

        /** branchCardDetect
         * this method validate the number card. and setting image by branch card
         * @param regexParam param to validate branch the card by regex pattern
         * @param valueNumberCard the number card
         * @param resImage the resource icon image by branch card
         * @param typeCard param isAmex card or not.*/
        private fun branchCardDetect(regexParam: String, valueNumberCard: CharSequence, @DrawableRes resImage: Int, typeCard: String = "") {
            // matches() requires the whole input to fit the pattern, and the pattern is compiled
            // again on every call.
            val matcherGeneric = Pattern.compile(regexParam).matcher(valueNumberCard).matches()
            if (matcherGeneric) {
                binding.ivBranchCard.setImageResource(resImage)
                if (typeCard == "AMEX") {
                    // Assigning a new filters array replaces any filter set before, so switching
                    // brands also resets the limits.
                    binding.etNumberCard.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                    isAmexCard = true
                    binding.lblCvv.text = getString(R.string.cid_label)
                    binding.etCvv.hint = "0000"
                    binding.etCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                } else {
                    binding.etNumberCard.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                    isAmexCard = false
                    binding.lblCvv.text = getString(R.string.cvv_label)
                    binding.etCvv.hint = "000"
                    binding.etCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                }
            }
        }

        /**
         * fieldLimitFocus methd for all textField validate the limit of chardator for change focus
         * @param s value string writen
         * */
        private fun fieldLimitFocus(s: CharSequence) {
            // max ends up as the number field's current length limit (15 or 16), or 0 if there is
            // no LengthFilter.
            val inputFilters = binding.etNumberCard.filters
            var max = 0
            for (filter in inputFilters) {
                if (filter is InputFilter.LengthFilter) {
                    max = filter.max
                }
            }

            // s is the text of whichever field's watcher fired, and each check also requires that
            // field to have focus. For example, 16 digits with a 16 limit move focus to the
            // expiry, "07/25" moves it to the CVV, and a 4-digit CVV with a 15-digit number moves
            // it to the alias.
            if (binding.etNameCard.isFocused) if (s.length == 40) binding.etNumberCard.requestFocus()
            if (binding.etNumberCard.isFocused) if (s.length == 16 && max == 16) binding.etValidity.requestFocus()
            if (binding.etNumberCard.isFocused) if (s.length == 15 && max == 15) binding.etValidity.requestFocus()
            if (binding.etValidity.isFocused) if (s.length == 5) binding.etCvv.requestFocus()
            if (binding.etCvv.isFocused) if (binding.etNumberCard.text.toString().length == 15) if (s.length == 4 && max == 15) binding.etAlias.requestFocus()
            if (binding.etCvv.isFocused) if (binding.etNumberCard.text.toString().length == 16) if (s.length == 3 && max == 16) binding.etAlias.requestFocus()
        }

        private fun formatExpiratedDate(valueParam: CharSequence) {
            // The cursor is read before setText, because setText moves the cursor to the start of
            // the text.
            val cursorPosition = binding.etValidity.selectionStart
            // Slashes are stripped and one is reinserted after the second character. Typing 0, 7,
            // 2 therefore turns "072" into "07/2".
            val newInput = StringBuilder().apply { append(valueParam.toString().replace("/", "")) }
            if (newInput.length > 2) newInput.insert(2, "/")

            // A complete five-character value passes through validateDateExpiration, and whatever
            // it returns is shown. Shorter values are set as they are.
            if (newInput.length == 5) binding.etValidity.setText(newInput.toString().validateDateExpiration()) else binding.etValidity.setText(
                newInput.toString()
            )

            try {
                // When this edit introduced the slash, the cursor moves one step further. In the
                // example, cursor 3 becomes 4, the end of "07/2". The exception is a cursor at 1
                // in a value of four or more characters, where it stays put.
                if (!valueParam.contains("/") && newInput.contains("/")) {
                    if (newInput.length >= 4 && cursorPosition == 1) {
                        binding.etValidity.setSelection(cursorPosition)
                    } else {
                        binding.etValidity.setSelection(cursorPosition + 1)
                    }
                } else {
                    binding.etValidity.setSelection(cursorPosition)
                }
            } catch (e: IndexOutOfBoundsException) {
                // setSelection throws when the position is beyond the text length, so the position
                // one step back is used instead.
                binding.etValidity.setSelection(cursorPosition - 1)
            }
        }

        private fun formatCardNumber(valueParam: CharSequence, typeCard: Boolean = false): String {
            val formattedString = StringBuilder()
            var isSpaceCharacter = false
            for (i in 0 until valueParam.length) {
                // For non-AMEX numbers isSpaceCharacter stays false, so a double space goes before
                // every fourth digit: "1234123412341234" becomes "1234  1234  1234  1234". For
                // AMEX the flag turns true after the break at index 4, so "123456789012345"
                // becomes "1234  567890  12345".
                if (i % 4 == 0 && i != 0) {
                    if (!isSpaceCharacter) {
                        formattedString.append("  ")
                        isSpaceCharacter = typeCard
                    }
                }
                if (typeCard) {
                    // For Amex a second break goes before index 10, giving a 4-6-5 layout.
                    if (i % 10 == 0 && i != 0) {
                        formattedString.append("  ")
                    }
                }

                formattedString.append(valueParam[i])
            }
            return formattedString.toString()
        }

        /**
         * validate widget when is empty and set error valid
         * @param valueParam text string
         * @param typeText field index*/
        private fun validateEmpty(valueParam: CharSequence?, typeText: Int) {
            // An empty field gets the red background and label, and an empty number also loses its
            // brand icon. A non-empty field returns to a transparent background with a grey label.
            if (valueParam == null || valueParam.isEmpty()) {
                when (typeText) {
                    0 -> {
                        binding.ivBranchCard.setImageResource(0)
                        binding.clCard.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                        binding.lblNumberCard.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                    }
                    1 -> {
                        binding.clName.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                        binding.lblNameCard.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                    }
                    2 -> {
                        binding.clValidity.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                        binding.lblValidity.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                    }
                    4 -> {
                        binding.clCvv.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                        binding.lblCvv.setTextColor(getCompatColor(requireContext(), R.color.rojo))
                    }
                }
            } else {
                when (typeText) {
                    0 -> {
                        binding.clCard.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
                        binding.lblNumberCard.setTextColor(getCompatColor(requireContext(), R.color.gris_forms))
                    }
                    1 -> {
                        binding.clName.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
                        binding.lblNameCard.setTextColor(getCompatColor(requireContext(), R.color.gris_forms))
                    }
                    2 -> {
                        binding.clValidity.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
                        binding.lblValidity.setTextColor(getCompatColor(requireContext(), R.color.gris_forms))
                    }
                    4 -> {
                        binding.clCvv.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
                        binding.lblCvv.setTextColor(getCompatColor(requireContext(), R.color.gris_forms))
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    override fun onResume() {
        // The up button is enabled again on every resume.
        super.onResume()
        if (getSupportActionBar() != null) {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()?.setHomeButtonEnabled(true)
        }
    }

    private fun editCardMode(cardItem: CardItem) = with(binding) {
        // Only a placeholder with the last digits is shown, and the field is disabled, so the
        // number cannot be changed in edit mode.
        etNumberCard.setText(String.format(getString(R.string.number_card_placeholder), cardItem.card.lastDigits))
        etNumberCard.isEnabled = false
        etAlias.setText(cardItem.cardName)
        tvTitleCreateCard.text = getString(R.string.edit_card_label)
        // The expiry is built from the first two and the last two characters of expirationDate,
        // using the cvv_placeholder format string.
        etValidity.setText(String.format(getString(R.string.cvv_placeholder), cardItem.card.expirationDate.take(2), cardItem.card.expirationDate.takeLast(2)))
        etNameCard.setText(cardItem.name)
        // These keys must stay the same as the ones chooseColorCard writes. An unknown or null
        // color falls back to the seventh background.
        when (cardItem.color) {
            "peach" -> containerCard.setBackgroundResource(R.drawable.card_background_color_2)
            "purple" -> containerCard.setBackgroundResource(R.drawable.card_background_color_3)
            "darkBlue" -> containerCard.setBackgroundResource(R.drawable.card_background_color_4)
            "acqua" -> containerCard.setBackgroundResource(R.drawable.card_background_color_5)
            "gray" -> containerCard.setBackgroundResource(R.drawable.card_background_color_6)
            "ligthBlue" -> containerCard.setBackgroundResource(R.drawable.card_background_color_1)
            else -> containerCard.setBackgroundResource(R.drawable.card_background_color_7)
        }

        // A null color becomes "claroDefault", so updateT1Card never receives an empty color from
        // a card that had none.
        chooseColor = cardItem.color ?: "claroDefault"

        // The switch is on only when isDefault is exactly "1".
        swtIsDeafultCard.isChecked = cardItem.isDefault == "1"

        when (cardItem.card.mark) {
            "1" -> ivBranchCard.setImageResource(R.drawable.ic_svg_icon_visacard)
            "2" -> ivBranchCard.setImageResource(R.drawable.ic_svg_icon_mastercard)
            "3" -> {
                ivBranchCard.setImageResource(R.drawable.ic_svg_icon_americancard)
                binding.lblCvv.text = getString(R.string.cid_label)
                binding.etCvv.hint = "0000"
                binding.etCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            }
            "4" -> ivBranchCard.setImageResource(R.drawable.ic_icon_carnet)
            else -> {}
        }
    }

    private fun chooseColorCard() = with(binding) {
        // Each swatch sets the preview background and the color key. editCardMode maps the same
        // keys back to the same backgrounds.
        tvColor1.setOnClickListener {
            containerCard.setBackgroundResource(R.drawable.card_background_color_1)
            chooseColor = "ligthBlue"
        }

        tvColor2.setOnClickListener {
            containerCard.setBackgroundResource(R.drawable.card_background_color_2)
            chooseColor = "peach"
        }

        tvColor3.setOnClickListener {
            containerCard.setBackgroundResource(R.drawable.card_background_color_3)
            chooseColor = "purple"
        }

        tvColor4.setOnClickListener {
            containerCard.setBackgroundResource(R.drawable.card_background_color_4)
            chooseColor = "darkBlue"
        }

        tvColor5.setOnClickListener {
            containerCard.setBackgroundResource(R.drawable.card_background_color_5)
            chooseColor = "acqua"
        }

        tvColor6.setOnClickListener {
            containerCard.setBackgroundResource(R.drawable.card_background_color_6)
            chooseColor = "gray"
        }
    }

    private fun validateFieldsEmpty() = with(binding) {
        // The number is checked first and this block always assigns isFieldsEmpty, which
        // overwrites any true left by the focus listeners. The later checks can only set it to
        // true.
        if (etNumberCard.text.isEmpty() || !isNumberValid || etNumberCard.text.toString() == "0000000000000000" || etNumberCard.text.toString() == "000000000000000") {
            isFieldsEmpty = true

            clCard.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
            lblNumberCard.setTextColor(getCompatColor(requireContext(), R.color.rojo))
        } else if (isNumberValid) {
            // A number that passes the checks above must still be 15 or 16 characters long, so a
            // partly typed number fails here.
            if (etNumberCard.length() in 15..16) {
                isFieldsEmpty = false
                clCard.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
            } else {
                isFieldsEmpty = true
                clCard.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
                lblNumberCard.setTextColor(getCompatColor(requireContext(), R.color.rojo))
            }
        }
        if (etNameCard.text.isEmpty()) {
            isFieldsEmpty = true
            clName.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
            lblNameCard.setTextColor(getCompatColor(requireContext(), R.color.rojo))
        } else {
            clName.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
        }
        // The expiry needs at least five characters, which is the length of "MM/YY" and what
        // saveCard's split("/") depends on.
        if (etValidity.text.isNotEmpty() && etValidity.length() >= 5) {
            clValidity.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
        } else {
            isFieldsEmpty = true
            clValidity.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
            lblValidity.setTextColor(getCompatColor(requireContext(), R.color.rojo))
        }
        if (etCvv.text.isEmpty()) {
            isFieldsEmpty = true
            clCvv.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error)
            lblCvv.setTextColor(getCompatColor(requireContext(), R.color.rojo))
        } else {
            clCvv.setBackgroundColor(getCompatColor(requireContext(), android.R.color.transparent))
        }

        return@with isFieldsEmpty
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dialogs shown with NAVIGATE_BACK report back here. On RESULT_OK the back press goes
        // through the callback registered in onCreate.
        if (requestCode == NAVIGATE_BACK && resultCode == Activity.RESULT_OK) {
            requireActivity().onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement NavInteraction leave mNavInteraction null, which silently
        // disables navigation and the loader.
        if (context is NavInteraction) {
            mNavInteraction = context as NavInteraction?
        }
    }

    /**
     * showExitAlert to show dialog alert when user click close fragment
     * */
    private fun showExitAlert() {
        // The positive callback is empty, so that choice only dismisses the dialog and keeps the
        // user on the form. The negative callback navigates home.
        showOptionsMessageDialogFragmentInterface(
            2,
            getString(R.string.wallet_migration_card_title),
            getString(R.string.wallet_migration_card_close_msg),
            btncancel = getString(R.string.wallet_exit),
            btnaccept = getString(R.string.wallet_continue),
            interfaceButton = object : InterfaceButtonClicMessage {
                override fun onClicPositiveButton() {

                }

                override fun onClicNegativeButton() {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            }
        )
    }

    /**
     * isForbiddenBin method to ensure that the BIN is not part of the values received from remote config
     *
     * When given a string that is the first part of one of the forbidden bin's, it will return true, not allowing the card to be saved.
     * @param cardNumber
     * @param exceptionCardBins
     */
    fun isForbiddenBin(cardNumber: String?, exceptionCardBins: List<String>?): Boolean {
        // Returns true (treated as forbidden) whenever the number is null or empty, or the bin
        // list is null or empty.
        if (cardNumber.isNullOrEmpty() || exceptionCardBins.isNullOrEmpty()) return true

        // Compares only the first six characters after spaces are stripped.
        val prefixBin = cardNumber.replace(" ", "").take(6)

        // Only the first six characters of each entry are compared, so an entry of "1234567"
        // blocks any number starting with "123456". Entries shorter than six characters are logged
        // and skipped.
        for (bin in exceptionCardBins) {
            if (bin.length >= 6) {
                val prefix = bin.substring(0, 6)
                if (prefix == prefixBin) return true
            } else {
                println("$bin does not contain at least 6 digits in remote config")
            }
        }

        // Reaching this point means no entry with at least six characters shares the card's first
        // six digits.
        return false
    }


    companion object {
        val TAG = "javaClass"
        /**
         * This code ties the success dialogs to the back navigation in onActivityResult.
         */
        const val NAVIGATE_BACK = 701
        /**
         * AMEX_ENABLED and VESTA_ENABLED are the remote config keys. The preference fallback in
         * remoteConfigData uses different keys.
         */
        const val AMEX_ENABLED = "amex_enabled"
        const val VESTA_ENABLED = "vesta_enabled"
    }
}
