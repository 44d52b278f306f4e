package com.zensavan.claro.pay.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/**
 * The program's start, with Robolectric as the host: the stand-in backend starts on the port that the manifest's
 * meta-data name, the manifest's application starts, then the manifest's launcher activity; every activity that a
 * screen starts is launched in turn. After each step it prints the screen's visible texts and buttons.
 * Run it with the README's start command (it is not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    private static final int SCREENS = 4;
    private static final long WAIT_MS = 8000;

    private static StandInServer server;

    /**
     * The backend is up before Robolectric creates the manifest's application, whose onCreate already calls it. Moshi
     * sees the app's Kotlin models as on the device (StandInBank.asOnDevice).
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        com.obderia.sdk.core_banking.StandInBank.asOnDevice();
        server = new StandInServer("target/stand-in-server.log");
        int port = server.start(SplashStartTest.PORT);
        System.out.println("stand-in backend on http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        if (server != null) server.stop();
    }

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; i < SCREENS && next != null; i++) {
            next = show(next);
        }
    }

    /** Launches the intent's activity, prints what it shows, and returns the intent it starts, if any. */
    private static Intent show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        Intent started = null;
        long until = System.currentTimeMillis() + WAIT_MS;
        while (started == null && System.currentTimeMillis() < until && !activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            if (started == null) Thread.sleep(100);
        }
        System.out.println("== " + type.getName());
        print(activity.getWindow().getDecorView(), "  ");
        if (started != null && started.getComponent() != null) {
            System.out.println("-> starts " + started.getComponent().getClassName());
            controller.pause(); // it leaves the front before the screen it started comes there, as on the device
            return started;
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            System.out.println(indent + "[field] " + ((EditText) view).getText() + (hint != null ? " (" + hint + ")" : ""));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + (view.isClickable() ? "[button] " : "") + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
