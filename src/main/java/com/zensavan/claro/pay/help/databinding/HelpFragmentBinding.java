/*
 * Declares the data binding base for the help screen. It holds final references to the screen's
 * row containers, labels, arrows and dividers, plus one bindable Boolean that a concrete subclass
 * applies through setIsClaroPartner. Every inflate overload ends in inflateInternal with the
 * help_fragment layout, and the default component is used when none is passed. bind wraps a view
 * that is already inflated in the same way.
 */
package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.help.R;

public abstract class HelpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout FAQCL;

  @NonNull
  public final AppCompatImageView acercaDeArrow;

  @NonNull
  public final AppCompatTextView acercaDeLbl;

  @NonNull
  public final AppCompatImageView aclaracionesArrow;

  @NonNull
  public final AppCompatTextView aclaracionesLbl;

  @NonNull
  public final AppCompatImageView basesArrow;

  @NonNull
  public final ConstraintLayout basesCL;

  @NonNull
  public final AppCompatTextView basesLbl;

  @NonNull
  public final AppCompatImageView chatBotArrow;

  @NonNull
  public final ConstraintLayout chatBotCL;

  @NonNull
  public final AppCompatTextView chatBotLbl;

  @NonNull
  public final ConstraintLayout clCommissions;

  @NonNull
  public final ConstraintLayout contactCL;

  @NonNull
  public final AppCompatImageView contactoArrow;

  @NonNull
  public final AppCompatTextView contactoLbl;

  @NonNull
  public final ConstraintLayout ctlAboutOf;

  @NonNull
  public final ConstraintLayout ctlClarifications;

  @NonNull
  public final View dividerChatBotCL;

  @NonNull
  public final View dividerHelpBase;

  @NonNull
  public final AppCompatImageView faqArrow;

  @NonNull
  public final AppCompatTextView faqLbl;

  @NonNull
  public final AppCompatImageView ivArrowCommissions;

  @NonNull
  public final LinearLayout llCommissions;

  @NonNull
  public final LinearLayoutCompat securityContainer;

  @NonNull
  public final AppCompatImageView tutorialArrow;

  @NonNull
  public final ConstraintLayout tutorialCL;

  @NonNull
  public final View tutorialDivider;

  @NonNull
  public final AppCompatTextView tutorialLbl;

  @NonNull
  public final AppCompatTextView tvCommissions;

  /**
   * Stays null until a subclass writes it, so getIsClaroPartner can return null; as a boxed
   * Boolean it tells an unset value apart from false.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * The subclass passes each view it mapped from the inflated layout, in this name-sorted
   * parameter order, along with the count of observable fields to track.
   */
  protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout FAQCL, AppCompatImageView acercaDeArrow, AppCompatTextView acercaDeLbl,
      AppCompatImageView aclaracionesArrow, AppCompatTextView aclaracionesLbl,
      AppCompatImageView basesArrow, ConstraintLayout basesCL, AppCompatTextView basesLbl,
      AppCompatImageView chatBotArrow, ConstraintLayout chatBotCL, AppCompatTextView chatBotLbl,
      ConstraintLayout clCommissions, ConstraintLayout contactCL, AppCompatImageView contactoArrow,
      AppCompatTextView contactoLbl, ConstraintLayout ctlAboutOf,
      ConstraintLayout ctlClarifications, View dividerChatBotCL, View dividerHelpBase,
      AppCompatImageView faqArrow, AppCompatTextView faqLbl, AppCompatImageView ivArrowCommissions,
      LinearLayout llCommissions, LinearLayoutCompat securityContainer,
      AppCompatImageView tutorialArrow, ConstraintLayout tutorialCL, View tutorialDivider,
      AppCompatTextView tutorialLbl, AppCompatTextView tvCommissions) {
    // The component and field count go to the base class first; each view field is final, so it is
    // assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.FAQCL = FAQCL;
    this.acercaDeArrow = acercaDeArrow;
    this.acercaDeLbl = acercaDeLbl;
    this.aclaracionesArrow = aclaracionesArrow;
    this.aclaracionesLbl = aclaracionesLbl;
    this.basesArrow = basesArrow;
    this.basesCL = basesCL;
    this.basesLbl = basesLbl;
    this.chatBotArrow = chatBotArrow;
    this.chatBotCL = chatBotCL;
    this.chatBotLbl = chatBotLbl;
    this.clCommissions = clCommissions;
    this.contactCL = contactCL;
    this.contactoArrow = contactoArrow;
    this.contactoLbl = contactoLbl;
    this.ctlAboutOf = ctlAboutOf;
    this.ctlClarifications = ctlClarifications;
    this.dividerChatBotCL = dividerChatBotCL;
    this.dividerHelpBase = dividerHelpBase;
    this.faqArrow = faqArrow;
    this.faqLbl = faqLbl;
    this.ivArrowCommissions = ivArrowCommissions;
    this.llCommissions = llCommissions;
    this.securityContainer = securityContainer;
    this.tutorialArrow = tutorialArrow;
    this.tutorialCL = tutorialCL;
    this.tutorialDivider = tutorialDivider;
    this.tutorialLbl = tutorialLbl;
    this.tvCommissions = tvCommissions;
  }

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored in mIsClaroPartner and
   * applied; null is accepted, as the annotation allows.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies.
   */
  @Deprecated
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates help_fragment through DataBindingUtil and returns its binding; when
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<HelpFragmentBinding>inflateInternal(inflater, R.layout.help_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from a container are not applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies.
   */
  @Deprecated
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the binding's root comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<HelpFragmentBinding>inflateInternal(inflater, R.layout.help_fragment, null, false, component);
  }

  public static HelpFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from help_fragment; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies.
   */
  @Deprecated
  public static HelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for help_fragment, and the cast narrows it to this
    // type.
    return (HelpFragmentBinding)bind(component, view, R.layout.help_fragment);
  }
}
