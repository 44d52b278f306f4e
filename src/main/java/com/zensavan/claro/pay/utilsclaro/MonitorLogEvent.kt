/*
 * Builds and sends step-by-step transaction monitoring events for two operation types, payments
 * (PMT-SER) and person-to-person transfers (TFR-P2P). A process-wide singleton created by
 * getInstance stores preferences, the current bank, the phone number and the app configuration in
 * companion fields that every instance method reads. Callers first call getInstance, then obtain a
 * tracking id through getTransactionId or setTransactionId, then call setEvent for each step;
 * setEvent drops events until both a tracking id and a phone number are held. Firebase Remote
 * Config decides per bank whether logging is on, and a stored preference flag decides whether raw
 * payload data is sent. destroy clears the singleton and the shared strings so the next
 * getInstance rebuilds them.
 */
package com.zensavan.claro.pay.utilsclaro

import android.content.Context
import android.os.Build
import android.util.Log
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.EventLogRequest
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * Holds only the per-session values (tracking id, service name, cached device IP); everything else
 * lives in the companion and is shared by whichever instance is current.
 */
class MonitorLogEvent {

    /** Instance values **/
    private var ipDevice: String? = null
    /**
     * Both null and "" mean that no id is held yet: setEvent and getTransactionId each test it
     * with isNullOrEmpty.
     */
    internal var transactionId: String? = ""
    /**
     * Forwarded unchanged with every event that setEvent sends; destroy resets it to "".
     */
    var serviceName: String? = ""

    /** Send transaction Id **/
    val trackTxId: String?
        get() = transactionId

    /**
     * Sets the id directly without any remote request. A non-empty value makes getTransactionId
     * skip its request and report true. A null or empty value leaves setEvent dropping events.
     */
    fun setTransactionId(transactionid: String?) {
        transactionId = transactionid
    }

