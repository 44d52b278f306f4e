/*
 * Loads the user's scheduled payments and several AppSync sections into StateFlows that the UI
 * observes, tracks which dialog state is showing, and runs PIN-guarded update and delete requests.
 * An edit needs its calls in order: setDataAndScreen stores the item, showPinDialog records
 * whether to update or delete, and updateOrDelete then runs that action with the entered PIN,
 * turning the result into an errorType and a StateScreen. The list and section loads raise
 * showLoading, and verifyLoadingEnd polls until both the home section and the list are present or
 * a retry cap is reached. Each analytics event here goes through sendAnalyticsEvent, which adds
 * the user's claroID and encrypted mdn.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import com.zensavan.claro.pay.domiciliation.domain.usecases.AppSyncUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.DeleteDomiciliationUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.ErrorNotificationUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetAppPreferenceUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetDomiciliationUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetInputPropertiesByFlowUseCase
import com.zensavan.claro.pay.domiciliation.domain.usecases.UpdateDomiciliationUseCase
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.obderia.sdk.core.domain.Section
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.data.InputProperties
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel principal para el flujo de domiciliación de pagos.
 *
 * Responsabilidades:
 * - Gestión de estados de UI (pantallas, loading, errores)
 * - Orquestación de llamadas a casos de uso de domiciliación
 * - Manejo de navegación entre pantallas
 * - Envío de eventos analíticos
 *
 * @property getDomiciliationUseCase Obtiene lista de domiciliaciones
 * @property appSyncUseCase Obtiene contenido dinámico de AppSync
 * @property errorNotificationUseCase Mapea códigos de error a mensajes
 * @property updateDomiciliationUseCase Actualiza configuración de domiciliación
 * @property deleteDomiciliationUseCase Elimina una domiciliación
 * @property appPreferenceUseCase Preferencias de usuario (MDN, claroID)
 * @property getInputPropertiesByFlowUseCase Propiedades de input por flujo
 * @property analyticsManager Gestor de eventos analíticos
 */
