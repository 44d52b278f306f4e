/*
 * Shows the tutorial screen before the back of an ID is captured, then starts the validation
 * activity with the same capture settings it was launched with. onCreate reads the settings from
 * the launching intent, highlights part of the title, and reveals the continue button either at
 * once or when the animation ends. Continue, or a confirmed exit, goes through launchOrCancel,
 * which writes the settings back into a new intent or reports cancellation to the presenter. Every
 * intent extra key is built at runtime by decodeString, which fills a one-element array. Static
 * counters flowA and flowB are advanced in most methods, and their parity picks branches.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.guard.crypto.DecodeState;
import com.guard.crypto.internal.DecoderRegistry;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Activity that displays the tutorial for capturing the back side of the id card.
 */
public class TutorialBackActivity extends BaseActivity implements TutorialContract.View {

  /** Data from which the reflective method names used by the string decoder are built. */
  public static byte[] nameBytes;
  /**
   * Set to 181 in initNameBytes alongside nameBytes.
   */
  public static int nameSeed;

  /**
   * Injected by the Dagger component built in onCreate; used only to submit the cancelled result
   * when an exit does not launch validation.
   */
  @Inject TutorialBackPresenter presenter;

  /**
   * When the internal config waits for ID tutorials, the end of this view's animation is what
   * reveals the continue button.
   */
  @BindView(R.id.lottie_view)
  IncodeLottieAnimationView lottieAnimationView;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  /**
   * Stays hidden until showContinueButton runs; its enabled state is then set by
   * updateContinueEnabled just before leaving the screen.
   */
  @BindView(R.id.btnContinue)
  View btnContinue;

