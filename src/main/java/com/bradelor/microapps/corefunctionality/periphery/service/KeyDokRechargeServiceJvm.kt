/*
 * Defines an internal coroutine dispatcher backed by Dispatchers.IO.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal val applicationDispatcher3: CoroutineDispatcher = Dispatchers.IO
