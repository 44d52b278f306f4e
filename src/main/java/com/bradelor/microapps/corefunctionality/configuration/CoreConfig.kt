/*
 * Declares a configuration interface whose default user info configuration passes null for both
 * arguments.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.model.UserInfoConfiguration

interface CoreConfig {
    /**
     * Implementers may override this; otherwise both constructor arguments stay null.
     */
    fun getUserInfoDataConfiguration(): UserInfoConfiguration = UserInfoConfiguration(null, null)
}
