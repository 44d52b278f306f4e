package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.MethodNameDecoder;
import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostLookupTask implements Runnable {

    private final static String tag;
    private final String host;
    public static int modulus = 2, increment = 1, seed = 2, expected;

    static {
        tag = LogHelper.buildTag(HostLookupTask.class);
        if (((ninetyValue() + increment) * ninetyValue()) % modulus != expected) {
            seed = 71;
            expected = ninetyValue();
        }
    }

    public HostLookupTask(String host) {
        this.host = host;
    }

    public static int ninetyValue() {
        return 90;
    }

    @Override
    public void run() {
        try {
            try {
                if (seed * (increment + seed) % modulus != 0) {
                    seed = 63;
                    increment = 1;
                }
                final Method getMethod = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u00c1', '\u0004'),
                        String.class, char.class, char.class);
                final String text;
                try {
                    text = (String) getMethod.invoke(null, "", '\u000b', '\u0001');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogHelper.Logger.i(tag, text);
                final InetAddress address = InetAddress.getByName(host);
                final Method getMethod2 = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u000b', '\u0001'),
                        String.class, char.class, char.class);
                final String text2;
                try {
                    text2 = (String) getMethod2.invoke(null, "", '\u00e6', '\u0004');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method getMethod3 = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u00e6', '\u0004'),
                        String.class, char.class, char.class);
                final String text3;
                try {
                    text3 = (String) getMethod3.invoke(null, "", '\u00c1', '\u0004');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogHelper.Logger.d(tag, text2 + address + text3);
            } catch (UnknownHostException ex) {
                final Method getMethod = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u000e', '\u0003'),
                        String.class, char.class, char.class);
                final String text2;
                try {
                    text2 = (String) getMethod.invoke(null, "", '\u000e', '\u0003');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogHelper.Logger.i(tag, text2);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
