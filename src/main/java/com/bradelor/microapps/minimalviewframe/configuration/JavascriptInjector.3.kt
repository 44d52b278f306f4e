package com.bradelor.microapps.minimalviewframe.configuration

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.oblelio.rxcommon.observers.NextTerminalObserver
import org.json.JSONObject

class JavascriptInjector (private val webView: WebView, private val viewFrame: ViewFrame) {

    @JavascriptInterface
    fun externalValidation(configId: String?, json: String?, operationId: String) {
        // Every outcome, whether a success, a failed result, an observer error or a synchronous
        // throw from the factory call, is routed back to the page with the same operationId, so
        // the page waits on one reply per call.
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

    fun executeReturnOperationSuccessful(operationId: String, result: String?) {
        // Throws when result is null. Only a space followed by a backslash and the letter n is
        // replaced, not real line breaks.
        val rest = result!!.replace(" \\n", " ")
        // Single quotes are swapped for ´
        val resulted = JSONObject(rest.replace("'", "´"))
        // resulted.toString() re-serialises the parsed object, so the page receives compact JSON,
        // again wrapped as a string literal.
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationSuccessful(${jsString(operationId)},${jsString(resulted.toString())});", null) }
    }

    fun executeReturnOperationSuccess(operationId: String, result: String?) {
        // The page matches replies by operationId, so it must be passed back unchanged for every
        // call.
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationSuccess(${jsString(operationId)},${jsString(result)});", null) }
    }

    fun executeReturnOperationFailed (operationId: String, error: Throwable?) {
        // For a plain message the text is placed between quotes as it stands, so a message of boom
        // gives {"message":"boom"}, and a null message gives the four letters null inside the
        // quotes.
        var errorMessage = "{\"message\":\"${error?.message}\"}"
        // Throws a NullPointerException when error is null, and that exception is raised inside
        // the caller's catch block or observer callback, so it leaves this class. A message
        // starting with "{" is treated as a JSON object and embedded unquoted under "message", for
        // example {"code":3} gives {"message":{"code":3}}.
        if (error!!.message?.startsWith("{") == true) {
            errorMessage = "{\"message\":${(error.message!!).replace("\n", "").replace("'", "´")}}"
        }
        // evaluateJavascript must run on the thread that owns the WebView, and observers may fire
        // on another thread, so the call is posted to the view's queue. The page is answered
        // through the same function name for every failure, keyed by operationId.
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationFailed(${jsString(operationId)},${jsString(errorMessage)});", null) }
    }

    fun executeReturnNewOperationFailed (operationId: String, error: Throwable?) {
        // Unlike executeReturnOperationFailed, the message is sent as it is, without the
        // {"message":...} wrapper, and a null error or null message throws here.
        val errorMessage = (error?.message!!).replace("\n", "").replace("'", "´")
        webView.post { webView.evaluateJavascript("javascript:executeReturnOperationFailed(${jsString(operationId)},${jsString(errorMessage)});", null) }
    }

    /**
     * JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and control
     * characters, so the result drops into the script as one JavaScript string literal. A null
     * value becomes the text "null" through toString, not a JavaScript null.
     */
    private fun jsString(value: String?): String = JSONObject.quote(value.toString())

    @JavascriptInterface
    fun switchGoBackButton(str: Boolean) {
        viewFrame.switchGoBackButton(str)
    }

    @JavascriptInterface
    fun executeViewFunctionality(data: String, operationId: String) {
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
            // The factory takes mdn, otp and userName in a different order from this method's
            // parameters.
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

}
