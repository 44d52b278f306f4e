/*
 * Routes one operation request from the view frame to a native action and returns its answer
 * through the emitter of a Single. invoke receives that emitter and stores it in
 * ViewFrame.singleEmitters under a key taken from the operation type. It also stores it in the
 * scope's GPS and text-field emitter fields, so callbacks that run later can reply. The type
 * string is tested in a fixed order: first for substring markers such as "openNative-" that carry
 * a payload, then for exact operation types. Some branches answer at once, while others start an
 * activity, send a broadcast or make a bus request whose reply comes back later. Types that match
 * nothing get an error response, and every call returns an empty Disposable.
 */
package com.bradelor.microapps.minimalviewframe.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.bus.service.BusTransactions
import com.bradelor.microapps.minimalviewframe.util.ChangeMsisdnFunctionalityService
import com.bradelor.microapps.minimalviewframe.util.ContactsFunctionalityService
import com.bradelor.microapps.minimalviewframe.util.GPSFunctionalityService
import com.bradelor.microapps.minimalviewframe.util.GetBankIdService
import com.bradelor.microapps.minimalviewframe.util.GetEncryptDataService
import com.bradelor.microapps.minimalviewframe.util.QrFunctionalityService
import com.bradelor.microapps.minimalviewframe.util.WaitingMsisdnFunctionalityService
import com.bradelor.microapps.minimalviewframe.util.WalletFunctionalityService
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import io.ktor.util.encodeBase64
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

/**
 * The class has the shape of a subscribe function from emitter to Disposable, so an instance can
 * act as the source of a Single; scope supplies the activity and the shared state.
 */
