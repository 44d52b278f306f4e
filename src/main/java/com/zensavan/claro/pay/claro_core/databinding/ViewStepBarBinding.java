/*
 * Binds view_step_bar, a SeekBar with a ConstraintLayout tick bar, into a parent the caller
 * supplies rather than a root of its own. inflate attaches the layout's views to that parent and
 * then calls bind on the parent. getRoot() therefore returns the caller's parent view, not a view
 * created here.
 */
package com.zensavan.claro.pay.claro_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.claro_core.R;

public final class ViewStepBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout tickBar;

  private ViewStepBarBinding(@NonNull View rootView, @NonNull SeekBar seekBar,
      @NonNull ConstraintLayout tickBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tickBar = tickBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated straight into it and the binding is
    // built on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately, so there is no
    // attachToParent choice here.
    inflater.inflate(R.layout.view_step_bar, parent);
    // Binding the parent rather than the inflate result means the children are found under the
    // parent and the parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewStepBarBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // seekBar is checked before tickBar; id is updated before each lookup, so after a break it
      // names the first missing child.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tickBar;
      ConstraintLayout tickBar = ViewBindings.findChildViewById(rootView, id);
      if (tickBar == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted.
      return new ViewStepBarBinding(rootView, seekBar, tickBar);
    }
    // Reports the missing child by resource name instead of the raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
