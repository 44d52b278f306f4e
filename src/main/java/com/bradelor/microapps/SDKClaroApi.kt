/*
 * Serves as the single entry point through which a host app starts the SDK and then reaches its
 * features by passing messages on Bus. initSDK sets up four subsystems once. After that, nearly
 * every method turns its arguments into JSON text, either hand-built or serialized with
 * kotlinx.serialization, and wraps it in a RequestMessage holding an id, a header and a request
 * body. It publishes that message under a Bus topic and turns the ResponseMessage into a Single of
 * String, Boolean or ResponseMessage, or only prints it for fire-and-forget calls. The screen
 * flows chain two publishes: they fetch a micro front or micro app description, then send a
 * rewritten copy to a detail topic before calling ActivityWrapper. returnVersion and getFlags
 * supply constant text that is appended to URLs and passed to the login screens.
 */
package com.bradelor.microapps

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.appmanagement.configuration.AppManagementBus
import com.bradelor.microapps.appmanagement.configuration.DBHelper
import com.bradelor.microapps.appmanagement.model.configuration.UrlAppManagementConfiguration
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.configuration.CoreConfig
import com.bradelor.microapps.corefunctionality.configuration.CoreFunctionalityFactory
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.bradelor.microapps.login.configuration.LoginConfig
import com.bradelor.microapps.login.configuration.LoginFactory
import com.bradelor.microapps.login.model.LoginCredentialsChild
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration
import com.bradelor.microapps.model.CancelFromMicroappRequest
import com.bradelor.microapps.model.CommercePaymentInfo
import com.bradelor.microapps.model.CreateProfileRequest
import com.bradelor.microapps.model.SaveOnboardingDataEntity
import com.bradelor.microapps.model.SaveReminderSuscriptionEntity
import com.bradelor.microapps.bus.model.TransactionPortalEntity
import com.bradelor.microapps.model.configuration.UrlLibraryConfiguration
import com.bradelor.microapps.utils.publishAsync
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.AllObserver
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.dralaro.mobile.library.resourcedevice.periphery.service.OCRINEFunctionalityService

import kotlin.random.Random

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * A Kotlin object that declares no properties, so every call builds its request messages from
 * scratch. Any state these calls depend on sits behind Bus, the factories configured in initSDK
 * and UrlLibraryConfigurationSingleton.
 */
object SDKClaroApi {

    /**
     * Initializes, in this order, the app-management bus (using the database from dbHelper), the
     * login factory, the core functionality factory and the URL library singleton. Each step has
     * its own try/catch, so a failure in one still lets the later ones run. Every caught message
     * is printed and appended to builder. Only after all four attempts does a non-empty builder
     * become one generic exception, so the caller learns that something failed but not which step.
     */
    fun initSDK(dbHelper: DBHelper,loginConfig:LoginConfig, coreConfig: CoreConfig ,
                urlCoreConfiguration: UrlCoreConfiguration, urlAppManagementConfiguration:UrlAppManagementConfiguration ,
                urlLoginConfiguration: UrlLoginConfiguration,urlLibraryConfiguration: UrlLibraryConfiguration){
        try {
            // Guards against repeated calls. When ValidateInitialized.initialized() returns true,
            // the method prints a notice and returns before any subsystem or database is touched,
            // so a second initSDK leaves the first setup in place.
            if (ValidateInitialized.initialized()){
                println("******************SDKCLAROAPI ya Iniciado****************************")
                return
            }
            println("**********************************************")
            println("**********************************************")
            println("**********************************************")
            // The banner interpolates returnVersion(), the same text that addSdkVersioToUrl puts
            // in micro app URLs and cancelFromMicroApps sends as appVersion, so the logged version
            // matches what those requests carry.
            println("******************SDKCLAROAPI-V.17_07_2024(11:51) ${SDKClaroApi.returnVersion()} MULTI****************************")
            println("******************SIN HMS MULTI*********************")
            println("**********************************************")
            println("**********************************************")
            // Collects the failure messages of the four init steps. Its length alone decides
            // whether the method throws at the end.
            var builder: StringBuilder = StringBuilder()
            try {
                // dbHelper.createDb() is evaluated inside this try, so a failure while creating
                // the database is caught and recorded in the same way as a failure of the bus
                // initialization itself.
                AppManagementBus().initAppManagementBus(dbHelper.createDb(),urlAppManagementConfiguration)
            }catch (e:Exception){
                println(e.message)
                builder.append(e.message)
            }
            try {
                // The login factory receives both the login behaviour config and its URL config. A
                // failure here is recorded and the core factory is still attempted next.
                LoginFactory.initLoginServiceFactory(loginConfig,urlLoginConfiguration)
            }catch (e:Exception){
                println(e.message)
                builder.append(e.message)
            }
            try {
                // Core functionality gets its own config pair. Like the other steps, an exception
                // here is printed and recorded, not rethrown at once.
                CoreFunctionalityFactory.initCoreFunctionalityServiceFactory(coreConfig,urlCoreConfiguration)
            }catch (e:Exception){
                println(e.message)
                builder.append(e.message)
            }
            try {

                // The URL library configuration stored here is what showLogin, showChangePassword,
                // showProfile and showChangeEmail read back through
                // UrlLibraryConfigurationSingleton.getInstance().
                UrlLibraryConfigurationSingleton.initialize(urlLibraryConfiguration)

            }catch (e:Exception){
                println(e.message)
                builder.append(e.message)
            }
            // Any recorded message makes builder non-empty and raises the generic error. This
            // includes an exception whose message was null, because StringBuilder appends the four
            // characters "null" for a null String. Subsystems that did initialize are not undone.
            if(builder.length>0) throw Exception("Ocurrio un error al inicializar Librerias")
        }catch (e:Exception){
            // Rethrows whatever reached the outer catch unchanged, so the generic exception from
            // the line above, or any other exception, propagates to the caller.
            throw e
        }
    }

    /**
     * Fire-and-forget photo request: a fixed id with empty header and body is published under
     * TAKE_PHOTO. The response or error is only printed and nothing is returned. The !! turns a
     * null from publishAsync into a NullPointerException thrown to the caller.
     */
    fun takePhoto(){
        val photoRequest: RequestMessage = RequestMessage("XXXX", "", "")
        val observable: Observable<ResponseMessage> = Bus.publishAsync("TAKE_PHOTO", photoRequest)!!
        observable.subscribe(NextTerminalObserver(next = { responseMessage ->
            println("****publish takePhoto responseMessage: " + responseMessage.response)
        },
            terminal = { it: Throwable ->
                println("****ERROR IN THE TERMINAL PLACE PHOTO****: " + it.message.toString())
            }))
    }

    /**
     * Returns Disposables.empty() to callers that need a Disposable value. None of the
     * subscriptions made in this object are attached to it.
     */
    fun generateDisposable():Disposable{
        return Disposables.empty()
    }

    /**
     * Forwards a payment outcome on RESPONSE_PAYMENT. messageId becomes the RequestMessage id, so
     * the receiver can relate it to its own message, and response becomes the body. The answer is
     * only printed.
     */
    fun responsePayment(messageId: String, response: String){
        val responseRequest:RequestMessage = RequestMessage(messageId,"",response)
        var observable: Observable<ResponseMessage> = Bus.publishAsync("RESPONSE_PAYMENT", responseRequest)!!
        observable.subscribe(NextTerminalObserver(next = { responseMessage ->
            println("****** response responsePayment: " + responseMessage.response)
        },
            terminal = {
                println("****ERROR IN THE TERMINAL RESPONSE PAYMENT: " + it.localizedMessage)
            })
        )
    }

    /**
     * Handles the payment result reported by a micro app. stringResult is decoded into a
     * CancelFromMicroappRequest and filled with claroId, msisdn and transaction ids. The returned
     * Single then resolves after a GET_STATE read of originalTrxId. It gives "OPERACION CORRECTA"
     * when responseCode is "0" and "OPERACION FALLIDA" otherwise, or "ERROR <message>" when the
     * state read fails. Every path completes the future with Single.just, so failures arrive as
     * text, not as errors.
     */
    fun responsePaymentMA(
        responseCode: String,
        errorDescription: String?,
        authorizationId: String,
        originalTrxId: String,
        paymentMethod: String,
        claroId: String,
        msisdn: String,
        stringResult: String

    ): Single<String> {

        // Starts from a default request around an empty CommercePaymentInfo. That default stays in
        // place when stringResult cannot be decoded, because the catch below discards the
        // exception.
        var request: CancelFromMicroappRequest = CancelFromMicroappRequest(CommercePaymentInfo())
        try {
            // Lenient decoding settings: unknown keys are ignored, lenient parsing accepts loosely
            // quoted values and NaN/Infinity floats are allowed, so payloads with extra fields
            // still decode. useArrayPolymorphism changes the expected layout of polymorphic
            // values, and prettyPrint only affects encoding.
            var pushReaderJson: Json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                allowSpecialFloatingPointValues = true
                useArrayPolymorphism = true
                prettyPrint = true
            }

            // decodeFromString throws on malformed or mismatched JSON, for example an empty
            // stringResult. The empty catch then keeps the default request built above.
            request =
                pushReaderJson.decodeFromString<CancelFromMicroappRequest>(stringResult)
        } catch (e: Exception) {}


        // These assignments run whether or not decoding succeeded, so claroId and msisdn always
        // come from the arguments, not from stringResult.
        request.claroId = claroId
        // A payment counts as isCalriFen when cardNumberLastDigits is null or blank. The ?. call
        // yields null for a null value, and ?: true turns that into true. Example: null or ""
        // gives true, while "4821" gives false.
        request.isCalriFen = request.commercePaymentInfo.cardNumberLastDigits?.isNullOrBlank() ?: true
        // The ids follow that flag. With isCalriFen true, originalTransactionId is authorizationId
        // and localTrxId is request.timeStamp. With last digits "4821" (false),
        // originalTransactionId is request.transId and localTrxId is authorizationId.
        request.originalTransactionId =
            if (request.isCalriFen) authorizationId else request.transId
        request.localTrxId = if (request.isCalriFen) request.timeStamp else authorizationId
        // msisdn is set last, so the request holds both caller-supplied identifiers before either
        // state read is subscribed.
        request.msisdn = msisdn

