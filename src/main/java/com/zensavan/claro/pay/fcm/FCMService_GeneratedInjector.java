/*
 * Declares the hook the component implements to inject a service instance.
 */
package com.zensavan.claro.pay.fcm;

public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fcmService);
}
