package com.telrofen.welcome_sdk;

/**
 * Modes in which the SDK can run.
 */
public enum SdkMode {
    STANDARD, CAPTURE_ONLY, SUBMIT_ONLY
}
