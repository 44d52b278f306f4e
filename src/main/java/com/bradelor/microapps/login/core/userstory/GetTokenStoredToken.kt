/*
 * Reads the stored token from tokenManagementService and passes it to GetTokenTokenCheck, which
 * returns it directly or refreshes it when expired.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source

class GetTokenStoredToken(
    val story: LoginUserStory,
    val device: DeviceData?
) : (DeviceData?) -> Source<TokenData> {

    /**
     * GetTokenTokenCheck reads story and device back through this instance.
     */
    override fun invoke(data: DeviceData?) =
        story
        .tokenManagementService
        .getToken()
        .flatMap(GetTokenTokenCheck(this))
}
