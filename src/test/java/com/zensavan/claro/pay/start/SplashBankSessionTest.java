package com.zensavan.claro.pay.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.bradelor.microapps.SDKClaroApi;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.database.repository.UserRepository;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.data.local.preferences.ClaroPreferencesImpl;
import com.obderia.sdk.core_banking.di.preferences.PreferencesOpmModule;
import com.obderia.sdk.signin.domain.OAuthToken;
import com.obderia.sdk.signin.repository.SignInRepository;
import com.zensavan.claro.pay.ui.activities.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/**
 * The start with a stored bank session: a customer who signed in through the bank SDK's sign-in (the number's
 * consumer data, the sign-in page's code exchanged on oauth/token, the session saved as SignInViewModel saves it)
 * and holds a ClaroID session. SplashViewModel.checkSession finds the bank user, looks up the bank id (checkBankId),
 * runs the app sync of bank "036" (once per calendar date) and goes on to the wallet.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (as SplashStartTest's): the session stored here must not reach the other classes' starts.
@Config(instrumentedPackages = "com.zensavan.claro.pay.start.bank")
public class SplashBankSessionTest {

    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    @Test
    public void withBankSessionTheSplashSyncsAndGoesHome() throws Exception {
        StandInBank.asOnDevice();
        Context app = ApplicationProvider.getApplicationContext();
        String phone = "5512340036";
        server.signIn(phone, StandInBank.NIP);

        // the bank sign-in: the number's consumer data sends an OTP; the sign-in page takes it with the NIP
        SignInRepository signIn = SignInRepository.Companion.getInstance(app);
        StandInBank.await(cb -> signIn.requestValidateMdn(null, phone, false, (ok, data, error) -> {
            if (ok) cb.onResult(data); else cb.onError(error);
            return Unit.INSTANCE;
        }));
        String redirectUri = server.url() + "code";
        HttpURLConnection page = (HttpURLConnection) new URL(server.url() + "claroID/authorize?msisdn=" + phone
                + "&otp=" + server.store().lastOtp(phone).code + "&password=" + StandInBank.NIP
                + "&redirect_uri=" + URLEncoder.encode(redirectUri, StandardCharsets.UTF_8)).openConnection();
        page.setInstanceFollowRedirects(false);
        String code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code");
        OAuthToken token = StandInBank.await(cb -> signIn.getOAuthToken(code, redirectUri, cb));
        User user = new User(phone, token.getAccessToken(), token.getRefreshToken(), null);
        StandInBank.<Long>await(cb -> UserRepository.Companion.getInstance(app).save(user, cb));

        long start = System.currentTimeMillis();
        try {
            assertEquals(MainActivity.class.getName(), SplashStartTest.nextScreen().getComponent().getClassName());
            assertEquals("036", new ClaroPreferencesImpl(PreferencesOpmModule.INSTANCE.providePreferences(app)).getBankId());
            long synced = AppPreferenceRepository.Companion.getInstance(app).getLastAppSyncDate();
            assertTrue("the app sync saved no date: " + synced, synced >= start);

            // a bank that the app does not sync: the splash goes on to the wallet without it
            new ClaroPreferencesImpl(PreferencesOpmModule.INSTANCE.providePreferences(app)).setBankId("999");
            assertEquals(MainActivity.class.getName(), SplashStartTest.nextScreen().getComponent().getClassName());
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
            UserRepository.Companion.getInstance(app).signOut();
        }
    }
}
