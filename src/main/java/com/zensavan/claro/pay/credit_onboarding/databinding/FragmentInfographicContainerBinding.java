package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.credit_onboarding.R;

/**
 * View binding of fragment_infographic_container: a frame holding the infographic image.
 */
public final class FragmentInfographicContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgContainer;

  private FragmentInfographicContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgContainer) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfographicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfographicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_infographic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfographicContainerBinding bind(@NonNull View rootView) {
    ImageView imgContainer = rootView.findViewById(R.id.imgContainer);
    if (imgContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.imgContainer)));
    }
    return new FragmentInfographicContainerBinding((FrameLayout) rootView, imgContainer);
  }
}
