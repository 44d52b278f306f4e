/*
 * Turns calls from the page inside a WebView into native requests and sends every answer back into
 * that page as JavaScript. Most bridge methods take the caller's operationId, start the matching
 * MinimalFactory request and subscribe a NextTerminalObserver. The response callback checks
 * isSuccess, and the failure callback and the surrounding catch both receive a Throwable. The
 * request paths end in one of the executeReturn helpers, which quote the operationId and payload
 * and post evaluateJavascript to the WebView so the page can match each reply to its request. The
 * host must fill paymenServiceConfig and initialTransactionValues before the page asks for them,
 * and a few flows also broadcast intents inside the app.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.minimalviewframe.model.InitialTransactionValues
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.oblelio.rxcommon.observers.NextTerminalObserver
import org.json.JSONObject
import android.content.Context
import com.bradelor.microapps.minimalviewframe.util.Location
import android.content.pm.PackageManager

/**
 * Bridge that receives calls from the web page inside a WebView, runs the matching
 * native work and sends results back to the page.
 */
class JavascriptInjector(private val webView: WebView, private val viewFrame: ViewFrame) {

    /**
     * Set by the host. getpaymentServicesConfig treats the empty default as not configured and
     * answers with a failure instead of data, so the page only gets data after the host has stored
     * a non-empty value here.
     */
    var paymenServiceConfig :String  ="" ;

    /**
     * Both searchCard entry points read trackTxId and step from this object on every call. The
     * host has to replace it before the page searches; until then the values of a freshly built
     * InitialTransactionValues are sent.
     */
    var initialTransactionValues :InitialTransactionValues =  InitialTransactionValues() ;


    /**
     * Called by the page when it has finished loading. Instead of an operation reply, it answers
     * with a redirect event that carries viewFrame.startPath, sent through the two-argument
     * nativeToJs.
     */
    @JavascriptInterface
    fun appLoadFinish(str: String) {
        // Example: a startPath of /home gives the text {"key":"/home"}. nativeToJs quotes it once
        // more, so _onEvent_ receives the payload as a string the page has to parse, not as an
        // object.
        val jsonObject = "{\"key\":\"${viewFrame.startPath}\"}";
        // Both arguments are always non-empty here, because the event name is fixed and the
        // payload always contains the braces, so this call always queues the script.
        nativeToJs("redirect",jsonObject)

    }

    /**
     * Answers from the stored field instead of a network request, so the reply is immediate and
     * depends only on what the host put into paymenServiceConfig.
     */
    @JavascriptInterface
    fun getpaymentServicesConfig(operationId: String) {

        if(paymenServiceConfig.isNotEmpty()){
            // Example: a stored config of abc gives the success payload {"data":"abc"}. The stored
            // text sits between the quotes exactly as it was set.
            executeReturnOperationSuccess(operationId, "{\"data\":\"${paymenServiceConfig}\"}");
        }else{
            // The message starts with a brace, so executeReturnOperationFailed inserts it as JSON
            // and the page receives {"message":{"msg":"404"}} rather than a quoted message string.
            executeReturnOperationFailed(operationId,Exception("{\"msg\":\"404\"}"))
        }

    }


    /**
     * Has no JavascriptInterface annotation, so only native code can call it. It asks the page to
     * run its goBackAction function, and because the callback is null the page's return value is
     * discarded.
     */
    fun goBackMicroAppAction(){
        // evaluateJavascript has to run on the WebView's UI thread. Posting the Runnable moves the
        // call there, whatever thread the native caller is on.
        webView.post(Runnable {
            webView.evaluateJavascript("javascript:goBackAction();", null)
        })

    }

    /**
     * Same pattern as goBackMicroAppAction, but it calls the page's goEditAction and writes a
     * marker line to standard output first.
     */
    fun goEditMicroAppAction(){
        System.out.println("#### JavascriptInjector goEditMicroAppAction")
        webView.post(Runnable {
            webView.evaluateJavascript("javascript:goEditAction();", null)
        })

    }

    /**
     * Delivers a native answer tagged with requestId to the page's goNativeResponseAction. This
     * sits outside the operationId protocol that the bridge methods use.
     */
    fun sendNativeResponseAction(requestId :String,data : String){
        System.out.println("#### JavascriptInjector sendNativeResponseAction")
        webView.post(Runnable {
            // Both values are quoted as string literals. Example: requestId r1 and data {"a":1}
            // run goNativeResponseAction("r1", "{\"a\":1}"), so the page receives the data as text
            // to parse.
            webView.evaluateJavascript("javascript:goNativeResponseAction(${JSONObject.quote(requestId)}, ${JSONObject.quote(data)});", null)
        })

    }

    /**
     * The whole text becomes one quoted argument to the page's nativeToJavascript. The returned
     * true only means the script was queued, not that the page ran or accepted it.
     */
    fun nativeToJs(str: String): Boolean {
        webView.post(Runnable {
            webView.evaluateJavascript("javascript:nativeToJavascript(${JSONObject.quote(str)});", null);
        })

        return true
    }

    /**
     * Event channel used by appLoadFinish. Both arguments become quoted strings for the page's
     * _onEvent_, and the Boolean result tells the caller whether anything was queued.
     */
    fun nativeToJs(eventName: String, payload: String): Boolean{
        // Example: nativeToJs("redirect", "") returns false and queues nothing. Only when both
        // texts are non-empty is the script posted and true returned.
        if(eventName.isNotEmpty() && payload.isNotEmpty()){
            webView.post(Runnable {
                webView.evaluateJavascript("javascript:_onEvent_(${JSONObject.quote(eventName)}, ${JSONObject.quote(payload)});", null)
            })
            return true
        }
        return false

    }

    /**
     * Pushes a fixed object text through the single-argument nativeToJs rather than through the
     * operation reply path, so no operationId is involved.
     */
    @JavascriptInterface
    fun custom(str: String) {
        nativeToJs("{a:'mensaje desde el nativo'}")
    }

