package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.MethodNameDecoder;
import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLSSocketFactory extends SSLSocketFactory {

    private static final String tag;
    private SSLSocketFactory delegate;
    public static int modulus = 2, expected, seed = 18, increment = 1;

    static {
        if (seed * (increment + seed) % modulus != 0) {
            seed = 40;
            expected = getDefaultSeed();
        }

        tag = LogHelper.buildTag(TLSSocketFactory.class);
    }

    public TLSSocketFactory() {
        try {
            try {
                // The protocol name is decoded at runtime.
                String protocol;
                try {
                    protocol = (String) StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u00c8', '\u0002'),
                            String.class, char.class, char.class).invoke(null, "", 'c', '\u0001');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                SSLContext context = SSLContext.getInstance(protocol);
                context.init(null, null, null);
                delegate = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                String message;
                try {
                    message = (String) StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u00ac', '\u0002'),
                            String.class, char.class, char.class, char.class).invoke(null, "", '2', '\u00cf', '\u0001');
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                LogHelper.Logger.e(tag, message);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    private Socket configureSocket(@Nullable Socket socket) {
        try {
            if (socket != null) {
                if (socket instanceof SSLSocket) {
                    try {
                        String protocol;
                        try {
                            protocol = (String) StringDecoder.class.getMethod(MethodNameDecoder.decodeThreeKeys("", '\u00bf', '\u00cf', '\u0001'),
                                    String.class, char.class, char.class, char.class).invoke(null, "", '#', '\u00c3', '\u0001');
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((SSLSocket) socket).setEnabledProtocols(new String[]{protocol});
                    } catch (IllegalArgumentException e) {
                        String message;
                        try {
                            message = (String) StringDecoder.class.getMethod(MethodNameDecoder.decodeTwoKeys("", '\u0015', '\u0001'),
                                    String.class, char.class, char.class, char.class).invoke(null, "", 'F', '\u00da', '\u0003');
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        LogHelper.Logger.w(tag, message);
                        if (seed * (increment + seed) % modulus != 0) {
                            seed = 83;
                            expected = getDefaultSeed();
                        }
                    }
                }
            }
            return socket;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int getModulus() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getDefaultSeed() {
        return 30;
    }

    public static int getIncrement() {
        return 1;
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port) throws IOException {
        if ((seed + getIncrement()) * seed % modulus != expected) {
            seed = 97;
            expected = getDefaultSeed();
        }
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        if ((seed + getIncrement()) * seed % modulus != expected) {
            seed = 88;
            expected = getDefaultSeed();
        }
        return configureSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        if ((increment + seed) * seed % modulus != expected) {
            seed = 42;
            expected = 80;
        }
        return configureSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    @Nullable
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        if ((increment + seed) * seed % modulus != expected) {
            seed = 8;
            expected = 43;
        }
        return configureSocket(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        if (seed * (increment + seed) % getModulus() != 0) {
            seed = getDefaultSeed();
            increment = 25;
        }
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if ((increment + seed) * seed % modulus != getZero()) {
            seed = getDefaultSeed();
            increment = 19;
        }
        return delegate.getSupportedCipherSuites();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
