/*
 * Chooses the dispatcher on which getQR launches its request coroutine.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val applicationDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
