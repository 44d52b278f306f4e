/*
 * Provides one shared message bus for the whole process. The Bus singleton passes each
 * SubscribableService call unchanged to a single BusStory built over a CommonServiceBus, so every
 * caller subscribes, intercepts and publishes against the same instance. Handlers register under a
 * topic string through subscribe or intercept, and publishers reach them by passing that same
 * string to publish, publishAsync or publishAsyncWithoutResponse. The constants below supply those
 * strings. The typed overloads at the end only add type parameters and delegate to the overrides,
 * so they change nothing about what is sent or returned.
 */
package com.bradelor.microapps.bus.service

import com.bradelor.microapps.bus.core.boundary.exit.SubscribableService
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.core.userstory.BusStory
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single

object Bus : SubscribableService {
    /**
     * Built once, when the object is first initialized. All calls below end up on this one
     * instance, so a subscription made from one call site is seen by publishes from any other.
     */
    private val bus: BusStory  = BusStory(bus= CommonServiceBus())


    /**
     * Registers function as the handler for topic and hands back whatever Single BusStory returns.
     * ex is the optional error callback, passed through untouched; the two-argument overload
     * further down passes null here.
     */
    override fun subscribe(
        topic: String,
        function: (RequestMessage) -> Single<ResponseMessage>?,
        ex: ((Throwable) -> Unit)?
    ): Single<ResponseMessage> {
        return bus.subscribe(topic, function, ex)
    }

    /**
     * Returns every response as one collection inside a Single, whereas publishAsync streams each
     * ResponseMessage through an Observable.
     */
    override fun publish(
        topic: String,
        message: RequestMessage
    ): Single<Collection<ResponseMessage>> {
        return bus.publish(topic,message)
    }


    override fun publishAsync(
        topic: String,
        message: RequestMessage
    ): Observable<ResponseMessage> {
       return bus.publishAsync(topic, message)
    }

    override fun unsubscribe(subscriptionId: String): Single<ResponseMessage> {
        return bus.unsubscribe(subscriptionId)
    }

    /**
     * Yields a single ResponseMessage rather than a stream of responses; what that message reports
     * is decided by BusStory.
     */
    override fun publishAsyncWithoutResponse(
        topic: String,
        message: RequestMessage
    ): Single<ResponseMessage> {
        return bus.publishAsyncWithoutResponse(topic, message)
    }

    /**
     * Unlike subscribe, the handler here may produce a Single holding a null ResponseMessage. The
     * result is a plain Boolean returned at once rather than a Single, and priority is forwarded
     * without change.
     */
    override fun intercept(
        topic: String,
        priority: Int,
        function: (RequestMessage) -> Single<ResponseMessage?>?
    ): Boolean {
        return bus.intercept(topic,priority,function)
    }


