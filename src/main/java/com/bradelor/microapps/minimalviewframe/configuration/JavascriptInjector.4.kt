package com.bradelor.microapps.minimalviewframe.configuration

import android.content.Context
import android.webkit.JavascriptInterface

import com.bradelor.microapps.minimalviewframe.util.Location
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.oblelio.rxcommon.observers.NextTerminalObserver

// Exposes JavaScript-callable methods that run service requests and report their outcome
// back through the bridge, keyed by the caller's operation id.
class JavascriptInjector(
    private val viewFrame: ViewFrame
) {

    @JavascriptInterface
    fun getRecent(userId: String, idApp: String, limit: Int, operationId: String) {
        try {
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
}
