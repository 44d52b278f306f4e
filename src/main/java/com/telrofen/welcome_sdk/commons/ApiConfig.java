package com.telrofen.welcome_sdk.commons;

/**
 * Where the SDK's server is: the base URL its Retrofit clients and their SSL pinning use. It is not a fixed host:
 * the app gives it when it starts the SDK (for a local run, the stand-in backend of this machine).
 */
public final class ApiConfig {
    public static String baseUrl;

    private ApiConfig() {
    }
}
