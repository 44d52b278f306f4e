package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Data binding for item_field_ticket. One ticket field: its title, description and detail, the description in bold when the field says so.
 */
public abstract class ItemFieldTicketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleField;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescriptionField;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetailField;

  @Bindable
  protected com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket mField;

  protected ItemFieldTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitleField,
      androidx.appcompat.widget.AppCompatTextView tvDescriptionField,
      androidx.appcompat.widget.AppCompatTextView tvDetailField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleField = tvTitleField;
    this.tvDescriptionField = tvDescriptionField;
    this.tvDetailField = tvDetailField;
  }

  public abstract void setField(@Nullable com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket field);

  @Nullable
  public com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket getField() {
    return mField;
  }

  @NonNull
  public static ItemFieldTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFieldTicketBinding>inflateInternal(inflater, R.layout.item_field_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldTicketBinding>inflateInternal(inflater, R.layout.item_field_ticket, null, false, component);
  }

  public static ItemFieldTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFieldTicketBinding)bind(component, view, R.layout.item_field_ticket);
  }
}
