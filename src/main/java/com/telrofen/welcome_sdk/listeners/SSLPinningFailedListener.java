package com.telrofen.welcome_sdk.listeners;

/**
 * Told when a request to the SDK's server failed its certificate pinning.
 */
public interface SSLPinningFailedListener {
    void onSSLPinningFailed();
}