    companion object {

        /** Companion values **/
        const val GET_COMMERCE_URL = "GET_COMMERCE_URL"
        /**
         * These keys are the inputs getURL recognises; any other string makes getURL return "".
         */
        const val GET_SERVICE_URL = "GET_SERVICE_URL"
        const val SESSION_TAG_URL = "SESSION_TAG_URL"
        const val RULES_COMMISSION_URL = "RULES_COMMISSION_URL"

        const val VALIDATE_MSISDN_URL = "/TransferAppsWs/app/validateMsisdnArray"
        const val SEND_MONEY_URL = "/TransferAppsWs/app/transfer"
        const val VALIDATE_PIN_URL = "/TransferAppsWs/app/validatePin"

        /** Remote Config Values**/
        const val SERVICES_ENABLE_ALLOW = "SERVICES_ENABLE_ALLOW"
        /**
         * Remote Config keys, also reused as SharedPreferences keys for the fallback value. Each
         * value is read as a comma-separated list of bank ids in isEnableLogs.
         */
        const val TRANSACTIONS_ENABLE_ALLOW = "TRANSACTIONS_ENABLE_ALLOW"

        /** Tags for implementation on transaction table for PMT-SER module**/
        const val EVENT_CHARGE_REQUEST_01 = "E4-CHARGE-REQUEST-01-PMT-SER"
        /**
         * Step tags for the payment module; setEvent sends whatever step it receives, so these
         * strings reach the portal exactly as written.
         */
        const val EVENT_CHARGE_REQUEST_02 = "E4-CHARGE-REQUEST-02-PMT-SER"
        const val EVENT_ERROR_CONFIRM = "E-ERROR-POP-UP-PMT-SER"
        const val EVENT_GET_CLIENT_ID = "E-GET-CLIENT-ID-PMT-SER"
        const val EVENT_GET_USER_INFO_PMT_01 = "E2-GET-COMPLETE-INFO-01-PMT-SER"
        const val EVENT_GET_USER_INFO_PMT_02 = "E2-GET-COMPLETE-INFO-02-PMT-SER"
        const val EVENT_PAY_COMMERCE_01 = "E5-PAY-COMMERCE-01-PMT-SER"
        const val EVENT_PAY_COMMERCE_02 = "E5-PAY-COMMERCE-02-PMT-SER"
        const val EVENT_PAY_SERVICE_01 = "E5-PAY-SERVICE-01-PMT-SER"
        const val EVENT_PAY_SERVICE_02 = "E5-PAY-SERVICE-02-PMT-SER"
        const val EVENT_PERMISSION_LOCATION = "E-PERMISSION-LOCATION-PMT-SER"
        const val EVENT_SESSION_TAG_01 = "E-SESSION-TAG-01-PMT-SER"
        const val EVENT_SESSION_TAG_02 = "E-SESSION-TAG-02-PMT-SER"
        const val EVENT_VALIDATE_TRANF_PIN_01 = "E3-VALIDATE-TRANFER-PIN-01-PMT-SER"
        const val EVENT_VALIDATE_TRANF_PIN_02 = "E3-VALIDATE-TRANFER-PIN-02-PMT-SER"
        const val VIEW_CONFIRM = "V1-CONFIRM-PMT-SER"
        const val VIEW_PIN_PMT = "V2-PIN-PMT-SER"
        const val VIEW_TICKET_ERROR = "V3-TICKET-ERROR-PMT-SER"

        /** Tags for implementation on transaction table for TFR-P2P module**/
        const val EVENT_DOWNLOAD_TICKET = "E-DOWNLOAD-TICKET-TFR-P2P"
        /**
         * Step tags for the transfer module, passed as the step argument of setEvent like the
         * payment tags above.
         */
        const val EVENT_EDIT_CONTACT = "E-EDIT-CONTACT-TFR-P2P"
        const val EVENT_ERROR_DIALOG_P2P = "ERROR-POP-UP-TFR-P2P"
        const val EVENT_FAVORITE_CONTACT = "E-FAVORITE-CONTACT-TFR-P2P"
        const val EVENT_NOTIFICATION_P2P = "V4-NOTIFICATION-EVENT-TFR-P2P"
        const val EVENT_SEND_MONEY_01_P2P = "E2-SEND-MONEY-01-TFR-P2P"
        const val EVENT_SEND_MONEY_02_P2P = "E2-SEND-MONEY-02-TFR-P2P"
        const val EVENT_SEND_MONEY_CONTACT = "E-SEND-MONEY-CONTACT-TFR-P2P"
        const val EVENT_SHARE_CONTACT = "E-SHARE-CONTACT-TFR-P2P"
        const val EVENT_SHARE_TICKET = "E-SHARE-TICKET-TFR-P2P"
        const val EVENT_VALIDATE_MSISDN_01_P2P = "E1-VALIDATE-MSISDN-01-TFR-P2P"
        const val EVENT_VALIDATE_MSISDN_02_P2P = "E1-VALIDATE-MSISDN-02-TFR-P2P"
        const val VIEW_PIN_P2P = "V3-PIN-TFR-P2P"
        const val VIEW_TICKET_P2P = "V4-TICKET-TFR-P2P"
        const val EVENT_QR_SUCCESS = "V1-QR-READ-SUCCES-TFR-P2P"
        const val EVENT_QR_ERROR = "V1-QR-ERROR-TFR-P2P"

        const val VIEW_SCAN_QR = "V1-SCAN-QR-TFR-P2P"
        const val VIEW_CONTACT_EVENT_P2P = "V1-CONTACTS-TFR-P2P"
        const val VIEW_CONTACT_DETAIL_EVENT_P2P = "V1-CONTACTS-DETAIL-TFR-P2P"
        const val VIEW_PIN_RESTORE = "V3-PIN-RESTORE-TFR-P2P"
        const val VIEW_CONFIRM_P2P = "V2-CONFIRM-TFR-P2P"
        const val VIEW_DATA_P2P = "V1-DATA-TFR-P2P"


        /** Logs constants for payments module **/
        const val KEY_LOG_EVENT_PMT = "PMT-SER"
        const val TXR_ENABLE = "transactions_enabled"
        const val TXR_DATA = "transactions_data"

        /** Logs constants for p2p module **/
        const val KEY_LOG_EVENT_P2P = "TFR-P2P"

        /** Companion values, unique instance **/
        @Volatile
        private var sharedInstance: MonitorLogEvent? = null
        /**
         * Assigned only inside getInstance; reading it before the first getInstance throws
         * UninitializedPropertyAccessException.
         */
        lateinit var preferences: AppPreferenceRepository
        lateinit var appConfiguration: AppConfiguration
        /**
         * When null, isEnableLogs treats any non-blank allow list as enabled instead of matching a
         * bank id.
         */
        private var currentBank: AwsBank? = null
        /**
         * Set only when the singleton is first created. Later getInstance calls with another value
         * leave it unchanged until destroy runs.
         */
        var typeOperation = ""
        /**
         * Read from preferences once, at creation. An empty value blocks every setEvent.
         */
        var msisdn = ""
        /**
         * Filled by getTransactionId whenever logging is enabled, and sent as bundleVersion with
         * each event.
         */
        var versionName = ""

        @JvmStatic
        fun getInstance(
            typeOperation: String,
            context: Context
        ): MonitorLogEvent =
            sharedInstance ?: synchronized(this) {
                // sharedInstance is published inside the lock only after preferences and
                // appConfiguration are assigned.
                sharedInstance ?: MonitorLogEvent().also {
                    this.typeOperation = typeOperation
                    // The repositories are built from the application context rather than from the
                    // caller's context.
                    preferences = AppPreferenceRepository.getInstance(context.applicationContext)
                    currentBank = BankConfiguration(context.applicationContext).getCurrentBank()
                    msisdn = preferences.getMdn()
                    appConfiguration = AppConfigurationProvider.getInstance(context)
                    sharedInstance = it
                }
            }
    }

