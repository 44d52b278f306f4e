/*
 * Wires the payment-request setup use case into Dagger by holding three unresolved providers: the
 * CVV update use case and two device fingerprint use cases. Nothing is resolved when the factory
 * is built. Each get() resolves all three providers and hands the results to newInstance, which
 * runs the use case constructor, so every call returns a new use case object.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupPaymentRequestUseCase_Factory implements Factory<SetupPaymentRequestUseCase> {
  // Kept as Provider rather than resolved values so dependency construction is deferred until
  // get() and repeated on every call.
  private final Provider<UpdateCvvUseCase> updateCvvUseCaseProvider;

  private final Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintProvider;

  private final Provider<GetDeviceFingerPrintVestaUseCase> getDeviceFingerPrintVestaProvider;

  public SetupPaymentRequestUseCase_Factory(
      Provider<UpdateCvvUseCase> updateCvvUseCaseProvider,
      Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintProvider,
      Provider<GetDeviceFingerPrintVestaUseCase> getDeviceFingerPrintVestaProvider) {
    this.updateCvvUseCaseProvider = updateCvvUseCaseProvider;
    this.getDeviceFingerPrintProvider = getDeviceFingerPrintProvider;
    this.getDeviceFingerPrintVestaProvider = getDeviceFingerPrintVestaProvider;
  }

  @Override
  public SetupPaymentRequestUseCase get() {
    // Providers are queried left to right in constructor order; whether the three dependencies are
    // new or shared objects is decided by each provider's own binding, not here.
    return newInstance(updateCvvUseCaseProvider.get(), getDeviceFingerPrintProvider.get(), getDeviceFingerPrintVestaProvider.get());
  }

  public static SetupPaymentRequestUseCase_Factory create(
      Provider<UpdateCvvUseCase> updateCvvUseCaseProvider,
      Provider<GetDeviceFingerPrintUseCase> getDeviceFingerPrintProvider,
      Provider<GetDeviceFingerPrintVestaUseCase> getDeviceFingerPrintVestaProvider) {
    return new SetupPaymentRequestUseCase_Factory(updateCvvUseCaseProvider, getDeviceFingerPrintProvider, getDeviceFingerPrintVestaProvider);
  }

  // Entry point for callers that already hold resolved dependencies; get() also routes through
  // here, so both paths build the use case the same way.
  public static SetupPaymentRequestUseCase newInstance(UpdateCvvUseCase updateCvvUseCase,
      GetDeviceFingerPrintUseCase getDeviceFingerPrintUseCase,
      GetDeviceFingerPrintVestaUseCase getDeviceFingerPrintVestaUseCase) {
    return new SetupPaymentRequestUseCase(updateCvvUseCase, getDeviceFingerPrintUseCase, getDeviceFingerPrintVestaUseCase);
  }
}
