package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;

public final class CameraFacing implements LocalDataSource {
    public static final byte[] BYTE_TABLE = null;
    public static final int BYTE_TABLE_BASE;
    private static int flowState;
    private static int flowStep;
    private static int dispatchState;
    private static int dispatchStep;
    private static char[] charTable;
    private static long charTableSeed;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private CompositeDisposable disposables;

    static {
        try {
            BYTE_TABLE_BASE = 0;
            initTables();
            flowState = 0;
            flowStep = 1;
            dispatchState = 0;
            dispatchStep = 1;
            // Character table packed into a Latin-1 string, two bytes per char
            char[] cs = new char[1814];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1814);
            charTable = cs;
            charTableSeed = -441040434664910805L;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }
}
