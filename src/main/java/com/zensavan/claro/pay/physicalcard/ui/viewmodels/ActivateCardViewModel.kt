/*
 * Backs the physical-card activation screen: it enables the activate button from the card number,
 * validity and card-id input, then sends the activation through one of two repositories and turns
 * the result into LiveData events for the view. verifyCalriFenBin must run on the card number
 * before the input checks, because every one of them requires the isCalriFenBin flag it sets from
 * the BIN list stored in preferences. Both activation paths wait for checkUserSession to supply a
 * user and show the loader. On a zero code they post true to activation; PIN errors and other
 * failures go out as AlertBehavior or AppError events. getPayBack separately stores whether a
 * refund applies, and the analytics helpers forward events to Singular, Firebase and Braze.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.domain.usecases.GetCardBackgroundUseCase
import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.PayBackRepository
import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.model.PayBackResponseDto
import com.zensavan.claro.pay.utilsclaro.claro_pay_card_section.CalriFenCardSection
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.physicalcard.repository.PhysicalCardRepository
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.replaceAllParams
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt supplies the constructor arguments and then the lateinit fields, so those fields are read
 * only from methods and never from initialisers.
 */
class ActivateCardViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val physicalCardRepositoryZaldedex: PhysicalCardRepository,
    private val payBackRepository: PayBackRepository,
    private val preferences: AppPreferenceRepository,
    private val signInRepository: SignInRepository
) : AuthViewModel(context) {
    /**
     * Looks up server error codes in the "TarjetaCalriFen" flow to build the dialog shown for
     * activation responses that are neither success nor a PIN error.
     */
    private val notificationManager = ErrorNotificationManager(context)

    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase

    /**
     * Supplies the flags that choose the input-validation path and whether the check-digit test
     * runs; its validateNewQrCardData value is also sent with addCardQR.
     */
    @Inject
    lateinit var calriFenCardSection: CalriFenCardSection

    /**
     * Module-local repository used only by activateCard, separate from the SDK repository in the
     * constructor that activateCardZaldedex uses; it is created on first use.
     */
    private val physicalCardRepository: com.zensavan.claro.pay.physicalcard.data.PhysicalCardRepository by lazy {
        com.zensavan.claro.pay.physicalcard.data.PhysicalCardRepository(context)
    }

    private val mClaroIdRepository: ClaroIdRepository by lazy {
        ClaroIdRepository.getInstance(context.applicationContext)
    }
    /**
     * Read once when the view model is built and sent with both activation requests.
     */
    private val deviceId = DataRepository.getInstance(context).get("instanceId")

    /**
     * Dialog channels: errorEvent carries AppError values built from server descriptions, and
     * alertBehavior carries AlertBehavior values from setError; the view observes them through
     * error and getErrorEvent.
     */
    internal val errorEvent = MutableLiveData<Event<AppError>>()
    val callCenterNavigate = MutableLiveData<Event<NavEvent>>()
    private val activationRequestSuccess = MutableLiveData<Event<Boolean>>()
    private val alertBehavior = MutableLiveData<Event<AlertBehavior>>()

    /**
     * Starts disabled and changes only through the input-change methods below.
     */
    var isEnableButton = ObservableBoolean(false)

    var cardNumber: ObservableField<String> = ObservableField("")
    var validityCard: ObservableField<String> = ObservableField("")

    val showMatchError = ObservableBoolean(false)
    /**
     * Set only by verifyCalriFenBin and required by every enable check, so it stays false until a
     * matching six-digit prefix has been seen.
     */
    private var isCalriFenBin = false

    /**
     * Resolved on first use; an empty id is used when no current bank is found.
     */
    private val bankId: String by lazy {
        getCurrentBank(context)?.bankId ?: ""
    }

    var showCardIdSection = ObservableBoolean(false)

    val showToolTip = ObservableBoolean(false)

    val showToolTipCR = ObservableBoolean(false)

    val error: LiveData<Event<AppError>>
        get() = errorEvent
    val activation: MutableLiveData<Event<Boolean>>
        get() = activationRequestSuccess

    fun getErrorEvent(): MutableLiveData<Event<AlertBehavior>> = alertBehavior

    val claroIdRepository: ClaroIdRepository
        get() = mClaroIdRepository
    /**
     * Recomputed on every read from the preferences for bankId, falling back to an empty string.
     */
    val imageCardUrl: String
        get() = GetCardBackgroundUseCase(AppPreferenceRepository.getInstance(context)).invoke(bankId) ?: ""

    /**
     * The validateNewQrCardData flag picks the rule: the old rule ignores cardId, while the new
     * one also needs a nine-character card id and a passing check digit.
     */
    fun infoCardChanged(numberCard: String, validityCard: String, cardId: String) {
        if (calriFenCardSection.validateNewQrCardData) {
            infoCardChangedNew(numberCard, validityCard, cardId)
        } else {
            infoCardChangedOld(numberCard, validityCard)
        }
    }

    fun infoCardChangedOld(numberCard: String, validityCard: String) {
        // 19 and 5 are the full lengths of the formatted inputs, so the button is enabled only
        // once both fields are complete and the BIN has matched.
        isEnableButton.set(numberCard.length == 19 && validityCard.length == 5 && isCalriFenBin)
    }

    fun infoCardChangedNew(numberCard: String, validityCard: String, cardId: String) {
        // The card-id section appears as soon as number, validity and BIN are good, before any
        // card id has been typed.
        showCardIdSection.set(numberCard.length == 19 && validityCard.length == 5 && isCalriFenBin)
        // isValidCard runs last and only when every earlier condition holds, because &&
        // short-circuits, so its side effect on showMatchError happens only for complete input.
        isEnableButton.set(
            numberCard.length == 19 && validityCard.length == 5 &&
                isCalriFenBin && cardId.length == 9 && isValidCard(numberCard)
        )
    }

    /**
     * Same enable rule as infoCardChangedNew, but it leaves showCardIdSection alone; it serves
     * edits to the card-id field itself.
     */
    fun infoCardIdChanged(numberCard: String, validityCard: String, cardId: String) {
        isEnableButton.set(
            numberCard.length == 19 && validityCard.length == 5 &&
                isCalriFenBin && cardId.length == 9 && isValidCard(numberCard)
        )
    }

    /**
     * Length 0 shows the CR tooltip, 1 to 8 shows the other tooltip, and nine or more hides both;
     * for example, 5 characters show only showToolTip.
     */
    fun cardIdFocusChage(length: Int) {
        showToolTipCR.set(length == 0)
        showToolTip.set(length in 1..8)
    }

    fun activateCardZaldedex(
        pin: String,
        cardNumber: String,
        expirationDate: String,
        lat: String,
        lng: String,
        monedero: String
    ) {
        // With no user nothing happens, not even the loader.
        checkUserSession { user ->
            if (user != null) {
                showLoader()
                val mdn: String = preferences.getMdn()
                physicalCardRepositoryZaldedex.addCardQR(
                    user,
                    mdn,
                    lat,
                    lng,
                    deviceId,
                    pin,
                    cardNumber,
                    expirationDate,
                    monedero,
                    calriFenCardSection.validateNewQrCardData,
                    object : Callback<PlainResponseDto> {
                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            // A transport failure shows the default alert (behavior 1) with an
                            // empty title and message.
                            setError()
                        }

                        override fun onResult(result: PlainResponseDto) {
                            hideLoader()
                            // Zero means activated; codes in PinModalFragment.PIN_MATCH_ERRORS
                            // re-check the session and pass the code as the alert behavior; any
                            // other code becomes a dialog described by the server.
                            when (result.responseCode) {
                                0 -> {
                                    activationRequestSuccess.postValue(Event(true))
                                }

                                in PinModalFragment.PIN_MATCH_ERRORS -> {
                                    validateUserSession(result.responseCode)
                                    setError(result.responseCode)
                                }

                                else -> {
                                    var codeError = result.responseCode.toString()
                                    // The server's alphanumeric error code takes priority over the
                                    // numeric response code when it is present. That code is the
                                    // key for looking up the error text in the "TarjetaCalriFen"
                                    // flow.
                                    if (result.codeError.isNullOrEmpty().not()) {
                                        codeError = result.codeError ?: "CP0002"
                                    }

                                    // A null lookup result falls through to the ?: run branch,
                                    // which builds the dialog from local string resources.
                                    val errorDescription =
                                        notificationManager.findTypeErrorByFlow(codeError, "TarjetaCalriFen")
                                    errorDescription?.run {
                                        // The first button becomes the OK action, and a second
                                        // button is used only when numberOfButtons is above 1;
                                        // type 1000 is used for these dialogs and for the
                                        // fallback.
                                        val numberOfButtons = this.buttons?.size ?: 0
                                        val title = this.subject
                                        // Placeholders in the message are filled from
                                        // ErrorMessages.errorParamsMap, and a null result becomes
                                        // an empty message.
                                        val message = this.message.replaceAllParams(
                                            ErrorMessages.errorParamsMap
                                        ) ?: ""
                                        val okButton = this.buttons[0]
                                        val secondaryButton =
                                            if (numberOfButtons > 1) this.buttons[1] else null
                                        val icon = this.icon
                                        showError(
                                            AppError(1000, title, message, null, null, okButton, secondaryButton, icon)
                                        )
                                    } ?: run {
                                        showError(
                                            AppError(
                                                type = 1000, throwable = null,
                                                title = context.getString(R.string.default_error_cp_card_title),
                                                message = context.getString(R.string.default_error_cp_card_message),
                                                btnOkTitle = context.getString(R.string.default_error_cp_card_ok_btn),
                                                btnCancelTitle = null,
                                                icon = context.getString(R.string.default_error_cp_card_icon)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Sets errorEvent with value rather than postValue, then reports the failure message to Braze
     * under the my_card event with a fail status.
     */
    private fun showError(result: AppError) {
        errorEvent.value = Event(result)
        analyticsManager.invoke(
            AnalyticsEvent(
                "my_card",
                buildDefaultAnalyticsBundle.invoke()
            )
        ).sendToBraze(
            JSONObject().put("error", result.message).put("status:", "fail")
        )
    }

    /**
     * Activation path that sends bankId instead of location and wallet data and uses the
     * module-local repository.
     */
    fun activateCard(pin: String, cardNumber: String, expirationDate: String) {
        checkUserSession { user ->
            if (user != null) {
                showLoader()
                physicalCardRepository.activateCard(
                    user, pin, deviceId, bankId, cardNumber, expirationDate,
                    object : Callback<PlainResponse> {
                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            setError()
                        }

                        override fun onResult(result: PlainResponse) {
                            hideLoader()
                            when (result.code) {
                                0 ->
                                    activationRequestSuccess.postValue(Event(true))
                                in PinModalFragment.PIN_MATCH_ERRORS -> {
                                    // Here the whole response is passed to validateUserSession,
                                    // unlike the code-only call in activateCardZaldedex.
                                    validateUserSession(result)
                                    setError(result.code)
                                }
                                else -> {
                                    // Other codes show the server's own message and subject with
                                    // the default behavior 1.
                                    setError(message = result.message, title = result.subject)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Each step must succeed in turn: a bearer token, a session user and a successful MDN check.
     * If any step fails, the stored refund flag keeps its old value.
     */
    fun getPayBack(type: String, latitude: String, longitude: String) {
        mClaroIdRepository.hasToken { bearerToken ->
            if (bearerToken != null) {
                checkUserSession { user ->
                    if (user != null) {
                        signInRepository.requestCheckMdn(
                            null,
                            preferences.getMdn(),
                            callback = { isSuccess: Boolean, checkMdnResponseDto: ConsumerDataResponseDto?, error: Throwable? ->
                                if (isSuccess) {
                                    // The card number comes from the MDN check response, or an
                                    // empty string when the response has none.
                                    payBackRepository.getPayBack(
                                        bearerToken,
                                        user,
                                        latitude,
                                        longitude,
                                        type,
                                        checkMdnResponseDto?.cardNumber ?: "",
                                        preferences.getClaroID(),
                                        object : Callback<PayBackResponseDto> {
                                            override fun onResult(result: PayBackResponseDto) {
                                                // The flag is true only when the response is both
                                                // successful and a refund; any other result, or an
                                                // error, stores false.
                                                if (result.successful && result.refund) {
                                                    preferences.setIsRefund(true)
                                                } else {
                                                    preferences.setIsRefund(false)
                                                }
                                                Log.i("GetPayBack", "Exitoso")
                                            }

                                            override fun onError(throwable: Throwable) {
                                                Log.i("GetPayBack", "Error")
                                                preferences.setIsRefund(false)
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds an AlertBehavior and posts it with postValue, so it can be called from a background
     * callback; a null message or title becomes an empty string, and PIN-error callers pass the
     * response code as behavior.
     */
    private fun setError(
        behavior: Int = 1,
        message: String? = "",
        title: String? = "",
        okButton: String? = null,
        secondaryButton: String? = null,
        icon: String? = null
    ) {
        val alertBehaviorObj = AlertBehavior(
            behavior,
            message ?: "",
            title ?: "",
            false,
            okButton,
            secondaryButton,
            icon
        )
        alertBehavior.postValue(
            Event(
                alertBehaviorObj
            )
        )
    }

    /**
     * Only the destination id of the incoming event is carried into a new NavEvent; a null event
     * posts nothing.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let { event ->
            val event = NavEvent(event.destId)
            callCenterNavigate.postValue(Event(event))
        }
    }

    fun sendTagMetrics(option: String) {
        // Only the success_added_card option sends anything; other values are ignored.
        if (option == "success_added_card") {
            // The MDN is encrypted with transferEncrypt before it goes into the bundle, while the
            // Claro ID is sent as stored.
            val bundle = bundleOf(
                "claro_id" to preferences.getClaroID(),
                "msisdn" to transferEncrypt(preferences.getMdn()),
                "step" to "Activar",
                "action" to "View confirmation",
                "confirmation_id" to "Tarjeta activada"
            )
            sendAnalitycsEvent("my_card", bundle)
        }
    }

    /**
     * Unlike showError, this sends the event to Singular and Firebase as well as Braze, tagged
     * success.
     */
    fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        analyticsManager.invoke(AnalyticsEvent(name, bundle))
            .sendToSingular()
            .sendToFirebase()
            .sendToBraze(
                JSONObject().put("status", "success")
            )
    }

    fun verifyCalriFenBin(bin: String) {
        // Spaces are removed before counting, so "1234 56" and "123456" give the same six-digit
        // prefix, and longer input is cut to its first six digits.
        val finalBin = if (bin.replace(" ", "").length > 6) {
            bin.replace(" ", "").substring(0, 6)
        } else {
            bin.replace(" ", "")
        }
        // The match state only changes once six digits are present. With fewer, the error is
        // hidden but isCalriFenBin keeps its previous value.
        if (finalBin.length == 6) {
            // If no BIN list can be read, neither the flag nor the error display changes.
            val claroBins = getClaroBinFromPreferences()
            if (claroBins != null) {
                // A stored entry matches when it occurs anywhere inside the six-digit prefix, not
                // only as an exact match.
                isCalriFenBin = claroBins.any { finalBin.contains(it) }
                showMatchError.set(!isCalriFenBin)
            }
        } else if (finalBin.length < 6) {
            showMatchError.set(false)
        }
    }

    private fun getClaroBinFromPreferences(): List<String>? {
        // The preference holds a list written like a JSON array of strings; brackets and quotes
        // are stripped and the rest is split on commas.
        val exceptionCardBins = preferences.getDataPreferences().getString("exceptionCardBins", "")
        return exceptionCardBins?.replace("[\\[\\]\"]".toRegex(), "")?.split(",")
    }

    /**
     * When the algorithm flag is off, every number counts as valid. Either way showMatchError is
     * overwritten, so this result replaces the one set by verifyCalriFenBin.
     */
    fun isValidCard(text: String): Boolean {
        return if (calriFenCardSection.validateCardWithZaldedexAlgorithm) {
            bursaInAlgorithm(text).also { showMatchError.set(!it) }
        } else {
            true.also { showMatchError.set(false) }
        }
    }

    // Check digit validation: the 16th digit must match the last digit of 100 minus the weighted sum of the first 15
    private fun bursaInAlgorithm(textParam: String): Boolean {
        var valido = false
        var tmpPar = 0
        var tmpNon = 0
        // Whitespace is removed first, so a 19-character formatted number yields 16 digits; fewer
        // than 16 returns false, and any non-digit character returns false through the parse loop.
        val cardFormat = textParam.replace("\\s".toRegex(), "")
        if (cardFormat.length < 16) return false
        try {
            for (i in cardFormat.indices) {
                Integer.parseInt(cardFormat[i].toString())
            }
        } catch (e: NumberFormatException) {
            return false
        }
        // Only the first 15 digits are weighted: even indices are doubled, with a two-digit
        // product reduced to the sum of its digits (7 gives 14, then 5), and odd indices are added
        // as they are.
        for (i in 0..14) {
            if (i == 0 || i % 2 == 0) {
                tmpPar = Integer.parseInt(cardFormat[i].toString()) * 2
                if (tmpPar > 9) {
                    val textTmp = tmpPar.toString()
                    tmpPar = Integer.parseInt(textTmp[0].toString()) +
                        Integer.parseInt(textTmp[1].toString())
                }
                tmpNon += tmpPar
            } else {
                tmpNon += Integer.parseInt(cardFormat[i].toString())
            }
        }
        // Example: if the only non-zero digit among the first 15 is a 4 at index 0, the sum is 8
        // and (1000 - 8) % 100 is 92, so the last digit must be 2. The sum is at most 135, so the
        // result lies between 0 and 99.
        tmpNon = (1000 - tmpNon) % 100
        val checkDigits = tmpNon.toString()

        // Sums over 100 wrap around, so the result always keeps a non-negative value whose last
        // digit is the check digit. A sum of exactly 100 gives "0", which the one-digit branch
        // handles.
        if (checkDigits.length == 1) {
            if (Integer.parseInt(checkDigits) == Integer.parseInt(cardFormat[15].toString())) {
                valido = true
            }
        } else if (checkDigits.length == 2) {
            if (Integer.parseInt(checkDigits[1].toString()) == Integer.parseInt(cardFormat[15].toString())) {
                valido = true
            }
        }
        return valido
    }
}
