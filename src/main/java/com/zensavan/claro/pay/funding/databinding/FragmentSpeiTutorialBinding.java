/*
 * Declares the typed view fields of the fragment_spei_tutorial data-binding layout and the static
 * entry points that create them. Every inflate and bind overload passes this layout's resource id
 * to the ViewDataBinding runtime. The runtime produces the concrete subclass,
 * FragmentSpeiTutorialBindingImpl, whose constructor fills these fields through the protected
 * constructor here. The overloads without a component argument pass DataBindingUtil's default
 * component, while the deprecated ones let the caller supply one.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSpeiTutorialBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatTextView clabe;

  @NonNull
  public final AppCompatTextView copyText;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatButton step1;

  @NonNull
  public final AppCompatButton step2;

  @NonNull
  public final AppCompatButton step3;

  @NonNull
  public final AppCompatButton step4;

  @NonNull
  public final AppCompatButton step5;

  @NonNull
  public final AppCompatButton step6;

  @NonNull
  public final AppCompatButton step7;

  @NonNull
  public final AppCompatTextView stepText1;

  @NonNull
  public final AppCompatTextView stepText2;

  @NonNull
  public final AppCompatTextView stepText4;

  @NonNull
  public final AppCompatTextView stepText5;

  @NonNull
  public final AppCompatTextView stepText6;

  @NonNull
  public final AppCompatTextView stepText7;

  @NonNull
  public final AppCompatTextView textStep3;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Called only by subclasses, with the views already located. _bindingComponent, _root and
   * _localFieldCount are passed to ViewDataBinding unchanged, and the remaining arguments are
   * stored one to one in the fields.
   */
  protected FragmentSpeiTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, AppCompatTextView clabe, AppCompatTextView copyText, View divider1,
      ConstraintLayout frameLayout, AppCompatButton step1, AppCompatButton step2,
      AppCompatButton step3, AppCompatButton step4, AppCompatButton step5, AppCompatButton step6,
      AppCompatButton step7, AppCompatTextView stepText1, AppCompatTextView stepText2,
      AppCompatTextView stepText4, AppCompatTextView stepText5, AppCompatTextView stepText6,
      AppCompatTextView stepText7, AppCompatTextView textStep3, AppCompatTextView tvDescription,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.clabe = clabe;
    this.copyText = copyText;
    this.divider1 = divider1;
    this.frameLayout = frameLayout;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.stepText1 = stepText1;
    this.stepText2 = stepText2;
    this.stepText4 = stepText4;
    this.stepText5 = stepText5;
    this.stepText6 = stepText6;
    this.stepText7 = stepText7;
    this.textStep3 = textStep3;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentSpeiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. When attachToRoot is true, root
    // must be a parent that can take the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding that the runtime builds for
    // the resulting view, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSpeiTutorialBinding>inflateInternal(inflater, R.layout.fragment_spei_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeiTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above but with no parent, so the layout gets no parent layout
    // params and stays detached.
    return ViewDataBinding.<FragmentSpeiTutorialBinding>inflateInternal(inflater, R.layout.fragment_spei_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentSpeiTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeiTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on view. The cast holds because the
    // runtime maps fragment_spei_tutorial to a subclass of this type.
    return (FragmentSpeiTutorialBinding)bind(component, view, R.layout.fragment_spei_tutorial);
  }
}
