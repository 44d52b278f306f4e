/*
 * Declares one method that supplies dependencies to a given SdkActivity.
 */
package com.renvetro.transfer.sdk;

public interface SdkActivity_GeneratedInjector {
  void injectSdkActivity(SdkActivity sdkActivity);
}
