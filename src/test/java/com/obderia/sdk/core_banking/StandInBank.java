package com.obderia.sdk.core_banking;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelperImpl;
import com.calrifen.sdk.opm.core.service.DataServiceOpm;
import com.calrifen.sdk.opm.core.url.BaseUrlOpmImpl;
import com.calrifen.sdk.opm.utils.ssl.SSLUtilsImpl;
import com.calrifen.sdk.zaldedex.core.certificate.CertificateServicesImpl;
import com.calrifen.sdk.zaldedex.core.certificate.SSLPinningConfig;
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionImpl;
import com.calrifen.sdk.zaldedex.core.interceptor.AuthorizationInterceptorImpl;
import com.calrifen.sdk.zaldedex.core.interceptor.ErrorInterceptorImpl;
import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelperImpl;
import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexOtpHelperImpl;
import com.calrifen.sdk.zaldedex.core.service.DataServiceZaldedex;
import com.calrifen.sdk.zaldedex.core.ssl.CertificateInAppSource;
import com.calrifen.sdk.zaldedex.core.ssl.CertificateLocalSource;
import com.calrifen.sdk.zaldedex.core.ssl.CertificateRemoteSource;
import com.calrifen.sdk.zaldedex.core.ssl.ZaldedexCertificateRepository;
import com.calrifen.sdk.zaldedex.core.ssl.ZaldedexX509TrustManager;
import com.calrifen.sdk.zaldedex.core.ssl.repository.ZaldedexX509TrustManagerRepository;
import com.calrifen.sdk.zaldedex.core.url.BaseUrlOtpZaldedexImpl;
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedexImpl;
import com.calrifen.sdk.zaldedex.core.utils.CertificateUtils;
import com.obderia.sdk.core.Callback;
import com.obderia.sdk.core.ExtensionsKt;
import com.obderia.sdk.core.apimanager.repository.RemoteDefaultsConfig;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.domain.User;
import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.getOtp.data.GetOtpDataSourceInbImpl;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurityImpl;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepositoryImpl;
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepositoryImpl;
import com.obderia.sdk.core_banking.features.user.UserRepository;
import com.obderia.sdk.core_banking.data.local.preferences.ClaroPreferencesImpl;
import com.obderia.sdk.core_banking.di.preferences.PreferencesOpmModule;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.StandInServer;

/**
 * The app's bank side as Hilt joins it (zaldedex Retrofit clients, the NIP encryption, the bank preferences),
 * pointed at the stand-in backend through the manifest meta-data and the downloaded URL configuration, as the app
 * reads them. One stand-in serves the whole Robolectric sandbox, because the app keeps its URL configuration in
 * process-wide singletons; each test uses its own phone numbers.
 */
public final class StandInBank {
    public static final String NIP = "135790";

    private static StandInServer server;

    public final Context context = ApplicationProvider.getApplicationContext();
    public final RetrofitZaldedexHelperImpl helper;
    public final RetrofitZaldedexOtpHelperImpl otpHelper;
    public final RetrofitOpmHelperImpl opmHelper;
    public final ClaroPreferencesImpl preferences;
    public final ZaldedexSecurityImpl security;

    /** No values of its own: every one falls through to the meta-data. */
    private static final class UnsetDataService implements DataServiceZaldedex {
        public String getConsumerSecret() { return ""; }
        public String getComponentId() { return ""; }
        public String getIntegratorId() { return ""; }
        public String getPassword() { return ""; }
        public String getXibmClient() { return ""; }
        public String getXibmSecret() { return ""; }
        public String getAppSyncJson() { return ""; }
        public String getBaseUrlZaldedex() { return ""; }
    }

    /** The opm side's values: none of its own either, its base URL falls through to the meta-data. */
    private static final class UnsetOpmService implements DataServiceOpm {
        public String getPassword() { return ""; }
        public String getIntegratorId() { return ""; }
        public String getComponentId() { return ""; }
        public String getAppSyncJson() { return ""; }
        public String getBaseUrl() { return ""; }
        public String getConsumerSecret() { return ""; }
    }

