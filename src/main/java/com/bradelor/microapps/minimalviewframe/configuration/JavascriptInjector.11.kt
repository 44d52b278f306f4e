package com.bradelor.microapps.minimalviewframe.configuration

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observers.NextTerminalObserver

// Bridge methods that the web page calls for terms, favorite services, favorite tooltips and
// payment reminders. Each result is passed back to the page under the given operationId.
class JavascriptInjector(private val webView: WebView) {

    ///TERMS ZALDEDEX INICIO
    @JavascriptInterface
    fun saveTermsZaldedex(personLid: String, checkTime: String, operationId: String){
        // Bridge methods run on the WebView's background bridge thread, not the main thread.
        // Anything in the callbacks that touches the WebView has to allow for that.
        println("---saveTermsZaldedex nativo---")
        try {
            // The try catches exceptions thrown while the call is built or subscribed, so the page
            // still gets a failure for this operationId. Errors emitted later arrive through
            // onError instead.
            MinimalFactory.saveTermsZaldedex(personLid, checkTime)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            // A success response passes only its result to the page. A failed one
                            // passes only its error. Each branch reports exactly once per
                            // emission, under the same operationId.
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            // This catch is the last fallback, so the page always receives some reply for
            // operationId, even when the call fails before any subscription exists.
            executeReturnOperationFailed(operationId, e)
        }
    }
    ///TERMS ZALDEDEX FIN

    ///Favorite Services INICIO
    @JavascriptInterface
    fun getFavoriteServices(query: String, lidPerson: String, lidApp: String, operationId: String){
        println("---getFavoriteServices nativo---")
        try {
            // The query, lidPerson and lidApp strings are passed on unchanged. Empty or malformed
            // values are left for MinimalFactory and the backend to reject.
            MinimalFactory.getFavoriteServices(query, lidPerson, lidApp)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun deleteFavoriteServices(lidFavorite: String, isActive: Boolean, operationId: String){
        println("---deleteFavoriteServices nativo---")
        try {
            // isActive is forwarded with the id of the favorite. Whether it deactivates or removes
            // the favorite depends on MinimalFactory.
            MinimalFactory.deleteFavoriteServices(lidFavorite, isActive)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    /**
     * Called from the page, so the Kotlin default on lidFavorite does not apply and the page must
     * pass all seven arguments. lidFavorite may be null; paymentReminder must be a boolean.
     */
    @JavascriptInterface
    fun createFavoriteServices(lidPerson: String, accountService: String, lidApp: String, alias: String, lidFavorite: String? = null, paymentReminder: Boolean, operationId: String){
        println("---createFavoriteServices nativo---")
        try {
            MinimalFactory.createFavoriteServices(lidPerson, accountService, lidApp, alias, lidFavorite, paymentReminder)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess) {
                            executeReturnOperationSuccess(operationId, it.result)
                        } else {
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }

    }

    /**
     * The data goes out as the "DATA" string extra of an implicit broadcast whose action is name.
     * Any receiver registered for that action can read it.
     */
    private fun sendCustomBroadcast(name: String, data: String){
        val broadcastIntent = Intent(name)
        broadcastIntent.putExtra("DATA", data)
        // The broadcast is sent from the WebView's context, so it depends on that context still
        // being alive.
        webView.context.sendBroadcast(broadcastIntent)
    }
    ///Favorite Services FIN

    ///Favorite Tooltip
    @JavascriptInterface
    fun createFavoriteTooltip(lidPerson: String, lidApp: String, operationId: String){
        println("---createFavoriteTooltip nativo---")
        try {
            // The tooltip calls take the same person and app pair as favorite services. Create and
            // get must use matching values to refer to the same record.
            MinimalFactory.createFavoriteTooltip(lidPerson, lidApp)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun getFavoriteTooltip(lidPerson: String, lidApp: String, operationId: String){
        println("---getFavoriteTooltip nativo---")
        try {
            MinimalFactory.getFavoriteTooltip(lidPerson, lidApp)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }
    ///Favorite Tooltip FIN

    ///Payment Reminder
    @JavascriptInterface
    fun getPaymentReminder(claroId: String, msisdn: String, operationId: String){
        println("---getPaymentReminder nativo---")
        try {
            // The reminder lookup is keyed by claroId and msisdn, not by lidPerson like the
            // favorite calls.
            MinimalFactory.getPaymentReminder(claroId, msisdn)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun updatePaymentReminder(alias: String, claroId: String, idReminder: Int, serviceId: Int, operationId: String){
        println("---updatePaymentReminder nativo---")
        try {
            MinimalFactory.updatePaymentReminder(alias, claroId, idReminder, serviceId)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun togglePaymentReminder(active: Int, claroId: String, idReminder: String, serviceId: Int, operationId: String){
        println("---togglePaymentReminder nativo---")
        try {
            MinimalFactory.togglePaymentReminder(active, claroId, idReminder, serviceId)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }

    @JavascriptInterface
    fun deletePaymentReminder(idReminder: String, operationId: String){
        println("---deletePaymentReminder nativo---")
        try {
            // Only the reminder id is sent here. The page must already hold it, for example from
            // an earlier getPaymentReminder result.
            MinimalFactory.deletePaymentReminder(idReminder)
                .subscribe(NextTerminalObserver<ResponseMessage>(
                    onNext = {
                        if(it.isSuccess){
                            executeReturnOperationSuccess(operationId, it.result)
                        }else{
                            executeReturnOperationFailed(operationId, it.error)
                        }
                    },
                    onError =  {
                        executeReturnOperationFailed(operationId, it)
                    }

                ))
        } catch (e: Throwable) {
            executeReturnOperationFailed(operationId, e)
        }
    }
    ///Payment Reminder FIN

    @JavascriptInterface
    fun jsToNative(str: String){

    }
}
