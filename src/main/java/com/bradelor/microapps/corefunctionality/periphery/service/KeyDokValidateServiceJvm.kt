/*
 * Exposes Dispatchers.IO, the blocking-work thread pool, as a shared dispatcher.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val applicationDispatcher2: CoroutineDispatcher = Dispatchers.IO