    /**
     * Clears the companion reference and the shared strings so the next getInstance creates a
     * fresh instance and reloads msisdn and the bank. preferences, appConfiguration and ipDevice
     * keep their values.
     */
    fun destroy() {
        sharedInstance = null
        typeOperation = ""
        msisdn = ""
        versionName = ""
        transactionId = ""
        serviceName = ""
    }

    /**
     * set the events result of the modules (PMT-SER & P2P) for send sendTransactionPortal
     *
     * @param eventLogRequest : Object data log event
     */
    fun setEvent(eventLogRequest: EventLogRequest) {
        // Copies the request field by field into the full overload. Request values for
        // operationType, date, localErrorDescription, ip and hasError are not passed, so those
        // arguments take their null defaults.
        setEvent(
            step = eventLogRequest.step,
            amount = eventLogRequest.amount,
            commissionAmount = eventLogRequest.commissionAmount,
            executionSuccess = eventLogRequest.executionSuccess,
            associate = eventLogRequest.associate,
            target = eventLogRequest.target,
            targetType = eventLogRequest.targetType,
            methodPayment = eventLogRequest.methodPayment,
            latitude = eventLogRequest.latitude,
            longitude = eventLogRequest.longitude,
            serviceId = eventLogRequest.serviceId,
            merchantId = eventLogRequest.merchantId,
            storeID = eventLogRequest.storeID,
            executionTime = eventLogRequest.executionTime,
            httpCode = eventLogRequest.httpCode,
            cpCode = eventLogRequest.cpCode,
            message = eventLogRequest.message,
            description = eventLogRequest.description,
            externalInvocationExecutionTime = eventLogRequest.externalInvocationExecutionTime,
            provider = eventLogRequest.provider,
            service = eventLogRequest.service,
            operation = eventLogRequest.operation,
            externalInvocationExecutionSuccess = eventLogRequest.externalInvocationExecutionSuccess,
            originatorTransactionId = eventLogRequest.originatorTransactionId,
            responseTransactionId = eventLogRequest.responseTransactionId,
            localErrorMessage = eventLogRequest.localErrorMessage,
            localErrorClassException = eventLogRequest.localErrorClassException,
            localErrorCause = eventLogRequest.localErrorCause,
            localErrorCodeErrorCP = eventLogRequest.localErrorCodeErrorCP,
            localErrorService = eventLogRequest.localErrorService,
            localErrorOperation = eventLogRequest.localErrorOperation,
            userAgent = eventLogRequest.userAgent,
            channel = eventLogRequest.channel,
            alphanumericReference = eventLogRequest.alphanumericReference,
            numericReference = eventLogRequest.numericReference,
            transactionid = eventLogRequest.transactionid,
            platformType = eventLogRequest.platformType,
            productId = eventLogRequest.productId,
            paymentType = eventLogRequest.paymentType,
            authorizationId = eventLogRequest.authorizationId,
            auditNumber = eventLogRequest.auditNumber,
            cardNumberLastDigits = eventLogRequest.cardNumberLastDigits,
            chargeStatus = eventLogRequest.chargeStatus,
            cancelStatus = eventLogRequest.cancelStatus,
            businessRuleSuccess = eventLogRequest.businessRuleSuccess,
            businessRuleDescription = eventLogRequest.businessRuleDescription,
            url = eventLogRequest.url,
            rawResponse = eventLogRequest.rawResponse,
            rawRequest = eventLogRequest.rawRequest,
            transferAuthorizationIdCancel = eventLogRequest.transferAuthorizationIdCancel
        )
    }

