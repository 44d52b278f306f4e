package com.zensavan.claro.pay.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradelor.microapps.minimalviewframe.view.ViewFrame;
import com.zensavan.claro.pay.App;
import com.zensavan.claro.pay.ui.activities.SplashScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/**
 * The program's start in the real application class App: the launcher activity, SplashScreen, asks
 * SplashViewModel.checkSession whether a ClaroID session is stored; with none it opens the ClaroID login web view.
 * The stand-in backend serves the URL configuration and the calls of the start.
 */
@RunWith(RobolectricTestRunner.class)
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

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        long until = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the splash started no screen", next);
        assertEquals(ViewFrame.class.getName(), next.getComponent().getClassName());
    }
}
