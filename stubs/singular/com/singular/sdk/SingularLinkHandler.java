// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk), which the Maven registry does not serve.
// Receives a resolved deep link; the stand-in never resolves links itself.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