    /** Topic names that SDKClaroApi publishes on; each is the name its subscriber registers. */
    const val ACCEPT_CREDIT = "acceptCredit"
    const val ADD_BANKING = "addBanking"
    const val ADD_EMAIL = "addEmail"
    const val ADD_METADATA_TO_PROFILE = "addMetadataToProfile"
    const val ADD_STEP_CHANGE_PHONE_NUMBER = "addStepChangePhoneNumber"
    const val ADD_STEP_CREATE_NIP = "addStepCreateNIP"
    const val CALCULATE_COMMISSION = "calculateCommission"
    const val CANCEL_FROM_MICROAPPS = "cancelFromMicroApps"
    const val CARD_CUSTOMER = "cardCustomer"
    const val CHANGE_PASSWORD = "changePassword"
    const val CHANGE_PHONE_NUMBER = "changePhoneNumber"
    const val CHECK_SDN_ENCRIPT = "checkSdnEncript"
    const val CLEAN_CACHE_APPS = "CLEAN_CACHE_APPS"
    /**
     * The name and the value differ here: the topic string actually used is CLOSE_APPLICATION.
     */
    const val CLOSE_MICROAPP = "CLOSE_APPLICATION"
    const val CONFIRM_FORGOT_PASSWORD = "confirmForgotPassword"
    const val CONFIRM_USER_PASSWORDLESS = "confirmUserPasswordless"
    const val CREATE_AUTOMATIC_DOMICILIATION = "createDomiciliation"
    const val CREATE_NIP = "createNIP"
    const val CREATE_USER = "createUser"
    const val CREATE_USER_PASSWORDLESS = "createUserPasswordless"
    const val CREDIT_HISTORY = "getCreditHistory"
    /**
     * Holds the same string as CREDIT_HISTORY, so publishing or subscribing with either name
     * addresses the same topic.
     */
    const val CREDIT_HISTORY_PRODUCT = "getCreditHistory"
    const val CUSTOMER_PROCESSOR = "customerProcessor"
    const val DELETE_AUTOMATIC_DOMICILIATION = "deleteDomiciliation"
    const val DELETE_PAYMENT_REMINDER = "deletePaymentReminder"
    const val FAVORITE_CREATE = "createFavoriteServices"
    const val FAVORITE_SERVICES = "getFavoriteServices"
    const val FAVORITE_SERVICE_DELETE = "deleteFavoriteServices"
    const val FAVORITE_UPDATE = "updateFavoriteServices"
    const val FORGOT_PASSWORD = "forgotPassword"
    const val GENERATE_TOKEN_PASSWORDLESS = "generateTokenPasswordless"
    const val GEN_REFFERAL_LINK = "generateLink"
    const val GET_ALL_APPLICATIONS = "GET_ALL_APPLICATIONS"
    const val GET_ALL_DATA_REMOTE_CONFIG = "getAllDataRemoteConfig"
    const val GET_AUTOMATIC_DOMICILIATION = "getDomiciliation"
    const val GET_BANKING = "getBanking"
    const val GET_BASIC_CONFIG_MA = "GET_BASIC_CONFIGURATION"
    const val GET_DICTIONARY_VERSION = "getDictionaryVersion"
    const val GET_INFO_SUSCRIPTION_REMINDER = "getReminderInfo"
    const val GET_LIST_CONTACTS_BY_CLAROID = "getContactsByClaroId"
    const val GET_MOVEMENT = "getMovement"
    const val GET_MY_APPLICATIONS = "GET_APPLICATIONS"
    const val GET_PAYMENT_REMINDER = "getPaymentReminder"
    const val GET_PERIODICITY_BY_SERVICE = "periodicityByService"
    const val GET_PERSON_BY_SDN = "getPersonBySDN"
    const val GET_PLANS = "getPlans"
    const val GET_RULES_MICROAPPS_COMMISSION = "getRulesMicroAppsCommission"
    const val GET_RULES_SERVICE_PAYMENT_COMMISSION = "getRulesServicesPaymentCommission"
    const val GET_STEP_CHANGE_PHONE_NUMBER = "getStepChangePhoneNumber"
    const val GET_TOKEN = "getToken"
    const val GET_TRANSACTION_IT = "getTransactionId"
    const val GET_USER_INFO = "getUserInfo"
    const val GET_USER_INFO_COMPLETE = "getUserInfoComplete"
    const val GET_USER_INFO_LITE = "getUserInfoLite"
    const val INIT_PASSWORDLESS = "initPasswordless"
    const val INSTALL_APPLICATION = "INSTALL_APPLICATION"
    const val IS_EVALUATION = "isEvaluation"
    const val LOGIN = "login"
    const val LOGOUT = "logout"
    const val MICROAPP_HASH = "OPEN_APPLICATION_HASH"
    const val MICROFRONT_HASH = "OPEN_MICROFRONT_HASH"
    const val OPEN_DETAIL_CORE = "OPEN_MICROFRONT"
    const val OPEN_MICROAPP = "OPEN_APPLICATION"
    const val OPEN_MICROAPP_UPDATE = "OPEN_APPLICATION_UPDATE"
    const val OUTEVENT_MICROAPP_TO_MICROFRONT = "MICROFRONT_EVENTS"
    const val QUERY_METADATA_FROM_PROFILE = "queryMetadataFromProfile"
    const val REGISTER_CUSTOMER = "registerCustomer"
    const val REGISTER_LAST_TRANSACTION = "registerLastTransaction"
    const val RENOVATE_TOKEN_PASSWORDLESS = "renovateTokenPasswordless"
    const val RESET_USER_INFO_COMPLETE = "resetUserInfoComplete"
    const val SAVE_CUSTOMER = "saveCustomer"
    const val SAVE_EVALUATION = "saveEvaluation"
    const val SAVE_MGM_LINK = "saveLink"
    const val SAVE_ONBOARDING = "saveOnbording"
    const val SAVE_ONBOARDING_DATA = "saveOnboardingData"
    const val SAVE_SUSCRIPTION_REMINDER = "saveReminderSuscription"
    const val SAVE_TERMS = "saveTerms"
    const val SAVE_TERMS_ZALDEDEX = "saveTermsZaldedex"
    const val SEARCH_CARD = "searchCard"
    const val SEND_OTP_PASSWORDLESS = "sendOtpPasswordless"
    const val SEND_TRANSACTION_PORTAL = "transactionsPortal"
    const val SET_NOT_SHOW_REMINDER_ALERT = "setNotShowReminderAlert"
    /**
     * OPEN_DETAIL_CORE, SHOW_DETAIL_CORE and SHOW_MICROFRONT all hold OPEN_MICROFRONT, so any of
     * the three names reaches the same topic string.
     */
    const val SHOW_DETAIL_CORE = "OPEN_MICROFRONT"
    const val SHOW_MICROFRONT = "OPEN_MICROFRONT"
    const val SHOW_MICROFRONT_UPDATE = "OPEN_MICROFRONT_UPDATE"
    const val TOGGLE_PAYMENT_REMINDER = "togglePaymentReminder"
    const val TRAKING_ACCESS = "addTrakingAccess"
    const val TRAKING_DEVICE = "addTrakingDevice"
    const val UPDATE_ALERT = "updateAlert"
    const val UPDATE_ASSOCIATE_LOCATION = "updateAssociateLocation"
    const val UPDATE_AUTOMATIC_DOMICILIATION = "updateDomiciliation"
    const val UPDATE_LIST_CONTACTS_BY_CLAROID = "updateContactsByClaroId"
    const val UPDATE_PAYMENT_REMINDER = "updatePaymentReminder"
    const val VALIDATE = "validateNIP"
    const val VALIDATE_DOMICILIATION = "validateDomiciliation"
    const val VALIDATE_LOGIN = "validateLogin"
    const val VERIFY_CHANGE_PHONE_NUMBER = "verifyChangePhoneNumber"

