/*
 * Carries messages between the web page's JavaScript and native code. Non-blank strings from
 * JavaScript go to a JsInteractor that holds this presenter. The presenter's callbacks (events,
 * results, return operations) print their arguments, pass them unchanged to jsApi, and return
 * true.
 */
package com.bradelor.microapps.viewframe.presenter

import com.bradelor.microapps.viewframe.adapter.AppLoadFinishMsg
import com.bradelor.microapps.viewframe.core.userstory.BaseJavaScriptPresenterInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseJsApiInterface
import com.bradelor.microapps.viewframe.interactor.JsInteractor

//Controller
class JavascriptPresenter(private val jsApi: BaseJsApiInterface):
    BaseJavaScriptPresenterInterface {
    /**
     * This runs during construction and passes this in. jsApi is already assigned by then because
     * it is a constructor property.
     */
    private val jsInteractor: JsInteractor = JsInteractor(presenter = this)

    fun jsToNative(str: String) {
        // Empty or whitespace-only strings, such as "  ", are dropped and never reach the
        // interactor.
        if(str.isNotBlank()) {
            jsInteractor.sendMessage(str)
        }
    }

    override fun appLoadFinish(msg: Any?) {
        // msg must be an AppLoadFinishMsg. Null or any other type makes this cast throw.
        jsInteractor.appLoadFinish(msg as AppLoadFinishMsg)
    }


    override fun onEvent(eventName: String, payload: String): Boolean {
        println("#### JavascriptPresenter onEvent... $eventName")
        println("#### JavascriptPresenter onEvent... $payload")
       // The event name and payload are passed through as named arguments, without any change.
       jsApi.nativeToJs(
            eventName = eventName,
            payloadResult = payload
        )
        return true
    }

    override fun onResultSuccess(str: String): Boolean {
        println("#### onResultSuccess... $str")
        jsApi.nativeToJs(
            str = str
        )
        return true
    }

    /**
     * Failures go to JavaScript through the same call as successes, so only the content of str can
     * tell them apart.
     */
    override fun onResultFail(str: String): Boolean {
        println("#### onResultFail... $str")
        jsApi.nativeToJs(
            str = str
        )
        return true
    }

    override fun executeReturnOperationSuccess(identifierFunction: String, result: String): Boolean {
        println("#### JavascriptPresenter executeReturnOperationSuccess... $identifierFunction")
        println("#### JavascriptPresenter executeReturnOperationSuccess... $result")
        // The identifier and result are passed on in this order, so JavaScript can match the
        // result to the call that asked for it.
        jsApi.executeReturnOperationSuccess(
            identifierFunction,
            result
        )
        return true
    }
}
