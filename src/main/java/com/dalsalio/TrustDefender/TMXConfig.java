package com.dalsalio.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Settings given once to {@link TMXProfiling#init}; every setter returns this config.
 */
public class TMXConfig {
    private static final String DEFAULT_FP_SERVER = "h.online-metrix.net";

    Context context;
    String orgId;
    String fpServer = DEFAULT_FP_SERVER;
    long profileTimeoutMillis = 30_000L;
    long disabledOptions;
    boolean registerForLocationServices;

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    /**
     * Turns off the collection options whose bits are set in {@code options}.
     */
    public TMXConfig disableOption(long options) {
        this.disabledOptions |= options;
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.registerForLocationServices = register;
        return this;
    }
}
