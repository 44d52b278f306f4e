package com.zensavan.claro.pay.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zensavan.claro.pay.R;
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment;
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The partner's main screen opens to its home (the navigation host's start destination). */
@RunWith(RobolectricTestRunner.class)
public class PartnerHomeTest {

    @Test
    public void partnerMainScreenOpensToItsHome() {
        PartnerMainActivity partner = Robolectric.buildActivity(PartnerMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = partner.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof HomePartnerFragment && shown.isResumed());
    }
}
