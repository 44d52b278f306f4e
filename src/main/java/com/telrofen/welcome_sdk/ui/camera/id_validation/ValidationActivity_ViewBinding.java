/*
 * Wires the validation screen's layout views into fields of ValidationActivity, attaches debounced
 * click handlers to its buttons, reads three dimension resources, and later undoes that wiring in
 * unbind. The constructor calls the base binding first, and each lookup passes a label built by
 * decodeString; ButterKnife's Utils puts that label in its error message when a required view is
 * missing or has the wrong type. decodeString reads slices of the static encodedChars table, which
 * the static initializer fills once, and transforms each char through static methods found by
 * reflection and cached in ReflectionCache.methodCache. unbind may run once per binding, and a
 * second call throws IllegalStateException.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crypto.strings.DecodeCursor;
import com.app.crypto.ReflectionCache;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity_ViewBinding;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Extends the base binding so that super(...) binds the shared views before this class binds its
 * own, and super.unbind() clears them last.
 */
public class ValidationActivity_ViewBinding extends BaseValidationActivity_ViewBinding {
  /**
   * Byte table that decodeName reads. initNameBytes sets it from the static initializer, so it is
   * non-null before any constructor can call decodeString.
   */
  public static byte[] nameBytes = null;
  public static int nameSeed = 0;
  /**
   * Source text for every label. Each decodeString call reads encodedChars[offset ..
   * offset+length-1], so every offset/length pair passed in must stay inside the 1282 chars loaded
   * here.
   */
  private static char[] encodedChars;
  /**
   * Passed unchanged as the third argument to the per-character transform in decodeString, so
   * every decoded label depends on it.
   */
  private static long cipherKey;

  /**
   * The activity whose fields were filled. unbind sets this to null and then uses null here to
   * detect a repeated call.
   */
  private ValidationActivity boundActivity;

  /**
   * Raw views of the clickable buttons, kept only so unbind can detach their listeners. The
   * activity's typed button fields are nulled separately.
   */
  private View btnNeedHelpView;
  private View btnHelpManualCaptureView;
  private View btnHelpManualCaptureVerticalView;
  private View btnShutterView;
  private View btnHelpIdCaptureContinueView;
  private View btnHelpIdCaptureContinueVerticalView;
  private View btnHelpDocumentScanContinueView;

