/*
 * Lets a logged-in token go on through the map only after saveToken reports success.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData

internal class ValidateOtptSaveToken(private val login: ValidateOtptLogin) : ((TokenData) -> TokenData) {

    override fun invoke(it: TokenData): TokenData {
        if (!login.story.tokenManagementService.saveToken(it)) {
            // When the save fails, the token is logged out before the throw turns the chain into
            // an error.
            login.story.authenticateService.logout(it, null)
            throw Throwable("Se realizó la verificación pero no se logró hacer la autenticación automatica")
        } else {
            return it
        }
    }
}