    /** Typed forms of the calls above: the type arguments name the payloads and change nothing. */
    fun subscribe(topic: String, function: (RequestMessage) -> Single<ResponseMessage>?): Single<ResponseMessage> =
        subscribe(topic, function, null)

    @JvmName("subscribeTyped")
    fun <T> subscribe(topic: String, function: (RequestMessage) -> Single<ResponseMessage>?): Single<ResponseMessage> =
        subscribe(topic, function, null)

    /**
     * The upcast to RequestMessage lets the inner call match the non-generic override, which is
     * where the message is actually published. Q and R only shape the call site; neither is used
     * in the body.
     */
    @JvmName("publishAsyncTyped")
    fun <Q : RequestMessage, R : ResponseMessage> publishAsync(topic: String, message: Q): Observable<ResponseMessage> =
        publishAsync(topic, message as RequestMessage)

    /**
     * R can only be supplied explicitly by the caller. The inner call has a plain RequestMessage
     * argument, so Kotlin's preference for a non-generic candidate sends it to the override rather
     * than back into this function.
     */
    @JvmName("publishAsyncTypedResponse")
    fun <R : ResponseMessage> publishAsync(topic: String, message: RequestMessage): Observable<ResponseMessage> =
        publishAsync(topic, message)

    /**
     * Same pattern as the overload above: R names the expected reply type for the caller, and the
     * call goes straight to the non-generic override.
     */
    @JvmName("publishAsyncWithoutResponseTyped")
    fun <R : ResponseMessage> publishAsyncWithoutResponse(topic: String, message: RequestMessage): Single<ResponseMessage> =
        publishAsyncWithoutResponse(topic, message)
}
