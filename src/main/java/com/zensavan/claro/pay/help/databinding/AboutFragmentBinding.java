/*
 * Exposes the views of the about_fragment layout as public final fields and offers the static
 * entry points that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.about_fragment and fills in DataBindingUtil's
 * default component when none is given. bind wraps a view that is already inflated.
 * AboutFragmentBindingImpl locates the views and passes them to the protected constructor, whose
 * parameter order it must follow exactly.
 */
package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.help.R;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView acercaCalriFenLbl;

  @NonNull
  public final AppCompatImageView avisoArrow;

  @NonNull
  public final AppCompatTextView avisoLbl;

  @NonNull
  public final AppCompatImageView basesArrow;

  @NonNull
  public final AppCompatTextView basesLbl;

  @NonNull
  public final ConstraintLayout ctlSuggestions;

  @NonNull
  public final ConstraintLayout ctlbases;

  @NonNull
  public final View dividerBases;

  @NonNull
  public final ConstraintLayout privacyCL;

  @NonNull
  public final LinearLayoutCompat securityContainer;

  @NonNull
  public final AppCompatImageView sugerenciasArrow;

  @NonNull
  public final AppCompatTextView sugerenciasLbl;

  @NonNull
  public final ConstraintLayout termsAndConditionsCL;

  @NonNull
  public final AppCompatImageView tycArrow;

  @NonNull
  public final AppCompatTextView tycLbl;

  @NonNull
  public final AppCompatTextView versionLbl;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * AboutFragmentBindingImpl passes 0. The view parameters come in ASCII order of field name, not
   * in layout order, so adding a view means editing both this list and the subclass's casts.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView acercaCalriFenLbl, AppCompatImageView avisoArrow, AppCompatTextView avisoLbl,
      AppCompatImageView basesArrow, AppCompatTextView basesLbl, ConstraintLayout ctlSuggestions,
      ConstraintLayout ctlbases, View dividerBases, ConstraintLayout privacyCL,
      LinearLayoutCompat securityContainer, AppCompatImageView sugerenciasArrow,
      AppCompatTextView sugerenciasLbl, ConstraintLayout termsAndConditionsCL,
      AppCompatImageView tycArrow, AppCompatTextView tycLbl, AppCompatTextView versionLbl,
      AppCompatTextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acercaCalriFenLbl = acercaCalriFenLbl;
    this.avisoArrow = avisoArrow;
    this.avisoLbl = avisoLbl;
    this.basesArrow = basesArrow;
    this.basesLbl = basesLbl;
    this.ctlSuggestions = ctlSuggestions;
    this.ctlbases = ctlbases;
    this.dividerBases = dividerBases;
    this.privacyCL = privacyCL;
    this.securityContainer = securityContainer;
    this.sugerenciasArrow = sugerenciasArrow;
    this.sugerenciasLbl = sugerenciasLbl;
    this.termsAndConditionsCL = termsAndConditionsCL;
    this.tycArrow = tycArrow;
    this.tycLbl = tycLbl;
    this.versionLbl = versionLbl;
    this.versionTextView = versionTextView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form delegates to the deprecated four-argument form with the default component, so both
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the layout params on the layout root are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns an AboutFragmentBinding for this layout.
    // DataBinderMapperImpl.getDataBinder throws IllegalArgumentException when the view's tag is
    // not "layout/about_fragment_0".
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
