/*
 * Supplies the core functionality library with user info from
 * SDKClaroApiDelegate.appPreferenceRepository, mapping mdn to phoneNumber and claroID to clientId.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.corefunctionality.configuration.CoreConfig
import com.bradelor.microapps.corefunctionality.model.UserInfoConfiguration

class InitSdkCoreConfig : CoreConfig {

    /**
     * The repository is read on every call, never cached.
     */
    override fun getUserInfoDataConfiguration(): UserInfoConfiguration {
        return UserInfoConfiguration(
            phoneNumber = SDKClaroApiDelegate.appPreferenceRepository.mdn,
            clientId = SDKClaroApiDelegate.appPreferenceRepository.claroID
        )
    }

}
