/*
 * Binds the dialog_home_tutorial layout and exposes its skip label and its CustomViewPager under a
 * ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind requires both
 * ids to be present and otherwise throws a NullPointerException naming the first one it could not
 * find.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.widgets.CustomViewPager;

public final class DialogHomeTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView skipTutorial;

  @NonNull
  public final CustomViewPager viewPager;

  private DialogHomeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView skipTutorial, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.skipTutorial = skipTutorial;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and addView is called afterwards, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_home_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTutorialBinding bind(@NonNull View rootView) {
    int id;
    // skipTutorial is checked first, so when both views are absent the error names skipTutorial.
    missingId: {
      id = R.id.skipTutorial;
      AppCompatTextView skipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (skipTutorial == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogHomeTutorialBinding((ConstraintLayout) rootView, skipTutorial, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
