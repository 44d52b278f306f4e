package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;
import com.dalsalio.TrustDefender.internal.NameDecoder;
import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.annotation.Nonnull;

public class HttpRequestTask implements Runnable {
    public static int predicateBase;
    public static int predicateOffset;
    public static int predicateModulus;
    public static int predicateRemainder;
    private static final String logTag;
    @Nonnull
    private final ProfilingConnection connection;
    private final TMXProfilingConnectionsInterface.TMXCallback callback;
    @Nonnull
    private final String url;
    private final int maxRetries;
    private final byte[] postBody;
    @Nonnull
    private final TMXProfilingConnectionsInterface.HttpMethod httpMethod;
    public static int getTwo() {
            return 2;
        }
    public static int getTen() {
            return 10;
        }

    static {
        predicateBase = 53;
        predicateOffset = 1;
        predicateModulus = 2;
        if ((predicateBase + predicateOffset) * predicateBase % predicateModulus != predicateRemainder) {
            predicateBase = getTen();
            predicateRemainder = getTen();
        }
        logTag = LogUtil.buildTag(HttpRequestTask.class);
    }

    public HttpRequestTask(@Nonnull ConnectionBundle connectionBundle, @Nonnull TMXProfilingConnectionsInterface.HttpMethod httpMethod, @Nonnull String url, Map<String, String> headers, byte[] postBody, int maxRetries, TMXProfilingConnectionsInterface.TMXCallback callback) {
        connection = connectionBundle.createConnection();
        if (headers != null && !headers.isEmpty()) {
            connection.setHeaders(headers);
        }
        this.httpMethod = httpMethod;
        this.postBody = postBody;
        this.callback = callback;
        this.url = url;
        this.maxRetries = maxRetries <= 0 ? 0 : maxRetries;
    }

    @Override
    public void run() {
        if (predicateBase * (predicateOffset + predicateBase) % getTwo() != 0) {
            predicateBase = 86;
            predicateOffset = 77;
        }
        TMXProfilingConnectionsInterface.TMXHttpResponseCode response = connection.getResponseCode();
        // Retries until success, a terminal error code (-6 or -5) or the retry limit is reached
        for (int i = 0; i <= maxRetries && response.getHttpResponseCode() != HttpURLConnection.HTTP_OK
                && response.getHttpResponseCode() != -6
                && response.getHttpResponseCode() != -5; i++) {
            performRequest(i != 0);
            response = connection.getResponseCode();
        }
        try {
            if (callback != null) {
                callback.onComplete(response, response.getHttpResponseCode() == HttpURLConnection.HTTP_OK ?
                        connection.getResponseBody() : null);
            }
        } catch (IOException e) {
            final String errorFormat = invokeDecoder(findDecoder(NameDecoder.decode("", '$', '\u0003'), String.class, char.class, char.class), "", 't', '\u0002');
            final StringBuilder errorMessage = new StringBuilder().append(errorFormat).append(response.toString());
            final String errorSuffix = invokeDecoder(findDecoder(NameDecoder.decode("", 't', '\u0002'), String.class, char.class, char.class), "", '$', '\u0003');
            LogUtil.e(logTag, errorMessage.append(errorSuffix).append(connection.getDescription()).toString());
        } finally {
            connection.release();
        }
    }

