/*
 * Declares the hook the component implements to inject a receiver instance.
 */
package com.zensavan.claro.pay.fcm;

public interface UserReceiver_GeneratedInjector {
  void injectUserReceiver(UserReceiver userReceiver);
}
