package com.zensavan.claro.pay.onboarding.ui.viewmodel

import android.content.Context
import android.text.method.KeyListener
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.claroid.data.model.Employee
import com.zensavan.claro.pay.claro_core.claroid.data.model.GroupOperations
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerBiometricsInfoUseCase
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.credit_onboarding.data.model.ErrorInformation
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation
import com.zensavan.claro.pay.onboarding.domain.model.DistrictResponse
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model.NeighborhoodNameRequest
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain.GetNeighborhoodNameByZipCodeUseCase
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain.GetStatesInformationUseCase
import com.zensavan.claro.pay.onboarding.util.BiometricOnBoardingNavigation
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.CategoryCommerce
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.OnboardingFlow
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.features.customer.repository.CustomerRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.signin.ui.config.OnboardingConfig
import com.obderia.sdk.utils.NavEvent
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerRequest
import com.obderia.sdk.core_banking.features.customer.model.SaveCustomerResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shared by the partner onboarding (NIP creation, birth date, partner registration) and the
 * biometric account opening (personal data, address steps, NIP): the screens of one activity read
 * and write the same instance through activityViewModels.
 */
class OnboardingViewmodel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase,
    private val defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase,
    private val getNeighborhoodNameByZipCodeUseCase: GetNeighborhoodNameByZipCodeUseCase,
    private val getStatesInformationUseCase: GetStatesInformationUseCase,
    private val customerRepository: CustomerRepository,
    private val zaldedexSecurity: ZaldedexSecurity,
) : AccountManagerBaseViewModel(context) {

    private val appPreferenceRepository: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)

    @Inject
    lateinit var getCustomerBiometricsInfoUseCase: GetCustomerBiometricsInfoUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    //region ANALYTICS
    fun sendAnalyticsEvent(eventName: String, action: String, step: String, actionAlertId: String? = null) {
        val bundle = defaultAnalyticsBundleUseCase("action" to action, "step" to step, "alert_id" to actionAlertId)
        sendAnalyticsEventUseCase(AnalyticsEvent(eventName, bundle))
    }

    /**
     * The pairs go to Firebase and Singular as given; the response fields and the event details are
     * added only when passed, and the event name, the number as the security module encrypts it (hmac) and the onboarding
     * version (flow) only when asked for.
     */
    fun sendAnalyticsBiometrics(
        event: String,
        vararg values: Pair<String, Any?>,
        responseOK: Boolean? = null,
        processed: Boolean? = null,
        success: Boolean? = null,
        wording: String? = null,
        eventDetails: JSONObject? = null,
        addEventParameter: Boolean = false,
        addHmacParameter: Boolean = false,
        addFlowParameter: Boolean = false,
        metric: String = "",
        avroParams: JSONObject? = null,
    ) {
        val params = values.toList() + listOf(
            "response_ok" to responseOK,
            "processed" to processed,
            "success" to success,
            "wording" to wording,
            "event_details" to eventDetails?.toString(),
            "event" to event.takeIf { addEventParameter },
            "hmac" to zaldedexSecurity.encrypt(mdn).takeIf { addHmacParameter },
            "flow" to getOnBoardingInfo()?.version.takeIf { addFlowParameter },
        ).filter { it.second != null }
        val analyticsEvent = AnalyticsEvent(event, defaultAnalyticsBundleUseCase(*params.toTypedArray()))
        sendAnalyticsEventUseCase(analyticsEvent)
        singularAnalitycsEventUseCase(analyticsEvent)
        // The metric's own record (its name, or the event's when none is given) carries avroParams.
        if (avroParams != null) analyticsManager.sendBrazeCustomEvent(metric.ifEmpty { event }, avroParams)
    }

    fun sendAnalyticsBiometrics(action: String, values: Array<Pair<String, Any?>>) =
        sendAnalyticsBiometrics(action, *values)
    //endregion

    //region LOADERS
    val showLoader_2 = MutableLiveData(false)

    fun showLoaders() {
        showLoader_2.value = true
        showLoader()
    }

    fun hideLoaders() {
        showLoader_2.value = false
        hideLoader()
    }
    //endregion

    //region NAVIGATION
    val eventNavigator = MutableLiveData<Event<BiometricOnBoardingNavigation>>()

    fun increaseStep(actualStep: Int, numberOfSteps: Int) {
        val step = actualStep * 100 / numberOfSteps
        eventNavigator.value = Event(BiometricOnBoardingNavigation.NextStep(step))
    }

    private val errorEventLiveData = MutableLiveData<Event<AppError>?>()
    val errorEvent: LiveData<Event<AppError>?> get() = errorEventLiveData

    private val errorTextToShowLiveData = MutableLiveData<String>()
    val errorTextToShow: LiveData<String> get() = errorTextToShowLiveData

    fun setErrorTextToShow(text: String) {
        errorTextToShowLiveData.value = text
    }

    private val urlOnbording = MutableLiveData<String>()
    fun getUrlOnbordingResponse(): LiveData<String> = urlOnbording

    /**
     * On failure, or with no bank in the response, the configured onboarding URL is posted
     * instead, so observers always receive one.
     */
    fun getOnBordingURL() {
        showLoader()
        AwsAppSyncRepository.getInstance(context).awsAppSync(context.getCurrentBank()?.bankId, callback = object : Callback<AwsAppSyncResponse> {
            override fun onError(throwable: Throwable) {
                urlOnbording.postValue(appConfiguration.onboardingUrl.baseUrl)
                hideLoader()
            }

            override fun onResult(result: AwsAppSyncResponse) {
                urlOnbording.postValue(result.banks.firstOrNull()?.onboardingUrl ?: appConfiguration.onboardingUrl.baseUrl)
                hideLoader()
            }
        })
    }

    fun getOnBoardingInfo(): OnboardingFlow? = OnboardingConfig(context).getCurrentFlow()
    //endregion

    //region PERSONAL DATA (identity SDK result)
    val provider = MutableLiveData<String>()
    val interviewId = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val secondLastName = MutableLiveData<String>()
    val birthDateFromOcr = MutableLiveData<String>()
    val birthStateTxt = MutableLiveData<String>()
    var birthStateCode: String = ""
    val gender = MutableLiveData<String>()
    val curp = MutableLiveData<String>()

    val getMsisdn: String get() = mdn

    /**
     * The birth state code is looked up by name in the states catalog; a name that is not there
     * leaves the code empty.
     */
    fun setBirthState(stateName: String) {
        birthStateTxt.value = stateName
        viewModelScope.launch {
            birthStateCode = getStatesInformationUseCase()
                ?.firstOrNull { it.name.equals(stateName, ignoreCase = true) }?.code ?: ""
        }
    }

    val customPersonalConfirmDataList = MutableLiveData<List<CustomConfirmData>>()

    fun getPersonalConfirmData() {
        val fullName = listOf(name.value, lastName.value, secondLastName.value)
            .filterNot { it.isNullOrBlank() }.joinToString(" ")
        customPersonalConfirmDataList.value = listOf(
            CustomConfirmData(R.drawable.ic_name, "Nombre", fullName),
            CustomConfirmData(R.drawable.ic_born_date, "Fecha de nacimiento", birthDateFromOcr.value.orEmpty()),
            CustomConfirmData(R.drawable.ic_born_country, "Lugar de nacimiento", birthStateTxt.value.orEmpty()),
            CustomConfirmData(R.drawable.ic_gender, "Sexo", gender.value.orEmpty()),
            CustomConfirmData(R.drawable.ic_nationality, "CURP", curp.value.orEmpty()),
        )
    }
    //endregion

    //region ADDRESS STEPS
    val directionInformation = MutableLiveData(DirectionInformation())
    val errorInformation = MutableLiveData(ErrorInformation())
    val dataFromZipCode = MutableLiveData<DistrictResponse>()
    val directionConfirmListLiveData = MutableLiveData<List<CustomConfirmData>>()
    val currentKeyListener = MutableLiveData<KeyListener?>()

    var updateOne = false
    var updateTwo = false
    var isMissingAddressInfo = false
    var isMissingAddressDefault = false

    private fun updateDirection(block: DirectionInformation.() -> DirectionInformation) {
        directionInformation.value = (directionInformation.value ?: DirectionInformation()).block()
    }

    /**
     * A complete zip code (five digits) asks for its neighborhoods; any other length clears the
     * address that the previous zip code filled in.
     */
    var currentZipCode: String = ""
        set(value) {
            field = value
            updateDirection { copy(zipCode = value, neighborhood = "", neighborhoodId = 0) }
            if (value.length == 5) getNeighborhoods(value)
        }

    var neighborhoodName: String = ""
        set(value) {
            field = value
            updateDirection { copy(neighborhood = value) }
        }

    var neighborhoodId: Int = 0
        set(value) {
            field = value
            updateDirection { copy(neighborhoodId = value) }
        }

    var streetName: String = ""
        set(value) {
            field = value
            updateDirection { copy(streetName = value) }
        }

    var extNumber: String = ""
        set(value) {
            field = value
            updateDirection { copy(extNumber = value) }
        }

    var intNumber: String = ""
        set(value) {
            field = value
            updateDirection { copy(intNumber = value) }
        }

    /** Checking "no exterior number" clears the number typed before. */
    var noExtNumberChecked: Boolean = false
        set(value) {
            field = value
            updateDirection { copy(extNumberNotRequired = value, extNumber = if (value) "" else extNumber) }
        }

    val noExtNumber: LiveData<Boolean> = directionInformation.map { it.extNumberNotRequired }

    fun saveKeyListener(keyListener: KeyListener?) {
        if (currentKeyListener.value == null) currentKeyListener.value = keyListener
    }

    private var neighborhoodsJob: Job? = null

    private fun getNeighborhoods(zipCode: String) {
        neighborhoodsJob?.cancel()
        showLoader_2.value = true
        neighborhoodsJob = viewModelScope.launch {
            val response = getNeighborhoodNameByZipCodeUseCase(NeighborhoodNameRequest(zipCode)) ?: DistrictResponse()
            ensureActive()
            showLoader_2.value = false
            dataFromZipCode.value = response
        }
    }

    /**
     * Only a chosen neighborhood applies the response: the country is fixed to MEXICO and the
     * state and city come from the zip code's address list.
     */
    fun setConfirmData(districtResponse: DistrictResponse, neighborhood: String) {
        if (neighborhood.isEmpty()) return
        val addressList = districtResponse.addressList
        updateDirection {
            copy(
                country = "MEXICO",
                currentState = addressList?.state?.name ?: "",
                currentStateId = addressList?.state?.stateId ?: 0,
                district = addressList?.city?.name ?: "",
                districtId = addressList?.city?.cityId ?: 0,
                neighborhood = neighborhood,
            )
        }
        getDirectionOneStepData()
    }

    fun getDirectionOneStepData() {
        val direction = directionInformation.value
        directionConfirmListLiveData.value = listOf(
            CustomConfirmData(R.drawable.ic_neighborhood, "Alcaldía, municipio o delegación", direction?.district ?: ""),
            CustomConfirmData(R.drawable.ic_district, "Entidad federativa", direction?.currentState ?: ""),
            CustomConfirmData(R.drawable.ic_country, "País", direction?.country ?: ""),
        )
    }

    private fun validParameters(item: ErrorInformation, vararg parameters: KProperty1<ErrorInformation, Int>) =
        parameters.all { it.get(item) == 0 }

    val directionStepOneCompleted: LiveData<Boolean> = directionInformation.map { direction ->
        var errors = ErrorInformation()
        if (direction.zipCode.length != 5) errors = errors.copy(zipCode = R.string.error_invalid_zip_code)
        if (direction.country.isEmpty()) errors = errors.copy(country = R.string.fill_this_field_message)
        if (direction.district.isEmpty()) errors = errors.copy(district = R.string.fill_this_field_message)
        if (direction.currentState.isEmpty()) errors = errors.copy(state = R.string.fill_this_field_message)
        if (direction.neighborhood.isEmpty()) errors = errors.copy(neighborhood = R.string.fill_this_field_message)
        errorInformation.value = errors
        validParameters(errors, ErrorInformation::zipCode, ErrorInformation::country, ErrorInformation::district,
            ErrorInformation::state, ErrorInformation::neighborhood)
    }

    val directionStepTwoCompleted: LiveData<Boolean> = directionInformation.map { direction ->
        var errors = ErrorInformation()
        if (direction.streetName.isEmpty()) errors = errors.copy(streetName = R.string.fill_this_field_message)
        if (!direction.extNumberNotRequired && direction.extNumber.isEmpty())
            errors = errors.copy(extNumber = R.string.fill_this_field_message)
        errorInformation.value = errors
        validParameters(errors, ErrorInformation::streetName, ErrorInformation::extNumber)
    }

    /**
     * Fills the address steps from the biometric data saved with the customer index. With none
     * saved, the address is missing altogether; a saved one without street, zip code, neighborhood
     * or state is missing part of it.
     */
    fun fillInMissingAddressInformation(): Deferred<Boolean> = viewModelScope.async {
        val info = getCustomerBiometricsInfoUseCase().biometricInfo
        isMissingAddressDefault = info == null
        if (info != null) {
            directionInformation.value = DirectionInformation(
                country = "MEXICO",
                currentState = info.stateTxt,
                currentStateId = info.stateId,
                zipCode = info.zipCode,
                district = info.cityTxt,
                districtId = info.cityId,
                neighborhood = info.neighborhoodText,
                neighborhoodId = info.neighborhoodId.toIntOrNull() ?: 0,
                streetName = info.street,
                extNumber = info.externalNumber,
                intNumber = info.internalNumber,
            )
            isMissingAddressInfo = listOf(info.street, info.zipCode, info.neighborhoodText, info.stateTxt).any { it.isBlank() }
        }
        !isMissingAddressDefault && !isMissingAddressInfo
    }
    //endregion

    //region CUSTOMER
    private fun postConnectionError(throwable: Throwable) {
        errorEventLiveData.postValue(Event(AppError(2, title = context.getString(R.string.message_error_title),
            message = context.getString(R.string.error_connection_message), throwable = throwable)))
    }

    private fun callbackOf(onSuccess: () -> Unit, onFailure: () -> Unit) = object : Callback<SaveCustomerResponse> {
        override fun onResult(result: SaveCustomerResponse) = onSuccess()
        override fun onError(throwable: Throwable) {
            postConnectionError(throwable)
            onFailure()
        }
    }

    /** Saves the whole customer, personal data and address, in the bank's customer service. */
    fun saveCustomer(
        birthDate: String, birthStateId: String, birthStateTxt: String, cityId: String, cityTxt: String,
        curp: String, email: String?, externalNumber: String, gender: String, idINE: String?,
        internalNumber: String, lastName: String, msisdn: String, name: String, neighborhoodId: String,
        neighborhoodText: String, rfc: String?, secondLastName: String, stateId: String, stateTxt: String,
        street: String, zipCode: String, onSuccess: () -> Unit, onFailed: () -> Unit,
    ) {
        val request = SaveCustomerRequest(birthDate, birthStateId, birthStateTxt, cityId, cityTxt, curp, email ?: "",
            externalNumber, gender, idINE ?: "", internalNumber, lastName, msisdn, name, neighborhoodId, neighborhoodText,
            rfc ?: "", secondLastName, stateId, stateTxt, street, zipCode)
        customerRepository.saveCustomer(request, callbackOf(onSuccess, onFailed))?.let { disposables.add(it) }
    }

    /** The first address step: the street and numbers typed so far go along with it. */
    fun saveCustomer(
        onboardingBirthdate: String, onboardingBirthplace: String, onboardingBirthplaceTxt: String,
        onboardingDistrictCode: String, onboardingDistrictTxt: String, onboardingCurp: String, onboardingGender: String,
        onboardingLastname: String, onboardingMdn: String, onboardingName: String, onboardingNeighborhoodId: String,
        onboardingNeighborhoodTxt: String, onboardingSecondLastname: String, onboardingStateCode: String,
        onboardingStateTxt: String, onboardingZipCode: String, onSuccess: () -> Unit, onFailure: () -> Unit,
    ) {
        val direction = directionInformation.value ?: DirectionInformation()
        saveCustomer(onboardingBirthdate, onboardingBirthplace, onboardingBirthplaceTxt, onboardingDistrictCode,
            onboardingDistrictTxt, onboardingCurp, null, direction.extNumber, onboardingGender, null, direction.intNumber,
            onboardingLastname, onboardingMdn, onboardingName, onboardingNeighborhoodId, onboardingNeighborhoodTxt, null,
            onboardingSecondLastname, onboardingStateCode, onboardingStateTxt, direction.streetName, onboardingZipCode,
            onSuccess, onFailure)
    }

    /** The personal data alone, with the address held so far. */
    fun saveCustomer(
        birthDate: String, gender: String, lastName: String, mdn: String, name: String, secondLastName: String,
        nationalityName: String, nationalityId: String, curp: String,
        successCallback: () -> Unit, errorCallback: () -> Unit,
    ) {
        val direction = directionInformation.value ?: DirectionInformation()
        saveCustomer(birthDate, nationalityId, nationalityName, direction.districtId.toString(), direction.district, curp,
            null, direction.extNumber, gender, null, direction.intNumber, lastName, mdn, name,
            direction.neighborhoodId.toString(), direction.neighborhood, null, secondLastName,
            direction.currentStateId.toString(), direction.currentState, direction.streetName, direction.zipCode,
            successCallback, errorCallback)
    }

    /** Records the biometric onboarding (the identity SDK's result) for the number. */
    fun saveOnboarding(
        mdn: String, provider: String, name: String, lastName: String, secondLastName: String, birthDate: String,
        birthStateTxt: String, gender: String, curp: String, isClientInRealtime: Boolean,
        identificationIdGoFass: String, clientId: String, successCallback: () -> Unit, errorCallback: () -> Unit,
    ) {
        val direction = directionInformation.value ?: DirectionInformation()
        SDKClaroApiDelegate.saveOnbording(
            msisdn = mdn, provider = provider, name = name, lastName = lastName, secondLastName = secondLastName,
            birthDate = birthDate, birthStateTxt = birthStateTxt, gender = gender, curp = curp,
            municipality = direction.district, street = direction.streetName, externalNumber = direction.extNumber,
            internalNumber = direction.intNumber, zipCode = direction.zipCode, neighborhoodId = direction.neighborhoodId,
            neighborhoodText = direction.neighborhood, stateTxt = direction.currentState, stateId = direction.currentStateId,
            cityTxt = direction.district, cityId = direction.districtId, isReliable = isClientInRealtime,
            country = direction.country, interviewId = identificationIdGoFass, apiKey = clientId,
            // The bus answers on its own thread; the screens' callbacks set LiveData and navigate (main thread).
            callback = object : Callback<String> {
                override fun onResult(result: String) { viewModelScope.launch { successCallback() } }
                override fun onError(throwable: Throwable) { viewModelScope.launch { errorCallback() } }
            })
    }

    fun registerTokenFromBiometrics(callback: Callback<PlainResponse>) {
        authRepository.registerToken(mdn, appPreferenceRepository.claroID, callback)
    }

    fun deleteUserInfoLite() {
        appPreferenceRepository.setUserInfoLite("")
        appPreferenceRepository.setUserInfoLiteCurrentTime(0)
    }
    //endregion

    //region NIP CREATION
    val nipLength = 6
    val nip = MutableLiveData("")
    val nipConfirmation = MutableLiveData("")
    val errornip = MutableLiveData(false)
    val errordate = MutableLiveData(false)
    val visibleDateView = MutableLiveData(false)

    private val canValidateNipLiveData = MutableLiveData(false)
    val canValidateNip: LiveData<Boolean> get() = canValidateNipLiveData

    private val errorValidateNipLiveData = MutableLiveData(false)
    val errorValidateNip: LiveData<Boolean> get() = errorValidateNipLiveData

    private val goToConfirmationLiveData = MutableLiveData(false)
    fun goToConfirmationNipView(): LiveData<Boolean> = goToConfirmationLiveData

    private val shouldValidateLiveData = MutableLiveData(false)
    fun shouldValidateNewNip(): LiveData<Boolean> = shouldValidateLiveData

    private var isFromBirthDate = false
    fun setIsFromBirthDate(fromBirthDate: Boolean) {
        isFromBirthDate = fromBirthDate
    }

    /** The disclaimer under the NIP fields shows once the first NIP is complete. */
    val disclaimerVisibility: LiveData<Int> = nip.map { if ((it ?: "").length == nipLength) View.VISIBLE else View.GONE }

    val invalidDateError: String? = ErrorNotificationManager(context).findTypeError("CP0292")?.message
    val incompleteDateError: String? = ErrorNotificationManager(context).findTypeError("CP0481")?.message

    private val birthDateHumanReadable = MutableLiveData("")
    val birthDateHumanReadableFormat: LiveData<String> get() = birthDateHumanReadable

    fun setBirthdayInHumanReadableFormat(birthday: String) {
        birthDateHumanReadable.value = birthday
    }

    fun setBirthDateFromOcrOrSdkClaro(birthday: String) {
        birthDateFromOcr.value = birthday
    }

    /** A complete first NIP moves the focus to the confirmation field. */
    fun setNewNip(value: CharSequence) {
        nip.value = value.toString()
        goToConfirmationLiveData.value = value.length == nipLength
        shouldValidateLiveData.value = (nipConfirmation.value ?: "").length == nipLength && value.length == nipLength
    }

    fun setConfirmationNewNip(value: CharSequence) {
        nipConfirmation.value = value.toString()
        shouldValidateLiveData.value = value.length == nipLength && (nip.value ?: "").length == nipLength
    }

    /** Both NIPs complete: they must be equal. */
    fun validateNewNip() {
        val mismatch = nip.value != nipConfirmation.value
        errornip.value = mismatch
        errorValidateNipLiveData.value = mismatch
    }

    /**
     * Done is possible with two equal complete NIPs and, when the birth date is asked for, a
     * complete and real date.
     */
    fun isPossibleTurnOnDoneButton(isBirthDateVisible: Boolean) {
        val nipOk = (nip.value ?: "").length == nipLength && nip.value == nipConfirmation.value
        val dateOk = !isBirthDateVisible ||
            ((birthDateHumanReadable.value ?: "").length == 10 && errordate.value != true)
        canValidateNipLiveData.value = nipOk && dateOk
    }

    private val wording = MutableLiveData<String?>()
    val wordingResponse: LiveData<String?> get() = wording

    /**
     * The partner flow shows the NIP-created message; the other screens keep their own subtitle
     * (an empty wording).
     */
    fun getWordingCreado(fromPartner: Boolean = true) {
        wording.value = if (fromPartner) context.getString(R.string.dialog_nip_created_message) else ""
    }
    //endregion

    //region CLARO PARTNER
    private val categoriesLiveData = MutableLiveData<List<CategoryCommerce>>()
    val categories: LiveData<List<CategoryCommerce>> get() = categoriesLiveData
    private val employeesLiveData = MutableLiveData<List<String>>()
    val employees: LiveData<List<String>> get() = employeesLiveData

    val claroPartnerData = MutableLiveData<Event<StateUI<AssociateProfileResponse>>>()
    val registrationClaroPartner = MutableLiveData<Event<StateUI<AssociateProfileResponse>>>()
    val deleteRegister = MutableLiveData<Event<StateUI<AssociateProfileResponse>>>()
    val nipLiveData = MutableLiveData<StateUI<PlainResponse>>()
    val recoverNip = MutableLiveData<Event<NavEvent>>()
    @get:JvmName("getMAddressCalriFen")
    internal val mAddressCalriFen = ObservableField<AddressInformation>()

    private fun partnerCallback(target: MutableLiveData<Event<StateUI<AssociateProfileResponse>>>) =
        object : Callback<AssociateProfileResponse> {
            override fun onResult(result: AssociateProfileResponse) {
                target.postValue(Event(StateUI.Success(result)))
            }

            override fun onError(throwable: Throwable) {
                target.postValue(Event(StateUI.Error(StateUI.GENERAL_ERROR, exception = throwable)))
            }
        }

    fun getClaroPartnerData() {
        claroPartnerData.value = Event(StateUI.Loading)
        claroIdRepository.checkClaroPartnerAccount(appPreferenceRepository.claroID, partnerCallback(claroPartnerData))
    }

    /** A null request does nothing. */
    fun attempRegister(request: AssociateProfileBody?) {
        request ?: return
        registrationClaroPartner.value = Event(StateUI.Loading)
        claroIdRepository.createClaroPartner(request, partnerCallback(registrationClaroPartner))
    }

    fun removeAssociateRegister() {
        deleteRegister.value = Event(StateUI.Loading)
        claroIdRepository.deleteClaroPartnerAccount(appPreferenceRepository.claroID, partnerCallback(deleteRegister))
    }

    fun getOperations() {
        claroIdRepository.getOperations(object : Callback<GroupOperations> {
            override fun onResult(result: GroupOperations) {
                categoriesLiveData.postValue(result.flatMap { group ->
                    group.operations.map { CategoryCommerce(it.id.toInt(), it.value, group.value) }
                })
            }

            override fun onError(throwable: Throwable) {
                postConnectionError(throwable)
            }
        })
    }

    fun getEmployee() {
        claroIdRepository.getEmployees(object : Callback<Employee> {
            override fun onResult(result: Employee) {
                employeesLiveData.postValue(listOf("Elige el número de empleados") + result.map { it.value })
            }

            override fun onError(throwable: Throwable) {
                postConnectionError(throwable)
            }
        })
    }

    /** The partner's address starts from the one saved with the Claro ID profile. */
    fun getAddressCalriFen() {
        claroIdRepository.getCompleteUserInfo({ info ->
            info?.let {
                mAddressCalriFen.set(
                    AddressInformation(
                        street = it.street, externalNumber = it.externalNumber, internalNumber = it.internalNumber,
                        neighborhoodId = it.neighborhoodId?.toString() ?: "", neighborhood = it.neighborhood,
                        city = it.city, postalCode = it.zipCode, state = it.state, country = it.country,
                    )
                )
            }
        }, { it.printStackTrace() })
    }

    fun validateNip(pin: String) {
        nipLiveData.value = StateUI.Loading
        // the signed user read from the session first, as MainViewModel.validatePinAMP does (nothing had read it here)
        checkUserSession { signed ->
        val currentUser = signed ?: return@checkUserSession nipLiveData.postValue(StateUI.Error(StateUI.PIN_ERROR))
        disposables.add(validatePin(pin, currentUser, object : Callback<PlainResponse> {
            override fun onResult(result: PlainResponse) {
                nipLiveData.postValue(if (result.code == 0) StateUI.Success(result) else StateUI.Error(StateUI.PIN_ERROR))
            }

            override fun onError(throwable: Throwable) {
                nipLiveData.postValue(StateUI.Error(StateUI.PIN_ERROR, exception = throwable))
            }
        })!!)
        }
    }

    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let { recoverNip.postValue(Event(it)) }
    }
    //endregion
}