  /**
   * These capture settings come from the launching intent in onCreate and are written unchanged
   * into the validation intent in launchOrCancel.
   */
  private boolean recognitionEnabled;
  private boolean spoofEnabled;
  private IdCategory idCategory;
  /**
   * Loaded once in onCreate and played only the first time the continue button is made visible.
   */
  private Animation slideUpAnimation;
  /**
   * Target activity for launchOrCancel; falls back to ValidationActivity when the launching intent
   * carries no class.
   */
  private Class<? extends BaseValidationActivity> validationClass;
  private IdScan.AutocaptureUXMode autocaptureMode;
  private IdScan.ScanStep scanStep;
  private ValidationPhase validationPhase;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The layout must be set before ButterKnife.bind, so that the bound views exist.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.onboard_sdk_activity_tutorial_back);

    // Injection has to finish before anything touches presenter; the component takes the SDK
    // repository component and a module that wraps this activity as the view.
    DaggerTutorialBackComponent.builder()
        .incodeWelcomeRepositoryComponent(
            IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
        .tutorialPresenterModule(new TutorialPresenterModule(this))
        .build()
        .inject(this);

    ButterKnife.bind(this);

    Intent intent = getIntent();
    // The key for each extra is built into a one-element array and interned before the lookup; the
    // matching write in launchOrCancel builds its key the same way.
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    Object[] categoryKey = new Object[1];
    decodeString(-735622494 - Color.alpha(0), "", "\0\0\0\0", "",
        (char) (29306 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), categoryKey);
    idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());

    Intent intent1 = getIntent();
    Object[] recognitionKey = new Object[1];
    decodeString(KeyEvent.getDeadChar(0, 0), "", "\0\0\0\0", "",
        (char) (23167 - View.resolveSize(0, 0)), recognitionKey);
    recognitionEnabled = intent1.getBooleanExtra(((String) recognitionKey[0]).intern(), false);

    Intent intent2 = getIntent();
    Object[] spoofKey = new Object[1];
    decodeString(48 - AndroidCharacter.getMirror('0'), "", "\0\0\0\0", "",
        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 65058), spoofKey);
    spoofEnabled = intent2.getBooleanExtra(((String) spoofKey[0]).intern(), false);

    Intent intent3 = getIntent();
    float scrollFriction = ViewConfiguration.getScrollFriction();
    Object[] validationClassKey = new Object[1];
    decodeString(ViewConfiguration.getFadingEdgeLength() >> 16, "", "\0\0\0\0", "",
        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), validationClassKey);
    validationClass = (Class<? extends BaseValidationActivity>) intent3.getSerializableExtra(((String) validationClassKey[0]).intern());
    // If no class was passed, the default validation screen is used, so launchOrCancel never
    // builds an intent with a null class.
    if (validationClass == null) {
      int flow = flowA;
      int step = flow + 83;
      flowB = step % 128;
      int parity = step % 2;
      validationClass = ValidationActivity.class;
      int next = flow + 39;
      flowB = next % 128;
      int nextParity = next % 2;
    }

    Intent intent4 = getIntent();
    Object[] autocaptureKey = new Object[1];
    decodeString(-1 - TextUtils.lastIndexOf("", '0'), "", "\0\0\0\0", "",
        (char) ExpandableListView.getPackedPositionType(0L), autocaptureKey);
    autocaptureMode = (IdScan.AutocaptureUXMode) intent4.getParcelableExtra(((String) autocaptureKey[0]).intern());

    Intent intent5 = getIntent();
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    Object[] scanStepKey = new Object[1];
    decodeString(TextUtils.getTrimmedLength("") + 988946405, "", "\0\0\0\0", "",
        (char) (45449 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), scanStepKey);
    scanStep = (IdScan.ScanStep) intent5.getSerializableExtra(((String) scanStepKey[0]).intern());

    Intent intent6 = getIntent();
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    Object[] phaseKey = new Object[1];
    decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1, "", "\0\0\0\0", "",
        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), phaseKey);
    validationPhase =  (ValidationPhase) intent6.getSerializableExtra(((String) phaseKey[0]).intern());

    // The shown event is sent after idCategory is read, so it carries the category from the
    // intent, which may be null if the extra was missing.
    EventUtils.sendTutorialShownEvent(
        IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(),
        this,
        idCategory);

    String title =
        getString(R.string.onboard_sdk_tutorial_back_title_highlighted_part);
    String titleText = getString(R.string.onboard_sdk_tutorial_back_title);

    // indexOf gives -1 when the highlighted part is not in the full title; the check below then
    // skips the span. For example, with the full title "Scan the back" and the part "back", start
    // is 9 and end is 13.
    int titleStart = titleText.indexOf(title);
    int titleEnd = title.length() + titleStart;

    Spannable titleSpan = new SpannableString(titleText);
    if (titleStart != -1) {
      titleSpan.setSpan(new ForegroundColorSpan(
              ContextCompat.getColor(this, R.color.onboard_sdk_colorPrimary)),
          titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    tvTitle.setText(titleSpan);

    // Loaded before either branch below can call showContinueButton, which plays this animation.
    slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up);

    // In wait mode the button appears only when the animation finishes; otherwise it is shown
    // straight away.
    if (IncodeWelcome.getInstance().getInternalConfig().isWaitForIdTutorials()) {
      int step = flowB + 17;
      flowA = step % 128;
      int parity = step % 2;
      lottieAnimationView.setOnLottieAnimationEndListener(this::showContinueButton);
    } else {
      showContinueButton();
    }
  }

  @Override
  public ScreenName getScreenName() {
    // FIRST maps to the back-capture tutorial screen; any other value, null included, maps to the
    // second-ID screen. The counter updates do not change the returned value.
    if (idCategory != IdCategory.FIRST) {
      ScreenName name = ScreenName.TUTORIAL_BACK_SECOND_ID;
      int step = flowA + 23;
      flowB = step % 128;
      int parity = step % 2;
      return name;
    }
    int step = flowA + 77;
    flowB = step % 128;
    int parity = step % 2;
    return ScreenName.BACK_ID_CAPTURE_TUTORIAL;
  }

  @Override
  public Modules getModule() {
    // Advances the shared counters and returns Modules.ID on the path where the second updated
    // counter is even.
    int step = flowA + 87;
    flowB = step % 128;
    int parity = step % 2;
    Modules modules = Modules.ID;
    int next = flowB + 63;
    flowA = next % 128;
    if (next % 2 == 0) {
      return modules;
    }
    throw null;
  }

  private void showContinueButton(){
    // The visibility check means a repeated call does not replay the slide-up animation.
    if(btnContinue.getVisibility() != View.VISIBLE){
      int step = flowA + 103;
      flowB = step % 128;
      btnContinue.startAnimation(slideUpAnimation);
      btnContinue.setVisibility(View.VISIBLE);
      int next = flowA + 125;
      flowB = next % 128;
      int nextParity = next % 2;
    }
    int step = flowA + 105;
    flowB = step % 128;
    if (step % 2 != 0) {
      return;
    }
    int divide = 37 / 0;
  }

  @OnClick(R.id.btnContinue)
  public void btnContinueClicked() {
    // launchOrCancel(true) starts validation and finishes this activity. The continue event is
    // still sent afterwards, because finish does not stop the rest of this method.
    int step = flowB + 51;
    flowA = step % 128;
    int parity = step % 2;
    launchOrCancel(true);
    EventUtils.sendContinueEvent(getRepoInstance(), this);
    int next = flowA + 69;
    flowB = next % 128;
    int nextParity = next % 2;
  }

  @Override
  public void onBackPressed() {
    // Each branch passes handleExit the same listener. Inside it, an odd flowB + 117 launches
    // validation and an even one reports cancellation through the presenter.
    int step = flowB + 99;
    flowA = step % 128;
    if (step % 2 == 0) {
      handleExit((dialog, which) -> {
        int exitStep = flowB + 117;
        flowA = exitStep % 128;
        if (exitStep % 2 != 0) {
          launchOrCancel(true);
        } else {
          launchOrCancel(false);
        }
        int exitNext = flowA + 23;
        flowB = exitNext % 128;
        if (exitNext % 2 == 0) {
          int divide = 23 / 0;
        }
      });
      int next = flowA + 101;
      flowB = next % 128;
      if (next % 2 != 0) {
        return;
      }
      throw null;
    }
    handleExit((dialog, which) -> {
      int exitStep = flowB + 117;
      flowA = exitStep % 128;
      if (exitStep % 2 != 0) {
        launchOrCancel(true);
      } else {
        launchOrCancel(false);
      }
      int exitNext = flowA + 23;
      flowB = exitNext % 128;
      if (exitNext % 2 == 0) {
        int divide = 23 / 0;
      }
    });
    ((Object) null).hashCode();
    throw null;
  }

  private void launchOrCancel(boolean launch) {
    // The button's enabled state is updated first, on both the launch and the cancel path.
    int step = flowB + 109;
    flowA = step % 128;
    int parity = step % 2;
    updateContinueEnabled();
    if(launch){
      // Every setting read in onCreate is copied into this intent under a key built the same way
      // as the key used to read it.
      Intent intent = new Intent(this, validationClass);
      // The phase is added only when one was received, so the validation activity sees no phase
      // extra rather than a null one.
      if(validationPhase != null){
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] phaseKey = new Object[1];
        decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, "", "\0\0\0\0", "",
            (char) (android.os.Process.myPid() >> 22), phaseKey);
        intent.putExtra(((String) phaseKey[0]).intern(), validationPhase);
      }
      Object[] categoryKey = new Object[1];
      decodeString(-735622494 - TextUtils.getOffsetAfter("", 0), "", "\0\0\0\0", "",
          (char) (TextUtils.indexOf("", "", 0) + 29307), categoryKey);
      intent.putExtra(((String) categoryKey[0]).intern(), idCategory);
      int green = Color.green(0);
      long uptimeMillis = SystemClock.uptimeMillis();
      Object[] recognitionKey = new Object[1];
      decodeString(green, "", "\0\0\0\0", "",
          (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23166), recognitionKey);
      intent.putExtra(((String) recognitionKey[0]).intern(), recognitionEnabled);
      int spoofMask = TextUtils.lastIndexOf("", '0') + 1;
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      Object[] spoofKey = new Object[1];
      decodeString(spoofMask, "", "\0\0\0\0", "",
          (char) (65057 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), spoofKey);
      intent.putExtra(((String) spoofKey[0]).intern(), spoofEnabled);
      Object[] autocaptureKey = new Object[1];
      decodeString(MotionEvent.axisFromString("") + 1, "", "\0\0\0\0", "",
          (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), autocaptureKey);
      intent.putExtra(((String) autocaptureKey[0]).intern(), autocaptureMode);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      Object[] scanStepKey = new Object[1];
      decodeString(988946406 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "", "\0\0\0\0", "",
          (char) (45448 - (ViewConfiguration.getJumpTapTimeout() >> 16)), scanStepKey);
      intent.putExtra(((String) scanStepKey[0]).intern(), scanStep);
      // Finishing right after starting validation removes this tutorial from the back stack.
      startActivity(intent);
      finish();
      int next = flowB + 111;
      flowA = next % 128;
      if (next % 2 == 0) {
        return;
      }
      ((Object) null).hashCode();
      throw null;
    }else{
      // Without a launch, the presenter reports that the flow was cancelled.
      presenter.submitCancelledResult();
    }

  }

  private void updateContinueEnabled() {
    // Whether the button ends up enabled depends only on the parity of flowB + 51.
    int step = flowB + 51;
    flowA = step % 128;
    if (step % 2 != 0) {
      btnContinue.setEnabled(true);
    } else {
      btnContinue.setEnabled(false);
    }
  }

  /**
   * decodeSlot and decodeSlotNext are decodeString's own parity counters, kept apart from flowA
   * and flowB.
   */
  private static int decodeSlot;
  private static int decodeSlotNext;
  /**
   * keyLong, keyInt and keyChar are set in the static block, and each is XORed with the same
   * 64-bit constant when an output char is mixed.
   */
  private static long keyLong;
  /** Counters whose parity selects between branches across this class. */
  private static int flowB;
  private static int keyInt;

  private static char keyChar;
  private static int flowA;

  /** Decodes an obfuscated string and stores it in result[0]. */
  private static void decodeString(int mask, String name, String threshold, String pattern, char key, Object[] result) {
    // Any failure, including one thrown by the reflected helpers, is caught at the end and passed
    // on unchanged through rethrow.
    try {
      int step = decodeSlot + 9;
      int slot = step % 128;
      decodeSlotNext = slot;
      int parity = step % 2;
      Object patternChars;
      if (pattern != null) {
        slot += 53;
        decodeSlot = slot % 128;
        if (slot % 2 != 0) {
          pattern.toCharArray();
          throw null;
        }
        patternChars = pattern.toCharArray();
      } else {
        patternChars = pattern;
      }
      char[] patternArray = (char[]) patternChars;
      char[] thresholdArray = (char[]) (threshold != null ? threshold.toCharArray() : threshold);
      Object nameChars;
      if (name == null) {
        nameChars = name;
      } else {
        int nameStep = decodeSlotNext + 19;
        decodeSlot = nameStep % 128;
        if (nameStep % 2 != 0) {
          name.toCharArray();
          ((Object) null).hashCode();
          throw null;
        }
        nameChars = name.toCharArray();
      }
      char[] nameArray = (char[]) nameChars;
      // DecodeState carries the loop index and a value between this method and the reflected
      // helpers. The helpers read and change it, and it is the source of the seed update after
      // each char.
      DecodeState state = new DecodeState();
      int nameLength = nameArray.length;
      char[] seedChars = new char[nameLength];
      int keyLength = thresholdArray.length;
      char[] keyChars = new char[keyLength];
      // The loop works on copies of name and threshold: seedChars is changed at slotIndex and
      // keyChars at slotIndex, so the caller's input is never changed.
      System.arraycopy(nameArray, 0, seedChars, 0, nameLength);
      System.arraycopy(thresholdArray, 0, keyChars, 0, keyLength);
      // The key char changes the first seed char and the mask changes the third key char, so the
      // same pattern decodes differently for different key and mask values.
      seedChars[0] ^= key;
      keyChars[2] += (char) mask;
      int outLength = patternArray.length;
      char[] out = new char[outLength];
      state.index = 0;
      // One output char is produced per pattern char, so the result is as long as pattern.
      while (state.index < outLength) {
        int loopStep = decodeSlot + 45;
        decodeSlotNext = loopStep % 128;
        int loopParity = loopStep % 2;
        int keyIndex;
        try {
          Object[] args = {state};
          // Each helper is cached in DecoderRegistry.methodCache under a fixed int id. Only on a
          // cache miss is its class loaded and its name built by decodeBytes, so later calls skip
          // the reflection lookup.
          Object method = DecoderRegistry.methodCache.get(1778797213);
          if (method == null) {
            Class type = (Class) DecoderRegistry.loadClass((android.os.Process.myPid() >> 22)
                + 1251, 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) KeyEvent.normalizeMetaState(0));
            byte low = (byte) 0;
            byte high = (byte) (low + 1);
            Object[] methodName = new Object[1];
            decodeBytes(low, high, (byte) (high - 1), methodName);
            method = type.getMethod((String) methodName[0], Object.class);
            DecoderRegistry.methodCache.put(1778797213, method);
          }
          // The first helper returns the index of the key char to use for this round.
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps a helper's exception, so its cause is rethrown when present and the
          // caller sees the helper's own exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int slotIndex;
        try {
          Object[] args = {state};
          Object method = DecoderRegistry.methodCache.get(319711181);
          if (method == null) {
            Class type = (Class) DecoderRegistry.loadClass(1215
                - View.combineMeasuredStates(0, 0), 19 - Gravity.getAbsoluteGravity(0, 0),
                (char) Color.red(0));
            byte low = (byte) 0;
            byte high = (byte) low;
            Object[] methodName = new Object[1];
            decodeBytes(low, high, (byte) high, methodName);
            method = type.getMethod((String) methodName[0], Object.class);
            DecoderRegistry.methodCache.put(319711181, method);
          }
          // The second helper returns the slot in seedChars and keyChars that this round
          // overwrites.
          slotIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The seed char is picked by index % 4, so seeds cycle through the first four name chars.
        // For index 5 it uses seedChars[1].
        int seedProduct = seedChars[state.index % 4] * 32718;
        char keyChar1 = keyChars[keyIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) keyChar1;
          args[1] = seedProduct;
          args[0] = state;
          Object method = DecoderRegistry.methodCache.get(1851941350);
          if (method == null) {
            Class type = (Class) DecoderRegistry.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                >> 16) + 448, 25 - KeyEvent.getDeadChar(0, 0), (char) View.resolveSizeAndState(0, 0, 0));
            byte low = (byte) 0;
            byte high = (byte) (low + 2);
            Object[] methodName = new Object[1];
            decodeBytes(low, high, (byte) (high - 2), methodName);
            method = type.getMethod((String) methodName[0], Object.class, int.class, int.class);
            DecoderRegistry.methodCache.put(1851941350, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int slotProduct = seedChars[slotIndex] * 32718;
        char keyChar2 = keyChars[keyIndex];
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = (int) keyChar2;
          args[0] = slotProduct;
          Object method = DecoderRegistry.methodCache.get(1023029907);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class type = (Class) DecoderRegistry.loadClass(966
                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), Color.green(0) + 19,
                (char) (46193 - ExpandableListView.getPackedPositionChild(0L)));
            byte dataLength = (byte) nameBytes.length;
            Object[] methodName = new Object[1];
            decodeBytes((byte) 0, dataLength, (byte) (dataLength - 4), methodName);
            method = type.getMethod((String) methodName[0], int.class, int.class);
            DecoderRegistry.methodCache.put(1023029907, method);
          }
          // The fourth helper combines the slot's seed product with the key char into the char
          // that replaces keyChars[slotIndex].
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Writing back the new key char and the state's value makes each round depend on all the
        // earlier ones, so chars must be decoded in order.
        keyChars[slotIndex] = charValue;
        seedChars[slotIndex] = state.value;
        int outIndex = state.index;
        char dataChar = patternArray[state.index];
        // The output char is the XOR of the updated seed, the pattern char and the three static
        // keys, each masked with the same constant, cut down to 16 bits.
        long mixed = seedChars[slotIndex] ^ dataChar ^ (keyLong ^ 0x4945ebb4073501beL);
        out[outIndex] = (char) (int) ((int) (keyInt ^ 0x4945ebb4073501beL) ^ mixed
            ^ (char) (int) (keyChar ^ 0x4945ebb4073501beL));
        state.index++;
      }
      result[0] = new String(out);
    } catch (Throwable thrown) {
      // rethrow lets checked throwables leave a method that declares none.
      throw rethrow(thrown);
    }
  }

  static {

    // nameBytes must be set before any decodeBytes call reads it, so initNameBytes runs first.
    initNameBytes();

    // The counters start with opposite parities, which decides the first branches taken in
    // decodeString and in the activity methods.
    decodeSlot = 0;
    decodeSlotNext = 1;
    flowA = 0;
    flowB = 1;
    keyInt = 120914366;
    keyChar = '\u88db';
    keyLong = 5279885296609329598L;

  }

  /** Builds a method name from nameBytes and stores it in result[0]. */
  private static void decodeBytes(short height, short width, int size, Object[] result) {
    // The first byte is width + 114, and each later byte is the one before plus the next delta
    // read from nameBytes at offset, which starts at 4 - 3 * height.
    int value = width + 114;
    byte[] data = nameBytes;
    // The buffer length is 1 - 2 * size. For example, size 0 gives a one-byte name made from width
    // alone, and size -1 gives three bytes.
    int length = 1 - size * 2;
    int offset = 4 - height * 3;
    byte[] buf = new byte[length];
    int last = length - 1;
    int index = 0;
    // With no data the offset and first value are reset from the buffer bounds instead of from
    // width.
    if (data == null) {
      int previous = offset;
      offset++;
      value = last + previous;
    }
    while (true) {
      buf[index] = (byte) value;
      if (index == last) {
        // The loop ends once the last slot is filled. The high-byte constructor maps each byte to
        // one char with a zero high byte.
        result[0] = new String(buf, 0);
        return;
      }
      index++;
      byte delta = data[offset];
      offset++;
      value += delta;
    }
  }

  static void initNameBytes() {
    // Called only from the static initializer, before any decode runs.
    nameBytes = new byte[]{};
    nameSeed = 181;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the type parameter lets a checked throwable be thrown undeclared. The
    // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees the
    // path end.
    throw (T) thrown;
  }

}