    /**
     * set the events with each value empty or nulled When it is necessary in the modules (PMT-SER & P2P) for send sendTransactionPortal
     *
     * @param step : value of action from activity like events modules
     * @param executionSuccess boolean value when execution is success
     * @param associate boolean value when commerce or merchantId is associate
     * @param executionTime is time of execution of proccess
     * @param ip : not used; the IP detected on the device is sent instead
     * @param userAgent : value of userAgent of device
     * @param businessRuleSuccess boolean value when business rule is success
     * @param rawResponse is response of the server
     * @param rawRequest is request parameters
     */
    fun setEvent(
        step: String,
        operationType: String? = null ,
        date: Long? = null,
        amount: Double? = null,
        commissionAmount: Double? = null,
        executionSuccess: Boolean? = null,
        associate: Boolean? = null,
        target: String? = null,
        targetType: String? = null,
        methodPayment: String? = null,
        latitude: String? = null,
        longitude: String? = null,
        serviceId: String? = null,
        merchantId: String? = null,
        storeID: Long? = null,
        executionTime: Long? = null,
        httpCode: String? = null,
        cpCode: String? = null,
        message: String? = null,
        description: String? = null,
        externalInvocationExecutionTime: String? = null,
        provider: String? = null,
        service: String? = null,
        operation: String? = null,
        externalInvocationExecutionSuccess: String? = null,
        originatorTransactionId: String? = null,
        responseTransactionId: String? = null,
        localErrorMessage: String? = null,
        localErrorClassException: String? = null,
        localErrorDescription: String? = null,
        localErrorCause: String? = null,
        localErrorCodeErrorCP: String? = null,
        localErrorService: String? = null,
        localErrorOperation: String? = null,
        ip: String? = null,
        userAgent: String? = null,
        channel: String? = null,
        alphanumericReference: String? = null,
        numericReference: Long? = null,
        transactionid: String? = null,
        platformType: String? = null,
        productId: String? = null,
        paymentType: String? = null,
        authorizationId: String? = null,
        transferAuthorizationIdCancel: String? = null,
        auditNumber: String? = null,
        cardNumberLastDigits: String? = null,
        chargeStatus: String? = null,
        cancelStatus: String? = null,
        businessRuleSuccess: Boolean? = null,
        businessRuleDescription: String? = null,
        hasError: Boolean? = null,
        url : String? = null,
        rawResponse: String? = null,
        rawRequest: String? = null
    ) {
        // The data flag is read synchronously from preferences before anything is sent. The
        // operation type sent is always the companion typeOperation, and the date is the moment of
        // sending.
        isEnableDataLogs(object : Callback<Boolean> {
            override fun onResult(isDataEnable: Boolean) {
                Log.i(SDKClaroApiDelegate.TAG, "trx data logs: $isDataEnable")
                // The event is dropped silently when no tracking id, no msisdn or an empty step is
                // present; the caller receives no signal.
                if (transactionId.isNullOrEmpty() || msisdn.isNullOrEmpty() || step.isEmpty() || preferences == null) {
                    return
                }
                // The timestamp is taken here, at send time, and not when the step actually
                // happened.
                val date = Calendar.getInstance()
                // When the data flag is false, message and rawRequest are sent as "" and
                // rawResponse is replaced by httpCode. For example, with httpCode "500" and a JSON
                // body as rawResponse, the portal receives rawResponse "500". ip is always the
                // cached ipDevice, which may be null if getIpv4HostAddress has not found an
                // address.
                SDKClaroApiDelegate.sendTransactionPortal(
                    trackTxId = transactionId.orEmpty(),
                    msisdn = msisdn,
                    claroId = preferences.getClaroID(),
                    step = step,
                    operationType = typeOperation,
                    date = date.timeInMillis,
                    amount = amount,
                    commissionAmount = commissionAmount,
                    executionSuccess = executionSuccess,
                    associate = associate,
                    target = target,
                    targetType = targetType,
                    methodPayment = methodPayment,
                    latitude = latitude,
                    longitude = longitude,
                    bundleVersion = versionName,
                    serviceId = serviceId,
                    merchantId = merchantId,
                    storeID = storeID,
                    executionTime = executionTime,
                    httpCode = httpCode,
                    cpCode = cpCode,
                    message = if (isDataEnable) message else "",
                    description = description,
                    externalInvocationExecutionTime = externalInvocationExecutionTime,
                    provider = provider,
                    service = service,
                    operation = operation,
                    externalInvocationExecutionSuccess = externalInvocationExecutionSuccess,
                    originatorTransactionId = originatorTransactionId,
                    responseTransactionId = responseTransactionId,
                    localErrorMessage = localErrorMessage,
                    localErrorClassException = localErrorClassException,
                    localErrorDescription = localErrorDescription,
                    localErrorCause = localErrorCause,
                    localErrorCodeErrorCP = localErrorCodeErrorCP,
                    localErrorService = localErrorService,
                    localErrorOperation = localErrorOperation,
                    ip = ipDevice,
                    userAgent = userAgent,
                    channel = channel,
                    alphanumericReference = alphanumericReference,
                    numericReference = numericReference,
                    transactionid = transactionid,
                    platformType = platformType,
                    productId = productId,
                    paymentType = paymentType,
                    authorizationId = authorizationId,
                    transferAuthorizationIdCancel = transferAuthorizationIdCancel,
                    auditNumber = auditNumber,
                    cardNumberLastDigits = cardNumberLastDigits,
                    chargeStatus = chargeStatus,
                    cancelStatus = cancelStatus,
                    businessRuleSuccess = businessRuleSuccess,
                    businessRuleDescription = businessRuleDescription,
                    hasError = hasError,
                    url = url,
                    rawResponse = if (isDataEnable) rawResponse else httpCode,
                    rawRequest = if (isDataEnable) rawRequest else "",
                    serviceName = serviceName,
                    callback = object : Callback<String> {

                        // Send failures are only logged; the event is not retried or queued.
                        override fun onError(throwable: Throwable) {
                            Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
                        }

                        // The portal's reply is only logged and does not change any state.
                        override fun onResult(result: String) {
                            Log.i("LogsEvent", "TransactionId -> $transactionId")
                            Log.i("LogsEvent", "STEP -> $step")
                            Log.i(SDKClaroApiDelegate.TAG, "getTransactionId : $result")
                        }
                    }
                )
            }

            override fun onError(throwable: Throwable) {
                Log.i(SDKClaroApiDelegate.TAG, "trx data logs error")
            }
        })
    }

