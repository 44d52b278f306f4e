/*
 * Declares the typed binding for the fragment_presentation_op layout, with five final view fields
 * and no data variables. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass that fills these fields. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;

public abstract class FragmentPresentationOpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivPresentationImage;

  @NonNull
  public final AppCompatTextView lblDescriptionPresentation;

  @NonNull
  public final AppCompatTextView lblTitlePresentation;

  @NonNull
  public final AppCompatTextView tvAnotherMoment;

  /**
   * _localFieldCount is how many observable fields the subclass may register; this layout observes
   * none, so the subclass passes 0.
   */
  protected FragmentPresentationOpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, AppCompatImageView ivPresentationImage,
      AppCompatTextView lblDescriptionPresentation, AppCompatTextView lblTitlePresentation,
      AppCompatTextView tvAnotherMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivPresentationImage = ivPresentationImage;
    this.lblDescriptionPresentation = lblDescriptionPresentation;
    this.lblTitlePresentation = lblTitlePresentation;
    this.tvAnotherMoment = tvAnotherMoment;
  }

  @NonNull
  public static FragmentPresentationOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout parameters and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresentationOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPresentationOpBinding>inflateInternal(inflater, R.layout.fragment_presentation_op, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPresentationOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresentationOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentPresentationOpBinding>inflateInternal(inflater, R.layout.fragment_presentation_op, null, false, component);
  }

  @NonNull
  public static FragmentPresentationOpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresentationOpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating again, and the
    // cast relies on that layout id.
    return (FragmentPresentationOpBinding)bind(component, view, R.layout.fragment_presentation_op);
  }
}
