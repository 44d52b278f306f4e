/*
 * Supplies Dispatchers.IO, the pool for blocking I/O, as the application-wide coroutine
 * dispatcher.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val applicationDispatcher: CoroutineDispatcher = Dispatchers.IO
