package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavan.claro.pay.home.R;

/**
 * View binding for home_account_info_tutorial: direct references to its views with ids.
 */
public final class HomeAccountInfoTutorialBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View ctaNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  private HomeAccountInfoTutorialBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View ctaNext, @NonNull androidx.appcompat.widget.AppCompatTextView description) {
    this.rootView = rootView;
    this.ctaNext = ctaNext;
    this.description = description;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAccountInfoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAccountInfoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_account_info_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAccountInfoTutorialBinding bind(@NonNull View rootView) {
    // Throws if a view is missing, naming its id, as generated view bindings do.
    int id;
    missingId: {
      id = R.id.ctaNext;
      android.view.View ctaNext = ViewBindings.findChildViewById(rootView, id);
      if (ctaNext == null) {
        break missingId;
      }

      id = R.id.description;
      androidx.appcompat.widget.AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new HomeAccountInfoTutorialBinding((android.widget.LinearLayout) rootView, ctaNext, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
