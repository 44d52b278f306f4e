/*
 * Binds the email-entry screen's layout and checks that its four required children exist. Callers
 * can reach only `btnContinue` and `editTextEmailAddress`; `separator` and `tvTitle` are private
 * and non-final, so they are checked but not exposed.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityEmailAddressBinding implements ViewBinding {
  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText editTextEmailAddress;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * `separator` is assigned only in the constructor, and nothing in this class reads it afterward.
   */
  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeEditText editTextEmailAddress,
      @NonNull View separator, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmailAddress = editTextEmailAddress;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and without attaching, so the caller must add the root
    // to a container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_email_address, null, false);
    int id;
    // The lookups run in field order. A null result breaks out of this block, and the id of that
    // first absent view goes into the exception.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmailAddress;
      IncodeEditText editTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This relies on the layout's root being a `ConstraintLayout`. A different root type throws
      // `ClassCastException` rather than the missing-view error.
      return new OnboardSdkActivityEmailAddressBinding((ConstraintLayout) rootView, btnContinue,
          editTextEmailAddress, separator, tvTitle);
    }
    // `getResourceName` gives the package-qualified name of the missing id. It can throw
    // `Resources.NotFoundException` if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
