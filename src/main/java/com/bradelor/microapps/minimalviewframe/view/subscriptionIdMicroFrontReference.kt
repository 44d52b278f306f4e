package com.bradelor.microapps.minimalviewframe.view

/**
 * Exposes ViewFrame's subscriptionIdMicroFront as a bound property reference, built anew on each
 * access.
 */
val ViewFrame.subscriptionIdMicroFrontReference get()  = this::subscriptionIdMicroFront
