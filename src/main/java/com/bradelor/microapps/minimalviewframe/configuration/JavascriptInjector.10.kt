package com.bradelor.microapps.minimalviewframe.configuration

import android.webkit.JavascriptInterface
import com.oblelio.rxcommon.observers.NextTerminalObserver

// JavaScript-callable bridge methods that start a factory request, print a
// trace line, and route the success or failure result back to the page.
class JavascriptInjector {

    @JavascriptInterface
    fun sendOtpPasswordless(phoneNumber: String,
                            username: String,
                            bundleVersion: String,
                            operationId: String,
                            channelDelivery: String = ""){
        println("---sendOtpPasswordless nativo---")
        try {

            MinimalFactory.sendOtpPasswordless(phoneNumber,username,bundleVersion,channelDelivery)
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnNewOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun checkSdnEncript(msisdn:String,
                        bundleVersion:String,
                        operationId: String) {
        println("---checkSdnEncript nativo---")
        try {

            MinimalFactory.checkSdnEncript(msisdn,bundleVersion)
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnNewOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun calculateCommission(serviceId:String,
                            merchantId:String,
                            amount:String,
                            isCalriFen: Boolean,
                            cardId:String,
                            appVersion:String,
                            isClaroPartner:Boolean,
                            operationId: String) {

        println("---calculateCommission nativo---")
        try {

            MinimalFactory.calculateCommission(serviceId, merchantId,
                amount, isCalriFen,cardId, appVersion,isClaroPartner)
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }

    }



    @JavascriptInterface
    fun getSearsBalances(id: String,
                     cardNumber: String ,
                     operationId: String) {

        println("---getSearsBalances nativo---")

        try {

            MinimalFactory.getSearsBalances(id,cardNumber )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }



    @JavascriptInterface
    fun getContactsByClaroId(claroId: String,
                     operationId: String) {

        println("---getContactsByClaroId nativo---")

        try {

            MinimalFactory.getContactsByClaroId(claroId )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun updateContactsByClaroId(dataRequest: String,
                             operationId: String) {

        println("---updateContactsByClaroId nativo---")

        try {

            MinimalFactory.updateContactsByClaroId(dataRequest )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }


    @JavascriptInterface
    fun getCreditHistory(claroId: String,
                     msisdn: String,
                     operationId: String) {
        println("---getCreditHistory nativo---")
        try {
            MinimalFactory.getCreditHistory(claroId, msisdn, "")
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess) {
                        executeReturnOperationSuccess(operationId, it.result)
                    } else {
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }



    @JavascriptInterface
    fun getCreditHistory(claroId: String,
                     msisdn: String,
                     productCode: String,
                     operationId: String) {
        println("---getCreditHistory adelanto nativo---")
        try {
            MinimalFactory.getCreditHistory(claroId, msisdn, productCode)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess) {
                        executeReturnOperationSuccess(operationId, it.result)
                    } else {
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }


    @JavascriptInterface
    fun getBalances(id: String,
                     cardNumber: String ,
                    operationId: String) {

        println("---getBalances nativo---")

        try {

            MinimalFactory.getBalances(id,cardNumber )
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }
    }

    @JavascriptInterface
    fun getTokenOauth( operationId: String) {

        println("---getTokenOauth nativo---")

        try {

            MinimalFactory.getTokenOauth()
                .subscribe(NextTerminalObserver ({
                    if(it.isSuccess){
                        executeReturnOperationSuccess(operationId, it.result)
                    }else{
                        executeReturnOperationFailed(operationId, it.error)
                    }

                }, {
                    executeReturnOperationFailed(operationId,it)
                }))
        } catch (t: Throwable) {
            executeReturnOperationFailed(operationId, t)

        }

    }

}
