/*
 * Binds the views of the no-NFC-hardware layout: a continue button, a guideline and two text
 * views. Either inflate overload builds the layout and passes its root to bind. bind resolves the
 * four children in order and constructs the holder only when all are present. Otherwise it throws
 * with the first missing view's resource name.
 */
package com.telrofen.welcome_sdk.nfc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class NoNfcHardwareBinding implements ViewBinding {
  /**
   * Assigned from the root cast to ConstraintLayout, so the layout's top element must be one.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnContinue;

  public final Guideline nfcScanResultGuideline;

  public final IncodeTextView tvNfcCantContinueInstruction;

  public final IncodeTextView tvNfcScanResult;

  private NoNfcHardwareBinding(ConstraintLayout rootView, IncodeButton btnContinue,
      Guideline nfcScanResultGuideline, IncodeTextView tvNfcCantContinueInstruction,
      IncodeTextView tvNfcScanResult) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.nfcScanResultGuideline = nfcScanResultGuideline;
    this.tvNfcCantContinueInstruction = tvNfcCantContinueInstruction;
    this.tvNfcScanResult = tvNfcScanResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNfcHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNfcHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root itself; a true flag then needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_no_nfc_hardware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNfcHardwareBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before searching, so a break leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.nfcScanResultGuideline;
      Guideline nfcScanResultGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nfcScanResultGuideline == null) {
        break missingId;
      }

      id = R.id.tvNfcCantContinueInstruction;
      IncodeTextView tvNfcCantContinueInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcCantContinueInstruction == null) {
        break missingId;
      }

      id = R.id.tvNfcScanResult;
      IncodeTextView tvNfcScanResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcScanResult == null) {
        break missingId;
      }

      return new NoNfcHardwareBinding((ConstraintLayout) rootView, btnContinue,
          nfcScanResultGuideline, tvNfcCantContinueInstruction, tvNfcScanResult);
    }
    // For example, if btnContinue is found but nfcScanResultGuideline is not, id holds
    // R.id.nfcScanResultGuideline and the message ends in package:id/nfcScanResultGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
