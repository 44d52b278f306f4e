package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/** Processing of the scanned ID on the server (its OCR data), optionally followed by the ID summary screen. */
public final class ProcessId extends BaseModule {
    private final IdCategory idCategory;
    private final boolean enabledIdSummaryScreen;

    public ProcessId(IdCategory idCategory, boolean enabledIdSummaryScreen) {
        super(Modules.PROCESS_ID);
        this.idCategory = idCategory;
        this.enabledIdSummaryScreen = enabledIdSummaryScreen;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public boolean isEnabledIdSummaryScreen() {
        return enabledIdSummaryScreen;
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyIfAfter(modules, Modules.ID);
        verifyAddAndProcessDataNotAfterApprove(modules);
    }
}
