package com.bradelor.microapps.minimalviewframe.configuration

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.oblelio.rxcommon.observers.NextTerminalObserver

// JavaScript-facing bridge methods that call the MinimalFactory service and report
// each result back to the web view.
class JavascriptInjector(
    private val webView: WebView
) {

    @JavascriptInterface
    fun deleteCard(appVersion: String, externalId: String, latitude: String,
        longitude: String, msisdn: String, cardId: String, claroId: String, operationId: String): Unit {
        try {
            MinimalFactory.deleteCard(appVersion, externalId, latitude, longitude, msisdn, cardId, claroId)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess)
                        executeReturnOperationSuccess(operationId, it.result)
                    else
                        executeReturnOperationFailed(operationId, it.error)
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun isPackageInstalled(packageString: String, operationId: String): Unit {
        try {
            val context: Context = webView.context
            if (findPackage(packageString, context)) {
                executeReturnOperationSuccess(operationId, "{\"status\":\"OK\"}")
            } else {
                executeReturnOperationSuccess(operationId, "{\"status\":\"ERROR\"}")
            }
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    private fun findPackage(packageName: String, context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (ex: Exception) {
            false
        }
    }

    @JavascriptInterface
    fun getRulesServicesPaymentCommission(appVersion: String, externalId: String,
                    latitude: String, longitude: String, msisdn: String,
                    platform: String, serviceId: String, oauth_timestamp: String, operationId: String): Unit {
        try {
             MinimalFactory.getRulesServicesPaymentCommission(appVersion, externalId, latitude, longitude, msisdn,
                 platform, serviceId, oauth_timestamp)
                 .subscribe(NextTerminalObserver({
                     if (it.isSuccess)
                         executeReturnOperationSuccess(operationId, it.result)
                     else
                         executeReturnOperationFailed(operationId, it.error)
                 }, {
                     executeReturnOperationFailed(operationId, it)
                 }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getRulesMicroAppsCommission(appVersion: String, externalId: String, latitude: String,
                          longitude: String, msisdn: String, platform: String,
                          merchantId: String, oauth_timestamp: String, operationId: String): Unit {
        try {
            MinimalFactory.getRulesMicroAppsCommission(appVersion, externalId, latitude, longitude, msisdn,
                platform, merchantId, oauth_timestamp)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess)
                        executeReturnOperationSuccess(operationId, it.result)
                    else
                        executeReturnOperationFailed(operationId, it.error)
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getRulesFundingCommission(appVersion: String, externalId: String, latitude: String,
                                    longitude: String, msisdn: String, platform: String,
                                    oauth_timestamp: String, operationId: String): Unit {
        try {
            MinimalFactory.getRulesFundingCommission(appVersion, externalId, latitude, longitude, msisdn,
                platform, oauth_timestamp)
                .subscribe(NextTerminalObserver({
                    if (it.isSuccess)
                        executeReturnOperationSuccess(operationId, it.result)
                    else
                        executeReturnOperationFailed(operationId, it.error)
                }, {
                    executeReturnOperationFailed(operationId, it)
                }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getPlatform(operationId: String): Unit {
        try {
            executeReturnOperationSuccess(operationId, "{\"platform\":\\\"Android\"\\}")
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getEmployee(operationId: String) {
        try {
            MinimalFactory.getEmployee().subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccess(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getOperations(operationId: String) {
        try {
            MinimalFactory.getOperations().subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccess(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun validateSOTP(userName: String, otp: String, mdn: String, operationId: String) {
        try {
            MinimalFactory.validateSOTP(mdn, otp, userName).subscribe(NextTerminalObserver({
                val message = it.error?.message!!
                if (message.contains("Se realizó la verificación") )
                    executeReturnOperationSuccess(operationId, "{\"status\":\\\"${it.error?.message!!}\"\\}")
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getAppSync(bundleID: String, countryId: String, bankId: String, operationId: String) {
        try {
            MinimalFactory.getAppSync(bundleID, countryId, bankId, "").subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccessful(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

    @JavascriptInterface
    fun getAppSync(bundleID: String, countryId: String, bankId: String, bundleVersion: String, operationId: String) {
        try {
            MinimalFactory.getAppSync(bundleID, countryId, bankId, bundleVersion).subscribe(NextTerminalObserver({
                if (it.isSuccess)
                    executeReturnOperationSuccessful(operationId, it.result)
                else
                    executeReturnOperationFailed(operationId, it.error)
            }, {
                executeReturnOperationFailed(operationId, it)
            }))
        } catch (ex: Throwable) {
            executeReturnOperationFailed(operationId, ex)
        }
    }

}
