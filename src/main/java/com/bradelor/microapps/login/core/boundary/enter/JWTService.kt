package com.bradelor.microapps.login.core.boundary.enter

import com.bradelor.microapps.login.core.domain.ProfileData
import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.observables.Single

interface JWTService {
    fun decrypt(token: TokenData): Single<String>
    fun getUsername(token: TokenData): Single<String>
    fun getActTime(token: TokenData): Single<Int>
    fun getKeyDokId(userInfo: String): Single<String>
    fun getProfileFromString(data: String): Single<ProfileData>
}
