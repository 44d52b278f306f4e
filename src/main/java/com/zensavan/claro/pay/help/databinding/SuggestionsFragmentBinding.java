/*
 * Declares the abstract binding type for the suggestions layout: public final fields for twelve
 * views, and two bindable variables, a HelpViewModel and a nullable Boolean isClaroPartner, whose
 * setters are left to a subclass. The static inflate and bind methods all end in ViewDataBinding
 * helpers tied to R.layout.suggestions_fragment, so the concrete object returned comes from the
 * data binding library's mapping for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.help.R;
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel;

public abstract class SuggestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatTextView lblCategories;

  @NonNull
  public final AppCompatTextView lblCharactersHint;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvSuggestionsSubtitle;

  @NonNull
  public final AppCompatTextView tvSuggestionsTitle;

  /**
   * Protected so a subclass setter can store the value; getViewModel returns it as is, null until
   * set.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Same pattern for isClaroPartner; getIsClaroPartner returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * The views arrive already looked up by the caller; the constructor only stores them.
   */
  protected SuggestionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, CardView cardDescription, AppCompatTextView errorLabel,
      AppCompatEditText etDescription, AppCompatEditText etEmail,
      AppCompatTextView lblCategories, AppCompatTextView lblCharactersHint,
      RecyclerView rvCategories, AppCompatTextView tvDescription, AppCompatTextView tvEmail,
      AppCompatTextView tvSuggestionsSubtitle, AppCompatTextView tvSuggestionsTitle) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cardDescription = cardDescription;
    this.errorLabel = errorLabel;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.lblCategories = lblCategories;
    this.lblCharactersHint = lblCharactersHint;
    this.rvCategories = rvCategories;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvSuggestionsSubtitle = tvSuggestionsSubtitle;
    this.tvSuggestionsTitle = tvSuggestionsTitle;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are the subclass's job.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  @NonNull
  public static SuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.suggestions_fragment; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<SuggestionsFragmentBinding>inflateInternal(inflater, R.layout.suggestions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root view gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<SuggestionsFragmentBinding>inflateInternal(inflater, R.layout.suggestions_fragment, null, false, component);
  }

  public static SuggestionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding for another layout would
    // fail with ClassCastException.
    return (SuggestionsFragmentBinding)bind(component, view, R.layout.suggestions_fragment);
  }
}
