package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Presenter of the document capture screens: the repository, the bus that reports the download of the capture
 * models, the ID capture kit once loaded, and the screen. Only its construction (what its factory and the screens'
 * injector use) is here; the capture handling is not in these sources.
 */
public class BaseValidationPresenter {
    private final IncodeWelcomeRepository mIncodeWelcomeRepository;
    private final PublishSubject<DownloadProgress> downloadProgressBus;
    private final Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable;
    private final BaseValidationContract.View mView;

    @Inject
    public BaseValidationPresenter(IncodeWelcomeRepository incodeWelcomeRepository,
            PublishSubject<DownloadProgress> downloadProgressBus,
            Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable, BaseValidationContract.View view) {
        this.mIncodeWelcomeRepository = incodeWelcomeRepository;
        this.downloadProgressBus = downloadProgressBus;
        this.idCaptureKitAndroidObservable = idCaptureKitAndroidObservable;
        this.mView = view;
    }
}
