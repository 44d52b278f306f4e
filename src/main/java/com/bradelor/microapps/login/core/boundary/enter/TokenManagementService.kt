package com.bradelor.microapps.login.core.boundary.enter

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.observables.Single

interface TokenManagementService {
    fun saveToken(tokenData: TokenData): Boolean
    fun getToken(): Single<TokenData>
    fun isTokenExpired(tokenData: TokenData): Boolean
    fun removeToken(): Boolean
}