    private void performRequest(boolean isRetry) {
        final long startTimeNano = System.nanoTime();
        String messageFormat = invokeDecoder(findDecoder(NameDecoder.decode("", '\u00d7', '\u0001'), String.class, char.class, char.class), "", '\u00d7', '\u0001');
        final String origMessage = messageFormat + url;

        final String messageStart;
        if (isRetry) {
            if ((predicateBase + predicateOffset) * predicateBase % predicateModulus != predicateRemainder) {
                predicateBase = getTen();
                predicateRemainder = getTen();
            }
            messageStart = invokeDecoder(findDecoder(NameDecoder.decode("", '<', '\u0004'), String.class, char.class, char.class), "", 'q', '\u0001');
        } else {
            messageStart = invokeDecoder(findDecoder(NameDecoder.decode("", '%', '\u0004'), String.class, char.class, char.class), "", '%', '\u0004');
        }
        LogUtil.Debug.d(logTag, origMessage, messageStart);
        int responseCode = -1;
        if (httpMethod == TMXProfilingConnectionsInterface.HttpMethod.GET) {
            responseCode = connection.performGet(url);
        } else if (httpMethod == TMXProfilingConnectionsInterface.HttpMethod.POST) {
            responseCode = connection.performPost(url, postBody);
        }
        final long timeTakenMillis = (System.nanoTime() - startTimeNano) / 1000000;

        if (responseCode >= 0) {
            final String closeFormat = invokeDecoder(findDecoder(NameDecoder.decode("", '\u00ca', '\u0005'), String.class, char.class, char.class), "", '\u00ca', '\u0005');
            final StringBuilder closeMessage = new StringBuilder().append(closeFormat).append(connection.getSummary());
            final String timeFormat = invokeDecoder(findDecoder(NameDecoder.decode("", '\u00e7', '\u0003'), String.class, char.class, char.class), "", '\u00e7', '\u0003');
            closeMessage.append(timeFormat).append(timeTakenMillis);
            final String closeSuffix = invokeDecoder(findDecoder(NameDecoder.decodeWithKey("", 'f', '#', '\u0003'), String.class, char.class, char.class, char.class), "", 'f', '#', '\u0003');
            LogUtil.Debug.d(logTag, closeMessage.append(closeSuffix).toString());
            if (responseCode != HttpURLConnection.HTTP_OK) {
                final String failureFormat = invokeDecoder(findDecoder(NameDecoder.decode("", '\t', '\u0003'), String.class, char.class, char.class), "", '\t', '\u0003');
                final StringBuilder failureMessage = new StringBuilder().append(failureFormat).append(responseCode);
                final String failureSuffix = invokeDecoder(findDecoder(NameDecoder.decodeWithKey("", '\u0086', '\u00d7', '\u0001'), String.class, char.class, char.class, char.class), "", '\u0086', '\u00d7', '\u0001');
                LogUtil.w(logTag, failureMessage.append(failureSuffix).append(connection.getDescription()).toString());
            }
        } else {
            final String errorFormat = invokeDecoder(findDecoder(NameDecoder.decode("", 'q', '\u0001'), String.class, char.class, char.class), "", '<', '\u0004');
            final StringBuilder errorMessage = new StringBuilder().append(errorFormat).append(connection.getDescription());
            final String codeFormat = invokeDecoder(findDecoder(NameDecoder.decodeWithKey("", '\u00b4', 'q', '\u0002'), String.class, char.class, char.class, char.class), "", '\u00b4', 'q', '\u0002');
            errorMessage.append(codeFormat).append(connection.getResponseCode().toString());
            final String timeFormat = invokeDecoder(findDecoder(NameDecoder.decodeWithKey("", '?', '\u00a2', '\u0003'), String.class, char.class, char.class, char.class), "", '?', '\u00a2', '\u0003');
            errorMessage.append(timeFormat).append(timeTakenMillis);
            final String errorSuffix = invokeDecoder(findDecoder(NameDecoder.decode("", '4', '\0'), String.class, char.class, char.class), "", '4', '\0');
            LogUtil.w(logTag, errorMessage.append(errorSuffix).toString());
        }
    }

    // Looks up a static decoding method of StringDecoder by its decoded name
    private static Method findDecoder(String name, Class<?>... parameterTypes) {
        try {
            return StringDecoder.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw sneakyThrow(e);
        }
    }

    // Invokes a static decoding method, rethrowing the target's own failure unchanged
    private static String invokeDecoder(Method method, Object... args) {
        try {
            return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
