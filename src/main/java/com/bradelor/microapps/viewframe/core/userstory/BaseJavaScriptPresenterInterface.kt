package com.bradelor.microapps.viewframe.core.userstory

/**
 * Implemented by the presenter that relays bus results back to the web microapp.
 */
interface BaseJavaScriptPresenterInterface {

    //This functions will be build in response to a basic instance of Bus Interaction.
    fun onResultSuccess(responseBus: String): Boolean

    fun onResultFail(responseBus: String): Boolean

    /**
     * Typed Any? here, although the injector passes an AppLoadFinishMsg.
     */
    fun appLoadFinish(responseBus: Any?)


    //These following functions work with the native layer and communicate to the web microapp through these functions.
    fun onEvent(eventName: String, payloadResult: String): Boolean

    fun executeReturnOperationSuccess(identifierFunction: String, result: String): Boolean

}
