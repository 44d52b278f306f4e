package com.bradelor.microapps.login.configuration

import com.bradelor.microapps.login.model.UserInfoConfiguration

/**
 * What the host app tells the login services about the signed-in user. The default knows no user
 * (empty phone number and client id), as for `object : LoginConfig {}`.
 */
interface LoginConfig {
    fun getUserInfoDataConfiguration(): UserInfoConfiguration = UserInfoConfiguration("", "")
}
