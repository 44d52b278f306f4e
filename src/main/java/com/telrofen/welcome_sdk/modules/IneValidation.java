/*
 * Represents the INE_VALIDATION step. Its configuration check runs three inherited helpers in turn
 * against the same module list, and the first one that throws ModuleConfigurationException stops
 * the rest.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public final class IneValidation extends BaseModule {

    public IneValidation() {
        super(Modules.INE_VALIDATION);
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
        verifyIfAfter(modules, Modules.SELFIE);
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
    }
}
