/*
 * Gives typed access to the views of the fragment_validate_mdn layout and holds the
 * SignInViewModel they are bound to. The static inflate and bind methods create a binding for that
 * layout. setViewModel is left to a subclass, which decides how the model reaches the views.
 * Callers inflate or bind first and then set the model; getViewModel returns null until then.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;

public abstract class FragmentValidateMdnBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView lblInsertNumber;

  @NonNull
  public final NestedScrollView nsvValidateMdn;

  @NonNull
  public final AppCompatButton signInBtn;

  @NonNull
  public final AppCompatTextView signInEditText;

  @NonNull
  public final CheckBox tcCheckBox;

  @NonNull
  public final TextView tcLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by getViewModel but written only by a subclass's setViewModel, so it stays null until
   * that call.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to the base
   * class; the Impl passes 4, one slot per LiveData it observes.
   */
  protected FragmentValidateMdnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ConstraintLayout constraintLayout, AppCompatTextView lblInsertNumber,
      NestedScrollView nsvValidateMdn, AppCompatButton signInBtn,
      AppCompatTextView signInEditText, CheckBox tcCheckBox, TextView tcLabel,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.constraintLayout = constraintLayout;
    this.lblInsertNumber = lblInsertNumber;
    this.nsvValidateMdn = nsvValidateMdn;
    this.signInBtn = signInBtn;
    this.signInEditText = signInEditText;
    this.tcCheckBox = tcCheckBox;
    this.tcLabel = tcLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can also mark the model as changed and schedule a rebind, not
   * only store it.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValidateMdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateMdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_validate_mdn; the type argument assumes that layout's binding is
    // this class.
    return ViewDataBinding.<FragmentValidateMdnBinding>inflateInternal(inflater, R.layout.fragment_validate_mdn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateMdnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateMdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentValidateMdnBinding>inflateInternal(inflater, R.layout.fragment_validate_mdn, null, false, component);
  }

  public static FragmentValidateMdnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidateMdnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_validate_mdn.
    return (FragmentValidateMdnBinding)bind(component, view, R.layout.fragment_validate_mdn);
  }
}
