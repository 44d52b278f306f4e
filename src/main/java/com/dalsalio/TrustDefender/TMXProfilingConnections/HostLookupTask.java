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
                final Method infoMethod = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u00c1', '\u0004'),
                        String.class, char.class, char.class);
                final String infoMessage;
                try {
                    infoMessage = (String) infoMethod.invoke(null, "", '\u000b', '\u0001');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogHelper.Logger.i(tag, infoMessage);
                final InetAddress address = InetAddress.getByName(host);
                final Method prefixMethod = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u000b', '\u0001'),
                        String.class, char.class, char.class);
                final String addressPrefix;
                try {
                    addressPrefix = (String) prefixMethod.invoke(null, "", '\u00e6', '\u0004');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method suffixMethod = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u00e6', '\u0004'),
                        String.class, char.class, char.class);
                final String addressSuffix;
                try {
                    addressSuffix = (String) suffixMethod.invoke(null, "", '\u00c1', '\u0004');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogHelper.Logger.d(tag, addressPrefix + address + addressSuffix);
            } catch (UnknownHostException ex) {
                final Method infoMethod = StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u000e', '\u0003'),
                        String.class, char.class, char.class);
                final String infoMessage;
                try {
                    infoMessage = (String) infoMethod.invoke(null, "", '\u000e', '\u0003');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogHelper.Logger.i(tag, infoMessage);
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
