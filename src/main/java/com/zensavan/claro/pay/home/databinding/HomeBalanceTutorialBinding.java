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
 * View binding for home_balance_tutorial: direct references to its views with ids.
 */
public final class HomeBalanceTutorialBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton okBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView watchVideoBalance;

  private HomeBalanceTutorialBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView description, @NonNull androidx.appcompat.widget.AppCompatButton okBtn, @NonNull androidx.appcompat.widget.AppCompatTextView watchVideoBalance) {
    this.rootView = rootView;
    this.description = description;
    this.okBtn = okBtn;
    this.watchVideoBalance = watchVideoBalance;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBalanceTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBalanceTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_balance_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBalanceTutorialBinding bind(@NonNull View rootView) {
    // Throws if a view is missing, naming its id, as generated view bindings do.
    int id;
    missingId: {
      id = R.id.description;
      androidx.appcompat.widget.AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.okBtn;
      androidx.appcompat.widget.AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.watchVideoBalance;
      androidx.appcompat.widget.AppCompatTextView watchVideoBalance = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoBalance == null) {
        break missingId;
      }

      return new HomeBalanceTutorialBinding((android.widget.LinearLayout) rootView, description, okBtn, watchVideoBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
