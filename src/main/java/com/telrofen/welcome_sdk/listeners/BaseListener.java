package com.telrofen.welcome_sdk.listeners;

/**
 * Common part of the SDK's listeners: an error ends the call.
 */
public interface BaseListener {
    void onError(Throwable error);
}
