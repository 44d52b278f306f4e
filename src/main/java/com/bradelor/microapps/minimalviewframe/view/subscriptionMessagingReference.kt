package com.bradelor.microapps.minimalviewframe.view

/**
 * Exposes ViewFrame's subscriptionMessaging as a bound property reference, built anew on each
 * access.
 */
val ViewFrame.subscriptionMessagingReference get()  = this::subscriptionMessaging
