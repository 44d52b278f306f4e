/*
 * Holds the home screen's state and turns taps into analytics events and one-shot navigation. Data
 * comes from preference JSON (home layout, home services, popular services, screen views), the app
 * catalog from claroIdRepository.getAllApps, and the awsAppSync call, whose commerce lists
 * getTutorials copies into the store database and preferences. Every navigation target is posted
 * as an Event wrapping a NavEvent (destination id plus Bundle) on _newDestination, or on
 * _openFundingFragment for funding, so each one is handled once. Opening a micro-app passes a 1500
 * ms tap guard, then a token check and a user lookup whose callback objects receive this view
 * model. Loaders are shown and hidden around catalog and bank fetches.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.claro_core.signin.GetCustomerIndexUseCase
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.credit.domain.models.CreditPaymentNotification
import com.zensavan.claro.pay.credit.domain.usecases.GetPaymentNotificationUseCase
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.domain.HomeOtherItems
import com.zensavan.claro.pay.home.claro_pay.domain.HomeServiceResponse
import com.zensavan.claro.pay.home.claro_pay.domain.PopularItems
import com.zensavan.claro.pay.home.claro_pay.domain.PromotionItem
import com.zensavan.claro.pay.home.claro_pay.domain.ScreenViewsItem
import com.zensavan.claro.pay.home.claro_pay.domain.SectionPromotions
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem
import com.zensavan.claro.pay.home.claro_pay.domain.toMicroAppItem
import com.zensavan.claro.pay.home.claro_pay.domain.usecases.GetCreditBannerUseCase
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.EnjoyOption
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.HomeOption
import com.zensavan.claro.pay.home.domain.PlanService
import com.zensavan.claro.pay.physicalcard.data.PhysicalCardCoreRepository
import com.zensavan.claro.pay.physicalcard.domain.CardResult
import com.zensavan.claro.pay.utilsclaro.filterNotNull
import com.zensavan.claro.pay.utilsclaro.fileName
import com.zensavan.claro.pay.widgets.BottomNavBarContainer
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.signin.domain.CustomerIndexAccount
import com.obderia.sdk.core.NoInternetError
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.StoresPayCommerceDBSource
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.PhysicalStore
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.domain.toEntity
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.network.PinApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addCurrency
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The constructor takes analytics, payment-notification, customer-index and card dependencies;
 * physicalCardCoreRepository and getPaymentNotificationUseCase are internal rather than private,
 * so any class in the module that holds this view model can reach them.
 */
