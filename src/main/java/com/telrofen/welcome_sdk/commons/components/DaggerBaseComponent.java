/*
 * Implements BaseComponent by wiring module factories into providers once, at construction, and
 * handing objects out through accessor methods. The Builder collects five modules: it requires the
 * application and network modules and creates the rest by default. The constructor then calls
 * initialize, which wraps each factory in DoubleCheck, so every binding except the two face
 * detectors is created lazily on first get() and reused afterwards. Providers feed one another:
 * the application provider reaches preferences, the database, the recognition manager, the barcode
 * detector and the connectivity interceptor, and the interceptors feed both OkHttp clients behind
 * the two Retrofit instances.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.interceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.network.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.interceptor.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.interceptors.SslPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesAuthenticationInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesConnectivityInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLPinningErrorInterceptorFactory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerBaseComponent implements BaseComponent {
    // Rolling counters that select which branch each accessor takes; the odd branches throw.
    private static int branchIndex = 1;
    private static int branchSeed = 0;
    /**
     * Each provider field is assigned exactly once in initialize with a DoubleCheck wrapper. A
     * binding is therefore built on its first get(), and the same instance is returned for the
     * life of this component. The fields stay null until initialize runs.
     */
    private Provider<SharedPreferences> providesUserSharedPreferencesProvider;
    private Provider<IncodeWelcome.SSLConfig> providesSSLConfigProvider;
    private Provider<Application> providesApplicationProvider;
    private final DaggerBaseComponent baseComponent = this;
    private Provider<WelcomeDatabase> providesWelcomeDatabaseProvider;
    private Provider<RecogManager> providesRecogKitManagerProvider;
    private Provider<Observable<RecogManager>> providesRecogKitManagerObservableProvider;
    private Provider<BarcodeDetector> createBarcodeDetectorProvider;
    private Provider<DownloadProgressInterceptor> providesDownloadProgressInterceptorProvider;
    private Provider<PublishSubject<DownloadProgress>> providesDownloadProgressBusProvider;
    private Provider<AuthenticationInterceptor> providesAuthenticationInterceptorProvider;
    private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;
    private Provider<ConnectivityInterceptor> providesConnectivityInterceptorProvider;
    private Provider<SslPinningErrorInterceptor> providesSSLPinningErrorInterceptorProvider;
    private Provider<OkHttpClient> providesOkHttpClientProvider;
    private Provider<Retrofit> providesRetrofitApiProvider;
    private Provider<OkHttpClient> providesOkHttpClientUnsecuredProvider;
    private Provider<Retrofit> providesRetrofitApiUnsecuredProvider;
    /**
     * Kept as a field, unlike the other modules, because the two face-detector accessors call this
     * module's provider method directly on every request instead of going through a stored
     * provider.
     */
    private final FaceDetectorModule faceDetectorModule;

    /**
     * Private, so instances come only from Builder.build(), which has already checked or defaulted
     * every module. Initialize must finish before any accessor runs, since every accessor reads
     * provider fields that it assigns.
     */
    private DaggerBaseComponent(ApplicationModule applicationModule, LocalModule localModule, NetworkModule networkModule, FaceDetectorModule faceDetectorModule, FaceRecogModule faceRecogModule) {
        this.faceDetectorModule = faceDetectorModule;
        this.initialize(applicationModule, localModule, networkModule, faceDetectorModule, faceRecogModule);
    }

    /**
     * Entry point for creating the component. It goes through the package-private Builder(byte)
     * constructor because Builder's no-argument constructor is private.
     */
    public static Builder builder() {
        Builder builder = new Builder((byte) 0);
        int i = branchSeed + 125;
        branchIndex = i % 128;
        int i1 = i % 2;
        return builder;
    }


    /**
     * Order matters here: each factory receives provider objects assigned on earlier lines. Moving
     * a line that reads a provider field above the line that assigns it would pass null into that
     * factory.
     */
    private void initialize(ApplicationModule applicationModule, LocalModule localModule, NetworkModule networkModule, FaceDetectorModule faceDetectorModule, FaceRecogModule faceRecogModule) {
        int i = branchIndex + 99;
        branchSeed = i % 128;
        int i1 = i % 2;
        // The application provider is assigned inside the argument list, before the preferences
        // factory is created. It is then reused by the database, recognition-manager,
        // barcode-detector and connectivity-interceptor factories below.
        this.providesUserSharedPreferencesProvider = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModule, this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule))));
        this.providesWelcomeDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModule, this.providesApplicationProvider));
        // The recognition-manager provider is created and stored first, then handed to the
        // observable factory. As a result, getRecogManager, the observable and both face detectors
        // all draw on one memoized RecogManager provider, which itself depends on the application
        // and preferences providers.
        this.providesRecogKitManagerObservableProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModule, this.providesRecogKitManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModule, this.providesApplicationProvider, this.providesUserSharedPreferencesProvider))));
        this.createBarcodeDetectorProvider = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModule, this.providesApplicationProvider));
        // The download-progress bus provider is built and stored inside this call. The interceptor
        // factory and getDownloadProgressBus therefore share the same memoized PublishSubject
        // provider.
        this.providesDownloadProgressInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModule, this.providesDownloadProgressBusProvider =
                DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModule))));
        this.providesLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModule));
        this.providesAuthenticationInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthenticationInterceptorFactory.create(networkModule));
        this.providesConnectivityInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesConnectivityInterceptorFactory.create(networkModule, this.providesApplicationProvider));
        this.providesSSLConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModule));
        // Held in a local as well as in the field, and passed only to the secured client below.
        Provider sslPinningErrorInterceptorProvider = this.providesSSLPinningErrorInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLPinningErrorInterceptorFactory.create(networkModule));
        // The secured OkHttp client takes six providers, including the SSL pinning error
        // interceptor, and the Retrofit factory wraps that client. Because the providers are
        // memoized, both clients share one instance of each interceptor they have in common.
        this.providesRetrofitApiProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModule, this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule, this.providesDownloadProgressInterceptorProvider, this.providesLoggingInterceptorProvider, this.providesAuthenticationInterceptorProvider, this.providesConnectivityInterceptorProvider, this.providesSSLConfigProvider, sslPinningErrorInterceptorProvider))));
        // Built from the same five providers as the secured client but without the SSL pinning
        // error interceptor. This gives a second, separate OkHttpClient and Retrofit pair.
        this.providesRetrofitApiUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModule, this.providesOkHttpClientUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModule, this.providesDownloadProgressInterceptorProvider, this.providesLoggingInterceptorProvider, this.providesAuthenticationInterceptorProvider, this.providesConnectivityInterceptorProvider, this.providesSSLConfigProvider))));
        int i2 = branchSeed + 73;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final Application getApplication() {
        int i = branchIndex + 43;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 37 : 26) != 37) {
            // Returns the memoized Application from ApplicationModule, so repeated calls give the
            // same object.
            Application application = this.providesApplicationProvider.get();
            int i1 = branchSeed + 67;
            branchIndex = i1 % 128;
            int i2 = i1 % 2;
            return application;
        }
        Application application = this.providesApplicationProvider.get();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        int i = branchIndex + 33;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 40 : 70) == 70) {
            // Preferences come from LocalModule using the memoized Application, so the first call
            // here also forces the Application provider.
            return this.providesUserSharedPreferencesProvider.get();
        }
        SharedPreferences preferences = this.providesUserSharedPreferencesProvider.get();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final WelcomeDatabase getDatabase() {
        int i = branchIndex + 27;
        branchSeed = i % 128;
        int i1 = i % 2;
        // The database provider is memoized, so all callers share one WelcomeDatabase, built on
        // the first call.
        WelcomeDatabase database = this.providesWelcomeDatabaseProvider.get();
        int i2 = branchIndex + 89;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return database;
    }

    @Override
    public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
        int i = branchIndex + 115;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            // Not memoized: each call runs the module's provider method again with the memoized
            // Application and RecogManager. Whether two calls return the same detector therefore
            // depends on FaceDetectorModule.
            IncodeSelfieFaceDetector detector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(this.faceDetectorModule, this.providesApplicationProvider.get(), this.providesRecogKitManagerProvider.get());
            int i1 = branchIndex + 1;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return detector;
        }
        FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(this.faceDetectorModule, this.providesApplicationProvider.get(), this.providesRecogKitManagerProvider.get());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final IncodeIdFaceDetector getIdFaceDetector() {
        int i = branchSeed + 59;
        branchIndex = i % 128;
        if ((i % 2 == 0 ? 80 : 78) != 80) {
            // Same pattern as the selfie detector: each request makes a fresh call into
            // FaceDetectorModule, fed the memoized Application and RecogManager.
            return FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(this.faceDetectorModule, this.providesApplicationProvider.get(), this.providesRecogKitManagerProvider.get());
        }
        FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(this.faceDetectorModule, this.providesApplicationProvider.get(), this.providesRecogKitManagerProvider.get());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Observable<RecogManager> getObservableRecogManager() {
        int i = branchSeed + 71;
        branchIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            // The observable was built from the same RecogManager provider that getRecogManager
            // reads, and it is itself memoized.
            return this.providesRecogKitManagerObservableProvider.get();
        }
        Observable<RecogManager> observable = this.providesRecogKitManagerObservableProvider.get();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final RecogManager getRecogManager() {
        int i = branchSeed + 21;
        branchIndex = i % 128;
        if ((i % 2 == 0 ? 80 : 43) != 80) {
            // The first call builds the RecogManager from the Application and SharedPreferences
            // providers, and later calls return that instance.
            RecogManager manager = this.providesRecogKitManagerProvider.get();
            int i1 = branchSeed + 1;
            branchIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                return manager;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        RecogManager manager = this.providesRecogKitManagerProvider.get();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BarcodeDetector getBarcodeDetector() {
        int i = branchIndex + 73;
        branchSeed = i % 128;
        int i1 = i % 2;
        // The barcode detector is created once from the Application and then reused, so every
        // caller shares it.
        BarcodeDetector detector = this.createBarcodeDetectorProvider.get();
        int i2 = branchIndex + 21;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 35 : 28) == 28) {
            return detector;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Retrofit getRetrofitApi() {
        int i = branchIndex + 35;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // Returns the Retrofit instance behind the securedRetrofit qualifier, built on the
            // client that includes the SSL pinning error interceptor.
            return this.providesRetrofitApiProvider.get();
        }
        Retrofit retrofit = this.providesRetrofitApiProvider.get();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Retrofit getRetrofitApiUnsecure() {
        int i = branchSeed + 119;
        branchIndex = i % 128;
        Retrofit retrofit;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // Retrofit for the unsecuredRetrofit qualifier. Its client lacks the SSL pinning error
            // interceptor but keeps the other interceptors and the SSL config.
            retrofit = this.providesRetrofitApiUnsecuredProvider.get();
        } else {
            retrofit = this.providesRetrofitApiUnsecuredProvider.get();

            try {
                int i1 = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        int i1 = branchIndex + 75;
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 2 / 0;
                return retrofit;
            } catch (Throwable e) {
                throw e;
            }
        }
        return retrofit;
    }

    @Override
    public final PublishSubject<DownloadProgress> getDownloadProgressBus() {
        int i = branchSeed + 125;
        branchIndex = i % 128;
        PublishSubject<DownloadProgress> subject;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // This is the same PublishSubject the download-progress interceptor was given. A
            // PublishSubject delivers only items emitted after subscription, so a listener must
            // subscribe before a download begins to see all of its progress.
            subject = this.providesDownloadProgressBusProvider.get();
        } else {
            subject = this.providesDownloadProgressBusProvider.get();
            try {
                int i1 = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        int i1 = branchSeed + 79;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        return subject;
    }

    /**
     * Collects modules for build(). Only the application and network modules have setters here, so
     * the local, face-detector and face-recognition modules always get the defaults created in
     * build().
     */
    public static final class Builder {
        private static int branchSeed = 0;
        private static int branchIndex = 1;
        private ApplicationModule applicationModule;
        private LocalModule localModule;
        private NetworkModule networkModule;
        private FaceDetectorModule faceDetectorModule;
        private FaceRecogModule faceRecogModule;

        private Builder() {
        }

        public final Builder applicationModule(ApplicationModule module) {
            int i = branchIndex + 81;
            branchSeed = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                // Preconditions.checkNotNull throws NullPointerException for a null module, so a
                // null ApplicationModule is rejected here rather than later in build().
                this.applicationModule = Preconditions.checkNotNull(module);

                try {
                    int i1 = 17 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.applicationModule = Preconditions.checkNotNull(module);
            }

            int i1 = branchSeed + 19;
            branchIndex = i1 % 128;
            int i2 = i1 % 2;
            return this;
        }

        public final Builder networkModule(NetworkModule module) {
            int i = branchSeed + 75;
            branchIndex = i % 128;
            if ((i % 2 == 0 ? 23 : 9) != 23) {
                // Null is rejected here too. NetworkModule has no default, so build() fails unless
                // this setter has been called.
                this.networkModule = Preconditions.checkNotNull(module);
                return this;
            }
            this.networkModule = Preconditions.checkNotNull(module);
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when a required module was never
         * set, so both applicationModule(...) and networkModule(...) must be called before
         * build().
         */
        public final BaseComponent build() {
            int i = branchSeed + 51;
            branchIndex = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationModule.class);

                // Absent optional modules are created with their no-argument constructors; for
                // these three, this is the only place they are set.
                if (this.localModule == null) {
                    this.localModule = new LocalModule();
                    int i1 = branchIndex + 121;
                    branchSeed = i1 % 128;
                    int i2 = i1 % 2;
                }

                Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
                if (this.faceDetectorModule == null) {
                    this.faceDetectorModule = new FaceDetectorModule();
                }

                if (this.faceRecogModule == null) {
                    this.faceRecogModule = new FaceRecogModule();
                }

                // Construction runs initialize, which only creates providers; no binding is
                // produced until an accessor first calls get().
                return new DaggerBaseComponent(this.applicationModule, this.localModule, this.networkModule, this.faceDetectorModule, this.faceRecogModule);
            }

            Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationModule.class);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Package-private bridge to the private constructor, used by
         * DaggerBaseComponent.builder(); the byte argument is ignored.
         */
        Builder(byte unused) {
            this();
        }
    }
}