    /** Certificate store with nothing pinned yet. */
    private static final class NoCertificates implements CertificateInAppSource, CertificateLocalSource, CertificateRemoteSource {
        private String primary, secondary;
        public String getPrimaryCert() { return primary; }
        public String getSecondaryCert() { return secondary; }
        public void setPrimaryCert(String c) { primary = c; }
        public void setSecondaryCert(String c) { secondary = c; }
    }

    public StandInBank() throws Exception {
        asOnDevice();
        AndroidKeyStore.install();
        if (server == null) {
            server = new StandInServer(null);
            server.start(0);
        }
        ApplicationInfo info = context.getApplicationInfo();
        info.metaData = new Bundle();
        info.metaData.putString(BaseUrlZaldedexImpl.BASE_URL, server.url());
        info.metaData.putString(BaseUrlOtpZaldedexImpl.BASE_URL_OTP, server.url());
        info.metaData.putString(BaseUrlOpmImpl.BASE_URL, server.url());
        info.metaData.putString(BaseUrlZaldedexImpl.XIBM_CLIENT, "client-id");
        info.metaData.putString(BaseUrlZaldedexImpl.XIBM_SECRET, "client-secret");
        info.metaData.putString("com.obderia.sdk.core.network.app_version", "4.0.0");
        info.metaData.putString("com.obderia.sdk.core.network.app_hash", "stand-in-build");
        info.metaData.putString("com.obderia.sdk.core.network.apimanager.url_configuration", server.url() + "config/url_configuration.json");
        android.content.pm.PackageInfo installed = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        installed.applicationInfo.metaData = info.metaData;
        installed.versionName = "4.0.0";

        // What App's start leaves behind: the downloaded URL configuration, and the NIP key of appsync/init.
        AppPreferenceRepository appPreferences = AppPreferenceRepository.Companion.getInstance(context);
        RemoteDefaultsConfig urls = new RemoteDefaultsConfig(appPreferences, ExtensionsKt.getUrlConfigurationKey(context));
        BuildersKt.<kotlin.Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> urls.fetch(continuation));
        appPreferences.setSecretKeyZaldedex(server.nipScheme().modulusHex());
        appPreferences.setSaltZaldedex(server.nipScheme().exponentHex());

