/*
 * Declares the typed holder for layout_charge_code_qr_partner: an image view for the QR code, five
 * text labels, a divider and the ConstraintLayout bottom-sheet container, plus a bindable
 * ChargeViewModel variable. Subclasses pass the views in through the constructor and implement
 * setViewModel, and callers read the model back through getViewModel. The static inflate and bind
 * overloads all resolve to the library's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.charge.R;
import com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel;

public abstract class LayoutChargeCodeQrPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView lblChargeCodeQrTitle;

  @NonNull
  public final AppCompatTextView lblChargeQrCodeSubtitle;

  @NonNull
  public final AppCompatTextView lblDownloadQrCode;

  @NonNull
  public final AppCompatTextView lblNoteQrCode;

  @NonNull
  public final AppCompatTextView lblPrintInfoQrCode;

  @NonNull
  public final ConstraintLayout lnBottomSheet;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected ChargeViewModel mViewModel;

  protected LayoutChargeCodeQrPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivQrCode, AppCompatTextView lblChargeCodeQrTitle,
      AppCompatTextView lblChargeQrCodeSubtitle, AppCompatTextView lblDownloadQrCode,
      AppCompatTextView lblNoteQrCode, AppCompatTextView lblPrintInfoQrCode,
      ConstraintLayout lnBottomSheet, View viewDivider) {
    // The view arguments are stored as given; the subclass takes them from its mapped binding
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.lblChargeCodeQrTitle = lblChargeCodeQrTitle;
    this.lblChargeQrCodeSubtitle = lblChargeQrCodeSubtitle;
    this.lblDownloadQrCode = lblDownloadQrCode;
    this.lblNoteQrCode = lblNoteQrCode;
    this.lblPrintInfoQrCode = lblPrintInfoQrCode;
    this.lnBottomSheet = lnBottomSheet;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public ChargeViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @NonNull
  public static LayoutChargeCodeQrPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargeCodeQrPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutChargeCodeQrPartnerBinding>inflateInternal(inflater, R.layout.layout_charge_code_qr_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChargeCodeQrPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargeCodeQrPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChargeCodeQrPartnerBinding>inflateInternal(inflater, R.layout.layout_charge_code_qr_partner, null, false, component);
  }

  @NonNull
  public static LayoutChargeCodeQrPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChargeCodeQrPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_charge_code_qr_partner.
    return (LayoutChargeCodeQrPartnerBinding)bind(component, view, R.layout.layout_charge_code_qr_partner);
  }
}
