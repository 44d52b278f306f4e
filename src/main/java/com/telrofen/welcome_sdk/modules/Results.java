/*
 * Represents the RESULTS step and carries an IDResultsFetchMode that callers read through
 * getFetchMode. Its configuration check runs two inherited helpers against the module list.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public final class Results extends BaseModule {

    /**
     * The no-argument constructor keeps this ACCURATE default. The other constructor overwrites it
     * with its argument unchecked, even null.
     */
    private IncodeWelcome.IDResultsFetchMode fetchMode =  IncodeWelcome.IDResultsFetchMode.ACCURATE;

    public Results() {
        super(Modules.RESULTS);
    }

    public Results(IncodeWelcome.IDResultsFetchMode mode) {
        super(Modules.RESULTS);
        fetchMode = mode;
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // The ID/QR_SCAN check runs before the SELFIE check, so if both helpers would throw, only
        // the first one's exception is seen.
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(modules, Modules.SELFIE);
    }

    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        return fetchMode;
    }
}
