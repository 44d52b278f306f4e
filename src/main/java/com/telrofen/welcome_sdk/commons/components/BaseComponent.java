/*
 * Declares the singleton-scoped Dagger component that combines the application, local-storage,
 * network, face-detection and face-recognition modules and exposes their bindings to the rest of
 * the SDK. Dagger generates the implementing class. Its builder supplies the modules, and callers
 * then read shared objects such as the database, the recognition manager, the two Retrofit clients
 * and the download-progress subject through these accessors.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.Component;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class, LocalModule.class, NetworkModule.class, FaceDetectorModule.class, FaceRecogModule.class})
public interface BaseComponent {
    Application getApplication();

    SharedPreferences getSharedPreferences();

    WelcomeDatabase getDatabase();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    IncodeIdFaceDetector getIdFaceDetector();

    Observable<RecogManager> getObservableRecogManager();

    RecogManager getRecogManager();

    BarcodeDetector getBarcodeDetector();

    // Two Retrofit bindings share one type, so these qualifier names choose which one each
    // accessor returns. They must match the names on the module's provider methods, or Dagger
    // cannot resolve the binding.
    @Named("securedRetrofit")
    Retrofit getRetrofitApi();

    @Named("unsecuredRetrofit")
    Retrofit getRetrofitApiUnsecure();

    PublishSubject<DownloadProgress> getDownloadProgressBus();
}
