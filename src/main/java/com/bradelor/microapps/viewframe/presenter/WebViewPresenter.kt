/*
 * During construction, loads the configured URL into the web view. If the URL is null or empty, or
 * loading it throws, it loads a fixed error page instead. In both cases the web view settings are
 * applied after the URL load call.
 */
package com.bradelor.microapps.viewframe.presenter

import com.bradelor.microapps.viewframe.adapter.Configuration
import com.bradelor.microapps.viewframe.core.userstory.BaseWebViewInterface

class WebViewPresenter(
    private val baseWebViewInterface: BaseWebViewInterface,
    private val dataConfig: Configuration
) {

    init {
        println("#### WebViewPresenter init...")
        if(checkAndLoadUrlOnWebView()) {
            baseWebViewInterface.loadWebViewSettings()
        }else {
            baseWebViewInterface.loadUrlOnWebView(urlParam = "https://static.example/error.html")
            baseWebViewInterface.loadWebViewSettings()
        }
    }

    private fun checkAndLoadUrlOnWebView(): Boolean {
        return try {
            // Null and "" fail this check, but a blank value such as " " passes.
            if(!dataConfig.url.isNullOrEmpty()) {
                println("#### checkAndLoadUrlOnWebView ${dataConfig.url}")
                // The property is read again here, so the check above does not make it non-null
                // for the compiler.
                baseWebViewInterface.loadUrlOnWebView(urlParam =  dataConfig.url ?: "")
                true
            }else {
                false
            }
        }catch (e: Exception) {
            println("#### checkAndLoadUrlOnWebView ${e.message}")
            false
        }
    }
}
