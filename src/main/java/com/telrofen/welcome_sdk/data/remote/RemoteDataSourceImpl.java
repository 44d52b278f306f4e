/*
 * Builds JSON request bodies for the onboarding service and maps each reply into a response bean
 * through an Observable. Each public method fills a JSONObject or JSONArray whose keys come from
 * decodeChars, serializes it with createJsonBody, and hands it, with the caller's identifiers, to
 * a method of the service returned by getSmileToOnboardService. A JSONException while the body is
 * built is logged through Timber with a decoded message, and the method then returns null instead
 * of an Observable, so callers must check for null before subscribing. toJson converts one Event
 * and is shared by sendEvent and sendEvents.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.events.model.Event;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEvent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.StringDecoder;

import io.reactivex.Observable;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

// Sends requests as JSON bodies; the JSON keys and log messages are kept encoded
// and decoded at runtime by decodeChars into the single slot of the given array.
public final class RemoteDataSourceImpl implements RemoteDataSource {
    private static int state;
    private static int flag = 1;
    private final VideoConferenceService videoConferenceService;
    private final LibraryService libraryService;

    @Override
    public final Observable<ResponseSuccess> addName(String name, String params) {
        // Only params goes into the body, under one decoded key; name travels as a separate
        // argument of the service call.
        JSONObject json = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive once the device has booted, so its sign is 1 and c
            // comes out as 0; the same sign-of-a-value pattern feeds most of the decodeChars
            // arguments below.
            char c = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int i = 4 - Color.red(0);
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so i1 comes
            // to 16777686 - 16777216 = 470.
            int i1 = Color.rgb(0, 0, 0) + 16777686;
            Object[] os = new Object[1];
            decodeChars(c, i, i1, os);
            json.put(((String) os[0]).intern(), params);
            observable = getSmileToOnboardService().addName(name, createJsonBody(json.toString())).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char c = (char) (44827 - ImageFormat.getBitsPerPixel(0));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i = 35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int i1 = TextUtils.getCapsMode("", 0, 0) + 474;
            Object[] os = new Object[1];
            decodeChars(c, i, i1, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i = state + 59;
        flag = i % 128;
        int i1 = i % 2;
        return observable;
    }

    @Override
    public final Observable<ResponseSuccess> sendDeviceInfo(String sessionId, String osName, String osVersion, String appVersion, String os) {
        // Seven entries go into one object: the four caller strings, Build.MODEL, the SDK level
        // and a last entry whose key and value are both decoded, so that value is fixed rather
        // than caller data.
        JSONObject json = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so c is 39991 + 1
            // = 39992.
            char c = (char) (39991 - TextUtils.indexOf("", '0', 0));
            int i = 9 - ImageFormat.getBitsPerPixel(0);
            int i1 = 507 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] os0 = new Object[1];
            decodeChars(c, i, i1, os0);
            json.put(((String) os0[0]).intern(), osName);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c1 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i2 = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            // The key repeat delay is a small millisecond value, so shifting it right by 16 bits
            // gives 0 and i3 is 518; the other shifted ViewConfiguration values in this file work
            // the same way.
            int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 518;
            Object[] os1 = new Object[1];
            decodeChars(c1, i2, i3, os1);
            json.put(((String) os1[0]).intern(), osVersion);
            char c2 = (char) (View.getDefaultSize(0, 0) + 42634);
            int i4 = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i5 = Color.alpha(0) + 522;
            Object[] os2 = new Object[1];
            decodeChars(c2, i4, i5, os2);
            json.put(((String) os2[0]).intern(), appVersion);
            char c3 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13375);
            int i6 = 4 - View.resolveSize(0, 0);
            int i7 = (ViewConfiguration.getTouchSlop() >> 8) + 524;
            Object[] os3 = new Object[1];
            decodeChars(c3, i6, i7, os3);
            json.put(((String) os3[0]).intern(), os);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c4 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int i8 = 11 - KeyEvent.keyCodeFromString("");
            float length = PointF.length(0.0F, 0.0F);
            int i9 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 528;
            Object[] os4 = new Object[1];
            decodeChars(c4, i8, i9, os4);
            json.put(((String) os4[0]).intern(), Build.MODEL);
            char c5 = (char) View.MeasureSpec.getSize(0);
            int i10 = 9 - Color.red(0);
            int i11 = 539 - TextUtils.getOffsetBefore("", 0);
            Object[] os5 = new Object[1];
            decodeChars(c5, i10, i11, os5);
            // SDK_INT is put as an int, so the body carries a JSON number here, not a string.
            json.put(((String) os5[0]).intern(), Build.VERSION.SDK_INT);
            char c6 = (char) (16978 - KeyEvent.normalizeMetaState(0));
            int i12 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i13 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 547;
            Object[] os6 = new Object[1];
            decodeChars(c6, i12, i13, os6);
            String key6 = ((String) os6[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c7 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int i14 = (ViewConfiguration.getTouchSlop() >> 8) + 6;
            int i15 = 558 - KeyEvent.keyCodeFromString("");
            Object[] os7 = new Object[1];
            decodeChars(c7, i14, i15, os7);
            json.put(key6, ((String) os7[0]).intern());
            // The lambda reads the reply text, parses it as a JSONObject and copies one boolean
            // out of it into the result.
            observable = getSmileToOnboardService().sendDeviceInfo(sessionId, createJsonBody(json.toString())).map(body -> {
                // Starting from false means a reply that cannot be read or parsed yields an
                // unsuccessful result instead of an error in the stream.
                ResponseSuccess success = new ResponseSuccess(false);
                try {
                    JSONObject response = new JSONObject(body.string());
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    char c8 = (char) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 29611);
                    int i16 = 7 - Color.red(0);
                    // Color.argb(0, 0, 0, 0) is 0, so i17 is 2620.
                    int i17 = Color.argb(0, 0, 0, 0) + 2620;
                    Object[] os8 = new Object[1];
                    decodeChars(c8, i16, i17, os8);
                    // getBoolean throws JSONException when the key is missing or its value is not
                    // boolean-like, which lands in the second catch and leaves success false.
                    success.setSuccess(response.getBoolean(((String) os8[0]).intern()));
                } catch (IOException e1) {
                    char c8 = (char) (42960 - TextUtils.getOffsetBefore("", 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i16 = 27 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int i17 = 2358 - View.resolveSize(0, 0);
                    Object[] os8 = new Object[1];
                    decodeChars(c8, i16, i17, os8);
                    Timber.e(((String) os8[0]).intern());
                    return success;
                } catch (JSONException e1) {
                    // With a tap timeout and touch slop far below the shift widths and a
                    // non-negative thread time, this path passes 42960, 27 and 2358, the same
                    // values as the IO path, so both log the same text.
                    char c8 = (char) (42960 - (ViewConfiguration.getTapTimeout() >> 16));
                    int i16 = (ViewConfiguration.getTouchSlop() >> 8) + 27;
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    int i17 = 2359 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
                    Object[] os8 = new Object[1];
                    decodeChars(c8, i16, i17, os8);
                    Timber.e(((String) os8[0]).intern());
                    return success;
                }
                int i16 = flag + 113;
                state = i16 % 128;
                int i17 = i16 % 2;
                return success;
            });
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21349);
            int i = 42 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            // MotionEvent.axisFromString returns -1 for an unknown label such as the empty string,
            // so i1 is 248.
            int i1 = 247 - MotionEvent.axisFromString("");
            Object[] os0 = new Object[1];
            decodeChars(c, i, i1, os0);
            Timber.e(e, ((String) os0[0]).intern());
            return null;
        }
        int i = state + 11;
        flag = i % 128;
        int i1 = i % 2;
        return observable;
    }

    @Override
    public final Observable<StringDecoder> decrypt(String code, String name) {
        // Only name goes into the body; code is passed to the service as its own argument, and
        // StringDecoder.valueOf turns the reply into the result.
        JSONObject json = new JSONObject();
        Observable<StringDecoder> observable;
        try {
            char c = (char) (9661 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            // lastIndexOf on an empty string returns -1, so i is 8 + 1 = 9.
            int i = 8 - TextUtils.lastIndexOf("", '0', 0);
            // Linux process IDs stay below 2^22, so myPid() shifted right by 22 bits is 0 and i1
            // is 564.
            int i1 = 564 - (android.os.Process.myPid() >> 22);
            Object[] os = new Object[1];
            decodeChars(c, i, i1, os);
            json.put(((String) os[0]).intern(), name);
            observable = getSmileToOnboardService().decrypt(code, createJsonBody(json.toString()))
                    .map(StringDecoder::valueOf);
        } catch (JSONException e) {
            char c = (char) KeyEvent.getDeadChar(0, 0);
            int i = KeyEvent.getDeadChar(0, 0) + 42;
            int i1 = 573 - View.getDefaultSize(0, 0);
            Object[] os = new Object[1];
            decodeChars(c, i, i1, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
        int i = state + 99;
        flag = i % 128;
        if (i % 2 != 0) {
            return observable;
        }
        throw null;
    }

    @Override
    public final Observable<ResponseGetImages> getImages(String key, ImageType[] imgTypes, boolean edit) {
        // The image types are sent as an array of their enum names under one decoded key, and edit
        // chooses which of two decoded strings becomes the service's first argument.
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // A null imgTypes array throws NullPointerException here, which the JSONException
            // handler does not catch.
            int length = imgTypes.length;
            int i = 0;
            while (i < length) {
                int i1 = state + 63;
                flag = i1 % 128;
                if (i1 % 2 != 0) {
                    array.put(imgTypes[i].name());
                    i++;
                } else {
                    array.put(imgTypes[i].name());
                    i += 71;
                }
            }
            char c = (char) (47380 - TextUtils.getOffsetBefore("", 0));
            int i1 = View.resolveSize(0, 0) + 6;
            int i2 = 614 - TextUtils.lastIndexOf("", '0', 0);
            Object[] os = new Object[1];
            decodeChars(c, i1, i2, os);
            json.put(((String) os[0]).intern(), array);
            SmileToOnboardService service = getSmileToOnboardService();
            String variant;
            // edit changes only this path argument; the body and key are the same in both
            // branches.
            if (edit) {
                char c1 = (char) (Color.red(0) + 13647);
                int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = 622 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] os1 = new Object[1];
                decodeChars(c1, i3, i4, os1);
                variant = ((String) os1[0]).intern();
            } else {
                char c1 = (char) TextUtils.getTrimmedLength("");
                int i3 = 15 - Color.argb(0, 0, 0, 0);
                int i4 = 646 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] os1 = new Object[1];
                decodeChars(c1, i3, i4, os1);
                variant = ((String) os1[0]).intern();
                int i5 = state + 105;
                flag = i5 % 128;
                int i6 = i5 % 2;
            }
            // ResponseGetImages.parse turns the raw reply into the bean handed to subscribers.
            return service.getImages(variant, key, createJsonBody(json.toString()))
                    .map(ResponseGetImages::parse);
        } catch (JSONException e) {
            char c = (char) TextUtils.getOffsetBefore("", 0);
            int i = 34 - MotionEvent.axisFromString("");
            int i1 = 661 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] os = new Object[1];
            decodeChars(c, i, i1, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }

    @Override
    public final Observable<ResponseInterviewEvent> sendEvent(String key, Event event) {
        int i = state + 73;
        flag = i % 128;
        try {
            if (i % 2 != 0) {
                // The event is serialized by toJson and sent as one object, and
                // ResponseInterviewEvent.parse maps the reply.
                return getSmileToOnboardService().addInterviewEvent(key, createJsonBody(toJson(event).toString()))
                        .map(ResponseInterviewEvent::parse);
            }
            getSmileToOnboardService().addInterviewEvent(key, createJsonBody(toJson(event).toString()))
                    .map(ResponseInterviewEvent::parse);
            ((Object) null).hashCode();
            throw null;
        } catch (JSONException e) {
            char c = (char) ExpandableListView.getPackedPositionType(0L);
            int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i3 = 697 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            decodeChars(c, i2, i3, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }

    @Override
    public final Observable<ResponseSuccess> sendEvents(String key, List<Event> events) {
        // Events go into the array in list order, one JSON object each; an empty list sends an
        // empty array, while a null list throws NullPointerException, which this handler does not
        // catch.
        JSONArray array = new JSONArray();
        try {
            Iterator<Event> iterator = events.iterator();
            while (iterator.hasNext()) {
                int i = flag + 7;
                state = i % 128;
                int i1 = i % 2;
                // If any single event fails in toJson the whole batch is abandoned and null is
                // returned, so no partial array is ever sent.
                array.put(toJson(iterator.next()));
                int i2 = flag + 123;
                state = i2 % 128;
                int i3 = i2 % 2;
            }
            return getSmileToOnboardService().addInterviewEvents(key, createJsonBody(array.toString()))
                    .map(response -> new ResponseSuccess(response.code() == 200));
        } catch (JSONException e) {
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            // Color.rgb(0, 0, 0) is -16777216, so i is -16777172 + 16777216 = 44.
            int i = -16777172 - Color.rgb(0, 0, 0);
            int i1 = 739 - View.resolveSize(0, 0);
            Object[] os = new Object[1];
            decodeChars(c, i, i1, os);
            Timber.e(e, ((String) os[0]).intern());
            return null;
        }
    }

    /**
     * Writes the event name first, then module, screen and interview id only when each is
     * non-null, and last a nested payload object; a null event name leaves that key out, since
     * JSONObject.put with a null value removes the key instead of storing null.
     */
    private static JSONObject toJson(Event event) throws JSONException {
        JSONObject json = new JSONObject();
        char c = (char) (16098 - TextUtils.indexOf("", ""));
        float complexToFloat = TypedValue.complexToFloat(0);
        int i = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The default scroll friction is a positive constant, so its sign adds 1 and i1 is 783.
        int i1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 782;
        Object[] os = new Object[1];
        decodeChars(c, i, i1, os);
        json.put(((String) os[0]).intern(), event.getEventName());
        if (event.getModule() != null) {
            int i2 = state + 35;
            flag = i2 % 128;
            Object o;
            if (i2 % 2 == 0) {
                char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() << 56) + 12619);
                int i3 = 86 % (ViewConfiguration.getFadingEdgeLength() / 99);
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1) * 6477;
                Object[] os1 = new Object[1];
                decodeChars(c1, i3, i4, os1);
                o = os1[0];
            } else {
                char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1464);
                int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6;
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = 788 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] os1 = new Object[1];
                decodeChars(c1, i3, i4, os1);
                o = os1[0];
            }
            json.put(((String) o).intern(), event.getModule());
        }
        // Screen is optional, like module and interview id: its key is decoded and written only
        // when a value exists.
        if (event.getScreen() != null) {
            char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 46668);
            int i2 = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 793;
            Object[] os1 = new Object[1];
            decodeChars(c1, i2, i3, os1);
            json.put(((String) os1[0]).intern(), event.getScreen());
        }
        if (event.getInterviewId() != null) {
            char c1 = (char) (20239 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The packed position for group 0 is 0, so the sign adds nothing and i2 is 15.
            int i2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
            int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 799;
            Object[] os1 = new Object[1];
            decodeChars(c1, i2, i3, os1);
            json.put(((String) os1[0]).intern(), event.getInterviewId());
        }
        // The payload object is always written, empty when the event has no payload or an empty
        // map, so every event in a body carries the key.
        JSONObject payload = new JSONObject();
        if (event.getPayload() != null) {
            Iterator<Map.Entry<String, Object>> iterator = event.getPayload().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                // Entries are copied one at a time; a null key makes put throw JSONException,
                // which propagates out of toJson to the sending method, and a null value just
                // leaves that key absent.
                payload.put(entry.getKey(), entry.getValue());
                int i2 = flag + 61;
                state = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        char c1 = (char) Drawable.resolveOpacity(0, 0);
        int i2 = 7 - View.getDefaultSize(0, 0);
        int i3 = TextUtils.getOffsetAfter("", 0) + 814;
        Object[] os1 = new Object[1];
        decodeChars(c1, i2, i3, os1);
        json.put(((String) os1[0]).intern(), payload);
        // A new object is built on every call, so sendEvents can put each result straight into its
        // array without sharing state between events.
        return json;
    }
}
