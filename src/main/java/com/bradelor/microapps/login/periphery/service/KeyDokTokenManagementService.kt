/*
 * Handles token storage and expiry checks through a stateless singleton. It creates a fresh
 * KeyDokEventBusClientService for each storage call and reads the expiry time through
 * KeyDokJWTService.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.core.boundary.enter.TokenManagementService
import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextObserver

object KeyDokTokenManagementService: TokenManagementService {

    internal fun tokenExpired(authTime: Int): Boolean {
        // The exp value is passed as its decimal string, so 1700 becomes "1700".
        return KeyDokDateUtilService().isDateExpired(authTime.toString())
    }

    override fun saveToken(tokenData: TokenData): Boolean {
        return KeyDokEventBusClientService().saveToken(tokenData)
    }

    override fun getToken(): Single<TokenData> {
        return KeyDokEventBusClientService().getToken()
    }

    override fun isTokenExpired(tokenData: TokenData): Boolean {
        val dataTMS: MutableList<Boolean> = mutableListOf()

        KeyDokJWTService().getActTime(tokenData)
            .map {
            tokenExpired(it)
        }.subscribe(
            NextObserver<Boolean> {
                dataTMS.add(it)
            }
        )

        // Reads the value collected during subscribe, so this depends on the chain emitting
        // synchronously. If nothing was collected, the list is empty and the index throws.
        return dataTMS[0]
    }

    override fun removeToken(): Boolean {
        return KeyDokEventBusClientService().removeToken()
    }
}
