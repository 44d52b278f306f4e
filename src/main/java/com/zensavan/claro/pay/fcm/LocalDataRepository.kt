package com.zensavan.claro.pay.fcm

import android.app.Activity

/**
 * In-memory data of the running app that the push receivers read: the activity in the foreground.
 */
class LocalDataRepository private constructor() {

    fun getCurrentActivity(): Activity? = CurrentActivityProvider()

    companion object {
        private val single by lazy { LocalDataRepository() }

        fun getInstance(): LocalDataRepository = single
    }
}