internal class FunctionalViewEmitter(private val scope: ViewFrame) :
    (SingleEmitter<ResponseMessage>) -> Disposable {
    /**
     * The opt-in covers the ktor encodeBase64 call used to build the contacts response.
     */
    @OptIn(io.ktor.util.InternalAPI::class)
    override fun invoke(emitter: SingleEmitter<ResponseMessage>): Disposable {
        // Unqualified names below, such as executeOperationInfo, injector, startActivity, finish
        // and sendBroadcast, resolve against the ViewFrame, which also serves as the Activity and
        // Context for every service and intent.
        with(scope) {
            // The emitter is keyed by operation type so that asynchronous handlers can find it
            // later. A type that contains the GetEncryptData or GetMessaging type is reduced to
            // that bare type. Any other type is used whole, so "openNative-{...}" is stored under
            // the full string.
            ViewFrame.singleEmitters.set((if(executeOperationInfo.typeOperation.contains(ViewFrame.Operation.GetEncryptData.type)) ViewFrame.Operation.GetEncryptData.type else if(executeOperationInfo.typeOperation.contains(ViewFrame.Operation.GetMessaging.type)) ViewFrame.Operation.GetMessaging.type else executeOperationInfo.typeOperation), emitter)

            executeOperationInfo.typeOperation
            // The same emitter goes into three feature fields on the scope; the
            // getStatusPermissionGps, setTextFieldProperties and closeTextFieldKeyboard branches
            // reply through these fields, not through the local parameter.
            singleEmitterGps = emitter
            singleEmitterSetText = emitter
            singleEmitterCloseText = emitter

            // A missing contacts permission is requested here, outside the dispatch chain below;
            // the GetContacts branch further down still runs in the same call and checks
            // permission again.
            if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetContacts.type && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions()
            }
            // Markers are tested before exact types and with contains, so a marker anywhere in the
            // type routes the call here. What is left after removing the marker must be a JSON
            // object with an "app" field, or JSONObject or getString throws out of invoke.
            if (executeOperationInfo.typeOperation.contains("openNative-")) {
                val jo =
                    JSONObject(executeOperationInfo.typeOperation.replace("openNative-", ""))
                // An app value that matches no case does nothing, and no case in this when calls
                // the emitter.
                when (jo.getString("app")) {
                    "https" -> {
                        // The https case hands the given url to whichever activity handles
                        // ACTION_VIEW for it.
                        val uri: Uri = Uri.parse(jo.getString("url"))
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                    "mailto" -> {
                        // ACTION_SENDTO with a mailto: Uri targets email handlers; the address
                        // goes both into the Uri and into EXTRA_EMAIL, and getString requires all
                        // three of to, subject and body.
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:${jo.getString("to")}")
                            putExtra(Intent.EXTRA_EMAIL, jo.getString("to"))
                            putExtra(Intent.EXTRA_SUBJECT, jo.getString("subject"))
                            putExtra(Intent.EXTRA_TEXT, jo.getString("body"))
                        }
                        // resolveActivity returns null when no app can handle the intent, and in
                        // that case nothing is started.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                    "startEvent" -> {
                        // Events are sent as broadcasts on fixed action strings, and the receivers
                        // live outside this class. This case finishes the frame after sending,
                        // while startEventNoClose leaves it open.
                        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.START_EVENT").apply {
                            putExtra("to", jo.getString("to"))
                            putExtra("parameters", jo.getString("parameters"))
                        }
                        sendBroadcast(intent)
                        // sendBroadcast does not wait for the receiver, so the frame can finish
                        // right after queuing it.
                        finish()
                    }
                    "startEventNoClose" -> {
                        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.START_EVENT_NO_CLOSE").apply {
                            putExtra("to", jo.getString("to"))
                            putExtra("parameters", jo.getString("parameters"))
                        }
                        sendBroadcast(intent)
                    }
                    "sendAnalytics" -> {
                        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.SEND_ANALYTICS").apply {
                            putExtra("parameters", jo.getString("parameters"))
                        }
                        sendBroadcast(intent)
                    }
                    "copyToClipboard" -> {
                        // The target activity is looked up by class name at run time, so
                        // Class.forName throws ClassNotFoundException if the app lacks that class.
                        val intent = Intent(this, Class.forName("com.zensavan.claro.pay.GetBankIdActivity"))
                        intent.putExtra("TEXT", jo.getString("to"))
                        if (intent.extras != null) {
                            intent.putExtras(intent)
                        }
                        startActivity(intent)
                    }
                    "downloadFile" -> {
                        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.DOWNLOAD_FILE").apply {
                            // Every field is optional here: each read is guarded by has, so only
                            // keys that are present become extras, and they use upper-case names.
                            if (jo.has("url")) putExtra("URL", jo.getString("url"))
                            if (jo.has("to")) putExtra("TO", jo.getString("to"))
                            if (jo.has("subject")) putExtra("SUBJECT", jo.getString("subject"))
                            if (jo.has("body")) putExtra("BODY", jo.getString("body"))
                        }
                        sendBroadcast(intent)
                    }
                    "waitingmsisdn" -> {
                        // The service gets the frame as its Activity, and the frame is finished as
                        // soon as the call returns.
                        WaitingMsisdnFunctionalityService(this as Activity, applicationContext).waitingMsisdn()
                        finish()
                    }
                    "goToHome" -> {
                        // The navigation cases broadcast an action with no extras and then finish
                        // the frame.
                        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.RETURN_HOME")
                        sendBroadcast(intent)
                        finish()
                    }
                    "goToList" -> {
                        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.RETURN_LIST_MICROFRONT")
                        sendBroadcast(intent)
                        finish()
                    }
                }
            } else
                if (executeOperationInfo.typeOperation.contains("initChangePin-")) {
                    // initChangePin- and openChangePin- open the same activity with recoverNip set
                    // to true. The text after the marker is passed as msisdn here and as
                    // dateofbirth below. replace removes every copy of the marker, so
                    // "initChangePin-123" yields "123".
                    val intent = Intent(this, Class.forName("com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity"))
                    intent.putExtra("msisdn", executeOperationInfo.typeOperation.replace("initChangePin-", ""))
                    intent.putExtra("recoverNip", true)
                    if (intent.extras != null) {
                        intent.putExtras(intent)
                    }
                    startActivity(intent)
                    finish()
                } else if (executeOperationInfo.typeOperation.contains("openChangePin-")) {
                    val intent = Intent(this, Class.forName("com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity"))
                    intent.putExtra("dateofbirth", executeOperationInfo.typeOperation.replace("openChangePin-", ""))
                    intent.putExtra("recoverNip", true)
                    if (intent.extras != null) {
                        intent.putExtras(intent)
                    }
                    startActivity(intent)
                    finish()
                } else if (executeOperationInfo.typeOperation.contains("changeMsisdn-")) {
                    // The text after changeMsisdn- goes to the service, and the frame then closes.
                    ChangeMsisdnFunctionalityService(this as Activity, applicationContext).changeMsisdn(executeOperationInfo.typeOperation.replace("changeMsisdn-", ""))
                    finish()
                } else if (executeOperationInfo.typeOperation.contains("openWallet")) {
                    // Portal tracking is sent only when trackTxId holds a real value; null, the
                    // empty string and the literal "undefined" all skip it.
                    if(injector.initialTransactionValues.trackTxId != null && injector.initialTransactionValues.trackTxId != "" && injector.initialTransactionValues.trackTxId != "undefined")
                    {
                        // The long run of nulls fills the positional parameters between
                        // operationType and the final true, so their count has to match the
                        // signature of busSendTransactionPortal.
                        BusTransactions.busSendTransactionPortal(injector.initialTransactionValues.trackTxId,injector.initialTransactionValues.msisdn,injector.initialTransactionValues.claroId,"openWallet",injector.initialTransactionValues.operationType,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            true)
                    }
                    // The whole type string, marker included, is passed to wallet, because
                    // contains matched "openWallet" anywhere in it.
                    WalletFunctionalityService(this as Activity, applicationContext).wallet(executeOperationInfo.typeOperation)
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetBankId.type) {
                    // From here on the branches compare with ==, so any input travels in
                    // executeOperationInfo.parameters and not in the type string.
                    GetBankIdService(this as Activity, applicationContext).getBank()
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetEncryptData.type) {
                    // Only an exact GetEncryptData type reaches this branch, and the service gets
                    // the raw parameters.
                    GetEncryptDataService(
                        this as Activity,
                        applicationContext
                    ).getEncrypyData(executeOperationInfo.parameters)
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetMessaging.type) {
                    // The parameters are captured before subscribing so that the request built
                    // below carries them.
                    val methodParameters = this.executeOperationInfo.parameters
                    println("Se recibió getMessaging")
                    println("Se recibió getMessaging 1 " +  executeOperationInfo.parameters)
                    println("Se recibió getMessaging 2 " +  ViewFrame.SDK_TOPICS.MessagingCodeRequest.key)
                    // The subscription to the response topic is set up before the request is
                    // published, so the handler exists before a reply can be sent.
                    Bus.subscribe(
                        ViewFrame.SDK_TOPICS.MessagingCodeResponse.key,
                        { s: RequestMessage ->
                            val singleEmitterMessaging = ViewFrame.singleEmitters.get(ViewFrame.Operation.GetMessaging.type)
                            // The handler looks up the emitter by the GetMessaging key when the
                            // reply arrives instead of capturing the local emitter; this is why
                            // invoke reduces messaging types to that key.
                            try {
                                // A reply with no parameters is turned into a thrown Throwable so
                                // that it takes the same catch path as other failures. The emitter
                                // gets null data with an Exception, the topic is unsubscribed, and
                                // a Single carrying the error is returned.
                                if (s.parameters == null) {
                                    println("Se recibió null en el s.parameters del " + ViewFrame.SDK_TOPICS.MessagingCodeResponse.key)
                                    throw Throwable("Ocurrió un error interno")
                                } else {
                                    // On success the reply's parameters are passed on unchanged as
                                    // the response data.
                                    singleEmitterMessaging?.next(
                                        ResponseMessage(
                                            "1111",
                                            s.parameters,
                                            null
                                        )
                                    )
                                    // subscriptionMessaging holds the id that the subscribe
                                    // observer below saves on next; its error callback clears the
                                    // id.
                                    unsubscribeTopic(subscriptionMessaging)
                                    // The returned Single is the handler's answer to the bus,
                                    // built from the request's id and parameters.
                                    Single(ResponseMessage(s.id, s.parameters))
                                }
                            } catch (exc: Throwable) {
                                println("getMessaging Throwable " + exc.message)
                                singleEmitterMessaging?.next(
                                    ResponseMessage(
                                        "1111",
                                        null,
                                        Exception("error single singleEmitterMessaging " + exc)
                                    )
                                )
                                unsubscribeTopic(subscriptionMessaging)
                                Single(ResponseMessage(s.id, null, exc))
                            }
                        },
                        { }
                    ).subscribe(NextTerminalObserver(
                            next = {
                                println("NextTerminalObserver:::subscribe MESSAGING_CODE_RESPONSE")
                                subscriptionMessaging = it.id!!
                            },
                            error = {
                                println("Error::::subscribe MESSAGING_CODE_RESPONSE:" + it.message)
                                subscriptionMessaging = ""
                            }
                        ))

                    // The request goes out with an empty second argument and the captured
                    // parameters; the handler above reacts to any message on the response topic,
                    // not only to replies to this request.
                    println("getMessaging requestMessagingCode")
                    val request = RequestMessage("1111", "", methodParameters)
                    // invoke does not wait for the reply here; the emitter is answered later from
                    // the handler above.
                    Bus.publishAsync(ViewFrame.SDK_TOPICS.MessagingCodeRequest.key, request)
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.ScanCode.type) {
                    // This is the same portal tracking as for openWallet, with the ScanCode type
                    // as the operation name.
                    if(injector.initialTransactionValues.trackTxId != null && injector.initialTransactionValues.trackTxId != "" && injector.initialTransactionValues.trackTxId != "undefined")
                    {
                        BusTransactions.busSendTransactionPortal(injector.initialTransactionValues.trackTxId,injector.initialTransactionValues.msisdn,injector.initialTransactionValues.claroId,ViewFrame.Operation.ScanCode.type,injector.initialTransactionValues.operationType,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            true)
                    }
                    val qr: QrFunctionalityService =
                        QrFunctionalityService(this as Activity, applicationContext)
                    // When checkPermission returns false, only the permission request is made, and
                    // this branch emits no response.
                    if (!qr.checkPermission()) {
                        qr.requestPermissions()
                    } else {
                        qr.scan()
                    }
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.ScanCodeCS.type) {
                    val qr: QrFunctionalityService =
                        QrFunctionalityService(this as Activity, applicationContext)
                    if (!qr.checkPermission()) {
                        qr.requestPermissions()
                    } else {
                        // ScanCodeCS differs from ScanCode only in that it skips portal tracking
                        // and passes the operation parameters to scanCS.
                        qr.scanCS(executeOperationInfo.parameters)
                    }
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetProfilePicture.type) {
                    val intent = Intent(
                        this, Class.forName("com.dralaro.mobile.library.resourcedevice.periphery.service.camera.ActivityGalleryAndCamera")
                    )
                    // The emitter is not answered here; the started activity reports back with
                    // request code 104, which differs from the 105 used for GetResourceImage, so
                    // the two results can be told apart.
                    startActivityForResult(intent, 104)
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetResourceImage.type) {
                    val intent =
                        Intent(this, Class.forName("com.dralaro.mobile.library.resourcedevice.periphery.service.camera.ActivityResourceImage"))
                    startActivityForResult(intent, 105)
                } else if (executeOperationInfo.typeOperation == "getStatusPermissionGps") {

                    // A short-lived GPSFunctionalityService with an empty callback is built only
                    // to read statusPermission, whose string form becomes the response data.
                    val statusPermission =
                        GPSFunctionalityService(this as Activity, { }).statusPermission
                    // The reply goes through singleEmitterGps, which was set to the current
                    // emitter at the top of invoke.
                    singleEmitterGps.next(ResponseMessage("1111", statusPermission.toString(), null))
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetGeoLocation.type) {
                    println("*****getGeolocation===Start")
                    // Both coarse and fine location must be granted. askLocation then gets the
                    // emitter stored under the GetGeoLocation key, and nothing happens if no
                    // emitter is stored there.
                    if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        ViewFrame.singleEmitters?.get(ViewFrame.Operation.GetGeoLocation.type)?.let { askLocation(it) }
                    } else {
                        // When permission is missing, the dialog gets false if the system says a
                        // rationale should be shown for coarse location, and true otherwise. The
                        // system also says no before the first request has ever been made.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this as Activity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {
                            alertDialogPermissionLocationCustom(false)
                        } else {
                            alertDialogPermissionLocationCustom(true)
                        }
                    }
                } else if (executeOperationInfo.typeOperation == ViewFrame.Operation.GetContacts.type) {
                    if(injector.initialTransactionValues.trackTxId != null && injector.initialTransactionValues.trackTxId != "" && injector.initialTransactionValues.trackTxId != "undefined")
                    {
                        println("*****getContacts===injector")
                        BusTransactions.busSendTransactionPortal(injector.initialTransactionValues.trackTxId,injector.initialTransactionValues.msisdn,injector.initialTransactionValues.claroId,"getContacts",injector.initialTransactionValues.operationType,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            null,null,null,null,null,
                            true)
                    }
                    println("*****getContacts===Start")
                    val contactf: ContactsFunctionalityService = ContactsFunctionalityService(this as Activity, applicationContext)
                    // Without permission nothing is emitted here; the request at the top of invoke
                    // is the only action taken.
                    if (contactf.checkPermission()) {
                        contactf.getContacts()?.let {
                            var jsonList = ArrayList<JsonObject>()
                            // Each contact map becomes a JsonObject of string primitives. The
                            // list's toString gives a JSON array, which is Base64-encoded and
                            // wrapped as {"data":"..."}, so two contacts yield one data string
                            // that holds the encoded two-element array.
                            it.forEach { contactMap ->
                                val jsonMap = HashMap<String, JsonPrimitive>()
                                contactMap.entries.forEach { entry ->
                                    jsonMap.put(entry.key, JsonPrimitive(entry.value))
                                }
                                jsonList.add(JsonObject(jsonMap))
                            }
                            println("*****getContacts===" + jsonList.size)
                            try {
                                val singleEmitterContacts = ViewFrame.singleEmitters.get(ViewFrame.Operation.GetContacts.type)
                                // UndeliverableEmissionException from next is caught and logged,
                                // so an emitter that can no longer deliver does not crash the
                                // frame.
                                singleEmitterContacts?.next(ResponseMessage("1111", "{\"data\":\"" + jsonList.toString().encodeBase64() + "\"}", null))
                            } catch (ex: UndeliverableEmissionException) {
                                Log.d("UndeliverableEmission", "catch UndeliverableEmissionException", ex)
                            }
                            // Non-null result so the branch below only runs for a null contact list
                            Unit
                        }
                                ?:
                                try {
                                    // This path runs only when getContacts returns null. It
                                    // replies with neither data nor error, and the outer catch
                                    // logs any other exception.
                                    Log.e("escaneo", "escaneo de contactos")
                                    try {
                                        val singleEmitterContacts =
                                                ViewFrame.singleEmitters.get(ViewFrame.Operation.GetContacts.type)

                                        singleEmitterContacts?.next(
                                                ResponseMessage(
                                                        "1111",
                                                        null,
                                                        null
                                                )
                                        )
                                    } catch (ex: UndeliverableEmissionException) {
                                        Log.d("UndeliverableEmission", "catch UndeliverableEmissionException", ex)
                                    }
                                } catch (ex: Exception) {
                                    Log.e("Error", "error single EmmiterScan$ex")
                                }

                    }
                } else if (executeOperationInfo.typeOperation == "setTextFieldProperties") {
                    // Both text-field operations are acknowledged at once with a fixed OK status
                    // through their stored emitters, and nothing else happens.
                    singleEmitterSetText.next(ResponseMessage("1111", "{\"status\":\"OK\"}"))
                } else if (executeOperationInfo.typeOperation == "closeTextFieldKeyboard") {
                    singleEmitterCloseText.next(ResponseMessage("1111", "{\"status\":\"OK\"}"))
                } else if (executeOperationInfo.typeOperation == "showCreditSnackBar") {
                    // The credit message is broadcast with the raw parameters, and the emitter is
                    // not answered.
                    val intent = Intent("CreditReceiver")
                    intent.putExtra("message", executeOperationInfo.parameters)
                    sendBroadcast(intent)
                } else {
                    // Any type not matched above is answered at once with an "Operation not
                    // implemented" error.
                    emitter.next(ResponseMessage("1111", null, Exception("Operation not implemented")))
                }
        }

        // Nothing is tied to disposal: the stored emitters and any activity, broadcast or bus
        // subscription already started stay as they are.
        return Disposables.empty()
    }
}
