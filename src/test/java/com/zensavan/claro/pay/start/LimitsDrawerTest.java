package com.zensavan.claro.pay.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bradelor.microapps.SDKClaroApi;
import com.oblelio.rxcommon.observers.NextTerminalObserver;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.R;
import com.zensavan.claro.pay.ui.activities.MainActivity;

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
import stubs.server.Rules;
import stubs.server.StandInServer;

/** The account limits, opened from the wallet's drawer (MainActivity as the splash starts it), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a fresh process (see SplashStartTest).
@Config(instrumentedPackages = "com.calrifen.sdk.limits")
public class LimitsDrawerTest {

    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBank.AndroidKeyStore.install(); // the device's, there before App starts
        server = new StandInServer(null);
        server.start(SplashStartTest.PORT);
    }

    @AfterClass
    public static void stopBackend() {
        if (server != null) server.stop();
    }

    @Test
    public void theDrawersLimitsItemShowsTheAccountsLimits() throws Exception {
        StandInBank.asOnDevice();
        String phone = "5512345670";
        AccountStore.Customer customer = server.store().register(phone);
        server.store().setNip(customer, StandInBank.NIP, null);
        LinkedBlockingQueue<Object> answer = new LinkedBlockingQueue<>();
        SDKClaroApi.INSTANCE.login(phone, StandInBank.NIP, "4.114.115").subscribe(new NextTerminalObserver<String>(
                token -> { answer.add(token); return Unit.INSTANCE; },
                error -> { answer.add(error); return Unit.INSTANCE; }));
        assertTrue("the login failed", answer.poll(20, TimeUnit.SECONDS) instanceof String);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, SplashStartTest.nextScreen()).setup().get();
            // the device's connectivity service tells the registered callbacks of the network at hand
            ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onAvailable(connectivity.getActiveNetwork()));

            main.getMainBinding().navView.getMenu().performIdentifierAction(R.id.actionLimits, 0);

            Context context = ApplicationProvider.getApplicationContext();
            String dailyTotal = context.getString(com.calrifen.sdk.limits.R.string.amount_format, (int) (Rules.DAILY_MAX_CENTS / 100));
            String shown = null;
            long until = System.currentTimeMillis() + 15000;
            while (!dailyTotal.equals(shown) && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                Fragment limits = main.getSupportFragmentManager().findFragmentById(R.id.fragmentHost);
                TextView total = limits == null || limits.getView() == null ? null
                    : limits.getView().findViewById(com.calrifen.sdk.limits.R.id.tv_diario_total);
                shown = total == null ? null : total.getText().toString();
            }
            assertEquals(dailyTotal, shown);
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }
}