  static {
    try {
      // Runs first so nameBytes is assigned before any decodeString call can reach decodeName.
      initNameBytes();
      char[] chars = new char[1282];
      // ISO-8859-1 turns each char of the literal into exactly one byte. asCharBuffer then joins
      // each pair of bytes into one char in the buffer's default big-endian order, so the 1282
      // table chars come from 2564 bytes.
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1282);
      encodedChars = chars;
      cipherKey = 6596129187243214136L;
    } catch (Throwable undeclared) {
      // A static initializer can't throw checked exceptions, so sneakyThrow rethrows the original
      // Throwable unchanged. Unless it is an Error, the JVM reports it as
      // ExceptionInInitializerError when the class is first used.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Uses the window's decor view as the lookup root, so every required id is searched across the
   * whole window.
   */
  public ValidationActivity_ViewBinding(ValidationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: when an id is absent or has the wrong type, Utils throws
   * IllegalStateException naming the decoded label, and binding stops part way.
   */
  public ValidationActivity_ViewBinding(final ValidationActivity target, View source) {
    super(target, source);

    // Held only for unbind. The click listeners capture target directly, so they don't depend on
    // this field.
    boundActivity = target;

    // Each label comes from decodeString(key, length, offset), whose arguments are computed from
    // platform calls at run time. intern() returns the canonical shared String for the decoded
    // text. The label appears only in the exception thrown when the view is missing or isn't a
    // ShimmerFrameLayout.
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 15 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1)), Color.green(0)).intern(), ShimmerFrameLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, decodeString((char) ((TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)) + 36402), 12 + (Process.myTid() >> 22), 15 - Color.blue(0)).intern(), ViewGroup.class);
    target.containerCameraFeedbackAndPhotoReview = Utils.findRequiredViewAsType(source, R.id.containerCameraFeedbackAndPhotoReview, decodeString((char) Color.blue(0), 45 - TextUtils.indexOf("", "", 0, 0), 27 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), ViewGroup.class);
    target.feedbackProgress = Utils.findRequiredViewAsType(source, R.id.feedbackProgress, decodeString((char) ((ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)) + 40166), 24 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "") + 72).intern(), ProgressBar.class);
    target.manualCaptureInstructions = Utils.findRequiredViewAsType(source, R.id.manualCaptureInstructions, decodeString((char) (1 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1))), 34 - (Process.getElapsedCpuTime() < 0 ? -1 : (Process.getElapsedCpuTime() == 0 ? 0 : 1)), 96 + (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1))).intern(), TextView.class);
    target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.overlayContainer, decodeString((char) TextUtils.indexOf("", "", 0, 0), 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16), AndroidCharacter.getMirror('0') + 81).intern(), FrameLayout.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, decodeString((char) KeyEvent.getDeadChar(0, 0), 15 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 152 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))).intern(), FrameLayout.class);
    target.previewContainer = Utils.findRequiredViewAsType(source, R.id.previewContainer, decodeString((char) View.resolveSize(0, 0), 23 - ExpandableListView.getPackedPositionChild(0), 169 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1))).intern(), FrameLayout.class);
    target.txtUploadDesc = Utils.findRequiredViewAsType(source, R.id.txtUploadDesc, decodeString((char) (22093 - TextUtils.lastIndexOf("", '0', 0)), 21 - KeyEvent.getDeadChar(0, 0), 192 - View.getDefaultSize(0, 0)).intern(), TextView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 14 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1)), 213 - View.getDefaultSize(0, 0)).intern(), ImageView.class);
    target.uploadProgressContainer = Utils.findRequiredViewAsType(source, R.id.uploadProgressContainer, decodeString((char) (60065 - (ViewConfiguration.getLongPressTimeout() >> 16)), 31 - TextUtils.getOffsetAfter("", 0), 228 - TextUtils.indexOf("", "")).intern(), LinearLayout.class);
    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.uploadProgress, decodeString((char) (-1 - TextUtils.indexOf("", '0')), 22 - (ViewConfiguration.getFadingEdgeLength() >> 16), 258 - TextUtils.lastIndexOf("", '0', 0)).intern(), ProgressBar.class);
    target.modalScreensContainer = Utils.findRequiredViewAsType(source, R.id.modalScreensContainer, decodeString((char) (567 + TextUtils.indexOf("", '0')), 29 + ExpandableListView.getPackedPositionGroup(0), 281 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), ViewGroup.class);
    target.idCaptureError = Utils.findRequiredViewAsType(source, R.id.idCaptureError, decodeString((char) (833 + View.combineMeasuredStates(0, 0)), 0 - Color.rgb(0, 0, 0) - 16777194, 310 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), ViewGroup.class);
    target.passportCaptureError = Utils.findRequiredViewAsType(source, R.id.passportCaptureError, decodeString((char) (49752 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 28 + (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1)), 332 + ExpandableListView.getPackedPositionGroup(0)).intern(), ViewGroup.class);
    target.idCaptureHelp = Utils.findRequiredViewAsType(source, R.id.idCaptureHelp, decodeString((char) (4163 + (ViewConfiguration.getTouchSlop() >> 8)), 21 - (Process.myTid() >> 22), 360 - (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1))).intern(), ViewGroup.class);
    target.idCaptureHelpVertical = Utils.findRequiredViewAsType(source, R.id.idCaptureHelpVertical, decodeString((char) (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)), 29 + (Process.myPid() >> 22), 381 + Color.green(0)).intern(), ViewGroup.class);
    target.documentScanHelp = Utils.findRequiredViewAsType(source, R.id.documentScanHelp, decodeString((char) (26753 + (ViewConfiguration.getDoubleTapTimeout() >> 16)), 23 - TextUtils.indexOf("", '0', 0), 409 - TextUtils.lastIndexOf("", '0')).intern(), ViewGroup.class);
    View view;
    // Buttons are bound in two steps, findRequiredView and then castView, so the untyped View can
    // be kept in a field for unbind while the typed Button goes to the activity.
    view = Utils.findRequiredView(source, R.id.btnNeedHelp, decodeString((char) (6773 + (KeyEvent.getMaxKeyCode() >> 16)), 46 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 435 + (byte) KeyEvent.getModifierMetaStateMask()).intern());
    target.btnNeedHelp = Utils.castView(view, R.id.btnNeedHelp, decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 19 - TextUtils.getCapsMode("", 0, 0), 480 + (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))).intern(), Button.class);
    btnNeedHelpView = view;
    // The anonymous listener holds a reference to target, and unbind removes it so the view no
    // longer keeps the activity reachable. DebouncingOnClickListener forwards a click to doClick
    // only when no earlier click is still being processed, so repeated fast taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnNeedHelp();
      }
    });
    // This button and btnHelpManualCaptureVertical below share the handler onBtnHelpManualCapture.
    view = Utils.findRequiredView(source, R.id.btnHelpManualCapture, decodeString((char) (40665 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 65 + MotionEvent.axisFromString(""), 499 + (ViewConfiguration.getEdgeSlop() >> 16)).intern());
    target.btnHelpManualCapture = Utils.castView(view, R.id.btnHelpManualCapture, decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 28 + Color.blue(0), 564 + TextUtils.indexOf("", '0', 0, 0)).intern(), Button.class);
    btnHelpManualCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnHelpManualCapture();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelpManualCaptureVertical, decodeString((char) (18314 - TextUtils.getOffsetBefore("", 0)), 72 + View.getDefaultSize(0, 0), 590 + (SystemClock.uptimeMillis() < 0 ? -1 : (SystemClock.uptimeMillis() == 0 ? 0 : 1))).intern());
    target.btnHelpManualCaptureVertical = Utils.castView(view, R.id.btnHelpManualCaptureVertical, decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), 36 - View.getDefaultSize(0, 0), 663 - View.combineMeasuredStates(0, 0)).intern(), Button.class);
    btnHelpManualCaptureVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnHelpManualCapture();
      }
    });
    // Bound as a plain View, so any view type with this id is accepted and no cast can fail.
    target.layoutTitleContainer = Utils.findRequiredView(source, R.id.layoutTitleContainer, decodeString((char) (15448 - TextUtils.getTrimmedLength("")), 29 + TextUtils.indexOf("", '0', 0), 699 - View.MeasureSpec.getMode(0)).intern());
    target.txtUploadFailedDesc = Utils.findRequiredViewAsType(source, R.id.txtUploadFailedDesc, decodeString((char) (27636 + (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1))), 26 - Process.getGidForName(""), 727 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), TextView.class);
    target.ivTitleIcon = Utils.findRequiredViewAsType(source, R.id.ivTitleIcon, decodeString((char) (41993 + (ViewConfiguration.getPressedStateDuration() >> 16)), 19 - (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1)), 754 + KeyEvent.getDeadChar(0, 0)).intern(), ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btnTryAgain, decodeString((char) View.getDefaultSize(0, 0), 19 + View.getDefaultSize(0, 0), 773 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), Button.class);
    target.tvAttemptsRemaining = Utils.findRequiredViewAsType(source, R.id.tvAttemptsRemaining, decodeString((char) (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), 26 - ExpandableListView.getPackedPositionChild(0), 792 + TextUtils.indexOf("", "", 0)).intern(), TextView.class);
    target.feedbackContainer = Utils.findRequiredViewAsType(source, R.id.feedbackContainer, decodeString((char) (3145 + (ViewConfiguration.getScrollBarSize() >> 8)), 25 - TextUtils.getOffsetAfter("", 0), 819 + TextUtils.getTrimmedLength("")).intern(), FrameLayout.class);
    target.feedbackView = Utils.findRequiredView(source, R.id.feedbackView, decodeString((char) (4473 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 20 + View.MeasureSpec.makeMeasureSpec(0, 0), 844 + (KeyEvent.getMaxKeyCode() >> 16)).intern());
    target.feedbackViewMessage = Utils.findRequiredViewAsType(source, R.id.feedbackViewMessage, decodeString((char) (Process.myPid() >> 22), 27 - View.getDefaultSize(0, 0), 864 - KeyEvent.normalizeMetaState(0)).intern(), TextView.class);
    target.tvIssueSubtext1 = Utils.findRequiredViewAsType(source, R.id.tvIssueSubtext1, decodeString((char) (39591 - KeyEvent.getDeadChar(0, 0)), 24 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), 891 - Color.argb(0, 0, 0, 0)).intern(), TextView.class);
    target.tvDocumentIssueSubtext1 = Utils.findRequiredViewAsType(source, R.id.tvDocumentIssueSubtext1, decodeString((char) TextUtils.getOffsetAfter("", 0), 31 - KeyEvent.getDeadChar(0, 0), 914 + TextUtils.indexOf("", "", 0, 0)).intern(), TextView.class);
    target.tvIssueSubtext2 = Utils.findRequiredViewAsType(source, R.id.tvIssueSubtext2, decodeString((char) (23909 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 23 + (KeyEvent.getMaxKeyCode() >> 16), 945 + TextUtils.getTrimmedLength("")).intern(), TextView.class);
    target.tvDocumentIssueSubtext2 = Utils.findRequiredViewAsType(source, R.id.tvDocumentIssueSubtext2, decodeString((char) (18172 + (ViewConfiguration.getDoubleTapTimeout() >> 16)), 31 - (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), 968 + View.combineMeasuredStates(0, 0)).intern(), TextView.class);
    target.tvIssueSubtext3 = Utils.findRequiredViewAsType(source, R.id.tvIssueSubtext3, decodeString((char) (18048 - TextUtils.indexOf("", "", 0)), 23 + TextUtils.indexOf("", ""), 999 - View.resolveSizeAndState(0, 0, 0)).intern(), TextView.class);
    target.tvDocumentIssueSubtext3 = Utils.findRequiredViewAsType(source, R.id.tvDocumentIssueSubtext3, decodeString((char) ((ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)) - 1), 31 - ExpandableListView.getPackedPositionType(0), 1022 + (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))).intern(), TextView.class);
    target.tvDocumentIssueSubtext4 = Utils.findRequiredViewAsType(source, R.id.tvDocumentIssueSubtext4, decodeString((char) (51246 - View.combineMeasuredStates(0, 0)), 31 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 1053 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), TextView.class);
    target.ivCountdown = Utils.findRequiredViewAsType(source, R.id.ivCountdown, decodeString((char) (5925 - TextUtils.getOffsetAfter("", 0)), 18 + (Process.getElapsedCpuTime() < 0 ? -1 : (Process.getElapsedCpuTime() == 0 ? 0 : 1)), 1084 + (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1))).intern(), ImageView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, decodeString((char) ((ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)) - 1), 19 + TextUtils.indexOf("", "", 0, 0), 1103 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), TextView.class);
    // Shutter taps call onBtnShutter. As with the other buttons, the raw view is saved so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.btnShutter, decodeString((char) (24625 + (Process.getElapsedCpuTime() < 0 ? -1 : (Process.getElapsedCpuTime() == 0 ? 0 : 1))), 43 - ImageFormat.getBitsPerPixel(0), 1122 - Color.blue(0)).intern());
    target.btnShutter = Utils.castView(view, R.id.btnShutter, decodeString((char) (13090 + (SystemClock.uptimeMillis() < 0 ? -1 : (SystemClock.uptimeMillis() == 0 ? 0 : 1))), 18 - (ViewConfiguration.getPressedStateDuration() >> 16), 1167 + TextUtils.lastIndexOf("", '0', 0)).intern(), Button.class);
    btnShutterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnShutter();
      }
    });
    // The continue buttons are never assigned to activity fields; only their raw views are kept,
    // for listener removal. This button and the vertical one below both call
    // onBtnHelpIdCaptureContinue.
    view = Utils.findRequiredView(source, R.id.btnHelpIdCaptureContinue, decodeString((char) (4411 + (ViewConfiguration.getPressedStateDuration() >> 16)), 35 + (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), 1184 + TextUtils.getOffsetBefore("", 0)).intern());
    btnHelpIdCaptureContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnHelpIdCaptureContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelpIdCaptureContinueVertical, decodeString((char) (4411 + TextUtils.getCapsMode("", 0, 0)), 35 + TextUtils.getTrimmedLength(""), 1184 + Gravity.getAbsoluteGravity(0, 0)).intern());
    btnHelpIdCaptureContinueVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnHelpIdCaptureContinue();
      }
    });
    // The only button routed to onBtnHelpDocumentScanContinue.
    view = Utils.findRequiredView(source, R.id.btnHelpDocumentScanContinue, decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 39 - (SystemClock.uptimeMillis() < 0 ? -1 : (SystemClock.uptimeMillis() == 0 ? 0 : 1)), 1219 + (Process.getThreadPriority(0) + 20 >> 6)).intern());
    btnHelpDocumentScanContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnHelpDocumentScanContinue();
      }
    });

    // Resources
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize converts each dimension to whole pixels by rounding, and a nonzero
    // size stays at least one pixel. These int fields are set after every view lookup has
    // succeeded.
    target.previewMarginHorizontal = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
    target.previewFrameThickness = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
    target.roundedRectangleRadius = res.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
  }

  /**
   * Reverses the constructor for this class's views, then calls super.unbind() so the base binding
   * clears its own views.
   */
  @Override
  public void unbind() {
    ValidationActivity target = boundActivity;
    // boundActivity is null only after an earlier unbind, so a second call fails here before
    // touching any field.
    if (target == null) throw new IllegalStateException(decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 25 + (Process.getThreadPriority(0) + 20 >> 6), 1258 + (byte) KeyEvent.getModifierMetaStateMask()).intern());
    // Cleared right after the check so every later call fails it.
    boundActivity = null;

    // Nulling each field drops the activity's references to the views. Int fields such as
    // previewMarginHorizontal are left as they are.
    target.shimmer = null;
    target.root = null;
    target.containerCameraFeedbackAndPhotoReview = null;
    target.feedbackProgress = null;
    target.manualCaptureInstructions = null;
    target.overlayContainer = null;
    target.overlay = null;
    target.previewContainer = null;
    target.txtUploadDesc = null;
    target.preview = null;
    target.uploadProgressContainer = null;
    target.uploadProgress = null;
    target.modalScreensContainer = null;
    target.idCaptureError = null;
    target.passportCaptureError = null;
    target.idCaptureHelp = null;
    target.idCaptureHelpVertical = null;
    target.documentScanHelp = null;
    target.btnNeedHelp = null;
    target.btnHelpManualCapture = null;
    target.btnHelpManualCaptureVertical = null;
    target.layoutTitleContainer = null;
    target.txtUploadFailedDesc = null;
    target.ivTitleIcon = null;
    target.btnTryAgain = null;
    target.tvAttemptsRemaining = null;
    target.feedbackContainer = null;
    target.feedbackView = null;
    target.feedbackViewMessage = null;
    target.tvIssueSubtext1 = null;
    target.tvDocumentIssueSubtext1 = null;
    target.tvIssueSubtext2 = null;
    target.tvDocumentIssueSubtext2 = null;
    target.tvIssueSubtext3 = null;
    target.tvDocumentIssueSubtext3 = null;
    target.tvDocumentIssueSubtext4 = null;
    target.ivCountdown = null;
    target.tvCountdown = null;
    target.btnShutter = null;

    // Removing each listener releases the anonymous class, which holds target, and then the saved
    // view is dropped. Each saved view is dereferenced without a null check, so this requires that
    // the constructor completed.
    btnNeedHelpView.setOnClickListener(null);
    btnNeedHelpView = null;
    btnHelpManualCaptureView.setOnClickListener(null);
    btnHelpManualCaptureView = null;
    btnHelpManualCaptureVerticalView.setOnClickListener(null);
    btnHelpManualCaptureVerticalView = null;
    btnShutterView.setOnClickListener(null);
    btnShutterView = null;
    btnHelpIdCaptureContinueView.setOnClickListener(null);
    btnHelpIdCaptureContinueView = null;
    btnHelpIdCaptureContinueVerticalView.setOnClickListener(null);
    btnHelpIdCaptureContinueVerticalView = null;
    btnHelpDocumentScanContinueView.setOnClickListener(null);
    btnHelpDocumentScanContinueView = null;

    // Runs last, so the base views are cleared only after this class has released its own.
    super.unbind();
  }

  // Decodes a run of the encoded character table; each character is transformed
  // through helper methods resolved by reflection and cached by id.
  private static String decodeString(char key, int length, int offset) {
    // Each character needs three reflective calls: a one-argument transform of the raw table char,
    // a four-argument transform that mixes in position, cipherKey and key, and a cursor step that
    // moves cursor.position forward. invoke gets a null receiver, so all three looked-up methods
    // must be static.
    try {
      // A fresh cursor per call, so concurrent decodeString calls never share a position.
      DecodeCursor cursor = new DecodeCursor();
      // Results stay as longs until the second pass narrows them to chars.
      long[] decoded = new long[length];
      cursor.position = 0;
      // The loop has no increment of its own. It ends only because the cursor-step call at the
      // bottom advances cursor.position.
      while (cursor.position < length) {
        // Captured before any reflective call, so the store below uses the slot for the character
        // that was read.
        int index = cursor.position;
        // offset plus length must not exceed encodedChars.length. Otherwise this throws
        // ArrayIndexOutOfBoundsException, which the outer catch rethrows as is.
        char encoded = encodedChars[offset + cursor.position];
        long mixed;
        try {
          Object[] args = {(int) encoded};
          // The first caller resolves the method and stores it under this key. Later characters
          // and later calls reuse it and skip class resolution and name building.
          Object method = ReflectionCache.methodCache.get(-133930281);
          if (method == null) {
            Class owner = (Class) ReflectionCache.resolveClass(984
                - (ViewConfiguration.getPressedStateDuration() >> 16), 45 - View.resolveSize(0, 0),
                (char) (13182 - TextUtils.getCapsMode("", 0, 0)));
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            // With a lengthSeed of 0, decodeName builds a one-character name: size is 1, so its
            // loop writes the first byte and returns before reading the table.
            decodeName(zero, one, (byte) (one - 1), name);
            // getMethod finds public methods only, inherited ones included. A missing method
            // throws NoSuchMethodException, which reaches the catch below with no cause and is
            // rethrown unchanged.
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(-133930281, method);
          }
          // invoke wraps anything the target throws in InvocationTargetException. The cast
          // requires a boxed Long return, or it throws ClassCastException.
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Unwrapping the cause rethrows the target method's own exception. Errors from the
          // lookup itself have no cause and pass through unchanged.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Read after the first transform and before the cursor step, so this is still the current
        // character's position.
        long step = cursor.position;
        long cipher = cipherKey;
        long result;
        try {
          Object[] args = new Object[4];
          // The slots are filled in reverse, but the final layout matches the parameter list
          // (long, long, long, int): mixed, step, cipherKey, then key.
          args[3] = (int) key;
          args[2] = cipher;
          args[1] = step;
          args[0] = mixed;
          // A separate cache key, so the four-argument transform is resolved once, independently
          // of the other two methods.
          Object method = ReflectionCache.methodCache.get(-606456589);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass(1342 - TextUtils.getOffsetBefore("", 0),
                Color.argb(0, 0, 0, 0) + 38,
                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37153)))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methodCache.put(-606456589, method);
          }
          result = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Each slot is written once per pass, at the position read for this character.
        decoded[index] = result;
        // The cursor goes in as both arguments. This call is what moves cursor.position forward
        // for the next iteration.
        try {
          Object[] args = new Object[2];
          args[1] = cursor;
          args[0] = cursor;
          // The second loop uses the same key, so whichever loop resolves the step method first
          // fills the cache for both.
          Object method = ReflectionCache.methodCache.get(-1614599003);
          if (method == null) {
            Class owner = (Class) ReflectionCache.resolveClass(1047
                - TextUtils.lastIndexOf("", '0'), 18 - TextUtils.lastIndexOf("", '0'),
                (char) Color.green(0));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decodeName(zero, same, (byte) same, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1614599003, method);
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
      // The second pass narrows each long through int to char and keeps only the low 16 bits. For
      // example, a result of 0x10041 becomes the char 0x0041.
      char[] chars = new char[length];
      cursor.position = 0;
      // Advances with the same cached step method, so the cursor moves through positions just as
      // in the first pass.
      while (cursor.position < length) {
        chars[cursor.position] = (char) (int) decoded[cursor.position];
        try {
          Object[] args = new Object[2];
          args[1] = cursor;
          args[0] = cursor;
          Object method = ReflectionCache.methodCache.get(-1614599003);
          if (method == null) {
            // These class-resolution arguments are written differently from the first loop's, but
            // the method goes under the same cache key. Because the cache is checked first, only
            // the first resolution is ever stored.
            int classId = 1048 - (ViewConfiguration.getTouchSlop() >> 8);
            float length0 = PointF.length(0.0F, 0.0F);
            Class owner = (Class) ReflectionCache.resolveClass(classId,
                (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 19,
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decodeName(zero, same, (byte) same, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1614599003, method);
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
      // new String copies the array, so the result is independent of the local chars buffer.
      return new String(chars);
    } catch (Throwable undeclared) {
      // Checked exceptions from reflection leave here undeclared, because sneakyThrow rethrows the
      // same object.
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a short method name from the name byte table.
  private static void decodeName(int lengthSeed, short valueSeed, short indexSeed, Object[] out) {
    // Reading starts at index 4 minus twice indexSeed. Both callers pass 0 for indexSeed.
    int index = 4 - indexSeed * 2;
    // Output length is lengthSeed*3+1. Both callers pass a lengthSeed of 0, which gives a size of
    // 1.
    int size = lengthSeed * 3 + 1;
    byte[] table = nameBytes;
    // The first byte is 104 minus 6 per valueSeed. The two callers pass different valueSeeds, so
    // their one-byte names differ.
    int value = 104 - valueSeed * 6;
    byte[] result = new byte[size];
    int written = -1;
    int last = size - 1;
    // A null table switches to a mirrored start: index moves on by one and value becomes last
    // minus value. The static initializer assigns nameBytes before any call.
    if (table == null) {
      index++;
      value = last + -value;
    }
    // Each pass stores the current value and stops once last is reached; otherwise it subtracts
    // the next table byte to form the next value. The table is read only when size is greater than
    // 1.
    while (true) {
      written++;
      result[written] = (byte) value;
      if (written == last) {
        // The String(byte[], int hibyte) constructor takes each char's high byte from hibyte, here
        // 0, so a byte b becomes the char b & 0xFF.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = table[index];
      index++;
      value += -delta;
    }
  }

  /**
   * Called from the static initializer before encodedChars is loaded. It assigns the table that
   * decodeName reads, along with nameSeed.
   */
  static void initNameBytes() {
    nameBytes = new byte[]{};
    nameSeed = 94;
  }

  /**
   * Lets a checked Throwable leave a method that doesn't declare it: the cast to T is erased, so
   * the original object is thrown as is. The declared RuntimeException return is never produced.
   * It only lets callers write throw sneakyThrow(e) so the compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
