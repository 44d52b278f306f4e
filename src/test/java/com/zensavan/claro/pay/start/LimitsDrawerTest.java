package com.zensavan.claro.pay.start;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradelor.microapps.SDKClaroApi;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.R;
import com.zensavan.claro.pay.ui.activities.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;
import stubs.server.Rules;

/** The account limits, opened from the wallet's drawer (MainActivity as the splash starts it) by her taps, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a fresh process (see SplashStartTest).
@Config(instrumentedPackages = "com.calrifen.sdk.limits")
public class LimitsDrawerTest {

    @ClassRule
    public static final StandInServerRule server = new StandInServerRule(true, true);

    @Test
    public void theDrawersLimitsItemShowsWhatSheSpentOfHerDailyLimit() {
        try {
            MainActivity main = server.signedInWallet("5512345670", StandInBank.NIP);
            AccountStore.Customer her = server.store().register("5512345670");
            server.store().debit(her, "TRANSFER", 250_00, 0, "002180000000000018", "renta", "1");
            StandInServerRuleKt.networkAvailable(main);

            // the home's icon opens the drawer, whose "Límites" she taps
            StandInServerRuleKt.openDrawerByTheHomesIcon(main);
            StandInServerRuleKt.tapText(main.getMainBinding().navView, "L\u00edmites");

            String spent = main.getString(com.calrifen.sdk.limits.R.string.amount_format, 250);
            String total = main.getString(com.calrifen.sdk.limits.R.string.amount_format, (int) (Rules.DAILY_MAX_CENTS / 100));
            StandInServerRuleKt.idleUntil(() -> total.equals(shown(main, com.calrifen.sdk.limits.R.id.tv_diario_total)));
            assertEquals(total, shown(main, com.calrifen.sdk.limits.R.id.tv_diario_total));
            assertEquals(spent, shown(main, com.calrifen.sdk.limits.R.id.tv_diario_restante));
        } finally {
            SDKClaroApi.INSTANCE.removeToken();
        }
    }

    private static String shown(MainActivity main, int id) {
        Fragment limits = main.getSupportFragmentManager().findFragmentById(R.id.fragmentHost);
        TextView view = limits == null || limits.getView() == null ? null : limits.getView().findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
