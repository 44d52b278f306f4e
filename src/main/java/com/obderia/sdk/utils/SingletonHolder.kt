/*
 * Holds one lazily built instance per companion; the argument of the first getInstance call
 * decides it, and arguments passed later are ignored, so a different Context afterwards has no
 * effect.
 */
package com.obderia.sdk.utils

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        // Double-checked locking: create once, then drop the creator
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
