/*
 * Calls the change-password service with the old and new passwords from the incoming data, the
 * token captured at construction and the parent's device, which may be null.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.ChangePasswordData
import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.observables.Single

class ChangePasswordRequest(val parent : ChangePasswordValidate, private val tokenData: TokenData) : (ChangePasswordData) -> Single<String>{
    override fun invoke(it: ChangePasswordData): Single<String> {
        return parent.story.authenticateService.changePassword(it.previousPassword,it.newPassword,tokenData,parent.device)
    }
}
