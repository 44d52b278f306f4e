/*
 * Declares one callback, goBackInBrowser, for implementers to handle backward navigation.
 */
package com.zensavan.claro.pay.help.utils.interfaces

interface NavigateInWebView {
    fun goBackInBrowser()
}
