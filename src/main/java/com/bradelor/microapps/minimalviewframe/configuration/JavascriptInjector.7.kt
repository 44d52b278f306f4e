package com.bradelor.microapps.minimalviewframe.configuration

import android.webkit.JavascriptInterface
import com.oblelio.rxcommon.observers.NextTerminalObserver

// This file shows part 7 of 11 of the JavascriptInjector class. This part holds the
// JavaScript-facing bridge methods that call MinimalFactory and report each outcome back
// to the page. It uses these members declared in other parts:
//   fun executeReturnOperationSuccess(operationId: String, result: String?)
//   fun executeReturnOperationFailed(operationId: String, error: Throwable)
class JavascriptInjector(
) {

    /**
     * Every bridge method follows one pattern: the page passes an operationId, and exactly one of
     * the two report methods is called with that id so the script can match the answer to its
     * request.
     */
    @JavascriptInterface
    fun storeLocation(claroId: String,
                      locLat: String,
                      locLng: String,
                      operationId: String) {
        // Synchronous failures, such as MinimalFactory throwing while building the call, are
        // caught here so the page still gets a failure report carrying its operationId instead of
        // waiting forever.
        try {
            MinimalFactory
                .storeLocation(claroId, locLat, locLng)
                .subscribe(NextTerminalObserver({
                    // A completed call can still carry a failed result; isSuccess decides which
                    // report goes back, and a failed result passes its own error rather than an
                    // exception.
                    when (it.isSuccess) {
                        // result is forwarded as it stands and may be null, which the success
                        // report accepts.
                        true -> executeReturnOperationSuccess(operationId, it.result)
                        else -> executeReturnOperationFailed(operationId, it.error)
                    }
                }, {
                    // This branch handles errors emitted by the stream itself, which are reported
                    // the same way as failed results so the page sees a single failure path.
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    /**
     * Parameters arrive as strings from the page, and operationTime is passed on unparsed.
     */
    @JavascriptInterface
    fun changePhoneNumber(userName: String,
                          phoneNumber: String,
                          phoneNumberNew: String,
                          operationTime: String,
                          operationId: String) {
        try {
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

    /**
     * The three times arrive as Long values, so the page must send numbers for them; the remaining
     * fields are passed through to MinimalFactory unchanged.
     */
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

    /**
     * Category and service ids stay strings; any conversion is left to MinimalFactory.
     */
    @JavascriptInterface
    fun getPlans(
        idCategory: String,
        idService: String,
        operationId: String) {
        try {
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

    /**
     * Only operationId is taken from the page, so this call depends on no page input.
     */
    @JavascriptInterface
    fun getQuestions(operationId: String) {
        try {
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

    /**
     * answers is a single string built by the page and passed through as is.
     */
    @JavascriptInterface
    fun identityValidation(answers: String, operationId: String) {
        try {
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

    /**
     * tryTime is a Long taken straight from the page, and operation and step are forwarded
     * unchanged.
     */
    @JavascriptInterface
    fun controlRecoverNip(
        claroId: String,
        operation: String,
        step: String,
        tryTime: Long,
        operationId: String
    ) {
        try {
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
}
