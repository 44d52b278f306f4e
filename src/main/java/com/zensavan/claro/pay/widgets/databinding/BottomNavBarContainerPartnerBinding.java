/*
 * Binds the partner variant of the bottom navigation container, exposing its content frame,
 * navigation bar and the four plain views view through view3 as non-null fields. inflate adds the
 * layout into the given parent and binds that parent. bind searches a tree in the order
 * childContainer, navBar, view, view1, view2, view3, and builds the instance only if all six
 * exist.
 */
package com.zensavan.claro.pay.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.widgets.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBarContainerPartnerBinding implements ViewBinding {
  /**
   * Holds the parent from inflate or the view given to bind; no particular root type is required,
   * so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final BottomNavigationView navBar;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private BottomNavBarContainerPartnerBinding(@NonNull View rootView,
      @NonNull FrameLayout childContainer, @NonNull BottomNavigationView navBar,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.navBar = navBar;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarContainerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the content, which is why the return value is not
    // kept and parent is bound instead.
    inflater.inflate(R.layout.bottom_nav_bar_container_partner, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavBarContainerPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing id in lookup order decides the error; if both view1 and view3 are absent,
    // only view1 is reported.
    missingId: {
      id = R.id.childContainer;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.navBar;
      BottomNavigationView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new BottomNavBarContainerPartnerBinding(rootView, childContainer, navBar, view, view1,
          view2, view3);
    }
    // Reached only by a break, so id always holds the failed lookup's id when it is converted to a
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
