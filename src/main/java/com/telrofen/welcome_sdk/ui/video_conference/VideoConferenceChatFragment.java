/*
 * Shows the chat panel of a video conference. onCreate reads an interviewer name and a chat file
 * path from the arguments written by newInstance, and onCreateView binds the views, sets the title
 * and attaches a ChatAdapter built from the hosting activity's message list. A text watcher
 * enables the send button only while the trimmed input is non-empty, and a click publishes the
 * typed text as a USER message on the activity's user chat subject. Between onStart and onStop the
 * fragment listens to the activity's new-message subject, refreshing the adapter and scrolling to
 * the newest entry. Argument keys and a log line are built at runtime by decryptString, which
 * needs the payload and keys that the static initializer sets up first.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.runtime.strings.CharDecodeState;
import com.runtime.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * The host must be VideoConferenceActivity: onCreateView, onStart and onBtnSendClicked cast
 * getActivity() to it, so any other host fails with ClassCastException.
 */
public class VideoConferenceChatFragment extends Fragment {

    /**
     * Byte source read by decodeChunk; initPayload assigns it in the static initializer before any
     * decryptString call.
     */
    public static byte[] payload = null;
    public static int payloadKey = 0;

    /**
     * The list returned by the activity's getChatMessages at the latest onStart; only its size is
     * used, to pick the scroll target.
     */
    private List<VideoConferenceChatMessage> messages;

    /**
     * Both fields are filled in onCreate from the arguments, so they are usable from onCreateView
     * onward.
     */
    private String interviewerName;
    private File chatFile;

    /**
     * Created in onCreateView; the onStart subscription calls it, which works because the fragment
     * lifecycle runs onCreateView before onStart.
     */
    private ChatAdapter chatAdapter;

    /**
     * ButterKnife fills these view fields in onCreateView; they are null before that.
     */
    @BindView(R2.id.tv_interviewer_name)
    TextView tvInterviewerName;
    @BindView(R2.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R2.id.et_chat)
    EditText etChat;
    @BindView(R2.id.btn_send)
    Button btnSend;

    /**
     * Holds the onStart subscription. onStop calls clear rather than dispose, so the same
     * container accepts a new subscription on the next onStart.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    // Control-flow state counters used by the string decoder
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    // Control-flow state counters used by the lifecycle methods
    private static int flowCounter;
    private static int flowToggle;
    /**
     * The four char keys are assigned in initKeys and mixed into every decryptString round, so
     * initKeys must run before the first decode.
     */
    private static char configKey;
    private static char glareKey;
    private static char recognitionKey;
    private static char spoofKey;

    static {
        // Runs before the keys and before any decode, because decodeChunk reads payload.
        initPayload();

        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;

        initKeys();

        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        int state = flowCounter + 83;
        flowToggle = state % 128;
        if (state % 2 == 0) {
            int unused = 28 / 0;
        }
    }

    public VideoConferenceChatFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the name and the absolute chat file path under keys from decryptString.
     * getPackedPositionChild(0L) returns -1, so the name key uses length 18, while Color.red(0) is
     * 0, giving 17 for the path key; onCreate must build the same lengths to read them back.
     */
    public static VideoConferenceChatFragment newInstance(String interviewerName, File chatFile) {
        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();
        Bundle args = new Bundle();
        args.putString(decryptString("", 17 - ExpandableListView.getPackedPositionChild(0L)).intern(), interviewerName);
        args.putString(decryptString("", 17 - Color.red(0)).intern(), chatFile.getAbsolutePath());
        fragment.setArguments(args);

        int state = flowToggle + 83;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw new NullPointerException();
        }

