package com.galnenex.sdk.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

// Runs the block on the IO dispatcher and returns either its result or the caught exception.
internal suspend fun <T> interact(block: suspend () -> T): Pair<T?, Exception?> {
    // supervisorScope keeps a failing block from cancelling the caller's scope, so the exception
    // can be returned instead of propagated.
    return supervisorScope {
        try {
            val result = withContext(Dispatchers.IO) { block() }
            Pair(result, null)
        } catch (e: Exception) {
            Pair(null, e)
        }
    }
}
