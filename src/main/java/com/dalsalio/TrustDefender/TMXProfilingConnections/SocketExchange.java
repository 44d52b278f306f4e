package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.StringCipher;
import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.annotation.Nonnull;

/**
 * The SocketExchange is a very simple class that opens a {@link java.net.Socket}
 * to a specified host and port. Once connected the socket sends the provided
 * payload to the host.
 */
public class SocketExchange implements Runnable {
    private final static String logTag;

    public static int getStepValue() {
        return 1;
    }

    public static int seed;
    public static int modulus;

    public static int getFallbackValue() {
        return 46;
    }

    public static int increment;

    public static int remainder;

    static {
        seed = 68;
        modulus = 2;
        increment = 1;
        if (seed * (increment + seed) % modulus != 0) {
            seed = 5;
            remainder = 90;
        }
        logTag = Logging.buildTag(SocketExchange.class);
    }

    @Nonnull
    private final String host;
    private final int port;
    private final int timeout;
    @Nonnull
    private final String payload;

    /**
     * Create a socket exchange object that can be used to transfer data to an
     * endpoint.
     *
     * @param host    The host to connect to.
     * @param port    The port number to use
     * @param payload A string payload to send to the host after connection.
     * @param timeout the read timeout of the socket in milliseconds.  0 results in blocking
     *                reads without a timeout
     */
    public SocketExchange(@Nonnull final String host, final int port, @Nonnull final String payload, final int timeout) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            Socket socket = null;
            BufferedWriter writer = null;
            BufferedReader reader = null;
            try {
                try {
                    socket = new Socket(host, port);
                    socket.setSoTimeout(timeout);

                    final Method outputStreamGetter = Socket.class.getMethod(StringCipher.decrypt("", '\u0014', '{', '\u0002'));
                    final OutputStream outputStream;
                    try {
                        outputStream = (OutputStream) outputStreamGetter.invoke(socket);
                    } catch (final InvocationTargetException invocation) {
                        throw invocation.getCause();
                    }
                    writer = new BufferedWriter(new PrintWriter(outputStream));

                    final Method inputStreamGetter = Socket.class.getMethod(StringCipher.decode("", '\u001a', '\0'));
                    final InputStream inputStream;
                    try {
                        inputStream = (InputStream) inputStreamGetter.invoke(socket);
                    } catch (final InvocationTargetException invocation) {
                        throw invocation.getCause();
                    }
                    reader = new BufferedReader(new InputStreamReader(inputStream));

                    writer.write(payload);
                    writer.flush();

                    if (reader.read() != -1) {
                        // the host answered: send padding and read once more

                        final char[] padding = {'\u0000'};

                        for (int x = 0; x < 15; x++)
                            writer.write(padding);
                        reader.read();
                    }
                } catch (final UnknownHostException hostFailure) {
                    final Method infoMethod = StringDecoder.class.getMethod(StringCipher.decrypt("", '3', 'm', '\u0002'), String.class, char.class, char.class);
                    final String infoMessage;
                    try {
                        infoMessage = (String) infoMethod.invoke(null, "", '*', '\u0005');
                    } catch (final InvocationTargetException invocation) {
                        throw invocation.getCause();
                    }
                    Logging.Log.i(logTag, infoMessage, hostFailure);

                    if (socket != null) {
                        final Method socketMethod = Socket.class.getMethod(StringCipher.decrypt("", '|', '\u00c9', '\u0003'));
                        try {
                            try {
                                socketMethod.invoke(socket);
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                        } catch (final IOException closeFailure) {
                            final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decrypt("", '}', '\u00c1', '\u0003'), String.class, char.class, char.class, char.class);
                            final String errorMessage;
                            try {
                                errorMessage = (String) errorMethod.invoke(null, "", 'e', 'p', '\0');
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                            Logging.Log.e(logTag, errorMessage);
                        }
                    }

                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (final IOException closeFailure) {
                            final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decode("", '\u00c1', '\u0004'), String.class, char.class, char.class);
                            final String errorMessage;
                            try {
                                errorMessage = (String) errorMethod.invoke(null, "", '\\', '\0');
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                            Logging.Log.e(logTag, errorMessage);
                        }
                    }

                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (final IOException closeFailure) {
                            final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decode("", '*', '\u0005'), String.class, char.class, char.class, char.class);
                            final String errorMessage;
                            try {
                                errorMessage = (String) errorMethod.invoke(null, "", '\u000f', '~', '\u0002');
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                            Logging.Log.e(logTag, errorMessage);
                        }
                    }
                    return;
                } catch (final IOException ioFailure) {
                    final Method infoMethod = StringDecoder.class.getMethod(StringCipher.decode("", '\u008e', '\u0002'), String.class, char.class, char.class, char.class);
                    final String infoMessage;
                    try {
                        infoMessage = (String) infoMethod.invoke(null, "", '\u00b0', '\u00e7', '\0');
                    } catch (final InvocationTargetException invocation) {
                        throw invocation.getCause();
                    }
                    Logging.Log.i(logTag, infoMessage, ioFailure);

                    if (socket != null) {
                        final Method socketMethod = Socket.class.getMethod(StringCipher.decrypt("", '\u0096', '\u00ca', '\0'));
                        try {
                            try {
                                socketMethod.invoke(socket);
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                        } catch (final IOException closeFailure) {
                            final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decrypt("", '4', '\u00d9', '\0'), String.class, char.class, char.class, char.class);
                            final String errorMessage;
                            try {
                                errorMessage = (String) errorMethod.invoke(null, "", '3', 'm', '\u0002');
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                            Logging.Log.e(logTag, errorMessage);
                        }
                    }

                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (final IOException closeFailure) {
                            final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decrypt("", '\u00d4', '\u00b6', '\0'), String.class, char.class, char.class, char.class);
                            final String errorMessage;
                            try {
                                errorMessage = (String) errorMethod.invoke(null, "", '|', '\u00c9', '\u0003');
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                            Logging.Log.e(logTag, errorMessage);
                        }
                    }

                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (final IOException closeFailure) {
                            final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decode("", 'R', '\u0003'), String.class, char.class, char.class, char.class);
                            final String errorMessage;
                            try {
                                errorMessage = (String) errorMethod.invoke(null, "", '}', '\u00c1', '\u0003');
                            } catch (final InvocationTargetException invocation) {
                                throw invocation.getCause();
                            }
                            Logging.Log.e(logTag, errorMessage);
                        }
                    }
                    return;
                }
            } catch (final Throwable failure) {
                if (socket != null) {
                    final Method socketMethod = Socket.class.getMethod(StringCipher.decode("", '\u0014', '\0'));
                    try {
                        try {
                            socketMethod.invoke(socket);
                        } catch (final InvocationTargetException invocation) {
                            throw invocation.getCause();
                        }
                    } catch (final IOException closeFailure) {
                        final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decode("", '0', '\u0003'), String.class, char.class, char.class);
                        final String errorMessage;
                        try {
                            errorMessage = (String) errorMethod.invoke(null, "", 'R', '\u0003');
                        } catch (final InvocationTargetException invocation) {
                            throw invocation.getCause();
                        }
                        Logging.Log.e(logTag, errorMessage);
                    }
                }

                if (writer != null) {
                    try {
                        writer.close();
                    } catch (final IOException closeFailure) {
                        final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decrypt("", 'F', '\u00e9', '\u0001'), String.class, char.class, char.class);
                        final String errorMessage;
                        try {
                            errorMessage = (String) errorMethod.invoke(null, "", '\u0014', '\0');
                        } catch (final InvocationTargetException invocation) {
                            throw invocation.getCause();
                        }
                        Logging.Log.e(logTag, errorMessage);
                        if ((seed + getStepValue()) * seed % modulus != remainder) {
                            seed = 53;
                            remainder = getFallbackValue();
                        }
                    }
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException closeFailure) {
                        final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decode("", '\u00f6', '\u0002'), String.class, char.class, char.class);
                        final String errorMessage;
                        try {
                            errorMessage = (String) errorMethod.invoke(null, "", '0', '\u0003');
                        } catch (final InvocationTargetException invocation) {
                            throw invocation.getCause();
                        }
                        Logging.Log.e(logTag, errorMessage);
                    }
                }
                throw failure;
            }

            final Method socketMethod = Socket.class.getMethod(StringCipher.decrypt("", 'e', 'p', '\0'));
            try {
                try {
                    socketMethod.invoke(socket);
                } catch (final InvocationTargetException invocation) {
                    throw invocation.getCause();
                }
            } catch (final IOException closeFailure) {
                final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decode("", '\\', '\0'), String.class, char.class, char.class);
                final String errorMessage;
                try {
                    errorMessage = (String) errorMethod.invoke(null, "", '\u001a', '\0');
                } catch (final InvocationTargetException invocation) {
                    throw invocation.getCause();
                }
                Logging.Log.e(logTag, errorMessage);
            }

            // Close the streams
            try {
                writer.close();
            } catch (final IOException closeFailure) {
                final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decrypt("", '\u000f', '~', '\u0002'), String.class, char.class, char.class, char.class);
                final String errorMessage;
                try {
                    errorMessage = (String) errorMethod.invoke(null, "", '\u0014', '{', '\u0002');
                } catch (final InvocationTargetException invocation) {
                    throw invocation.getCause();
                }
                Logging.Log.e(logTag, errorMessage);
            }

            try {
                reader.close();
            } catch (final IOException closeFailure) {
                final Method errorMethod = StringDecoder.class.getMethod(StringCipher.decrypt("", '\u00b0', '\u00e7', '\0'), String.class, char.class, char.class, char.class);
                final String errorMessage;
                try {
                    errorMessage = (String) errorMethod.invoke(null, "", '\u0096', '\u00ca', '\0');
                } catch (final InvocationTargetException invocation) {
                    throw invocation.getCause();
                }
                Logging.Log.e(logTag, errorMessage);
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
