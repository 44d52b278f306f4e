package com.dalsalio.TrustDefender;

/**
 * The outcome of a profile.
 */
public enum TMXStatusCode {
    TMX_OK("Okay"),
    TMX_NotYet("Not yet initialised"),
    TMX_Invalid_Org_ID("Invalid org id"),
    TMX_Connection_Error("Connection error"),
    TMX_HostNotFound_Error("Host not found"),
    TMX_NetworkTimeout_Error("Network timeout"),
    TMX_HostVerification_Error("Host verification failed"),
    TMX_Internal_Error("Internal error");

    private final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
