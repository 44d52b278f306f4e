/*
 * Base type for the partner home footer layout. It exposes a card, an icon and two labels, and
 * stores a fragment as the bindable handler. All inflate and bind overloads map to
 * layout_footer_home_partner and let ViewDataBinding build the subclass. The overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment;

public abstract class LayoutFooterHomePartnerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvToBusiness;

  @NonNull
  public final AppCompatImageView ivIconForYouBusiness;

  @NonNull
  public final AppCompatTextView lblDescriptionForYouBusiness;

  @NonNull
  public final AppCompatTextView lblForYouBusiness;

  /**
   * Holds the fragment given to setHandler; getHandler returns it, and it may be null.
   */
  @Bindable
  protected HomePartnerFragment mHandler;

  /**
   * Views arrive in parameter order, which the subclass fills from its own slot numbers, so the
   * two orders need not match.
   */
  protected LayoutFooterHomePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvToBusiness, AppCompatImageView ivIconForYouBusiness,
      AppCompatTextView lblDescriptionForYouBusiness, AppCompatTextView lblForYouBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvToBusiness = cvToBusiness;
    this.ivIconForYouBusiness = ivIconForYouBusiness;
    this.lblDescriptionForYouBusiness = lblDescriptionForYouBusiness;
    this.lblForYouBusiness = lblForYouBusiness;
  }

  public abstract void setHandler(@Nullable HomePartnerFragment handler);

  @Nullable
  public HomePartnerFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutFooterHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument inflate using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFooterHomePartnerBinding>inflateInternal(inflater, R.layout.layout_footer_home_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterHomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached-inflate shortcut that also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches and passes no parent.
    return ViewDataBinding.<LayoutFooterHomePartnerBinding>inflateInternal(inflater, R.layout.layout_footer_home_partner, null, false, component);
  }

  public static LayoutFooterHomePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterHomePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind uses the layout id to choose the binding class, and the cast expects that
    // class.
    return (LayoutFooterHomePartnerBinding)bind(component, view, R.layout.layout_footer_home_partner);
  }
}