        return fragment;
    }

    /**
     * Called only from the static initializer, ahead of initKeys.
     */
    static void initPayload() {
        payload = new byte[]{};
        payloadKey = 177;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the key length is 18, matching
        // newInstance's name key. Without arguments (created without newInstance) getArguments()
        // returns null and this line throws.
        interviewerName = (String) getArguments().get(decryptString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18).intern());
        // This length expression must come to 17 so the key matches the path key written in
        // newInstance.
        String chatFilePath = (String) getArguments().get(decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 18).intern());
        // Only wraps the path; the file is not opened here and is handed to the adapter later.
        chatFile = new File(chatFilePath);

        flowCounter = (flowToggle + 75) % 128;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, container, false);
        // Binds the @BindView fields and wires btn_send's click to onBtnSendClicked; no bound
        // field may be touched before this call.
        ButterKnife.bind(this, view);

        tvInterviewerName.setText(getString(R.string.onboard_sdk_chat_with, interviewerName));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvChat.setLayoutManager(layoutManager);

        // The adapter receives the activity's message list and the chat file from the arguments.
        chatAdapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).getChatMessages(), chatFile);
        rvChat.setAdapter(chatAdapter);

        etChat.addTextChangedListener(new TextWatcher() {
            private static int watcherCounter;
            private static int watcherToggle = 1;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                int state = watcherToggle + 47;
                watcherCounter = state % 128;
                if (state % 2 != 0) {
                    throw new NullPointerException();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int state = watcherCounter + 95;
                watcherToggle = state % 128;
                // Trimming makes whitespace-only input count as empty: "  " trims to length 0 and
                // disables sending.
                String trimmed = charSequence.toString().trim();
                if (state % 2 == 0) {
                    trimmed.length();
                    throw new NullPointerException();
                }
                if (trimmed.length() == 0) {
                    btnSend.setEnabled(false);
                    btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDisabled));
                } else {
                    btnSend.setEnabled(true);
                    btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDefault));

                    watcherCounter = (watcherToggle + 1) % 128;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int state = watcherToggle + 45;
                watcherCounter = state % 128;
                if (state % 2 != 0) {
                    throw new NullPointerException();
                }
            }
        });

        flowToggle = (flowCounter + 11) % 128;

        return view;
    }

    @Override
    public void onStart() {
        flowCounter = (flowToggle + 41) % 128;
        super.onStart();

        VideoConferenceActivity videoConferenceActivity = (VideoConferenceActivity) getActivity();

        // Re-read on every start so scrolling follows the activity's current list.
        messages = videoConferenceActivity.getChatMessages();

        // Each emission only tells the adapter that a message arrived; the emitted message object
        // is not read here.
        disposables.add(videoConferenceActivity.getNewChatMessagePublishSubject()
                .subscribe(videoConferenceChatMessage -> {
                    flowToggle = (flowCounter + 77) % 128;
                    // Logs a debug line whose text comes from decryptString.
                    Timber.d(decryptString("", TextUtils.indexOf("", '0', 0) + 29).intern());

                    chatAdapter.onNewChatMessage();
                    // Scrolls to the last index; with an empty list this passes -1.
                    rvChat.scrollToPosition(messages.size() - 1);

                    flowCounter = (flowToggle + 109) % 128;
                }));

        int state = flowToggle + 5;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onStop() {
        int state = flowToggle + 57;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            super.onStop();
            disposables.clear();
            int unused = 92 / 0;
        } else {
            // Clearing after super.onStop stops new-message callbacks from reaching the adapter
            // while stopped; onStart subscribes again.
            super.onStop();
            disposables.clear();
        }

        flowToggle = (flowCounter + 7) % 128;
    }

    /**
     * Builds a message from the current input, stamped with Date.getTime() in epoch milliseconds
     * and authored USER, and publishes it on the activity's user chat subject; this method does
     * not add it to the local list.
     */
    @OnClick(R2.id.btn_send)
    public void onBtnSendClicked() {
        ((VideoConferenceActivity)getActivity()).getUserChatPublishSubject()
                .onNext(
                        new VideoConferenceChatMessage(etChat.getText().toString(), new Date().getTime(), VideoConferenceChatMessageAuthor.USER));
        // Setting empty text fires the watcher, which disables the send button until new text is
        // typed.
        etChat.setText("");

        int state = flowToggle + 27;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw new NullPointerException();
        }
    }

    // Builds a short string from the payload bytes, used as a reflective method name
    private static void decodeChunk(byte seed, int lengthFactor, int startFactor, Object[] out){
        // With the all-zero arguments decryptString passes, index starts at 4, value at 122 and
        // the result has length 1.
        int index = (seed * 3) + 4;
        int value = 122 - (startFactor * 2);
        byte[] source = payload;
        byte[] result = new byte[1 - (lengthFactor * 4)];
        // Without a source, value is shifted by the result length and reading starts one byte
        // later.
        if (source == null) {
            value += result.length;
            index++;
        }
        int pos = 0;
        while (true) {
            // Each step writes the current value and then adds the next source byte to it. At
            // length 1 the loop returns after the first write, so no source byte is read.
            int nextPos = pos + 1;
            result[pos] = (byte) value;
            if (nextPos == result.length) {
                out[0] = new String(result, 0);
                return;
            } else {
                value += source[index];
                index++;
                pos = nextPos;
            }
        }
    }

    // Decodes an obfuscated string constant two characters at a time
    private static String decryptString(String encoded, int length) {
        // Walks the input two chars at a time, runs 16 rounds on each pair and keeps the first
        // length chars. The input must be non-null and of even length: null leaves charArray null,
        // and an odd length overruns at index + 1. Any failure is rethrown through sneakyThrow.
        try {
            decodeCounter = (decodeToggle + 103) % 128;
            char[] charArray = null;
            if (encoded != null) {
                charArray = encoded.toCharArray();
                decodeCounter = (decodeToggle + 17) % 128;
            }
            CharDecodeState state = new CharDecodeState();
            char[] output = new char[charArray.length];
            state.index = 0;
            char[] pair = new char[2];
            decodeToggle = (decodeCounter + 79) % 128;
            while (state.index < charArray.length) {
                pair[0] = charArray[state.index];
                pair[1] = charArray[state.index + 1];
                int sum = 58224;
                int round = 0;
                // sum starts at 58224 and drops by 40503 each round in int arithmetic. Each round
                // updates the second char from the first, then the first from the new second.
                while (round < 16) {
                    char second = pair[1];
                    char first = pair[0];
                    // Adds sum to the char and XORs the result with the char shifted left by 4
                    // plus the low 16 bits of a key mixed with a constant; the right-shifted char
                    // and another key go to the reflective call as well.
                    int mixedFirst = (first + sum) ^ ((first << 4) + (char) (configKey ^ 0x3c95ce71e0e828eL));
                    int shiftedFirst = first >>> 5;
                    char newSecond;
                    try {
                        Object[] args = new Object[]{(int) second, mixedFirst, shiftedFirst, (int) recognitionKey};
                        // Lookups are cached by int key, so reflection runs only once. Both
                        // half-updates share key -1039995665, so the method loaded in either
                        // branch serves both.
                        Object method = ReflectionCache.cache.get(-1039995665);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1506 - (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.getOffsetAfter("", 0) + 37,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1039995665, method);
                        }
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newSecond;
                    char currentFirst = pair[0];
                    int mixedSecond = (newSecond + sum) ^ ((newSecond << 4) + (char) (spoofKey ^ 0x3c95ce71e0e828eL));
                    int shiftedSecond = newSecond >>> 5;
                    char newFirst;
                    try {
                        Object[] args = new Object[]{(int) currentFirst, mixedSecond, shiftedSecond, (int) glareKey};
                        Object method = ReflectionCache.cache.get(-1039995665);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1506 - View.combineMeasuredStates(0, 0),
                                    TextUtils.indexOf("", '0') + 38,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1039995665, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                    round++;
                    decodeToggle = (decodeCounter + 23) % 128;
                }
                // After all 16 rounds the pair is written back at the same positions it was read
                // from.
                output[state.index] = pair[0];
                output[state.index + 1] = pair[1];
                // Nothing else in the loop changes state.index, so this reflective call on state
                // must advance it or the loop never ends.
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.cache.get(1505494523);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class decoderClass = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 592,
                                18 - View.MeasureSpec.getMode(0),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        // The method name comes from decodeChunk with all-zero arguments.
                        decodeChunk(zero, zero, zero, nameHolder);
                        method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1505494523, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed the input length, or the String constructor throws.
            return new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before the first decryptString call, since every round reads these four keys.
     */
    static void initKeys(){
        glareKey = (char) 61471;
        recognitionKey = (char) 61124;
        spoofKey = (char) 43823;
        configKey = (char) 1114;
    }

    /**
     * The cast to T is erased, so this rethrows the original throwable, checked or not, without
     * declaring it. It never returns; the return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
