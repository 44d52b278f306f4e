package com.zensavan.claro.pay.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.bradelor.microapps.SDKClaroApi;
import com.bradelor.microapps.minimalviewframe.view.ViewFrame;
import com.oblelio.rxcommon.observers.NextTerminalObserver;
import com.zensavan.claro.pay.App;
import com.zensavan.claro.pay.databinding.DrawerHeaderBinding;
import com.zensavan.claro.pay.ui.activities.MainActivity;
import com.zensavan.claro.pay.ui.activities.SplashScreen;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core_banking.StandInBank;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import stubs.server.AccountStore;
import stubs.server.StandInServer;

/**
 * The program's start in the real application class App: the launcher activity, SplashScreen, asks
 * SplashViewModel.checkSession whether a ClaroID session is stored; with none it opens the ClaroID login web view,
 * with one it goes on to the wallet.
 * The stand-in backend serves the URL configuration and the calls of the start.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its instrumentation differs from the other classes'), as a fresh process: the SDK keeps the
// URLs of its first start in process-wide singletons, which other classes point at their own stand-ins.
@Config(instrumentedPackages = "com.zensavan.claro.pay.start")
public class SplashStartTest {

    /** The stand-in's port in the manifest's meta-data (the URL configuration file, the SDK's base URL). */
    static final int PORT = 8089;

    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new StandInServer(null);
        server.start(PORT);
    }

    @AfterClass
    public static void stopBackend() {
        if (server != null) server.stop();
    }

    @Test
    public void withoutSessionTheSplashOpensTheLogin() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(App.class, app.getClass());

        assertEquals(ViewFrame.class.getName(), nextScreen().getComponent().getClassName());
    }

    /**
     * A customer who signed in earlier (the SDK's login stored the ClaroID token, a JWT from the stand-in's
     * oauth2/token, and cleared the cached user info, as after the login web view) and holds a bank account with
     * its NIP: the splash reads the user info, asks the customer index (status 1) and goes on to the wallet.
     */
    @Test
    public void withStoredSessionTheSplashGoesToTheWallet() throws Exception {
        StandInBank.asOnDevice();
        String phone = "5512345678", nip = "135790";
        AccountStore.Customer customer = server.store().register(phone);
        customer.name = "Ana";
        server.store().setNip(customer, nip, null);
        LinkedBlockingQueue<Object> answer = new LinkedBlockingQueue<>();
        SDKClaroApi.INSTANCE.login(phone, nip, "4.114.115").subscribe(new NextTerminalObserver<String>(
                token -> { answer.add(token); return Unit.INSTANCE; },
                error -> { answer.add(error); return Unit.INSTANCE; }));
        Object login = answer.poll(20, TimeUnit.SECONDS);
        assertTrue("the login failed: " + login, login instanceof String);
        try {
            Intent next = nextScreen();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.getSupportFragmentManager().findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost)
                instanceof com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment);
            // the drawer header shows the name of the stand-in's ClaroID profile
            DrawerHeaderBinding header = DataBindingUtil.getBinding(main.getMainBinding().navView.getHeaderView(0));
            long until = System.currentTimeMillis() + 10000;
            while (!"Ana".contentEquals(header.userName.getText()) && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals("Ana", header.userName.getText().toString());
            AppPreferenceRepository preferences = AppPreferenceRepository.Companion.getInstance(ApplicationProvider.getApplicationContext());
            assertEquals(phone, preferences.getMdn());
            assertEquals(customer.clabe, preferences.getClabeInfo());
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    /** The screen that the launcher starts next (also SplashBankSessionTest's and HistoryActivityTest's). */
    public static Intent nextScreen() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        long until = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the splash started no screen", next);
        return next;
    }
}
