/*
 * Binds the thirteen child views of the NFC-scanning layout to typed fields. These are two
 * buttons, a guideline, a frame container, a nested instruction layout, a page indicator, an
 * animation view, a view pager and five text views. Either inflate overload builds the layout and
 * hands the root to bind. bind looks each child up in a fixed order and constructs the holder only
 * when all thirteen are found. On the first miss, it throws with that view's resource name.
 */
package com.telrofen.welcome_sdk.nfc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.rd.PageIndicatorView;

public final class NfcScanningBinding implements ViewBinding {
  /**
   * Set from the inflated root cast to ConstraintLayout, so the layout's top element must have
   * that type or bind throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnNeedHelp;

  public final IncodeButton btnStartScan;

  public final Guideline horizontalGuideline;

  public final FrameLayout modalScreensContainer;

  /**
   * Typed as ConstraintLayout, so the view carrying this ID must be one, or the assignment in bind
   * fails at runtime.
   */
  public final ConstraintLayout nfcIdScanInstructions;

  public final PageIndicatorView pageIndicatorView;

  public final IncodeLottieAnimationView tutorialLottieAnimationView;

  /**
   * Like every field, assigned once in the constructor and never null, because bind refuses to
   * construct the holder if any lookup returns null.
   */
  public final ViewPager tutorialViewPager;

  public final IncodeTextView tvNfcScanTitle;

  public final IncodeTextView tvScanIdInstruction1;

  public final IncodeTextView tvScanIdInstruction2;

  public final IncodeTextView tvScanIdInstruction3;

  public final IncodeTextView tvScanPassportInstruction;

  private NfcScanningBinding(ConstraintLayout rootView, IncodeButton btnNeedHelp,
      IncodeButton btnStartScan, Guideline horizontalGuideline,
      FrameLayout modalScreensContainer, ConstraintLayout nfcIdScanInstructions,
      PageIndicatorView pageIndicatorView, IncodeLottieAnimationView tutorialLottieAnimationView,
      ViewPager tutorialViewPager, IncodeTextView tvNfcScanTitle,
      IncodeTextView tvScanIdInstruction1, IncodeTextView tvScanIdInstruction2,
      IncodeTextView tvScanIdInstruction3, IncodeTextView tvScanPassportInstruction) {
    this.rootView = rootView;
    this.btnNeedHelp = btnNeedHelp;
    this.btnStartScan = btnStartScan;
    this.horizontalGuideline = horizontalGuideline;
    this.modalScreensContainer = modalScreensContainer;
    this.nfcIdScanInstructions = nfcIdScanInstructions;
    this.pageIndicatorView = pageIndicatorView;
    this.tutorialLottieAnimationView = tutorialLottieAnimationView;
    this.tutorialViewPager = tutorialViewPager;
    this.tvNfcScanTitle = tvNfcScanTitle;
    this.tvScanIdInstruction1 = tvScanIdInstruction1;
    this.tvScanIdInstruction2 = tvScanIdInstruction2;
    this.tvScanIdInstruction3 = tvScanIdInstruction3;
    this.tvScanPassportInstruction = tvScanPassportInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root, not the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_nfc_scanning, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcScanningBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last assigned value survives a break and identifies
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, so the error reports the first
      // missing view in this order, not in layout order.
      id = R.id.btnNeedHelp;
      IncodeButton btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.btnStartScan;
      IncodeButton btnStartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.modalScreensContainer;
      FrameLayout modalScreensContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalScreensContainer == null) {
        break missingId;
      }

      id = R.id.nfcIdScanInstructions;
      ConstraintLayout nfcIdScanInstructions = ViewBindings.findChildViewById(rootView, id);
      if (nfcIdScanInstructions == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tutorialLottieAnimationView;
      IncodeLottieAnimationView tutorialLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tutorialViewPager;
      ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      id = R.id.tvNfcScanTitle;
      IncodeTextView tvNfcScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcScanTitle == null) {
        break missingId;
      }

      id = R.id.tvScanIdInstruction1;
      IncodeTextView tvScanIdInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanIdInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvScanIdInstruction2;
      IncodeTextView tvScanIdInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanIdInstruction2 == null) {
        break missingId;
      }

      id = R.id.tvScanIdInstruction3;
      IncodeTextView tvScanIdInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanIdInstruction3 == null) {
        break missingId;
      }

      id = R.id.tvScanPassportInstruction;
      IncodeTextView tvScanPassportInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvScanPassportInstruction == null) {
        break missingId;
      }

      return new NfcScanningBinding((ConstraintLayout) rootView, btnNeedHelp, btnStartScan,
          horizontalGuideline, modalScreensContainer, nfcIdScanInstructions, pageIndicatorView,
          tutorialLottieAnimationView, tutorialViewPager, tvNfcScanTitle, tvScanIdInstruction1,
          tvScanIdInstruction2, tvScanIdInstruction3, tvScanPassportInstruction);
    }
    // For example, if every view through tvScanIdInstruction1 is found but tvScanIdInstruction2 is
    // not, id is R.id.tvScanIdInstruction2 and the message ends in
    // package:id/tvScanIdInstruction2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
