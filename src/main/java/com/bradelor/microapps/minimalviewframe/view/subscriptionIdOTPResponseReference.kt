package com.bradelor.microapps.minimalviewframe.view

/**
 * Exposes ViewFrame's subscriptionIdOTPResponse as a bound property reference, built anew on each
 * access.
 */
val ViewFrame.subscriptionIdOTPResponseReference get()  = this::subscriptionIdOTPResponse
