package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleNotAvailableException;

import java.util.List;

/**
 * A step of the onboarding flow: knows its module and checks where it stands among the others.
 */
public abstract class BaseModule {
    private final Modules module;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    public final Modules getModule() {
        return module;
    }

    public abstract void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException;

    /** This module needs {@code required} configured before it. */
    protected final void verifyIfAfter(List<Modules> modules, Modules required) throws ModuleConfigurationException {
        int at = modules.indexOf(required);
        if (at < 0) {
            throw new MissingModuleException();
        }
        if (at > modules.indexOf(module)) {
            throw new InvalidModuleOrderException();
        }
    }

    /** This module needs one of {@code first} or {@code second} configured before it. */
    protected final void verifyIfAfterEither(List<Modules> modules, Modules first, Modules second)
            throws ModuleConfigurationException {
        int a = modules.indexOf(first);
        int b = modules.indexOf(second);
        if (a < 0 && b < 0) {
            throw new MissingModuleException();
        }
        int own = modules.indexOf(module);
        if ((a < 0 || a > own) && (b < 0 || b > own)) {
            throw new InvalidModuleOrderException();
        }
    }

    /** This module may not come after {@code other}. */
    protected final void verifyNotAfter(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        int at = modules.indexOf(other);
        if (at >= 0 && at < modules.indexOf(module)) {
            throw new InvalidModuleOrderException();
        }
    }

    /** This module and {@code other} can't both be configured. */
    protected final void verifyNotTogether(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(other)) {
            throw new ModuleNotAvailableException();
        }
    }

    /** A module that adds or processes data may not come after Approve. */
    protected final void verifyAddAndProcessDataNotAfterApprove(List<Modules> modules)
            throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.APPROVE);
    }
}
