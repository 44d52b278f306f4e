/*
 * Represents the ACCEPT_VIDEO_SELFIE step of a flow. Its configuration check passes the whole
 * module list and VIDEO_ONBOARDING to an inherited ordering helper, which may throw
 * ModuleConfigurationException.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public final class AcceptVideoSelfie extends BaseModule {

    public AcceptVideoSelfie() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.VIDEO_ONBOARDING);
    }
}
