/*
 * Gives the login library the user info used during SDK setup, mapping the repository's mdn to
 * msisdn and claroID to claroId.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.login.configuration.LoginConfig
import com.bradelor.microapps.login.model.UserInfoConfiguration

class InitSdkLoginConfig : LoginConfig {

    /**
     * Values are read fresh from the repository on each call.
     */
    override fun getUserInfoDataConfiguration(): UserInfoConfiguration {
        return UserInfoConfiguration(
            msisdn = SDKClaroApiDelegate.appPreferenceRepository.mdn,
            claroId = SDKClaroApiDelegate.appPreferenceRepository.claroID
        )
    }
}
