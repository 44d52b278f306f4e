package com.bradelor.microapps.minimalviewframe.view

/**
 * Exposes ViewFrame's microAppWebView as a bound property reference, built anew on each access.
 */
val ViewFrame.microAppWebViewReference get()  = this::microAppWebView
