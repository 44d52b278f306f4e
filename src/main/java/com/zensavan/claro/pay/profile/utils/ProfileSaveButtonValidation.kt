/*
 * Allows saving when a changed email is valid or, with the email unchanged, when alias or picture
 * differ; alias and picture are ignored once the email changed.
 */
package com.zensavan.claro.pay.profile.utils

import com.zensavan.claro.pay.utilsclaro.isValidEmail
import javax.inject.Inject

class ProfileSaveButtonValidation @Inject constructor() {

    fun validate(oldData: ProfileData, newData: ProfileData): Boolean {
        return if (oldData.email != newData.email) {
            newData.email.isValidEmail()
        } else oldData.picture != newData.picture || oldData.alias != newData.alias
    }
}
