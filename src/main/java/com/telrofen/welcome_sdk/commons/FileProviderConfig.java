package com.telrofen.welcome_sdk.commons;

/**
 * The authority of the FileProvider through which the SDK hands its files (the results' reports) to other apps:
 * the authority under which the host app declares that provider in its manifest.
 */
public final class FileProviderConfig {
    public static String authority;

    private FileProviderConfig() {
    }
}
