/*
 * View binding for the app_bar_partner layout, whose root is itself an AppBarLayout containing a
 * logo image, a toolbar and a progress bar. inflate creates the view tree and hands it to bind.
 * bind checks each child by ID in order and builds the binding, or throws naming the first missing
 * ID. The root is exposed twice, through getRoot and as appBar.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.utilsclaro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarPartnerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imgToolbarLogo;

  @NonNull
  public final Toolbar partnerToolbar;

  @NonNull
  public final ProgressBar pbStep;

  private AppBarPartnerBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView imgToolbarLogo, @NonNull Toolbar partnerToolbar,
      @NonNull ProgressBar pbStep) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgToolbarLogo = imgToolbarLogo;
    this.partnerToolbar = partnerToolbar;
    this.pbStep = pbStep;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than the parent, which is what bind
    // expects. Attachment happens in the next step only when requested.
    View root = inflater.inflate(R.layout.app_bar_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the child lookups, a root that is not an AppBarLayout fails with a ClassCastException
    // from the cast inside this block, not with the missing-ID exception.
    missingId: {
      // The root view itself is the app bar
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.imgToolbarLogo;
      AppCompatImageView imgToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarLogo == null) {
        break missingId;
      }

      id = R.id.partnerToolbar;
      Toolbar partnerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (partnerToolbar == null) {
        break missingId;
      }

      id = R.id.pbStep;
      ProgressBar pbStep = ViewBindings.findChildViewById(rootView, id);
      if (pbStep == null) {
        break missingId;
      }

      // rootView and appBar are the same object, so getRoot() and appBar refer to one view.
      return new AppBarPartnerBinding((AppBarLayout) rootView, appBar, imgToolbarLogo,
          partnerToolbar, pbStep);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
