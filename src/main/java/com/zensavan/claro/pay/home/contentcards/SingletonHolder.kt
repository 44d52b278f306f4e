/*
 * Lazily creates one shared instance from a creator function, using double-checked locking on a
 * volatile field.
 */
package com.zensavan.claro.pay.home.contentcards

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    /**
     * Throws until getInstance(arg) has created the instance.
     */
    fun getInstance() : T {
        if(instance == null){
            throw IllegalArgumentException("Braze manager is not intilized!")
        }
        return this.instance!!
    }
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is released after use, so later arguments are ignored.
                creator = null
                created
            }
        }
    }
}
