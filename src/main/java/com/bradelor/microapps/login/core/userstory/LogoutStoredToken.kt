/*
 * Reads the stored token and hands it to LogoutTokenCheck, which renews it when expired using the
 * device given at construction.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source

class LogoutStoredToken(
    val story: LoginUserStory,
    val device: DeviceData?
) : (DeviceData?) -> Source<TokenData> {

    override fun invoke(data: DeviceData?) =
        story
        .tokenManagementService
        .getToken()
        .flatMap(LogoutTokenCheck(this))
}
