package com.zensavan.claro.pay.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bradelor.microapps.SDKClaroApi;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.R;
import com.zensavan.claro.pay.ui.activities.MainActivity;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Rules;

/** The account limits, opened from the wallet's drawer (MainActivity as the splash starts it), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a fresh process (see SplashStartTest).
@Config(instrumentedPackages = "com.calrifen.sdk.limits")
public class LimitsDrawerTest {

    @ClassRule
    public static final StandInServerRule server = new StandInServerRule(true, true);

    @Test
    public void theDrawersLimitsItemShowsTheAccountsLimits() throws Exception {
        server.signIn("5512345670", StandInBank.NIP);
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
