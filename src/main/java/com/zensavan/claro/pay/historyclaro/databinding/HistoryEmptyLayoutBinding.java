/*
 * Exposes the views of the history_empty_layout layout, whose root is a ConstraintLayout, as typed
 * fields. inflate creates the layout unattached, optionally adds it to a parent, and passes it to
 * bind. bind uses the root itself as containerNotHistory and looks up three text views in order,
 * throwing NullPointerException that names the first missing id.
 */
package com.zensavan.claro.pay.historyclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.historyclaro.R;

public final class HistoryEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root by a cast, so it can never cause the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout containerNotHistory;

  @NonNull
  public final AppCompatTextView tvDescriptionNOtHistory;

  @NonNull
  public final AppCompatTextView tvErrorHistory;

  @NonNull
  public final AppCompatTextView tvNotHistory;

  private HistoryEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNotHistory,
      @NonNull AppCompatTextView tvDescriptionNOtHistory,
      @NonNull AppCompatTextView tvErrorHistory, @NonNull AppCompatTextView tvNotHistory) {
    this.rootView = rootView;
    this.containerNotHistory = containerNotHistory;
    this.tvDescriptionNOtHistory = tvDescriptionNOtHistory;
    this.tvErrorHistory = tvErrorHistory;
    this.tvNotHistory = tvNotHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, which bind casts and searches;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.history_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryEmptyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before tvDescriptionNOtHistory is even searched for.
      ConstraintLayout containerNotHistory = (ConstraintLayout) rootView;

      id = R.id.tvDescriptionNOtHistory;
      AppCompatTextView tvDescriptionNOtHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNOtHistory == null) {
        break missingId;
      }

      id = R.id.tvErrorHistory;
      AppCompatTextView tvErrorHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHistory == null) {
        break missingId;
      }

      id = R.id.tvNotHistory;
      AppCompatTextView tvNotHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHistory == null) {
        break missingId;
      }

      return new HistoryEmptyLayoutBinding((ConstraintLayout) rootView, containerNotHistory,
          tvDescriptionNOtHistory, tvErrorHistory, tvNotHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
