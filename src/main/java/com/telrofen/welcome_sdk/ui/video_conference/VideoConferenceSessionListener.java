/*
 * Handles OpenTok session callbacks for the conference. On connect it builds and publishes a
 * Publisher, then sends a signal. On a received stream it shows the local preview and subscribes
 * to the remote stream, firing an analytics event. On a dropped stream or an error it ends the
 * conference with a VideoConferenceResult. Session, publisher, subscriber and view live in the
 * presenter and are read and written through its static accessors. Log texts, the signal type and
 * renderer style pairs are built at runtime by decrypt, which maps a character table through
 * helper methods found by reflection and cached.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.melrivio.strings.DecodeState;
import com.melrivio.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventPayloadKey;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.lang.reflect.Method;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Holds the presenter whose state the callbacks read and assign, and the Context used to build the
 * Publisher and Subscriber.
 */
class VideoConferenceSessionListener implements Session.SessionListener {
   /**
    * Byte source that decodeName reads by index to build method names; initNameBytes fills it
    * during static initialization.
    */
   public static byte[] nameBytes = null;
   public static int nameBytesKey = 0;
   /**
    * Counters stepped by the callbacks and by decrypt; each update stores a sum modulo 128, so
    * stored values stay in 0..127, and the parity of a sum chooses a branch.
    */
   private static int decryptSeed;
   private static int decryptState;
   private static int offsetSeed;
   private static int offsetState;
   /**
    * Table indexed as row * key + column while pairs are decoded; decrypt maps every entry through
    * a reflective helper before use.
    */
   private static char[] cipherTable;
   /**
    * Raw key; after mapping through the same helper it serves as the table's row width and as the
    * modulus for column shifts.
    */
   private static char cipherKey;
   final VideoConferencePresenter presenter;
   private Context context;

   static {
      // Runs first so that nameBytes exists before any decodeName call needs it for a method name.
      initNameBytes();
      decryptSeed = 0;
      decryptState = 1;
      offsetSeed = 0;
      offsetState = 1;
      cipherTable = new char[]{};
      cipherKey = '\ub9e0';
   }

   VideoConferenceSessionListener(VideoConferencePresenter presenter, Context context) {
      this.presenter = presenter;
      this.context = context;
   }

   /**
    * Once connected, the Publisher must be assigned before publish and setPublisherListener,
    * because both read it back through publisherOf.
    */
   public void onConnected(Session session) {
      // Color.rgb(0, 0, 0) is 0xFF000000, so length is -16777198 + 16777216 = 18; getMaxKeyCode()
      // is far below 65536, so the shift is 50.
      int length = -16777198 - Color.rgb(0, 0, 0);
      byte shift = (byte)((KeyEvent.getMaxKeyCode() >> 16) + 50);
      Object[] result = new Object[1];
      decrypt(length, shift, "", result);
      Timber.d(((String)result[0]).intern());
      VideoConferencePresenter.assignPublisher(this.presenter, new Publisher.Builder(this.context).build());
      VideoConferencePresenter.sessionOf(this.presenter).publish(VideoConferencePresenter.publisherOf(this.presenter));
      // The publisher listener wraps this listener, so publisher callbacks can reach the same
      // presenter.
      VideoConferencePresenter.publisherOf(this.presenter).setPublisherListener(new VideoConferencePublisherListener(this));
      Session currentSession = VideoConferencePresenter.sessionOf(this.presenter);
      int signalLength = 6 - (byte)KeyEvent.getModifierMetaStateMask();
      // Color.alpha(0) is 0, so the signal shift is 82.
      byte signalShift = (byte)(82 - Color.alpha(0));
      Object[] signalResult = new Object[1];
      decrypt(signalLength, signalShift, "", signalResult);
      // The signal type is the decoded string, and the signal carries no data.
      currentSession.sendSignal(((String)signalResult[0]).intern(), null);
      int counter = offsetSeed + 53;
      offsetState = counter % 128;
      int parity = counter % 2;
   }

