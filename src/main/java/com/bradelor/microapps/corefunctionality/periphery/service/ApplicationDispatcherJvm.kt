package com.bradelor.microapps.corefunctionality.periphery.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The JVM dispatcher of the service calls: the IO pool, which suits blocking network calls.
 */
internal val ApplicationDispatcher: CoroutineDispatcher = Dispatchers.IO

@JvmName("applicationDispatcher")
internal fun getApplicationDispatcher(): CoroutineDispatcher = ApplicationDispatcher
