// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk), which the Maven registry does not serve.
// The data of a resolved deep link.
package com.singular.sdk;

public class SingularLinkParams {
    private final String deeplink;

    public SingularLinkParams(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
