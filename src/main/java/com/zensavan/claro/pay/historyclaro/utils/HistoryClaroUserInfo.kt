/*
 * Holds the signed-in user, token and t1Client in one lazily created process-wide instance, built
 * under a lock with a volatile field so every thread sees the same object; destroy clears user and
 * token, but t1Client keeps its value.
 */
package com.zensavan.claro.pay.historyclaro.utils

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser

class HistoryClaroUserInfo {
    internal var claroIdUser: ClaroIdUser? = null
    var token: String? = null
    var t1Client: String? = null


    companion object {
        @Volatile
        private var INSTANCE: HistoryClaroUserInfo? = null

        fun getInstance() = INSTANCE ?: synchronized(this) {
            INSTANCE ?: HistoryClaroUserInfo().also { INSTANCE = it }
        }
    }

    fun destroy() {
        claroIdUser = null
        token = null
    }

    fun setClaroIdUser(claroIdUser: ClaroIdUser) {
        this.claroIdUser = claroIdUser
    }

    fun getClaroIdUser(): ClaroIdUser? = claroIdUser
}
