package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/** Capture of an identity document, front and/or back. */
public final class IdScan extends BaseModule {

    /** The kind of document captured. */
    public enum IdType {
        ID,
        PASSPORT
    }

    /** Which sides of the document are captured. */
    public enum ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    /** How the automatic capture guides the user. */
    public enum AutocaptureUXMode {
        HoldStill
    }

    public IdScan() {
        super(Modules.ID);
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }
}
