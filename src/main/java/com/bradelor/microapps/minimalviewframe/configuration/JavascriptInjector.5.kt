package com.bradelor.microapps.minimalviewframe.configuration

import android.webkit.JavascriptInterface
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.minimalviewframe.model.InitialTransactionValues
import com.oblelio.rxcommon.observers.NextTerminalObserver

// This file holds one section of the JavascriptInjector class: the JavaScript-callable
// wrappers that forward calls to MinimalFactory and report each outcome back to the page.
// The members below are declared in other sections of the class and are used here:
// fun executeReturnOperationSuccess(operationId: String, result: String)
// fun executeReturnOperationFailed(operationId: String, error: Throwable)
internal class JavascriptInjector(
        private var initialTransactionValues: InitialTransactionValues

) {

    /**
     * Each bridge method follows one contract: the page passes an operationId, and that same id
     * comes back in exactly one success or failure callback, so the page can match the reply to
     * its pending call. The method itself returns Unit, and results only ever arrive through those
     * callbacks.
     */
    @JavascriptInterface
    fun getAssociateProfile(personLid: String, operationId: String): Unit {
        // This catch covers only errors thrown while building or subscribing to the request, for
        // example a failure inside MinimalFactory. Errors raised later in the stream go to the
        // observer's error handler, so each failure path still reports the operationId once.
        try {
            MinimalFactory.getAssociateProfile(personLid)
                    .subscribe(
                            NextTerminalObserver<ResponseMessage>({ result ->
                                if (result.isSuccess) {
                                    // A response reaches the page as a success only when isSuccess
                                    // is true; result.result is then forwarded unchanged as the
                                    // payload string.
                                    executeReturnOperationSuccess(operationId, result.result)
                                } else {
                                    // A ResponseMessage that arrives but is not successful is
                                    // still reported as a failure, using its own error rather than
                                    // a thrown one, so the page treats both kinds of failure the
                                    // same way.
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

    /**
     * All sixteen values, including isDefault, coordinates and value, arrive as strings and are
     * passed on without parsing or checks. Any conversion or validation happens past
     * MinimalFactory.
     */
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

    /**
     * Both searchCard overloads add the transaction id and step taken from
     * initialTransactionValues, so the page never supplies them; a search sends whatever values
     * that object held when the injector was built.
     */
    @JavascriptInterface
    fun searchCard(appVersion: String,
                   externalId: String,
                   latitude: String,
                   longitude: String,
                   msisdn: String,
                   claroId: String,
                   operationId: String): Unit {
        try {
            // This overload always sends an empty service id and false, so the page can only set
            // those two values through the nine-argument searchCard.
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

        // This line prints to standard output each time the nine-argument overload is called.
        println("---searchCard nativo---")
        try {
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


}