    /**
     * Requests a new tracking id only when logging is enabled and none is held yet. An id already
     * set is reused as it is and reported as true.
     */
    fun getTransactionId(
        claroId: String,
        latitude: String,
        longitude: String,
        context: Context,
        callback: Callback<Boolean>
    ) {
        // Runs entirely inside the Remote Config result, so the callback fires asynchronously
        // after fetchAndActivate completes, or immediately for an unknown typeOperation.
        isEnableLogs(object : Callback<Boolean> {
            override fun onResult(result: Boolean) {
                Log.i(SDKClaroApiDelegate.TAG, "trx logs enable-> $result")
                if (result != null && result) {
                    // Refreshed on every enabled call, before the id check, so events carry the
                    // current app version even when an id already exists.
                    versionName = context.getAppVersion()
                    if (transactionId.isNullOrEmpty()) {
                        // For PMT-SER no id is requested here and the callback receives nothing on
                        // this path; a payment id has to come through setTransactionId.
                        if (typeOperation == KEY_LOG_EVENT_PMT) {
                            return
                        }
                        // The platform API level is sent as text, for example 33 becomes "33".
                        val sdk = Build.VERSION.SDK_INT
                        // Caches the device IP in ipDevice
                        getIpv4HostAddress()
                        // Arguments are positional, so their order must match the delegate's
                        // getTransactionId signature.
                        SDKClaroApiDelegate.getTransactionId(
                            versionName,
                            claroId,
                            latitude,
                            longitude,
                            msisdn,
                            typeOperation,
                            sdk.toString(),
                            object : Callback<String> {
                                // Reports false and leaves transactionId empty, so setEvent keeps
                                // dropping events until a later call succeeds.
                                override fun onError(throwable: Throwable) {
                                    callback.onResult(false)
                                    Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
                                }

                                override fun onResult(result: String) {
                                    Log.i(SDKClaroApiDelegate.TAG, "getTransactionId : $result")
                                    try {
                                        // Expects a JSON object with a string field trackTxId; for
                                        // example {"trackTxId":"abc"} stores "abc" and reports
                                        // true. A missing field or a reply that is not an object
                                        // throws, and the catch reports false.
                                        val jsonObject = JsonParser().parse(result).asJsonObject
                                        transactionId =
                                            jsonObject["trackTxId"].asString
                                        callback.onResult(true)
                                    } catch (e: Exception) {
                                        callback.onResult(false)
                                        e.printStackTrace()
                                    }
                                }
                            })
                    } else {
                        callback.onResult(true)
                    }
                } else {

                    // When logging is disabled, the callback receives false.
                    Log.i(SDKClaroApiDelegate.TAG, "trx logs disable")
                    callback.onResult(false)
                }
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * Walks the network interfaces in enumeration order and takes the first non-loopback IPv4
     * address of the first interface that has one. The return inside let is a non-local return
     * from this function, so the remaining interfaces are skipped once a match is found.
     */
    internal fun getIpv4HostAddress(): String {
        try {
            NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
                networkInterface.inetAddresses?.toList()?.find {
                    !it.isLoopbackAddress && it is Inet4Address
                }?.let { inetAddress ->
                    ipDevice = inetAddress.getHostAddress()
                    return inetAddress.getHostAddress()
                }
            }
        } catch (e: Exception) {
        }
        // Reached when no interface has an IPv4 address or enumeration throws; ipDevice keeps
        // whatever value it held before.
        return ""
    }

    /**
     * Verify if is enable the Remote Config of firebase for enable the logs events
     *
     * @param callback to response of method
     */
    fun isEnableLogs(callback: Callback<Boolean>) {
        // Chooses the allow-list key from typeOperation and answers asynchronously once
        // fetchAndActivate completes.
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        if (typeOperation == KEY_LOG_EVENT_PMT) {
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                val service = if (task.isSuccessful)
                    // On fetch failure, the value stored in SharedPreferences under the same key
                    // is used instead; it is read here but never written.
                    mFirebaseRemoteConfig.getString(SERVICES_ENABLE_ALLOW)
                else
                    preferences.getDataPreferences().getString(
                        SERVICES_ENABLE_ALLOW,
                        ""
                    ).orEmpty()
                // Prints the Remote Config value even when the preference fallback was the one
                // used for the decision.
                println("remote enable -> ${mFirebaseRemoteConfig.getString(SERVICES_ENABLE_ALLOW)}")
                println("remote bank -> ${currentBank?.bankId}")
                // With a known bank, logging is on only if its id is an exact element of the
                // comma-split list. For example, "bankA,bankB" enables bankB, while "bankA, bankB"
                // does not, because the pieces are not trimmed. With no bank, any non-blank list
                // enables logging.
                callback.onResult(
                    currentBank?.let {
                        service.split(",").contains(it.bankId)
                    } ?: service.isBlank().not()
                )
            }
        } else if (typeOperation == KEY_LOG_EVENT_P2P) {
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                val service = if (task.isSuccessful)
                    mFirebaseRemoteConfig.getString(TRANSACTIONS_ENABLE_ALLOW)
                else
                    preferences.getDataPreferences().getString(
                        TRANSACTIONS_ENABLE_ALLOW,
                        ""
                    ).orEmpty()
                println("remote enable -> ${mFirebaseRemoteConfig.getString(TRANSACTIONS_ENABLE_ALLOW)}")
                println("remote bank -> ${currentBank?.bankId}")
                callback.onResult(
                    currentBank?.let {
                        service.split(",").contains(it.bankId)
                    } ?: service.isBlank().not()
                )
            }
        } else {
            // Any typeOperation other than the two module keys, including "" after destroy,
            // disables logging synchronously.
            callback.onResult(false)
        }
    }

    /**
     * Synchronous and defaulting to false, so setEvent masks payload data unless this flag has
     * been stored as true.
     */
    private fun isEnableDataLogs(callback: Callback<Boolean>) {
        val enableFromPreference = preferences.getDataPreferences().getBoolean("TRANSACTION_DATA_KEY", false)
        callback.onResult(enableFromPreference)
    }

    /**
     * Appends a fixed path to the configured base URL without adding a separator, so each base URL
     * must already end with "/". Requires appConfiguration, set by getInstance; any unrecognised
     * key falls through and returns "".
     */
    fun getURL(monitorLogEvent: String): String {
        when(monitorLogEvent) {
            GET_COMMERCE_URL -> {
                return "${appConfiguration.transferPaymentUrl.baseUrl}TransferPayment/v2/payments/commerce"
            }
            RULES_COMMISSION_URL -> {
                return "${appConfiguration.claroIdAppinfoUrl.baseUrl}appinfo/v2/commissions/serviceIdOrMerchandId"

            }
            GET_SERVICE_URL -> {
                return "${appConfiguration.transferPaymentUrl.baseUrl}TransferPayment/v2/payments/service"
            }
            SESSION_TAG_URL -> {
                return "${appConfiguration.claroIdCardManagementUrl.baseUrl}cardmanagement/v1/getSessionTags"
            }
        }
        return ""
    }
}
