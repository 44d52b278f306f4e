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
 * View binding for home_funding_tutorial: direct references to its views with ids.
 */
public final class HomeFundingTutorialBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView instructionText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nextBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView watchVideoFunding;

  private HomeFundingTutorialBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView instructionText, @NonNull androidx.appcompat.widget.AppCompatButton nextBtn, @NonNull androidx.appcompat.widget.AppCompatTextView watchVideoFunding) {
    this.rootView = rootView;
    this.instructionText = instructionText;
    this.nextBtn = nextBtn;
    this.watchVideoFunding = watchVideoFunding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFundingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFundingTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_funding_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFundingTutorialBinding bind(@NonNull View rootView) {
    // Throws if a view is missing, naming its id, as generated view bindings do.
    int id;
    missingId: {
      id = R.id.instructionText;
      androidx.appcompat.widget.AppCompatTextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      androidx.appcompat.widget.AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.watchVideoFunding;
      androidx.appcompat.widget.AppCompatTextView watchVideoFunding = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoFunding == null) {
        break missingId;
      }

      return new HomeFundingTutorialBinding((android.widget.LinearLayout) rootView, instructionText, nextBtn, watchVideoFunding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
