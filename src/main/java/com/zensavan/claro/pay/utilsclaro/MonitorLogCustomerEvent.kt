/*
 * Keeps one shared instance that sends customer transaction steps to a remote portal through the
 * API delegate, tagging each with a tracking id, phone number, operation type and app version held
 * in companion state. getTransactionId first reads an enable flag from Firebase Remote Config and
 * then fetches the tracking id once. Until that id exists, addStackEvent queues events with their
 * positions; validateStackEventTosend later replays the queue one event at a time, each send's
 * callback moving on through validateNextStackEvent. getInstance must run first, because it sets
 * the lateinit preferences that setEvent and isEnableLogs read, and destroy drops the instance so
 * the next getInstance builds a new one.
 */
package com.zensavan.claro.pay.utilsclaro

import android.content.Context
import android.util.Log
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.utils.domain.EventLogRequest
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Calendar

/**
 * Per-transaction state lives in instance fields, while identity fields live in the companion and
 * so outlast a destroyed instance until they are reset or overwritten.
 */
class MonitorLogCustomerEvent {

    /**
     * While this is null or empty, setEvent sends nothing and addStackEvent queues instead of
     * sending.
     */
    var transactionId: String? = ""
    /**
     * Filled only as a side effect of getIpv4HostAddress, and this value, not the ip parameter, is
     * what setEvent sends.
     */
    private var ipDevice: String? = null
    /**
     * Events recorded before a tracking id exists; after a full replay the list is replaced with a
     * new empty one rather than cleared.
     */
    private var stackEvent = ArrayList<EventLogRequest>()
    /**
     * Index of the queued event whose send is in flight; -1 means no replay is running.
     */
    private var stackPosition = -1

