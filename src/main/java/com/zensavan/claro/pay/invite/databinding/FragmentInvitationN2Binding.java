/*
 * Declares typed references to the views of the fragment_invitation_n2 layout as a data-binding
 * base class. A subclass finds each view and hands it to the protected constructor, which stores
 * it in a public final field that fragment code reads directly. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The class declares no layout variables, so
 * callers only use the view fields and getRoot.
 */
package com.zensavan.claro.pay.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.zensavan.claro.pay.invite.R;

public abstract class FragmentInvitationN2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnAddCard;

  @NonNull
  public final AppCompatButton btnOpenAccount;

  @NonNull
  public final ConstraintLayout constraintAddCard;

  @NonNull
  public final CardView cvFirstSection;

  @NonNull
  public final CardView cvSecondSection;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView rvBenefistLst;

  @NonNull
  public final ImageSlider sliderPromotions;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final AppCompatTextView txtFirstSectionSubtitle;

  @NonNull
  public final AppCompatTextView txtInvitationTitle;

  @NonNull
  public final AppCompatTextView txtSecondSectionSubtitle;

  @NonNull
  public final AppCompatTextView txtThirdSectionSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUseT;

  /**
   * The view parameters must arrive in exactly this order, because the subclass passes them
   * positionally from its slot array. _localFieldCount is handed unchanged to ViewDataBinding as
   * the number of observable fields the binding tracks.
   */
  protected FragmentInvitationN2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnActivate, AppCompatButton btnAdd, AppCompatButton btnAddCard,
      AppCompatButton btnOpenAccount, ConstraintLayout constraintAddCard, CardView cvFirstSection,
      CardView cvSecondSection, View divider4, View divider5, ImageView imgLogo,
      RecyclerView rvBenefistLst, ImageSlider sliderPromotions, TextView textView6,
      AppCompatTextView txtFirstSectionSubtitle, AppCompatTextView txtInvitationTitle,
      AppCompatTextView txtSecondSectionSubtitle, AppCompatTextView txtThirdSectionSubtitle,
      TextView txtTitle, TextView txtUseT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnAdd = btnAdd;
    this.btnAddCard = btnAddCard;
    this.btnOpenAccount = btnOpenAccount;
    this.constraintAddCard = constraintAddCard;
    this.cvFirstSection = cvFirstSection;
    this.cvSecondSection = cvSecondSection;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.imgLogo = imgLogo;
    this.rvBenefistLst = rvBenefistLst;
    this.sliderPromotions = sliderPromotions;
    this.textView6 = textView6;
    this.txtFirstSectionSubtitle = txtFirstSectionSubtitle;
    this.txtInvitationTitle = txtInvitationTitle;
    this.txtSecondSectionSubtitle = txtSecondSectionSubtitle;
    this.txtThirdSectionSubtitle = txtThirdSectionSubtitle;
    this.txtTitle = txtTitle;
    this.txtUseT = txtUseT;
  }

  @NonNull
  public static FragmentInvitationN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Chooses the default binding component and defers to the four-argument overload, so both
    // paths inflate the same layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invitation_n2 into parent, attaching only when
    // attachToParent is true, and returns the binding registered for that layout. The type
    // argument only casts the result, so the layout must map to a subclass of this type.
    return ViewDataBinding.<FragmentInvitationN2Binding>inflateInternal(inflater, R.layout.fragment_invitation_n2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInvitationN2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the view is never attached here, and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentInvitationN2Binding>inflateInternal(inflater, R.layout.fragment_invitation_n2, null, false, component);
  }

  @NonNull
  public static FragmentInvitationN2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationN2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id. The cast holds only when the
    // view was inflated from fragment_invitation_n2.
    return (FragmentInvitationN2Binding)bind(component, view, R.layout.fragment_invitation_n2);
  }
}
