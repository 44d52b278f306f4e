package com.zensavan.claro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.obderia.sdk.core.domain.AwsBank;
import com.zensavan.claro.pay.R;
import com.zensavan.claro.pay.databinding.AppBarMainBinding;
import com.zensavan.claro.pay.databinding.CustomItemClaroPartnerBinding;
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel;

/**
 * Binding for the main activity layout: the drawer with its navigation view, the included app bar
 * and the Claro partner entry.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomItemClaroPartnerBinding lyItemClaroPartner;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatImageView wrapData;

  @Bindable
  protected AwsBank mBank;

  @Bindable
  protected String mHeaderLogoImage;

  @Bindable
  protected Boolean mIsHomeFragment;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected Boolean mIsClaroPartnerEnabled;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout, CustomItemClaroPartnerBinding lyItemClaroPartner, NavigationView navView, AppCompatImageView wrapData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.lyItemClaroPartner = lyItemClaroPartner;
    this.navView = navView;
    this.wrapData = wrapData;
  }

  public abstract void setBank(@Nullable AwsBank bank);

  @Nullable
  public AwsBank getBank() {
    return mBank;
  }

  public abstract void setHeaderLogoImage(@Nullable String headerLogoImage);

  @Nullable
  public String getHeaderLogoImage() {
    return mHeaderLogoImage;
  }

  public abstract void setIsHomeFragment(@Nullable Boolean isHomeFragment);

  @Nullable
  public Boolean getIsHomeFragment() {
    return mIsHomeFragment;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsClaroPartnerEnabled(@Nullable Boolean isClaroPartnerEnabled);

  @Nullable
  public Boolean getIsClaroPartnerEnabled() {
    return mIsClaroPartnerEnabled;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