    companion object {

        /**
         * Remote Config key, also used as the key of the stored fallback flag in preferences.
         */
        const val TXR_ENABLE = "transactions_enabled"
        const val KEY_LOG_EVENT_CP = "TFR-CP"


        /**
         * Volatile so that the unlocked first read in getInstance sees an instance another thread
         * already published.
         */
        @Volatile
        private var instance: MonitorLogCustomerEvent? = null

        @JvmStatic
        fun getInstance(typeOperation: String, context: Context): MonitorLogCustomerEvent {
            // Double-checked locking: the fast path skips the lock, and the second null check
            // inside it stops two first callers from both building an instance; arguments passed
            // on later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: MonitorLogCustomerEvent().apply {
                    this@Companion.typeOperation = typeOperation
                    // The application context is used so the repository does not keep an Activity
                    // alive.
                    preferences = AppPreferenceRepository.getInstance(context.applicationContext)
                    msisdn = preferences.mdn
                    claroId = preferences.claroID
                    instance = this
                }
            }
        }

        /**
         * Reading this before the first getInstance throws UninitializedPropertyAccessException.
         */
        lateinit var preferences: AppPreferenceRepository
        /**
         * Read by every setEvent call and overwritten by setClaroId, which getTransactionId also
         * calls.
         */
        private lateinit var claroId: String

        /**
         * Sent with every event and with the tracking id request.
         */
        internal var typeOperation = ""
        internal var msisdn: String = ""
        /**
         * Set only when logs are enabled in getTransactionId, so it stays empty until then.
         */
        internal var versionName: String = ""
    }

    //Función para destruir la instancia
    fun destroy() {
        // Clearing the reference makes the next getInstance build a fresh object with its own
        // arguments, while preferences and claroId keep their old values until that happens.
        instance = null
        typeOperation = ""
        msisdn = ""
        versionName = ""
        transactionId = ""
        stackEvent = ArrayList()
    }

    /**
     * Sends one event only when a tracking id, msisdn and step are all non-empty; otherwise it
     * does nothing and no callback fires, so a replay in progress stops at that event.
     */
    fun setEvent(
        step: String,
        operationType: String? = null,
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
        businessRuleSuccess: Boolean? = true,
        businessRuleDescription: String? = null,
        hasError: Boolean? = null,
        url: String? = null,
        rawResponse: String? = null,
        rawRequest: String? = null
    ) {
        if (!transactionId.isNullOrEmpty() && msisdn.isNotEmpty() && step.isNotEmpty() && preferences != null) {
            // The timestamp is taken at the moment of sending, so a queued event replayed later
            // carries its replay time.
            val calendar = Calendar.getInstance()
            // The call is asynchronous; whichever callback method runs decides whether the replay
            // goes on.
            SDKClaroApiDelegate.sendTransactionPortal(
                transactionId!!,
                msisdn,
                claroId,
                step,
                typeOperation,
                calendar.timeInMillis,
                amount,
                commissionAmount,
                executionSuccess,
                associate,
                target,
                targetType,
                methodPayment,
                latitude,
                longitude,
                versionName,
                serviceId,
                merchantId,
                storeID,
                executionTime,
                httpCode,
                cpCode,
                message,
                description,
                externalInvocationExecutionTime,
                provider,
                service,
                operation,
                externalInvocationExecutionSuccess,
                originatorTransactionId,
                responseTransactionId,
                localErrorMessage,
                localErrorClassException,
                localErrorDescription,
                localErrorCause,
                localErrorCodeErrorCP,
                localErrorService,
                localErrorOperation,
                ipDevice,
                userAgent,
                channel,
                alphanumericReference,
                numericReference,
                transactionid,
                platformType,
                productId,
                paymentType,
                authorizationId,
                transferAuthorizationIdCancel,
                auditNumber,
                cardNumberLastDigits,
                chargeStatus,
                cancelStatus,
                businessRuleSuccess,
                businessRuleDescription,
                hasError,
                url,
                rawResponse,
                rawRequest,
                callback = object : Callback<String> {
                    override fun onResult(result: String) {
                        // A success marks the current queued event as sent and moves the replay
                        // on.
                        validateNextStackEvent(true)
                        Log.i("LogsEvent", "TransactionId -> $transactionId")
                        Log.i("LogsEvent", "STEP -> $step")
                        Log.i(SDKClaroApiDelegate.TAG, "getTransactionId : $result")
                    }

                    override fun onError(throwable: Throwable) {
                        // A failure still moves the replay on, so one failed event does not hold
                        // back the rest.
                        validateNextStackEvent(false)
                        Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
                    }
                })
        }
    }

    /**
     * Advances the replay; with 3 queued events and stackPosition 0, the callbacks send index 1,
     * then 2, and after index 2 the position returns to -1 and the queue is emptied, while outside
     * a replay (position -1) nothing happens.
     */
    private fun validateNextStackEvent(sended: Boolean) {
        if (stackPosition in stackEvent.indices)
            stackEvent[stackPosition].sended = sended
        if (stackEvent.isNotEmpty() && stackPosition >= 0 && stackPosition < stackEvent.size - 1)
            setEvent(stackEvent[++stackPosition])
        else if (stackEvent.isNotEmpty() && stackPosition >= 0) {
            stackPosition = -1
            stackEvent = ArrayList()
        }
    }

    /**
     * Reports true to the callback when a tracking id is already held or is newly fetched, and
     * false when logs are disabled, the request fails or the response cannot be read.
     */
    fun getTransactionId(
        claroId: String,
        latitude: String,
        longitude: String,
        context: Context,
        callback: Callback<Boolean>
    ) {
        setClaroId(claroId)
        // isEnableLogs only ever calls onResult, so the empty onError below is never reached from
        // it.
        this.isEnableLogs(object : Callback<Boolean> {
            override fun onResult(result: Boolean) {
                Log.i(SDKClaroApiDelegate.TAG, "trx logs enable-> $result")
                if (result == true) {

                    versionName = context.getAppVersion()

                    // An existing transaction id is reused and reported as true; when logs are
                    // disabled, the caller's callback receives false.
                    if (transactionId.isNullOrEmpty()) {
                        // The OS API level is sent as a string, for example "33".
                        val osApiLevel = android.os.Build.VERSION.SDK_INT
                        // The returned address is discarded; the call matters because it stores
                        // ipDevice for later events.
                        getIpv4HostAddress()
                        SDKClaroApiDelegate.getTransactionId(
                            versionName,
                            claroId,
                            latitude,
                            longitude,
                            msisdn,
                            typeOperation,
                            osApiLevel.toString(),
                            object : Callback<String> {
                                override fun onError(throwable: Throwable) {
                                    callback.onResult(false)
                                    Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
                                }

                                override fun onResult(result: String) {
                                    Log.i(SDKClaroApiDelegate.TAG, "getTransactionId : $result")
                                    try {
                                        // A body that is not a JSON object, lacks trackTxId or
                                        // holds a non-string there throws, and the catch below
                                        // reports false.
                                        val jsonObject = JsonParser().parse(result).asJsonObject
                                        // From here on addStackEvent sends directly, but events
                                        // queued earlier wait until validateStackEventTosend is
                                        // called.
                                        transactionId = jsonObject.get("trackTxId").asString
                                        callback.onResult(true)
                                    }catch (e: Exception){
                                        callback.onResult(false)
                                        e.printStackTrace()
                                    }
                                }
                            })
                    } else {
                        callback.onResult(true)
                    }
                } else {
                    Log.i(SDKClaroApiDelegate.TAG, "trx logs disable")
                    callback.onResult(false)
                }
            }

            override fun onError(throwable: Throwable) {

            }

        })
    }


    //Obtenemos la primera ip v4 (no loopback) del dispositivo
    internal fun  getIpv4HostAddress(): String {
        try {
            NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
                networkInterface.inetAddresses?.toList()?.find {
                    !it.isLoopbackAddress && it is Inet4Address
                }?.let {
                    ipDevice = it.hostAddress
                    return it.hostAddress
                }

            }
        } catch (_: Exception) { }

        return ""
    }

    /**
     * A successful fetch uses the remote flag, and a failed one falls back to the stored boolean
     * under the same key, defaulting to false; the remote value is not written back to preferences
     * here.
     */
    private fun isEnableLogs(callback: Callback<Boolean>) {
        FirebaseRemoteConfig.getInstance().apply {
            fetchAndActivate().addOnCompleteListener { task ->
                val state = if (task.isSuccessful) {
                    this.getBoolean(TXR_ENABLE)
                } else {
                    preferences.dataPreferences.getBoolean(TXR_ENABLE, false)
                }
                println("remote enable -> $state")
                callback.onResult(state)
            }
        }
    }

    /**
     * Positions are the list size before adding, so queued events get 0, 1, 2 in insertion order.
     */
    fun addStackEvent(event: EventLogRequest) {
        if (this.transactionId.isNullOrEmpty()) {
            event.position = stackEvent.size
            stackEvent.add(event)
        } else {
            setEvent(event)
        }
    }

    /**
     * Starts the replay at index 0; if transactionId is still empty, setEvent sends nothing and no
     * callback fires, so the replay stops at once with stackPosition left at 0.
     */
    fun validateStackEventTosend() {
        if (stackEvent.isNotEmpty()) {
            stackEvent.sortedBy { it.position }
            stackPosition = 0
            setEvent(stackEvent[stackPosition])
        }
    }

    fun setMsisdn(msd: String) {
        msisdn = msd
    }

    /**
     * Changes the id sent with later events, since setEvent reads the companion field on each
     * call.
     */
    fun setClaroId(cd: String) {
        claroId = cd
    }

    /**
     * Returns null or empty until a tracking id has been fetched or set.
     */
    fun obtainGetTransacionToValidate(): String? {
        return transactionId
    }


    /**
     * Unpacks a queued event into the named-parameter overload; passing by name keeps the long
     * argument list from shifting out of order.
     */
    fun setEvent(data: EventLogRequest) {
        this.setEvent(
            data.step,
            amount = data.amount,
            commissionAmount = data.commissionAmount,
            executionSuccess = data.executionSuccess,
            associate = data.associate,
            target = data.target,
            targetType = data.targetType,
            methodPayment = data.methodPayment,
            latitude = data.latitude,
            longitude = data.longitude,
            serviceId = data.serviceId,
            merchantId = data.merchantId,
            storeID = data.storeID,
            executionTime = data.executionTime,
            httpCode = data.httpCode,
            cpCode = data.cpCode,
            message = data.message,
            description = data.description,
            externalInvocationExecutionTime = data.externalInvocationExecutionTime,
            provider = data.provider,
            service = data.service,
            operation = data.operation,
            externalInvocationExecutionSuccess = data.externalInvocationExecutionSuccess,
            originatorTransactionId = data.originatorTransactionId,
            responseTransactionId = data.responseTransactionId,
            localErrorMessage = data.localErrorMessage,
            localErrorClassException = data.localErrorClassException,
            localErrorCause = data.localErrorCause,
            localErrorCodeErrorCP = data.localErrorCodeErrorCP,
            localErrorService = data.localErrorService,
            localErrorOperation = data.localErrorOperation,
            userAgent = data.userAgent,
            channel = data.channel,
            alphanumericReference = data.alphanumericReference,
            numericReference = data.numericReference,
            transactionid = data.transactionid,
            platformType = data.platformType,
            productId = data.productId,
            paymentType = data.paymentType,
            authorizationId = data.authorizationId,
            transferAuthorizationIdCancel = data.transferAuthorizationIdCancel,
            auditNumber = data.auditNumber,
            cardNumberLastDigits = data.cardNumberLastDigits,
            chargeStatus = data.chargeStatus,
            cancelStatus = data.cancelStatus,
            businessRuleSuccess = data.businessRuleSuccess,
            businessRuleDescription = data.businessRuleDescription,
            url = data.url,
            rawResponse = data.rawResponse,
            rawRequest = data.rawRequest
        )
    }
}
