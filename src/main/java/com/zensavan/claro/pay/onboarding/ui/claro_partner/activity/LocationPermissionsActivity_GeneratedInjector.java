/*
 * Declares one hook that injects dependencies into a LocationPermissionsActivity instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity;

public interface LocationPermissionsActivity_GeneratedInjector {
  void injectLocationPermissionsActivity(LocationPermissionsActivity locationPermissionsActivity);
}
