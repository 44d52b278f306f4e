/*
 * Gives typed access to the button, the two labels and the RecyclerView of the
 * fragment_selector_op layout. It also holds one bindable Boolean that decides whether the button
 * is enabled, and a subclass implements its setter. The inflate and bind overloads all resolve to
 * the same layout id, filling in the default DataBindingComponent when none is passed.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.onboarding.R;

@SuppressWarnings("unused")
public abstract class FragmentSelectorOpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView lblSubtitleSelectorOnboarding;

  @NonNull
  public final AppCompatTextView lblTitleSelectorOnboarding;

  /**
   * Only the reference is exposed. This binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvOptionsChooser;

  /**
   * Null until set. The implementation unboxes null as false, so the button starts disabled.
   */
  @Bindable
  protected Boolean mIsButtonEnabled;

  /**
   * Views are assigned in the order the subclass unpacks them from its mapped array. This does not
   * follow array index order: the subtitle comes from slot 3 and the title from slot 2.
   */
  protected FragmentSelectorOpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatTextView lblSubtitleSelectorOnboarding,
      AppCompatTextView lblTitleSelectorOnboarding, RecyclerView rvOptionsChooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.lblSubtitleSelectorOnboarding = lblSubtitleSelectorOnboarding;
    this.lblTitleSelectorOnboarding = lblTitleSelectorOnboarding;
    this.rvOptionsChooser = rvOptionsChooser;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The button changes
   * on the next binding pass.
   */
  public abstract void setIsButtonEnabled(@Nullable Boolean isButtonEnabled);

  @Nullable
  public Boolean getIsButtonEnabled() {
    return mIsButtonEnabled;
  }

  @NonNull
  public static FragmentSelectorOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectorOpBinding>inflateInternal(inflater, R.layout.fragment_selector_op, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectorOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSelectorOpBinding>inflateInternal(inflater, R.layout.fragment_selector_op, null, false, component);
  }

  public static FragmentSelectorOpBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_selector_op.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectorOpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentSelectorOpBinding)bind(component, view, R.layout.fragment_selector_op);
  }
}
