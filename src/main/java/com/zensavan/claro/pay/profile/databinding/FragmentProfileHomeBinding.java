/*
 * Exposes fifteen typed view references from fragment_profile_home, plus four bindable values the
 * layout can read: two Boolean flags, a banner String and a ProfileHomeViewModel. Views are final
 * and set once in the constructor. The values sit in protected @Bindable fields, whose getters
 * return whatever was last stored. The setters are abstract, so a concrete subclass decides how
 * storing a value triggers a rebind. Instances come from the inflate and bind factories, which all
 * resolve to R.layout.fragment_profile_home through ViewDataBinding.
 */
package com.zensavan.claro.pay.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.custom_views.views.InnerLabelTextInputLayout;
import com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardMainData;

  @NonNull
  public final CardView cardPersonalData;

  @NonNull
  public final TextInputEditText etAlias;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final InnerLabelTextInputLayout ilAlias;

  @NonNull
  public final InnerLabelTextInputLayout ilEmail;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivEditData;

  @NonNull
  public final CircleImageView ivPlaceholder;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final AppCompatTextView tvEditData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A boxed Boolean, so it stays null until setIsClaroPartner runs. Callers must check
   * getIsClaroPartner for null before unboxing it.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * Also a boxed Boolean that may be null. Its property id is BR.showInvitationN2 (83).
   */
  @Bindable
  protected Boolean mShowInvitationN2;

  /**
   * Null until setProfileBanner is called. Its property id is BR.profileBanner (77).
   */
  @Bindable
  protected String mProfileBanner;

  /**
   * Its property id is BR.viewModel (95), not BR.viewmodel (96).
   */
  @Bindable
  protected ProfileHomeViewModel mViewModel;

  /**
   * Subclasses must pass the fifteen views in this exact order, because each argument is assigned
   * to the field of the same name.
   */
  protected FragmentProfileHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, CardView cardBanner, CardView cardMainData,
      CardView cardPersonalData, TextInputEditText etAlias, TextInputEditText etEmail,
      InnerLabelTextInputLayout ilAlias, InnerLabelTextInputLayout ilEmail, ImageView ivAddImage,
      ImageView ivBanner, ImageView ivEditData, CircleImageView ivPlaceholder,
      CircleImageView ivProfileImage, AppCompatTextView tvEditData, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cardBanner = cardBanner;
    this.cardMainData = cardMainData;
    this.cardPersonalData = cardPersonalData;
    this.etAlias = etAlias;
    this.etEmail = etEmail;
    this.ilAlias = ilAlias;
    this.ilEmail = ilEmail;
    this.ivAddImage = ivAddImage;
    this.ivBanner = ivBanner;
    this.ivEditData = ivEditData;
    this.ivPlaceholder = ivPlaceholder;
    this.ivProfileImage = ivProfileImage;
    this.tvEditData = tvEditData;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding both stores the value and requests a rebind; the getter
   * below only reads the field.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    // Returns the last value set, or null if no setter has run.
    return mIsClaroPartner;
  }

  public abstract void setShowInvitationN2(@Nullable Boolean showInvitationN2);

  @Nullable
  public Boolean getShowInvitationN2() {
    return mShowInvitationN2;
  }

  public abstract void setProfileBanner(@Nullable String profileBanner);

  @Nullable
  public String getProfileBanner() {
    return mProfileBanner;
  }

  public abstract void setViewModel(@Nullable ProfileHomeViewModel viewModel);

  @Nullable
  public ProfileHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileHomeBinding>inflateInternal(inflater, com.zensavan.claro.pay.profile.R.layout.fragment_profile_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentProfileHomeBinding>inflateInternal(inflater, com.zensavan.claro.pay.profile.R.layout.fragment_profile_home, null, false, component);
  }

  public static FragmentProfileHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper accepts the view only if its tag is "layout/fragment_profile_home_0", and
    // otherwise throws IllegalArgumentException, so the cast applies only to views inflated from
    // this layout.
    return (FragmentProfileHomeBinding)bind(component, view, com.zensavan.claro.pay.profile.R.layout.fragment_profile_home);
  }
}
