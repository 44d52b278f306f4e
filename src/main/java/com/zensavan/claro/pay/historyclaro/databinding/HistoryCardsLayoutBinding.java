/*
 * Holds typed references to the views of history_cards_layout: a title text view, a ViewPager2,
 * the containerDots LinearLayout and a nested scroll view. inflate creates the layout and passes
 * its root to bind. bind looks up each required child by id and builds the holder only when every
 * one is found. The root itself serves as containerViewPager, so no separate lookup is done for
 * it. All references are final and are set once in the constructor.
 */
package com.zensavan.claro.pay.historyclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavan.claro.pay.historyclaro.R;

public final class HistoryCardsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDots;

  @NonNull
  public final ConstraintLayout containerViewPager;

  @NonNull
  public final NestedScrollView containerViewPagerInside;

  @NonNull
  public final AppCompatTextView tvTitleHistory;

  @NonNull
  public final ViewPager2 viewPagerHistory;

  /**
   * Private, so instances come only from bind, which has already checked that each reference is
   * non-null.
   */
  private HistoryCardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDots, @NonNull ConstraintLayout containerViewPager,
      @NonNull NestedScrollView containerViewPagerInside,
      @NonNull AppCompatTextView tvTitleHistory, @NonNull ViewPager2 viewPagerHistory) {
    this.rootView = rootView;
    this.containerDots = containerDots;
    this.containerViewPager = containerViewPager;
    this.containerViewPagerInside = containerViewPagerInside;
    this.tvTitleHistory = tvTitleHistory;
    this.viewPagerHistory = viewPagerHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the view is added by hand, so root is the layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.history_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCardsLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when a lookup fails the error names that exact view.
    int id;
    missingId: {
      id = R.id.containerDots;
      // findChildViewById searches beneath rootView, and a null result leaves the labelled block
      // and reaches the exception.
      LinearLayout containerDots = ViewBindings.findChildViewById(rootView, id);
      if (containerDots == null) {
        break missingId;
      }

      // Because the root doubles as containerViewPager, a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout containerViewPager = (ConstraintLayout) rootView;

      id = R.id.containerViewPagerInside;
      NestedScrollView containerViewPagerInside = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPagerInside == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      AppCompatTextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.viewPagerHistory;
      ViewPager2 viewPagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHistory == null) {
        break missingId;
      }

      return new HistoryCardsLayoutBinding((ConstraintLayout) rootView, containerDots,
          containerViewPager, containerViewPagerInside, tvTitleHistory, viewPagerHistory);
    }
    // Example: if tv_title_history is absent, id holds R.id.tv_title_history and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
