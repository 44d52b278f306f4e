package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.R;

/**
 * Data binding for item_section_home_partner. One section of the partner home: its icon and description.
 */
public abstract class ItemSectionHomePartnerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSection;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSection;

  @Bindable
  protected com.zensavan.claro.pay.home.claro_partner.domain.model.SectionHome mSectionItem;

  protected ItemSectionHomePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivSection,
      androidx.appcompat.widget.AppCompatTextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSection = ivSection;
    this.tvSection = tvSection;
  }

  public abstract void setSectionItem(@Nullable com.zensavan.claro.pay.home.claro_partner.domain.model.SectionHome sectionItem);

  @Nullable
  public com.zensavan.claro.pay.home.claro_partner.domain.model.SectionHome getSectionItem() {
    return mSectionItem;
  }

  @NonNull
  public static ItemSectionHomePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionHomePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionHomePartnerBinding>inflateInternal(inflater, R.layout.item_section_home_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionHomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionHomePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionHomePartnerBinding>inflateInternal(inflater, R.layout.item_section_home_partner, null, false, component);
  }

  public static ItemSectionHomePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionHomePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionHomePartnerBinding)bind(component, view, R.layout.item_section_home_partner);
  }
}
