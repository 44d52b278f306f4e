/*
 * Wraps a suspending block in a LiveData that, once observed, runs it on the IO or Main dispatcher
 * and emits its one result pair.
 */
package com.galnenex.sdk.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

internal fun <T> doOnIO(block: suspend () -> Pair<T, Exception?>): LiveData<Pair<T, Exception?>> =
    liveData(Dispatchers.IO){
        emit(block())
    }

internal fun <T> doOnMain(block: suspend () -> Pair<T, Exception?>): LiveData<Pair<T, Exception?>> =
    liveData(Dispatchers.Main){
        emit(block())
    }
