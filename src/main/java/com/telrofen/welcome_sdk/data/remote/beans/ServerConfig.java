package com.telrofen.welcome_sdk.data.remote.beans;

/** Capture limits sent by the server for this session. */
public final class ServerConfig {
    private final int primaryValue;
    private final int secondaryValue;
    private final int maskThreshold;
    private final int spoofThreshold;

    public ServerConfig(int primaryValue, int secondaryValue, int maskThreshold, int spoofThreshold) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.maskThreshold = maskThreshold;
        this.spoofThreshold = spoofThreshold;
    }

    public int getPrimaryValue() {
        return primaryValue;
    }

    public int getSecondaryValue() {
        return secondaryValue;
    }

    public int getMaskThreshold() {
        return maskThreshold;
    }

    public int getSpoofThreshold() {
        return spoofThreshold;
    }
}