   /**
    * Both branches only log; the parity of offsetSeed + 49 picks which length and shift are passed
    * to decrypt.
    */
   public void onDisconnected(Session session) {
      int counter = offsetSeed + 49;
      offsetState = counter % 128;
      if ((counter % 2 == 0 ? 0 : 1) != 1) {
         // Java masks an int shift distance to its low five bits, so shifting by argb(0, 0, 1, 0)
         // = 256 shifts by 0 and length stays 83.
         int length = 83 << Color.argb(0, 0, 1, 0);
         byte shift = (byte)(121 % Drawable.resolveOpacity(0, 1));
         Object[] result = new Object[1];
         decrypt(length, shift, "", result);
         Timber.d(((String)result[0]).intern());
      } else {
         // argb(0, 0, 0, 0) is 0, and resolveOpacity returns its first argument when both are
         // equal, so length is 21 and shift is 84.
         int length = Color.argb(0, 0, 0, 0) + 21;
         byte shift = (byte)(84 - Drawable.resolveOpacity(0, 0));
         Object[] result = new Object[1];
         decrypt(length, shift, "", result);
         Timber.d(((String)result[0]).intern());
      }
   }

   /**
    * Every arriving stream marks the executive stream as received and hides the spinner, but only
    * the first one, while no subscriber exists, is subscribed to.
    */
   public void onStreamReceived(Session session, Stream stream) {
      int counter = offsetState + 123;
      offsetSeed = counter % 128;
      int parity = counter % 2;
      float complexToFloat = TypedValue.complexToFloat(0);
      // complexToFloat(0) is 0.0 and elapsedRealtimeNanos is positive, so length is 23 and shift
      // is 85.
      int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      byte shift = (byte)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 84);
      Object[] result = new Object[1];
      decrypt(length, shift, "", result);
      Timber.d(((String)result[0]).intern());
      // Set before anything else, so a later onStreamDropped reports SUCCESS instead of ERROR.
      VideoConferencePresenter.markExecutiveStreamReceived(this.presenter);
      VideoConferencePresenter.viewOf(this.presenter).hideLoadingSpinner();
      // The local preview is shown only if onConnected already created a publisher; otherwise only
      // the remote stream is handled.
      if ((VideoConferencePresenter.publisherOf(this.presenter) != null ? 1 : 0) != 0) {
         int publisherCounter = offsetSeed + 65;
         offsetState = publisherCounter % 128;
         int publisherParity = publisherCounter % 2;
         View publisherView = VideoConferencePresenter.publisherOf(this.presenter).getView();
         BaseVideoRenderer renderer = VideoConferencePresenter.publisherOf(this.presenter).getRenderer();
         // lastIndexOf finds nothing in an empty string and returns -1, so keyLength is 17 and
         // keyShift is 59.
         int keyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
         byte keyShift = (byte)(58 - TextUtils.lastIndexOf("", '0', 0, 0));
         Object[] keyResult = new Object[1];
         decrypt(keyLength, keyShift, "", keyResult);
         String styleKey = ((String)keyResult[0]).intern();
         int valueLength = 15 - (byte)KeyEvent.getModifierMetaStateMask();
         // getOffsetBefore returns 0 for offset 0, so valueShift is 2.
         byte valueShift = (byte)(TextUtils.getOffsetBefore("", 0) + 2);
         Object[] valueResult = new Object[1];
         decrypt(valueLength, valueShift, "", valueResult);
         // Applies one style key and value pair, both produced by decrypt, to the publisher's
         // renderer.
         renderer.setStyle(styleKey, ((String)valueResult[0]).intern());
         // A GLSurfaceView preview is set to draw its surface on top of the window instead of
         // behind it.
         if ((publisherView instanceof GLSurfaceView ? 1 : 0) != 0) {
            int surfaceCounter = offsetState + 109;
            offsetSeed = surfaceCounter % 128;
            int surfaceParity = surfaceCounter % 2;
            ((GLSurfaceView)publisherView).setZOrderOnTop(true);
         }

         VideoConferencePresenter.viewOf(this.presenter).showMyVideo(publisherView);
      }