class DomiciliationHomeViewModel @Inject constructor(
    private val getDomiciliationUseCase: GetDomiciliationUseCase,
    private val appSyncUseCase: AppSyncUseCase,
    internal val errorNotificationUseCase: ErrorNotificationUseCase,
    private val updateDomiciliationUseCase: UpdateDomiciliationUseCase,
    private val deleteDomiciliationUseCase: DeleteDomiciliationUseCase,
    private val appPreferenceUseCase: GetAppPreferenceUseCase,
    private val getInputPropertiesByFlowUseCase: GetInputPropertiesByFlowUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Estados de la pantalla principal
     */
    enum class StateScreen {
        /**
         * Values pushed through changeScreen. INITIAL holds until the first change, and because a
         * StateFlow skips equal values, setting the same state twice in a row (for example
         * ERROR_SAVE after ERROR_SAVE) gives observers no new emission.
         */
        INITIAL,
        HOME_DOMICILIATION,
        SHOW_PIN_DIALOG,
        CONFIRM_DELETE,
        SUCCESS_DELETE,
        ERROR_DELETE,
        SUCCESS_SAVE,
        ERROR_SAVE;
    }

    /**
     * Tipos de pantalla de detalle
     */
    enum class DetailScreenType {
        /**
         * Stored by setDataAndScreen together with the item being edited. It defaults to PAQ_REC
         * when that method has not been called.
         */
        PAQ_REC, AMIGO_PAGUITOS;
    }

    /**
     * Tipos de acción sobre una domiciliación
     */
    enum class ActionType {
        /**
         * Written by showPinDialog and read by updateOrDelete once the PIN arrives. If
         * showPinDialog was never called, the default UPDATE is used.
         */
        UPDATE, DELETE
    }

    // ===========================================================================
    // === STATE FLOWS ===
    // ===========================================================================

    /** Pantalla actual visible */
    private val _screenCurrent: MutableStateFlow<EnumHomeScreens> = MutableStateFlow(EnumHomeScreens.HOME)

    /** Domiciliación seleccionada para ver detalle */
    internal val domiciliationCurrent: MutableStateFlow<ListDomiciliation.Data.Domiciliation?> = MutableStateFlow(null)

    /** Contenido del tooltip "Cómo domiciliar" */
    internal val _screenHowToDomiciliate: MutableStateFlow<Section?> = MutableStateFlow(null)

    /** Lista de domiciliaciones del usuario */
    internal val _listDomiciliation: MutableStateFlow<ListDomiciliation?> = MutableStateFlow(null)

    /** Error actual a mostrar en UI */
    internal val _errorType: MutableStateFlow<ErrorType?> = MutableStateFlow(null)

    /** Estado de diálogos y confirmaciones */
    private val _stateScreen: MutableStateFlow<StateScreen> = MutableStateFlow(StateScreen.INITIAL)

    // --- Contenido desde AppSync ---

    /** Contenido para usuarios PAQ_REC */
    internal val _screenPaqRec: MutableStateFlow<Section?> = MutableStateFlow(null)

    /** Contenido para usuarios AMIGO_PAGUITOS */
    internal val _screenAmigoPaguitos: MutableStateFlow<Section?> = MutableStateFlow(null)

    /** Contenido de la pantalla Home */
    internal val _screenHome: MutableStateFlow<Section?> = MutableStateFlow(null)

    /** Control de visibilidad de loading */
    internal val _showLoading = MutableStateFlow(false)

    // ===========================================================================
    // === PROPIEDADES DE ESTADO ===
    // ===========================================================================

    private var jobLoading: Job? = null
    /**
     * Turn counter for the verifyLoadingEnd poll. It is zeroed on every call, so a new call always
     * gets the full budget.
     */
    private var retries = 0

    /** Domiciliación actualmente en edición */
    internal var domiciliationChange: ListDomiciliation.Data.Domiciliation? = null

    // --- Acción pendiente de validación PIN ---
    private var actionType: ActionType = ActionType.UPDATE

    // ===========================================================================
    // === CÓDIGOS DE ALERTAS Y ERROR ===
    // ===========================================================================

    var textWarningMayorOrEqual: String = ""
    /**
     * Like the field above and below, filled once in init from errorNotificationUseCase. Each
     * falls back to an empty string when the lookup or its message is null.
     */
    var textWarningEmpty: String = ""
    var textWarningMinorMax: String = ""

    // ===========================================================================
    // === INICIALIZACIÓN ===
    // ===========================================================================

    init {
        // Init blocks and property initializers run in textual order, so these lookups happen
        // before inputPropertiesAmigoPaguitos is built further down.
        textWarningMayorOrEqual = errorNotificationUseCase.invoke(CODE_WARNING_MAYOR_EQUAL)?.message ?: ""
        textWarningEmpty = errorNotificationUseCase.invoke(CODE_WARNING_EMPTY)?.message ?: ""
        textWarningMinorMax = errorNotificationUseCase.invoke(CODE_WARNING_MINOR_MAX)?.message ?: ""
    }

    // ===========================================================================
    // === SCREEN CURRENT ===
    // ===========================================================================

    val screenCurrent: StateFlow<EnumHomeScreens>
        get() = _screenCurrent.asStateFlow()

    /**
     * Plain write with no analytics or coroutine, so observers of screenCurrent see the value at
     * once. The starting value is HOME.
     */
    fun setScreenCurrent(screen: EnumHomeScreens) {
        _screenCurrent.value = screen
    }

    // ===========================================================================
    // === DOMICILIATION CURRENT ===
    // ===========================================================================

    fun getDomiciliationCurrent(): StateFlow<ListDomiciliation.Data.Domiciliation?> = domiciliationCurrent.asStateFlow()

    /**
     * Establece la domiciliación seleccionada y envía análisis
     */
    fun setDomiciliationCurrent(domiciliation: ListDomiciliation.Data.Domiciliation) {
        // The item is stored before the events are sent. Two events follow, a click on the list
        // row and then a view of the details step, and both carry the same service and product
        // ids.
        domiciliationCurrent.value = domiciliation
        sendAnalyticsEvent(
            bundleOf(
                STEP to SCHEDULED_PAYMENTS,
                ACTION to CLICK_SCHEDULED_PAYMENTS,
                SERVICE_ID to domiciliation.serviceId,
                PRODUCT_ID to domiciliation.productId
            )
        )
        sendAnalyticsEvent(
            bundleOf(
                STEP to DETAILS_PAYMENT,
                ACTION to VIEW,
                SERVICE_ID to domiciliation.serviceId,
                PRODUCT_ID to domiciliation.productId
            )
        )
    }

    // ===========================================================================
    // === SCREEN HOW TO DOMICILIATE ===
    // ===========================================================================

    val screenHowToDomiciliate: StateFlow<Section?>
        get() = _screenHowToDomiciliate.asStateFlow()

    /**
     * Carga el tooltip "Cómo domiciliar" desde AppSync y envía análisis
     */
    fun loadScreenTooltip() {
        // The step label is chosen synchronously from the list state before the section request
        // starts. Traced: a null list gives PAY_NOT_AVAILABLE, a list whose data is null or empty
        // gives PAY_NOT_FOUND, and one group or more gives SCHEDULED_PAYMENTS.
        sendAnalyticsEvent(
            bundleOf(
                STEP to if (listDomiciliation.value != null) {
                    if (listDomiciliation.value?.data?.isNotEmpty() == true) {
                        SCHEDULED_PAYMENTS
                    } else {
                        PAY_NOT_FOUND
                    }
                } else {
                    PAY_NOT_AVAILABLE
                },
                ACTION to CLICK_HOW_DOMICILIATION
            )
        )

        // On any upstream failure, catch emits the section built by
        // AppSyncSectionMock.mockSectionHowToDomiciliate() into the same flow, so
        // LoadScreenTooltipCollector is given a section whether or not the request succeeds.
        viewModelScope.launch {
            appSyncUseCase(SCREEN_HOW_DOMICILIATION).catch {
                emit(AppSyncSectionMock.mockSectionHowToDomiciliate())
            }.collect(LoadScreenTooltipCollector(this@DomiciliationHomeViewModel))
        }
    }

    // ===========================================================================
    // === LIST DOMICILIATION ===
    // ===========================================================================

    val listDomiciliation: StateFlow<ListDomiciliation?>
        get() = _listDomiciliation.asStateFlow()

    /**
     * Carga lista de domiciliaciones y todo el contenido de AppSync en paralelo
     */
    fun loadListDomiciliation() {
        // Raised before anything is launched so that the poll started later by verifyLoadingEnd
        // sees true and keeps running.
        _showLoading.value = true

        viewModelScope.launch {
            // The claroID is read from preferences when the coroutine starts, not when the
            // function is called.
            getDomiciliationUseCase(appPreferenceUseCase.invoke().claroID).catch {
                // Order on failure: the error text lookup is launched, the list is cleared to
                // null, the dialog state becomes ERROR_SAVE, and the loading poll is restarted.
                loadErrorType(CODE_ERROR_NOT_FOUND)
                _listDomiciliation.update { null }
                changeScreen(StateScreen.ERROR_SAVE)
                verifyLoadingEnd()
            }.collect {
                // Every emission replaces the list, including a null one.
                _listDomiciliation.value = it

                // Per-item view events are sent only once the use case marks the load as finished
                // and the data is not empty. Intermediate emissions send none.
                // (The use case emits once, after the whole list is formatted.)
                if (it?.data?.isNotEmpty() == true) {
                    // flatMap joins all groups, so one view event is sent per domiciliation. For
                    // example, groups of 3 and 2 items send 5 events. onEach is used only for this
                    // side effect.
                    it.data.flatMap { group -> group.domiciliations }.onEach { domiciliation ->
                        sendAnalyticsEvent(
                            bundleOf(
                                STEP to SCHEDULED_PAYMENTS,
                                ACTION to VIEW,
                                SERVICE_ID to domiciliation.serviceId,
                                PRODUCT_ID to domiciliation.productId
                            )
                        )
                    }
                }
                // Called after each emission. Each call cancels the running poll and starts a new
                // one with the counter back at zero.
                verifyLoadingEnd()
            }
        }

        // Carga paralela de todo el contenido de AppSync
        viewModelScope.launch {
            // These three requests run in their own coroutines alongside the list load and do not
            // wait for it. The empty catch keeps a failure in one request from leaving its
            // coroutine, and the emissions are not collected into any field here.
            appSyncUseCase(SCREEN_HOME).catch { }.collect { }
        }
        viewModelScope.launch {
            appSyncUseCase(SCREEN_APPSYNC_PAQ_REC).catch { }.collect { }
        }
        viewModelScope.launch {
            appSyncUseCase(SCREEN_APPSYNC_AMIGO_PAGUITOS).catch { }.collect { }
        }
    }

    // ===========================================================================
    // === ERROR TYPE ===
    // ===========================================================================

    val errorType: StateFlow<ErrorType?>
        get() = _errorType.asStateFlow()

    /**
     * The lookup and write run inside a launched coroutine instead of directly, unlike the direct
     * writes to _errorType elsewhere.
     */
    fun loadErrorType(codeError: String) {
        viewModelScope.launch {
            _errorType.update { errorNotificationUseCase.invoke(codeError) }
        }
    }

    /**
     * Same pattern as loadErrorType: the state write happens inside a launched coroutine on
     * viewModelScope.
     */
    fun changeScreen(screen: StateScreen) {
        viewModelScope.launch {
            _stateScreen.update { screen }
        }
    }

    // ===========================================================================
    // === STATE SCREEN ===
    // ===========================================================================

    val stateScreen: StateFlow<StateScreen>
        get() = _stateScreen.asStateFlow()

    // ===========================================================================
    // === SCREEN PAQ_REC ===
    // ===========================================================================

    val screenPaqRec: StateFlow<Section?>
        get() = _screenPaqRec.asStateFlow()

    /**
     * On failure, the section from AppSyncSectionMock.mockSectionPaqRec() is stored and the poll
     * restarts. verifyLoadingEnd hides loading only once the home section and the list are both
     * non-null, or when its cap runs out, so this load alone does not clear showLoading.
     */
    fun loadScreenPaqRec() {
        _showLoading.value = true
        viewModelScope.launch {
            appSyncUseCase(SCREEN_APPSYNC_PAQ_REC).catch {
                _screenPaqRec.update { AppSyncSectionMock.mockSectionPaqRec() }
                verifyLoadingEnd()
            }.collect(LoadScreenPaqRecCollector(this@DomiciliationHomeViewModel))
        }
    }

    // ===========================================================================
    // === SCREEN AMIGO PAGUITOS ===
    // ===========================================================================

    val screenAmigoPaguitos: StateFlow<Section?>
        get() = _screenAmigoPaguitos.asStateFlow()

    /**
     * Same shape as loadScreenPaqRec, using the AMIGO_PAGUITOS section id and
     * AmigoPaguitosSectionCollector.
     */
    fun loadScreenAmigoPaguitos() {
        _showLoading.value = true
        viewModelScope.launch {
            appSyncUseCase(SCREEN_APPSYNC_AMIGO_PAGUITOS).catch {
                _screenAmigoPaguitos.update { AppSyncSectionMock.mockSectionAmigoPaguitos() }
                verifyLoadingEnd()
            }.collect(AmigoPaguitosSectionCollector(this@DomiciliationHomeViewModel))
        }
    }

    // ===========================================================================
    // === SCREEN HOME ===
    // ===========================================================================

    val screenHome: StateFlow<Section?>
        get() = _screenHome.asStateFlow()

    /**
     * Same shape again. The home section is one of the two values that verifyLoadingEnd waits for.
     */
    fun loadScreenHome() {
        _showLoading.value = true
        viewModelScope.launch {
            appSyncUseCase(SCREEN_HOME).catch {
                _screenHome.update { AppSyncSectionMock.mockSectionHome() }
                verifyLoadingEnd()
            }.collect(LoadScreenHomeCollector(this@DomiciliationHomeViewModel))
        }
    }

    /**
     * Set to true by the list and section loads and set to false only by verifyLoadingEnd.
     */
    val showLoading: StateFlow<Boolean>
        get() = _showLoading.asStateFlow()

    // ===========================================================================
    // === DATA Y PANTALLAS ===
    // ===========================================================================

    /** Tipo de pantalla detalle */
    private var detailScreenType = DetailScreenType.PAQ_REC

    /**
     * Establece la domiciliación a editar y el tipo de pantalla
     */
    fun setDataAndScreen(
        domiciliation: ListDomiciliation.Data.Domiciliation,
        detailScreenType: DetailScreenType
    ) {
        // Both values are kept until the next call. updateDomiciliation and deleteDomiciliation
        // read domiciliationChange when the PIN arrives and do nothing if it is still null.
        domiciliationChange = domiciliation
        this.detailScreenType = detailScreenType
    }

    /**
     * Muestra confirmación para eliminar domiciliación y registra análisis
     */
    fun showConfirmDelete(dom: ListDomiciliation.Data.Domiciliation?) {
        // The entry for this code is written synchronously to errorType. The state change that
        // follows goes through changeScreen's launched coroutine.
        _errorType.value = errorNotificationUseCase.invoke("CP0001")
        changeScreen(StateScreen.CONFIRM_DELETE)
        sendAnalyticsEvent(
            bundleOf(
                STEP to DETAILS_PAYMENT,
                ACTION to VIEW_ALERT,
                ALERT_ID to ALERT_CONFIRM_DELETE,
                SERVICE_ID to dom?.serviceId,
                PRODUCT_ID to dom?.productId
            )
        )
    }

    /**
     * Muestra diálogo de PIN para confirmar acción
     */
    fun showPinDialog(actionType: ActionType) {
        // Only records the pending action and opens the PIN state. The request itself waits for
        // updateOrDelete.
        this.actionType = actionType
        changeScreen(StateScreen.SHOW_PIN_DIALOG)
    }

    /**
     * Despacha la acción según el tipo (update/delete)
     */
    fun updateOrDelete(pin: String) {
        // The branch is taken from the actionType last set by showPinDialog, not from any
        // argument.
        when (actionType) {
            ActionType.UPDATE -> updateDomiciliation(pin)
            ActionType.DELETE -> deleteDomiciliation(pin)
        }
    }

    /**
     * Actualiza la configuración de domiciliación
     */
    private fun updateDomiciliation(pin: String) {
        // Returns with no state change and no error when no item was stored by setDataAndScreen.
        if (domiciliationChange == null) return
        viewModelScope.launch {
            // Sends the stored item's maximumAmount, id and periodicity together with the PIN. Its
            // fields are read again at call time, so a setDataAndScreen call made in between
            // changes what is sent.
            updateDomiciliationUseCase(
                amount = domiciliationChange!!.maximumAmount,
                claroId = appPreferenceUseCase.invoke().claroID,
                domiciliationId = domiciliationChange!!.id,
                periodicity = domiciliationChange!!.periodicity,
                pin = pin
            ).catch {
                // A thrown failure maps to code CP0010, while a response whose status is false
                // maps to CP0011. Both end in ERROR_SAVE.
                _errorType.update { errorNotificationUseCase.invoke("CP0010") }
                changeScreen(StateScreen.ERROR_SAVE)
            }.collect {
                // Only status true counts as success: the error is cleared, the state becomes
                // SUCCESS_SAVE and a confirmation event is sent.
                if (it.status) {
                    _errorType.value = null
                    changeScreen(StateScreen.SUCCESS_SAVE)
                    sendAnalyticsEvent(
                        bundleOf(
                            STEP to CONFIRMATION_ID,
                            ACTION to VIEW_CONFIRMATION
                        )
                    )
                } else {
                    _errorType.update { errorNotificationUseCase.invoke("CP0011") }
                    changeScreen(StateScreen.ERROR_SAVE)
                }
            }
        }
    }

    /**
     * Elimina una domiciliación con el PIN indicado
     */
    private fun deleteDomiciliation(pin: String) {
        // Same null guard as updateDomiciliation: nothing happens and no state is set.
        if (domiciliationChange == null) return
        viewModelScope.launch {
            deleteDomiciliationUseCase(
                claroId = appPreferenceUseCase.invoke().claroID,
                domiciliationId = domiciliationChange!!.id,
                pin = pin
            ).catch {
                // A thrown failure maps to code CP0009 and ERROR_DELETE, separate from the error
                // codes that come back in a response.
                _errorType.update { errorNotificationUseCase.invoke("CP0009") }
                changeScreen(StateScreen.ERROR_DELETE)
            }.collect {
                // Only the two listed codeError values count as failure. Any other value, null or
                // a null response included, falls through to SUCCESS_DELETE.
                if (it?.codeError == CODE_ERROR_DOMICILIATION_NOT_FOUND) {
                    _errorType.update { errorNotificationUseCase.invoke(CODE_ERROR_DOMICILIATION_NOT_FOUND) }
                    changeScreen(StateScreen.ERROR_DELETE)
                } else if (it?.codeError == CODE_ERROR_NOT_FOUND) {
                    _errorType.update { errorNotificationUseCase.invoke(CODE_ERROR_NOT_FOUND) }
                    changeScreen(StateScreen.ERROR_DELETE)
                } else {
                    _errorType.value = null
                    changeScreen(StateScreen.SUCCESS_DELETE)
                    sendAnalyticsEvent(
                        bundleOf(
                            STEP to CONFIRMATION_ID,
                            ACTION to VIEW_CONFIRMATION
                        )
                    )
                }
            }
        }
    }

    /**
     * Built once while the ViewModel is constructed, from a fixed code and flow name, and never
     * refreshed afterwards.
     */
    val inputPropertiesAmigoPaguitos: InputProperties = getInputPropertiesByFlowUseCase.invoke(
        code = IP_DOMICILIATION,
        flow = IP_DOMICILIATION_FLOW,
    )

    // ===========================================================================
    // === ANALYTICS ===
    // ===========================================================================

    fun sendAnalyticsEvent(properties: Bundle) {
        // The caller's Bundle is changed in place by apply before the event is built, then the
        // event is sent with sendToFirebase.
        analyticsManager.invoke(
            AnalyticsEvent(
                DOMICILIATION_EVENT,
                properties.apply {
                    // These two keys are written last, so any claro_id or msisdn value the caller
                    // put in the bundle is replaced. The mdn goes through transferEncrypt before
                    // it is stored.
                    putString(CLARO_ID, appPreferenceUseCase.invoke().claroID)
                    putString(MSISDN, appPreferenceUseCase.invoke().mdn.transferEncrypt())
                },
            )
        ).sendToFirebase()
    }

    /**
     * dom may be null. The ids are then put into the bundle as null values rather than left out.
     */
    fun sendAnalyticsSave(dom: ListDomiciliation.Data.Domiciliation?) {
        sendAnalyticsEvent(
            bundleOf(
                STEP to DETAILS_PAYMENT,
                ACTION to CLICK_SAVE_CHANGES,
                SERVICE_ID to dom?.serviceId,
                PRODUCT_ID to dom?.productId
            )
        )
    }

    /**
     * Same as sendAnalyticsSave, but with CLICK_DELETE_PAYMENT as the action.
     */
    fun sendAnalyticsDelete(dom: ListDomiciliation.Data.Domiciliation?) {
        sendAnalyticsEvent(
            bundleOf(
                STEP to DETAILS_PAYMENT,
                ACTION to CLICK_DELETE_PAYMENT,
                SERVICE_ID to dom?.serviceId,
                PRODUCT_ID to dom?.productId
            )
        )
    }

    /**
     * Sondea cada 100 ms hasta que Home y la lista estén cargadas para ocultar el loading;
     * se detiene tras 100 reintentos.
     */
    internal fun verifyLoadingEnd() {
        // Cancelling the previous job first keeps two polls from writing showLoading at once.
        jobLoading?.cancel()
        retries = 0
        // The poll runs in viewModelScope on the default dispatcher, so it is cancelled when the
        // ViewModel is cleared. Each call cancels the previous poll
        // first, so only one poll is active at a time.
        jobLoading = viewModelScope.launch(Dispatchers.Default) {
            // The loop stops when loading is hidden or the counter passes 100. At 100 ms per turn,
            // that is about ten seconds of polling in total. The counter restarts at every call.
            while (_showLoading.value && retries <= 100) {
                // Both values must be non-null. A section set to null or a list cleared by a
                // failed load keeps loading visible until the cap runs out.
                if (screenHome.value != null && listDomiciliation.value != null) {
                    // showLoading is written on the main dispatcher, while the wait itself runs on
                    // Default.
                    withContext(Dispatchers.Main) {
                        _showLoading.value = false
                    }
                }
                // The counter goes up after each delay, even on the turn that hid loading. The
                // condition retries <= 100 allows turns for counter values 0 through 100, 101
                // turns in all.
                delay(100)
                retries = retries.inc()
            }
            // Reached when the loop ends. Either branch forces loading off on the main thread and
            // then cancels this job.
            if (retries > 100 || !_showLoading.value) {
                withContext(Dispatchers.Main) {
                    _showLoading.value = false
                }
                cancel()
            }
        }
    }

    /**
     * The SCREEN ids are passed to appSyncUseCase, the CP codes to errorNotificationUseCase, and
     * the IN code and flow name to getInputPropertiesByFlowUseCase.
     */
    companion object {
        private const val SCREEN_HOW_DOMICILIATION = "SCREEN-22"
        private const val SCREEN_APPSYNC_AMIGO_PAGUITOS = "SCREEN-23"
        private const val SCREEN_APPSYNC_PAQ_REC = "SCREEN-24"
        private const val SCREEN_HOME = "SCREEN-25"
        const val REQUEST_CODE_PIN: Int = 10001
        private const val CODE_ERROR_DOMICILIATION_NOT_FOUND = "CP0002"
        private const val CODE_ERROR_NOT_FOUND = "CP0003"
        private const val CODE_WARNING_EMPTY = "CP0015"
        private const val CODE_WARNING_MAYOR_EQUAL = "CP0016"
        private const val CODE_WARNING_MINOR_MAX = "CP0017"
        private const val IP_DOMICILIATION = "IN0001"
        private const val IP_DOMICILIATION_FLOW = "PagosProgramados"

        //analytics constantes
        const val DOMICILIATION_EVENT = "domiciliation"
        /**
         * Keys added to every event by sendAnalyticsEvent, on top of the step, action and id keys
         * that callers supply.
         */
        const val CLARO_ID = "claro_id"
        const val MSISDN = "msisdn"
        const val STEP = "step"
        const val SCHEDULED_PAYMENTS = "Pagos domiciliados"
        const val ACTION = "action"
        const val SERVICE_ID = "service_id"
        const val PRODUCT_ID = "product_id"
        const val CLICK_SCHEDULED_PAYMENTS = "Click Pago domiciliado"
        const val VIEW = "View"
        const val DETAILS_PAYMENT = "Detalles de tu pago"
        const val CONFIRMATION_ID = "confirmation_id"
        const val VIEW_CONFIRMATION = "View confirmation"
        const val ALERT_ID = "alert_id"
        const val VIEW_ALERT = "View Alert"
        const val ALERT_CONFIRM_DELETE = "Confirmación eliminar pago domiciliado"


        //Events analytics

        const val HOME = "Home"
        /**
         * Used with PAY_NOT_FOUND by loadScreenTooltip to choose the step label when the list is
         * null or has no groups.
         */
        const val PAY_NOT_AVAILABLE = "Pagos domiciliados no disponibles"
        const val PAY_NOT_FOUND = "Sin pagos domiciliados"
        const val CLICK_HOW_DOMICILIATION = "Click Cómo domiciliar un pago"
        const val VIEW_SNACKBAR_REMINDER = "View snackbar Recordatorio Pago domiciliado"
        const val VIEW_SNACKBAR_PAYMENT_MADE = "View snackbar Pago domiciliado hecho"
        const val VIEW_SNACKBAR_DELETE = "View snackbar pago domiciliado eliminado"
        const val ALERT_IMPOSSIBLE_CHANGES_SAVED = "Imposible guardar cambios domiciliación"
        const val ALERT_IMPOSSIBLE_DELETE = "Imposible eliminar pago domiciliado"
        const val PAYMENT_NOT_APPLIED = "Pago domiciliado no aplicado"
        const val PAYMENT_NOT_APPLIED_LIMIT = "Pago domiciliado no aplicado por límite"
        const val HOW_DOMICILIATION = "Domicilia tus pagos"
        const val CONFIRM_CHANGES_SAVED = "Cambios guardados"
        const val CLICK_SNACKBAR_REVIEW = "Click snackbar Revisar pagos domiciliados prox"
        /**
         * Action value sent by sendAnalyticsSave. The next one is sent by sendAnalyticsDelete.
         */
        const val CLICK_SAVE_CHANGES = "Click Guardar cambios"
        const val CLICK_DELETE_PAYMENT = "Click Eliminar pago domiciliado"
        const val CLICK_CANCEL = "Click Cancelar"
        const val CLICK = "Click"
        const val CLICK_DELETE = "Click Eliminar"


    }
}