    /**
     * Three-argument login that passes an empty bundle version to the factory. Its failure paths
     * give the page two shapes: a non-success response goes through
     * executeReturnNewOperationFailed with the raw message, while a thrown error is wrapped as
     * {"message":...} by executeReturnOperationFailed.
     */
    @JavascriptInterface
    fun login(
        user: String,
        password: String,
        operationId: String
    ) {
        // The catch reports anything thrown while the request is built or subscribed under the
        // same operationId, so the page still receives an answer for that id.
        try {
            MinimalFactory
                .login(user, password,"")
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            // The LOGIN_SUCCESS broadcast is issued only for a successful
                            // response, and before the success reply is queued for the page.
                            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.LOGIN_SUCCESS")
                            webView.context.sendBroadcast(intent)

                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            // Raw failure form: the error's message, with newlines removed and
                            // single quotes swapped for ´, reaches the page without a wrapper.
                            // This path needs response.error and its message to be non-null.
                            executeReturnNewOperationFailed(operationId, response.error)
                        }
                    },
                    onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }))
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    /**
     * Four-argument login that forwards bundleVersion to the factory. The two login entry points
     * differ only in argument count; this one branches and broadcasts exactly like the shorter
     * one.
     */
    @JavascriptInterface
    fun login(
        user: String,
        password: String,
        bundleVersion: String,
        operationId: String
    ) {
        try {
            MinimalFactory
                .login(user, password,bundleVersion)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            // As in the three-argument login, LOGIN_SUCCESS goes out only on
                            // success and before the reply is queued.
                            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.LOGIN_SUCCESS")
                            webView.context.sendBroadcast(intent)

                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            // Non-success responses use the raw failure form here too, so a page
                            // calling either login must handle both error shapes.
                            executeReturnNewOperationFailed(operationId, response.error)
                        }
                    },
                    onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }))
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    /**
     * Takes only operationId. Unlike login, a non-success response here goes through
     * executeReturnOperationFailed, so its message arrives wrapped in {"message":...}.
     */
    @JavascriptInterface
    fun getUserInfo(operationId: String) {
        try {
            MinimalFactory
                .getUserInfo()
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            executeReturnOperationFailed(operationId, response.error)
                        }

                    },
                    onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }));
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    /**
     * Three-argument entry point that forwards an empty bundle version. Both createUser versions
     * broadcast before the request is made.
     */
    @JavascriptInterface
    fun createUser(
        phoneNumber: String,
        password: String,
        operationId: String
    ) {
        try {
            // The START_SMS_RETRIEVER broadcast is issued before the factory call, so it goes out
            // even when the request later fails or throws.
            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.START_SMS_RETRIEVER")
            webView.context.sendBroadcast(intent)
            MinimalFactory
                .createUser(phoneNumber,password,"")
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            executeReturnOperationFailed(operationId, response.error)
                        }

                    },
                    onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }));
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    /**
     * The default on bundleVersion only helps Kotlin callers. Without JVM overloads it creates no
     * shorter method, so the page must pass all four arguments, and a three-argument call reaches
     * the createUser above.
     */
    @JavascriptInterface
    fun createUser(
        phoneNumber: String,
        password: String,
        bundleVersion: String = "",
        operationId: String
    ) {
        try {
            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.START_SMS_RETRIEVER")
            webView.context.sendBroadcast(intent)
            MinimalFactory
                .createUser(phoneNumber,password,bundleVersion)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            executeReturnOperationFailed(operationId, response.error)
                        }

                    },
                    onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }));
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    /**
     * Forwards username and confirmationCode. Non-success responses and thrown errors both reach
     * the page wrapped as {"message":...}.
     */
    @JavascriptInterface
    fun createUserConfirmation(username :String, confirmationCode :String ,operationId: String) {
        try {
            MinimalFactory
                .createUserConfirmation(username,confirmationCode)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            executeReturnOperationFailed(operationId, response.error)
                        }

                    },  onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }))
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    /**
     * Passes the previous and new password to the factory in the order received. The reply follows
     * the wrapped-failure pattern in every failing case.
     */
    @JavascriptInterface
    fun changePassword(previousPassword :String, newPassword :String ,operationId: String) {
        try {
            MinimalFactory
                .changePassword(previousPassword,newPassword)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            executeReturnOperationFailed(operationId, response.error)
                        }

                    },
                    onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }));
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    /**
     * question and answer may be null for Kotlin callers, but the page still passes four
     * arguments, because the defaults add no shorter method. Like createUser it broadcasts
     * START_SMS_RETRIEVER first; like login, a non-success response uses the raw failure form.
     */
    @JavascriptInterface
    fun forgotPassword(user :String, question :String?=null, answer :String?=null ,operationId: String) {
        try {
            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.START_SMS_RETRIEVER")
            webView.context.sendBroadcast(intent)

            // The broadcast above comes first, so it goes out even when this request fails.
            MinimalFactory
                .forgotPassword(user,question,answer)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            executeReturnNewOperationFailed(operationId, response.error)
                        }

                    },
                    onFailedCall = { throwable ->
                        executeReturnOperationFailed(operationId, throwable)
                    }));
        }catch (throwable : Throwable){
            executeReturnOperationFailed(operationId, throwable)
        }
    }

    // region JS interface


    // User

    @JavascriptInterface
    fun confirmForgotPassword(
        user: String,
        password: String,
        confirmationCode: String,
        operationId: String
    ) {
        // Forwards user, new password and confirmation code. Here the observer is built with the
        // onNext and onError names, but the branching matches the other wrapped-failure methods.
        try {
            MinimalFactory.confirmForgotPassword(user, password, confirmationCode).subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }


    /**
     * Takes thirty-one profile fields plus operationId. Each field is nullable with a null
     * default, yet the page must still supply all thirty-two arguments, because Kotlin defaults
     * add no shorter methods. Only birthDate is converted before the call; everything else goes
     * through unchanged.
     */
    @JavascriptInterface
    fun createProfile(
        username: String? = null,
        mothersName: String? = null,
        name: String? = null,
        secondName: String? = null,
        fathersName: String? = null,
        genderKey: String? = null,
        gendervalue: String? = null,
        rfc: String? = null,
        curp: String? = null,
        ine: String? = null,
        street: String? = null,
        externalNumber: String? = null,
        internalNumber: String? = null,
        neighborhoodId: String? = null,
        neighborhood: String? = null,
        cityId: String? = null,
        city: String? = null,
        postalCode: String? = null,
        stateId: String? = null,
        state: String? = null,
        country: String? = null,
        birthDate: String? = null,
        birthPlaceId: String? = null,
        birthPlace: String? = null,
        terms: Boolean? = null,
        email: String? = null,
        msisdn: String? = null,
        alias: String? = null,
        profileImage: String? = null,
        question: String? = null,
        answer: String? = null,
        operationId: String
    ) {
        // An unparsable birth date is sent on as null
        val birthDateValue: Long? = try {
            // Example: 19900101 becomes the Long 19900101 and a null stays null, while 1990-01-01
            // makes toLong throw NumberFormatException, so that date is forwarded as null.
            birthDate?.toLong()
        } catch (error: Throwable) {
            null
        }
        // The date conversion runs before this try and has its own catch, so a malformed date
        // never turns into a failure reply for the page.
        try {
            MinimalFactory.createProfile(
                username, mothersName, name, secondName, fathersName,
                genderKey, gendervalue, rfc, curp, ine, street, externalNumber, internalNumber,
                neighborhoodId, neighborhood, cityId, city,
                postalCode, stateId, state, country,
                birthDateValue, birthPlaceId, birthPlace,
                terms, email, msisdn, alias, profileImage, question, answer
            ).subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    // Return

    @JavascriptInterface
    fun closeActivity(operationId: String) {
        // The success reply with the text OK is only queued here; the close request follows at
        // once and does not wait for the page to run the reply.
        executeReturnOperationSuccess(operationId, "OK")
        // Closing is delegated to the ViewFrame that was passed to the constructor.
        viewFrame.closeActivity()
    }

    // Payments

    @JavascriptInterface
    fun payment(
        transactionId: String,
        amount: String,
        reference: String? = null,
        refNumber: String? = null,
        concept: String? = null,
        merchantId: String,
        operationId: String)
    {

        // reference, refNumber and concept may be null. transactionId, amount and merchantId go
        // through unchanged, with amount still a string, so any numeric parsing happens in the
        // factory call.
        try {
            MinimalFactory.payment(
                transactionId,
                amount,
                reference,
                refNumber,
                concept,
                merchantId).subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }


    @JavascriptInterface
    fun addMetadata(
        key: String,
        value: String,
        operationId: String
    ) {
        try {
            // Hands the key and value pair to the factory. Both are forwarded unchanged, and the
            // reply uses the wrapped failure form in every failing case.
            MinimalFactory.addMetadata(key, value).subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun queryMetadata(
        key: String?,
        operationId: String
    ) {
        try {
            // The key is nullable, so a page that sends null has it forwarded to the factory as
            // null instead of being stopped here.
            MinimalFactory.queryMetadata(key).subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun paymentService(
        args: String,
        operationId: String
    ) {
        try {
            // The operationId is handed to the factory as well as being used for the reply, so the
            // factory sees the same identifier the page will match on.
            MinimalFactory.paymentService(args, operationId).subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun getQueryBalance(
        destAccountId: String,
        destAccountIdType: String,
        operationId: String
    ) {
        // Answers at once with the fixed success {"status":"Ok"} and starts no request.
        executeReturnOperationSuccess(operationId, "{\"status\":\"Ok\"}")
    }

    @JavascriptInterface
    fun getProfile(
        operationId: String
    ) {
        try {
            // The factory call takes no arguments, so nothing from the page besides operationId
            // influences which profile comes back.
            MinimalFactory.getProfile().subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun sendVerificationCode(
        username: String,
        operationId: String
    ) {
        try {
            // Forwards the username. On failure the page always gets text of an object with a
            // message key, because only the wrapping helper is used.
            MinimalFactory.sendVerificationCode(username).subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun getUserInfoComplete(
        operationId: String
    ) {
        try {
            // Takes only operationId, like getProfile, and answers with the same success and
            // wrapped-failure pair.
            MinimalFactory.getUserInfoComplete().subscribe(
                NextTerminalObserver(
                    onNext = { responseMessage ->
                        if (responseMessage.isSuccess) {
                            executeReturnOperationSuccess(operationId, responseMessage.result)
                        }
                        else {
                            executeReturnOperationFailed(operationId, responseMessage.error)
                        }
                    },
                    onError = { error ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }


    // endregion

    @JavascriptInterface
    fun externalValidation(configId: String?, json: String?, operationId: String) {
        // configId and json may be null and are forwarded as they are. The observer takes its two
        // callbacks by position, the first for the response and the second for a thrown error.
        try {
            MinimalFactory.externalValidation(configId, json)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess) { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    /**
     * Success variant used by the getAppSync methods. The result must be non-null text of a JSON
     * object, which is normalized and re-serialized before being quoted for the page's
     * executeReturnOperationSuccessful.
     */
    fun executeReturnOperationSuccessful(operationId: String, result: String?) {
        // The Kotlin literal is a space, a backslash and the letter n, so it removes an escaped
        // newline that follows a space. Example: the text ab \n cd, with a literal backslash,
        // becomes ab  cd.
        val rest = result!!.replace(" \\n", " ")
        // Single quotes are swapped for ´
        val resulted = JSONObject(rest.replace("'", "´"))
        // resulted.toString prints compact JSON, so spacing from the server is not kept. Example:
        // {"a": 1} reaches the page as {"a":1}.
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationSuccessful(${jsString(operationId)},${jsString(resulted.toString())});", null) }
    }

    /**
     * Used by most replies. The result goes to the page as one quoted string literal, so JSON text
     * arrives as a string to parse. Example: operationId 7 and result {"status":"OK"} run
     * executeReturnOperationSuccess("7","{\"status\":\"OK\"}").
     */
    fun executeReturnOperationSuccess(operationId: String, result: String?) {
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationSuccess(${jsString(operationId)},${jsString(result)});", null) }
    }

    /**
     * Wraps an error as text of {"message":...} and delivers it as a quoted string to the page's
     * executeReturnOperationFailed. The error itself must not be null, because the brace check
     * below dereferences it with !!.
     */
    fun executeReturnOperationFailed (operationId: String, error: Throwable?) {
        // For a plain message the text is placed between quotes with quotes, backslashes and
        // control characters escaped, so a message of boom gives {"message":"boom"}, and a null
        // message gives the four letters null inside the quotes.
        var errorMessage = "{\"message\":${JSONObject.quote(error?.message.toString())}}"
        // A message that already starts with { is treated as JSON and inserted without quotes,
        // after newline characters are dropped and single quotes turned into ´. Example: a message
        // of {"code":"E1"} gives {"message":{"code":"E1"}}.
        if (error!!.message?.startsWith("{") == true) {
            errorMessage = "{\"message\":${(error.message!!).replace("\n", "").replace("'", "´")}}"
        }
        // The whole wrapped text is quoted once more, so the page receives it as a string rather
        // than as an object.
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationFailed(${jsString(operationId)},${jsString(errorMessage)});", null) }
    }

    /**
     * Sends the message alone, without a {"message":...} wrapper, to the same page function as
     * executeReturnOperationFailed, so the page must accept both shapes. Example: {"code":"E1"}
     * arrives as that text and boom arrives as boom. The error and its message must be non-null.
     */
    fun executeReturnNewOperationFailed (operationId: String, error: Throwable?) {
        val errorMessage = (error?.message!!).replace("\n", "").replace("'", "´")
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationFailed(${jsString(operationId)},${jsString(errorMessage)});", null) }
    }

    /**
     * toString runs first, so null becomes the string literal "null" rather than a JavaScript
     * null. quote then escapes quotes, backslashes and control characters, keeping each argument a
     * single string literal.
     */
    private fun jsString(value: String?): String = JSONObject.quote(value.toString())

    /**
     * Passes the flag straight to the ViewFrame and sends no reply, so the page gets no
     * confirmation that the button changed.
     */
    @JavascriptInterface
    fun switchGoBackButton(str: Boolean) {
        viewFrame.switchGoBackButton(str)
    }

    @JavascriptInterface
    fun executeViewFunctionality(data: String, operationId: String) {
        // data is forwarded unchanged. The isSuccess == true test branches the same way as the
        // plain isSuccess checks in the other methods.
        try {
            MinimalFactory.executeViewFunctionality(data)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess == true)
                            { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun generateOTPT(mdn: String, operationId: String) {
        try {
            // Forwards only the mdn. The first callback handles the response and the second a
            // thrown error, as in the other positional observers.
            MinimalFactory.generateOTPT(mdn)
                    .subscribe(NextTerminalObserver (
                            {
                                if (it.isSuccess == true) { executeReturnOperationSuccess(operationId, it.result)
                            }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {
                                executeReturnOperationFailed(operationId, it)
                            }))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun validateOTPT(userName: String, otp: String, mdn: String, operationId: String) {
        try {
            // The factory receives mdn, otp, userName, the reverse of the page's order userName,
            // otp, mdn, so the page must still send the user name first.
            MinimalFactory.validateOTPT(mdn, otp, userName)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess) { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {
                                executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun addFavorites(userId: String, idApp: String, data: String, id: String, operationId: String) {
        try {
            // The four values go to the factory in the page's order, with data forwarded as a
            // string and not parsed here.
            MinimalFactory.addFavorites(userId, idApp, data, id)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess) { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun removeFavorites(userId: String, idApp: String, id: String, operationId: String) {
        try {
            // Same shape as addFavorites without the data value.
            MinimalFactory.removeFavorites(userId, idApp, id)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess) { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun getFavorites(userId: String, idApp: String, limit: Int, operationId: String) {
        try {
            // limit arrives as an Int and is forwarded unchanged together with the two
            // identifiers.
            MinimalFactory.getFavorites(userId, idApp, limit)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess) { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun addRecent(userId: String, idApp: String, data: String, id: String, operationId: String) {
        try {
            // Mirrors addFavorites, with the same four values in the same order, through a
            // separate factory method.
            MinimalFactory.addRecent(userId, idApp, data, id)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess) { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun removeRecent(userId: String, idApp: String, id: String, operationId: String) {
        try {
            // Mirrors removeFavorites through a separate factory method.
            MinimalFactory.removeRecent(userId, idApp, id)
                    .subscribe(NextTerminalObserver (
                            {if (it.isSuccess) { executeReturnOperationSuccess(operationId, it.result) }
                            else {
                                executeReturnOperationFailed(operationId, it.error)
                            } },
                            {executeReturnOperationFailed(operationId, it)}))
        } catch (e : Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun getRecent(userId: String, idApp: String, limit: Int, operationId: String) {
        try {
            // Mirrors getFavorites with the same Int limit. The callbacks use if and else without
            // braces but branch the same way as elsewhere.
            MinimalFactory.getRecent(userId, idApp, limit)
                .subscribe(
                    NextTerminalObserver(
                        {
                            if (it.isSuccess)
                                executeReturnOperationSuccess(operationId, it.result)
                            else
                                executeReturnOperationFailed(operationId, it.error)
                        },
                        { error: Throwable ->
                            executeReturnOperationFailed(operationId, error)
                        }
                    )
                )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun openLocation(
        appName: String,
        originLatitude: String,
        originLongitude: String,
        destinationLatitude: String,
        destinationLongitude: String,
        travelmode: String?,
        operationId: String
    ) {
        try {
            // Location().openLocation returns a Boolean, and both results reach the page as a
            // success with status OK or ERROR; only a thrown error uses the failure reply. The
            // cast needs the ViewFrame instance to be a Context, otherwise ClassCastException is
            // caught below and reported as a failure.
            Location().openLocation(
                viewFrame as Context,
                appName,
                originLatitude,
                originLongitude,
                destinationLatitude,
                destinationLongitude,
                travelmode
            ).apply {
                if (this)
                    executeReturnOperationSuccess(operationId, "{\"status\":\"OK\"}")
                else
                    executeReturnOperationSuccess(operationId, "{\"status\":\"ERROR\"}")
            }
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun openLocationInWaze(
        latitude: String,
        longitude: String,
        navigate: String?,
        zoom: Int,
        operationId: String
    ) {
        try {
            // Same status mapping and the same Context cast as openLocation. zoom is passed as an
            // Int and navigate may be null.
            Location().openLocationInWaze(viewFrame as Context, latitude, longitude, navigate, zoom)
                .apply {
                    if (this)
                        executeReturnOperationSuccess(operationId, "{\"status\":\"OK\"}")
                    else
                        executeReturnOperationSuccess(operationId, "{\"status\":\"ERROR\"}")
                }
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun checkBalance(serviceId: String, contractNumber: String, operationId: String) {
        try {
            // Forwards serviceId and contractNumber unchanged; the failure reply is always the
            // wrapped form.
            MinimalFactory.checkBalance(serviceId, contractNumber)
                .subscribe(
                    NextTerminalObserver(
                        {
                            if (it.isSuccess)
                                executeReturnOperationSuccess(operationId, it.result)
                            else
                                executeReturnOperationFailed(operationId, it.error)
                        },
                        { error: Throwable ->
                            executeReturnOperationFailed(operationId, error)
                        }
                    )
                )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }


    @JavascriptInterface
    fun sendSms(number: String, message: String, operationId: String) {
        try {
            // Forwards the number and message text. A success only reflects the factory's
            // response, not delivery on the other end.
            MinimalFactory.sendSms(number, message)
                .subscribe(
                    NextTerminalObserver(
                        {
                            if (it.isSuccess)
                                executeReturnOperationSuccess(operationId, it.result)
                            else
                                executeReturnOperationFailed(operationId, it.error)
                        },
                        { error: Throwable ->
                            executeReturnOperationFailed(operationId, error)
                        }
                    )
                )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun sendEmail(
        subject: String,
        toaddresses: String,
        source: String,
        message: String,
        type: String,
        operationId: String
    ) {
        try {
            // The five values reach the factory in the page's order, including type, which is
            // passed through as text.
            MinimalFactory.sendEmail(subject, toaddresses, source, message, type)
                .subscribe(
                    NextTerminalObserver(
                        {
                            if (it.isSuccess)
                                executeReturnOperationSuccess(operationId, it.result)
                            else
                                executeReturnOperationFailed(operationId, it.error)
                        },
                        { error: Throwable ->
                            executeReturnOperationFailed(operationId, error)
                        }
                    )
                )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun healthCheck(operationId: String) {
        try {
            // Takes no input besides operationId and returns the factory's result text as the
            // success payload.
            MinimalFactory.healthCheck()
                .subscribe(
                    NextTerminalObserver(
                        {
                            if (it.isSuccess)
                                executeReturnOperationSuccess(operationId, it.result)
                            else
                                executeReturnOperationFailed(operationId, it.error)
                        },
                        { error: Throwable ->
                            executeReturnOperationFailed(operationId, error)
                        }
                    )
                )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun addBanking(
        personLid: String,
        bankId: String,
        number: String,
        clabe: String,
        activation: Boolean,
        registration: Boolean,
        optionOnboarding: String,
        operationId: String
    ) {
        try {
            // activation and registration arrive as Booleans and are forwarded with the account
            // data in the page's order.
            MinimalFactory.addBanking(
                personLid,
                bankId,
                number,
                clabe,
                activation,
                registration,
                optionOnboarding
            ).subscribe(
                NextTerminalObserver(
                    {
                        if (it.isSuccess)
                            executeReturnOperationSuccess(operationId, it.result)
                        else
                            executeReturnOperationFailed(operationId, it.error)
                    },
                    { error: Throwable ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun getBanking(msisdn: String, operationId: String) {
        try {
            // Two-argument entry point that sends an empty bundle version. The three-argument
            // getBanking below forwards the page's value instead.
            MinimalFactory.getBanking(
                msisdn, ""
            ).subscribe(
                NextTerminalObserver(
                    {
                        if (it.isSuccess)
                            executeReturnOperationSuccess(operationId, it.result)
                        else
                            executeReturnOperationFailed(operationId, it.error)
                    },
                    { error: Throwable ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun getBanking(msisdn: String, bundleVersion: String, operationId: String) {
        try {
            // Three-argument version, picked when the page passes three arguments.
            MinimalFactory.getBanking(
                msisdn, bundleVersion
            ).subscribe(
                NextTerminalObserver(
                    {
                        if (it.isSuccess)
                            executeReturnOperationSuccess(operationId, it.result)
                        else
                            executeReturnOperationFailed(operationId, it.error)
                    },
                    { error: Throwable ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun addAssociateProfile(
        personLid: String,
        associateName: String,
        groupOperations: String,
        operations: String,
        street: String,
        externalNumber: String,
        internalNumber: String,
        neighborhoodId: String,
        neighborhood: String,
        cityId: String,
        city: String,
        postalCode: String,
        stateId: String,
        state: String,
        country: String,
        loclat: String,
        loclng: String,
        locfixed: String,
        employees: String,
        isCommerce: Boolean,
        step: String,
        isItinerant: Boolean,
        operationId: String
    ) {
        try {
            // Forwards twenty-two values in declaration order. isCommerce and isItinerant are
            // Booleans; every other field stays a string, including loclat and loclng.
            MinimalFactory.addAssociateProfile(
                personLid,
                associateName,
                groupOperations,
                operations,
                street,
                externalNumber,
                internalNumber,
                neighborhoodId,
                neighborhood,
                cityId,
                city,
                postalCode,
                stateId,
                state,
                country,
                loclat,
                loclng,
                locfixed,
                employees,
                isCommerce,
                step,
                isItinerant
            ).subscribe(
                NextTerminalObserver(
                    {
                        if (it.isSuccess)
                            executeReturnOperationSuccess(operationId, it.result)
                        else
                            executeReturnOperationFailed(operationId, it.error)
                    },
                    { error: Throwable ->
                        executeReturnOperationFailed(operationId, error)
                    }
                )
            )
        } catch (error: Throwable) {
            executeReturnOperationFailed(operationId, error)
        }
    }

    @JavascriptInterface
    fun getAssociateProfile(personLid: String, operationId: String): Unit {
        try {
            // The observer is typed as NextTerminalObserver of ResponseMessage, but the handling
            // matches the untyped ones: result on success, wrapped failure otherwise.
            MinimalFactory.getAssociateProfile(personLid)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    @JavascriptInterface
    fun delAssociateProfile(personLid: String, operationId: String): Unit {
        try {
            // Same single-argument shape as getAssociateProfile with a separate factory call.
            MinimalFactory.delAssociateProfile(personLid)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun addTrakingAccess(personLid: String, loginTime: String, bundleVersion: String, tokenPush: String, operationId: String): Unit {
        try {
            // bundleVersion comes before tokenPush here, while addTrakingDevice takes tokenPush
            // first; the page has to follow each method's own order.
            MinimalFactory.addTrakingAccess(personLid, loginTime, bundleVersion, tokenPush)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun addTrakingDevice(personLid: String, loginTime: String, tokenPush: String, bundleVersion: String, osName: String, osVersion: String, operationId: String): Unit {
        try {
            // Six values are forwarded, with tokenPush third and bundleVersion fourth, then the
            // two operating-system fields.
            MinimalFactory.addTrakingDevice(personLid, loginTime, tokenPush, bundleVersion, osName, osVersion)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun createCard(appVersion: String,
                   externalId: String,
                   claroId: String,
                   latitude: String,
                   longitude: String,
                   msisdn: String,
                   isDefault: String,
                   name: String,
                   color: String,
                   cardName: String,
                   expirationDate: String,
                   bin: String,
                   lastDigits: String,
                   mark: String,
                   platform: String,
                   value: String,
                   operationId: String): Unit {
        try {
            // Forwards sixteen strings in order. isDefault is a string here, not a Boolean, so the
            // page passes it as text.
            MinimalFactory.createCard(
                    appVersion,
                    externalId,
                    claroId,
                    latitude,
                    longitude,
                    msisdn,
                    isDefault,
                    name,
                    color,
                    cardName,
                    expirationDate,
                    bin,
                    lastDigits,
                    mark,
                    platform,
                    value)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun searchCard(appVersion: String,
                   externalId: String,
                   latitude: String,
                   longitude: String,
                   msisdn: String,
                   claroId: String,
                   operationId: String): Unit {
        try {
            // Seven-argument entry point: adds the stored trackTxId and step, an empty serviceId
            // and false for the final flag.
            MinimalFactory.searchCard(
                    appVersion,
                    externalId,
                    latitude,
                    longitude,
                    msisdn,
                    claroId,
                    initialTransactionValues.trackTxId,
                    initialTransactionValues.step,
                    "",
                    false)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * Nine-argument entry point. operationId is the seventh argument, before serviceId and the
     * flag. The defaults on those two give the page no shorter method; a seven-argument call
     * reaches the version above.
     */
    @JavascriptInterface
    fun searchCard(appVersion: String,
                   externalId: String,
                   latitude: String,
                   longitude: String,
                   msisdn: String,
                   claroId: String,
                   operationId: String,
                   serviceId: String = "",
                   isClaroSocio:Boolean = false): Unit {

        println("---searchCard nativo---")
        try {
            // The stored trackTxId and step are read at call time, so a change by the host affects
            // the next search.
            MinimalFactory.searchCard(
                    appVersion,
                    externalId,
                    latitude,
                    longitude,
                    msisdn,
                    claroId,
                    initialTransactionValues.trackTxId,
                    initialTransactionValues.step,
                    serviceId,
                    isClaroSocio)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun updateCard(appVersion: String,
                   externalId: String,
                   latitude: String,
                   longitude: String,
                   msisdn: String,
                   cardId: String,
                   isDefault: String,
                   name: String,
                   cardName: String,
                   color: String,
                   claroId: String,
                   operationId: String): Unit {
        try {
            // Eleven strings are forwarded, and their order differs from createCard; the page must
            // follow each method's own list.
            MinimalFactory.updateCard(
                    appVersion,
                    externalId,
                    latitude,
                    longitude,
                    msisdn,
                    cardId,
                    isDefault,
                    name,
                    cardName,
                    color,
                    claroId)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    executeReturnOperationFailed(operationId, result.error)
                                }
                            }, { error ->
                                executeReturnOperationFailed(operationId, error)
                            })
                    )
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun deleteCard(appVersion: String, externalId: String, latitude: String,
        longitude: String, msisdn: String, cardId: String, claroId: String, operationId: String): Unit {
        try {
            // Seven identifiers are forwarded in the page's order. The callbacks here are passed
            // by position.
            MinimalFactory.deleteCard(appVersion, externalId, latitude, longitude, msisdn, cardId, claroId)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess)
                        executeReturnOperationSuccess(operationId, it.result)
                    else
                        executeReturnOperationFailed(operationId, it.error)
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun isPackageInstalled(packageString: String, operationId: String): Unit {
        // Both outcomes of the lookup are success replies with status OK or ERROR; the failure
        // reply comes only from an unexpected throw.
        try {
            val context: Context = webView.context
            if (findPackage(packageString, context)) {
                executeReturnOperationSuccess(operationId, "{\"status\":\"OK\"}")
            } else {
                executeReturnOperationSuccess(operationId, "{\"status\":\"ERROR\"}")
            }
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which the catch turns
     * into false. On recent Android versions a package hidden from this app by package visibility
     * rules also reads as not installed. GET_ACTIVITIES only widens what is fetched; the answer
     * rests on whether the lookup throws.
     */
    private fun findPackage(packageName: String, context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (ex: Exception) {
            false
        }
    }

    @JavascriptInterface
    fun getRulesServicesPaymentCommission(appVersion: String, externalId: String,
                    latitude: String, longitude: String, msisdn: String,
                    platform: String, serviceId: String, oauth_timestamp: String, operationId: String): Unit {
        try {
             // Forwards eight values, including oauth_timestamp as text and serviceId as the
             // selector.
             MinimalFactory.getRulesServicesPaymentCommission(appVersion, externalId, latitude, longitude, msisdn,
                 platform, serviceId, oauth_timestamp)
                 .subscribe(NextTerminalObserver({
                     if (it.isSuccess)
                         executeReturnOperationSuccess(operationId, it.result)
                     else
                         executeReturnOperationFailed(operationId, it.error)
                 }, {
                     executeReturnOperationFailed(operationId, it)
                 }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getRulesMicroAppsCommission(appVersion: String, externalId: String, latitude: String,
                          longitude: String, msisdn: String, platform: String,
                          merchantId: String, oauth_timestamp: String, operationId: String): Unit {
        try {
            // Same shape as getRulesServicesPaymentCommission, with merchantId in place of
            // serviceId.
            MinimalFactory.getRulesMicroAppsCommission(appVersion, externalId, latitude, longitude, msisdn,
                platform, merchantId, oauth_timestamp)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess)
                        executeReturnOperationSuccess(operationId, it.result)
                    else
                        executeReturnOperationFailed(operationId, it.error)
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getRulesFundingCommission(appVersion: String, externalId: String, latitude: String,
                                    longitude: String, msisdn: String, platform: String,
                                    oauth_timestamp: String, operationId: String): Unit {
        try {
            // Same shape again, without any service or merchant selector, so seven values reach
            // the factory.
            MinimalFactory.getRulesFundingCommission(appVersion, externalId, latitude, longitude, msisdn,
                platform, oauth_timestamp)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess)
                        executeReturnOperationSuccess(operationId, it.result)
                    else
                        executeReturnOperationFailed(operationId, it.error)
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getPlatform(operationId: String): Unit {
        try {
            // Fixed answer {"platform":"Android"} with no request. The try only guards the posting
            // call.
            executeReturnOperationSuccess(operationId, "{\"platform\":\"Android\"}")
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getEmployee(operationId: String) {
        try {
            // Takes only operationId; the callbacks are positional.
            MinimalFactory.getEmployee().subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccess(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getOperations(operationId: String) {
        try {
            // Same shape as getEmployee with a separate factory call.
            MinimalFactory.getOperations().subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccess(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun validateSOTP(userName: String, otp: String, mdn: String, operationId: String) {
        try {
            // Arguments are reordered for the factory as in validateOTPT. isSuccess is not read:
            // the answer rests on the error message, which must be present, and a message
            // containing the fixed verification phrase becomes a success.
            MinimalFactory.validateSOTP(mdn, otp, userName).subscribe(NextTerminalObserver({
                val message = it.error?.message!!
                if (message.contains("Se realizó la verificación") )
                    // The success payload carries that message. A message M gives {"status":"M"},
                    // with M quoted by JSONObject.quote.
                    executeReturnOperationSuccess(operationId, "{\"status\":${JSONObject.quote(it.error?.message!!)}}")
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getAppSync(bundleID: String, countryId: String, bankId: String, operationId: String) {
        try {
            // Four-argument entry point with an empty bundle version. Success goes through
            // executeReturnOperationSuccessful, so the result must be JSON object text.
            MinimalFactory.getAppSync(bundleID, countryId, bankId, "").subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccessful(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getAppSync(bundleID: String, countryId: String, bankId: String, bundleVersion: String, operationId: String) {
        try {
            // Five-argument version that forwards the page's bundleVersion, with the same JSON
            // handling on success.
            MinimalFactory.getAppSync(bundleID, countryId, bankId, bundleVersion).subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccessful(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun storeLocation(claroId: String,
                      locLat: String,
                      locLng: String,
                      operationId: String) {
        try {
            // A when on isSuccess acts like if and else: true replies with the result, anything
            // else with the wrapped failure.
            MinimalFactory
                .storeLocation(claroId, locLat, locLng)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun changePhoneNumber(userName: String,
                          phoneNumber: String,
                          phoneNumberNew: String,
                          operationTime: String,
                          operationId: String) {
        try {
            // operationTime is forwarded as text, and the four values keep the page's order.
            MinimalFactory
                .changePhoneNumber(userName, phoneNumber, phoneNumberNew,operationTime)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun addStepChangePhoneNumber(personLid: String,
                                 startTime: Long,
                                 lastUpdate: Long,
                                 endTime: Long,
                                 transactionId: String,
                                 source: String,
                                 target: String,
                                 step: String,
                                 idProcess: String,
                                 operationId: String) {
        try {
            // startTime, lastUpdate and endTime are Longs. transactionId, source, target, step and
            // idProcess follow as strings.
            MinimalFactory
                .addStepChangePhoneNumber(personLid, startTime, lastUpdate, endTime,transactionId,
                    source, target, step, idProcess)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getStepChangePhoneNumber(personLid: String,
                                 idProcess: String,
                                 operationId: String) {
        try {
            // Reads back what addStepChangePhoneNumber stored, using the same personLid and
            // idProcess pair.
            MinimalFactory
                .getStepChangePhoneNumber(personLid,idProcess)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun verifyChangePhoneNumber(msisdn: String,
                           operationId: String) {
        try {
            // Forwards only the msisdn and uses the same when-based branching.
            MinimalFactory
                .verifyChangePhoneNumber(msisdn)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getPlans(
        idCategory: String,
        idService: String,
        operationId: String) {
        try {
            // Forwards both ids as strings.
            MinimalFactory
                .getPlans(idCategory, idService)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getQuestions(operationId: String) {
        try {
            // Takes only operationId and passes the factory result on as the success payload.
            MinimalFactory
                .getQuestions()
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun identityValidation(answers: String, operationId: String) {
        try {
            // answers is passed as one string, so any structure must already be encoded in that
            // text.
            MinimalFactory
                .identityValidation(answers)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getPersonBySDN(msisdn: String, operationId: String) {
        try {
            // Forwards the msisdn alone.
            MinimalFactory
                .getPersonBySDN(msisdn)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun addEmail(email: String, id: String, username: String,
                 operationId: String) {
        try {
            // Forwards email, id and username in that order.
            MinimalFactory
                .addEmail(email, id, username)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun controlRecoverNip(
        claroId: String,
        operation: String,
        step: String,
        tryTime: Long,
        operationId: String
    ) {
        try {
            // tryTime is a Long, while claroId, operation and step are strings.
            MinimalFactory
                .controlRecoverNip(claroId, operation, step, tryTime)
                .subscribe(NextTerminalObserver({
                    when (it.isSuccess) {
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getUserInfoLite(operationId: String) {
        try {
            // A when that covers both Boolean values needs no else branch, and each one picks its
            // reply.
            MinimalFactory.getUserInfoLite()
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    @JavascriptInterface
    fun saveEvaluation(bundleVersion: String, claroId: String, id: Long, msisdn: String, timeEvaluation: Long, operationId: String) {
        try {
            // id and timeEvaluation are Longs; the other three values are strings.
            MinimalFactory.saveEvaluation(bundleVersion, claroId, id, msisdn, timeEvaluation)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    @JavascriptInterface
    fun isEvaluation(msisdn: String, bundleVersion: String, operationId: String) {
        try {
            // Forwards msisdn and bundleVersion; the result text is passed on unchanged.
            MinimalFactory.isEvaluation(msisdn, bundleVersion)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    @JavascriptInterface
    fun transactionsPortal(trackTxId: String,
                           msisdn: String,
                           claroId: String,
                           step: String,
                           operationType: String? = null,
                           date: Long,
                           amount: Double,
                           commissionAmount: Double,
                           executionSuccess: Boolean,
                           associate: Boolean,
                           target: String? = null,
                           targetType: String? = null,
                           methodPayment: String? = null,
                           latitude: String? = null,
                           longitude: String? = null,
                           bundleVersion: String? = null,
                           serviceId: String? = null,
                           merchantId: String? = null,
                           storeID: Long,
                           executionTime: Long,
                           ip: String? = null,
                           userAgent: String? = null,
                           channel: String? = null,
                           alphanumericReference: String? = null,
                           numericReference: Long,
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
                           localErrorOperation: String? = null,
                           operationId: String) {
        try {
            // Every value is forwarded in declaration order. date, storeID, executionTime and
            // numericReference are Longs, amount and commissionAmount Doubles, executionSuccess
            // and associate Booleans, and businessRuleSuccess a nullable Boolean. The null
            // defaults give the page no shorter form, so it has to pass every argument.
            MinimalFactory.transactionsPortal(
                    trackTxId,
                    msisdn,
                    claroId,
                    step,
                    operationType,
                    date,
                    amount,
                    commissionAmount,
                    executionSuccess,
                    associate,
                    target,
                    targetType,
                    methodPayment,
                    latitude,
                    longitude,
                    bundleVersion,
                    serviceId,
                    merchantId,
                    storeID,
                    executionTime,
                    ip,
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
                    url,
                    rawRequest,
                    rawResponse,
                    localErrorMessage,
                    localErrorClassException,
                    localErrorDescription,
                    localErrorCause,
                    localErrorCodeErrorCP,
                    localErrorService,
                    localErrorOperation
            )
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    @JavascriptInterface
    fun getTransactionId(bundleVersion: String, claroId: String, latitude: String, longitude: String, msisdn: String, typeOperation: String, operationId: String, platformIT: String, platformITVersion: String) {
        try {
            // operationId is the seventh argument, with platformIT and platformITVersion after it,
            // so the page must place the operation id before those two.
            MinimalFactory.getTransactionId(bundleVersion, claroId, latitude, longitude, msisdn, typeOperation, platformIT, platformITVersion)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    @JavascriptInterface
    fun registerLastTransaction(bundleVersion: String, personLid: String, operationId: String) {
        try {
            // Forwards bundleVersion and personLid.
            MinimalFactory.registerLastTransaction(bundleVersion, personLid)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }
    
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun transactionData(trackTxId: String,
                        msisdn: String,
                        claroId: String,
                        operationType: String,
                        latitude: String,
                        longitude: String,
                        bundleVersion: String,
                        operationId: String) {
        // Replies at once with {} and starts no request.
        executeReturnOperationSuccess(operationId, "{}")
    }

    @JavascriptInterface
    fun validateLogin(username: String, password: String, bundleVersion: String, operationId: String) {
        try {
            // Unlike login, no LOGIN_SUCCESS broadcast is sent, and a non-success response uses
            // the wrapped failure form.
            MinimalFactory.validateLogin(username, password, bundleVersion)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Iniciar
     */

    @JavascriptInterface
    fun initPasswordless(msisdn: String, bundleVersion: String, operationId: String) {

        println("---initPasswordless nativo---")

        try {

            // Three-argument entry point that sends an empty channelDelivery. Non-success
            // responses use the raw failure form, thrown errors the wrapped one.
            MinimalFactory
                .initPasswordless(msisdn, bundleVersion, "")
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * operationId is third and channelDelivery fourth. The default on channelDelivery gives the
     * page no three-argument form of this method, so a three-argument call reaches the version
     * above.
     */
    @JavascriptInterface
    fun initPasswordless(msisdn: String, bundleVersion: String, operationId: String, channelDelivery: String = "") {

        println("---initPasswordless nativo---")

        try {

            MinimalFactory
                .initPasswordless(msisdn, bundleVersion, channelDelivery)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Generar Token
     */

    @JavascriptInterface
    fun generateTokenPasswordless(msisdn: String, code: String, session: String, bundleVersion: String, operationId: String) {

        println("---generateTokenPasswordless nativo---")

        try {

            // Forwards msisdn, code, session and bundleVersion in the page's order.
            MinimalFactory
                .generateTokenPasswordless(msisdn, code, session, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                // This LOGIN_SUCCESS intent is limited to this app's package by
                                // setPackage, and it is issued only on success, before the reply
                                // is queued.
                                webView.context.sendBroadcast(
                                    Intent("com.zensavan.claro.pay.fcm.FCMService.LOGIN_SUCCESS")
                                        .setPackage(webView.context.packageName))
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Renovar Token
     */

    @JavascriptInterface
    fun renovateTokenPasswordless(refreshToken: String, bundleVersion: String, operationId: String) {

        println("---renovateTokenPasswordless nativo---")

        try {

            // Only the refresh token and bundle version go to the factory. No broadcast follows a
            // renewed token, unlike generateTokenPasswordless.
            MinimalFactory
                .renovateTokenPasswordless(refreshToken, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Crea usuario
     */

    @JavascriptInterface
    fun createUserPasswordless(phoneNumber: String, bundleVersion: String, operationId: String) {

        println("---createUserPasswordless nativo---")

        try {

            // Unlike createUser, no START_SMS_RETRIEVER broadcast is sent before the request.
            MinimalFactory
                .createUserPasswordless(phoneNumber, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Confirmar usuario con el código otp
     */

    @JavascriptInterface
    fun confirmUserPasswordless(phoneNumber: String, username: String, session: String, confirmationCode: String, bundleVersion: String, operationId: String) {

        println("---confirmUserPasswordless nativo---")

        try {

            // Five values are forwarded in the page's order, with the raw failure form for
            // non-success responses.
            MinimalFactory
                .confirmUserPasswordless(phoneNumber, username, session, confirmationCode, bundleVersion)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * =============================================================================================================
     * Passwordless - Enviar OTP
     */

    @JavascriptInterface
    fun sendOtpPasswordless(phoneNumber: String, username: String, bundleVersion: String, operationId: String) {

        println("---sendOtpPasswordless nativo---")

        try {

            // Four-argument entry point with an empty channelDelivery. The five-argument version
            // below takes the channel as its last argument, after operationId.
            MinimalFactory
                .sendOtpPasswordless(phoneNumber, username, bundleVersion, "")
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                                return@NextTerminalObserver
                            } else {
                                executeReturnNewOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun addStepCreateNIP(msisdn: String, operationId: String) {

        println("---addStepCreateNIP nativo---")

        try {

            // Unlike the passwordless calls around it, a non-success response here uses the
            // wrapped failure form.
            MinimalFactory
                .addStepCreateNIP(msisdn)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                executeReturnOperationSuccess(operationId, onResponse.result)
                            } else {
                                executeReturnOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    // Besides answering the operation, every outcome is also broadcast as CANCEL_MINIAPP
    @JavascriptInterface
    fun cancelFromMicroApps(sysdate: String, localTrxId: String, originalTransactionId: String,
                            isCalriFen: Boolean, appVersion: String, externalId: String, latitude: String,
                            longitude: String, msisdn: String, paymentChannel: String, claroId: String,
                            isClaroSocio: Boolean, id: String, totalAmount: String, ipAddress: String,
                            operationId: String) {

        println("---cancelFromMicroApps nativo---")

        try {

            // In each callback branch the broadcast goes out before the page reply. Only outcomes
            // that reach the observer callbacks are broadcast; a synchronous throw caught below
            // answers the page without one.
            MinimalFactory
                .cancelFromMicroApps(sysdate, localTrxId, originalTransactionId, isCalriFen, appVersion,
                    externalId, latitude, longitude, msisdn, paymentChannel, claroId, isClaroSocio, id,
                    totalAmount, ipAddress)
                .subscribe(
                    NextTerminalObserver(
                        { onResponse ->
                            if (onResponse.isSuccess) {
                                // toString is applied to the result, so a null result becomes the
                                // text null in the DATA extra.
                                sendCustomBroadcast("com.zensavan.claro.pay.fcm.FCMService.CANCEL_MINIAPP",
                                    onResponse.result.toString())
                                executeReturnOperationSuccess(operationId, onResponse.result)
                            } else {
                                // This branch needs response.error to be non-null; a null message
                                // becomes the text null in the broadcast.
                                sendCustomBroadcast("com.zensavan.claro.pay.fcm.FCMService.CANCEL_MINIAPP",
                                    onResponse.error!!.message.toString())
                                executeReturnOperationFailed(operationId, onResponse.error)
                            }
                        },
                        { onFailed ->
                            sendCustomBroadcast("com.zensavan.claro.pay.fcm.FCMService.CANCEL_MINIAPP",
                                onFailed.message.toString())
                            executeReturnOperationFailed(operationId, onFailed)
                        }))

        } catch (e:Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * Five-argument entry point: operationId is fourth and channelDelivery last. Non-success
     * responses use the raw failure form, as in the four-argument version.
     */
    @JavascriptInterface
    fun sendOtpPasswordless(phoneNumber: String,
                            username: String,
                            bundleVersion: String,
                            operationId: String,
                            channelDelivery: String = ""){
        println("---sendOtpPasswordless nativo---")
        try {

            MinimalFactory.sendOtpPasswordless(phoneNumber,username,bundleVersion,channelDelivery)
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnNewOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun checkSdnEncript(msisdn:String,
                        bundleVersion:String,
                        operationId: String) {
        println("---checkSdnEncript nativo---")
        try {

            // Forwards msisdn and bundleVersion. Non-success responses use the raw failure form,
            // as in the passwordless flows.
            MinimalFactory.checkSdnEncript(msisdn,bundleVersion)
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnNewOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun calculateCommission(serviceId:String,
                            merchantId:String,
                            amount:String,
                            isCalriFen: Boolean,
                            cardId:String,
                            appVersion:String,
                            isClaroPartner:Boolean,
                            operationId: String) {

        println("---calculateCommission nativo---")
        try {

            // amount stays a string and the two flags are Booleans. Non-success responses are
            // wrapped.
            MinimalFactory.calculateCommission(serviceId, merchantId,
                amount, isCalriFen,cardId, appVersion,isClaroPartner)
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }

    }



    @JavascriptInterface
    fun getSearsBalances(id: String,
                     cardNumber: String ,
                     operationId: String) {

        println("---getSearsBalances nativo---")

        try {

            // Forwards id and cardNumber, the same two-value shape as getBalances below but
            // through a separate factory method.
            MinimalFactory.getSearsBalances(id,cardNumber )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }



    @JavascriptInterface
    fun getContactsByClaroId(claroId: String,
                     operationId: String) {

        println("---getContactsByClaroId nativo---")

        try {

            // Forwards a single identifier; failures are wrapped.
            MinimalFactory.getContactsByClaroId(claroId )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun updateContactsByClaroId(dataRequest: String,
                             operationId: String) {

        println("---updateContactsByClaroId nativo---")

        try {

            // dataRequest is passed as one string, so any structure must already be encoded in it.
            MinimalFactory.updateContactsByClaroId(dataRequest )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }


    @JavascriptInterface
    fun getCreditHistory(claroId: String,
                     msisdn: String,
                     operationId: String) {
        println("---getCreditHistory nativo---")
        try {
            // Three-argument entry point that sends an empty productCode. The four-argument
            // version below forwards the page's code.
            MinimalFactory.getCreditHistory(claroId, msisdn, "")
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess) {
                        executeReturnOperationSuccess(operationId, it.result)
                    } else {
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }



    @JavascriptInterface
    fun getCreditHistory(claroId: String,
                     msisdn: String,
                     productCode: String,
                     operationId: String) {
        println("---getCreditHistory adelanto nativo---")
        try {
            // productCode sits before operationId, so the page adds it as the third argument.
            MinimalFactory.getCreditHistory(claroId, msisdn, productCode)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess) {
                        executeReturnOperationSuccess(operationId, it.result)
                    } else {
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }


    @JavascriptInterface
    fun getBalances(id: String,
                     cardNumber: String ,
                    operationId: String) {

        println("---getBalances nativo---")

        try {

            // Same two-value shape as the balance call above it, with its own factory method.
            MinimalFactory.getBalances(id,cardNumber )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun getTokenOauth( operationId: String) {

        println("---getTokenOauth nativo---")

        try {

            // Takes only operationId. Whatever token text the factory returns becomes the success
            // payload without inspection.
            MinimalFactory.getTokenOauth()
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }

    }

    ///TERMS ZALDEDEX INICIO
    @JavascriptInterface
    fun saveTermsZaldedex(personLid: String, checkTime: String, operationId: String){
        println("---saveTermsZaldedex nativo---")
        try {
            // Forwards personLid and checkTime, both as strings.
            MinimalFactory.saveTermsZaldedex(personLid, checkTime)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }
    ///TERMS ZALDEDEX FIN

    ///Favorite Services INICIO
    @JavascriptInterface
    fun getFavoriteServices(query: String, lidPerson: String, lidApp: String, operationId: String){
        println("---getFavoriteServices nativo---")
        try {
            // Forwards query, lidPerson and lidApp in that order.
            MinimalFactory.getFavoriteServices(query, lidPerson, lidApp)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun deleteFavoriteServices(lidFavorite: String, isActive: Boolean, operationId: String){
        println("---deleteFavoriteServices nativo---")
        try {
            // isActive is a Boolean forwarded with the favorite's id.
            MinimalFactory.deleteFavoriteServices(lidFavorite, isActive)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun createFavoriteServices(lidPerson: String, accountService: String, lidApp: String, alias: String, lidFavorite: String? = null, paymentReminder: Boolean, operationId: String){
        println("---createFavoriteServices nativo---")
        try {
            // lidFavorite may be null, but the default still leaves the page with the full
            // seven-argument call. paymentReminder is a Boolean.
            MinimalFactory.createFavoriteServices(lidPerson, accountService, lidApp, alias, lidFavorite, paymentReminder)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    /**
     * The data goes out as the "DATA" string extra of a broadcast whose action is name.
     * Delivery is limited to receivers in this app's own package.
     */
    private fun sendCustomBroadcast(name: String, data: String){
        val broadcastIntent = Intent(name)
        broadcastIntent.setPackage(webView.context.packageName)
        broadcastIntent.putExtra("DATA", data)
        webView.context.sendBroadcast(broadcastIntent)
    }
    ///Favorite Services FIN

    ///Favorite Tooltip
    @JavascriptInterface
    fun createFavoriteTooltip(lidPerson: String, lidApp: String, operationId: String){
        println("---createFavoriteTooltip nativo---")
        try {
            // Forwards lidPerson and lidApp.
            MinimalFactory.createFavoriteTooltip(lidPerson, lidApp)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun getFavoriteTooltip(lidPerson: String, lidApp: String, operationId: String){
        println("---getFavoriteTooltip nativo---")
        try {
            // Reads back with the same lidPerson and lidApp pair that createFavoriteTooltip takes.
            MinimalFactory.getFavoriteTooltip(lidPerson, lidApp)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }
    ///Favorite Tooltip FIN

    ///Payment Reminder
    @JavascriptInterface
    fun getPaymentReminder(claroId: String, msisdn: String, operationId: String){
        println("---getPaymentReminder nativo---")
        try {
            // Forwards claroId and msisdn, both strings.
            MinimalFactory.getPaymentReminder(claroId, msisdn)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun updatePaymentReminder(alias: String, claroId: String, idReminder: Int, serviceId: Int, operationId: String){
        println("---updatePaymentReminder nativo---")
        try {
            // idReminder and serviceId are Ints here, while togglePaymentReminder takes idReminder
            // as a string; the page must match each signature.
            MinimalFactory.updatePaymentReminder(alias, claroId, idReminder, serviceId)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun togglePaymentReminder(active: Int, claroId: String, idReminder: String, serviceId: Int, operationId: String){
        println("---togglePaymentReminder nativo---")
        try {
            // active and serviceId are Ints and idReminder is a string.
            MinimalFactory.togglePaymentReminder(active, claroId, idReminder, serviceId)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun deletePaymentReminder(idReminder: String, operationId: String){
        println("---deletePaymentReminder nativo---")
        try {
            // idReminder arrives as a string, as in togglePaymentReminder.
            MinimalFactory.deletePaymentReminder(idReminder)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }
    ///Payment Reminder FIN

    @JavascriptInterface
    fun jsToNative(str: String){

    }
}
