/*
 * Exposes JavaScript-callable methods to a WebView's microapp and pushes native results back into
 * the page by evaluating script. Calls from the page (appLoadFinish, jsToNative,
 * switchGoBackButton) go either to a JavascriptPresenter built with this injector or to the host
 * activity. The executeReturnOperationSuccess and nativeToJs methods carry results the other way.
 * Every script call is posted to the WebView, and each string argument is escaped before it is
 * placed in a single-quoted literal. The sdkJsLoaded flag, set by appLoadFinish, decides how going
 * back is handled.
 */
package com.bradelor.microapps.viewframe.configuration

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.bradelor.microapps.viewframe.adapter.AppLoadFinishMsg
import com.bradelor.microapps.viewframe.core.userstory.BaseJsApiInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseViewFrameInterface
import com.bradelor.microapps.viewframe.presenter.JavascriptPresenter
import com.bradelor.microapps.viewframe.view.TimerLoop

/*Calls executed from the running microapp to the Superapp.*/
class JavascriptInjector(
    private val webView: WebView,
    private val type: String,
    private val activity: BaseViewFrameInterface,
    private val timer: TimerLoop
    ) : BaseJsApiInterface {

    /**
     * Stays false until the page calls appLoadFinish; goBackMicroAppAction uses it to choose
     * between the microapp's goBackAction and plain browser history.
     */
    private var sdkJsLoaded = false
    init{
        println("#### JavascriptInjector init begins...")
    }

    /**
     * The presenter is given this injector, so it has a way to call back into it.
     */
    private var presenter = JavascriptPresenter(this)

    @JavascriptInterface
    override fun appLoadFinish(args: String){
        println("#### appLoadFinish $args")
        // Set before the arguments are checked, so even a call with empty arguments marks the SDK
        // as loaded.
        sdkJsLoaded = true
        activity.switchGoBackButton(false)
        timer.stop()
        val messageChannelMsg = AppLoadFinishMsg()
        // Both the app id sent by the page and the open type given to the constructor must be
        // non-empty; otherwise an error string goes back through nativeToJs and the presenter is
        // not notified.
        if(args.isNotEmpty() && type.isNotEmpty()) {
            messageChannelMsg.idApp = args
            messageChannelMsg.idOpen = type
            println("#### appLoadFinish $messageChannelMsg")
            presenter.appLoadFinish(messageChannelMsg)
        }
        else{
            nativeToJs("an error has occurred idApp/idOpen")
        }
    }


    @JavascriptInterface
    override fun jsToNative(args: String){
        presenter.jsToNative(args)
    }


    override fun executeReturnOperationSuccess(identifierFunction: String, result: String) : Boolean {
        println("#### executeReturnOperationSuccess identifierFunction... $identifierFunction")
        println("#### executeReturnOperationSuccess result... $result")
        // evaluateJavascript must run on the WebView's UI thread, while JavascriptInterface calls
        // arrive on a background thread, so the script is posted.
        webView.post {
        webView.evaluateJavascript(
            "javascript:executeReturnOperationSuccess('${identifierFunction.escapeForJs()}', '${result.escapeForJs()}');",
            null
        )
        }
        return true
    }

    override fun nativeToJs(args : String): Boolean {
        // An empty payload returns false and sends nothing to the page.
        if(args.isNotEmpty()) {
            println("#### ANDROID #### nativeToJs payload... $args")
            webView.post {
                webView.evaluateJavascript("javascript:nativeToJavascript('${args.escapeForJs()}');", null)
            }
            return true
        }
        else{
            println("#### ANDROID :::: nativeToJs  str isNullOrEmpty")
            return false
        }
    }



    override fun nativeToJs(eventName : String, payload: String): Boolean {
        // Both parts must be non-empty; for example, an event with payload "" returns false
        // without calling _onEvent_.
        if(eventName.isNotEmpty() && payload.isNotEmpty()) {
            println("#### ANDROID #### nativeToJs 2 eventName... $eventName")
            println("#### ANDROID #### nativeToJs 2 payload... $payload")
            webView.post {
                webView.evaluateJavascript(
                    "javascript:_onEvent_('${eventName.escapeForJs()}', '${payload.escapeForJs()}');",
                    null
                )
            }
            return true
        }
        else{
            println("#### ANDROID :::: nativeToJs  eventName isNullOrEmpty")
            println("#### ANDROID :::: nativeToJs  payload isNullOrEmpty")
            return false
        }
    }


    override fun goBackMicroAppAction(): Boolean {
        println("#### JavascriptInjector goBackMicroAppAction")
        if(sdkJsLoaded) {
            webView.post {
            webView.evaluateJavascript(
                    "javascript:goBackAction();",
                null
                )
            }
        }else{
            webView.post {
            webView.evaluateJavascript(
                    "javascript:window.history.go(-1);",
                null
                )
            }
        }
        return true
    }


    @JavascriptInterface
    fun switchGoBackButton(buttonState: Boolean) {
        activity.switchGoBackButton(buttonState)
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun String.escapeForJs(): String =
        replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

}