      // Guarding on a null subscriber means a later stream does not replace the one already being
      // shown.
      if (VideoConferencePresenter.subscriberOf(this.presenter) == null) {
         VideoConferencePresenter.assignSubscriber(this.presenter, new Subscriber.Builder(this.context, stream).build());
         View subscriberView = VideoConferencePresenter.subscriberOf(this.presenter).getView();
         BaseVideoRenderer renderer = VideoConferencePresenter.subscriberOf(this.presenter).getRenderer();
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16;
         // lastIndexOf on an empty string gives -1, so keyShift is 59, and the positive zoom
         // timeout makes keyLength 17.
         byte keyShift = (byte)(TextUtils.lastIndexOf("", '0') + 60);
         Object[] keyResult = new Object[1];
         decrypt(keyLength, keyShift, "", keyResult);
         String styleKey = ((String)keyResult[0]).intern();
         int valueLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
         // Packed position 0 is not a child position, so getPackedPositionChild returns -1 and
         // valueShift is 2.
         byte valueShift = (byte)(ExpandableListView.getPackedPositionChild(0L) + 3);
         Object[] valueResult = new Object[1];
         decrypt(valueLength, valueShift, "", valueResult);
         renderer.setStyle(styleKey, ((String)valueResult[0]).intern());
         VideoConferencePresenter.viewOf(this.presenter).showInterviewerVideo(subscriberView);
         VideoConferencePresenter.sessionOf(this.presenter).subscribe(VideoConferencePresenter.subscriberOf(this.presenter));
         // The event payload holds only the current screen name from the presenter's repository
         // and is sent under the CONFERENCE module.
         HashMap<String, Object> eventData = new HashMap<>();
         eventData.put(EventPayloadKey.SCREEN_NAME.key(), VideoConferencePresenter.repositoryOf(this.presenter).getCurrentScreenName());
         EventUtils.sendEvent(VideoConferencePresenter.repositoryOf(this.presenter), Event.CONFERENCE_EXECUTIVE_STREAM_SHOWN, Modules.CONFERENCE, eventData);
      }

