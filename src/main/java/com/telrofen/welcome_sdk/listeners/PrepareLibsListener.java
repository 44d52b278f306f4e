/*
 * Extends BaseListener with one argument-free onSuccess callback.
 */
package com.telrofen.welcome_sdk.listeners;

public interface PrepareLibsListener extends BaseListener {
    void onSuccess();
}
