package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.calrifen.sdk.zaldedex.core.certificate.CertificateServicesImpl;
import com.calrifen.sdk.zaldedex.core.certificate.SSLPinningConfig;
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
import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.sendmoney.data.SendMoneyDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyRequest;
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyResponse;
import com.calrifen.sdk.zaldedex.features.withdrawal.data.WithdrawalDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashRequest;
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's zaldedex Retrofit clients, built with their own constructors as Hilt would wire them, against the
 * stand-in backend. The stand-in's URL reaches them through the manifest meta-data keys that BaseUrlZaldedexImpl
 * and BaseUrlOtpZaldedexImpl read (the data service leaves them unset).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInClientsTest {
    private static final String A = "5512345678", B = "5587654321", NIP = "135790";

    private StandInServer server;
    private RetrofitZaldedexHelperImpl helper;
    private RetrofitZaldedexOtpHelperImpl otpHelper;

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

    /** Certificate store with nothing pinned yet. */
    private static final class NoCertificates implements CertificateInAppSource, CertificateLocalSource, CertificateRemoteSource {
        private String primary, secondary;
        public String getPrimaryCert() { return primary; }
        public String getSecondaryCert() { return secondary; }
        public void setPrimaryCert(String c) { primary = c; }
        public void setSecondaryCert(String c) { secondary = c; }
    }

    /**
     * The device build's R8 drops the kotlin.Metadata annotation, so the app's plain Moshi (no Kotlin adapter factory)
     * reads its Kotlin models by reflection there; on the JVM the annotation stays and Moshi refuses them. Moshi is
     * told here, as on the device, that it sees no Kotlin metadata.
     */
    private static void asOnDevice() throws Exception {
        java.lang.reflect.Field metadata = Class.forName("com.squareup.moshi.internal.Util", true,
            StandInClientsTest.class.getClassLoader()).getDeclaredField("METADATA");
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
        unsafe.putObject(unsafe.staticFieldBase(metadata), unsafe.staticFieldOffset(metadata), null);
    }

    @Before
    public void setUp() throws Exception {
        asOnDevice();
        server = new StandInServer(null);
        server.start(0);
        for (String m : new String[]{A, B}) server.store().setNip(server.store().register(m), NIP, null);

        ApplicationInfo info = ApplicationProvider.getApplicationContext().getApplicationInfo();
        info.metaData = new Bundle();
        info.metaData.putString(BaseUrlZaldedexImpl.BASE_URL, server.url());
        info.metaData.putString(BaseUrlOtpZaldedexImpl.BASE_URL_OTP, server.url());
        info.metaData.putString(BaseUrlZaldedexImpl.XIBM_CLIENT, "client-id");
        info.metaData.putString(BaseUrlZaldedexImpl.XIBM_SECRET, "client-secret");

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
    }

    @After
    public void tearDown() { server.stop(); }

    private String token(String msisdn) { return "Bearer " + server.store().issueToken(server.store().find(msisdn)); }

    private double balance(String msisdn) {
        Double b = new BalanceDataSourceInbImpl(helper).getBalance(token(msisdn), msisdn, "ext-b", "0", "0", NIP, "")
            .blockingFirst().getBalance();
        return b == null ? Double.NaN : b;
    }

    private SendMoneyResponse send(String nip, String amount) {
        return new SendMoneyDataSourceInbImpl(helper).sendMoney(token(A), new SendMoneyRequest(A, "ext-t", "0", "0", nip, "",
            amount, "Renta", "1", B, "", "", "", "", "", "", "")).blockingFirst();
    }

    @Test
    public void transferMovesBothBalances() {
        send(NIP, "120.50");
        assertEquals(379.50, balance(A), 0.001);
        assertEquals(620.50, balance(B), 0.001);
    }

    @Test
    public void transferWithWrongNipIsRefused() {
        assertEquals(AccountStore.WRONG_NIP, send("000000", "10.00").getCode());
        assertEquals(500.00, balance(A), 0.001);
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() {
        GetCashResponse r = new WithdrawalDataSourceInbImpl(otpHelper).getCash("api-key", token(A), new GetCashRequest(600f,
            "90646", "", "", A, true, true, "", "CASH_OUT", NIP, "", "0", "0", "")).blockingFirst();
        assertNotEquals("CPS000", r.getResponseStatus().getCode());
        assertFalse(r.getData().getSuccess());
        // its subject and message in the app's words, which the withdrawal shows as they come
        assertEquals("Saldo insuficiente", r.getResponseStatus().getSubject());
        assertEquals("No tienes saldo suficiente para esta operación.", r.getResponseStatus().getMessage());
        assertEquals(500.00, balance(A), 0.001);
    }
}
