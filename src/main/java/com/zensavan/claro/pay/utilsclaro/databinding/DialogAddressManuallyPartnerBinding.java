/*
 * Gives typed access to the views of the dialog_address_manually_partner layout: a next button, a
 * close icon, seven address text fields with their labels, a title and a scroll container. Callers
 * get an instance in one of two ways: they inflate the layout through one of the inflate
 * overloads, or they wrap an already inflated view with bind. Every path ends in a ViewDataBinding
 * static call keyed by that layout id, which builds the concrete binding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). They therefore behave like the
 * deprecated ones except for the component used.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

public abstract class DialogAddressManuallyPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText etInteriorNumber;

  @NonNull
  public final AppCompatEditText etMunicipality;

  @NonNull
  public final AppCompatEditText etOutdoorNumber;

  @NonNull
  public final AppCompatEditText etState;

  @NonNull
  public final AppCompatEditText etStreet;

  @NonNull
  public final AppCompatEditText etSuburb;

  @NonNull
  public final AppCompatEditText etZipCode;

  @NonNull
  public final AppCompatImageView ivCloseAddressManually;

  @NonNull
  public final AppCompatTextView lblInteriorNumber;

  @NonNull
  public final AppCompatTextView lblMunicipality;

  @NonNull
  public final AppCompatTextView lblOutdoorNumber;

  @NonNull
  public final AppCompatTextView lblState;

  @NonNull
  public final AppCompatTextView lblStreet;

  @NonNull
  public final AppCompatTextView lblSuburb;

  @NonNull
  public final AppCompatTextView lblTitleAddressManually;

  @NonNull
  public final AppCompatTextView lblZipCode;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  /**
   * Only subclasses call this, and they must pass the views in exactly this parameter order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the implementation
   * in this package passes 0.
   */
  protected DialogAddressManuallyPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatEditText etInteriorNumber,
      AppCompatEditText etMunicipality, AppCompatEditText etOutdoorNumber,
      AppCompatEditText etState, AppCompatEditText etStreet, AppCompatEditText etSuburb,
      AppCompatEditText etZipCode, AppCompatImageView ivCloseAddressManually,
      AppCompatTextView lblInteriorNumber, AppCompatTextView lblMunicipality,
      AppCompatTextView lblOutdoorNumber, AppCompatTextView lblState,
      AppCompatTextView lblStreet, AppCompatTextView lblSuburb,
      AppCompatTextView lblTitleAddressManually, AppCompatTextView lblZipCode,
      NestedScrollView nestedScrollView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etInteriorNumber = etInteriorNumber;
    this.etMunicipality = etMunicipality;
    this.etOutdoorNumber = etOutdoorNumber;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSuburb = etSuburb;
    this.etZipCode = etZipCode;
    this.ivCloseAddressManually = ivCloseAddressManually;
    this.lblInteriorNumber = lblInteriorNumber;
    this.lblMunicipality = lblMunicipality;
    this.lblOutdoorNumber = lblOutdoorNumber;
    this.lblState = lblState;
    this.lblStreet = lblStreet;
    this.lblSuburb = lblSuburb;
    this.lblTitleAddressManually = lblTitleAddressManually;
    this.lblZipCode = lblZipCode;
    this.nestedScrollView3 = nestedScrollView3;
  }

  /**
   * Inflates the layout under root. With attachToRoot false the parent only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static DialogAddressManuallyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static DialogAddressManuallyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressManuallyPartnerBinding>inflateInternal(inflater, R.layout.dialog_address_manually_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * dialog itself.
   */
  @NonNull
  public static DialogAddressManuallyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form with an explicit component; root is null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogAddressManuallyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddressManuallyPartnerBinding>inflateInternal(inflater, R.layout.dialog_address_manually_partner, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogAddressManuallyPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressManuallyPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id, so ViewDataBinding returns this
    // binding type for the view.
    return (DialogAddressManuallyPartnerBinding)bind(component, view, R.layout.dialog_address_manually_partner);
  }
}
