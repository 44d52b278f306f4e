package com.bradelor.microapps.login.core.boundary.enter

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.observables.Single

/**
 * The token as kept by the host over the bus: read, saved, removed, and its store prepared.
 */
interface EventBusClientService {
    fun getToken(): Single<TokenData>
    fun saveToken(tokenData: TokenData): Boolean
    fun removeToken(): Boolean
    fun initializeRepository(): Boolean
}
