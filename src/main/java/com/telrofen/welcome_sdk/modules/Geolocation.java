/*
 * Represents the GEOLOCATION step. Its configuration check relies entirely on the inherited helper
 * also called by IneValidation, Signature and UserConsent, which may throw
 * ModuleConfigurationException.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public final class Geolocation extends BaseModule {

    public Geolocation() {
        super(Modules.GEOLOCATION);
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }
}
