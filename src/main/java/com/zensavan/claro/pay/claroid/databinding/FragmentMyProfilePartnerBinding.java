/*
 * An abstract binding for the my-profile layout. It holds a final reference to each view with an
 * id, plus three bindable variables: the view model, a button-enabled flag and a list of options.
 * Their setters are left to a subclass. Each static inflate and bind factory passes the
 * fragment_my_profile_partner layout to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claroid.R;
import com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.MyProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public abstract class FragmentMyProfilePartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final ConstraintLayout clHeaderMyProfile;

  @NonNull
  public final CardView cvAddressMyProfile;

  @NonNull
  public final AppCompatEditText etNameBusiness;

  @NonNull
  public final CircleImageView ivStoreLogo;

  @NonNull
  public final AppCompatTextView lblCategoryCommerce;

  @NonNull
  public final AppCompatTextView lblNameBusiness;

  @NonNull
  public final AppCompatTextView lblNumberEmployees;

  @NonNull
  public final AppCompatTextView lblSubtitleMyProfile;

  @NonNull
  public final AppCompatTextView lblTitleMyProfile;

  @NonNull
  public final View lineBottomCategoryCommerce;

  @NonNull
  public final View lineBottomNameBusiness;

  @NonNull
  public final AppCompatSpinner spNumberEmployee;

  @NonNull
  public final SwitchCompat swCurrentLocation;

  @NonNull
  public final AppCompatTextView tvAddressMyProfile;

  @NonNull
  public final AppCompatEditText tvCategoryCommerce;

  @NonNull
  public final AppCompatTextView tvEditAddressMyProfile;

  @NonNull
  public final AppCompatTextView tvEditCategoryCommerce;

  @NonNull
  public final AppCompatTextView tvEditNameBusiness;

  /**
   * The getters below only read these fields and nothing in this class writes them, so their
   * values depend on the subclass setters.
   */
  @Bindable
  protected MyProfileViewModel mViewModel;

  @Bindable
  protected Boolean mIsButtonEnabled;

  @Bindable
  protected List<String> mListOptions;

  /**
   * Stores the views in the order given. _localFieldCount is passed to the base class, which sizes
   * its observer slots from it.
   */
  protected FragmentMyProfilePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveChanges, ConstraintLayout clHeaderMyProfile,
      CardView cvAddressMyProfile, AppCompatEditText etNameBusiness, CircleImageView ivStoreLogo,
      AppCompatTextView lblCategoryCommerce, AppCompatTextView lblNameBusiness,
      AppCompatTextView lblNumberEmployees, AppCompatTextView lblSubtitleMyProfile,
      AppCompatTextView lblTitleMyProfile, View lineBottomCategoryCommerce,
      View lineBottomNameBusiness, AppCompatSpinner spNumberEmployee,
      SwitchCompat swCurrentLocation, AppCompatTextView tvAddressMyProfile,
      AppCompatEditText tvCategoryCommerce, AppCompatTextView tvEditAddressMyProfile,
      AppCompatTextView tvEditCategoryCommerce, AppCompatTextView tvEditNameBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.clHeaderMyProfile = clHeaderMyProfile;
    this.cvAddressMyProfile = cvAddressMyProfile;
    this.etNameBusiness = etNameBusiness;
    this.ivStoreLogo = ivStoreLogo;
    this.lblCategoryCommerce = lblCategoryCommerce;
    this.lblNameBusiness = lblNameBusiness;
    this.lblNumberEmployees = lblNumberEmployees;
    this.lblSubtitleMyProfile = lblSubtitleMyProfile;
    this.lblTitleMyProfile = lblTitleMyProfile;
    this.lineBottomCategoryCommerce = lineBottomCategoryCommerce;
    this.lineBottomNameBusiness = lineBottomNameBusiness;
    this.spNumberEmployee = spNumberEmployee;
    this.swCurrentLocation = swCurrentLocation;
    this.tvAddressMyProfile = tvAddressMyProfile;
    this.tvCategoryCommerce = tvCategoryCommerce;
    this.tvEditAddressMyProfile = tvEditAddressMyProfile;
    this.tvEditCategoryCommerce = tvEditCategoryCommerce;
    this.tvEditNameBusiness = tvEditNameBusiness;
  }

  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsButtonEnabled(@Nullable Boolean isButtonEnabled);

  @Nullable
  public Boolean getIsButtonEnabled() {
    return mIsButtonEnabled;
  }

  public abstract void setListOptions(@Nullable List<String> listOptions);

  @Nullable
  public List<String> getListOptions() {
    return mListOptions;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMyProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that takes an explicit component, marked deprecated. The other overloads pass the
   * default component into the same path.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfilePartnerBinding>inflateInternal(inflater, R.layout.fragment_my_profile_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached and receives no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentMyProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root stays detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfilePartnerBinding>inflateInternal(inflater, R.layout.fragment_my_profile_partner, null, false, component);
  }

  /**
   * Binds to a view that already exists, without inflating a new one, using the default component.
   */
  public static FragmentMyProfilePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this type; the layout id tells the base class which layout the
   * view is expected to come from.
   */
  @Deprecated
  public static FragmentMyProfilePartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyProfilePartnerBinding)bind(component, view, R.layout.fragment_my_profile_partner);
  }
}
