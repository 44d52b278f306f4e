/*
 * Base type for the partner home body layout. It exposes a label and a RecyclerView and stores a
 * fragment as the bindable handler. Its inflate and bind overloads all pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment;

public abstract class LayoutBodyHomePartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lblYouWantToDo;

  @NonNull
  public final RecyclerView rvSectionsHomePartner;

  /**
   * Written by the subclass's setHandler; getHandler returns it unchanged, and it may be null.
   */
  @Bindable
  protected HomePartnerFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutBodyHomePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lblYouWantToDo, RecyclerView rvSectionsHomePartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblYouWantToDo = lblYouWantToDo;
    this.rvSectionsHomePartner = rvSectionsHomePartner;
  }

  public abstract void setHandler(@Nullable HomePartnerFragment handler);

  @Nullable
  public HomePartnerFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutBodyHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBodyHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBodyHomePartnerBinding>inflateInternal(inflater, R.layout.layout_body_home_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBodyHomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBodyHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate, except that it never attaches and passes no parent.
    return ViewDataBinding.<LayoutBodyHomePartnerBinding>inflateInternal(inflater, R.layout.layout_body_home_partner, null, false, component);
  }

  public static LayoutBodyHomePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBodyHomePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind uses the layout id to choose the binding class, and the cast expects that
    // class.
    return (LayoutBodyHomePartnerBinding)bind(component, view, R.layout.layout_body_home_partner);
  }
}