        // Completed by the state subscriptions below once the returned Single is subscribed.
        return singleFutureOnRx { doneFuture ->

        if (responseCode == "0") {

            // Success branch: reads the unencrypted state stored under originalTrxId. When that
            // read emits, the future completes with the fixed success text. A failure of the read
            // becomes "ERROR " plus its localized message.
            println("messageError stringResult " + request)
            getState(originalTrxId, false).map { data ->

                when (paymentMethod) {
                    "1" -> authorizationId

                    else -> data
                }
            }.subscribe(NextTerminalObserver(next = { data ->
                println("****INFORMACION ENVIADA CORRECTAMENTE****: " + request)
                doneFuture.completeWith(Single.just("OPERACION CORRECTA"))
            }, terminal = {
                println("****ERROR EN LA OPERACION ****: " + it.localizedMessage)
                doneFuture.completeWith(Single.just("ERROR ${it.localizedMessage}"))
            }))

        } else {
            // Non-zero responseCode: the same unencrypted state read runs, but its value is mapped
            // to "OPERACION FALLIDA". A successful read therefore still reports a failed
            // operation, while an error in the read yields "ERROR <message>".
            getState(originalTrxId, false).map {
                "OPERACION FALLIDA"
            }.subscribe(NextTerminalObserver(next = { data ->
                doneFuture.completeWith(Single.just(data))
            }, terminal = {
                println("****ERROR EN LA OPERACION ****: " + it.localizedMessage)
                doneFuture.completeWith(Single.just("ERROR ${it.localizedMessage}"))
            }))
        }
        }
    }

    /**
     * Sends a "responseRecharge" event to one micro app instance on MICROAPP_EVENTS. The header
     * JSON names the instance by paymentInfo.appId. The body is errorInfo when serviceError is
     * true and responseResult otherwise. Example: serviceError=false with responseResult "ok"
     * sends "ok" as the body. The result is only printed.
     */
    fun requestFromMicroApps(paymentInfo:PaymentMAInfo?, responseResult : String = "", serviceError : Boolean = false, errorInfo : String = "") {

        // Falls back to "appIdNotFound" when paymentInfo itself is null or its appId is null, so
        // the header always carries some instanceId text.
        val appId = paymentInfo?.appId ?: "appIdNotFound"

        // The appId is inserted raw between quotes, so the header is valid JSON only while the id
        // contains no quote or backslash.
        var send = "{" +
                "   \"instanceId\": \"$appId\"," +
                "   \"eventName\":\"responseRecharge\"" +
                "}"

        // getUUID gives each event a random id. The body choice means responseResult is ignored
        // whenever serviceError is true, even if it is non-empty.
        val requestForPaymentMicroFrontEvent : RequestMessage = RequestMessage(SDKClaroApi.getUUID(), send, if (serviceError) errorInfo else responseResult)
        val observable: Observable<ResponseMessage> = Bus.publishAsync("MICROAPP_EVENTS", requestForPaymentMicroFrontEvent)!!
        observable.subscribe(NextTerminalObserver(next = { responseMessage ->
            println("****** microapEventResponse: " + responseMessage.response)
        },
            terminal = {
                println("****ERROR IN THE TERMINAL requestFromMicroApps: " + it.message.toString())
            }))
    }

    /**
     * Publishes a PAYMENT_SERVICE request whose body is a fixed two-key JSON object, with a fresh
     * random id. The response or error is only printed, and the !! throws if publishAsync returns
     * null.
     */
    fun requestPayment(){
        val requestForPayment:RequestMessage = RequestMessage(SDKClaroApi.getUUID(),"","{\"key\":\"value1\",\"key2\":\"value2\"}")
        var observable:Observable<ResponseMessage> = Bus.publishAsync("PAYMENT_SERVICE", requestForPayment)!!
        observable.subscribe(NextTerminalObserver(next = { responseMessage ->
            println("****** requestForPayment: " + responseMessage.response)
        },
            terminal = {
                println("****ERROR IN THE TERMINAL: " + it.message.toString())
            })
        )
    }

    /**
     * Asks GET_MY_APPLICATIONS for the application list with a fresh id and empty header and body.
     * The Single resolves with the response text. When the publish fails, it resolves with the
     * error's message as an ordinary string, so callers cannot tell errors from data by the
     * Single's type.
     */
    fun getMyApplications(
        organizationID: String,
        bundleVersion: String? = null,
        so: String? = null
    ): Single<String> {

        val request: RequestMessage = RequestMessage(getUUID(), "", "")

        return singleFutureOnRx { future ->

            Bus.publishAsync(Bus.GET_MY_APPLICATIONS, request)
                .subscribe(NextTerminalObserver(
                    next = { responseMessage ->
                        println("##### GET_MY_APPLICATIONS RESPONSE: " + responseMessage.response)
                        future.completeWith(Single.just(responseMessage.response))
                    },
                    terminal = {
                        future.completeWith(Single.just(it.message.toString()))
                    }
                ))
        }
    }

    /**
     * Same shape as getMyApplications, but on GET_ALL_APPLICATIONS. A bus failure resolves with
     * the error message text instead of failing the Single.
     */
    fun getAllApplications(organizationID: String, bundleVersion: String? = null): Single<String> {


        val request: RequestMessage = RequestMessage(getUUID(), "", "")

        return singleFutureOnRx { future ->

            Bus.publishAsync(Bus.GET_ALL_APPLICATIONS, request)
                .subscribe(NextTerminalObserver(
                    next = { responseMessage ->
                        println("##### GET_ALL_APPLICATIONS RESPONSE: " + responseMessage.response)
                        future.completeWith(Single.just(responseMessage.response))
                    },
                    terminal = {
                        future.completeWith(Single.just(it.message.toString()))
                    }
                ))
        }
    }

    /**
     * Opens a micro front on Android in two bus steps. SHOW_MICROFRONT is published with
     * idMicroFront serialized as a RequestBus. On its reply, the request text is rebuilt into
     * requestToSend and published on SHOW_DETAIL_CORE. The Single is true only when that second
     * response is non-empty and has no "ERROR" in it. In that case
     * ShowMicroFrontIosResponseHandler is invoked with all options first. Every other outcome,
     * including an error in either step, resolves to false.
     */
    fun showMicroFront(
        aw: ActivityWrapper,
        idMicroFront: String,
        isBackDisabled: Boolean,
        disableTopBar: Boolean,
        isClaroPartner: Boolean,
        hasTracking: Boolean,
        activeN2: Boolean,
        hasCredit: Boolean = false,
        accountServiceProvider: String = "",
        params: String = "",
        originOfPayment: String = "Home",
        bundleVersion: String = "",
        bundleId: String = "",
    ): Single<Boolean> {

        println("#### dentro de showMicroFront 1...")

        // Only idMicroFront is set on the RequestBus, so the display options travel later, not in
        // this first message.
        val requestBus = RequestBus(
            idMicroFront = idMicroFront
        )

        // Serializes the RequestBus with the default Json instance, so the body is compact JSON
        // with the field names of RequestBus.
        val requestBusJson: String = Json.encodeToString<RequestBus>(requestBus)

        // Uses the fixed id "11111", as do most micro front and state requests below, not a
        // getUUID value.
        val requestForMicroFront: RequestMessage = RequestMessage("11111", "", requestBusJson)

        return singleFutureOnRx { future ->
            Bus.publishAsync(Bus.SHOW_MICROFRONT, requestForMicroFront)
                .subscribe(NextTerminalObserver(
                    next = { responseMessage ->

                        var builder: StringBuilder = StringBuilder()

                        for (c in requestForMicroFront.request.orEmpty()) {
                            if (c.toString().contains("\"params\":\"\"")) {
                                builder.append(
                                     "&isClaroPartner=$isClaroPartner" +
                                            "&hasTracking=$hasTracking" +
                                            "&activeN2=$activeN2" +
                                            "&originOfPayment=$originOfPayment" +
                                            "&flags=${""}" +
                                            "&params=${params.replace(";",",").replace("=","|").replace("\"","'")}" +
                                            "&hasCredit=$hasCredit" +
                                            "&accountServiceProvider=$accountServiceProvider" +
                                            "&bundleVersion=$bundleVersion" +
                                            "&bundleId=$bundleId" +
                                            "\",\"params\":\"" +
                                            params.replace(";",",").replace("=","|").replace("\"","'")
                                )
                            } else {
                                // Characters of the first request are copied one by one into
                                // builder. The resulting string becomes the body of requestToSend,
                                // which has an empty id and header.
                                builder.append(c)
                            }
                        }

                        var requestToSend: RequestMessage = RequestMessage("", "", builder.toString())

                        Bus.publishAsync(Bus.SHOW_DETAIL_CORE, requestToSend)
                            .subscribe(NextTerminalObserver(
                                next = { responseMessage2 ->
                                    println(
                                        "****** showMicroFrontResponse2222: ${
                                            responseMessage2.response.toString().replace("://",":")
                                        }"
                                    )
                                    var responseMicrofront: String? = responseMessage2.response

                                    println(
                                        "#### dentro de showMicroFront Response: $responseMicrofront"
                                    )

                                    if (responseMicrofront != null && !responseMicrofront.isNullOrEmpty()) {

                                        // A response containing "ERROR" anywhere, for example
                                        // "ERROR 404", resolves to false without opening anything.
                                        if (responseMicrofront.contains("ERROR")) {
                                            future.completeWith(Single.just(false))

                                        } else {
                                            // A new SingleEmitter() is passed, so the handler's
                                            // own result is not tied to the returned Single. true
                                            // is emitted as soon as the handler invocation
                                            // returns.
                                            ShowMicroFrontIosResponseHandler(idMicroFront, isClaroPartner, hasTracking, activeN2, hasCredit, accountServiceProvider, params,
                                                originOfPayment, bundleVersion, bundleId, aw, isBackDisabled, disableTopBar, SingleEmitter(), requestToSend)(responseMessage2)
                                            future.completeWith(Single.just(true))
                                        }

                                    } else {
                                        // A null or empty detail response is logged and resolves
                                        // to false, the same as an error.
                                        println("RESPONSE MICROFRONT: $responseMicrofront")
                                        future.completeWith(Single.just(false))
                                    }
                                },
                                terminal = {
                                    println("****ERROR IN THE TERMINAL: " + it.message.toString())
                                    future.completeWith(Single.just(false))
                                }
                            ))
                    },
                    terminal = {
                        println("****ERROR IN THE TERMINAL: " + it.message.toString())
                        future.completeWith(Single.just(false))
                    }
                ))
        }

    }

    /**
     * iOS counterpart of showMicroFront, using the same two publishes. The Single carries the raw
     * SHOW_DETAIL_CORE response text, not a Boolean, and a failure in either step comes back as
     * the error's message string. The caller has to inspect the text to tell success from failure.
     */
    fun showMicroFrontIos(aw: ActivityWrapper, idMicroFront: String, isClaroPartner: Boolean, hasTracking: Boolean, isBackDisabled: Boolean, disableTopBar: Boolean, activeN2: Boolean, hasCredit: Boolean = false, accountServiceProvider: String = "", params: String = "", originOfPayment: String = "Home", bundleVersion: String = "", bundleId: String = ""
    ): Single<String> {

        // Log marker that distinguishes the iOS path in output.
        println("#### dentro de showMicroFront 1 iOS...")

        // As in showMicroFront, only the id goes into the first request.
        val requestBus = RequestBus(
            idMicroFront = idMicroFront
        )


        // Same default Json serialization as the Android variant, so both send identical first
        // messages for the same id.
        val requestBusJson: String = Json.encodeToString<RequestBus>(requestBus)

        // Same fixed id "11111" as the Android path.
        val requestForMicroFront: RequestMessage = RequestMessage("11111", "", requestBusJson)

        return singleFutureOnRx { future ->
            Bus.publishAsync(Bus.SHOW_MICROFRONT, requestForMicroFront)
                .subscribe(NextTerminalObserver(
                    next = { responseMessage ->
                        var builder: StringBuilder = StringBuilder()

                        for (c in requestForMicroFront.request.orEmpty()) {

                            if (c.toString()
                                    .contains("\"params\":\"\"")
                            ) {
                                builder.append(
                                    "&claroId=${aw.appBundle.claroId}" +
                                            "&accessToken=${aw.appBundle.token}" +
                                            "&msisdn=${aw.appBundle.msisdn}" +
                                            "&sdn=${aw.appBundle.sdn}" +
                                            "&isClaroPartner=$isClaroPartner" +
                                            "&hasTracking=$hasTracking" +
                                            "&originOfPayment=$originOfPayment" +
                                            "&bundleVersion=$bundleVersion" +
                                            "&bundleId=$bundleId" +
                                            "\",\"params\":\"${params.replace(";",",").replace("=","|").replace("\"","'")}" +
                                            "&hasCredit=$hasCredit" +
                                            "&accountServiceProvider=$accountServiceProvider" +
                                            "&activeN2=$activeN2" +
                                            "&flags="
                                )
                            } else {
                                // Each character of the first request text is appended to builder,
                                // which becomes the SHOW_DETAIL_CORE body.
                                builder.append(c)
                            }
                        }

                        var requestToSend: RequestMessage = RequestMessage("", "", builder.toString())

                        Bus.publishAsync(Bus.SHOW_DETAIL_CORE, requestToSend)
                            .subscribe(NextTerminalObserver(
                                next = { responseMessage2 ->
                                    println(
                                        "****** showMicroFrontResponseIos2: ${responseMessage2.response
                                            .toString().replace("://", ":")}"
                                    )
                                    future.completeWith(Single.just(responseMessage2.response))
                                },
                                terminal = {
                                    println("****ERROR IN THE TERMINAL: " + it.message.toString())
                                    future.completeWith(Single.just(it.message.toString()))
                                }
                            ))
                    },
                    terminal = {
                        println("****ERROR IN THE TERMINAL: " + it.message.toString())
                        future.completeWith(Single.just(it.message.toString()))
                    }
                ))
        }
    }

    /**
     * Sends an update for a micro front: the id, new data and hash are serialized in one
     * RequestBus and published on SHOW_MICROFRONT_UPDATE. The reply is parsed with toBoolean,
     * which is true only for "true" in any letter case, so "1" or a null response gives false. A
     * publish failure is passed on as SingleError.
     */
    fun showMicroFrontUpdate(
        idMicroFront: String,
        hash: String,
        data: String
    ): Single<Boolean> {
        // All three values share one RequestBus, so the receiver gets id, data and hash together
        // in one JSON body.
        val requestBus = RequestBus(
            idMicroFront = idMicroFront,
            data = data,
            hash = hash
        )

        // Serialized with the default Json instance.
        val requestBusJson: String = Json.encodeToString<RequestBus>(requestBus)

        // The fixed id "555555" is shared with openMicroApplicationUpdate.
        val requestForMicroFront = RequestMessage("555555", "", requestBusJson)

        // One-argument waitAndReceiveSingle form: the lambda subscribes itself and completes p
        // from the observer, using the requestForMicroFront captured above.
        return waitAndReceiveSingle{p ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(
                Bus.SHOW_MICROFRONT_UPDATE, requestForMicroFront
            ).subscribe(
                NextTerminalObserver(
                    next = {
                        p.completeWith(value = Single.just(it.response.toBoolean()))
                    },
                    terminal = {
                        p.completeWith(SingleError(it))
                    }
                )
            )
        }
    }

    /**
     * Fetches a hash for an app id. The body is {"idApp":"<idApp>"}, with the id inserted raw. The
     * topic is MICROFRONT_HASH when isClaroPartner is true and MICROAPP_HASH otherwise. The Single
     * carries the response text or fails with the bus error.
     */
    fun getMicroFrontHash(
        idApp: String,
        isClaroPartner: Boolean
    ):Single<String> {
        // The idApp value is inserted without escaping, so a quote inside it would change the JSON
        // structure.
        val data = "{\"idApp\":\"$idApp\"}"

        // Named arguments leave the header at the RequestMessage default and set only id and
        // request.
        val requestForMicroFrontHash = RequestMessage("1234567", request = data)

        // Two-argument lambda form: the helper hands back requestMessage, which is the message
        // built above, and the lambda publishes it on the chosen topic.
        return waitAndReceiveSingle(requestForMicroFrontHash) { requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(
                if (isClaroPartner) Bus.MICROFRONT_HASH else Bus.MICROAPP_HASH, requestMessage
            ).subscribe(
                NextTerminalObserver(
                    next = { responseMessage ->
                        future.completeWith(Single.just(responseMessage.response))
                    },
                    terminal = {
                        future.completeWith(SingleError(it))
                    }
                )
            )
        }
    }

    /**
     * Opens the login screen in "home" mode through the ActivityWrapper. getFlags() and the URL
     * configuration stored by initSDK are passed with it. Any exception from the call or from
     * evaluating its arguments is printed and swallowed, so the caller gets no signal when the
     * screen fails to open.
     */
    fun showLogin(aw: ActivityWrapper, isBackDisabled: Boolean, disableTopBar: Boolean, bundleVersion: String = ""){
        try {
            // The first argument selects the login screen variant. The sibling methods below pass
            // "changePassword", "accountRegister" and "signUpT1Account" through the same call.
            aw.showLogin("home", isBackDisabled, disableTopBar, bundleVersion, getFlags(), UrlLibraryConfigurationSingleton.getInstance())
        }catch (e:Exception){
            println(e.message.toString())
        }
    }

    /**
     * Stores a key/value pair in the user profile via ADD_METADATA_TO_PROFILE. Both values are
     * inserted raw into the JSON, so they must not contain quotes. The Single carries the response
     * text, or the bus error.
     */
    fun addMetadataToProfile(key: String, value: String):Single<String>{
        val data = "{\"key\":\"$key\",\"value\":\"$value\"}"
        // Fixed id "1", shared by many requests below. The header is left at its default.
        val requestForToken = RequestMessage("1", request = data)

        return waitAndReceiveSingle(requestForToken) { requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.ADD_METADATA_TO_PROFILE, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = { addMetadata ->
                            println("***GOT METADATA****" + addMetadata.response)
                            future.completeWith(Single.just(addMetadata.response))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Reads one metadata value from the profile. The key is inserted raw into {"key":"..."} and
     * published on QUERY_METADATA_FROM_PROFILE.
     */
    fun queryMetadataFromProfile(key: String): Single<String> {
        val data = "{\"key\":\"$key\"}"
        // Same fixed id "1" as addMetadataToProfile.
        val requestForToken = RequestMessage("1", request = data)

        return waitAndReceiveSingle(requestForToken) { requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.QUERY_METADATA_FROM_PROFILE, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = { addMetadata ->
                            println("***GOT METADATA****" + addMetadata.response)
                            // a failed lookup is answered with its error and no result: it fails here (was a success with null)
                            if (addMetadata.isSuccess) future.completeWith(Single.just(addMetadata.response))
                            else future.completeWith(SingleError(addMetadata.error!!))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Envía la solicitud para borrar el token de la consola de autenticación
     */
    fun removeToken(){
        // Asks the auth side to drop the stored token by publishing "{}" under the literal topic
        // "removeToken", not a Bus constant. AllObserver logs value, nextError and terminal
        // separately. Nothing is returned, so callers cannot wait for the removal.
        println("#### removeToken()")

        // The !! throws a NullPointerException here if publishAsync returns null for this topic.
        val result = Bus.publishAsync<RequestMessage, ResponseMessage>("removeToken", RequestMessage("1", request = "{}"))!!
        result.subscribe(AllObserver(
            next = {
                println("#### Success RemoveToken: "+ it.response.toString())
            },
            nextError = {
                println("#### SuccessError RemoveToken: "+ it.toString())
            },
            terminal = {
                println("#### termina RemoveToken")
            }
        ))
    }

    /**
     * Opens the login screen in "changePassword" mode with an empty bundle version. Exceptions are
     * printed, not rethrown.
     */
    fun showChangePassword(aw: ActivityWrapper, isBackDisabled: Boolean, disableTopBar: Boolean){
        try {
            // Same ActivityWrapper.showLogin call as showLogin, differing only in the mode string
            // and the empty bundleVersion.
            aw.showLogin("changePassword", isBackDisabled, disableTopBar, "", getFlags(), UrlLibraryConfigurationSingleton.getInstance())
        }catch (e:Exception){
            println(e.message.toString())
        }
    }

    /**
     * Opens the "accountRegister" variant of the login screen with the caller's bundleVersion.
     * Failures are only printed.
     */
    fun showProfile(aw: ActivityWrapper, isBackDisabled: Boolean, disableTopBar: Boolean, bundleVersion: String) {
        println("---------------Show profile--------")
        try {
            aw.showLogin("accountRegister", isBackDisabled, disableTopBar, bundleVersion, getFlags(), UrlLibraryConfigurationSingleton.getInstance())
        }catch (e:Exception){
            println(e.message.toString())
        }
    }

    /**
     * Opens the "signUpT1Account" variant with an empty bundle version. Exceptions are printed and
     * swallowed.
     */
    fun showChangeEmail(aw: ActivityWrapper, isBackDisabled: Boolean, disableTopBar: Boolean) {
        println("---------------Show profile--------")
        try {
            aw.showLogin("signUpT1Account", isBackDisabled, disableTopBar, "", getFlags(), UrlLibraryConfigurationSingleton.getInstance())
        }catch (e:Exception){
            println(e.message.toString())
        }
    }

    /**
     * Publishes an INSTALL_APPLICATION request with a fresh id and empty body. The response text
     * goes through toBoolean, so only "true" (any case) counts as installed. Bus errors fail the
     * Single.
     */
    fun installApplication(microAppId:String):Single<Boolean>{
        val requestForToken = RequestMessage(getUUID(), "", "")

        return waitAndReceiveSingle(requestForToken){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.INSTALL_APPLICATION, requestForToken)
                .subscribe(
                    NextTerminalObserver(
                        next = { InstallAppResponse ->
                            println("***INSTALL_APP****"+InstallAppResponse.response)
                            future.completeWith(Single.just(InstallAppResponse.response.toBoolean()))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Requests the basic configuration of a micro app.
     */
    fun getBasicConfigurationMA(microAppId: String): Single<String> {
        // Requests a micro app's basic configuration. The id is sent as a RequestBus on
        // GET_BASIC_CONFIG_MA, and the Single carries the response text or the bus error.
        val requestBus = RequestBus(idMicroFront = microAppId)

        val requestBusJson: String = Json.encodeToString<RequestBus>(requestBus)

        // Same fixed id "11111" used by the micro front calls.
        val requestBasicConfig = RequestMessage("11111", "", requestBusJson)

        return waitAndReceiveSingle{p ->
            println("#### Entro al metodo de retornar String")
            // The subscription completes p asynchronously. The println after it runs as soon as
            // subscribe returns, which can be before p is completed.
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.GET_BASIC_CONFIG_MA, requestBasicConfig)
                .subscribe(
                    NextTerminalObserver(
                        next = {
                            println("#### Success GetBasicConfigValues: "+ it.response.toString())
                            p.completeWith(Single.just(it.response))
                        },
                        terminal = {
                            p.completeWith(SingleError(it))
                            println("#### termina GetBasicConfigValues")
                        }
                    )
                )
            println("#### dentro SendDataFilter1: ")
        }
    }

    /**
     * Requests the movements of the given bank.
     * @param idBank
     */
    fun getMovement(idBank: String = ""):Single<String> {
        // Builds {"idBank":"<idBank>"} with a fixed id. The default idBank "" sends {"idBank":""}.
        // The Single carries the GET_MOVEMENT response text or the bus error.
        var request: RequestMessage = RequestMessage("99999",
                "",
                "{\"idBank\":\"" + idBank +"\"}"
            )

        // The lambda publishes requestMessage, the message passed in as its first argument, so the
        // message published is exactly the one built above.
        return waitAndReceiveSingle(request) { requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.GET_MOVEMENT, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = { movementResponse ->
                            future.completeWith(Single.just(movementResponse.response))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Stores data under idState. The value travels in the RequestBus hash field, since RequestBus
     * has no dedicated value field used here. encrypt picks SET_STATE_ENCRYPTED over SET_STATE.
     * The reply goes through toBoolean, so only "true" in any case reports success.
     */
    fun setState(idState: String, data: String, encrypt:Boolean):Single<Boolean> {
        val requestBus = RequestBus(idState = idState, hash = data)
        var typeState = "SET_STATE"
        if(encrypt){
            typeState = "SET_STATE_ENCRYPTED"
        }
        // Serialized with the default Json instance. The fixed id "11111" is shared with getState.
        var requestState: RequestMessage = RequestMessage("11111", "", Json.encodeToString(requestBus))

        // Values written with encrypt=true go to a different topic than the plain GET_STATE read
        // that responsePaymentMA performs.
        return waitAndReceiveSingle(requestState){requestMessage, future ->

            Bus.publishAsync<RequestMessage, ResponseMessage>(typeState, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = {
                            future.completeWith(Single.just(it.response.toBoolean()))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Reads the state stored under idState through GET_STATE or, when encrypt is true,
     * GET_STATE_ENCRYPTED. The Single carries the raw response text, which may be null, or fails
     * with the bus error.
     */
    fun getState(idState: String, encrypt:Boolean):Single<String> {
        var typeState = "GET_STATE"
        if(encrypt){
            typeState = "GET_STATE_ENCRYPTED"
        }
        // Only idState is set. The hash field stays at its RequestBus default for reads.
        val requestBus = RequestBus(idState = idState)

        var requestState: RequestMessage = RequestMessage("11111", "", Json.encodeToString(requestBus))

        return waitAndReceiveSingle(requestState){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(typeState, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = {
                            future.completeWith(Single.just(it.response))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Opens a micro app on Android in two steps. OPEN_MICROAPP returns the app's JSON description,
     * whose "url" entry addSdkVersioToUrl extends with SDK query parameters. The rewritten
     * description replaces the body of the same RequestMessage, which is then published on
     * OPEN_DETAIL_CORE. A detail reply of "1" or "0" opens the screen and yields true. Other
     * replies or a detail error yield false, and a failure of the first step fails the Single.
     */
    fun openMicroApplication(
        idMA: String,
        aw: ActivityWrapper,
        disableTopBar: Boolean,
        activeN2: Boolean,
        hasCredit: Boolean = false,
        sessionAppsAllow: String? = null,
        params: String = ""
    ): Single<Boolean> {

        // The first request carries only the micro app id. The display options are applied after
        // the description comes back.
        val requestBus = RequestBus(idMicroFront = idMA)

        val requestBusJson: String = Json.encodeToString(requestBus)

        val requestForMicroFront = RequestMessage("11111", "", requestBusJson)

        // The isClaroPartner flag written into the URL part comes from
        // sessionAppsAllow.isClaroXPres(), not from a parameter.
        return waitAndReceiveSingle{p ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(
                Bus.OPEN_MICROAPP, requestForMicroFront
            ).subscribe(
                NextTerminalObserver(
                    next = { responseRequest ->

                        var res =  addSdkVersioToUrl(
                            result = responseRequest.response,
                            activeN2 = activeN2,
                            hasCredit = hasCredit,
                            params = params,
                            isClaroPartner = sessionAppsAllow.isClaroXPres()
                        )

                        requestForMicroFront.request = Json.encodeToString(
                            RequestBus(
                                data = "[$res]",
                                idMicroFront = idMA
                            )
                        )

                        println("****** url: ${
                            responseRequest.response.toString().replace(
                                "://",
                                ":"
                            )
                        }")
                        Bus.publishAsync<RequestMessage, ResponseMessage>(
                            Bus.OPEN_DETAIL_CORE, requestForMicroFront
                        ).subscribe(
                            NextTerminalObserver(
                                next = { citaResponse ->

                                    println("#### dentro de showlist open Response: ${citaResponse.response}")

                                    if (citaResponse != null ) {
                                        // Only a detail response of exactly "1" or "0" opens the
                                        // screen. Any other text, such as "2" or "", resolves to
                                        // false without showing anything.
                                        if (citaResponse.response == "1" || citaResponse.response == "0") {
                                            // showDetail is called before the Single completes
                                            // with true, so subscribers see true only after the
                                            // screen call has returned. The empty string is passed
                                            // as its second argument.
                                            Bus.openDetailCoreAdapter.showDetail(
                                                aw,
                                                "",
                                                disableTopBar
                                            )
                                            // A detail error leads to false further down, not to
                                            // an error, unlike a failure of OPEN_MICROAPP, which
                                            // goes through SingleError.
                                            p.completeWith(Single.just(true))
                                        } else {
                                            // Any reply other than "1" or "0" is logged without
                                            // its text and resolves to false.
                                            println("RESPONSE MICROFRONT LIST: ")
                                            p.completeWith(Single.just(false))
                                        }
                                    } else {
                                        // Fallback branch that logs and reports false.
                                        println("RESPONSE MICROFRONT: ")
                                        p.completeWith(Single.just(false))
                                    }
                                },
                                terminal = {
                                    p.completeWith(Single.just(false))
                                }
                            )
                        )
                    },
                    terminal = {
                        p.completeWith(SingleError(it))
                        println("****ERROR IN THE TERMINAL openMicroApplication2: " + it.message.toString())
                    }
                )
            )
        }
    }

    /**
     * Appends the SDK query parameters to the "url" entry of the micro app json.
     */
    internal fun addSdkVersioToUrl(
        result: String?,
        activeN2: Boolean,
        hasCredit: Boolean,
        params: String?,
        isClaroPartner : Boolean
    ): String {

        // A null description gives "", which the open methods wrap as "[]" before sending it to
        // OPEN_DETAIL_CORE.
        if (result == null) {
            return ""
        } else {

            val results: MutableList<String> = result.split(",").toMutableList()

            // i counts pieces so that a comma is restored after every non-url piece except the
            // last one.
            var i = 0
            var builder: StringBuilder = StringBuilder()

            results.forEach {

                if (it.contains("\"url\":")) {
                    // params is added as &params=... only when non-null and non-empty. The flags
                    // list from getFlags() is inserted raw, with its commas unencoded.
                    var newUrl: String = it.subSequence(0, (it.length - 1)).toString() +
                            "?sdkClaroVersion=${SDKClaroApi.returnVersion()}" +
                            "&activeN2=${activeN2}" +
                            "&flags=${getFlags()}" +
                            "&hasCredit=${hasCredit}" +
                            "${if (params.isNullOrEmpty()) "" else "&params=${params}"}" +
                            "\",\"isClaroPartner\": $isClaroPartner,"
                    (builder.append(newUrl))
                } else {
                    // Non-url pieces are copied unchanged. A comma is re-added after each one
                    // unless it is the final piece, so in the example {"id":"a" gets its comma
                    // back and "v":"1"} does not.
                    builder.append(it)
                    if (i < results.size - 1) builder.append(",")
                }
                i++
            }
            // Logs the full rewritten description, including the query parameters.
            println("URL APP: " + builder)
            return builder.toString()
        }
    }

    /**
     * iOS variant of openMicroApplication, with the same two publishes and the same "1"/"0" rule.
     * It differs in three ways: isClaroPartner is taken as a parameter, the Single comes from
     * singleFutureOnRx, and a failure of OPEN_MICROAPP resolves to false instead of an error.
     */
    fun openMicroApplicationIos(
        idMA: String,
        aw: ActivityWrapper,
        disableTopBar: Boolean,
        activeN2: Boolean,
        hasCredit: Boolean = false,
        params: String = "",
        isClaroPartner: Boolean
    ): Single<Boolean> {

        // Only the micro app id is sent in the first step.
        val requestBus = RequestBus(idMicroFront = idMA)

        // Same default Json serialization as the Android variant.
        val requestBusJson: String = Json.encodeToString(requestBus)

        // Same fixed id "11111" as the other micro front and micro app requests.
        val requestForMicroFront = RequestMessage("11111", "", requestBusJson)

        return singleFutureOnRx { future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(
                Bus.OPEN_MICROAPP, requestForMicroFront
            ).subscribe(
                NextTerminalObserver(
                    next = { responseRequest ->

                        var res = addSdkVersioToUrl(
                            result = responseRequest.response,
                            activeN2= activeN2,
                            hasCredit= hasCredit,
                            params = params,
                            isClaroPartner = isClaroPartner
                            )

                        requestForMicroFront.request = Json.encodeToString(
                            RequestBus(
                                data = "[$res]",
                                idMicroFront = idMA
                            )
                        )

                        println(
                            "****** url: ${
                                responseRequest.response.toString().replace(
                                    "://",
                                    ":"
                                )
                            }"
                        )

                        Bus.publishAsync<RequestMessage, ResponseMessage>(
                            Bus.OPEN_DETAIL_CORE, requestForMicroFront
                        ).subscribe(
                            NextTerminalObserver(
                                next = { citaResponse ->

                                    println("#### dentro de showlist open Response: ${citaResponse.response}")

                                    if (citaResponse != null ) {
                                        // Exactly "1" or "0" opens the detail screen. Anything
                                        // else resolves to false.
                                        if (citaResponse.response == "1" || citaResponse.response == "0") {
                                            // The screen is shown before true is emitted, with an
                                            // empty second argument, mirroring the Android path.
                                            Bus.openDetailCoreAdapter.showDetail(
                                                aw,
                                                "",
                                                disableTopBar
                                            )
                                            // Emitted only after showDetail returns.
                                            future.completeWith(Single.just(true))
                                        } else {
                                            // Any other detail reply is logged without its text
                                            // and reported as false.
                                            println("RESPONSE MICROFRONT LIST: ")
                                            future.completeWith(Single.just(false))
                                        }
                                    } else {
                                        // Logs and reports false.
                                        println("RESPONSE MICROFRONT: ")
                                        future.completeWith(Single.just(false))
                                    }
                                },
                                terminal = {
                                    future.completeWith(Single.just(false))
                                }
                            )
                        )
                    },
            terminal = {
                future.completeWith(Single.just(false))
                println("****ERROR IN THE TERMINAL openMicroApplication2: " + it.message.toString())
            }
                    ))
        }
    }
    /* =============================================================
                        MICROAPP
    ============================================================= */

    fun openMicroApplicationUpdate(
        idMicroFront: String,
        hash: String,
        data: String
    ): Single<Boolean> {
        // Sends id, data and hash in one RequestBus on OPEN_MICROAPP_UPDATE. The reply is parsed
        // with toBoolean, so only "true" in any case gives true, and bus errors fail the Single.
        val requestBus = RequestBus(
            idMicroFront = idMicroFront,
            data = data,
            hash = hash
        )

        // Default Json encoding of the RequestBus.
        val requestBusJson: String = Json.encodeToString<RequestBus>(requestBus)

        // Shares the fixed id "555555" with showMicroFrontUpdate.
        val requestForMicroFront = RequestMessage("555555", "", requestBusJson)

        // One-argument lambda form: the lambda publishes the message captured above and completes
        // p.
        return waitAndReceiveSingle{p ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(
                Bus.OPEN_MICROAPP_UPDATE, requestForMicroFront
            ).subscribe(
                NextTerminalObserver(
                    next = {
                        p.completeWith(value = Single.just(it.response.toBoolean()))
                    },
                    terminal = {
                        p.completeWith(SingleError(it))
                    }
                )
            )
        }
    }

    /**
     * Gets a micro app's hash on MICROAPP_HASH, then republishes the same RequestMessage on
     * OPEN_DETAIL_CORE with the hash as data. Once that second publish emits, the Single resolves
     * with the hash from the first response; the content of the detail reply does not change the
     * value. An error in either step fails the Single.
     */
    fun getMicroApplicationHash(idMA: String):Single<String> {
        // Only the micro app id goes in the first request.
        val requestBus = RequestBus(idMicroFront = idMA)
        val requestBoby = Json.encodeToString(requestBus)

        // The message object is mutated in the next step, so the second publish reuses it with a
        // new body.
        val requestForMicroAppHash = RequestMessage(
            "11111",
            "",
            requestBoby
        )

        // A null hash is sent as "" in the detail request because of orEmpty, but the Single still
        // completes with the original null response.
        return waitAndReceiveSingle{p ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(
                Bus.MICROAPP_HASH, requestForMicroAppHash
            ).subscribe(
                NextTerminalObserver(
                    next = { responseRequest ->

                        requestForMicroAppHash.request = Json.encodeToString(
                            RequestBus(
                                data =  responseRequest.response.orEmpty(),
                                idMicroFront = idMA
                            )
                        )
                        println("****** url: ${responseRequest.response
                            .toString().replace("://", ":")}")

                        Bus.publishAsync<RequestMessage, ResponseMessage>(
                            Bus.OPEN_DETAIL_CORE, requestForMicroAppHash
                        ).subscribe(
                            NextTerminalObserver(
                                next = { citaResponse ->
                                    p.completeWith(Single.just(responseRequest.response))
                                },
                                terminal = {
                                    p.completeWith(SingleError(it))
                                })
                            )
                        }, terminal = {
                            p.completeWith(SingleError(it))
                        }))
                      }
                    }
    /* =============================================================
                        FUNCIONES RECURRENTES POR BUS
         ============================================================= */
    /**
     * closeMicroApplication
     */
    internal fun closeMicroApplication(idMA: String):Single<Boolean> {
        // Internal close request. The micro app id is sent as a RequestBus on CLOSE_MICROAPP. The
        // reply is parsed with toBoolean, so only "true" (any case) reports a closed app, and bus
        // errors fail the Single.
        val requestBus = RequestBus(idMicroFront = idMA)
        // Serialized with the default Json instance.
        val requestBusJson: String = Json.encodeToString(requestBus)
        // Fixed id "11111", like the open calls.
        val requestForMicroFront = RequestMessage("11111", "", requestBusJson)

        // The observer logs a marker for the response and for an error before completing p.
        return waitAndReceiveSingle{p ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(
                Bus.CLOSE_MICROAPP, requestForMicroFront
            ).subscribe(
                NextTerminalObserver(
                    next = {
                        println("**************CLOSE_MICROAPP_RESPONSE************")
                        p.completeWith(value = Single.just(it.response.toBoolean()))
                    },
                    terminal = {
                        println("**************CLOSE_MICROAPP_TERMINAL************")
                        p.completeWith(SingleError(it))
                    }
                )
            )
        }
    }


    /* =============================================================
                        FUNCIONES RECURRENTES POR BUS
     ============================================================= */

    /**
     * LOG IN
     * @param userName
     * @param password
     */
    fun login(userName: String, password: String,bundleVersion:String = "") : Single<String> {

        // Credentials and bundle version are serialized as a LoginCredentialsChild, so the
        // password is escaped by the serializer rather than interpolated into a template.
        val loginRequest = LoginCredentialsChild(userName, password, bundleVersion = bundleVersion)
        val loginRequestJson = Json.encodeToString<LoginCredentialsChild>(loginRequest)
        // A random id per login, logged so the start of each attempt can be traced.
        val uuid: String = SDKClaroApi.getUUID()
        val requestForLogin = RequestMessage(uuid, "", loginRequestJson)
        println("start operation Login:$uuid")
        // Two-argument waitAndReceiveSingle: the request and the Bus.LOGIN topic are handed over,
        // and the helper's Single is returned as is.
        return waitAndReceiveSingle(requestForLogin, Bus.LOGIN)
    }

    /**
     * LOGOUT
     */
    fun logout():Single<Boolean>{
        // Logout carries only a fresh id with empty header and body.
        val requestLogout = RequestMessage(
            SDKClaroApi
                .getUUID(),"","")
        // Reply parsed with toBoolean: "true" in any case means success, anything else including
        // null gives false, and bus errors fail the Single.
        return waitAndReceiveSingle(requestLogout){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.LOGOUT, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = {logoutResponse ->
                            future.completeWith(Single.just(logoutResponse.response.toBoolean()))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * GET_USER_INFO
     */
    fun getUserInfo():Single<String> {
        // Fresh id, empty header and body. The Single carries GET_USER_INFO's raw response text or
        // the bus error.
        val requestUserInfo = RequestMessage(
            SDKClaroApi
                .getUUID(), "", "")
        // The lambda publishes the same message it was handed.
        return waitAndReceiveSingle(requestUserInfo){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.GET_USER_INFO, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = {userInfoResponse ->
                            future.completeWith(Single.just(userInfoResponse.response))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Same as getUserInfo but on GET_USER_INFO_COMPLETE, returning the raw text.
     */
    fun getUserInfoComplete():Single<String> {
        // A fresh random id, with header and body left empty.
        val requestUserInfo = RequestMessage(
            SDKClaroApi
                .getUUID(), "", "")
        // Identical observer wiring to getUserInfo: response text on success, SingleError on
        // failure.
        return waitAndReceiveSingle(requestUserInfo){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.GET_USER_INFO_COMPLETE, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = {userInfoResponse ->
                            future.completeWith(Single.just(userInfoResponse.response))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Resets the complete user info. The username travels as the RequestMessage id, not in the
     * body, which is empty. The reply goes through toBoolean.
     */
    fun resetUserInfoComplete(username: String): Single<Boolean> {
        // Any code reading the body to find the user would see "", since the username sits only in
        // the id.
        val requestUserInfo = RequestMessage(username, "", "")
        // Only "true" in any case counts as reset; bus errors fail the Single.
        return waitAndReceiveSingle(requestUserInfo) { requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.RESET_USER_INFO_COMPLETE, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = { userInfoResponse ->
                            future.completeWith(Single.just(userInfoResponse.response.toBoolean()))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }
    /**
     * GET TOKEN
     */
    fun getToken():Single<String>{
        // Logs each token request before it is built.
        println("*******invoking gettoken*********")
        // Fresh random id, empty header and body.
        val requestForToken = RequestMessage(SDKClaroApi.getUUID(), "", "")
        // The lambda publishes requestForToken directly, which is the same object it receives as
        // requestMessage. The Single carries the raw token text.
        return waitAndReceiveSingle(requestForToken){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.GET_TOKEN, requestForToken)
                .subscribe(NextTerminalObserver(
                    next = {
                        println("******gettoken getToken response*********")
                        future.completeWith(Single.just(it.response))
                    },
                    terminal = {
                        println("******gettoken error*********")
                        future.completeWith(SingleError(it))
                    }
                ))
        }
    }

    /**
     * FORGOT PASS
     * @param userName
     */
    fun forgotPassword(userName:String):Single<Boolean>{
        // Username inserted raw into {"username":"..."} with the fixed id "11111".
        val requestForgotPass = RequestMessage("11111", "", "{\"username\":\"$userName\"}")
        // Reply parsed with toBoolean, and bus errors fail the Single.
        return waitAndReceiveSingle(requestForgotPass){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.FORGOT_PASSWORD, requestMessage)
                .subscribe(NextTerminalObserver(
                    next = {
                        future.completeWith(Single.just(it.response.toBoolean()))
                    },
                    terminal = {
                        future.completeWith(SingleError(it))
                    }
                ))
        }

    }

    /**
     * CREATE USER
     * @param name
     * @param phoneNumber
     * @param emailAddress
     */
    fun createUser(name: String, phoneNumber: String, emailAddress: String):Single<Boolean>{
        // Name, email and phone are inserted raw as JSON strings, so none of them may contain
        // quotes. The fixed id is "11111".
        val requestCreateUser = RequestMessage("11111", "", "{\"name\":\"${name}\",\"emailAddress\":\"${emailAddress}\",\"phoneNumber\":\"${phoneNumber}\"}")
        // Reply parsed with toBoolean: only "true" (any case) reports that the user was created.
        return waitAndReceiveSingle(requestCreateUser){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.CREATE_USER, requestMessage)
                .subscribe(NextTerminalObserver(
                    next = {
                        future.completeWith(Single.just(it.response.toBoolean()))
                    },
                    terminal = {
                        future.completeWith(SingleError(it))
                    }
                ))
        }

    }

    /**
     * CONFIRAM FORGOT PASSWORD
     * @param userName
     * @param confirmationCode
     * @param newPassword
     */
    fun confirmForgotPassword(userName: String, confirmationCode: String, newPassword: String):Single<Boolean>{
        // username and confirmationCode are quoted by the template, while the password is rendered
        // by JsonPrimitive(newPassword). JsonPrimitive adds its own quotes and escapes, so a
        // password like a"b becomes "a\"b" and stays valid JSON.
        val requestConfirmForgot = RequestMessage("11111", "", "{\"username\":\"${userName}\",\"confirmationCode\":\"${confirmationCode}\",\"password\":${JsonPrimitive(newPassword)}}")
        // Reply parsed with toBoolean, and bus errors fail the Single.
        return waitAndReceiveSingle(requestConfirmForgot){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.CONFIRM_FORGOT_PASSWORD, requestMessage)
                .subscribe(NextTerminalObserver(
                    next = {
                        future.completeWith(Single.just(it.response.toBoolean()))
                    },
                    terminal = {
                        future.completeWith(SingleError(it))
                    }
                ))
        }
    }

    /**
     * CHANGE PASSWORD
     * @param previousPassword
     * @param newPassword
     */
    fun changePassword(previousPassword : String, newPassword : String):Single<Boolean>{
        // Both passwords are rendered through JsonPrimitive, which supplies the surrounding quotes
        // and escaping. That is why the template has no quotes around them.
        val requestChangePassword = RequestMessage("11111", "", "{\"previousPassword\":${JsonPrimitive(previousPassword)},\"newPassword\":${JsonPrimitive(newPassword)}}")
        // Only "true" (any case) from CHANGE_PASSWORD reports success.
        return waitAndReceiveSingle(requestChangePassword){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.CHANGE_PASSWORD, requestMessage)
                .subscribe(NextTerminalObserver(
                    next = {
                        future.completeWith(Single.just(it.response.toBoolean()))
                    },
                    terminal = {
                        future.completeWith(SingleError(it))
                    }
                ))
        }
    }

    /**
     * GET UUDI
     */
    internal fun getUUID(): String {
        // Produces a decimal string of a random signed 64-bit value, so ids can start with "-",
        // for example "-4820113". Values are not checked for repeats.
        return Random.nextLong().toString()
    }

    /* =============================================================
                         FUNCIONES RECURRENTES LOCALES
         ============================================================= */
    /**
     * CREATE NIP
     *
     */
    fun createNip(valueNip:String):Single<ResponseMessage>{
        // Random id, used for both the message and the log line below.
        val uuid: String = SDKClaroApi.getUUID()

        // The NIP value is inserted raw as a JSON string.
        val createNipRequest = "{\"value\":\"${valueNip}\"}"
        val requestNIP = RequestMessage(uuid, request = createNipRequest)

        // Logs the id so a createNip attempt can be correlated.
        println("start operation createNip:$uuid")

        // Returns the whole ResponseMessage as a Single instead of extracting its text, so callers
        // inspect response and status themselves. The !! throws if publishAsync returns null.
        return Bus.publishAsync(Bus.CREATE_NIP, requestNIP)!!.toSingle()
    }

    /**
     * VALIDATE NIP
     * @param valueNip
     */
    fun validateNip(valueNip:String): Single<ResponseMessage>{

        // Random id for the NIP check, also logged below.
        val uuid: String = SDKClaroApi.getUUID()

        // The NIP is sent under the key "nip", while createNip uses "value".
        val validateNipRequest = "{\"nip\":\"${valueNip}\"}"
        val requestValidateNip = RequestMessage(uuid, request = validateNipRequest)

        // Logs the id of this validation attempt.
        println("start operation validateNip:$uuid")

        // Published on Bus.VALIDATE and returned as a Single of the raw ResponseMessage. The !!
        // throws on a null publish result.
        return Bus.publishAsync(Bus.VALIDATE, requestValidateNip)!!.toSingle()
    }

    /* =============================================================
                                RECURRENTES PMS
    ============================================================= */

     fun scanIFE(ocr: OCRINEFunctionalityService) {
        // Fetches user info through the literal "getUserInfo" topic, not Bus.GET_USER_INFO. The
        // response is handed to ScanIFEResultHandler(ocr), and errors are only printed, so callers
        // receive no result.
        val requestUserInfo = RequestMessage(
            SDKClaroApi
                .getUUID(), "", "")
        // The !! throws if publishAsync returns null.
        Bus.publishAsync<RequestMessage, ResponseMessage>("getUserInfo", requestUserInfo)!!
            .subscribe(
                NextTerminalObserver(
                    next = { userInfoResponse ->
                         ScanIFEResultHandler(ocr)(userInfoResponse)
                    },
                    terminal = {
                        println("CORE ERROR " + it.localizedMessage)
                    }
                )
            )
    }

    /**
     * iOS path of the identity scan: the user info response is treated as a URL and opened with
     * showSite, with back navigation and the top bar both disabled.
     */
    fun scanIFEIOS(
        aw: ActivityWrapper,
    ) {
        // Fresh random id with empty header and body.
        val requestUserInfo = RequestMessage(
            SDKClaroApi
                .getUUID(), "", "")
        // response.toString() on a null response yields the text "null", which would then be
        // passed as the URL.
        Bus.publishAsync<RequestMessage, ResponseMessage>("getUserInfo", requestUserInfo)!!
            .subscribe(
                NextTerminalObserver(
                    next = { userInfoResponse ->
                        aw.showSite(userInfoResponse.response.toString(), true, true)
                    },
                    terminal = {
                        println("CORE ERROR " + it.localizedMessage)
                    }
                )
            )
    }

    /**
     * Thin pass-through to ActivityWrapper.showSite with the caller's URL and flags unchanged.
     */
    fun showSite(
        aw: ActivityWrapper, url : String, isBackDisabled: Boolean, disableTopBar: Boolean
    ) {
        // Delegates directly, with no try/catch around it, unlike the showLogin family.
        aw.showSite(url, isBackDisabled, disableTopBar)
    }

    /**
     * Opens url followed by params, joined without a separator. Example: url "base/" and params
     * "x=1" open "base/x=1".
     */
    fun showCercaDeMi(aw: ActivityWrapper, isBackDisabled: Boolean, disableTopBar: Boolean, url : String, params : String = "") {
        // The caller has to supply any "?" or "&" in params, since nothing is inserted between url
        // and params.
        aw.showSite("${url}${params}", isBackDisabled, disableTopBar)
    }

    /**
     * Opens url + params with "?flags=" and the flag list appended. Example: url "base/", params
     * "a" open "base/a?flags=CAN_ENCRYPT,...". The "?" is added even if params already holds a
     * query.
     */
    fun showOnboarding(aw: ActivityWrapper, isBackDisabled: Boolean, disableTopBar: Boolean, url : String, params : String = ""){
        // Flags come from getFlags() unencoded, so the commas stay literal in the URL.
        aw.showSite("${url}${params}?flags=${getFlags()}", isBackDisabled, disableTopBar)
    }
    /* ============================================================
                                METHODS FOR Autenticación Extra
     ============================================================= */

    fun addBanking(data: String ):Single<String> {

        // The caller's data string is sent verbatim as the body, so it must already be the JSON
        // that ADD_BANKING expects.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.ADD_BANKING)
    }

    /**
     * Like addBanking, the caller-built data goes unchanged to GET_BANKING with the fixed id "1".
     */
    fun getBanking(data: String ):Single<String> {

        // Result handling is left entirely to the two-argument waitAndReceiveSingle.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GET_BANKING)
    }

    /**
     * Guardar informacion de device para traking Tokens push
     */
    fun addTrakingDevice(
        personLid: String,
        loginTime: String,
        tokenPush: String,
        checkSession: Boolean = false,
        bundleVersion: String,
        osName: String,
        osVersion: String
    ): Single<String> {
        // checkSession is inserted as an unquoted JSON boolean and every other field as a quoted
        // string. Example: checkSession=false gives "checkSession":false.
        val data = "{\"personLid\":\"$personLid\",\"loginTime\":\"$loginTime\",\"tokenPush\":\"$tokenPush\",\"checkSession\":$checkSession,\"bundleVersion\":\"$bundleVersion\",\"osName\":\"$osName\",\"osVersion\":\"$osVersion\"}"
        // Same fixed id "1" with the TRAKING_DEVICE topic.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.TRAKING_DEVICE)
    }

    /**
     * Guardar informacion de acceso para traking
     */
    fun addTrakingAccess(
        personLid: String,
        loginTime: String
    ): Single<String> {
        // personLid and loginTime are both quoted strings, even if loginTime holds a number.
        val data = "{\"personLid\":\"$personLid\",\"loginTime\":\"$loginTime\"}"
        // Published through the two-argument helper on TRAKING_ACCESS.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.TRAKING_ACCESS)
    }


    /* =============================================================
                                METHODS FOR MSISDN
    ============================================================= */

    fun changePhoneNumber(
        userName:String,
        phoneNumber:String,
        phoneNumberNew:String,
        operationTime:String
    ):Single<String> {

        // All four values are quoted strings inserted raw into the JSON.
        val data = "{\"userName\":\"$userName\",\"phoneNumber\":\"$phoneNumber\",\"phoneNumberNew\":\"$phoneNumberNew\",\"operationTime\":\"$operationTime\"}"

        // Fixed id "1", topic CHANGE_PHONE_NUMBER.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.CHANGE_PHONE_NUMBER)
    }

    /**
     * Records one step of a phone number change. The three Long times are written as bare JSON
     * numbers and the text fields as quoted strings.
     */
    fun addStepChangePhoneNumber(
        personLid:String,
        startTime: Long,
        lastUpdate: Long,
        endTime: Long,
        transactionId : String,
        source : String,
        target : String,
        step : String,
        idProcess : String
    ): Single<String> {

        // startTime, lastUpdate and endTime appear unquoted, for example "startTime":1700, while
        // ids and step names are quoted.
        val data = "{\"personLid\":\"$personLid\",\"startTime\":$startTime,\"lastUpdate\":$lastUpdate,\"endTime\":$endTime,\"transactionId\":\"$transactionId\",\"source\":\"$source\",\"target\":\"$target\",\"step\":\"$step\",\"idProcess\":\"$idProcess\"}"

        // Result text comes from ADD_STEP_CHANGE_PHONE_NUMBER via the two-argument helper.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.ADD_STEP_CHANGE_PHONE_NUMBER)
    }

    /**
     * Checks a phone number change for one msisdn, sent as {"msisdn":"..."}.
     */
    fun verifyChangePhoneNumber(msisdn:String): Single<String> {

        // The msisdn is inserted as given, with no prefix stripping, unlike getPersonBySDN.
        val data = "{\"msisdn\":\"$msisdn\"}"

        // Published through the helper on VERIFY_CHANGE_PHONE_NUMBER.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.VERIFY_CHANGE_PHONE_NUMBER)
    }

    /**
     * Reads back the recorded step for a person and process id pair.
     */
    fun getStepChangePhoneNumber(
        personLid:String,
        idProcess : String
    ): Single<String> {

        // Both ids are sent as quoted strings.
        val data = "{\"personLid\":\"$personLid\",\"idProcess\":\"$idProcess\"}"

        // Fixed id "1", topic GET_STEP_CHANGE_PHONE_NUMBER.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GET_STEP_CHANGE_PHONE_NUMBER)
    }

    /* =============================================================
                                METHODS FOR PLANS
    ============================================================= */

    fun getPlans(
        idCategory: String,
        idService: String
    ):Single<String> {

        // Category and service ids are quoted JSON strings.
        val data = "{\"idCategory\":\"$idCategory\",\"idService\":\"$idService\"}"

        // The plan list text comes back through the helper on GET_PLANS.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GET_PLANS)
    }

    /**
     * Looks up a person by phone number after removing a Mexican country code prefix.
     */
    fun getPersonBySDN(msisdn: String):Single<String> {
        var usr = msisdn
        // Removes every "+52" occurrence, not only a leading one. Example: "+525511112222" becomes
        // "5511112222". A number without "+52" is sent unchanged.
        if (msisdn.contains("+52")) usr = msisdn.replace("+52", "")
        val data = "{\"msisdn\":\"$usr\"}"

        // Fixed id "1", topic GET_PERSON_BY_SDN.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GET_PERSON_BY_SDN)
    }

    /**
     * Links an email to a user. The three values are inserted as raw quoted strings.
     */
    fun addEmail(email: String,id: String,username: String):Single<String> {

        val data = "{\"email\":\"$email\",\"id\":\"$id\",\"username\":\"$username\"}"

        // Result text from ADD_EMAIL via the two-argument helper.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.ADD_EMAIL)
    }

    /* =============================================================
                                METODO PARA BUSES DE SERVICIOS
    ============================================================= */

    /**
     *  Search Card
     */
    fun searchCard(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        claroId: String,
        serviceId: String = ""
    ): Single<String> {

        // Builds the card search body with serviceId included. The next line replaces it when
        // serviceId is empty.
        var data = "{\"appVersion\":\"$appVersion\",\"externalId\":\"$externalId\",\"latitude\":\"$latitude\",\"longitude\":\"$longitude\",\"msisdn\":\"$msisdn\",\"claroId\":\"$claroId\",\"serviceId\":\"$serviceId\"}"

        // With the default serviceId "" the key is omitted entirely instead of being sent as an
        // empty string.
        if (serviceId == "") data = "{\"appVersion\":\"$appVersion\",\"externalId\":\"$externalId\",\"latitude\":\"$latitude\",\"longitude\":\"$longitude\",\"msisdn\":\"$msisdn\",\"claroId\":\"$claroId\"}"

        // Fixed id "1", topic SEARCH_CARD.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.SEARCH_CARD)
    }

    /**
     * Guardar aceptacion de terminos.
     */
    fun saveTermsZaldedex(
        personLid: String,
        checkTime: String
    ): Single<String> {
        // Records terms acceptance for a person, with checkTime sent as a quoted string.
        val data = "{\"personLid\":\"$personLid\",\"checkTime\":\"$checkTime\"}"
        // Published through the helper on SAVE_TERMS_ZALDEDEX.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.SAVE_TERMS_ZALDEDEX)
    }

    /**
     *  Reglas de comision para pago de servicios
     */
    fun getRulesServicesPaymentCommission(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        platform: String,
        serviceId: String,
        oauth_timestamp: String
    ): Single<String> {

        // All eight values, including coordinates and oauth_timestamp, are sent as quoted strings.
        var data = "{\"appVersion\":\"$appVersion\",\"externalId\":\"$externalId\",\"latitude\":\"$latitude\",\"longitude\":\"$longitude\",\"msisdn\":\"$msisdn\",\"platform\":\"$platform\",\"serviceId\":\"$serviceId\",\"oauth_timestamp\":\"$oauth_timestamp\"}"

        // Fixed id "1", topic GET_RULES_SERVICE_PAYMENT_COMMISSION.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GET_RULES_SERVICE_PAYMENT_COMMISSION)
    }

    /**
     *  Reglas de comision para micro apps
     */
    fun getRulesMicroAppsCommission(
        appVersion: String,
        externalId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        platform: String,
        merchantId: String,
        oauth_timestamp: String
    ): Single<String> {

        // Same shape as the service commission rules, but keyed by merchantId instead of
        // serviceId.
        var data = "{\"appVersion\":\"$appVersion\",\"externalId\":\"$externalId\",\"latitude\":\"$latitude\",\"longitude\":\"$longitude\",\"msisdn\":\"$msisdn\",\"platform\":\"$platform\",\"merchantId\":\"$merchantId\",\"oauth_timestamp\":\"$oauth_timestamp\"}"

        // Published through the helper on GET_RULES_MICROAPPS_COMMISSION.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GET_RULES_MICROAPPS_COMMISSION)
    }

    /**
     * Requests the light user info with id "53" and no body, relying on RequestMessage defaults
     * for header and request.
     */
    fun getUserInfoLite(
    ): Single<String> {
        // Two-argument helper on GET_USER_INFO_LITE.
        return waitAndReceiveSingle(RequestMessage("53"), Bus.GET_USER_INFO_LITE)
    }

    /**
     * Guardar Evaluacion.
     */
    fun saveEvaluation(
        bundleVersion: String, claroId: String, id: Long, msisdn: String, timeEvaluation: Long
    ): Single<String> {
        // id and timeEvaluation are Longs written as bare numbers, while the other three fields
        // are quoted.
        val data =
            "{\"bundleVersion\":\"$bundleVersion\",\"claroId\":\"$claroId\",\"id\":$id,\"msisdn\":\"$msisdn\",\"timeEvaluation\":$timeEvaluation}"
        // Fixed id "1", topic SAVE_EVALUATION.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.SAVE_EVALUATION)
    }

    /**
     * METODO PARA IDENTIFICAR SI AUN NO APARECE EVALUACION
     */
    fun isEvaluation(
        msisdn: String, bundleVersion: String
    ): Single<String> {
        // Asks whether an evaluation is pending for this msisdn and bundle version. Both are
        // quoted strings.
        val data = "{\"msisdn\":\"$msisdn\",\"bundleVersion\":\"$bundleVersion\"}"
        // The raw answer text is returned. The caller interprets it.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.IS_EVALUATION)
    }


    /**
     * Metodo de actualizacion de coordenadas.
     */
    fun updateAssociateLocation(claroId: String, locLat : Double, locLng: Double): Single<String> {
        // Coordinates are written as bare JSON numbers using Kotlin's Double formatting, for
        // example 19.43 stays 19.43, while very large or small values use exponent form such as
        // 1.0E-5.
        val data = "{\"claroId\":\"$claroId\",\"locLat\":$locLat,\"locLng\":$locLng}"
        // Fixed id "1", topic UPDATE_ASSOCIATE_LOCATION.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.UPDATE_ASSOCIATE_LOCATION)
    }

    /**
     * Method to send the data from the transactions
     */
    fun sendTransactionPortal(
        trackTxId: String,
        msisdn: String,
        claroId: String,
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
        bundleVersion: String? = null,
        serviceId: String? = null,
        merchantId: String? = null,
        serviceName: String? = null,
        storeID: Long? = null,
        executionTime: Long? = null,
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
        url: String? = null,
        rawRequest: String? = null,
        rawResponse: String? = null,
        localErrorMessage: String? = null,
        localErrorClassException: String? = null,
        localErrorDescription: String? = null,
        localErrorCause: String? = null,
        localErrorCodeErrorCP: String? = null,
        localErrorService: String? = null,
        localErrorOperation: String? = null
    ): Single<String> {
        // Every argument is copied into a TransactionPortalEntity and serialized, so escaping and
        // null handling follow that class's kotlinx.serialization setup rather than a hand-built
        // template.
        val data = TransactionPortalEntity(
            trackTxId = trackTxId,
            msisdn = msisdn,
            claroId = claroId,
            step = step,
            operationType = operationType,
            date = date,
            amount = amount,
            commissionAmount = commissionAmount,
            executionSuccess = executionSuccess,
            associate = associate,
            target = target,
            targetType = targetType,
            methodPayment = methodPayment,
            latitude = latitude,
            longitude = longitude,
            bundleVersion = bundleVersion,
            serviceId = serviceId,
            merchantId = merchantId,
            serviceName = serviceName,
            storeID = storeID,
            executionTime = executionTime,
            ip = ip,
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
            httpCode = httpCode,
            cpCode = cpCode,
            message = message,
            description = description,
            externalInvocationExecutionTime = externalInvocationExecutionTime,
            provider = provider,
            service = service,
            operation = operation,
            externalInvocationExecutionSuccess = externalInvocationExecutionSuccess,
            originatorTransactionId = originatorTransactionId,
            responseTransactionId = responseTransactionId,
            url = url,
            rawRequest = rawRequest,
            rawResponse = rawResponse,
            localErrorMessage = localErrorMessage,
            localErrorClassException = localErrorClassException,
            localErrorDescription = localErrorDescription,
            localErrorCause = localErrorCause,
            localErrorCodeErrorCP = localErrorCodeErrorCP,
            localErrorService = localErrorService,
            localErrorOperation = localErrorOperation

        )

        // Default Json instance, producing compact JSON.
        val request = Json.encodeToString<TransactionPortalEntity>(data)

        // Fixed id "56", topic SEND_TRANSACTION_PORTAL.
        return waitAndReceiveSingle(RequestMessage("56", request = request), Bus.SEND_TRANSACTION_PORTAL)
    }

    /**
     * Obtener id de transaccion
     */
    fun getTransactionId(
        bundleVersion: String, claroId: String, latitude: String, longitude: String, msisdn: String, typeOperation: String,
        platformIT: String, platformITVersion: String
    ): Single<String> {

        // All eight values are quoted strings inserted raw.
        val data = "{\"bundleVersion\":\"$bundleVersion\",\"claroId\":\"$claroId\",\"latitude\":\"$latitude\",\"longitude\":\"$longitude\",\"msisdn\":\"$msisdn\",\"typeOperation\":\"$typeOperation\",\"platformIT\":\"$platformIT\",\"platformITVersion\":\"$platformITVersion\"}"
        // Fixed id "57", topic GET_TRANSACTION_IT.
        return waitAndReceiveSingle(RequestMessage("57", request = data), Bus.GET_TRANSACTION_IT)
    }

    /**
     * Validate Login pwl convergente
     */
    fun validateLogin(
        username: String, password: String, bundleVersion: String
    ): Single<String> {
        // The password goes through JsonPrimitive, which quotes and escapes it. username and
        // bundleVersion are inserted raw between quotes.
        val data = "{\"username\":\"$username\",\"password\":${JsonPrimitive(password)},\"bundleVersion\":\"$bundleVersion\"}"
        // Fixed id "60", topic VALIDATE_LOGIN.
        return waitAndReceiveSingle(RequestMessage("60", request = data), Bus.VALIDATE_LOGIN)
    }

    /**
     * Metodo para guardar paso de proceso NIP
     */
    fun addStepCreateNIP(
        msisdn: String
    ): Single<String> {
        // Only the msisdn is sent.
        val data = "{\"msisdn\":\"$msisdn\"}"
        // Fixed id "61", shared with cancelFromMicroApps.
        return waitAndReceiveSingle(RequestMessage("61", request = data), Bus.ADD_STEP_CREATE_NIP)
    }
    
    /**
     * Metodo para peticion de cancelar solicitudes desde microAppws
     */
    fun cancelFromMicroApps(cancelRequest: CancelFromMicroappRequest): Single<String> {

        // Builds the cancel body from the fields that responsePaymentMA fills in. sysdate comes
        // from timeStamp, id from the merchantId and totalAmount from the chargeAmount of
        // commercePaymentInfo. isCalriFen and isClaroSocio are bare booleans. latitude, longitude,
        // paymentChannel and ipAddress are always empty strings, and appVersion is
        // returnVersion().
        val data = """{"sysdate":"${cancelRequest.timeStamp}","localTrxId":"${cancelRequest.localTrxId}","originalTransactionId":"${cancelRequest.originalTransactionId}","isCalriFen":${cancelRequest.isCalriFen},"appVersion":"${SDKClaroApi.returnVersion()}","externalId":"${cancelRequest.externalId}","latitude":"","longitude":"","msisdn":"${cancelRequest.msisdn}","isClaroSocio":${cancelRequest.isClaroSocio},"paymentChannel":"","claroId":"${cancelRequest.claroId}","id":"${cancelRequest.commercePaymentInfo.merchantId}","totalAmount":"${cancelRequest.commercePaymentInfo.chargeAmount}","ipAddress":""}""".trimMargin()

        // Fixed id "61", topic CANCEL_FROM_MICROAPPS.
        return waitAndReceiveSingle(RequestMessage("61", request = data), Bus.CANCEL_FROM_MICROAPPS)
    }

    /**
     * Obtener version de diccionario.
     */
    fun getDictionaryVersion(
        idBank: String?, idCountry: String?, idLanguage: String?
    ): Single<String> {

        // The parameters are nullable. A null is interpolated as the text "null" inside quotes,
        // for example "idBank":"null", not as a JSON null.
        val data = """{"idBank":"$idBank","idCountry":"$idCountry","idLanguage":"$idLanguage"}""".trimMargin()

        // Fixed id "63", topic GET_DICTIONARY_VERSION.
        return waitAndReceiveSingle(RequestMessage("63", request = data), Bus.GET_DICTIONARY_VERSION)
    }

    /**
     * Starts a passwordless login for a phone number.
     */
    fun initPasswordless(
        msisdn: String, bundleVersion: String
    ): Single<String> {
        // The bundle version is sent under the key "bundle", not "bundleVersion", as in all the
        // passwordless calls.
        val data = """{"msisdn":"$msisdn","bundle":"$bundleVersion"}"""
        // Fixed id "64", topic INIT_PASSWORDLESS.
        return waitAndReceiveSingle(RequestMessage("64", request = data), Bus.INIT_PASSWORDLESS)
    }

    /**
     * Exchanges the code and session from initPasswordless for a token.
     */
    fun generateTokenPasswordless(
        msisdn: String, code: String, session: String, bundleVersion: String
    ): Single<String> {
        // code and session are inserted raw as quoted strings.
        val data = """{"msisdn":"$msisdn","code":"$code","session":"$session","bundle":"$bundleVersion"}"""
        // Fixed id "65", topic GENERATE_TOKEN_PASSWORDLESS.
        return waitAndReceiveSingle(RequestMessage("65", request = data), Bus.GENERATE_TOKEN_PASSWORDLESS)
    }

    /**
     * Renews a passwordless token from its refresh token.
     */
    fun renovateTokenPasswordless(
        refreshToken: String, bundleVersion: String
    ): Single<String> {
        // The key is snake_case "refresh_token", unlike the camelCase keys elsewhere.
        val data = """{"refresh_token":"$refreshToken","bundle":"$bundleVersion"}"""
        // Fixed id "66", topic RENOVATE_TOKEN_PASSWORDLESS.
        return waitAndReceiveSingle(RequestMessage("66", request = data), Bus.RENOVATE_TOKEN_PASSWORDLESS)
    }

    /**
     * Metodo para crear usuario passwordless
     */
    fun createUserPasswordless(phoneNumber: String, bundleVersion: String): Single<String> {

        // Phone number and bundle go out as quoted strings.
        val data = """{"phoneNumber":"$phoneNumber","bundle":"$bundleVersion"}"""

        // Fixed id "67", topic CREATE_USER_PASSWORDLESS.
        return waitAndReceiveSingle(RequestMessage("67", request = data), Bus.CREATE_USER_PASSWORDLESS)
    }

    /**
     * Metodo para confirmar usuario NIP
     */
    fun confirmUserPasswordless(
        phoneNumber: String, username: String, session: String, confirmationCode: String, bundleVersion: String
    ): Single<String> {

        // Five quoted values, with bundle under the key "bundle".
        val data = """{"phoneNumber":"$phoneNumber","username":"$username","session":"$session","confirmationCode":"$confirmationCode","bundle":"$bundleVersion"}"""

        // Fixed id "68", topic CONFIRM_USER_PASSWORDLESS.
        return waitAndReceiveSingle(RequestMessage("68", request = data), Bus.CONFIRM_USER_PASSWORDLESS)
    }

    /**
     * Metodo para calcular comisión.
     */
    fun calculateCommission(
        serviceId: String,
        merchantId: String,
        amount: String,
        isCalriFen: Boolean,
        cardId: String,
        appVersion: String,
        isClaroPartner: Boolean,
        isCredit: Boolean? = false,
        bundleVersion: String? = null,
        claroId: String? = null,
        idSession: String? = null,
        idTransaccion: String? = null,
        msisdn: String? = null,
        tokenOperacion: String? = null
    ): Single<String> {

        // trimIndent drops the leading newline and the common indentation, so the body is the
        // single JSON line. Null optional values are interpolated as text: bundleVersion=null
        // becomes "bundleVersion": "null", while isCredit=null becomes an unquoted null.
        val data = """
        {"serviceId": "$serviceId","merchantId": "$merchantId","amount": "$amount","isCalriFen": $isCalriFen,"cardId": "$cardId","appVersion": "$appVersion","isCredit": $isCredit,"bundleVersion": "$bundleVersion","claroId": "$claroId","idSession": "$idSession","idTransaccion": "$idTransaccion","msisdn": "$msisdn","tokenOperacion": "$tokenOperacion","isClaroPartner": $isClaroPartner}
        """.trimIndent()

        // Fixed id "64", the same as initPasswordless, topic CALCULATE_COMMISSION.
        return waitAndReceiveSingle(RequestMessage("64", request = data), Bus.CALCULATE_COMMISSION)
    }

    /**
     * Metodo para enviar OTP NIP
     */
    fun sendOtpPasswordless(
        phoneNumber: String, username: String, bundleVersion: String
    ): Single<String> {

        // Requests an OTP for phoneNumber and username, with the bundle version under "bundle".
        val data = """{"phoneNumber":"$phoneNumber","username":"$username","bundle":"$bundleVersion"}"""

        // Fixed id "69", topic SEND_OTP_PASSWORDLESS.
        return waitAndReceiveSingle(RequestMessage("69", request = data), Bus.SEND_OTP_PASSWORDLESS)
    }

    /**
     * checkSdnEncript pwl convergente
     */
    fun checkSdnEncript(
        msisdn: String, bundleVersion: String
    ): Single<String> {
        // Sends the msisdn with the bundle version under "bundle".
        val data = "{\"msisdn\":\"$msisdn\",\"bundle\":\"$bundleVersion\"}"
        // Fixed id "70", topic CHECK_SDN_ENCRIPT.
        return waitAndReceiveSingle(RequestMessage("70", request = data), Bus.CHECK_SDN_ENCRIPT)
    }

    /**
     * Metodo para obtner contactos por claroId.
     */
    fun getContactsByClaroId(
        claroId : String
    ): Single<String> {
        // Only the claroId is sent.
        val data = "{\"claroId\":\"$claroId\"}"
        // Fixed id "66", topic GET_LIST_CONTACTS_BY_CLAROID.
        return waitAndReceiveSingle(RequestMessage("66", request = data), Bus.GET_LIST_CONTACTS_BY_CLAROID)
    }

    /**
     * Metodo para actualizar contacts
     */
    fun updateContactsByClaroId(
        data : String
    ): Single<String> {
        // The caller's data string becomes the body unchanged, so it must already be the JSON the
        // update expects.
        return waitAndReceiveSingle(RequestMessage("67", request = data), Bus.UPDATE_LIST_CONTACTS_BY_CLAROID)
    }

    /**
     * Metodo para obtener datos de remote config acceso a ws
     */
    fun getAllDataRemoteConfig(
    ): Single<String> {
        // Id "66" with no body, relying on RequestMessage defaults for header and request.
        return waitAndReceiveSingle(RequestMessage("66"), Bus.GET_ALL_DATA_REMOTE_CONFIG)
    }

    /**
     * METODO PARA ACEPTAR CREDITO EXPRESS
     */
    fun acceptCredit(
        codigoAsesor1: Long,
        codigoEjecutivo: Long,
        cuentaCargo: String,
        cuentaCheques: String,
        cveCliente: Long,
        cveLineaIndividual: Long,
        domiciliado: Long,
        fechaInicioCredito: String,
        folioTys: String,
        id: Long,
        montoCredito: Double,
        origen:String,
        referenciaExterna: String
    ): Single<String> {

        // Numeric codes and montoCredito are bare JSON numbers and the account, date and reference
        // fields are quoted. Example: montoCredito=1500.0 is written as 1500.0.
        val data = "{\"codigoAsesor1\": $codigoAsesor1,\"codigoEjecutivo\": $codigoEjecutivo,\"cuentaCargo\": \"$cuentaCargo\",\"cuentaCheques\": \"$cuentaCheques\",\"cveCliente\": $cveCliente,\"cveLineaIndividual\": $cveLineaIndividual,\"domiciliado\": $domiciliado,\"fechaInicioCredito\": \"$fechaInicioCredito\",\"folioTys\": \"$folioTys\",\"id\": $id,\"montoCredito\": $montoCredito,\"origen\": \"$origen\",\"referenciaExterna\": \"$referenciaExterna\"}"

        // Fixed id "68", topic ACCEPT_CREDIT.
        return waitAndReceiveSingle(RequestMessage("68", request = data), Bus.ACCEPT_CREDIT)
    }

    /**
     * Saves onboarding data by copying every argument into a SaveOnboardingDataEntity and
     * serializing it. Optional fields default to null, and the entity's serializer decides how
     * they appear.
     */
    fun saveOnboardingData(
        claroId:String,
        msisdn:String,
        calle:String,
        codigoPostal:String,
        codigoUbicacion:String,
        colonia:String? = null,
        cvePaisEstadoNacimiento:String,
        cveTipoDomicilio:String? = null,
        detalleDomExt1:String? = null,
        detalleDomExt2:String? = null,
        detalleDomExt3:String? = null,
        entreCalle1:String? = null,
        entreCalle2:String? = null,
        idPais:Int,
        numeroDepartamento:String? = null,
        numeroExterior:String? = null,
        numeroInterior:String? = null,
        pais:String,
        paisEstadoNacimiento:String? = null,
        tipoDomicilio:String? = null,
        apellidoMaterno:String? = null,
        apellidoPaterno:String? = null,
        curp:String? = null,
        cveEstadoCivil:String? = null,
        cveNacionalidad:String? = null,
        personaCvePaisEstadoNacimiento:String,
        cvePersonalidadFisica:Int? = null,
        cveSexo:String? = null,
        estadoCivil:String? = null,
        fechaActaConstitutiva:String? = null,
        fechaNacimiento:String? = null,
        fiel:String? = null,
        lugarNacimiento:String,
        nacionalidad:String,
        nombreDos:String? = null,
        nombreUno:String,
        nss:String? = null,
        personaPaisEstadoNacimiento:String,
        personalidadFiscal:String,
        razonSocial:String? = null,
        rfc:String? = null,
        sexo:String,
        tipoPersona:String? = null
    ): Single<String> {
        // Field names map one to one from parameters to entity properties, so renaming one side
        // changes the JSON key.
        val data = SaveOnboardingDataEntity(
            claroId = claroId,
            msisdn = msisdn,
            calle = calle,
            codigoPostal = codigoPostal,
            codigoUbicacion = codigoUbicacion,
            colonia = colonia,
            cvePaisEstadoNacimiento = cvePaisEstadoNacimiento,
            cveTipoDomicilio = cveTipoDomicilio,
            detalleDomExt1 = detalleDomExt1,
            detalleDomExt2 = detalleDomExt2,
            detalleDomExt3 = detalleDomExt3,
            entreCalle1 = entreCalle1,
            entreCalle2 = entreCalle2,
            idPais = idPais,
            numeroDepartamento = numeroDepartamento,
            numeroExterior = numeroExterior,
            numeroInterior = numeroInterior,
            pais = pais,
            paisEstadoNacimiento = paisEstadoNacimiento,
            tipoDomicilio = tipoDomicilio,
            apellidoMaterno = apellidoMaterno,
            apellidoPaterno = apellidoPaterno,
            curp = curp,
            cveEstadoCivil = cveEstadoCivil,
            cveNacionalidad = cveNacionalidad,
            personaCvePaisEstadoNacimiento = personaCvePaisEstadoNacimiento,
            cvePersonalidadFisica = cvePersonalidadFisica,
            cveSexo = cveSexo,
            estadoCivil = estadoCivil,
            fechaActaConstitutiva = fechaActaConstitutiva,
            fechaNacimiento = fechaNacimiento,
            fiel = fiel,
            lugarNacimiento = lugarNacimiento,
            nacionalidad = nacionalidad,
            nombreDos = nombreDos,
            nombreUno = nombreUno,
            nss = nss,
            personaPaisEstadoNacimiento = personaPaisEstadoNacimiento,
            personalidadFiscal = personalidadFiscal,
            razonSocial = razonSocial,
            rfc = rfc,
            sexo = sexo,
            tipoPersona = tipoPersona
        )

        // Serialized with the default Json instance.
        val request = Json.encodeToString(data)

        // Fixed id "69", topic SAVE_ONBOARDING_DATA.
        return waitAndReceiveSingle(RequestMessage("69", request = request), Bus.SAVE_ONBOARDING_DATA)
    }

    /**
     * HISTORIAL DE CREDITOS
     */
    fun getCreditHistory(
        claroId: String,
        msisdn: String
    ): Single<String> {

        // Credit history for a claroId and msisdn pair.
        val data = "{\"claroId\": \"$claroId\",\"msisdn\": \"$msisdn\"}"

        // Fixed id "71", topic CREDIT_HISTORY.
        return waitAndReceiveSingle(RequestMessage("71", request = data), Bus.CREDIT_HISTORY)
    }

    /**
     * Overload that adds a productCode and publishes on CREDIT_HISTORY_PRODUCT instead of
     * CREDIT_HISTORY.
     */
    fun getCreditHistory(
        claroId: String,
        msisdn: String,
        productCode: String
    ): Single<String> {

        // productCode is a quoted string inserted raw.
        val data = "{\"claroId\": \"$claroId\",\"msisdn\": \"$msisdn\", \"productCode\": \"$productCode\" }"

        // Same fixed id "71" as the other overload.
        return waitAndReceiveSingle(RequestMessage("71", request = data),Bus.CREDIT_HISTORY_PRODUCT)
    }

    /**
     * Registers the last transaction for a person and bundle version.
     */
    fun registerLastTransaction(
        bundleVersion: String,
        personLid:String

    ): Single<String> {

        // Both values are quoted strings.
        val data = "{\"bundleVersion\": \"$bundleVersion\",\"personLid\": \"$personLid\"}"

        // Fixed id "71", topic REGISTER_LAST_TRANSACTION.
        return waitAndReceiveSingle(RequestMessage("71", request = data), Bus.REGISTER_LAST_TRANSACTION)

    }

    /**
     * Links a customer record to a card processor.
     */
    fun cardCustomer(
        email: String,
        claroId: String,
        personid: String,
        processor: String,
        customerId: String
    ): Single<String> {

        // The parameter personid is sent under the key "personId".
        val data = "{\"email\": \"$email\",\"claroId\": \"$claroId\",\"personId\": \"$personid\",\"processor\": \"$processor\",\"customerId\": \"$customerId\"}"

        // Fixed id "71", topic CARD_CUSTOMER.
        return waitAndReceiveSingle(RequestMessage("71", request = data),Bus.CARD_CUSTOMER)
    }

    /**
     * Runs a processor query for a claroId.
     */
    fun customerProcessor(
        query: String,
        claroId: String
    ): Single<String> {

        // query is inserted raw, so any quotes in it would change the JSON structure.
        val data = "{\"query\": \"$query\",\"claroId\": \"$claroId\"}"

        // Fixed id "71", topic CUSTOMER_PROCESSOR.
        return waitAndReceiveSingle(RequestMessage("71", request = data), Bus.CUSTOMER_PROCESSOR)
    }

    /**
     * Decides locally, with no bus call, whether the new onboarding applies: the major version,
     * meaning the text before the first dot, must be 4 or more.
     */
    fun isNewOnboarding(bundleVersion: String): Boolean {

        // Examples: "4.1.0" gives 4 (true), "3.9" gives 3 (false), and "10" has no dot, so it
        // gives 0 (false). A non-numeric major such as "v4.1" makes toInt throw
        // NumberFormatException.
        val MajorVersion = if(bundleVersion.contains(".")) bundleVersion.substringBefore(".").toInt() else 0

        // Greater than or equal, so exactly 4 counts as new.
        return MajorVersion >= 4
    }

    /**
     * Saves a bill reminder subscription. The arguments are copied into a
     * SaveReminderSuscriptionEntity and serialized, so the optional nulls follow the entity's
     * serializer settings.
     */
    fun saveReminderSuscription(
        claroId: String,
        msisdn: String,
        serviceId: String,
        accountServiceProvider: String,
        nameServiceProvider: String,
        expireDate: Long? = null,
        messageBody: String? = null,
        messageTitle: String? = null,
        nombre: String? = null,
        titular: Boolean? = null
    ): Single<String> {

        // The property order here does not affect the JSON keys, which come from the entity's
        // declaration.
        val data = SaveReminderSuscriptionEntity(
            accountServiceProvider = accountServiceProvider,
            claroId = claroId,
            expireDate = expireDate,
            messageBody = messageBody,
            messageTitle = messageTitle ,
            msisdn = msisdn,
            nameServiceProvider = nameServiceProvider,
            nombre = nombre,
            serviceId = serviceId,
            titular = titular
        )

        // Default Json instance.
        val request = Json.encodeToString(data)

        // Fixed id "72", topic SAVE_SUSCRIPTION_REMINDER.
        return waitAndReceiveSingle(RequestMessage("72", request = request), Bus.SAVE_SUSCRIPTION_REMINDER)
    }

    /**
     * Reads the reminder info for one service account.
     */
    fun getReminderInfoSuscription(
        claroId: String,
        accountServiceProvider: String,
        msisdn: String,
        nameServiceProvider: String,
        serviceId: String,
        counterFunction: Boolean
    ): Single<String> {

        // counterFunction is a bare JSON boolean and the other values are quoted strings.
        val data = "{\"claroId\": \"$claroId\",\"counterFunction\": $counterFunction,\"msisdn\": \"$msisdn\",\"nameServiceProvider\": \"$nameServiceProvider\",\"serviceId\": \"$serviceId\",\"accountServiceProvider\": \"$accountServiceProvider\"}"

        // Fixed id "73", topic GET_INFO_SUSCRIPTION_REMINDER.
        return waitAndReceiveSingle(RequestMessage("73", request = data), Bus.GET_INFO_SUSCRIPTION_REMINDER)
    }

    /**
     * Stores the alert and notification switches for a reminder.
     */
    fun setNotShowReminderAlert(
        claroId: String,
        accountServiceProvider: String,
        activeAlert: Boolean,
        activeNotification: Boolean,
        msisdn: String
    ): Single<String> {

        // activeAlert and activeNotification are bare booleans, for example "activeAlert": false.
        val data = "{\"claroId\": \"$claroId\",\"accountServiceProvider\": \"$accountServiceProvider\",\"activeAlert\": $activeAlert,\"activeNotification\": $activeNotification,\"msisdn\": \"$msisdn\"}"

        // Fixed id "74", topic SET_NOT_SHOW_REMINDER_ALERT.
        return waitAndReceiveSingle(RequestMessage("74", request = data), Bus.SET_NOT_SHOW_REMINDER_ALERT)
    }

    /**
     * Uses the publishAsync helper imported from utils with the literal topic "getProfile" and id
     * "75", not waitAndReceiveSingle.
     */
    fun getProfile(): Single<String> = publishAsync("getProfile", RequestMessage("75"))

    /**
     * Serializes the caller's CreateProfileRequest with the default Json instance and sends it via
     * the utils publishAsync under "createProfile".
     */
    fun createProfile(request: CreateProfileRequest): Single<String> {
        // The serializer supplies escaping, unlike the hand-built templates.
        val serialized = Json.encodeToString(request)

        // Fixed id "76".
        return publishAsync("createProfile", RequestMessage("76", request = serialized))
    }

    /**
     * CLEAN_CACHE_APPS
     */
    fun cleanCacheApps():Single<Boolean>{
        // Logs before asking the core to clear cached apps.
        println("Se ejecuta la funcion CLEAN_CACHE_APPS **********")
        // Fixed id "11111" with empty header and body.
        val requestCleanCacheApps = RequestMessage("11111","","")
        // Reply parsed with toBoolean, so only "true" (any case) reports success, and bus errors
        // fail the Single.
        return waitAndReceiveSingle(requestCleanCacheApps){requestMessage, future ->
            Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.CLEAN_CACHE_APPS, requestMessage)
                .subscribe(
                    NextTerminalObserver(
                        next = {logoutResponse ->
                            future.completeWith(Single.just(logoutResponse.response.toBoolean()))
                        },
                        terminal = {
                            future.completeWith(SingleError(it))
                        }
                    )
                )
        }
    }

    /**
     * Saves onboarding details as one hand-built JSON object.
     */
    fun saveOnbording(
        msisdn: String,
        provider: String,
        name: String,
        lastName: String,
        secondLastName: String,
        birthDate: String,
        birthStateTxt: String ,
        gender : String,
        curp : String,
        municipality : String,
        street : String,
        externalNumber : String,
        internalNumber : String,
        zipCode : String,
        neighborhoodId : Int,
        neighborhoodText : String,
        stateTxt : String,
        stateId : Int,
        cityTxt : String,
        cityId : Int,
        transactionId : String,
        isReliable: Boolean,
        country: String,
        interviewId: String,
        apiKey : String
        ): Single<String> {

        // neighborhoodId, stateId and cityId are bare numbers and isReliable is a bare boolean.
        // All other values, including apiKey, are raw quoted strings.
        val request = "{\"msisdn\":\"$msisdn\",\"provider\": \"$provider\",\"name\": \"$name\",\"lastName\": \"$lastName\"," +
                "\"secondLastName\": \"$secondLastName\",\"birthDate\": \"$birthDate\",\"birthStateTxt\": \"$birthStateTxt\"," +
                "\"gender\": \"$gender\",\"curp\": \"$curp\",\"municipality\": \"$municipality\",\"street\": \"$street\"," +
                "\"externalNumber\": \"$externalNumber\",\"internalNumber\": \"$internalNumber\",\"zipCode\": \"$zipCode\"," +
                "\"neighborhoodId\": $neighborhoodId,\"neighborhoodText\": \"$neighborhoodText\",\"stateTxt\": \"$stateTxt\"," +
                "\"stateId\": $stateId,\"cityTxt\": \"$cityTxt\",\"cityId\": $cityId,\"transactionId\": \"$transactionId\"," +
                "\"apiKey\": \"$apiKey\",\"isReliable\": $isReliable,\"country\": \"$country\",\"interviewId\":\"$interviewId\"}"

        // Fixed id "1", topic SAVE_ONBOARDING.
        return waitAndReceiveSingle(RequestMessage("1", request = request), Bus.SAVE_ONBOARDING)
    }

    /**
     * Saves customer details as one hand-built JSON object.
     */
    fun saveCustomer(
        msisdn: String,
        name: String,
        lastName: String,
        secondLastName: String,
        email: String,
        birthDate: String,
        birthStateId: String,
        birthStateTxt: String,
        gender: String,
        idINE: String,
        externalNumber: String,
        internalNumber: String,
        street: String,
        neighborhoodId: String,
        neighborhoodText: String,
        cityId: String,
        cityTxt: String,
        stateId: String,
        stateTxt: String,
        zipCode: String,
        rfc: String,
        curp: String,
        clientId: String,
        clientSecret: String,
        ): Single<String> {

        // neighborhoodId is written without quotes even though it is a String, so it yields valid
        // JSON only when it holds a number, for example 12. All other fields are quoted.
        val request = "{ \"msisdn\":\"$msisdn\", \"name\":\"$name\",\"lastName\":\"$lastName\" " +
                ", \"secondLastName\":\"$secondLastName\" , \"email\":\"$email\" , \"birthDate\":\"$birthDate\" " +
                ", \"birthStateId\":\"$birthStateId\" , \"birthStateTxt\":\"$birthStateTxt\" , \"gender\":\"$gender\" " +
                ", \"idINE\":\"$idINE\" , \"externalNumber\":\"$externalNumber\" , \"internalNumber\":\"$internalNumber\" " +
                ", \"street\":\"$street\" , \"neighborhoodId\":$neighborhoodId, \"neighborhoodText\":\"$neighborhoodText\" " +
                ", \"cityId\":\"$cityId\" , \"cityTxt\":\"$cityTxt\" , \"stateId\":\"$stateId\" , \"stateTxt\":\"$stateTxt\" " +
                ", \"zipCode\":\"$zipCode\" , \"rfc\":\"$rfc\" , \"clientId\":\"$clientId\" , \"clientSecret\":\"$clientSecret\" " +
                ", \"curp\":\"$curp\"}"

        // Fixed id "1", topic SAVE_CUSTOMER.
        return waitAndReceiveSingle(RequestMessage("1", request = request), Bus.SAVE_CUSTOMER)
    }

    /**
     * Records terms acceptance with a key document id.
     */
    fun saveTerms(
        personLid:String,
        checkTime:Long,
        keyDokId:String,
        bundleVersion:String,
        apiKey:String
    ): Single<String> {

        // checkTime is a Long written as a bare number. The other fields are quoted strings.
        val request = "{\"personLid\":\"$personLid\",\"checkTime\": $checkTime,\"keyDokId\": \"$keyDokId\",\"apiKey\": \"$apiKey\",\"bundleVersion\": \"$bundleVersion\"}"

        // Fixed id "1", topic SAVE_TERMS.
        return waitAndReceiveSingle(RequestMessage("1", request = request), Bus.SAVE_TERMS)
    }

    /**
     * Registers a customer through a single hand-built JSON body.
     */
    fun registerCustomer(
        systemDate: String,
        bankId: String,
        originatorTransactionId: String,
        accessMethod: String,
        name: String,
        secondName: String,
        firstLastName: String,
        secondLastName: String,
        addressStreet: String,
        addressBuildingInternal: String,
        addressBuildingExternal: String,
        addressAppartment: String,
        addressNeighbourhood: String,
        addressLocation: String,
        addressState: String,
        postalCode: String,
        dateOfBirth: String,
        birthState: String,
        msisdn: String,
        emailId: String,
        gender: String,
        rfc: String,
        curp: String,
        idType: String,
        idNumber: String,
        receptionMSISDN: String,
        msisdnReception: String,
        carrier: String,
        storeReference: String,
        latitude: String,
        longitude: String,
        clientId: String,
        clientSecret: String

    ): Single<String> {

        // Every value, including coordinates and ids, is inserted raw as a quoted string.
        val request = "{\"systemDate\":\"$systemDate\",\"bankId\": \"$bankId\",\"originatorTransactionId\": \"$originatorTransactionId\"," +
                "\"accessMethod\": \"$accessMethod\",\"name\": \"$name\",\"secondName\": \"$secondName\",\"firstLastName\": \"$firstLastName\"," +
                "\"secondLastName\": \"$secondLastName\",\"addressStreet\": \"$addressStreet\",\"addressBuildingInternal\": \"$addressBuildingInternal\"," +
                "\"addressBuildingExternal\": \"$addressBuildingExternal\",\"addressAppartment\": \"$addressAppartment\",\"addressNeighbourhood\": \"$addressNeighbourhood\"," +
                "\"addressLocation\": \"$addressLocation\",\"addressState\": \"$addressState\",\"postalCode\": \"$postalCode\",\"dateOfBirth\": \"$dateOfBirth\"," +
                "\"birthState\": \"$birthState\",\"msisdn\": \"$msisdn\",\"emailId\": \"$emailId\",\"gender\": \"$gender\",\"rfc\": \"$rfc\"," +
                "\"curp\": \"$curp\",\"idType\": \"$idType\",\"idNumber\": \"$idNumber\",\"idType\": \"$idType\",\"receptionMSISDN\": \"$receptionMSISDN\"," +
                "\"msisdnReception\": \"$msisdnReception\",\"carrier\": \"$carrier\",\"clientId\": \"$clientId\",\"clientSecret\": \"$clientSecret\"," +
                "\"latitude\": \"$latitude\",\"longitude\": \"$longitude\",\"storeReference\":\"$storeReference\"}"

        // Fixed id "1", topic REGISTER_CUSTOMER.
        return waitAndReceiveSingle(RequestMessage("1", request = request), Bus.REGISTER_CUSTOMER)
    }

    /**
     * Sends an event from a micro app to its micro front. The header names the event and the body
     * is data re-encoded as JSON. The Single carries the raw ResponseMessage.
     */
    fun sendEventToMicrofront(
        event: String,
        data:String
    ): Single<ResponseMessage> {

        // The event name is inserted raw into the header JSON.
        val send = "{\"eventName\":\"$event\"}"

        // Parses data so that only valid JSON is forwarded.
        val element: JsonElement = try {
             Json.decodeFromString<JsonElement>(data)
        }catch (t: Throwable){
             // Any parse failure, for example data "abc", replaces the payload with an empty
             // object, so the receiver gets "{}" instead of an error.
             Json.decodeFromString<JsonElement>("{}")
        }

        // Re-encoding normalizes whitespace, so { "a" : 1 } is forwarded as {"a":1}.
        val json = Json.encodeToString<JsonElement>(element)


        // A fresh random id for each event.
        val requestOutEvent : RequestMessage = RequestMessage(SDKClaroApi.getUUID(), send, json)
        // The !! throws if publishAsync returns null. Otherwise the first response is returned as
        // a Single.
        return Bus.publishAsync(Bus.OUTEVENT_MICROAPP_TO_MICROFRONT, requestOutEvent)!!.toSingle()
    }

    /**
     * Queries the favorite services for a person and app.
     */
    fun getFavoriteServices(
        query: String,
        lidPerson: String,
        lidApp: String
    ): Single<String> {

        // All three values are quoted strings.
        val data = "{\"query\":\"$query\",\"lidPerson\": \"$lidPerson\",\"lidApp\": \"$lidApp\"}"

        // Fixed id "1", topic FAVORITE_SERVICES.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.FAVORITE_SERVICES)
    }

    /**
     * Changes a favorite's active flag.
     */
    fun deleteFavoriteServices(
        lidFavorite: String,
        isActive: Boolean
    ): Single<String> {

        // isActive is sent as a quoted string, "true" or "false", not as a JSON boolean.
        val data = "{\"lidFavorite\":\"$lidFavorite\",\"isActive\": \"$isActive\"}"
        // Fixed id "1", topic FAVORITE_SERVICE_DELETE.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.FAVORITE_SERVICE_DELETE)
    }

    /**
     * Creates a favorite. lidFavorite defaults to "", which is sent as an empty string.
     */
    fun createFavoriteServices(
        lidPerson: String,
        accountService: String,
        lidApp: String,
        alias: String,
        lidFavorite: String = "",
        paymentReminder: Boolean
    ): Single<String> {

        // paymentReminder is the only bare boolean.
        val data = "{\"lidPerson\":\"$lidPerson\",\"accountService\": \"$accountService\",\"lidApp\": \"$lidApp\"," +
                "\"alias\": \"$alias\",\"lidFavorite\": \"$lidFavorite\",\"paymentReminder\": $paymentReminder}"

        // Fixed id "1", topic FAVORITE_CREATE.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.FAVORITE_CREATE)
    }

    /**
     * Updates an existing favorite identified by lidFavorite.
     */
    fun updateFavoriteServices(
        lidPerson: String,
        accountService: String,
        lidApp: String,
        alias: String,
        lidFavorite: String
    ): Single<String> {

        // Same fields as createFavoriteServices but without paymentReminder.
        val data =  "{\"lidPerson\":\"$lidPerson\",\"accountService\": \"$accountService\",\"lidApp\": \"$lidApp\"," +
                "\"alias\": \"$alias\",\"lidFavorite\": \"$lidFavorite\"}"

        // Fixed id "1", topic FAVORITE_UPDATE.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.FAVORITE_UPDATE)
    }

    /**
     * Requests the periodicity catalogue with id "100001", an empty header and the default body.
     */
    fun getPeriodicityByService() : Single<String> {
        val getPeriodicityByServiceRequest = RequestMessage(
                "100001", ""
        )
        // Explicit type arguments select the RequestMessage/ResponseMessage form of the helper.
        return waitAndReceiveSingle<RequestMessage, ResponseMessage>(getPeriodicityByServiceRequest, Bus.GET_PERIODICITY_BY_SERVICE)
    }

    /**
     * Reads the automatic payment setup for a claroId.
     */
    fun getDomiciliation(claroId: String) : Single<String> {
        // Fixed id "100002", with the claroId as the only JSON field.
        val getAutomaticDomiciliationRequest = RequestMessage(
                "100002", "", "{\"claroId\":\"$claroId\"}"
        )
        // Published through the helper on GET_AUTOMATIC_DOMICILIATION.
        return waitAndReceiveSingle<RequestMessage, ResponseMessage>(getAutomaticDomiciliationRequest, Bus.GET_AUTOMATIC_DOMICILIATION)
    }

    /**
     * Creates an automatic payment with a multi-line JSON body.
     */
    fun createDomiciliation(
            authorizationTyC: Boolean,
            claroId: String,
            externalId: String,
            initialDay: Long,
            maxAmount: Double,
            msisdn: String,
            msisdnCipher: String,
            pin: String,
            reference: String,
            serviceId: String,
            detail: String,
            dueDate: Long,
            expirationDate: Long,
            periodicity: String,
            productId: String,
            serviceHolder: String
    ): Single<String>  {
        // Every value is quoted, including booleans and numbers, for example "authorizationTyC":
        // "true" and "maxAmount": "150.0". The leading spaces and newlines of the raw string are
        // sent as they are.
        val createAutomaticDomiciliationRequest = RequestMessage(
                "100003", "", """        {
            "authorizationTyC": "$authorizationTyC",
            "claroId" : "$claroId",
            "externalId": "$externalId",
            "initialDay": "$initialDay",
            "maxAmount": "$maxAmount",
            "msisdn":"$msisdn",
            "msisdnCipher": "$msisdnCipher",
            "pin": "$pin",
            "reference": "$reference",
            "serviceId": "$serviceId",
            "detail": "$detail",
            "dueDate": "$dueDate",
            "expirationDate": "$expirationDate",
            "periodicity": "$periodicity",
            "productId": "$productId",
            "serviceHolder": "$serviceHolder"
        }""")
        // Fixed id "100003", topic CREATE_AUTOMATIC_DOMICILIATION.
        return waitAndReceiveSingle<RequestMessage, ResponseMessage>(createAutomaticDomiciliationRequest, Bus.CREATE_AUTOMATIC_DOMICILIATION)
    }

    /**
     * Changes the amount or periodicity of an existing automatic payment, authorized by pin.
     */
    fun updateDomiciliation(
            amount: Double,
            claroId: String,
            domiciliationId: String,
            periodicity: String,
            pin: String
    ): Single<String>  {

        // amount is a Double sent as quoted text, for example "amount": "99.5".
        val updateAutomaticDomiciliationRequest = RequestMessage(
                "100004", "", """        {
            "amount": "$amount",
            "claroId": "$claroId",
            "domiciliationId" : "$domiciliationId",
            "periodicity": "$periodicity",
            "pin": "$pin"
        }""")

        // Fixed id "100004", topic UPDATE_AUTOMATIC_DOMICILIATION.
        return waitAndReceiveSingle<RequestMessage, ResponseMessage>(updateAutomaticDomiciliationRequest, Bus.UPDATE_AUTOMATIC_DOMICILIATION)
    }

    /**
     * Deletes an automatic payment, authorized by pin.
     */
    fun deleteDomiciliation(
            claroId: String,
            domiciliationId: String,
            pin: String
    ): Single<String>  {

        // Fixed id "100005". All three values are quoted strings.
        val deleteAutomaticDomiciliationRequest = RequestMessage(
                "100005", "", """        {
            "claroId": "$claroId",
            "domiciliationId" : "$domiciliationId",
            "pin": "$pin"
        }""")

        // Published through the helper on DELETE_AUTOMATIC_DOMICILIATION.
        return waitAndReceiveSingle<RequestMessage, ResponseMessage>(deleteAutomaticDomiciliationRequest, Bus.DELETE_AUTOMATIC_DOMICILIATION)
    }

    /**
     * Actualizar Alerta
     */
    fun updateAlert(
        reference: String,
        serviceId: String
    ): Single<String> {

        // Sends the reference and serviceId as quoted strings.
        val data = "{\"reference\":\"$reference\",\"serviceId\": \"$serviceId\"}"

        // Fixed id "1", topic UPDATE_ALERT.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.UPDATE_ALERT)
    }

    /**
     * Validar Domiciliacion
     */
    fun validateDomiciliation(
        claroId: String,
        reference: String,
        serviceId: String
    ): Single<String> {

        // Checks an automatic payment for a reference and service.
        val data = "{\"claroId\":\"$claroId\",\"reference\": \"$reference\",\"serviceId\": \"$serviceId\"}"

        // Fixed id "1", topic VALIDATE_DOMICILIATION.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.VALIDATE_DOMICILIATION)
    }

    /**
     * Generar link de referido
     */
    fun generateLink(
        claroID: String,
        msisdn: String,
        so: String
    ): Single<String> {

        // The key is "claroID" with a capital D, matching the parameter name, unlike the "claroId"
        // keys elsewhere.
        val data = "{\"claroID\":\"$claroID\",\"so\": \"$so\",\"msisdn\": \"$msisdn\"}"

        // Fixed id "1", topic GEN_REFFERAL_LINK.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GEN_REFFERAL_LINK)
    }

    /**
     * guarda el link
     */
    fun saveLinkMGM(
        claroIdInviter: String,
        claroIdGuest: String,
        idMemberLink: Int,
        msisdnInviter: String,
        msisdnGuest: String,
        l: Long,
    ): Single<String> {

        // idMemberLink and l are bare numbers, and l is sent under the key "UserInfoCreationDate".
        // The msisdn and claroId values are quoted.
        val data = "{\"claroIdInviter\":\"$claroIdInviter\",\"claroIdGuest\": \"$claroIdGuest\",\"idMemberLink\": " +
                "$idMemberLink,\"msisdnInviter\": \"$msisdnInviter\",\"msisdnGuest\": \"$msisdnGuest\"," +
                "\"UserInfoCreationDate\": $l}"

        // Fixed id "1", topic SAVE_MGM_LINK.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.SAVE_MGM_LINK)
    }

    /**
     * consulta los recordatorios de pago
     */
    fun getPaymentReminder(
        claroId: String,
        msisdn : String,
    ): Single<String> {

        // Both values are quoted strings.
        val data = "{\"claroId\":\"$claroId\",\"msisdn\":\"$msisdn\"}"

        // Fixed id "1", topic GET_PAYMENT_REMINDER.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.GET_PAYMENT_REMINDER)
    }

    /**
     * Update Payment Reminder
     */
    fun updatePaymentReminder(
        claroId: String,
        alias: String,
        idReminder: Int,
        serviceId: Int,
    ): Single<String> {

        // idReminder and serviceId are Ints but are sent quoted, for example "idReminder": "7".
        val data = "{\"claroId\":\"$claroId\",\"alias\": \"$alias\",\"idReminder\": \"$idReminder\"" +
                ",\"serviceId\": \"$serviceId\"}"

        // Fixed id "1", topic UPDATE_PAYMENT_REMINDER.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.UPDATE_PAYMENT_REMINDER)
    }

    /**
     * Toggle Payment Reminder
     */
    fun togglePaymentReminder(
        active: Int,
        claroId: String,
        idReminder: String,
        serviceId: Int
    ): Single<String> {

        // active is an Int sent as quoted text, for example "active":"1".
        val data = "{\"active\":\"$active\",\"claroId\": \"$claroId\"" +
                ",\"idReminder\": \"$idReminder\",\"serviceId\": \"$serviceId\"}"

        // Fixed id "1", topic TOGGLE_PAYMENT_REMINDER.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.TOGGLE_PAYMENT_REMINDER)
    }

    /**
     * Delete  Payment Reminder
     */
    fun deletePaymentReminder(
        idReminder: String
    ): Single<String> {

        // Only idReminder is sent.
        val data = "{\"idReminder\":\"$idReminder\"}"

        // Fixed id "1", topic DELETE_PAYMENT_REMINDER.
        return waitAndReceiveSingle(RequestMessage("1", request = data), Bus.DELETE_PAYMENT_REMINDER)
    }
//================================================================================================================

    /**
     * VERSION DE SDK
     */
    fun returnVersion():String{
        // Constant version string reported in the init banner, in the sdkClaroVersion URL
        // parameter and as appVersion in cancelFromMicroApps, so changing it changes all three.
        return "1.2.11"
    }

    /**
     * Comma-separated capability names with no trailing comma. The list is passed to every
     * showLogin call, inserted unencoded into micro app URLs by addSdkVersioToUrl and appended to
     * the onboarding URL by showOnboarding.
     */
    fun getFlags():String{
        return "CAN_ENCRYPT,"+
        "SEND_SERVICEID,"+
        "CAN_CREDIT,"+
        "CAN_COPY,"+
        "CAN_OPEN_URL,"+
        "CAN_START_EVENT,"+
        "CAN_SEND_ANALYTICS,"+
        "CAN_OPEN_DEEPLINKS,"+
        "SEND_ISCLAROSOCIO,"+
        "CAN_ENCRYPT_MSISDN,"+
        "CAN_DOWNLOAD_FILE,"+
        "CAN_CHANNEL_DELIVERY,"+
        "CAN_OPEN_MICROAPPS,"+
        "CAN_MESSAGING,"+
        "SHOW_NEW_OFFER_TELCEL,"+
        "CAN_IS_TELCEL,"+
        "CAN_CLOSE_ACTION,"+
        "CAN_GET_TOKEN_OAUTH,"+
        "CAN_SAVE_TERMS_ZALDEDEX,"+
        "CAN_OTP_FLOW,"+
        "CAN_COOKIES,"+
        "CAN_MESSAGING_IOS,"+
        "CAN_ADVANCE_CREDIT,"+
        "CAN_SEND_RECOVER_TOKEN,"+
        "CAN_CALL_NIP,"+
        "CAN_MANAGE_FAVORITES,"+
        "CAN_UPDATE_FAVORITES," +
        "CAN_FAVORITE_TOOLTIP"
    }
}
