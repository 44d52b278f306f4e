package com.bradelor.microapps.login.periphery.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * On the JVM, service coroutines run on the IO pool, sized for blocking calls.
 */
actual val applicationDispatcher: CoroutineDispatcher = Dispatchers.IO
