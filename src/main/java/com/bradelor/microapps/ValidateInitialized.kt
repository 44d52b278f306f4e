/*
 * Process-wide one-shot flag: the first initialized() call returns false and sets it, every later
 * call returns true.
 */
package com.bradelor.microapps

object ValidateInitialized {
    var initialized = false

    fun initialized (): Boolean {
        return if (!initialized) {
            initialized = true
            false
        } else {
            true
        }
    }
}
