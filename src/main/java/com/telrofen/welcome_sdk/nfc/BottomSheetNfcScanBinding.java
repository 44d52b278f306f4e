/*
 * Binds the views of the NFC-scan bottom-sheet layout to typed fields: a cancel button, an
 * animation view, a progress bar and two text views. inflate builds the layout and passes its root
 * to bind. bind looks up each required child by ID in a fixed order. It either constructs the
 * holder or throws, naming the first view it could not find.
 */
package com.telrofen.welcome_sdk.nfc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class BottomSheetNfcScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnCancelScan;

  public final IncodeLottieAnimationView nfcScanLottieAnimationView;

  public final ProgressBar scanningProgress;

  public final IncodeTextView tvNfcScanInstruction;

  public final IncodeTextView tvNfcScanTitle;

  private BottomSheetNfcScanBinding(ConstraintLayout rootView, IncodeButton btnCancelScan,
      IncodeLottieAnimationView nfcScanLottieAnimationView, ProgressBar scanningProgress,
      IncodeTextView tvNfcScanInstruction, IncodeTextView tvNfcScanTitle) {
    this.rootView = rootView;
    this.btnCancelScan = btnCancelScan;
    this.nfcScanLottieAnimationView = nfcScanLottieAnimationView;
    this.scanningProgress = scanningProgress;
    this.tvNfcScanInstruction = tvNfcScanInstruction;
    this.tvNfcScanTitle = tvNfcScanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; a non-null parent still supplies layout parameters, and attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.onboard_sdk_bottom_sheet_nfc_scan, parent, false);
    // A true flag needs a non-null parent, since addView is called on it; this class has no
    // overload that fills in a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNfcScanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btnCancelScan;
      IncodeButton btnCancelScan = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelScan == null) {
        break missingId;
      }

      id = R.id.nfcScanLottieAnimationView;
      IncodeLottieAnimationView nfcScanLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (nfcScanLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.scanningProgress;
      ProgressBar scanningProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanningProgress == null) {
        break missingId;
      }

      id = R.id.tvNfcScanInstruction;
      IncodeTextView tvNfcScanInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcScanInstruction == null) {
        break missingId;
      }

      id = R.id.tvNfcScanTitle;
      IncodeTextView tvNfcScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcScanTitle == null) {
        break missingId;
      }

      return new BottomSheetNfcScanBinding((ConstraintLayout) rootView, btnCancelScan,
          nfcScanLottieAnimationView, scanningProgress, tvNfcScanInstruction, tvNfcScanTitle);
    }
    // Reached only through a break. For example, if the cancel button is found but the animation
    // view is not, id is R.id.nfcScanLottieAnimationView and the message ends in its
    // package:id/nfcScanLottieAnimationView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
