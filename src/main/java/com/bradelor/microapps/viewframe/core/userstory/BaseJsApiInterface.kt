package com.bradelor.microapps.viewframe.core.userstory

/**
 * Bridge between native code and the microapp page; the implementation exposes appLoadFinish and
 * jsToNative to JavaScript.
 */
interface BaseJsApiInterface {  //to review methods
    //load to WebView variables such as the subscription ID
    fun appLoadFinish(idSub: String): Unit

    //This function can return errors from the callbacks executed from super to microapps.
    fun executeReturnOperationSuccess(identifierFunction: String, result: String): Boolean

    /**
     * Returns false when nothing was sent.
     */
    fun nativeToJs(str: String): Boolean

    fun nativeToJs(eventName: String, payloadResult: String): Boolean

    //Send all the calls coming from mGlobal.js to this method jsToNative(jsonString as String)
    fun jsToNative(jsonString: String): Unit

    /**
     * Always returns true in the shown implementation.
     */
    fun goBackMicroAppAction(): Boolean

}
