package com.bradelor.microapps.minimalviewframe.configuration

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.minimalviewframe.model.InitialTransactionValues
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.oblelio.rxcommon.observers.NextTerminalObserver
import org.json.JSONObject

/**
 * Bridge that receives calls from the web page inside a WebView, runs the matching
 * native work and sends results back to the page.
 */
class JavascriptInjector(private val webView: WebView, private val viewFrame: ViewFrame) {

    /**
     * Holds an empty string until set; getpaymentServicesConfig relies on that empty value to
     * report failure.
     */
    var paymenServiceConfig :String  ="" ;

    var initialTransactionValues :InitialTransactionValues =  InitialTransactionValues() ;


    /**
     * The str argument is not used; each call only sends a redirect event with the frame's start
     * path.
     */
    @JavascriptInterface
    fun appLoadFinish(str: String) {
        // startPath goes into the JSON text unescaped, so a quote or backslash in it yields
        // invalid JSON for the page's redirect handler.
        val jsonObject = "{\"key\":\"${viewFrame.startPath}\"}";
        nativeToJs("redirect",jsonObject)

    }

    @JavascriptInterface
    fun getpaymentServicesConfig(operationId: String) {

        // An empty config counts as not loaded and answers the operation with a failure carrying
        // the 404 message.
        if(paymenServiceConfig.isNotEmpty()){
            // The config string goes into the JSON text as is, so it must not contain an unescaped
            // double quote or backslash, or the page receives malformed JSON.
            executeReturnOperationSuccess(operationId, "{\"data\":\"${paymenServiceConfig}\"}");
        }else{
            executeReturnOperationFailed(operationId,Exception("{\"msg\":\"404\"}"))
        }

    }


    fun goBackMicroAppAction(){
        // Calls annotated with @JavascriptInterface arrive on a background thread, while
        // evaluateJavascript must run on the WebView's thread; posting keeps every native-to-page
        // call on that thread no matter who calls these methods.
        webView.post(Runnable {
            webView.evaluateJavascript("javascript:goBackAction();", null)
        })

    }

    fun goEditMicroAppAction(){
        System.out.println("#### JavascriptInjector goEditMicroAppAction")
        webView.post(Runnable {
            webView.evaluateJavascript("javascript:goEditAction();", null)
        })

    }

    fun sendNativeResponseAction(requestId :String,data : String){
        System.out.println("#### JavascriptInjector sendNativeResponseAction")
        webView.post(Runnable {
            // JSONObject.quote wraps each value in double quotes and escapes quotes, backslashes
            // and control characters, so page data cannot break out of the JavaScript string
            // literal being built here.
            webView.evaluateJavascript("javascript:goNativeResponseAction(${JSONObject.quote(requestId)}, ${JSONObject.quote(data)});", null)
        })

    }

    /**
     * Returns true as soon as the call is queued, before the page runs it, so the result says
     * nothing about delivery.
     */
    fun nativeToJs(str: String): Boolean {
        webView.post(Runnable {
            webView.evaluateJavascript("javascript:nativeToJavascript(${JSONObject.quote(str)});", null);
        })

        return true
    }

    fun nativeToJs(eventName: String, payload: String): Boolean{
        // An empty event name or payload sends nothing and returns false; callers get true only
        // when the call was queued, not when the page has handled it.
        if(eventName.isNotEmpty() && payload.isNotEmpty()){
            webView.post(Runnable {
                webView.evaluateJavascript("javascript:_onEvent_(${JSONObject.quote(eventName)}, ${JSONObject.quote(payload)});", null)
            })
            return true
        }
        return false

    }

    @JavascriptInterface
    fun custom(str: String) {
        // The argument from the page is ignored; the same fixed text is always sent to
        // nativeToJavascript.
        nativeToJs("{a:'mensaje desde el nativo'}")
    }

    @JavascriptInterface
    fun login(
        user: String,
        password: String,
        operationId: String
    ) {
        // Errors thrown while building or subscribing are caught here and returned to the same
        // operationId, so the page still gets an answer when no observer callback runs.
        try {
            MinimalFactory
                .login(user, password,"")
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            // The login-success broadcast is sent before the success result
                            // reaches the page.
                            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.LOGIN_SUCCESS")
                            webView.context.sendBroadcast(intent)

                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            // A rejected login answers through executeReturnNewOperationFailed,
                            // not executeReturnOperationFailed, so the page receives it in a
                            // different failure form from transport errors.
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
     * The WebView bridge can match overloads only by argument count, so this four-argument form is
     * the one that forwards bundleVersion; the three-argument form sends an empty one.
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
                            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.LOGIN_SUCCESS")
                            webView.context.sendBroadcast(intent)

                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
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

    @JavascriptInterface
    fun createUser(
        phoneNumber: String,
        password: String,
        operationId: String
    ) {
        try {
            // The broadcast goes out before the request starts, so a listener for the SMS code is
            // asked to start even if creation later fails or throws.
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
     * From JavaScript all four arguments are always passed; the default for bundleVersion applies
     * only to Kotlin callers that use a named operationId.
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
     * The page must supply every argument, including null question and answer; the defaults matter
     * only to Kotlin callers.
     */
    @JavascriptInterface
    fun forgotPassword(user :String, question :String?=null, answer :String?=null ,operationId: String) {
        try {
            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.START_SMS_RETRIEVER")
            webView.context.sendBroadcast(intent)

            MinimalFactory
                .forgotPassword(user,question,answer)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onCompleted = { response ->

                        if (response.isSuccess) {
                            executeReturnOperationSuccess(operationId, response.result)
                        }else{
                            // Like login, a rejected reset uses executeReturnNewOperationFailed,
                            // while getUserInfo, createUser and changePassword use
                            // executeReturnOperationFailed.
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
}
