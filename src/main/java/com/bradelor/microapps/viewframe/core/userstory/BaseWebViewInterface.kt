/*
 * Declares WebView operations: applying settings, loading a URL, and clearing cache and history.
 */
package com.bradelor.microapps.viewframe.core.userstory

interface BaseWebViewInterface {

    fun loadWebViewSettings() : Boolean

    fun loadUrlOnWebView(urlParam : String) : Boolean

    fun clearCache() : Unit

    fun clearHistory() : Unit

    val url: String
}