class HomeViewModel @Inject constructor(
    @ApplicationContext context: Context,
    internal val physicalCardCoreRepository: PhysicalCardCoreRepository,
    private val getCreditBannerUseCase: GetCreditBannerUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase,
    private val defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase,
    internal val getPaymentNotificationUseCase: GetPaymentNotificationUseCase,
    private val getCustomerIndexUseCase: GetCustomerIndexUseCase,
    private val analyticsManager: AnalyticsManager
): AccountManagerBaseViewModel(context) {

    /**
     * Time in SystemClock.elapsedRealtime of the last micro-app open that passed the guard; both
     * openMicroApp and openMicroAppDeeplink read and write it, so one guard covers both paths.
     */
    private var mLastClickTime: Long = 0

    /**
     * Last successful awsAppSync response from getTutorials; it stays null until that call
     * succeeds and keeps its old value after a failure.
     */
    var screens: AwsAppSyncResponse? = null
    /**
     * Assigned only inside getEmail; reading it before getEmail has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shared: SharedPreferences
    private val awsRepository = AwsAppSyncRepository.getInstance(context)
    private val _userName: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Starts as an empty string so observers get a value before updateClaroIdSession posts the
     * alias.
     */
    init {
        _userName.value = ""
    }

    private val _navEvent = MutableLiveData<Event<NavEvent>>()
    /**
     * Built from RetrofitHelper once per view model instance, at construction.
     */
    val pinApi: PinApi = RetrofitHelper(context).getService(PinApi::class.java)

    val dataRepository: DataRepository = DataRepository.getInstance(context)

    /**
     * Receives each awsAppSync result from getTutorials, wrapped in an Event so an observer
     * consumes it once.
     */
    private val _screensData: MutableLiveData<Event<AwsAppSyncResponse>> = MutableLiveData<Event<AwsAppSyncResponse>>()
    private val _activateAccountType = MutableLiveData<Event<Int>>()
    private val _promotionItems: MutableLiveData<List<PromotionItem>> = MutableLiveData()
    private val _promotionSection: MutableLiveData<SectionPromotions> = MutableLiveData()
    private val _promotionTimer: MutableLiveData<Long> = MutableLiveData()
    private val _enjoyServices: MutableLiveData<List<EnjoyOption>> = MutableLiveData()

    internal val _newDestination = MutableLiveData<Event<NavEvent>>()
    private val _todoEvent = MutableLiveData<Event<String>>()
    private val _showOnBoarding = MutableLiveData<Event<Boolean>>()
    internal val _errorEvent: MutableLiveData<Event<AppError>> = MutableLiveData<Event<AppError>>()
    private val _errorEventSignin: MutableLiveData<Event<AppError>> = MutableLiveData<Event<AppError>>()
    private val _openFundingFragment = MutableLiveData<Event<NavEvent>>()
    private val _urlOnbording = MutableLiveData<String>()

    private var firstOpenHome : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Property initializers and init blocks run in source order, so this block has to stay below
     * the firstOpenHome declaration; updateClaroIdSession depends on the false value set here for
     * its !! read.
     */
    init {
        firstOpenHome.value = false
    }


    /**
     * Data-binding field for the pay-services category title; attemptOpenMicroApp and
     * payServicesCategoryInitTitle both write it.
     */
    var titlePayServicesCategory: ObservableField<String> = ObservableField("")

    private val _selectedCategory = MutableLiveData<Event<ServicesCategoryItem>>()

    internal val _cardStatus = MutableLiveData<Event<CardResult>>()
    /**
     * Read once at construction, so a later change to the stored MDN is not seen here;
     * hasCompleteNIP reads getMdn again on each call instead.
     */
    internal val msisdn = AppPreferenceRepository.getInstance(context).getMdn()

    private val _consumerDataResponse = MutableLiveData<Event<ConsumerDataResponse>>()
    val getConsumerDataResponse: LiveData<Event<ConsumerDataResponse>>
        get() = _consumerDataResponse

    private val storeCommerceRepository = StoresPayCommerceDBSource.getInstance(context)
    /**
     * Filled by getHomeServices from the HOME_ACTIONS preference, or from genericJson when that
     * key is absent.
     */
    val homeServiceResponse = MutableLiveData<HomeServiceResponse>()

    /**
     * The lazy errors resolve their string resources on first use, not at construction.
     */
    internal val notItemsError by lazy {
        AppError(title = context.getString(R.string.claro_pay_home_error_pay_no_categories_title),
            message = context.getString(R.string.claro_pay_home_error_pay_no_categories_button))
    }
    private val generalError by lazy {
        AppError(title = context.getString(R.string.claro_pay_home_error_general_title),
            message = context.getString(R.string.claro_pay_home_error_general_description))
    }
    /**
     * Fixed text, not a resource; showErrorSignin posts it on the sign-in error stream.
     */
    private val notHaveItemsError by lazy {
        AppError(title = "Te damos la bienvenida a Nova Wallet",
            message = "No hemos encontrado ningún asignado a tu cuenta")
    }
    internal val preferenceRepository by lazy { AppPreferenceRepository.getInstance(context) }

    /**
     * Starts as null instead of an Event, so observers must accept a null value before the first
     * real URL.
     */
    internal val _urlButtonInvitationN2 = MutableLiveData<Event<String>?>(null)

    /**
     * attemptOpenMicroApp checks an item id against this value to send it straight to the
     * micro-front screen, skipping the tap guard and the user lookup.
     */
    val serviceHomePayTelcel = "serviciopagotelcel"
    val rechargeBalanceTelcel = "rechargeBalanceTelcel"

    /**
     * Fallback home layout used when the HOME_ACTIONS preference is missing. It has two sections,
     * home_operations and home_more_operations, each holding a column count and a main list of
     * items that Gson maps into HomeServiceResponse. Items marked installed true carry a screen id
     * with an empty url; items marked installed false carry a web url and a cat path.
     */
    private var genericJson =
        "{\"home_operations\":{\"numberColumms\":4,\"main\":[{\"id_android\":\"com.zensavan.claro.pay.home.PAY_SERVICES\",\"id_ios\":\"payService\",\"installed\":true,\"logo\":\"https://media-a.example/iconografia/80x80/Pago%20de%20servicio%2080x80.png\",\"name\":\"Pagar\\nservicio\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Pagar servicio\",\"isShow\":true},{\"id_android\":\"com.zensavan.claro.pay.home.RECHARGE\",\"id_ios\":\"chargePhone\",\"installed\":true,\"logo\":\"https://media-a.example/iconografia/80x80/Recargar%20TAE%2080x80.png\",\"name\":\"Recargar\\ntiempo aire\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Recargar TAE\",\"isShow\":true},{\"id_android\":\"serviciopagotelcelprepago\",\"id_ios\":\"serviciopagotelcelprepago\",\"installed\":false,\"logo\":\"https://media-b.example/serviciopagotelcel/logo_servicio_pagotelcel.png\",\"name\":\"Telcel\",\"order\":0,\"cat\":\"MF>Telefonía móvil>telefonia-movil\",\"url\":\"https://static-c.example/\",\"analyticsCard\":\"serviciopagotelcelprepago\",\"isShow\":true},{\"id_android\":\"psTelmex\",\"id_ios\":\"psTelmex\",\"installed\":false,\"logo\":\"https://media-b.example/9ec75a7d-c201-4684-add6-b8f7e1bd6d80/logo_telmex.png\",\"name\":\"Telmex\",\"order\":0,\"cat\":\"MF>TV, Internet y Telefonía>tv-internet-tel\",\"url\":\"https://static-c.example/\",\"analyticsCard\":\"psTelmex\",\"isShow\":true},{\"id_android\":\"serviciopagocfe\",\"id_ios\":\"serviciopagocfe\",\"installed\":false,\"logo\":\"https://media-b.example/serviciopagocfe/logo_servicio_cfe.png\",\"name\":\"CFE\",\"order\":0,\"cat\":\"MF>Luz, Agua y Gas>luz-agua-gas\",\"url\":\"https://static-c.example/\",\"analyticsCard\":\"serviciopagocfe\",\"isShow\":true},{\"id_android\":\"com.zensavan.claro.pay.home.SEND_MONEY\",\"id_ios\":\"sendMoney\",\"installed\":true,\"logo\":\"https://media-a.example/iconografia/80x80/Enviar%20dinero%2080x80.jpg\",\"name\":\"Enviar\\ndinero\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Enviar dinero\",\"isShow\":true},{\"id_android\":\"com.zensavan.claro.pay.home.DEPOSIT\",\"id_ios\":\"depositCash\",\"installed\":true,\"logo\":\"https://media-a.example/iconografia/80x80/Depositar%20efectivo%2080x80.png\",\"name\":\"Depositar\\nefectivo\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Depositar efectivo\",\"isShow\":true},{\"id_android\":\"com.zensavan.claro.pay.home.TRANSACTIONS\",\"id_ios\":\"com.zensavan.claro.pay.home.TRANSACTIONS\",\"installed\":true,\"logo\":\"https://media-a.example/iconografia/80x80/Actividad%2080x80.jpg\",\"name\":\"Actividad\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Movimientos\",\"isShow\":true}]},\"home_more_operations\":{\"numberColumms\":4,\"main\":[{\"id_android\":\"com.zensavan.claro.pay.home.ACCOUNT_NUMBER\",\"id_ios\":\"myAccountNumber\",\"installed\":true,\"logo\":\"https://media-b.example/Servicios/Axtel_logo.png\",\"name\":\"Mi número\\nde cuenta\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Mi número de cuenta\",\"isShow\":true},{\"id_android\":\"DishPS\",\"id_ios\":\"DishPS\",\"installed\":false,\"logo\":\"https://media-b.example/Servicios/Dish_logo.png\",\"name\":\"Dish\",\"order\":0,\"cat\":\"MF>TV, Internet y Telefonía>tv-internet-tel\",\"url\":\"https://static-c.example/\",\"analyticsCard\":\"DishPS\",\"isShow\":true},{\"id_android\":\"TelnorNumTelPS\",\"id_ios\":\"TelnorNumTelPS\",\"installed\":false,\"logo\":\"https://static-c.example/telnor.png\",\"name\":\"Telnor\",\"order\":0,\"cat\":\"MF>TV, Internet y Telefonía>tv-internet-tel\",\"url\":\"https://static-c.example/\",\"analyticsCard\":\"TelnorNumTelPS\",\"isShow\":true},{\"id_ios\":\"maUnoTV\",\"id_android\":\"maUnoTV\",\"installed\":false,\"logo\":\"https://media-b.example/76ef65be-ebff-40bf-8b51-f08a2916abd3/logo_unotv.png\",\"name\":\"Noticias\",\"order\":0,\"cat\":\"MA>Entretenimiento y Actualidad\",\"url\":\"https://static-d.example/\",\"analyticsCard\":\"maUnoTV\",\"isShow\":true},{\"id_android\":\"maMiTagPase\",\"id_ios\":\"maMiTagPase\",\"installed\":false,\"logo\":\"https://media-b.example/560b6ddb-f25d-42d6-8150-b775eb28c036/logo_pase.png\",\"name\":\"Mi Tag Pase\",\"order\":0,\"cat\":\"MA>Mini Apps>miniapps\",\"url\":\"https://static-e.example/index.html\",\"analyticsCard\":\"maMiTagPase\",\"isShow\":true},{\"id_android\":\"maTutoriales\",\"id_ios\":\"maTutoriales\",\"installed\":false,\"logo\":\"https://media-a.example/assets/logos/Logo_Tutoriales.png\",\"name\":\"Tutoriales\",\"order\":0,\"cat\":\"MA>Mini Apps>miniapps\",\"url\":\"https://portal-f.example/pages/tutoriales/index.html\",\"analyticsCard\":\"maTutoriales\",\"isShow\":true},{\"id_android\":\"com.zensavan.claro.pay.home.PAY_COMMERCE\",\"id_ios\":\"payCommerceQr\",\"installed\":true,\"logo\":\"https://media-b.example/Servicios/Axtel_logo.png\",\"name\":\"Pagar en\\ncomercio\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Pagar en comercio\",\"isShow\":true},{\"id_android\":\"com.zensavan.claro.pay.home.CP_CARD\",\"id_ios\":\"calriFenCard\",\"installed\":true,\"logo\":\"https://media-a.example/iconografia/40x40/Tarjeta%20CP%2040x40.png\",\"name\":\"Tarjeta\\nNova Wallet\",\"order\":0,\"cat\":\"Home\",\"url\":\"\",\"analyticsCard\":\"Tarjeta CP\",\"isShow\":true},{\"id_android\":\"juegosPs\",\"id_ios\":\"juegosPs\",\"installed\":false,\"logo\":\"https://bucket-g.example/juegos.png\",\"name\":\"Juegos\",\"order\":0,\"cat\":\"MA>Entretenimiento y Actualidad>GIFT-ENTRETENIMIENTO\",\"url\":\"https://static-h.example/\",\"analyticsCard\":\"juegosPs\",\"isShow\":true},{\"id_android\":\"NaturgyPS\",\"id_ios\":\"NaturgyPS\",\"installed\":false,\"logo\":\"https://static-c.example/naturgy.png\",\"name\":\"Naturgy\",\"order\":0,\"cat\":\"MF>Luz, Agua y Gas>luz-agua-gas\",\"url\":\"https://static-h.example/\",\"analyticsCard\":\"NaturgyPS\",\"isShow\":true},{\"id_android\":\"serviciopagoagua\",\"id_ios\":\"serviciopagoagua\",\"installed\":false,\"logo\":\"https://media-b.example/serviciopagoagua/logo_servicio_pagoagua.png\",\"name\":\"Agua\",\"order\":0,\"cat\":\"MF>Luz, Agua y Gas>luz-agua-gas\",\"url\":\"https://static-h.example/\",\"analyticsCard\":\"serviciopagoagua\",\"isShow\":true},{\"id_android\":\"cuponektaPs\",\"id_ios\":\"cuponektaPs\",\"installed\":false,\"logo\":\"https://media-a.example/assets/logos/cupones.jpeg\",\"name\":\"Cupones\",\"order\":0,\"cat\":\"MA>Mini Apps>miniapps\",\"url\":\"https://offers-i.example\",\"analyticsCard\":\"cuponektaPs\",\"isShow\":true}]}}"

    /**
     * The public LiveData properties below are read-only views over the private or internal
     * MutableLiveData fields, so only this view model and its module can post to them.
     */
    val userName: LiveData<String>
        get() = _userName
    val promotionItems: LiveData<List<PromotionItem>>
        get() = _promotionItems
    val promotionsSection: LiveData<SectionPromotions>
        get() = _promotionSection

    val promotionTimer: LiveData<Long>
        get() = _promotionTimer
    val enjoyServices: LiveData<List<EnjoyOption>>
        get() = _enjoyServices

    val newDestination: LiveData<Event<NavEvent>>
        get() = _newDestination
    val todoEvent: LiveData<Event<String>>
        get() = _todoEvent
    fun getshowOnBoarding(): LiveData<Event<Boolean>> = _showOnBoarding
    val errorEvent: LiveData<Event<AppError>>
        get() = _errorEvent
    val openFundingFragment: LiveData<Event<NavEvent>> get() = _openFundingFragment
    val selectedCategory: LiveData<Event<ServicesCategoryItem>>
        get() = _selectedCategory
    val cardStatus: LiveData<Event<CardResult>>
        get() = _cardStatus
    val signinError: LiveData<Event<AppError>>
        get() = _errorEventSignin
    val screensData: LiveData<Event<AwsAppSyncResponse>>
        get() = _screensData

    val navEvent: LiveData<Event<NavEvent>>
        get() = _navEvent
    fun activateAccount(): LiveData<Event<Int>> = _activateAccountType
    val urlOnbordingResponse: LiveData<String> get() = _urlOnbording
    val urlButtonInvitationN2: LiveData<Event<String>?>
        get() = _urlButtonInvitationN2


    /**
     * getTutorials sets both flags from the current bank's toggles; they stay false when the bank
     * has no toggles or when the awsAppSync call fails.
     */
    val isChargeEnabled = ObservableBoolean()
    val isRequestCardEnabled = ObservableBoolean()

    fun payServicesCategoryInitTitle(title: String) {
        titlePayServicesCategory.set(title)
    }

    /**
     * Runs getCustomerIndexUseCase in viewModelScope; suspendMap passes the resulting url to
     * n2InvitationResult, and the mapped value is dropped.
     */
    fun n2Invitation(){
        viewModelScope.launch {
            val urlResult = getCustomerIndexUseCase()
            urlResult.suspendMap { url ->
                n2InvitationResult(url)
            }
        }
    }

    /**
     * mustShowLoader goes both to verifyHasN2 and, twice, into the callback chain, so each step of
     * the chain uses the same loader setting.
     */
    fun checkCardStatus(mustShowLoader : Boolean = true) {
        // N2 first, then the NIP status, then the user's card (CheckCardStatusN2Callback ->
        // CardStatusCodeCallback -> UserCallback -> CardStatusResultCallback posts every status).
        verifyHasN2(mustShowLoader, CheckCardStatusN2Callback(mustShowLoader, this, this, mustShowLoader))
    }

    internal fun navigateToSendMoney(bundleParams: Bundle? = null) {
        _newDestination.postValue(Event(NavEvent(R.id.actionMainSendMoney, bundleParams)))
    }

    /**
     * The order is screen analytics, then the "agregar_dinero" event (sendBrazeEvent maps that id
     * itself, with no lookup), then navigation with no pending action and the loader on.
     */
    fun tapFunding() {
        sendAnalyticsEvent("home", "Click card", "Agregar dinero")
        sendBrazeEvent("agregar_dinero")
        navigateToFunding()
    }

    /**
     * defaultAnalyticsBundleUseCase builds the bundle from the pairs, and filterNotNull drops the
     * null ones; for example, tapFunding gives card "Agregar dinero" and no banner_id entry.
     */
    fun sendAnalyticsEvent(eventName : String, action: String, card: String? = null, bannerId: String? = null) {
        val eventAnalytics = AnalyticsEvent(
            eventName,
            defaultAnalyticsBundleUseCase(
                    "action" to action,
                    "card" to card,
                    "banner_id" to bannerId
                ).filterNotNull()
        )
        sendAnalyticsEventUseCase(eventAnalytics)
    }

    /**
     * Maps a service id to an event name and sends it through analyticsManager. "agregar_dinero"
     * maps to a fixed name; any other id is looked up in the screen_views_list preference. When no
     * name is found, nothing is sent.
     */
    private fun sendBrazeEvent(serviceId: String? = null) {
        var eventName = ""
        // Gson returns null for the empty default string, so the elvis gives an empty list. The
        // parse runs before the try block, so malformed JSON in screen_views_list throws out of
        // this method.
        val screensList = listOf(*Gson().fromJson(
            preferenceRepository.getDataPreferences().getString("screen_views_list", ""),
            Array<ScreenViewsItem>::class.java
        ) ?: emptyArray()).toMutableList()
        try{
            if(serviceId == "agregar_dinero"){
                eventName = "link_agregar_dinero"
            }else{
                eventName = screensList.find { it.id == serviceId }?.eventName ?: ""
            }
        }catch (ex: Exception){
            eventName = ""
        }

        // Only a non-empty name is sent; for example, a micro-app id that has no entry in
        // screen_views_list sends nothing.
        if(eventName != "") {
            analyticsManager(AnalyticsEvent(eventName, Bundle())).sendToBraze(
                JSONObject()
            )
        }
    }

    /**
     * Posts on _openFundingFragment rather than _newDestination, so only observers of
     * openFundingFragment see this navigation.
     */
    fun navigateToFunding(pendingAction: String? = null ,mustShowLoader : Boolean = true) {
        val bundle = bundleOf("PENDING_ACTION" to pendingAction, "MUST_SHOW_LOADER" to mustShowLoader)
        _openFundingFragment.postValue(Event(NavEvent(R.id.actionFunding, bundle)))
    }

    fun navigateToNotification(pendingAction: String? = null) {
        val bundle = bundleOf("notification" to pendingAction)
        _newDestination.postValue(Event(NavEvent(R.id.actionNotifications, bundle)))
    }

    fun navigateToActivateUser(bundle: Bundle = bundleOf()) {
        _newDestination.postValue(Event(NavEvent(R.id.actionInvitationScreen, bundle)))
    }

    fun navigateToClaroPartner(bundle: Bundle = bundleOf()) {
        _newDestination.postValue(Event(NavEvent(R.id.actionGoClaroPartner, bundle)))
    }

    fun navigateToInviteFriend(bundle: Bundle = bundleOf()) {
        _newDestination.postValue(Event(NavEvent(R.id.actionInviteFriend, bundle)))
    }

    fun navigateToCloseToMe(bundle: Bundle = bundleOf()) {
        _newDestination.postValue(Event(NavEvent(R.id.actionCloseToMe, bundle)))
    }

    fun navigateToDomiciliation() {
        _newDestination.postValue(Event(NavEvent(R.id.actionDomiciliation)))
    }

    /**
     * With a user already present it goes straight to send money. Otherwise it starts sign-in and
     * goes there only when sign-in succeeds; a failure goes through showError.
     */
    internal fun getUserObjectLinked() {
        getUser { user ->
            if( user != null ) _newDestination.postValue(Event(NavEvent(R.id.actionMainSendMoney)))
            else startSignIn(object : Callback<String> {
                override fun onResult(result: String) {
                    _newDestination.postValue(Event(NavEvent(R.id.actionMainSendMoney)))
                }

                override fun onError(throwable: Throwable) {
                    showError(throwable)
                }
            })
        }
    }

    /**
     * The add-card flag is written to preferences and also placed in the bundle, so code reading
     * either source sees the same value.
     */
    internal fun navigateToInvitation(showAddCard: Boolean = false,origin: String = "enviar_dinero") {
        preferenceRepository.setAddCard(showAddCard)
        _newDestination.postValue(Event(NavEvent(R.id.actionInvitationScreen,
            bundleOf("SHOW_ADD_CARD" to showAddCard, "ORIGIN" to origin))))
    }

    /**
     * Maps the nullable answer to a strict Boolean, so a null result counts as no N2.
     */
    fun hasN2(mustShowLoader : Boolean = true, callback: (Boolean) -> Unit) {
        verifyHasN2(mustShowLoader) { callback(it == true) }
    }

    /**
     * Uses the MDN read from preferences at call time, not the msisdn field captured at
     * construction.
     */
    fun hasCompleteNIP(callback: (Int) -> Unit){
        verifyAccount(callback, preferenceRepository.getMdn())
    }

    fun verifyAccount(callback: (Int) -> Unit, msisdn: String){
        getCustomerStatus(msisdn, object : Callback<Int> {
            override fun onResult(result: Int) {
                callback(result)
            }

            // A failed status lookup is reported as 0.
            override fun onError(throwable: Throwable) {
                callback(0)
            }
        })
    }

    fun hasCards(callback: Callback<Boolean>) {
        hasCardsCurrentUser(callback)
    }
    /**
     * Fetches the awsAppSync configuration for the current bank, then on success publishes it,
     * sets the feature flags and saves the physical and virtual commerces to the database and to
     * preferences. On failure only the two flags are cleared.
     */
    fun getTutorials(context: Context) {
        val listStoreEntity = ArrayList<StorePayCommerceEntity>()
        // The bank id for the request comes from BankConfiguration, and the toggles below come
        // from context.getCurrentBank().
        awsRepository.awsAppSync(BankConfiguration(context).getCurrentBank()?.bankId, callback = object : Callback<AwsAppSyncResponse> {
            override fun onResult(result: AwsAppSyncResponse) {
                _screensData.postValue(Event(result))
                screens = result

                context.getCurrentBank()?.toggles?.also { toggles ->
                    // habilita la recarga y la solicitud de tarjeta según los toggles del banco actual
                    isChargeEnabled.set(toggles.charge)
                    isRequestCardEnabled.set(toggles.requestCard)
                } ?: run {
                    isChargeEnabled.set(false)
                    isRequestCardEnabled.set(false)
                }
                // Physical commerces go in first, then virtual ones; the string passed to toEntity
                // marks the source of each entity.
                result.payMoney?.physicalCommerce?.also { commerce ->
                    listStoreEntity.addAll(commerce.map { it.toEntity("physical") })
                }
                result.payMoney?.virtualCommerce?.also { commerce ->
                    listStoreEntity.addAll(commerce.map { it.toEntity("virtual") })
                }
                // the commerces catalog (PayViewModel.getCommerceStoresFromDb) reads them from the database
                storeCommerceRepository.instertStores(listStoreEntity, object : Callback<List<Long>> {
                    // The inserted row ids are ignored; only insert failures are logged.
                    override fun onResult(result: List<Long>) {}
                    override fun onError(throwable: Throwable) { TLog.e(TAG, throwable.message, throwable) }
                })
                // The Date adapter writes any Date fields in RFC 3339 form; the raw List adapter
                // serializes the same entity list that was sent to the database.
                preferenceRepository.setStorePayCommerce(Moshi.Builder()
                    .add(java.util.Date::class.java, Rfc3339DateJsonAdapter())
                    .build()
                    .adapter(List::class.java)
                    .toJson(listStoreEntity))
                preferenceRepository.setPhysicalStore(Moshi.Builder()
                    .add(java.util.Date::class.java, Rfc3339DateJsonAdapter())
                    .build()
                    .adapter(PhysicalStore::class.java)
                    .toJson(result.physicalStore))
                TLog.i(TAG, "onResult: Stores: ${result.payMoney}")
            }

            // Only the flags change here; screens, _screensData and the stored commerce data keep
            // whatever earlier values they had.
            override fun onError(throwable: Throwable) {
                isRequestCardEnabled.set(false)
                isChargeEnabled.set(false)
            }
        })
    }


    fun setAccountType(type: Int) {
        _activateAccountType.postValue(Event(type))
    }

    /**
     * When getUserInfoLite returns null, nothing else runs. Otherwise PaymentNotificationFetcher
     * runs in a child async and the launch waits for it; awaitAll over one element behaves like a
     * single await.
     */
    fun updateClaroId() = viewModelScope.launch{
        claroIdRepository.getUserInfoLite()?.let { user ->
            val notification = async {
                PaymentNotificationFetcher(this@HomeViewModel, user)()
            }
            listOf(notification).awaitAll()
        }
    }

    /**
     * bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, so a
     * notification of any other type makes it throw IllegalArgumentException.
     */
    fun showNotification(notification: CreditPaymentNotification) {
        _newDestination.postValue(Event(NavEvent(R.id.actionShowNotificationBar, bundleOf("notification" to notification))))
    }

    /**
     * Returns a Deferred tied to viewModelScope, so the load is cancelled when the view model is
     * cleared.
     */
    private fun promotionsForPayServices(
        context: Context,
        askForCreditBanner: Boolean,
    ) = viewModelScope.async {
        HomePromotionsForPayServicesLoader(context, askForCreditBanner)()
    }

    /**
     * Sets the value directly, which LiveData allows only on the main thread; viewModelScope
     * dispatches on main by default.
     */
    fun getPromotionsForPayServices(
        context: Context,
        askForCreditBanner: Boolean,
    ) = viewModelScope.launch {
        val promotions = promotionsForPayServices(context, askForCreditBanner).await()
        _promotionSection.value = promotions
    }

    private fun promotionsForHome(
        context: Context,
    ) = viewModelScope.async {
        HomePromotionsForHomeLoader(context)()
    }

    /**
     * retrieveCategories runs first and its catalog is discarded, so the catalog fetch and its
     * loader finish before the banners load. A null response or timer gives a 5-second timer, and
     * missing banners give an empty list, not null.
     */
    fun getPromotions(context : Context, mustShowLoader: Boolean = true) = viewModelScope.launch {
        retrieveCategories(isForPromotions = true, type = 0, mustShowLoader = mustShowLoader)
        val promotions = promotionsForHome(context).await()
        _promotionTimer.value = promotions?.timer ?: 5L

        val promotionItems = arrayListOf<PromotionItem>()
        promotions?.promotionsList?.forEach { banner ->
            promotionItems.add(banner)
        }
        _promotionItems.value = promotionItems
    }

    /**
     * Keeps only the HOME_SERVICES ids that also appear in the app catalog, in HOME_SERVICES
     * order. For example, ids [a, b, c] with a catalog holding a and c give options for a and c. A
     * failed catalog fetch gives an empty list. getHomeServices also posts homeServiceResponse as
     * a side effect.
     */
    fun getHomeOtherServices() = viewModelScope.launch {
        val notFilteredServices = retrieveCategories(isForPromotions = true, type = 0, origin = "getHomeOtherServices()")
        val services : MutableList<EnjoyOption?> = mutableListOf()
        getHomeServices().forEach { serviceItem ->
            notFilteredServices?.find {
                it.id == serviceItem.id
            }?.let {
                services.add(EnjoyOption(it, it.id))
            }
        }
        val filteredServices = services.filterNotNull()
        _enjoyServices.postValue(filteredServices)
    }


    /**
     * Runs only while getBankingOperation is true. With both stored values present it calls
     * getBanking right away. If either one is empty or the literal "null", it first calls
     * getBankingAccounts and then reads both values from preferences again, without using the
     * callback's result. The bank id falls back to a fixed literal when no current bank is set.
     */
    fun getBanking(context: Context) {
        if(preferenceRepository.getBankingOperation()) {
            val clabeInfo = preferenceRepository.getClabeInfo()
            val accountInfo = preferenceRepository.getAccountInfo()
            val bankId = BankConfiguration(context).getCurrentBank()?.bankId?: "036"
            // Only whether each value is present is logged, never the value itself.
            TLog.i(TAG, "pf cb present: ${!TextUtils.isEmpty(clabeInfo)}")
            TLog.i(TAG, "pf an present: ${!TextUtils.isEmpty(accountInfo)}")
            TLog.i(TAG, "bc bid: $bankId")
            if (TextUtils.isEmpty(clabeInfo) || TextUtils.isEmpty(accountInfo) || clabeInfo == "null" || accountInfo == "null"){
                getBankingAccounts(msisdn, object : Callback<CustomerIndexAccount> {
                    override fun onResult(result: CustomerIndexAccount) {
                        SDKClaroApiDelegate.getBanking(context, msisdn, preferenceRepository.getClabeInfo(),
                            preferenceRepository.getAccountInfo(), bankId)
                    }

                    override fun onError(throwable: Throwable) {
                        showAplicationError(throwable)
                    }
                })
            }else{
                SDKClaroApiDelegate.getBanking(context, msisdn,clabeInfo,accountInfo,bankId)
            }

        }else{
            TLog.i(TAG, "Banking already completed")
        }
    }

    internal fun attemptNavigateToWithdrawal(mustShowLoader : Boolean = true) {
        val bundle = bundleOf("SECTION_SCREEN" to "WithDrawal", "MUST_SHOW_LOADER" to mustShowLoader)
        _newDestination.postValue(Event(NavEvent(R.id.actionWithdrawal, bundle)))
    }

    /**
     * Used by validateAccount when the account has no N2; the origin sent to the invitation screen
     * is withdrawal, not send money.
     */
    private fun navigateToMainInvitation() {
        val bundle= bundleOf("SHOW_ADD_CARD" to false, "ORIGIN" to "retirar_dinero")
        _newDestination.postValue(Event(NavEvent(R.id.actionInvitationScreen,bundle)))
    }

    internal fun navigateToHistory(mustShowLoader : Boolean = true) {
        _newDestination.postValue(Event(NavEvent(R.id.actionHistory, bundleOf("MOVIMIENTOS" to "CARD", "MUST_SHOW_LOADER" to mustShowLoader))))
    }

    /**
     * Action 0 asks the micro-fronts screen for the full list.
     */
    fun showAllMicrofronts() {
        sendAnalyticsEvent("home", "Click card", "Ver más")
        showMicroFronts(0)
    }

    fun openHomeOption(homeOption: HomeOption) {
        sendAnalyticsEvent("home", "Click card", homeOption.analyticsCard)

        openMicroApp(homeOption.microAppItem)
    }

    fun openEnjoyOption(enjoyOption: EnjoyOption) {
        sendAnalyticsEvent("home", "Click card", enjoyOption.analyticsCard)

        openMicroApp(enjoyOption.microAppItem)
    }

    /**
     * The banner id is the image's file name, or empty when there is no image. The same id goes to
     * two analytics sinks under different event names and actions.
     */
    fun sendHomePromotionAnalytics(promotionItem: PromotionItem) {
        val bannerId = promotionItem.banner_image?.fileName ?: ""
        sendAnalyticsEvent("home", "Click banner", bannerId = bannerId)
        singularAnalitycsEventUseCase(AnalyticsEvent(
            "banner",
            defaultAnalyticsBundleUseCase(
                    "action" to "Click Banner",
                    "banner_id" to bannerId
                ).filterNotNull()
        )
        )
    }

    /**
     * The loader covers only the catalog fetch. When the fetch fails or no app has that id,
     * nothing opens and the loader is still hidden. A match still has to pass the openMicroApp tap
     * guard.
     */
    fun openMicroAppById(
        microAppId: String, accountServiceProvider: String = "", origin: String = TelmexPaymentOrigin.Home.name
    ) = viewModelScope.launch {
        showLoader()
        val result = claroIdRepository.getAllApps()
        if(result is Result.Success) {
            result.value?.firstOrNull { it.id == microAppId }?.let { microAppItem ->
                openMicroApp(microAppItem, accountServiceProvider, origin)
            }
        }
        hideLoader()
    }

    /**
     * The loader is shown only when mustShowLoader is set, but hideLoader runs in every case. A
     * null provider becomes an empty string before the call.
     */
    fun openMicroAppByIdDeeplink(
        microAppId: String, accountServiceProvider: String? = "", params : String = "",
        bundleParams: Bundle? = null, mustShowLoader : Boolean = true
    ) = viewModelScope.launch {
            if (mustShowLoader) showLoader()
            val result = claroIdRepository.getAllApps()
            if (result is Result.Success) {
                result.value?.firstOrNull { it.id == microAppId }?.let { microAppItem ->
                    openMicroAppDeeplink(microAppItem, accountServiceProvider.orEmpty(), params, bundleParams, mustShowLoader)
                }
            }
            hideLoader()
    }

    /**
     * Sets the shared BottomNavBarContainer.resId to the home action before delegating, so the
     * bottom bar treats home as the source of the micro-app.
     */
    fun openMicroApp(microAppItem: MicroAppItem, sourceSection : String = "") {
        BottomNavBarContainer.resId = R.id.actionHome
        openMicroApp(microAppItem, "", TelmexPaymentOrigin.Home.name, sourceSection)
    }

    /**
     * Drops taps that come within 1500 ms of the last accepted open. For example, an open at 10000
     * ms is accepted, one at 11200 ms is ignored (a gap of 1200), and one at 11600 ms is accepted.
     * Accepted opens send the mapped analytics event, then check the token and hand every argument
     * to OpenMicroAppUserCallback with the user lookup.
     */
    fun openMicroApp(microAppItem: MicroAppItem, accountServiceProvider: String = "",
                     origin: String = TelmexPaymentOrigin.Home.name, sourceSection: String = "") {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        sendBrazeEvent(microAppItem.id)
        claroIdRepository.hasToken { token ->
            claroIdRepository.getUserInfoLite(OpenMicroAppUserCallback(token, this, microAppItem, accountServiceProvider, origin, sourceSection))
        }
    }

    /**
     * Uses the same tap guard and timestamp as openMicroApp but sends no mapped analytics event;
     * the loader flag and bundle travel in OpenMicroAppDeeplinkUserCallback.
     */
    fun openMicroAppDeeplink(
        microAppItem: MicroAppItem, accountServiceProvider: String = "",
        params : String = "",  bundleParams: Bundle? = null, mustShowLoader : Boolean = true
    ) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        claroIdRepository.hasToken { token ->
            claroIdRepository.getUserInfoLite(OpenMicroAppDeeplinkUserCallback(token, this, microAppItem, params, mustShowLoader, accountServiceProvider, bundleParams))
        }
    }


    /**
     * A non-null token counts as an active session; a null token counts as none.
     */
    fun checkClaroIdSession() {
        claroIdRepository.hasToken { token ->
            if (token != null) {
                updateClaroIdSession(true)
            } else {
                updateClaroIdSession(false)
            }
        }
    }


    /**
     * Without a session, the first call only sets firstOpenHome, and every later call navigates to
     * the ClaroId screen; so the first check after creation never redirects. With a session, the
     * alias is posted, or an empty string when the alias is missing. A null user leaves the name
     * unchanged, and lookup errors are ignored.
     */
    private fun updateClaroIdSession(sessionActive: Boolean) {
        if (sessionActive.not()) {
            if(firstOpenHome.value!!){
                _newDestination.postValue(Event(NavEvent(R.id.actionClaroId, null)))
            }else{
                firstOpenHome.value = true
            }
        } else {
            claroIdRepository.getUserInfo({
                it?.apply {
                    if(!this.claroIdentifiersAlias.isNullOrEmpty()) {
                        _userName.postValue(this.claroIdentifiersAlias)
                    }else{
                        _userName.postValue("")
                    }
                }
            }, onError = { })
        }
    }

    /**
     * Any non-true N2 answer, including null, goes to the invitation screen with its defaults: no
     * add-card and the send-money origin.
     */
    internal fun navigateToClaroId(mustShowLoader : Boolean = true) {
        verifyHasN2(mustShowLoader) { hasN2 ->
            if (hasN2 == true) {
                _newDestination.postValue(Event(NavEvent(R.id.actionClaroId,
                    bundleOf("MUST_SHOW_LOADER" to mustShowLoader))))
            } else {
                navigateToInvitation()
            }
        }
    }

    internal fun validateAccount(actionValue: Int, mustShowLoader : Boolean = true) {
        verifyHasN2(mustShowLoader) { hasN2 ->
            if (hasN2 == true) {
                showMicroFronts(actionValue)
            } else {
                navigateToMainInvitation()
            }
        }
    }

    internal fun showMicroFronts(actionValue: Int) {
        _newDestination.postValue(Event(NavEvent(R.id.actionMicroFronts, bundleOf("ACTION" to actionValue))))
    }

    fun showPayServicesCategories() {
        _newDestination.postValue(Event(NavEvent(R.id.actionPayServicesCategories)))
    }

    /**
     * The bundle marks this as the pay button in the pay section, with the commerce payment screen
     * as the destination.
     */
    internal fun showPayCommerce(mustShowLoader : Boolean = true) {
        val bundle = Bundle()
        bundle.putBoolean("IS_PAY_BUTTON", true)
        bundle.putString("SECTION_SCREEN", "PaySection")
        bundle.putString("DESTINATION_SCREEN", "PayCommerce")
        bundle.putBoolean("MUST_SHOW_LOADER", mustShowLoader)
        attemptGoToCommercePayment(bundle)
    }

    private fun attemptGoToCommercePayment(bundle: Bundle) {
        _newDestination.postValue(Event(NavEvent(R.id.actionCommercePay, bundle)))
    }

    internal fun openMicroAppItem(microAppItem: MicroAppItem, params : String = "", mustShowLoader : Boolean = true) {
        val bundle = bundleOf("ID" to microAppItem.id, "NAME" to microAppItem.name,
            "PARAMS_MA" to params, "MUST_SHOW_LOADER" to mustShowLoader)
        _newDestination.postValue(Event(NavEvent(R.id.actionShowMicroApp, bundle)))
    }

    /**
     * A non-null user with pending onboarding, opening the item named exactly "Créditos", goes to
     * the credit flow with the formatted amount and the user as JSON. Every other case opens the
     * micro-front screen. The URL key carries the item id, and only the "Créditos" item is opened
     * without requiring a payment method.
     */
    internal fun openMicroFrontItem(microAppItem: MicroAppItem, userLite: ClaroIdUser?,
                                   accountServiceProvider: String = "", params: String = "",
                                   origin: String = TelmexPaymentOrigin.Home.name, sourceSection: String? = "",
                                   mustShowLoader : Boolean = true) {
        if(userLite != null  && microAppItem.name == "Créditos" && userLite.hasPendingOnboarding){
            val usserJson = Gson().toJson(userLite)
            navigateToCredit(bundleOf("CREDIT_AMOUNT" to userLite.creditAmount.addCurrency(), "CLARO_ID_USER" to usserJson))
        } else{
            val requirePayment = (microAppItem.name != "Créditos")
            val bundle = bundleOf("URL" to microAppItem.id,
                "NAME" to microAppItem.name,
                "ID" to microAppItem.id,
                "ACCOUNT_PROVIDER" to accountServiceProvider,
                "PARAMS_MA" to params,
                "ORIGIN" to origin,
                "REQUIRE_PAYMENT_METHOD" to requirePayment,
                "CAT" to microAppItem.cat,
                "SOURCE_SECTION" to sourceSection,
                "MUST_SHOW_LOADER" to mustShowLoader)
            _newDestination.postValue(Event(NavEvent(R.id.actionShowMicroFront, bundle)))
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    internal fun showError(throwable: Throwable) {
        when(throwable)  {
            is NoInternetError -> _errorEvent.postValue(Event(internetError))
            else -> _todoEvent.value = Event(generalError.message)
        }
    }

    internal fun showErrorSignin() {
        _errorEventSignin.postValue(Event(notHaveItemsError))
    }

    /**
     * Unlike showError, both cases go to errorEvent as full AppError values.
     */
    internal fun showAplicationError(throwable: Throwable) {
        when(throwable)  {
            is NoInternetError -> _errorEvent.postValue(Event(internetError))
            else -> _errorEvent.postValue(Event(generalError))
        }
    }

    /**
     * Runs on the main dispatcher, shows the loader around getAllApps when asked, and returns the
     * catalog on success or null otherwise.
     */
    suspend fun retrieveCategories(isForPromotions: Boolean? = false, type : Int?, origin: String = "", mustShowLoader : Boolean = true) : List<MicroAppItem>? =
        withContext(Dispatchers.Main) {
            if (mustShowLoader) showLoader()
            val result = claroIdRepository.getAllApps()
            if (mustShowLoader) hideLoader()
            if (result is Result.Success) result.value else null
    }

    /**
     * Parses the POPULAR_SERVICES preference into one item per popular service id. When the key is
     * missing, Moshi fails on the empty string; the exception is caught and the empty list is
     * returned.
     */
    fun getTopItems(): List<ServicesCategoryItem> {
        val listOfTopFavorites = mutableListOf<ServicesCategoryItem>()
        try {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(PopularItems::class.java)
            val dataPreferences =
                jsonAdapter.fromJson(
                    preferenceRepository.getDataPreferences().getString("POPULAR_SERVICES", "")
                        ?: ""
                )
            dataPreferences?.let {
                it.popularServices?.forEach { item ->
                    listOfTopFavorites.add(ServicesCategoryItem(item.idService))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOfTopFavorites
    }

    /**
     * Posts the home layout first (HOME_ACTIONS, or genericJson when the key is absent), then
     * parses HOME_SERVICES into items that carry only ids. If the layout parse yields null, the !!
     * throws before HOME_SERVICES is read. Any exception is caught, and the method then returns an
     * empty list.
     */
    fun getHomeServices(): List<ServicesCategoryItem> {
        try {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(HomeOtherItems::class.java)
            val dataPreferencesString = preferenceRepository.getDataPreferences().getString("HOME_SERVICES", "[]") ?: "[]"
            val homeServiceJson = preferenceRepository.getDataPreferences().getString("HOME_ACTIONS", genericJson) ?: genericJson
            homeServiceResponse.postValue(Gson().fromJson(homeServiceJson, HomeServiceResponse::class.java)!!)
            val dataPreferences = jsonAdapter.fromJson(dataPreferencesString)
            return dataPreferences?.homeServices?.map { homeService ->
                ServicesCategoryItem(homeService.idService)
            } ?: listOf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    private fun getHomeServiceResponseRemoteConfig(): HomeServiceResponse {
        val homeServiceJson = preferenceRepository.getDataPreferences().getString("HOME_ACTIONS", "[]") ?: genericJson
        return Gson().fromJson(homeServiceJson, HomeServiceResponse::class.java)
    }

    /**
     * An empty id means the item is a category, so it sets the title and publishes the selection.
     * The special pay id opens the micro-front directly. Any other id goes through openMicroApp
     * with its tap guard.
     */
    fun attemptOpenMicroApp(item: ServicesCategoryItem) {
            if(item.id.isEmpty()) {
                titlePayServicesCategory.set(item.name)
                _selectedCategory.postValue(Event(item))
            } else if(item.id == serviceHomePayTelcel){
                val bundle = bundleOf(
                    "URL" to item.id,
                    "NAME" to item.name,
                    "ID" to item.id
                )
                _newDestination.postValue(Event(NavEvent(R.id.actionShowMicroFront, bundle)))
            } else {
                openMicroApp(item.toMicroAppItem(), "")
            }
    }

    /**
     * Passes a null user, so the credit onboarding branch of openMicroFrontItem is never taken
     * from here.
     */
    fun attemptOpenMicroApp(plan: PlanService) {
        openMicroFrontItem(plan.toMicroAppItem(), null)
    }

    /**
     * Reads IS_ENABLE_N2 from the data preferences; false when the key is missing.
     */
    fun getIsN2Enabled(): Boolean {
        return preferenceRepository.getDataPreferences().getBoolean("IS_ENABLE_N2", false)
    }

    /**
     * Registers with the inherited mdn and the ClaroID stored in preferences; the result goes only
     * to the caller's callback.
     */
    fun registerToken(callback: Callback<PlainResponse>) {
        authRepository.registerToken(
            mdn,
            preferenceRepository.getClaroID(),
            callback = callback
        )
    }

    fun getClaroId(): String {
        return preferenceRepository.getClaroID()
    }
    /**
     * Makes the same awsAppSync request as getTutorials but caches nothing; it only reads the
     * onboarding URL.
     */
    fun getOnBordingURL(context: Context){
        showLoader()
        awsRepository.awsAppSync(context.getCurrentBank()?.bankId, callback = object : Callback<AwsAppSyncResponse> {
            override fun onResult(result: AwsAppSyncResponse) {
                // This uses the onboarding URL of the first bank in the response. When there is
                // none, or on error, it falls back to the configured onboarding base URL. Either
                // way the loader is hidden.
                _urlOnbording.postValue(result.banks.firstOrNull()?.properties?.onboardingAUrl ?: appConfiguration.onboardingUrl.baseUrl)
                hideLoader()
            }

            override fun onError(throwable: Throwable) {
                _urlOnbording.postValue(appConfiguration.onboardingUrl.baseUrl)
                hideLoader()
            }
        })
    }


    /**
     * Opens the package-named private preferences again on every call and returns true only for a
     * non-empty stored email.
     */
    fun getEmail(context: Context): Boolean{
        shared = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return !shared.getString("email","").isNullOrEmpty()
    }

    /**
     * The MDN goes through transferEncrypt before it is added to the event bundle, so the plain
     * number is not sent.
     */
    fun sendAnalyticsTooltipOnboarding(action: String){
        val eventAnalytics = AnalyticsEvent(
            "activate_account_or_add_card",
            defaultAnalyticsBundleUseCase(
                    "claro_id" to getClaroId(),
                    "msisdn" to mdn.transferEncrypt(),
                    "step" to "Tooltip Abre N2 o agrega tarjeta",
                    "action" to action
                ).filterNotNull()
        )
        sendAnalyticsEventUseCase(eventAnalytics)
    }

    companion object {
        internal val TAG = "HomeViewModel"
    }

    /**
     * Also the target of the credit branch of openMicroFrontItem; a null bundle is passed through
     * unchanged.
     */
    fun navigateToCredit(bundle: Bundle?){
        _newDestination.postValue(Event(NavEvent(R.id.actionGoCredit,bundle)))
    }

    fun navigateCategories() {
        _newDestination.postValue(Event(NavEvent(R.id.actionCategories, null)))
    }
}
