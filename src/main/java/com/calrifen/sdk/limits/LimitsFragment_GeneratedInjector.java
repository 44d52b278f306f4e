/*
 * Declares the single hook through which a LimitsFragment receives its injected dependencies.
 */
package com.calrifen.sdk.limits;

public interface LimitsFragment_GeneratedInjector {
  void injectLimitsFragment(LimitsFragment limitsFragment);
}
