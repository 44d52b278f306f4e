package com.bradelor.microapps.minimalviewframe.configuration

import android.webkit.JavascriptInterface
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.oblelio.rxcommon.observers.NextTerminalObserver

/**
 * Bridge exposed to page JavaScript: each method is called with an operationId from the page, and
 * every outcome is reported back under that same operationId through executeReturnOperationSuccess
 * or executeReturnOperationFailed, so the page can match replies to calls.
 */
class  JavascriptInjector(private val viewFrame: ViewFrame) {


    // region JS interface


    // User

    @JavascriptInterface
    fun confirmForgotPassword(
        user: String,
        password: String,
        confirmationCode: String,
        operationId: String
    ) {
        // The try covers only building the stream and subscribing; failures that come later arrive
        // through onError.
        try {
            // Three failure paths end in the same callback: a throw while building or subscribing
            // is caught below, an error emitted by the stream goes to onError, and a response with
            // isSuccess false goes to the else branch.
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
     * Kotlin default values do not apply to calls from JavaScript, so the page must still pass
     * every argument, using null for fields it leaves empty.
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
            birthDate?.toLong()
        } catch (error: Throwable) {
            // Any failure to parse, such as a non-numeric or out-of-range string, gives null here
            // instead of failing the whole call; a null birthDate also stays null.
            null
        }
        try {
            // The argument order must match MinimalFactory.createProfile exactly, because many
            // neighbouring parameters share a type and a swap would not fail to compile.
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
        // The success reply is sent before the activity closes, so the page gets its answer while
        // the view frame is still open.
        executeReturnOperationSuccess(operationId, "OK")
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

        try {
            // amount is passed on as the string the page sent; no parsing or range check happens
            // at this point.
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


    /**
     * Same reply pattern as the other bridge methods: the response result on success, otherwise
     * the response error or the thrown error.
     */
    @JavascriptInterface
    fun addMetadata(
        key: String,
        value: String,
        operationId: String
    ) {
        try {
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

    /**
     * key is nullable here, unlike addMetadata, so the page may send null and
     * MinimalFactory.queryMetadata decides what a null key means.
     */
    @JavascriptInterface
    fun queryMetadata(
        key: String?,
        operationId: String
    ) {
        try {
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
            // operationId is passed to the factory as well as used for the reply, so that call can
            // tie its own work to the page's operation.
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
        // The destination account arguments are not used; every call gets this fixed success body
        // at once, with no request made.
        executeReturnOperationSuccess(operationId, "{\"status\":\"Ok\"}")
    }

    /**
     * Takes only operationId; the profile that comes back depends on whatever
     * MinimalFactory.getProfile reads, not on anything sent by the page.
     */
    @JavascriptInterface
    fun getProfile(
        operationId: String
    ) {
        try {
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

    /**
     * The verification code is sent for the given username; the reply only says whether the
     * request went through, with the result from the response.
     */
    @JavascriptInterface
    fun sendVerificationCode(
        username: String,
        operationId: String
    ) {
        try {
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

    /**
     * Like getProfile, with no input besides operationId; success returns the response result
     * unchanged.
     */
    @JavascriptInterface
    fun getUserInfoComplete(
        operationId: String
    ) {
        try {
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

}
