/*
 * Fills the monitor-log delegate field of a CaptureScanCodeFragment that already exists.
 * injectMembers() takes one value from the stored provider and routes it through the static
 * setter, which other code can also call directly with a value it already holds.
 */
package com.obderia.sdk.sendmoney.ui.fragments;

import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureScanCodeFragment_MembersInjector implements MembersInjector<CaptureScanCodeFragment> {
  private final Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider;

  public CaptureScanCodeFragment_MembersInjector(
      Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider) {
    this.sdkCpDelegateMonitorLogEventProvider = sdkCpDelegateMonitorLogEventProvider;
  }

  public static MembersInjector<CaptureScanCodeFragment> create(
      Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider) {
    return new CaptureScanCodeFragment_MembersInjector(sdkCpDelegateMonitorLogEventProvider);
  }

  @Override
  public void injectMembers(CaptureScanCodeFragment instance) {
    injectSdkCpDelegateMonitorLogEvent(instance, sdkCpDelegateMonitorLogEventProvider.get());
  }

  public static void injectSdkCpDelegateMonitorLogEvent(CaptureScanCodeFragment instance,
      SdkCpDelegateMonitorLogEvent sdkCpDelegateMonitorLogEvent) {
    // The field is written directly, so it must not be private; any value passed, including null,
    // overwrites what was there.
    instance.sdkCpDelegateMonitorLogEvent = sdkCpDelegateMonitorLogEvent;
  }
}
