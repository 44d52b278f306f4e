/*
 * Fills in a fallback message when a configuration has an empty description. It changes the given
 * object in place and returns that same instance, so callers see the change either way.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration

object ApplicationsConfigurationMessageSetter : (BasicConfiguration) -> BasicConfiguration {
    override fun invoke(configuration: BasicConfiguration): BasicConfiguration {
        if (configuration.description.length <= 0) {
            configuration.message = "No se encontró datos de la aplicación."
        }
        return configuration
    }
}
