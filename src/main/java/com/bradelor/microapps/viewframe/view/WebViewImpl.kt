package com.bradelor.microapps.viewframe.view

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bradelor.microapps.viewframe.adapter.Configuration
import com.bradelor.microapps.viewframe.core.userstory.BaseJsApiInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseWebViewInterface
import com.bradelor.microapps.viewframe.presenter.WebViewPresenter

/**
 * The micro app's WebView: WebViewPresenter loads the configured URL (or the error page) and then
 * the settings, which expose the injector to the page's JavaScript.
 */
class WebViewImpl(
    private val webView: WebView,
    private val activity: Activity,
    private val dataConfig: Configuration,
    private val type: String,
    private val injector: BaseJsApiInterface
) : BaseWebViewInterface {

    override val url: String
        get() = webView.url ?: dataConfig.url

    init {
        WebViewPresenter(this, dataConfig)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun loadWebViewSettings(): Boolean {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(injector, "Android")
        return true
    }

    override fun loadUrlOnWebView(urlParam: String): Boolean {
        webView.loadUrl(urlParam)
        return true
    }

    override fun clearCache() {
        webView.clearCache(true)
    }

    override fun clearHistory() {
        webView.clearHistory()
    }
}
