/*
 * Supplies the login library with the stored mdn as msisdn and claroID as claroId, both taken from
 * SDKClaroApiDelegate.appPreferenceRepository.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.login.configuration.LoginConfig
import com.bradelor.microapps.login.model.UserInfoConfiguration

internal class GetUserInfoLoginConfig : LoginConfig {

    /**
     * The repository is read on each call, so later preference changes are picked up.
     */
    override fun getUserInfoDataConfiguration(): UserInfoConfiguration {
        return UserInfoConfiguration(
            msisdn = SDKClaroApiDelegate.appPreferenceRepository.mdn,
            claroId = SDKClaroApiDelegate.appPreferenceRepository.claroID
        )
    }

}
