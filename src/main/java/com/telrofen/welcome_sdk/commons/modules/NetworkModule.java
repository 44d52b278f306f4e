/*
 * Builds the networking stack as a Dagger module: two OkHttpClient variants, qualified as secured
 * and unsecured, each wrapped in a Retrofit instance on ApiConfig.baseUrl. Both clients start from
 * getDefaultOkHttpBuilder. That method adds the body logger when enableLogging is set and applies
 * the SSL configuration given to the constructor when it is non-null. It then adds the
 * connectivity, authentication and download-progress interceptors and 30-second timeouts. The
 * secured client also adds the pinning-error interceptor and NetworkUtils.enableSSLPinning.
 * Download progress travels from DownloadProgressInterceptor's callback into a singleton
 * PublishSubject. Log text is produced at runtime by decodeString, whose per-character helpers are
 * found by reflection and cached in ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.crypto.reflection.ReflectionCache;
import com.runtime.crypto.DecoderState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.network.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.interceptor.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.network.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.network.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.ApiConfig;

import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
public class NetworkModule {
  // Opaque control-flow counters.
  private static int seqPrimary = 0;
  private static int seqSecondary = 1;
  private static int statePrimary = 0;
  private static int stateSecondary = 1;
  private static int seed = 2002404916;

  static {
    initConstants();
  }

  static void initConstants() {
    keyBytes = new byte[]{};
    keyOffset = 169;
  }

  /**
   * Lets decodeString rethrow any Throwable, checked or not, without declaring it; the cast is
   * unchecked, so the original exception propagates unchanged.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    throw (T)e;
  }

  // Builds a string from keyBytes into out[0]; used for reflective method names.
  private static void decodeKeyBytes(int offset, byte count, int base, Object[] out) {
    // The first output byte comes from base alone, and each later byte subtracts the next source
    // byte from the running value. When count is 0, size is 1, so the loop writes one byte and
    // returns before it ever reads source.
    int value = 72 - base * 7;
    int position = offset * 4 + 4;
    byte[] source = keyBytes;
    int size = count * 3 + 1;
    byte[] result = new byte[size];
    int index;
    if (source == null) {
      index = 0;
      position++;
      value = size + -value;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (++index == size) {
        // The String(byte[], int) constructor with high byte 0 maps each byte to a char in 0..255,
        // one char per byte.
        out[0] = new String(result, 0);
        return;
      }
      byte step = source[position];
      position++;
      value += -step;
    }
  }

  public static int keyOffset;

  public static byte[] keyBytes;

  // Decodes an obfuscated string into out[0].
  private static void decodeString(int length, int shift, String encoded, boolean reverse, int rotation, Object[] out) {
    try {
      char[] source;
      if (!(encoded != null)) {
        source = null;
      } else {
        source = encoded.toCharArray();
      }
      DecoderState state = new DecoderState();
      char[] decoded = new char[length];
      state.index = 0;
      // state.index is never advanced in this method; the loop depends on the second reflected
      // call, which receives state, to move it forward.
      while (!(state.index >= length)) {
        state.current = source[state.index];
        decoded[state.index] = (char) (shift + state.current);
        int position = state.index;
        char c = decoded[position];
        int key = seed;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) c;
          // The reflected Method is looked up once per cache key and reused; later iterations and
          // later calls skip loadClass and getMethod.
          Object cached = ReflectionCache.methodCache.get(708296591);
          if (cached == null) {
            Class loaded = (Class) ReflectionCache.loadClass(628 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41,
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] nameOut = new Object[1];
            decodeKeyBytes(first, second, (byte) (second + 1), nameOut);
            cached = loaded.getMethod((String) nameOut[0], int.class, int.class);
            ReflectionCache.methodCache.put(708296591, cached);
          }
          charValue = (Character) ((Method) cached).invoke(null, args);
        } catch (Throwable e2) {
          // Reflection wraps the helper's own exception in InvocationTargetException, so the cause
          // is unwrapped and rethrown so that callers see the original failure.
          Throwable cause = e2.getCause();
          if (!(cause == null)) {
            throw cause;
          }
          throw e2;
        }
        decoded[position] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object cached = ReflectionCache.methodCache.get(463980894);
          if (cached == null) {
            int first = 404 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Class loaded = (Class) ReflectionCache.loadClass(first,
                    44 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 54374));
            byte firstByte = (byte) 0;
            byte secondByte = (byte) firstByte;
            Object[] nameOut = new Object[1];
            decodeKeyBytes(firstByte, secondByte, (byte) secondByte, nameOut);
            cached = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(463980894, cached);
          }
          ((Method) cached).invoke(null, args);
        } catch (Throwable e3) {
          Throwable cause = e3.getCause();
          if (!(cause == null)) {
            throw cause;
          }
          throw e3;
        }
      }
      // Left rotation by rotation places. For example, with length 5, rotation 2 and "abcde", the
      // first copy puts "ab" at positions 3 and 4 and the second puts "cde" at 0 to 2, giving
      // "cdeab". A rotation of 0 or less leaves the text unchanged.
      if (!(rotation <= 0)) {
        state.rotation = rotation;
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        seqSecondary = (seqPrimary + 95) % 128;

      }
      // Builds a reversed copy, with reversed[i] = decoded[length - 1 - i], and then swaps it in
      // for decoded.
      if (reverse) {
        char[] reversed = new char[length];
        state.index = 0;
        seqSecondary = (seqPrimary + 59) % 128;

        while (!(state.index >= length)) {
          reversed[state.index] = decoded[length - state.index - 1];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object cached = ReflectionCache.methodCache.get(463980894);
            if (cached == null) {
              int first = 404 - (ViewConfiguration.getScrollBarSize() >> 8);
              long cpuTime = android.os.Process.getElapsedCpuTime();
              Class loaded = (Class) ReflectionCache.loadClass(first,
                      (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 43,
                      (char) (54373 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
              byte firstByte = (byte) 0;
              byte secondByte = (byte) firstByte;
              Object[] nameOut = new Object[1];
              decodeKeyBytes(firstByte, secondByte, (byte) secondByte, nameOut);
              cached = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(463980894, cached);
            }
            ((Method) cached).invoke(null, args);
          } catch (Throwable e4) {
            Throwable cause = e4.getCause();
            if (!(cause == null)) {
              throw cause;
            }
            throw e4;
          }
        }
        decoded = reversed;
      }
      out[0] = new String(decoded);

      return;
    } catch (Throwable throwable) {
      // Every failure in decoding, including unwrapped reflection causes, leaves through
      // sneakyThrow without being wrapped again.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * When true, getDefaultOkHttpBuilder adds the BODY-level logging interceptor to both clients.
   */
  boolean enableLogging;

  /**
   * May be null. A null value makes both clients keep OkHttp's default socket factory and
   * connection specs.
   */
  IncodeWelcome.SSLConfig mSSLConfig;

  public NetworkModule(IncodeWelcome.SSLConfig sslConfig, boolean enableLogging) {
    this.mSSLConfig = sslConfig;
    this.enableLogging = enableLogging;
  }

  /**
   * Exposes the constructor's SSL configuration to the graph so the OkHttpClient providers can
   * receive it as a parameter; the returned value may be null.
   */
  @Provides
  @Singleton
  IncodeWelcome.SSLConfig providesSSLConfig() {
    stateSecondary = (statePrimary + 41) % 128;

    IncodeWelcome.SSLConfig result = this.mSSLConfig;
    stateSecondary = (statePrimary + 125) % 128;

    return result;
  }



  /**
   * Differs from the unsecured variant only in the client qualifier; both point at the same
   * ApiConfig.baseUrl.
   */
  @Provides
  @Named("securedRetrofit")
  @Singleton
  Retrofit providesRetrofitApi(@Named("securedOkHttpClient") OkHttpClient okHttpClient) {
    Retrofit result;

    statePrimary = (stateSecondary + 55) % 128;

    if (statePrimary % 2 != 0) {
      result = createRetrofit(okHttpClient, ApiConfig.baseUrl);
      int trap = 39 / 0;
    } else {
      result = createRetrofit(okHttpClient, ApiConfig.baseUrl);
    }
    
    return result;
  }

  @Provides
  @Named("unsecuredRetrofit")
  @Singleton
  Retrofit providesRetrofitApiUnsecured(@Named("unsecuredOkHttpClient") OkHttpClient okHttpClient) {
    Retrofit result;

    stateSecondary = (statePrimary + 67) % 128;

    if (!(!(stateSecondary % 2 == 0))) {
      result = createRetrofit(okHttpClient, ApiConfig.baseUrl);
      int trap = 6 / 0;
    } else {
      result = createRetrofit(okHttpClient, ApiConfig.baseUrl);
    }
    
    return result;
  }

  @Provides
  @Singleton
  ConnectivityInterceptor providesConnectivityInterceptor(Application context) {
    ConnectivityInterceptor result = new ConnectivityInterceptor(context);
    statePrimary = (stateSecondary + 57) % 128;

    return result;

  }

  /**
   * BODY level logs request and response headers and full bodies. This interceptor is added to a
   * client only when enableLogging is true.
   */
  @Provides
  @Singleton
  HttpLoggingInterceptor providesLoggingInterceptor() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    statePrimary = (stateSecondary + 23) % 128;

    if (!(!(statePrimary % 2 != 0))) {
      ((Object) null).hashCode();
    }

    return loggingInterceptor;
  }

  @Provides
  @Singleton
  AuthenticationInterceptor providesAuthenticationInterceptor() {
    AuthenticationInterceptor result = new AuthenticationInterceptor();
    stateSecondary = (statePrimary + 43) % 128;

    return result;

  }

  /**
   * Shared channel for download progress: the interceptor callback pushes into it, and subscribers
   * read from it.
   */
  @Provides
  @Singleton
  PublishSubject<com.telrofen.welcome_sdk.data.remote.DownloadProgress> providesDownloadProgressBus() {
    statePrimary = (stateSecondary + 115) % 128;

    PublishSubject<com.telrofen.welcome_sdk.data.remote.DownloadProgress> result = PublishSubject.create();
    statePrimary = (stateSecondary + 19) % 128;

    return result;

  }

  @Provides
  @Singleton
  DownloadProgressInterceptor providesDownloadProgressInterceptor(PublishSubject<com.telrofen.welcome_sdk.data.remote.DownloadProgress> progressBus) {
    // The percentage is computed as round(progress * 100 / total) in float arithmetic; for
    // example, progress 512 of total 2048 gives 25. With total 0 the division yields Infinity,
    // which rounds to Integer.MAX_VALUE, or NaN when progress is also 0, which rounds to 0.
    DownloadProgressInterceptor result = new DownloadProgressInterceptor((id, progress, total, done) -> {
      statePrimary = (stateSecondary + 123) % 128;

      // PublishSubject does not replay, and events are only emitted while something subscribes, so
      // progress reported before subscription is lost.
      if (progressBus.hasObservers()) {
        progressBus.onNext(new com.telrofen.welcome_sdk.data.remote.DownloadProgress(id, Math.round(progress * 100.0F / total)));
      }
      stateSecondary = (statePrimary + 21) % 128;

      if (!(stateSecondary % 2 != 0)) {
        ((Object) null).hashCode();
      }
    });
    statePrimary = (stateSecondary + 41) % 128;

    return result;

  }

  @Provides
  @Singleton
  SSLPinningErrorInterceptor providesSSLPinningErrorInterceptor() {
    SSLPinningErrorInterceptor result = new SSLPinningErrorInterceptor();
    stateSecondary = (statePrimary + 59) % 128;

    if (!(stateSecondary % 2 == 0)) {
      return result;
    }
    int trap = 80 / 0;
    return result;

  }

  /**
   * Only an RxJava2 call adapter is registered and no converter factory is added. Retrofit rejects
   * a base URL whose path does not end in '/'.
   */
  private Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.client(okHttpClient);
    statePrimary = (stateSecondary + 61) % 128;

    if (!(statePrimary % 2 != 0)) {
      return builder.build();
    }
    builder.build();
    int trap = 97 / 0;
    return null;

  }

  /**
   * The pinning-error interceptor is added after all the default interceptors, so it is the last
   * application interceptor on the request path. Pinning is applied to the builder before build,
   * so the built client carries it.
   */
  @Provides
  @Named("securedOkHttpClient")
  @Singleton
  OkHttpClient providesOkHttpClient(
      DownloadProgressInterceptor downloadFileProgressInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authenticationInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      IncodeWelcome.SSLConfig sslConfig,
      SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {
    statePrimary = (stateSecondary + 63) % 128;

    OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadFileProgressInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
    builder.addInterceptor(sSLPinningErrorInterceptor);
    NetworkUtils.enableSSLPinning(builder, ApiConfig.baseUrl);
    OkHttpClient result = builder.build();
    stateSecondary = (statePrimary + 121) % 128;

    return result;
  }

  /**
   * Same builder as the secured client but without the pinning-error interceptor or
   * enableSSLPinning.
   */
  @Provides
  @Named("unsecuredOkHttpClient")
  @Singleton
  OkHttpClient providesOkHttpClientUnsecured(
          DownloadProgressInterceptor downloadFileProgressInterceptor,
          HttpLoggingInterceptor loggingInterceptor,
          AuthenticationInterceptor authenticationInterceptor,
          ConnectivityInterceptor connectivityInterceptor,
          IncodeWelcome.SSLConfig sslConfig) {
    statePrimary = (stateSecondary + 63) % 128;

    OkHttpClient result = getDefaultOkHttpBuilder(downloadFileProgressInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig)
            .build();
    stateSecondary = (statePrimary + 115) % 128;

    if (!(stateSecondary % 2 == 0)) {
      return result;
    }
    int trap = 77 / 0;
    return result;
  }

  /**
   * OkHttp runs application interceptors in the order they are added. Logging, when enabled,
   * therefore sees each request before the authentication interceptor changes it, and sees
   * responses after the others have handled them.
   */
  OkHttpClient.Builder getDefaultOkHttpBuilder(DownloadProgressInterceptor downloadFileProgressInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    if (!(!enableLogging)) {
      statePrimary = (stateSecondary + 55) % 128;

      if (!(statePrimary % 2 != 0)) {
        builder.addInterceptor(loggingInterceptor);
      } else {
        builder.addInterceptor(loggingInterceptor);
        int trap = 40 / 0;
      }
    }
    if (sslConfig != null) {
      statePrimary = (stateSecondary + 63) % 128;

      Object[] tagOut = new Object[1];
      // A log tag and message are produced by decodeString and written at debug level before the
      // custom SSL settings are applied.
      decodeString(13 - Color.blue(0), 121 - KeyEvent.normalizeMetaState(0), "", true, View.MeasureSpec.getMode(0) + 5, tagOut);
      String tag = ((String) tagOut[0]).intern();
      Object[] messageOut = new Object[1];
      decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 31, KeyEvent.keyCodeFromString("") + 115, "", false, 4 - Color.green(0), messageOut);
      Log.d(tag, ((String) messageOut[0]).intern());
      // Replaces OkHttp's default socket factory, trust manager and connection specs with the ones
      // from the configuration.
      builder.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager()).connectionSpecs(sslConfig.getConnectionSpecs());
    } else {
      // Without an SSL configuration, only a debug log line is written and the builder keeps
      // OkHttp's default TLS settings.
      Object[] tagOut = new Object[1];
      decodeString(Color.alpha(0) + 13, Drawable.resolveOpacity(0, 0) + 121, "", true, MotionEvent.axisFromString("") + 6, tagOut);
      String tag = ((String) tagOut[0]).intern();
      Object[] messageOut = new Object[1];
      decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35, MotionEvent.axisFromString("") + 114, "", true, 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), messageOut);
      Log.d(tag, ((String) messageOut[0]).intern());
    }
    // The connect, read and write timeouts are each 30 seconds. Interceptors added here run after
    // the optional logger.
    return builder.addInterceptor(connectivityInterceptor)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(downloadFileProgressInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS);

  }
}
