package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/** The machine-learning consent screen module. */
public final class MachineLearningConsent extends BaseModule {

    /** The regulation whose consent text is shown; its name is the regulation type the server is asked for. */
    public enum ConsentType {
        US;

        public String getType() {
            return name();
        }
    }

    private MachineLearningConsent() {
        super(Modules.ML_CONSENT);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }
}
