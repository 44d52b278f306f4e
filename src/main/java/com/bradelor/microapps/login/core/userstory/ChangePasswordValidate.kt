/*
 * Validates the stored previous and new passwords and the device through the validation service.
 * Each ChangePasswordData it emits is then mapped by a ChangePasswordRequest bound to the given
 * token. Because map is used, every emission is a nested Single from the change-password call.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class ChangePasswordValidate(val story: LoginUserStory,
                             val previousPassword : String,
                             val newPassword : String,
                             val device : DeviceData?)
    : (TokenData) -> Source<Single<String>> {

    override fun invoke(token: TokenData): Source<Single<String>> {
        return story.validateAuthenticationDataService.validateChangePassword(previousPassword,newPassword,device)
            .map(ChangePasswordRequest(this,token))
    }

}
