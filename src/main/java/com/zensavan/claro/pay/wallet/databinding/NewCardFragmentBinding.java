/*
 * Declares typed references to the views of the new_card_fragment layout, a card entry form with
 * number, name, validity, CVV and alias inputs, six color options, a default-card switch and a
 * save button, plus a WalletViewModel variable. The protected constructor only stores views handed
 * in by a subclass, and setViewModel is abstract, so a subclass decides how the model reaches the
 * views. The static inflate and bind methods go through ViewDataBinding with this layout's
 * resource id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.wallet.R;
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel;

public abstract class NewCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveCard;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCvv;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clValidity;

  @NonNull
  public final ConstraintLayout containerAlias;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final CardView containerCvv;

  @NonNull
  public final CardView containerName;

  @NonNull
  public final CardView containerNumberCard;

  @NonNull
  public final CardView containerValidity;

  @NonNull
  public final AppCompatEditText etAlias;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etNameCard;

  @NonNull
  public final EditText etNumberCard;

  @NonNull
  public final EditText etValidity;

  @NonNull
  public final AppCompatImageView ivBranchCard;

  @NonNull
  public final AppCompatTextView lblAlias;

  @NonNull
  public final AppCompatTextView lblChooseColor;

  @NonNull
  public final AppCompatTextView lblChooseThisCard;

  @NonNull
  public final AppCompatTextView lblCvv;

  @NonNull
  public final AppCompatTextView lblExpirateDate;

  @NonNull
  public final AppCompatTextView lblNameCard;

  @NonNull
  public final AppCompatTextView lblNumberCard;

  @NonNull
  public final AppCompatTextView lblObligatoryField;

  @NonNull
  public final AppCompatTextView lblSubtitleCardVerification;

  @NonNull
  public final AppCompatTextView lblTitleCardVerification;

  @NonNull
  public final AppCompatTextView lblValidity;

  @NonNull
  public final SwitchCompat swtIsDeafultCard;

  @NonNull
  public final AppCompatTextView tvAliasCard;

  @NonNull
  public final AppCompatTextView tvColor1;

  @NonNull
  public final AppCompatTextView tvColor2;

  @NonNull
  public final AppCompatTextView tvColor3;

  @NonNull
  public final AppCompatTextView tvColor4;

  @NonNull
  public final AppCompatTextView tvColor5;

  @NonNull
  public final AppCompatTextView tvColor6;

  @NonNull
  public final AppCompatTextView tvExpirateDate;

  @NonNull
  public final AppCompatTextView tvMsjNotAmex;

  @NonNull
  public final AppCompatTextView tvNameCardUser;

  @NonNull
  public final AppCompatTextView tvNumberCard;

  @NonNull
  public final AppCompatTextView tvTitleCreateCard;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Views are assigned in parameter order, and many share a type, so a subclass must pass them in
   * exactly this order; a swap would still compile but bind the wrong view to a field.
   */
  protected NewCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveCard, ConstraintLayout clCard, ConstraintLayout clCvv,
      ConstraintLayout clName, ConstraintLayout clValidity, ConstraintLayout containerAlias,
      ConstraintLayout containerCard, CardView containerCvv, CardView containerName,
      CardView containerNumberCard, CardView containerValidity, AppCompatEditText etAlias,
      EditText etCvv, EditText etNameCard, EditText etNumberCard, EditText etValidity,
      AppCompatImageView ivBranchCard, AppCompatTextView lblAlias,
      AppCompatTextView lblChooseColor, AppCompatTextView lblChooseThisCard,
      AppCompatTextView lblCvv, AppCompatTextView lblExpirateDate, AppCompatTextView lblNameCard,
      AppCompatTextView lblNumberCard, AppCompatTextView lblObligatoryField,
      AppCompatTextView lblSubtitleCardVerification, AppCompatTextView lblTitleCardVerification,
      AppCompatTextView lblValidity, SwitchCompat swtIsDeafultCard, AppCompatTextView tvAliasCard,
      AppCompatTextView tvColor1, AppCompatTextView tvColor2, AppCompatTextView tvColor3,
      AppCompatTextView tvColor4, AppCompatTextView tvColor5, AppCompatTextView tvColor6,
      AppCompatTextView tvExpirateDate, AppCompatTextView tvMsjNotAmex,
      AppCompatTextView tvNameCardUser, AppCompatTextView tvNumberCard,
      AppCompatTextView tvTitleCreateCard) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCard = btnSaveCard;
    this.clCard = clCard;
    this.clCvv = clCvv;
    this.clName = clName;
    this.clValidity = clValidity;
    this.containerAlias = containerAlias;
    this.containerCard = containerCard;
    this.containerCvv = containerCvv;
    this.containerName = containerName;
    this.containerNumberCard = containerNumberCard;
    this.containerValidity = containerValidity;
    this.etAlias = etAlias;
    this.etCvv = etCvv;
    this.etNameCard = etNameCard;
    this.etNumberCard = etNumberCard;
    this.etValidity = etValidity;
    this.ivBranchCard = ivBranchCard;
    this.lblAlias = lblAlias;
    this.lblChooseColor = lblChooseColor;
    this.lblChooseThisCard = lblChooseThisCard;
    this.lblCvv = lblCvv;
    this.lblExpirateDate = lblExpirateDate;
    this.lblNameCard = lblNameCard;
    this.lblNumberCard = lblNumberCard;
    this.lblObligatoryField = lblObligatoryField;
    this.lblSubtitleCardVerification = lblSubtitleCardVerification;
    this.lblTitleCardVerification = lblTitleCardVerification;
    this.lblValidity = lblValidity;
    this.swtIsDeafultCard = swtIsDeafultCard;
    this.tvAliasCard = tvAliasCard;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
    this.tvColor3 = tvColor3;
    this.tvColor4 = tvColor4;
    this.tvColor5 = tvColor5;
    this.tvColor6 = tvColor6;
    this.tvExpirateDate = tvExpirateDate;
    this.tvMsjNotAmex = tvMsjNotAmex;
    this.tvNameCardUser = tvNameCardUser;
    this.tvNumberCard = tvNumberCard;
    this.tvTitleCreateCard = tvTitleCreateCard;
  }

  /**
   * Each subclass must store the model and schedule whatever view updates depend on it.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<NewCardFragmentBinding>inflateInternal(inflater, R.layout.new_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<NewCardFragmentBinding>inflateInternal(inflater, R.layout.new_card_fragment, null, false, component);
  }

  public static NewCardFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is then cast down to
    // this type.
    return (NewCardFragmentBinding)bind(component, view, R.layout.new_card_fragment);
  }
}
