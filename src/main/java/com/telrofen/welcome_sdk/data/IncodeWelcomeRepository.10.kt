package com.telrofen.welcome_sdk.data

import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource

@ApplicationScope
open class IncodeWelcomeRepository constructor(private val localDataSource: LocalDataSource) :
    LocalDataSource {

    open fun getStatsToken(): String {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 269
        val result = arrayOfNulls<Any>(1)
        decryptString("", offset, result)
        val bytes = CryptoUtils.valueOf((result[0] as String).intern())
        val statsToken = String(bytes)
        val next = idAutoCaptureTimeout + 55
        maskThreshold = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return statsToken
    }
}
