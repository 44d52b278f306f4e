/*
 * Binds the fragment_add_funds layout and declares the layout variables for the add-funds screen.
 * Views arrive already resolved through the protected constructor, and each is kept as a final
 * field. The inflate overloads send the layout id to ViewDataBinding.inflateInternal, and bind
 * sends it to ViewDataBinding.bind. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract and the getters only
 * read the protected @Bindable fields, so storing values and rebinding are left to a concrete
 * subclass.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem;
import com.zensavan.claro.pay.claro_core.common.data.model.Rule;
import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.AddFundsViewModel;
import com.obderia.sdk.utils.AmountEditText;

import java.util.List;

@SuppressWarnings("unused")
public abstract class FragmentAddFundsBinding extends ViewDataBinding {
  @NonNull
  public final AmountEditText amount;

  @NonNull
  public final AppCompatButton btnAddFunds;

  /**
   * Holds the binding of an included card layout, not a plain view, so its children are reached
   * through this object.
   */
  @NonNull
  public final ItemAddFundCardBinding cardSelected;

  @NonNull
  public final AppCompatImageView ccvHelp;

  @NonNull
  public final LinearLayout comissionContainer;

  @NonNull
  public final ConstraintLayout cvvContainer;

  @NonNull
  public final AppCompatEditText etConcept;

  @NonNull
  public final AppCompatEditText etCvvCard;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView helpMaxAmount;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final AppCompatTextView lblCardSelected;

  @NonNull
  public final AppCompatTextView lblConcept;

  @NonNull
  public final AppCompatTextView lblCvv;

  @NonNull
  public final AppCompatTextView lblInfoComission;

  @NonNull
  public final AppCompatTextView lblInfoComissionDesc;

  @NonNull
  public final AppCompatTextView lblMaxAmount;

  @NonNull
  public final RecyclerView spCardsList;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHowMuch;

  /**
   * Five layout variables are declared as fields. They use boxed or object types so each can be
   * null, and the getters return the stored value as is, with no default such as false or 0.0.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected List<Rule> mRules;

  @Bindable
  protected CardItem mCardItem;

  @Bindable
  protected Double mMaxAmount;

  @Bindable
  protected AddFundsViewModel mViewModel;

  /**
   * Views are received ready-made rather than looked up here. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable local fields.
   */
  protected FragmentAddFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountEditText amount, AppCompatButton btnAddFunds, ItemAddFundCardBinding cardSelected,
      AppCompatImageView ccvHelp, LinearLayout comissionContainer,
      ConstraintLayout cvvContainer, AppCompatEditText etConcept, AppCompatEditText etCvvCard,
      ConstraintLayout frameLayout, AppCompatImageView helpMaxAmount, ImageView imgChevron,
      AppCompatTextView lblCardSelected, AppCompatTextView lblConcept, AppCompatTextView lblCvv,
      AppCompatTextView lblInfoComission, AppCompatTextView lblInfoComissionDesc,
      AppCompatTextView lblMaxAmount, RecyclerView spCardsList, AppCompatTextView tvHeader,
      AppCompatTextView tvHowMuch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnAddFunds = btnAddFunds;
    this.cardSelected = cardSelected;
    this.ccvHelp = ccvHelp;
    this.comissionContainer = comissionContainer;
    this.cvvContainer = cvvContainer;
    this.etConcept = etConcept;
    this.etCvvCard = etCvvCard;
    this.frameLayout = frameLayout;
    this.helpMaxAmount = helpMaxAmount;
    this.imgChevron = imgChevron;
    this.lblCardSelected = lblCardSelected;
    this.lblConcept = lblConcept;
    this.lblCvv = lblCvv;
    this.lblInfoComission = lblInfoComission;
    this.lblInfoComissionDesc = lblInfoComissionDesc;
    this.lblMaxAmount = lblMaxAmount;
    this.spCardsList = spCardsList;
    this.tvHeader = tvHeader;
    this.tvHowMuch = tvHowMuch;
  }

  /**
   * Declared abstract, so this class neither stores the value nor triggers a rebind;
   * getIsClaroPartner only reads mIsClaroPartner.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  public abstract void setRules(@Nullable List<Rule> rules);

  @Nullable
  public List<Rule> getRules() {
    return mRules;
  }

  public abstract void setCardItem(@Nullable CardItem cardItem);

  @Nullable
  public CardItem getCardItem() {
    return mCardItem;
  }

  public abstract void setMaxAmount(@Nullable Double maxAmount);

  @Nullable
  public Double getMaxAmount() {
    return mMaxAmount;
  }

  public abstract void setViewModel(@Nullable AddFundsViewModel viewModel);

  @Nullable
  public AddFundsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The non-deprecated overloads reach the same
   * inflateInternal call with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one call, and the parent and attachToParent flags are passed
    // through unchanged.
    return ViewDataBinding.<FragmentAddFundsBinding>inflateInternal(inflater, R.layout.fragment_add_funds, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFundsBinding>inflateInternal(inflater, R.layout.fragment_add_funds, null, false, component);
  }

  /**
   * The view should be the root of a fragment_add_funds tree, since the layout id is fixed in the
   * delegated call.
   */
  public static FragmentAddFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (FragmentAddFundsBinding)bind(component, view, R.layout.fragment_add_funds);
  }
}
