/*
 * Builds a BaseValidationPresenter for Dagger from four providers: the IncodeWelcomeRepository, a
 * PublishSubject carrying DownloadProgress events, an Observable of IdCaptureKitAndroid and the
 * BaseValidationContract.View. get runs through getBaseValidationPresenter, which reads each
 * provider and hands the four values to the static newInstance, where the presenter constructor
 * runs. Because the providers are read on every call, each get yields a new presenter, and whether
 * its dependencies are shared depends only on the providers passed in. The static counters are
 * shared across instances and static methods.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class BaseValidationPresenter_Factory implements Factory {
    // Call counters; the parity in get() decides whether the lookup succeeds
    private static int counterB;
    private static int counterA = 1;
    /**
     * Each provider is stored as passed and never replaced; none is checked for null, so a null
     * one fails only when a presenter is built.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider;
    private final Provider<BaseValidationContract.View> viewProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        int i2 = counterA + 37;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        BaseValidationPresenter baseValidationPresenter = getBaseValidationPresenter();
        if (i3 == 0) {
            return baseValidationPresenter;
        }
        // An odd counter ends in a NullPointerException
        throw null;
    }

    /**
     * The parameter order here (repository, progress bus, kit observable, view) differs from the
     * field order but matches create and newInstance.
     */
    public BaseValidationPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<BaseValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
        this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
        this.viewProvider = viewProvider;
    }

    public final BaseValidationPresenter getBaseValidationPresenter() {
        int i = counterB + 57;
        counterA = i % 128;
        int i2 = i % 2;
        // Providers are read in constructor argument order on every call; a provider that throws
        // ends the call before any presenter is made.
        BaseValidationPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.downloadProgressBusProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.viewProvider.get());
        int i3 = counterB + 115;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    /**
     * Static counterpart of the constructor, returning a new factory on every call.
     */
    public static BaseValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<BaseValidationContract.View> viewProvider) {
        BaseValidationPresenter_Factory baseValidationPresenter_Factory = new BaseValidationPresenter_Factory(incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider);
        int i2 = counterA + 67;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return baseValidationPresenter_Factory;
    }

    /**
     * Takes values that are already resolved and skips the providers entirely; it does no checks
     * of its own before calling the constructor.
     */
    public static BaseValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, PublishSubject<DownloadProgress> downloadProgressBus, Observable<IdCaptureKitAndroid> observable, BaseValidationContract.View view) {
        BaseValidationPresenter baseValidationPresenter = new BaseValidationPresenter(incodeWelcomeRepository, downloadProgressBus, observable, view);
        int i4 = counterA + 19;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return baseValidationPresenter;
    }
}
