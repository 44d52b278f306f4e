package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * Handles an OTP.
 */
public final class Otp extends BaseModule {

    public Otp() {
        super(Modules.OTP);
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // No ordering constraints for this module.
    }
}