      // Runs for every received stream, including those that create no subscriber.
      VideoConferencePresenter.viewOf(this.presenter).onVideoConferenceSet();
   }

   /**
    * Ends the conference when a stream drops: SUCCESS if a stream was received earlier, otherwise
    * ERROR with an IncodeGenericError whose message is decoded at runtime.
    */
   public void onStreamDropped(Session session, Stream stream) {
      int counter = offsetSeed + 13;
      offsetState = counter % 128;
      int parity = counter % 2;
      // MeasureSpec.getMode(0) is 0, so length is 39.
      int length = View.MeasureSpec.getMode(0) + 39;
      byte shift = (byte)(116 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
      Object[] result = new Object[1];
      decrypt(length, shift, "", result);
      Timber.d(((String)result[0]).intern());
      VideoConferenceContract.View view = VideoConferencePresenter.viewOf(this.presenter);
      VideoConferenceResult conferenceResult;
      if (VideoConferencePresenter.wasExecutiveStreamReceived(this.presenter)) {
         ResultCode code = ResultCode.SUCCESS;
         conferenceResult = new VideoConferenceResult(code);
      } else {
         ResultCode code = ResultCode.ERROR;
         Object errorData = IncodeGenericError.nameBytes;
         int messageLength = KeyEvent.keyCodeFromString("") + 39;
         long elapsedRealtime = SystemClock.elapsedRealtime();
         byte messageShift = (byte)((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 115);
         Object[] messageResult = new Object[1];
         decrypt(messageLength, messageShift, "", messageResult);
         String message = ((String)messageResult[0]).intern();
         IncodeGenericError error = new IncodeGenericError(message);
         conferenceResult = new VideoConferenceResult(code, error);
         int errorCounter = offsetSeed + 43;
         offsetState = errorCounter % 128;
         int errorParity = errorCounter % 2;
      }

      // Both outcomes reach the view through the same end callback.
      view.onVideoConferenceEnded(conferenceResult);
   }

   /**
    * Logs the decoded format string with the OpenTok message as its argument, then ends the
    * conference with ERROR and the error's exception.
    */
   public void onError(Session session, OpentokError error) {
      int length = 32 - (android.os.Process.myTid() >> 22);
      byte shift = (byte)((KeyEvent.getMaxKeyCode() >> 16) + 103);
      Object[] result = new Object[1];
      decrypt(length, shift, "", result);
      Timber.e(((String)result[0]).intern(), error.getMessage());
      VideoConferencePresenter.viewOf(this.presenter).onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error.getException()));
      int counter = offsetSeed + 45;
      offsetState = counter % 128;
      if ((counter % 2 == 0 ? 33 : 84) == 84) {
         return;
      }
      try {
         ((Object)null).hashCode();
         throw null;
      } catch (Throwable thrown) {
         throw thrown;
      }
   }

   // Decodes an obfuscated string of the given length into result[0].
   private static void decrypt(int length, byte shift, String encoded, Object[] result) {
      // One outer try lets checked Throwables from reflection leave through sneakyThrow without a
      // throws clause.
      try {
         // decryptSeed is never assigned after initialization, so counter is 0 + 111 = 111, which
         // is odd, selecting 60 and the decoding path.
         int counter = decryptSeed + 111;
         decryptState = counter % 128;
         if ((counter % 2 == 0 ? 5 : 60) == 60) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            // Each table entry goes through a helper Method cached in ReflectionCache.methodCache
            // under a fixed id, so later lookups reuse the cached Method.
            char[] table = cipherTable;
            if (table != null) {
               int tableLength = table.length;
               char[] mappedTable = new char[tableLength];
               int position = 0;
               while (position < tableLength) {
                  char original = table[position];
                  char mapped;
                  try {
                     Object[] args = {(int)original};
                     Object method = ReflectionCache.methodCache.get(-335180843);
                     if (method == null) {
                        // On a cache miss, the helper class comes from ReflectionCache.loadClass
                        // and its method name from decodeName; the Method takes a single int.
                        Class<?> helper = (Class<?>)ReflectionCache.loadClass(574 - TextUtils.getTrimmedLength(""),
                              18 - View.MeasureSpec.getSize(0),
                              (char)(17864 - ExpandableListView.getPackedPositionGroup(0L)));
                        byte low = (byte)0;
                        byte high = (byte)(low + 1);
                        Object[] methodName = new Object[1];
                        decodeName(low, high, (byte)(high - 1), methodName);
                        method = helper.getMethod((String)methodName[0], int.class);
                        ReflectionCache.methodCache.put(-335180843, method);
                     }
                     mapped = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable thrown) {
                     // Failures inside the invoked method arrive wrapped, so the cause is rethrown
                     // when present and the raw Throwable otherwise.
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  mappedTable[position] = mapped;
                  position++;
                  int loopCounter = decryptSeed + 87;
                  decryptState = loopCounter % 128;
                  int loopParity = loopCounter % 2;
               }
               // Only the local reference is replaced; cipherTable keeps its raw entries, so every
               // call maps them again.
               table = mappedTable;
            }

            // The key goes through the same cached helper as the table entries.
            char rawKey = cipherKey;
            char key;
            try {
               Object[] args = {(int)rawKey};
               Object method = ReflectionCache.methodCache.get(-335180843);
               if (method == null) {
                  Class<?> helper = (Class<?>)ReflectionCache.loadClass(Color.green(0) + 574, Gravity.getAbsoluteGravity(0, 0) + 18,
                        (char)(AndroidCharacter.getMirror('0') + 17816));
                  byte low = (byte)0;
                  byte high = (byte)(low + 1);
                  Object[] methodName = new Object[1];
                  decodeName(low, high, (byte)(high - 1), methodName);
                  method = helper.getMethod((String)methodName[0], int.class);
                  ReflectionCache.methodCache.put(-335180843, method);
               }
               key = (Character)((Method)method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }

            // An odd length leaves a final unpaired char that is only shifted; for length 5, index
            // 4 is handled here and pairs 0-1 and 2-3 below.
            char[] output = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
               pairEnd = length - 1;
               output[pairEnd] = (char)(input[pairEnd] - shift);
            } else {
               pairEnd = length;
            }

            // Pairs are decoded only when pairEnd is at least 2.
            if ((pairEnd > 1 ? 1 : 0) == 1) {
               state.index = 0;
               while (state.index < pairEnd) {
                  // With decryptSeed at 0, pairCounter is 3, which is odd, so the branch that
                  // reads index and index + 1 runs.
                  int pairCounter = decryptSeed + 3;
                  decryptState = pairCounter % 128;
                  pair: {
                     if (pairCounter % 2 == 0) {
                        state.first = input[state.index];
                        state.second = input[state.index << 1];
                        if (state.first == state.second) {
                           output[state.index] = (char)(state.first - shift);
                           output[state.index + 1] = (char)(state.second - shift);
                           break pair;
                        }
                     } else {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Equal chars in a pair are shifted down directly, with no table lookup.
                        if (state.first == state.second) {
                           output[state.index] = (char)(state.first - shift);
                           output[state.index + 1] = (char)(state.second - shift);
                           break pair;
                        }
                     }

                     int column;
                     try {
                        // The helper gets state and key and returns an int that is compared with
                        // state.secondColumn; the branches then read the rows and columns held in
                        // state.
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int)key;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int)key;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int)key;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int)key;
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1539870450);
                        if (method == null) {
                           Class<?> helper = (Class<?>)ReflectionCache.loadClass(1048 - KeyEvent.keyCodeFromString(""),
                                 (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                 (char)KeyEvent.keyCodeFromString(""));
                           byte low = (byte)0;
                           byte high = (byte)(low + 2);
                           Object[] methodName = new Object[1];
                           decodeName(low, high, (byte)(high - 2), methodName);
                           method = helper.getMethod((String)methodName[0], Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class, Object.class,
                                 int.class, Object.class, Object.class, int.class, Object.class);
                           ReflectionCache.methodCache.put(1539870450, method);
                        }
                        column = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     }

                     // On a column match, a second helper supplies the first char's table index,
                     // while the second char's index is computed directly.
                     if (column == state.secondColumn) {
                        int firstIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int)key;
                           args[8] = state;
                           args[7] = (int)key;
                           args[6] = (int)key;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int)key;
                           args[2] = (int)key;
                           args[1] = state;
                           args[0] = state;
                           Object method = ReflectionCache.methodCache.get(1493819069);
                           if (method == null) {
                              Class<?> helper = (Class<?>)ReflectionCache.loadClass(735 - MotionEvent.axisFromString(""),
                                    TextUtils.lastIndexOf("", '0') + 38, (char)Color.alpha(0));
                              byte low = (byte)0;
                              byte high = (byte)low;
                              Object[] methodName = new Object[1];
                              decodeName(low, high, (byte)high, methodName);
                              method = helper.getMethod((String)methodName[0], Object.class, Object.class,
                                    int.class, int.class, Object.class, Object.class, int.class, int.class,
                                    Object.class, int.class, Object.class);
                              ReflectionCache.methodCache.put(1493819069, method);
                           }
                           firstIndex = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable thrown) {
                           Throwable cause = thrown.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw thrown;
                        }
                        // For example, key 5, secondRow 2 and secondColumn 3 give 2 * 5 + 3 = 13.
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                        int columnCounter = decryptSeed + 17;
                        decryptState = columnCounter % 128;
                        int columnParity = columnCounter % 2;
                     } else if ((state.firstRow == state.secondRow ? 1 : 0) != 1) {
                        int firstIndex = state.firstRow * key + state.secondColumn;
                        int secondIndex = state.secondRow * key + state.firstColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                     } else {
                        // Same row: adding key - 1 modulo key moves each column one step left with
                        // wrap-around, so column 0 with key 5 becomes 4.
                        state.firstColumn = (state.firstColumn + key - 1) % key;
                        state.secondColumn = (state.secondColumn + key - 1) % key;
                        int firstIndex = state.firstRow * key + state.firstColumn;
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                     }
                  }
                  // Advances by one pair whichever branch ran.
                  state.index += 2;
               }
            }

            // Every char, the unpaired tail included, is XORed with the same fixed mask before the
            // String is built.
            for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
               output[position] ^= 0x359a;
            }
            result[0] = new String(output);
            return;
         }
         try {
            ((Object)null).hashCode();
            throw null;
         } catch (Throwable thrown) {
            throw thrown;
         }
      } catch (Throwable undeclared) {
         // sneakyThrow rethrows the original Throwable itself, so this outer throw is never
         // reached.
         throw sneakyThrow(undeclared);
      }
   }

   // Builds a reflective method name from nameBytes into result[0].
   private static void decodeName(short offset, short start, int count, Object[] result) {
      // Output has count * 4 + 1 bytes: the first is start * 2 + 97, and each later byte subtracts
      // the next source byte from the running value.
      int length = count * 4 + 1;
      int value = start * 2 + 97;
      byte[] source = nameBytes;
      int sourceIndex = offset * 2 + 4;
      byte[] output = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
         int previous = sourceIndex;
         sourceIndex++;
         value = previous + -last;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         output[position] = (byte)value;
         int next = position + 1;
         // Stops right after writing the last position, so count * 4 source bytes are read for
         // count * 4 + 1 output bytes.
         if (position == last) {
            // The hibyte-0 String constructor turns each byte into the char with that low byte, so
            // negative bytes become chars 128 to 255.
            result[0] = new String(output, 0);
            return;
         }
         byte delta = source[sourceIndex];
         sourceIndex++;
         value += -delta;
         position = next;
      }
   }

   /**
    * Called from the static initializer before the counters and cipher fields are set.
    */
   static void initNameBytes() {
      nameBytes = new byte[]{};
      nameBytesKey = 7;
   }

   /**
    * The unchecked cast to T lets any Throwable, checked or not, leave undeclared; the
    * RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
