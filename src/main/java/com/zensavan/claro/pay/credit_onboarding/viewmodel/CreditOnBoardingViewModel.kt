/*
 * Holds the state of a multi-screen credit onboarding flow and turns user input into navigation,
 * analytics and a final submission request. Personal, address, occupation and CURP data live in
 * MutableLiveData holders. Setters replace them with data-class copies, and each step's completion
 * LiveData maps over a holder, rebuilds the shared errorInformation and reports whether that
 * step's required fields are filled and valid. Screen changes go out as Event-wrapped
 * CreditOnBoardingNavigation values on eventNavigator, and the click handlers send an analytics
 * event before navigating or submitting. State names, entity codes and country ids are resolved
 * against statesList and countriesList, so getStates and getCountries must have filled them before
 * those lookups return anything but empty or zero defaults. confirmJobOccupationClickListener
 * assembles everything into an OnBoardingDataRequest and posts it.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrifen.common.DateMasked
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.credit_onboarding.data.model.Country
import com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation
import com.zensavan.claro.pay.credit_onboarding.data.model.DistrictResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.ErrorInformation
import com.zensavan.claro.pay.credit_onboarding.data.model.JobOccupationInformation
import com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation
import com.zensavan.claro.pay.credit_onboarding.data.model.State
import com.zensavan.claro.pay.credit_onboarding.domain.AddressRequest
import com.zensavan.claro.pay.credit_onboarding.domain.DistrictRequest
import com.zensavan.claro.pay.credit_onboarding.domain.GetCountriesUseCase
import com.zensavan.claro.pay.credit_onboarding.domain.GetInformationByZipCodeUseCase
import com.zensavan.claro.pay.credit_onboarding.domain.GetOccupationsUseCase
import com.zensavan.claro.pay.credit_onboarding.domain.GetPersonalInformationByCURPUseCase
import com.zensavan.claro.pay.credit_onboarding.domain.GetStatesUseCase
import com.zensavan.claro.pay.credit_onboarding.domain.OnBoardingDataRequest
import com.zensavan.claro.pay.credit_onboarding.domain.PersonRequest
import com.zensavan.claro.pay.credit_onboarding.domain.PersonalInformationByCURPRequest
import com.zensavan.claro.pay.credit_onboarding.domain.SaveOnBoardingDataUseCase
import com.zensavan.claro.pay.credit_onboarding.domain.SendCreditOnboardingEventUseCase
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.utilsclaro.isValidEmail
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.utilsclaro.adapters.JobOccupation
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NavEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance is shared by the onboarding screens, since every step reads and writes the same
 * holders. The application context is read only while the two error-message fields are
 * initialised, and appConfiguration supplies the base URL and API key for the catalog use cases
 * built below.
 */
class CreditOnBoardingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sendCreditOnboardingEvent: SendCreditOnboardingEventUseCase,
    private val getAppMessagingUseCase: GetAppMessagingUseCase,
    private val getInformationByZipCodeUseCase: GetInformationByZipCodeUseCase,
    private val getPersonalInformationByCURPUseCase: GetPersonalInformationByCURPUseCase,
    private val appConfiguration: AppConfiguration
) : ViewModel() {

    /**
     * Private mutable backing for navEvent, so screens can observe it but cannot write to it.
     */
    private val _navEvent = MutableLiveData<Event<NavEvent>>(null)
    /**
     * Main channel from this class to the screens: plain navigation actions, step progress, alert
     * dialogs and field behaviour changes are all sent here as Event-wrapped values.
     */
    val eventNavigator = MutableLiveData<Event<CreditOnBoardingNavigation>?>(null)
    val navEvent: LiveData<Event<NavEvent>> get() = _navEvent
    /**
     * Address entered across both direction steps and filled from zip-code lookups;
     * directionStepOneCompleted and directionStepTwoCompleted both map over it.
     */
    val directionInformation: MutableLiveData<DirectionInformation> =
        MutableLiveData(DirectionInformation())
    val jobOccupationInformation: MutableLiveData<JobOccupationInformation> =
        MutableLiveData(JobOccupationInformation())
    /**
     * Personal data for both personal steps; it is replaced wholesale by the CURP lookup and
     * patched field by field by the setters and by setPersonalInformationByConfirm.
     */
    val personalInformation: MutableLiveData<PersonalInformation> =
        MutableLiveData(PersonalInformation())
    /**
     * Starts with no value, so curpStepOneCompleted emits nothing until setCurp is called for the
     * first time.
     */
    val curpInformation = MutableLiveData<String>()
    val disableEmailTextField = MutableLiveData<Boolean>()
    val mainDestination = MutableLiveData<Map<String, Any>>()
    /**
     * Shared by every step validator except the CURP one; each run overwrites the whole object, so
     * it reflects only the most recently validated step.
     */
    val errorInformation = MutableLiveData(ErrorInformation())
    /**
     * Toggled by showLoader and hideLoader around the network calls launched here.
     */
    val showLoader: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Spanish month names in calendar order, starting with January at index 0.
     */
    val listOfMonths = listOf<String>(
        "enero",
        "febrero",
        "marzo",
        "abril",
        "mayo",
        "junio",
        "julio",
        "agosto",
        "septiembre",
        "octubre",
        "noviembre",
        "diciembre"
    )
    /**
     * Resolved once at construction through ErrorNotificationManager; the value is null if no
     * message is found for the code.
     */
    val invalidDateError =
        context.let { ErrorNotificationManager(it).findTypeError("CP0292")?.message }
    val incompleteDateError =
        context.let { ErrorNotificationManager(it).findTypeError("CP0481")?.message }

    /**
     * Read by confirmPersonalClickListener to choose the next screen; it is false until
     * setIsConfirmInformation sets it to true.
     */
    var isConfirmInformation = MutableLiveData<Boolean>(false)

    init {
        // Clears the destination map, so observers start from null rather than from an earlier
        // destination.
        mainDestination.value = null
    }

    /**
     * Packs the analytics fields into Params with the optional ones defaulting to null, then hands
     * them to the injected use case that shares this method's name; the onShow and click handlers
     * all report through here.
     */
    fun sendCreditOnboardingEvent(
        step: String,
        action: String,
        messageId: String? = null,
        registerMethod: String? = null,
        alertId: String? = null
    ) {
        val params = SendCreditOnboardingEventUseCase.Params(
            step = step,
            action = action,
            messageId = messageId,
            registerMethod = registerMethod,
            alertId = alertId
        )

        // Resolves to the injected use case and not to this method, because this method takes no
        // Params argument.
        sendCreditOnboardingEvent(params)
    }

    //region CURP TRACK ANALYTICS
    fun onShowCurpStepOne() {
        // The two first-step views differ only in registerMethod, which tells the CURP entry path
        // apart from the manual one.
        sendCreditOnboardingEvent("Datos personales", "View", registerMethod = "CURP")
    }
    //endregion

    //region PERSONAL_DATA TRACK ANALYTICS
    fun onShowPersonalStepOne() {
        sendCreditOnboardingEvent("Datos personales", "View", registerMethod = "Manual")
    }

    fun onShowPersonalStepTwo() {
        sendCreditOnboardingEvent("Datos personales Parte 2", "View")
    }
    //endregion

    //region JOB_OCCUPATION_STEP_ONE TRACK ANALYTICS
    fun onShowJobOccupationStepOne() {
        sendCreditOnboardingEvent("Cuéntanos más de ti", "View")
    }
    //endregion

    //region INVITATION_CREDIT TRACK ANALYTICS
    fun onShowInvitationCreditCancel() {
        sendCreditOnboardingEvent("Solicitud rechazada", "View")
    }

    fun onShowInvitationCreditSuccess() {
        sendCreditOnboardingEvent("Crédito aprobado", "View")

    }
    //endregion

    //region DIRECTION_STEP_ONE TRACK ANALYTICS
    fun onShowDirectionStepOne() {
        sendCreditOnboardingEvent("Dirección", "View")
    }

    fun onShowDirectionStepTwo() {
        sendCreditOnboardingEvent("Dirección Parte 2", "View")
    }

    fun onShowConfirmDirectionStep() {
        sendCreditOnboardingEvent("Confirma dirección", "View")
    }
    //endregion

    //region CONFIRM_DATA TRACK ANALYTICS
    fun onShowConfirmPersonalStep() {
        sendCreditOnboardingEvent("Confirma datos personales", "View")
    }
    //endregion

    fun getDestination(origin: String): Job {
        // Runs loadDestination inside viewModelScope on the main dispatcher; the returned Job lets
        // the caller wait for it or cancel it.
        return viewModelScope.launch(Dispatchers.Main) {
            loadDestination(origin)
        }
    }

    /**
     * Converts a step position into a whole percentage for the progress event. Multiplying before
     * dividing keeps precision: step 1 of 3 gives 100 / 3 = 33, where 1 / 3 * 100 would be 0. Step
     * 2 of 3 gives 66, truncated rather than rounded. numberOfSteps must be non-zero, because
     * integer division by zero throws.
     */
    fun increaseStep(actualStep: Int, numberOfSteps: Int) {
        val step = actualStep * 100 / numberOfSteps
        eventNavigator.value = Event(CreditOnBoardingNavigation.NextStep(step))
    }

    //region CLAROID
    var claroId = MutableLiveData<String>()
    var claroIdPhoneNumber = MutableLiveData<String>()

    fun setClaroId(claroIdString: String) {
        claroId.value = claroIdString
    }

    fun setClaroIdPhoneNumber(phoneNumber: String) {
        claroIdPhoneNumber.value = phoneNumber
    }
    //endregion

    //region PERSONAL_STEP_ONE
    //region MSISDN
    fun setMsisdn(msisdn: String) {
        // Like the other setters, it writes a copy with one field changed, which re-runs any
        // validator that is mapped over and observing this holder.
        personalInformation.value = personalInformation.value?.copy(msisdn = msisdn)
    }
    //endregion

    //region INVALID_CURP
    /**
     * It opens an invalid CURP dialog
     */
    private fun openInvalidCURPDialog() {
        // Prefers the message configured for this key from getAppMessagingUseCase and falls back
        // to a hard-coded AppError with Spanish title, message and button text when none is
        // returned. The alert is reported to analytics before the dialog event is sent.
        var appError = getAppMessagingUseCase("CreditosOnboarding", "CP0003")
        if (appError == null) {
            appError = AppError(2).also {
                it.title = "Revisa tu CURP"
                it.message = "La CURP que escribiste\n no es correcta, verifícala e\n ingrésala nuevamente"
                it.btnCancelTitle = "Cambiar"
            }
        }
        sendCreditOnboardingEvent("Datos personales", "View alert", alertId = "Revisa curp")
        eventNavigator.value = Event(CreditOnBoardingNavigation.AlertDialog(appError))
    }
    //endregion

    //region PUBLIC FUNCTIONS
    private fun onNavigate(actionId: Int) {
        // Wraps a navigation-graph action id in an Action event; the screen owning the
        // NavController has to observe eventNavigator to carry it out.
        eventNavigator.value = Event(CreditOnBoardingNavigation.Action(actionId))
    }

    /**
     * True when every listed ErrorInformation field is 0, 0 being the value for no error, since a
     * failed check stores a non-zero string resource id. Example: name holds
     * fill_this_field_message and firstSurname is 0, so checking name and firstSurname returns
     * false. With no properties listed, all() returns true.
     */
    private fun validParameters(
        itemToValidate: ErrorInformation,
        vararg parameters: KProperty1<ErrorInformation, Int>
    ): Boolean {
        return parameters.all { it.get(itemToValidate) == 0 }
    }
    //endregion

    //region PERSONAL_STEP_ONE ViewModel
    val personalStepOneCompleted: LiveData<Boolean> =
        personalInformation.map { isPersonalStepOneCompleted(it ?: PersonalInformation()) }

    fun setName(name: String) {
        personalInformation.value = personalInformation.value?.copy(name = name)
    }

    fun setFirstSurname(firstSurname: String) {
        personalInformation.value = personalInformation.value?.copy(firstSurname = firstSurname)
    }

    fun setSecondSurname(secondSurname: String) {
        personalInformation.value = personalInformation.value?.copy(secondSurname = secondSurname)
    }

    /**
     * Only the first name and first surname are required; secondSurname is never checked.
     * Publishing errorList lets the screen show the per-field messages as well as the Boolean
     * result.
     */
    private fun isPersonalStepOneCompleted(personalInformation: PersonalInformation): Boolean {
        var errorList = ErrorInformation()

        val name = personalInformation.name
        val firstSurname = personalInformation.firstSurname

        if (name.isEmpty()) {
            errorList =
                errorList.copy(name = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        }

        if (firstSurname.isEmpty()) {
            errorList =
                errorList.copy(firstSurname = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        }

        // Published before returning so error messages and the button state update together.
        // Because LiveData.map transformations run only while observed, this side effect happens
        // only while a screen observes personalStepOneCompleted.
        errorInformation.value = errorList

        return validParameters(
            errorList,
            ErrorInformation::name,
            ErrorInformation::firstSurname
        )
    }

    //endregion

    //region PERSONAL_STEP_ONE_COMPLETED Fragment
    fun personalStepOneCompletedClickListener() {
        sendCreditOnboardingEvent("Datos personales", "Click Continuar")
        // Sends the Continue click to analytics before the navigation event so the report always
        // comes first.
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingPersonalStepOneFragment_to_onBoardingPersonalStepTwoFragment)
    }
    //endregion

    //region RETRIEVE_CATALOGS PERSONAL_STEP_TWO
    /** LiveData events to broadcast target data load **/
    val statesList: MutableLiveData<List<State>> = MutableLiveData()
    /**
     * Country catalog used by getCountryIdByName and getCountryCodeByName when building the
     * submission request.
     */
    val countriesList: MutableLiveData<List<Country>> = MutableLiveData()

    /**
     * Built directly from appConfiguration rather than injected; property initialisers run in
     * declaration order after the constructor parameters are set, so the configuration is already
     * available here.
     */
    internal val getStatesUseCase: GetStatesUseCase = GetStatesUseCase(appConfiguration.claroIdCreditosUrl.baseUrl, appConfiguration.claroIdCreditosUrl.apiKey)

    /**
     * Resets statesList to null first, so until the catalog is loaded again every state lookup
     * falls back to "" or 0. The same LiveData instance is returned at once, before the launched
     * load completes.
     */
    fun getStates(): MutableLiveData<List<State>> {
        statesList.value = null

        viewModelScope.launch {
            // loadStates runs on the main dispatcher, where LiveData setValue is allowed.
            withContext(Dispatchers.Main) {
                loadStates()
            }
        }

        return statesList
    }

    internal val getCountriesUseCase: GetCountriesUseCase = GetCountriesUseCase(appConfiguration.claroIdCreditosUrl.baseUrl, appConfiguration.claroIdCreditosUrl.apiKey)

    /**
     * Same pattern as getStates, but it returns the Job instead of the LiveData and does not clear
     * countriesList first.
     */
    fun getCountries(): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.Main) {
                loadCountries()
            }
        }
    }
    //endregion

    //region PERSONAL_STEP_TWO ViewModel
    fun setValidState(state: String) {
        // Stores the numeric id rather than the text. getStateIdByDescription returns 0 when the
        // catalog is missing or has no matching name; getStateById then gives "", and step two
        // reports a state error.
        personalInformation.value = personalInformation.value?.copy(
            registrationEntityCode = getStateIdByDescription(
                state
            )
        )
    }

    fun setValidBornCountry(bornCountry: String) {
        personalInformation.value = personalInformation.value?.copy(bornCountry = bornCountry)
    }

    fun setValidNationality(nationality: String) {
        // Writes the _nationality field; the validator reads nationality, a separate
        // PersonalInformation property.
        personalInformation.value = personalInformation.value?.copy(_nationality = nationality)
    }

    /**
     * Function to change the format of a date (String)
     *
     * @param stringDate date string to be formatted
     * @param fromFormat date string format.
     * ej.1 "yyyy-MM-dd"
     * ej.2 "dd/MM/yyyy"
     * @param toFormat expected date string format
     * ej.1"dd MMMM yyyy" example: "21 enero 1978"
     */
    private fun changeDateFormat(stringDate: String, fromFormat: String, toFormat: String): String {
        // The formatter uses the Spanish (Mexico) locale, and applyPattern reuses it for output,
        // so month names come out in Spanish. Example: "21/01/1978" parsed as "dd/MM/yyyy" and
        // written as "d MMMM yyyy" gives "21 enero 1978". SimpleDateFormat is lenient by default,
        // so an out-of-range day rolls over instead of failing. Any exception returns the input
        // string unchanged, which lets callers pass unparsed text straight through to display.
        try {
            val dateFormat = SimpleDateFormat(fromFormat, Locale("es", "MX"))
            val date = dateFormat.parse(stringDate)
            dateFormat.applyPattern(toFormat)

            return dateFormat.format(date)
        } catch (ex: Exception) {
            return stringDate
        }
    }

    fun setValidDate(bornDate: String) {
        personalInformation.value = personalInformation.value?.copy(bornDate = bornDate)
    }

    fun setValidGender(gender: String) {
        personalInformation.value = personalInformation.value?.copy(_gender = gender)
    }

    /**
     * Sets the nationality and the born country according to the selected state.
     */
    fun setNationalityAndBornCountryOnChange(state: String) {
        // Exact, case-sensitive comparison with the foreign-born option. Choosing it clears
        // nationality and country so the user must supply them; any other state fills the national
        // defaults.
        if (state == "NACIDO EN EL EXTRANJERO") {
            setValidNationality("")
            setValidBornCountry("")
        } else {
            setValidNationality("MEXICANA")
            setValidBornCountry("MEXICO")
        }
    }

    val personalStepTwoCompleted: LiveData<Boolean> =
        personalInformation.map { isPersonalStepTwoCompleted(it ?: PersonalInformation()) }

    //retrieve input data to validate
    private fun isPersonalStepTwoCompleted(personalInformation: PersonalInformation): Boolean {
        var errorList = ErrorInformation()

        // A null bornDate is treated as empty, so it gets the fill-this-field error.
        val bornDate = personalInformation.bornDate ?: ""
        val registrationEntityCode = personalInformation.registrationEntityCode
        // The entity code is turned back into a name through statesList, so the state error also
        // appears while the catalog is not loaded.
        val state = getStateById(registrationEntityCode)
        val nationality = personalInformation.nationality
        val bornCountry = personalInformation.bornCountry
        val gender = personalInformation.gender

        if (bornDate.isEmpty()) {
            errorList =
                errorList.copy(bornDate = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)

        } else {
            // The substrings expect the day in characters 0-1, the month in 3-4 and the year in
            // 6-9, as in "21/01/1978", which splits into "21", "01" and "1978". A non-empty date
            // shorter than ten characters skips this check and raises no bornDate error.
            if (bornDate.length >= 10) {
                val day = bornDate.substring(0, 2)
                val month = bornDate.substring(3, 5)
                val year = bornDate.substring(6, 10)
                // DateMasked.existingDateValidator decides whether the three parts form a valid
                // date; false marks bornDate with the fill-this-field message rather than a
                // dedicated date message.
                if (!DateMasked.existingDateValidator(
                        day,
                        month,
                        year
                    )
                ) {
                    errorList =
                        errorList.copy(bornDate = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
                }

            }
        }

        if (state.isEmpty()) {
            errorList = errorList.copy(state = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        }

        if (bornCountry.isEmpty()) {
            errorList =
                errorList.copy(bornCountry = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        }
        // Two cases share this error: an empty nationality, and the foreign-born value stored as
        // nationality while bornCountry is anything other than "MEXICO". Both use
        // error_only_for_mexicans instead of the generic message.
        if (nationality.isEmpty() || (nationality == "NACIDO EN EL EXTRANJERO" && bornCountry != "MEXICO")) {
            errorList =
                errorList.copy(nationality = com.zensavan.claro.pay.credit_onboarding.R.string.error_only_for_mexicans)
        }
        if (gender.isEmpty()) {
            errorList =
                errorList.copy(gender = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        }

        errorInformation.value = errorList

        val result = validParameters(
            errorList,
            ErrorInformation::bornDate,
            ErrorInformation::state,
            ErrorInformation::bornCountry,
            ErrorInformation::nationality,
            ErrorInformation::gender
        )
        // Writes each step-two result to Logcat under the StepTwoCompleted tag.
        Log.d("StepTwoCompleted", result.toString())
        return result
    }
    //endregion

    //region PERSONAL_STEP_TWO_COMPLETED Fragment
    fun personalStepTwoCompletedClickListener() {
        sendCreditOnboardingEvent("Datos personales Parte 2", "Click Continuar")
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingPersonalStepTwoFragment_to_onBoardingConfirmPersonalFragment)
    }
    //endregion

    //region CONFIRM_PERSONAL_DATA_STEP_RECYCLER_VIEW_ADAPTER
    /** LiveData for confirm data list **/
    val customPersonalConfirmDataList = MutableLiveData<List<CustomConfirmData>>()

    /** Retrieving Personal information **/
    fun getPersonalConfirmData() {

        // Builds the six confirmation rows in a fixed order: name, birth date, birth country,
        // entity, nationality and gender. Every field is read from personalInformation at call
        // time, so the method must be called again after edits for the list to change.
        val customPersonalInformation = personalInformation.value

        //Date formats
        var format = "dd/MM/yyyy"
        // A date without '/' is assumed to be "yyyy-MM-dd", the other layout that reaches this
        // holder. A null bornDate becomes the text "null" through toString, fails to parse and is
        // shown as it stands.
        val dateString = customPersonalInformation?.bornDate.toString()
        if (!dateString.contains('/')) {
            format = "yyyy-MM-dd"
        }

        //Name
        val nameDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_name
        val nameTitle = "Nombre"

        // The three parts are joined with single spaces, so an empty or null second surname leaves
        // a trailing space.
        val nameString =
            "${customPersonalInformation?.name} ${customPersonalInformation?.firstSurname} ${customPersonalInformation?.secondSurname ?: ""}"

        //Born date
        val bornDateDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_born_date
        val bornDateTitle = "Fecha de nacimiento"
        val bornDateString =
            changeDateFormat(customPersonalInformation?.bornDate.toString(), format, "d MMMM yyyy")

        //Born country
        val bornCountryDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_born_country
        val bornCountryTitle = "País de nacimiento"
        val bornCountryString = customPersonalInformation?.bornCountry ?: ""

        //District
        val districtDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_district
        val districtTitle = "Entidad federativa"
        // Despite the district names, this row shows the birth entity resolved from
        // registrationEntityCode, and it is empty when statesList is not loaded.
        val districtString =
            getStateById(customPersonalInformation?.registrationEntityCode ?: 0)

        //Nationality
        val nationalityDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_nationality
        val nationalityTitle = "Nacionalidad"
        val nationalityString = customPersonalInformation?.nationality ?: ""

        //Gender
        val genderDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_gender
        val genderTitle = "Género"
        val genderString = customPersonalInformation?.gender ?: ""

        customPersonalConfirmDataList.value = listOf(
            CustomConfirmData(nameDrawable, nameTitle, nameString),
            CustomConfirmData(bornDateDrawable, bornDateTitle, bornDateString),
            CustomConfirmData(bornCountryDrawable, bornCountryTitle, bornCountryString),
            CustomConfirmData(districtDrawable, districtTitle, districtString),
            CustomConfirmData(nationalityDrawable, nationalityTitle, nationalityString),
            CustomConfirmData(genderDrawable, genderTitle, genderString)
        )
    }
    //endregion

    //region DIRECTION_STEP_ONE
    /** LiveData for confirm data list **/
    val directionConfirmListLiveData = MutableLiveData<List<CustomConfirmData>>()

    //region CONFIRM_DATA_DIRECTION_STEP_ONE Recycler view adapter
    fun getDirectionOneStepData() {
        // Builds the three rows shown after a zip-code lookup: municipality from district, entity
        // from currentState and country. Missing values are shown as empty strings.
        val customDirectionInformation = directionInformation.value

        //Neighborhood
        val neighborhoodDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_neighborhood
        val neighborhoodTitle = "Alcaldía, municipio o delegación"
        val neighborhoodString = customDirectionInformation?.district ?: ""

        //District
        val districtDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_district
        val districtTitle = "Entidad federativa"
        val districtString = customDirectionInformation?.currentState ?: ""

        //Country
        val countryDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_country
        val countryTitle = "País"
        val countryString = customDirectionInformation?.country ?: ""

        directionConfirmListLiveData.value = listOf(
            CustomConfirmData(neighborhoodDrawable, neighborhoodTitle, neighborhoodString),
            CustomConfirmData(districtDrawable, districtTitle, districtString),
            CustomConfirmData(countryDrawable, countryTitle, countryString)
        )
    }
    //endregion

    //region DIRECTION_STEP_ONE ViewModel
    val districtResponseLiveData = MutableLiveData<DistrictResponse>()
    /**
     * An empty neighborhood leaves everything unchanged. Otherwise the country is fixed to
     * "MEXICO", the state and city names from the lookup's addressList fill currentState and
     * district, and the confirmation rows are rebuilt. Each setter publishes separately, so
     * directionStepOneCompleted is re-evaluated three times.
     */
    fun setConfirmData(districtResponse: DistrictResponse, neighborhood: String) {

        if (neighborhood != "") {
            setCountry()

            val state = districtResponse.addressList?.state?.name ?: ""
            setCurrentState(state)
            val city = districtResponse.addressList?.city?.name ?: ""
            setDistrict(city)

            getDirectionOneStepData()
        }
    }

    fun setNeighborhood(neighborhood: String) {
        directionInformation.value =
            directionInformation.value?.copy(neighborhood = neighborhood)
    }

    /**
     * The lookup starts only at exactly five characters; any other length clears the looked-up
     * fields. Example: "0123" resets, "01234" triggers a request. The zip code itself is stored
     * first in either case.
     */
    fun setZipCode(zipCode: String) {
        directionInformation.value = directionInformation.value?.copy(zipCode = zipCode)

        if (zipCode.length == 5) {
            getInformationByZipCode(zipCode)
        } else {
            resetZipCodeInformation()
        }
    }

    /**
     * Clears currentState and neighborhood but keeps district and country. Publishing an empty
     * DistrictResponse tells observers to drop the previous lookup's options.
     */
    private fun resetZipCodeInformation() {
        directionInformation.value =
            directionInformation.value?.copy(currentState = "", neighborhood = "")
        districtResponseLiveData.value = DistrictResponse()
    }

    private fun getInformationByZipCode(zipCode: String): Job {
        // Shows the loader, waits for the use case, and publishes the response only when it
        // carries an addressList, so a reply without addresses keeps the previous options. The
        // loader is hidden after a result arrives, whether or not it was published.
        return viewModelScope.launch(context = Dispatchers.Main) {
            showLoader()
            getInformationByZipCodeUseCase.invoke(DistrictRequest(zipCode))
                .also {
                    if (it.addressList != null) {
                        districtResponseLiveData.value = it
                    }
                    hideLoader()
                }
        }
    }

    /**
     * The address country is always "MEXICO" when it is set through a zip-code lookup.
     */
    private fun setCountry() {
        directionInformation.value =
            directionInformation.value?.copy(country = "MEXICO")
    }

    private fun setCurrentState(state: String) {
        directionInformation.value = directionInformation.value?.copy(currentState = state)
    }

    private fun setDistrict(district: String) {
        directionInformation.value = directionInformation.value?.copy(district = district)
    }

    val directionStepOneCompleted: LiveData<Boolean> =
        directionInformation.map { isDirectionStepOneCompleted(it ?: DirectionInformation()) }

    /**
     * Needs a five-character zip code and non-empty country, district, state and neighborhood,
     * which are normally filled by setConfirmData and setNeighborhood after a lookup. The
     * currentState error is stored in ErrorInformation's state field.
     */
    private fun isDirectionStepOneCompleted(directionInformation: DirectionInformation): Boolean {
        var errorList = ErrorInformation()

        val zipCode = directionInformation.zipCode
        val country = directionInformation.country
        val district = directionInformation.district
        val currentState = directionInformation.currentState
        val neighborhood = directionInformation.neighborhood

        // The length test alone rejects the empty string too, and both cases get
        // error_invalid_zip_code.
        if (zipCode.isEmpty() || zipCode.length != 5) {
            errorList = errorList.copy(zipCode = com.zensavan.claro.pay.credit_onboarding.R.string.error_invalid_zip_code)
        }
        if (country.isEmpty()) errorList =
            errorList.copy(country = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        if (district.isEmpty()) errorList =
            errorList.copy(district = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        if (currentState.isEmpty()) errorList =
            errorList.copy(state = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        if (neighborhood.isEmpty()) errorList =
            errorList.copy(neighborhood = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)

        errorInformation.value = errorList

        return validParameters(
            errorList,
            ErrorInformation::zipCode,
            ErrorInformation::country,
            ErrorInformation::district,
            ErrorInformation::state,
            ErrorInformation::neighborhood
        )
    }
    //endregion

    //region DIRECTION_STEP_ONE Fragment
    fun directionStepOneClickListener() {
        sendCreditOnboardingEvent("Dirección", "Click Continuar")
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingDirectionStepOneFragment_to_onBoardingDirectionStepTwoFragment)
    }
    //endregion
    //endregion

    //region DIRECTION_STEP_TWO ViewModel
    fun setStreetName(streetName: String) {
        directionInformation.value = directionInformation.value?.copy(streetName = streetName)
    }

    fun setExtNumber(extNumber: String) {
        directionInformation.value = directionInformation.value?.copy(extNumber = extNumber)
    }

    fun setIntNumber(intNumber: String) {
        directionInformation.value = directionInformation.value?.copy(intNumber = intNumber)
    }

    /**
     * Stores the flag, clears any typed exterior number when it is no longer required, and passes
     * the same flag on as a Behaviour event so the screen can change the field's state.
     */
    fun setExtNumberNotRequired(isNotRequired: Boolean) {
        directionInformation.value =
            directionInformation.value?.copy(extNumberNotRequired = isNotRequired)

        if (isNotRequired) setExtNumber("")
        onEnableChanged(isNotRequired)
    }

    private fun onEnableChanged(isEnabled: Boolean) {
        eventNavigator.value =
            Event(CreditOnBoardingNavigation.Behaviour(isEnabled))
    }

    val directionStepTwoCompleted: LiveData<Boolean> =
        directionInformation.map { isDirectionStepTwoCompleted(it ?: DirectionInformation()) }

    /**
     * The street name is always required. The exterior number is required unless
     * extNumberNotRequired is set, and the interior number is never checked.
     */
    private fun isDirectionStepTwoCompleted(directionInformation: DirectionInformation): Boolean {
        var errorList = ErrorInformation()

        val streetName = directionInformation.streetName
        val extNumber = directionInformation.extNumber
        val extNumberNotRequired = directionInformation.extNumberNotRequired

        if (streetName.isEmpty()) errorList =
            errorList.copy(streetName = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)
        if (!extNumberNotRequired && extNumber.isEmpty()) errorList =
            errorList.copy(extNumber = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)

        errorInformation.value = errorList

        return validParameters(
            errorList,
            ErrorInformation::streetName,
            ErrorInformation::extNumber
        )
    }
    //endregion

    //region DIRECTION_STEP_TWO Fragment
    fun directionStepTwoCompletedClickListener() {
        sendCreditOnboardingEvent("Dirección Parte 2", "Click Continuar")
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingDirectionStepTwoFragment_to_onBoardingConfirmDirectionFragment)
    }
    //endregion

    //region CONFIRM_DIRECTION_STEP TRACK ANALYTICS
    //region CONFIRM_DATA_DIRECTION_STEP_TWO Recycler view adapter
    val customDirectionConfirmDataList: MutableLiveData<List<CustomConfirmData>> = MutableLiveData()

    fun getDirectionConfirmData() {
        val customDirectionInformation = directionInformation.value

        //Street name
        val streetNameDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_street_name
        val streetNameTitle = "Calle"

        // Street, exterior and interior numbers are joined with spaces, so an empty interior
        // number leaves a trailing space.
        val streetNameString =
            "${customDirectionInformation?.streetName} ${customDirectionInformation?.extNumber} ${customDirectionInformation?.intNumber}"

        //Zip code
        val zipCodeDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_zip_code
        val zipCodeTitle = "Código postal"
        val zipCodeString = customDirectionInformation?.zipCode ?: ""

        //Neighborhood
        val neighborhoodDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_neighborhood
        val neighborhoodTitle = "Colonia"
        val neighborhoodString = customDirectionInformation?.neighborhood ?: ""

        //District
        val districtDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_born_country
        val districtTitle = "Alcaldía, municipio o delegación"
        val districtString = customDirectionInformation?.district ?: ""

        //Country
        val countryDrawable = com.zensavan.claro.pay.credit_onboarding.R.drawable.ic_country
        val countryTitle = "País"
        val countryString = customDirectionInformation?.country ?: ""

        customDirectionConfirmDataList.value = listOf(
            CustomConfirmData(streetNameDrawable, streetNameTitle, streetNameString),
            CustomConfirmData(zipCodeDrawable, zipCodeTitle, zipCodeString),
            CustomConfirmData(neighborhoodDrawable, neighborhoodTitle, neighborhoodString),
            CustomConfirmData(districtDrawable, districtTitle, districtString),
            CustomConfirmData(countryDrawable, countryTitle, countryString)
        )
    }
    //endregion

    fun confirmDirectionClickListener() {
        sendCreditOnboardingEvent("Confirma dirección", "Click Continuar")
        // Both confirm-direction buttons report to analytics first; this one moves on to the
        // occupation step.
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingConfirmDirectionFragment_to_onBoardingJobOccupationStepOneFragment)
    }

    fun confirmDirectionManuallyClickListener() {
        sendCreditOnboardingEvent("Confirma dirección", "Click Ingreso manual")
        // Returns to the first address step so the address can be entered by hand.
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingConfirmDirectionFragment_to_onBoardingDirectionStepOneFragment)
    }

    //endregion

    //region JOB_OCCUPATION_STEP_ONE ViewModel
    fun setEmail(email: String, isFromConfirm: Boolean = false) {
        // disableEmailTextField is only ever set to true here, when a non-empty email comes from
        // the confirmation path; nothing in this class sets it back to false.
        jobOccupationInformation.value = jobOccupationInformation.value?.copy(email = email)
        if (isFromConfirm && email.isNotEmpty()) {
            disableEmailTextField.value = isFromConfirm
        }
    }

    fun setOccupation(occupation: String) {
        jobOccupationInformation.value = jobOccupationInformation.value?.copy(occupation = occupation)
    }

    /**
     * Built from appConfiguration in the same way as the state and country use cases.
     */
    val getOccupationsUseCase: GetOccupationsUseCase = GetOccupationsUseCase(appConfiguration.claroIdCreditosUrl.baseUrl, appConfiguration.claroIdCreditosUrl.apiKey)

    val occupationStepOneCompleted: LiveData<Boolean> =
        jobOccupationInformation.map { isJobOccupationStepOneCompleted(it ?: JobOccupationInformation()) }

    private fun isJobOccupationStepOneCompleted(occupationInformation: JobOccupationInformation): Boolean {
        var errorList = ErrorInformation()

        val email = occupationInformation.email
        val occupation = occupationInformation.occupation

        // An empty address and one rejected by isValidEmail get the same error_invalid_email
        // message.
        if (email.isEmpty() || !email.isValidEmail()) errorList =
            errorList.copy(email = com.zensavan.claro.pay.credit_onboarding.R.string.error_invalid_email)

        if (occupation.isEmpty()) errorList =
            errorList.copy(occupation = com.zensavan.claro.pay.credit_onboarding.R.string.fill_this_field_message)

        errorInformation.value = errorList

        return validParameters(
            errorList,
            ErrorInformation::email,
            ErrorInformation::occupation
        )
    }
    //endregion

    //region JOB_OCCUPATION_STEP_ONE Recycler view adapter
    /** LiveData for job Occupations list **/
    val jobOccupationList = MutableLiveData<List<JobOccupation>>()

    fun loadJobOccupationList(): Job {
        // Runs on the main dispatcher so jobOccupationList can be written with setValue, and the
        // loader wraps the request.
        return viewModelScope.launch(context = Dispatchers.Main) {
            showLoader()

            // groupBy keeps categories in first-appearance order and occupations in list order. A
            // multi-item category gives a Category header with false followed by its occupations.
            // Example: entries (A, x), (A, y) and (B, B) become Category A, Occupation x,
            // Occupation y, Occupation B.
            getOccupationsUseCase.invoke().also { occupationList ->
                val list = occupationList.data

                // A category whose only occupation has the category's own name is shown as a plain occupation
                val jobCategories = list.groupBy { it.category }
                    .flatMap { (category, occupations) ->
                        val isSingleOccupation = occupations.singleOrNull()?.name == category
                        // The capacity hint matches exactly the number of items added in each
                        // branch.
                        buildList<JobOccupation>(if (isSingleOccupation) 1 else occupations.size + 1) {
                            if (isSingleOccupation) {
                                add(JobOccupation.Occupation(category))
                            } else {
                                add(JobOccupation.Category(category, false))
                                occupations.forEach { add(JobOccupation.Occupation(it.name)) }
                            }
                        }
                    }

                jobOccupationList.value = jobCategories

                hideLoader()
            }
        }
    }
    //endregion

    //region JOB_OCCUPATION_STEP_ONE Fragment
    fun confirmJobOccupationClickListener() {

        // Each holder falls back to a fresh default when its value is null, so the analytics call
        // below always has non-null models to read.
        val customPersonalInformation = personalInformation.value ?: PersonalInformation()
        val customDirection = directionInformation.value ?: DirectionInformation()
        val customOccupation = jobOccupationInformation.value ?: JobOccupationInformation()

        // This event carries profile fields as well as the step: birth date, entity name from
        // statesList, raw _gender, zip code and occupation.
        val params = SendCreditOnboardingEventUseCase.Params(
            step = "Cuéntanos más de ti",
            action = "View message",
            messageId = "Procesando tu solicitud",
            registerMethod = null,
            alertId = null,
            birthday = customPersonalInformation.bornDate,
            birthEntity = getStateById(customPersonalInformation.registrationEntityCode),
            gender = customPersonalInformation._gender,
            postalZip = customDirection.zipCode,
            occupation = customOccupation.occupation
        )
        sendCreditOnboardingEvent(params)

        val onBoardingDataRequest: OnBoardingDataRequest = createOnBoardingDataRequest()
        // Prints the request to standard output, which Android routes to Logcat.
        print(onBoardingDataRequest)
        // A second call builds an equal request from the same unchanged LiveData values, and that
        // one is the request posted.
        postOnBoardingData(createOnBoardingDataRequest())
    }

    /**
     * Reads directionInformation, personalInformation, curpInformation and the claroId holders at
     * call time and converts them into the positional request models. Catalog lookups fall back to
     * zero or empty codes when statesList or countriesList are not loaded.
     */
    private fun createOnBoardingDataRequest(): OnBoardingDataRequest {
        lateinit var addressRequest: AddressRequest
        lateinit var personRequest: PersonRequest

        val customDirection = directionInformation.value
        //data class AddressRequest
        val addressStreetName = customDirection?.streetName ?: ""
        val addressPostalCode = customDirection?.zipCode ?: ""

        val addressStateName = customDirection?.currentState ?: ""
        // The entity code is sent as a zero-padded two-digit string. Example: a state whose
        // catalog code is "5" gives "05"; a name that is not found gives 0 and then "00".
        val addressStateId: String = getEntityCodeByName(addressStateName)

        // The country defaults to "MEXICO" only when the whole directionInformation value is null;
        // an empty country string is looked up as it stands and then falls back through
        // getCountryIdByName.
        val addressCountryName = customDirection?.country ?: "MEXICO"
        val addressCountryId: Int = getCountryIdByName(addressCountryName)

        val addressCountryCode: String = getCountryCodeByName(addressCountryName)

        val addressOutdoorNumber = customDirection?.extNumber ?: ""
        val addressIndoorNumber = customDirection?.intNumber ?: ""

        val addressSubLocality = customDirection?.neighborhood ?: ""
        // Arguments are positional, so their order must match AddressRequest's constructor; the
        // inline labels name the fields passed as null.
        addressRequest = AddressRequest(
            addressCountryId,
            addressCountryCode,
            addressStateId,
            addressStateName,
            null,//locality
            null,//municipalityCode
            addressStreetName,
            addressOutdoorNumber,
            addressIndoorNumber,
            null,//addressType
            null,//addressTypeCode
            null,//latitud
            null,//longitud
            null,//addressCode
            "N",
            addressSubLocality,
            addressPostalCode
        )

        //data class PersonRequest
        val customPersonalInformation = personalInformation.value

        // Normalises the birth date to "dd/MM/yyyy" from either layout. Example: "1978-01-21"
        // becomes "21/01/1978". Text that fails to parse is sent unchanged.
        var format = "dd/MM/yyyy"
        val personalBirthdateString = customPersonalInformation?.bornDate.toString()
        if (!personalBirthdateString.contains('/')) {
            format = "yyyy-MM-dd"
        }
        val personalCurpString = changeDateFormat(personalBirthdateString, format, "dd/MM/yyyy")
        // Already uppercased by setCurp; an empty string is sent when no CURP was entered.
        val curp = curpInformation.value ?: ""

        val personalFirstSurname = customPersonalInformation?.firstSurname ?: ""//String
        val personalSecondSurname = customPersonalInformation?.secondSurname ?: ""//String

        var gender = ""
        // Only the exact value "Hombre" maps to "M"; every other value, including null, maps to
        // "F".
        if(customPersonalInformation?.gender == "Hombre"){
            gender = "M"
        } else{
            gender = "F"
        }

        // Uses the same "Hombre" test as the one-letter gender, so the two fields always agree.
        val genderDescription = if(customPersonalInformation?.gender == "Hombre") "SEXO MASCULINO" else "SEXO FEMENINO"

        val bornStateName = getStateById(customPersonalInformation?.registrationEntityCode ?: 0)

        // Pads the birth entity code to two digits: 7 becomes "07", and an unset code 0 becomes
        // "00".
        val curpEntity = getEntityCode(customPersonalInformation?.registrationEntityCode ?: 0)

        val bornCountry = "N"

        val personName = customPersonalInformation?.name ?: ""//String

        val birthState = bornStateName//String

        //Parameters
        personRequest = PersonRequest(
            personalFirstSurname,
            personalSecondSurname,
            curp,
            null,
            null,
            curpEntity,
            0,
            gender,
            null,
            null,
            personalCurpString,
            null,
            bornCountry,
            null,
            null,
            personName,
            null,
            birthState,
            null,
            null,
            null,
            genderDescription
        )

        //data class OnBoardingDataRequest
        val claroIdText = claroId.value ?: ""
        // The request's msisdn comes from claroIdPhoneNumber, not from personalInformation.msisdn.
        val claroIdPhoneText = claroIdPhoneNumber.value ?: ""

        return OnBoardingDataRequest(claroId = claroIdText,
                                     msisdn = claroIdPhoneText,
                                     address = addressRequest,
                                     person = personRequest)
    }

    /**
     * Built with no configuration arguments, unlike the catalog use cases above.
     */
    internal val saveOnBoardingDataUseCase: SaveOnBoardingDataUseCase = SaveOnBoardingDataUseCase()

    /**
     * saveOnBoardingDataStep runs inside viewModelScope on the main dispatcher; the returned Job
     * is discarded by the caller above.
     */
    private fun postOnBoardingData(onBoardingDataRequest: OnBoardingDataRequest): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.Main) {
                saveOnBoardingDataStep(onBoardingDataRequest)
            }
        }
    }
    //endregion

    //region INVITATION_CREDIT ViewModel
    val isCreditAllow = MutableLiveData<Boolean>()

    val navigationResult = MutableLiveData<Int>()

    fun backToHome() {
        // postValue may be called from any thread and delivers on the main thread, unlike the
        // setValue calls used elsewhere in this class.
        _navEvent.postValue(Event(NavEvent(com.zensavan.claro.pay.credit_onboarding.R.id.actionHome, null)))
    }
    //endregion

    //region INVITATION_CREDIT Fragment
    fun setCreditResponseDestination(creditAllowed: Boolean) {
        // Picks the success or the cancel action out of the occupation step according to the
        // credit decision and publishes its id for the screen to navigate with.
        val destination =
            if (creditAllowed) com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingJobOccupationStepOneFragment_to_invitationCreditSuccessFragment
            else com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingJobOccupationStepOneFragment_to_invitationCreditCancelFragment

        navigationResult.value = destination
    }

    /**
     * Skips the decision and always points to the success screen, starting from the main
     * onboarding screen.
     */
    fun setCreditResponseAutomatically() {
        val destination =
            com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingMainFragment_to_invitationCreditSuccessFragment

        navigationResult.value = destination
    }
    //endregion

    //region CURP_STEP_ONE ViewModel
    fun setCurp(curp: String) {
        // Non-empty input is uppercased, so "abc" becomes "ABC"; the empty string is stored as it
        // is.
        curpInformation.value = if (curp != "") curp.uppercase() else ""
    }

    val curpStepOneCompleted: LiveData<Boolean> =
        curpInformation.map { isCURPStepOneCompleted(it ?: "") }

    /**
     * Accepts exactly 18 characters and checks no character classes. A blank string, including 18
     * spaces, is rejected by isNullOrBlank before the length test.
     */
    private fun isCURPStepOneCompleted(curp: String): Boolean {
        return if (curp.isNullOrBlank()) false
        else curp.length == 18
    }
    //endregion

    //region CURP_STEP_ONE Fragment
    fun getPersonalInformationByCurp(curp: String): Job {
        // The continue click is reported before the request. personalInformation is replaced by
        // the response even when the lookup fails, then the status selects the confirmation screen
        // or the invalid-CURP dialog, and the loader is hidden only after that event is sent.
        return viewModelScope.launch(Dispatchers.Main) {

            sendCreditOnboardingEvent("Datos personales", "Click Continuar")

            showLoader()
            val personalInfo = getPersonalInformationByCURPUseCase.invoke(
                PersonalInformationByCURPRequest(
                    curp
                )
            )

            // The response's birth-state key is turned into a numeric entity code through
            // statesList; with no matching entry the code is 0.
            personalInformation.value = personalInfo.copy(
                registrationEntityCode = getEntityCodeByCve(personalInfo.cveBirthState)
            )

            // Any status other than the exact text "FALLIDO", including null, counts as success
            // and moves to the confirmation screen.
            if(personalInfo.operationStatus != "FALLIDO"){
                onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingCurpStepOneFragment_to_onBoardingConfirmPersonalFragment)
            } else{
                openInvalidCURPDialog()
            }

            hideLoader()
        }
    }

    fun confirmCurpManualClickListener() {
        sendCreditOnboardingEvent("Datos personales", "Click Ingreso manual")
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingCurpStepOneFragment_to_onBoardingPersonalStepOneFragment)
    }
    //endregion

    //region PUBLIC VIEWMODEL FUNCTIONS
    private fun showLoader() {
        showLoader.value = true
    }

    private fun hideLoader() {
        showLoader.value = false
    }
    //endregion

    //region CONFIRM_PERSONAL_DATA_STEP_RECYCLER_VIEW_ADAPTER Fragment
    //{Is confirmed or not the personal data }
    fun setIsConfirmInformation(){
        isConfirmInformation.value = true
    }

    fun confirmPersonalClickListener() {
        sendCreditOnboardingEvent("Confirma datos personales", "Click Continuar")

        // Only an explicit false goes to the first address step; true, and also null, go straight
        // to the address confirmation.
        if(isConfirmInformation.value == false){
            onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingConfirmPersonalFragment_to_onBoardingDirectionStepOneFragment)
        } else {
            onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingConfirmPersonalFragment_to_onBoardingConfirmDirectionFragment)
        }
    }
    //endregion

    fun confirmPersonalManuallyClickListener() {
        sendCreditOnboardingEvent("Confirma datos personales", "Click Ingreso manual")
        onNavigate(com.zensavan.claro.pay.credit_onboarding.R.id.action_onBoardingConfirmPersonalFragment_to_onBoardingPersonalStepOneFragment)
    }

    //region CLARO ID Fragment
    fun setPersonalInformationByConfirm(claroIdUser: ClaroIdUser) {
        // A numeric birthplace is used directly as the entity code; anything that fails toInt is
        // kept as text and resolved by name. Example: "14" becomes 14, while "Michoacán" goes
        // through getStateIdByDescription.
        var birthState: Any = try {
            claroIdUser.claroProfilePersonBirthPlace.toInt()
        } catch(ex: Exception) {
            claroIdUser.claroProfilePersonBirthPlace
        }

        // isNationalCitizen.toBoolean() is true only for the text "true" in any letter case, and
        // it drives both nationality and birth country. Gender is stored as "H" for "Hombre" and
        // "M" for anything else.
        personalInformation.value =
            personalInformation.value?.copy(
                name = claroIdUser.claroProfilePersonName ?: "",
                firstSurname = claroIdUser.claroProfilePersonFathersName ?: "",
                secondSurname = claroIdUser.claroProfilePersonMothersName ?: "",
                bornDate = standardizeStringDate(claroIdUser.birthDateStr),
                registrationEntityCode = if(birthState is Int) birthState else getStateIdByDescription(birthState.toString()),
                _nationality = if(claroIdUser.isNationalCitizen.toBoolean()) "MEX" else "EXT",
                _gender = if(claroIdUser.claroProfilePersonGender == "Hombre") "H" else "M",
                bornCountry = if(claroIdUser.isNationalCitizen.toBoolean()) "MEXICO" else "NACIDO EN EL EXTRANJERO"
            )
        // Set after the personal data so curpStepOneCompleted re-evaluates with the profile's
        // CURP; a missing CURP stores "".
        setCurp(claroIdUser.claroProfileIdentifiersCURP ?: "")
    }

    /**
     * Any '-' is taken to mean "yyyy-MM-dd" and converted to "dd/MM/yyyy", so "1978-01-21" becomes
     * "21/01/1978". Other strings, and ones that fail to parse, are returned unchanged.
     */
    fun standardizeStringDate(stringDate: String): String{
        if(stringDate.contains('-')){
            return changeDateFormat(stringDate, "yyyy-MM-dd", "dd/MM/yyyy")
        } else{
            return stringDate
        }
    }

    /**
     * Fills the address from the profile with the country fixed to "MEXICO" and the interior
     * number cleared; extNumberNotRequired keeps its current value.
     */
    fun setDirectionInformationByConfirm(claroIdUser: ClaroIdUser) {
        directionInformation.value =
            directionInformation.value?.copy(
                country = "MEXICO",
                currentState = claroIdUser.claroProfileAddressStateAddress ?: "",
                zipCode = claroIdUser.claroProfileAddressPostalCodeAddress ?: "",
                district = claroIdUser.claroProfileAddressCityAddress ?: "",
                neighborhood = claroIdUser.claroProfileAddressNeighborhoodAddress ?: "",
                streetName = claroIdUser.claroProfileAddressStreetName ?: "",
                extNumber = claroIdUser.claroProfileAddressExternalNumber ?: "",
                intNumber = ""
            )
    }

    //GET STATE NAME BY ID
    fun getStateById(stateId: Int): String {
        // Returns "" when statesList is null or has no entry with that id, which the validators
        // treat as a missing state.
        return statesList.value?.find { it.id == stateId }?.name ?: ""
    }

    fun getStateCodeById(stateId: Int): String {
        return statesList.value?.find { it.id == stateId }?.code ?: ""
    }
    private fun getStateIdByDescription(state: String): Int {
        // Accents are stripped from the input before the case-insensitive comparison; the catalog
        // names are compared as they are.
        val codedState = state.removeNonSpacingMarks()
        return statesList.value?.find { it.name.equals(codedState, ignoreCase = true) }?.id ?: 0
    }

    /**
     * Case-insensitive name match that returns the state's cveState, or "" when there is no match.
     */
    private fun getStateCveByDescription(state: String): String {
        return statesList.value?.find { it.name.equals(state, ignoreCase = true) }?.cveState ?: ""
    }

    fun String.removeNonSpacingMarks(): String {
        // NFD splits accented letters into a base letter plus combining marks, and \p{Mn} removes
        // those marks: "á" becomes "a". The regex is compiled again on each call.
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
        return "\\p{Mn}".toRegex().replace(normalized, "")
    }
    //endregion
    //endregion

    //region AUTHORIZED_VALUE
    val authorizedValue = MutableLiveData<Double>(0.0)

    fun setAuthorizedValue(value: Double) {
        authorizedValue.value = value
    }
    //endregion

    //region ON_BOARDING_SUCCESS_DATA
    val onBoardingSuccessData = MutableLiveData<String>("")

    fun setOnBoardingInfographic(imageURL: String) {
        // An empty URL is ignored, so the previous image stays in place.
        if(imageURL.length > 0){
            onBoardingSuccessData.value = imageURL
        }
    }
    //endregion

    //region LIBRARY_FUNCTIONS
    private fun convertLongToTime(time: Long): String {
        // Interprets time as epoch milliseconds and formats it as "dd/MM/yyyy" in the default
        // locale and time zone.
        val date = Date(time)
        val format = SimpleDateFormat("dd/MM/yyyy")
        return format.format(date)
    }

    /**
     * Looks up the "MEXICO" entry's id, giving 0 when the country catalog is missing or has no
     * such entry.
     */
    private fun getNationalIdByName(): Int {
        //Default value 0
        return countriesList.value?.find {
            it.name.equals("MEXICO", ignoreCase = true)
        }?.id ?: 0
    }

    /**
     * Same lookup returning the code, with "0" as the default.
     */
    private fun getNationalCodeByName(): String {
        //Default value 0
        return countriesList.value?.find {
            it.name.equals("MEXICO", ignoreCase = true)
        }?.code ?: "0"
    }

    /**
     * Fallback chain: the named country's id, then the "MEXICO" id, then 0.
     */
    private fun getCountryIdByName(country: String): Int {
        return countriesList.value?.find {
            it.name.equals(country, ignoreCase = true)
        }?.id ?: getNationalIdByName()
    }

    /**
     * Same chain for the code, ending in "0".
     */
    private fun getCountryCodeByName(country: String): String {
        return countriesList.value?.find {
            it.name.equals(country, ignoreCase = true)
        }?.code ?: getNationalCodeByName()
    }

    /**
     * Pads codes up to 9 with a leading zero and leaves larger ones unchanged: 9 gives "09", 10
     * gives "10".
     */
    private fun getEntityCode(entityCode: Int): String{
        var stringCode: String = ""
        stringCode = if(entityCode <= 9){
            "0${entityCode}"
        } else{
            "${entityCode}"
        }

        return stringCode
    }

    /**
     * Pads the numeric code first, so 5 matches a catalog code written "05".
     */
    private fun getEntityCveByCode(entityCode: Int): String {
        return statesList.value?.find{
            it.code == getEntityCode(entityCode)
        }?.cveState ?: ""
    }

    /**
     * Matches the key case-insensitively and parses the state's code to an Int, so "05" becomes 5;
     * no match gives 0.
     */
    private fun getEntityCodeByCve( entityCve: String): Int{
        return statesList.value?.find{
            it.cveState.equals(entityCve, ignoreCase = true)
        }?.code?.toInt() ?: 0
    }

    private fun getEntityCodeByName( entityName: String): String{
        // Round-trips through Int so catalog codes written with or without a leading zero both
        // come back padded; an unknown name gives "00".
        var entity = statesList.value?.find { it.name.equals(entityName, ignoreCase = true) }?.code?.toInt() ?: 0
        return getEntityCode(entity)
    }
    //endregion

}
