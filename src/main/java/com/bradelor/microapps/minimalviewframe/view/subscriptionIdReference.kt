package com.bradelor.microapps.minimalviewframe.view

/**
 * Exposes ViewFrame's subscriptionId as a bound property reference, built anew on each access.
 */
val ViewFrame.subscriptionIdReference get()  = this::subscriptionId
