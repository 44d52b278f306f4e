/*
 * Gives typed access to the settings_detail_fragment layout: a RecyclerView and a header text view
 * inside a ConstraintLayout root. inflate hands the inflated root to bind, which finds both
 * children by id. If a child is missing, bind throws a NullPointerException naming the first one
 * not found, so a returned binding always holds both views.
 */
package com.zensavan.claro.pay.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.settings.R;

public final class SettingsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemsSettings;

  @NonNull
  public final AppCompatTextView tvHeaderSettingsDetail;

  private SettingsDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemsSettings, @NonNull AppCompatTextView tvHeaderSettingsDetail) {
    this.rootView = rootView;
    this.rvItemsSettings = rvItemsSettings;
    this.tvHeaderSettingsDetail = tvHeaderSettingsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens below only when asked; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.settings_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // id is set before each search so the exception below can name whichever view was not found;
    // rvItemsSettings is checked before the header.
    missingId: {
      id = R.id.rvItemsSettings;
      RecyclerView rvItemsSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsSettings == null) {
        break missingId;
      }

      id = R.id.tvHeaderSettingsDetail;
      AppCompatTextView tvHeaderSettingsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSettingsDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new SettingsDetailFragmentBinding((ConstraintLayout) rootView, rvItemsSettings,
          tvHeaderSettingsDetail);
    }
    // getResourceName gives the full package:type/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