        BaseUrlZaldedexImpl baseUrl = new BaseUrlZaldedexImpl(info, new UnsetDataService());
        NoCertificates certs = new NoCertificates();
        ZaldedexX509TrustManager trustManager = new ZaldedexX509TrustManager(new ZaldedexX509TrustManagerRepository(
            new ZaldedexCertificateRepository(certs, certs, certs), new CertificateUtils()));
        SSLPinningConfig pinning = new SSLPinningConfig() {
            public String getSslProtocol() { return "TLSv1.2"; }
            public boolean shouldEnable(String url) { return true; }
        };
        CertificateServicesImpl certificates = new CertificateServicesImpl(baseUrl,
            new AuthorizationInterceptorImpl(baseUrl, new UnsetDataService(), () -> true),
            new ErrorInterceptorImpl(), trustManager, pinning);
        helper = new RetrofitZaldedexHelperImpl(baseUrl, certificates);
        otpHelper = new RetrofitZaldedexOtpHelperImpl(new BaseUrlOtpZaldedexImpl(info), certificates);
        String cache = context.getCacheDir().getPath();
        BaseUrlOpmImpl opmUrl = new BaseUrlOpmImpl(info, new UnsetOpmService());
        opmHelper = new RetrofitOpmHelperImpl(opmUrl, new com.calrifen.sdk.opm.core.certificate.CertificateServicesImpl(cache, opmUrl,
            new com.calrifen.sdk.opm.core.interceptor.AuthorizationInterceptorImpl(new UnsetOpmService(), () -> true),
            new com.calrifen.sdk.opm.core.interceptor.ErrorInterceptorImpl(), new SSLUtilsImpl(cache)));
        preferences = new ClaroPreferencesImpl(PreferencesOpmModule.INSTANCE.providePreferences(context));
        security = new ZaldedexSecurityImpl(new ZaldedexEncryptionImpl(), context);
    }

    public StandInServer server() { return server; }

    /** The payment codes of commerce payments and QR withdrawals (otp/commercePay/generarOTP after a balance check). */
    public GetOtpRepositoryImpl paymentCodes() {
        return new GetOtpRepositoryImpl(new GetOtpDataSourceInbImpl(otpHelper), preferences, security, new BalanceDataSourceInbImpl(helper),
            new BalanceRepositoryImpl(new BalanceDataSourceInbImpl(helper), preferences, security,
                untouchedDatabase(UserRepository.class), untouchedDatabase(DataRepository.class)), context);
    }

    /** A registered customer with the NIP set and a session token, as the app holds it after sign-in. */
    public User customer(String msisdn) {
        server.store().setNip(server.store().register(msisdn), NIP, null);
        String token = server.store().issueToken(server.store().find(msisdn));
        return new User(msisdn, token, token, null);
    }

    /** Runs an asynchronous call of the app and waits for its callback, letting the main looper deliver it. */
    public static <T> T await(Consumer<Callback<T>> call) throws Exception {
        Object[] outcome = new Object[1];
        call.accept(new Callback<T>() {
            public void onResult(T result) { outcome[0] = result == null ? new NullPointerException("null result") : result; }
            public void onError(Throwable error) { outcome[0] = error; }
        });
        long until = System.currentTimeMillis() + 60000;
        while (outcome[0] == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (outcome[0] == null) throw new AssertionError("no answer");
        if (outcome[0] instanceof Throwable) throw new AssertionError("the call failed", (Throwable) outcome[0]);
        @SuppressWarnings("unchecked") T result = (T) outcome[0];
        return result;
    }

    /**
     * A Room-backed store (the user, the consumer keys) that the path under test never touches: the Room database does
     * not run here yet, so any call fails the test.
     */
    @SuppressWarnings("unchecked")
    public static <T> T untouchedDatabase(Class<T> type) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new AssertionError(type.getSimpleName() + "." + method.getName() + " called: the database is not on this path");
        });
    }

    /**
     * The device build's R8 drops the kotlin.Metadata annotation, so the app's plain Moshi (no Kotlin adapter factory)
     * reads its Kotlin models by reflection there; on the JVM the annotation stays and Moshi refuses them. Moshi is
     * told here, as on the device, that it sees no Kotlin metadata.
     */
    public static void asOnDevice() throws Exception {
        java.lang.reflect.Field metadata = Class.forName("com.squareup.moshi.internal.Util", true,
            StandInBank.class.getClassLoader()).getDeclaredField("METADATA");
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
        unsafe.putObject(unsafe.staticFieldBase(metadata), unsafe.staticFieldOffset(metadata), null);
    }

    /**
     * The device's "AndroidKeyStore" provider, which Robolectric lacks: AES keys made by KeyGenerator under the
     * KeyGenParameterSpec's alias and read back from the KeyStore, kept in memory. The app's ClaroKeyStore keeps its
     * secrets (the NIP key among them) with it.
     */
    public static final class AndroidKeyStore extends Provider {
        static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

        AndroidKeyStore() {
            super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static synchronized void install() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStore());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;
            protected void engineInit(SecureRandom random) { }
            protected void engineInit(int keySize, SecureRandom random) { }
            protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
                try {
                    alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            protected SecretKey engineGenerateKey() {
                byte[] key = new byte[32];
                new SecureRandom().nextBytes(key);
                SecretKey k = new SecretKeySpec(key, "AES");
                if (alias != null) KEYS.put(alias, k);
                return k;
            }
        }

        public static final class Store extends KeyStoreSpi {
            public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
                SecretKey k = KEYS.get(alias);
                return k == null ? null : new KeyStore.SecretKeyEntry(k);
            }
            public Certificate[] engineGetCertificateChain(String alias) { return null; }
            public Certificate engineGetCertificate(String alias) { return null; }
            public Date engineGetCreationDate(String alias) { return null; }
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            public int engineSize() { return KEYS.size(); }
            public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            public boolean engineIsCertificateEntry(String alias) { return false; }
            public String engineGetCertificateAlias(Certificate cert) { return null; }
            public void engineStore(java.io.OutputStream out, char[] password) { }
            public void engineLoad(java.io.InputStream in, char[] password) { }
        }
    }
}
