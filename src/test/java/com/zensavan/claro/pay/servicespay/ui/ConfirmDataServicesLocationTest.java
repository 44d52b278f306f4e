package com.zensavan.claro.pay.servicespay.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/**
 * Paying a service: the confirmation asks for the NIP (PIN) only once the device's location is on, because the
 * payment is sent with the place it is made from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDataServicesLocationTest {

    @Test
    public void pinIsAskedOnlyAfterLocationIsTurnedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        FrameLayout screen = new FrameLayout(new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        int[] pinAsked = {0};

        ConfirmDataServicesExtensionsKt.setLocationEnableListener(activity, screen, () -> { pinAsked[0]++; return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no PIN while location is off", 0, pinAsked[0]);

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the PIN is asked once location is on", 1, pinAsked[0]);

        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("and only once", 1, pinAsked[0]);

        ConfirmDataServicesExtensionsKt.setLocationEnableListener(activity, screen, () -> { pinAsked[0]++; return Unit.INSTANCE; });
        assertEquals("with location on, the PIN is asked at once", 2, pinAsked[0]);
    }
}
