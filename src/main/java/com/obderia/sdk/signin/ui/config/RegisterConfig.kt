/*
 * Base for registration flows built on `ChangeMsisdnConfig`. It holds a number string, a lazily
 * built Moshi instance and an SSL handler slot. Subclasses must implement `loadUrl`, and they
 * share a common WebView setup.
 */
package com.obderia.sdk.signin.ui.config

import android.annotation.SuppressLint
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.squareup.moshi.Moshi
import com.obderia.sdk.changemsisdn.utils.config.ChangeMsisdnConfig
import com.obderia.sdk.core.domain.UserData
import com.obderia.sdk.utils.TLog

abstract class RegisterConfig : ChangeMsisdnConfig() {

    var eMsisdn = ""

    protected val moshi: Moshi by lazy { Moshi.Builder().build() }
    var sslHandler: SslErrorHandler? = null

    companion object {
        const val BUNDLE_PARAM_TO_LOG = "BUNDLE_PARAM_TO_LOG"
        const val TAG = "RegisterConfig"
    }

    /**
     * `userData` defaults to null for callers that have none.
     */
    abstract fun loadUrl(webView: WebView, url: String, userData: UserData? = null)

    open fun hideSnackBar() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun configWebView(webView: WebView) {
        webView.apply {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                saveFormData = false
            }
            // The WebView's own state is not saved, so a recreated view starts blank.
            isSaveEnabled = false
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.run {
                        TLog.i(TAG, message() + " line: " + lineNumber() + " of " + sourceId())
                    }
                    // Returning the superclass result keeps the default console handling in place
                    // after logging.
                    return super.onConsoleMessage(consoleMessage)
                }
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            requestFocus(View.FOCUS_DOWN)
            // Passing true also removes cached files on disk, not just the in-memory cache.
            clearCache(true)
        }
    }
}
