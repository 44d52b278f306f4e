package com.dalsalio.TrustDefender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Per-profile settings given to {@link TMXProfiling#profile}; every setter returns these options.
 */
public class TMXProfilingOptions {
    String sessionID;
    List<String> customAttributes = Collections.emptyList();

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        this.customAttributes = customAttributes == null ? Collections.<String>emptyList() : new ArrayList<>(customAttributes);
        return this;
    }
}
