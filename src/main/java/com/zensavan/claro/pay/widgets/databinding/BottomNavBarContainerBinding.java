/*
 * Wraps the bottom navigation container layout so callers reach its seven child views through
 * typed final fields instead of repeated id lookups. Callers either call inflate, which puts the
 * layout's views straight into a supplied parent and binds that parent, or call bind on a tree
 * that already holds them. bind builds an instance only when every child is found, so no field of
 * a constructed binding is null.
 */
package com.zensavan.claro.pay.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.widgets.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBarContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final View leftline;

  @NonNull
  public final View middleLine;

  @NonNull
  public final BottomNavigationView navBar;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View rightline;

  private BottomNavBarContainerBinding(@NonNull View rootView, @NonNull FrameLayout childContainer,
      @NonNull Guideline leftGuide, @NonNull View leftline, @NonNull View middleLine,
      @NonNull BottomNavigationView navBar, @NonNull Guideline rightGuide,
      @NonNull View rightline) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.leftGuide = leftGuide;
    this.leftline = leftline;
    this.middleLine = middleLine;
    this.navBar = navBar;
    this.rightGuide = rightGuide;
    this.rightline = rightline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly despite the annotation because it becomes the bound root,
    // so a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views, so its return value is dropped
    // and the parent itself is searched.
    inflater.inflate(R.layout.bottom_nav_bar_container, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavBarContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still set to that view's id; if navBar is absent, id is
    // R.id.navBar and the later views are never searched.
    missingId: {
      id = R.id.childContainer;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.leftline;
      View leftline = ViewBindings.findChildViewById(rootView, id);
      if (leftline == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.navBar;
      BottomNavigationView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.rightline;
      View rightline = ViewBindings.findChildViewById(rootView, id);
      if (rightline == null) {
        break missingId;
      }

      return new BottomNavBarContainerBinding(rootView, childContainer, leftGuide, leftline,
          middleLine, navBar, rightGuide, rightline);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
