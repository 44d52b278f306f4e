package com.telrofen.welcome_sdk.modules.exceptions;

/**
 * Thrown when the configured modules don't fit together.
 */
public class ModuleConfigurationException extends Exception {
    public ModuleConfigurationException(String message) {
        super(message);
    }
}
