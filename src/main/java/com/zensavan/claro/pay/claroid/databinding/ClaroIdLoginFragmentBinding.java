/*
 * Abstract data-binding class for the claro_id_login_fragment layout: it keeps typed references to
 * the layout's views and a bindable ClaroIdViewModel, and offers static inflate and bind entry
 * points. Each overload without a component forwards to its deprecated twin that takes one,
 * passing DataBindingUtil's default component, and that twin hands the claro_id_login_fragment
 * layout id to ViewDataBinding to get a concrete instance. Storing the view model and refreshing
 * the views are left to a subclass, so getViewModel returns null until a subclass has stored one.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claroid.R;
import com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ClaroIdLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCloseWindow;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references at
   * once.
   */
  @NonNull
  public final Group clabeGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView editProfile;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final AppCompatImageView ivAccountNumberClabeInfo;

  @NonNull
  public final AppCompatImageView ivAccountNumberInfo;

  @NonNull
  public final AppCompatTextView lblAccountNumber;

  @NonNull
  public final AppCompatTextView lblAccountNumberClabe;

  @NonNull
  public final AppCompatTextView lblCopyAccountNumber;

  @NonNull
  public final AppCompatTextView lblCopyClabe;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final CardView qrCodeContainer;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAccountNumberClabe;

  @NonNull
  public final AppCompatTextView tvFullNameUser;

  @NonNull
  public final AppCompatTextView tvSharedCodeQR;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userPhone;

  @NonNull
  public final CircleImageView userProfileImg;

  /**
   * Read by getViewModel and written only by a subclass through setViewModel; null until then.
   */
  @Bindable
  protected ClaroIdViewModel mViewModel;

  /**
   * Each view argument goes into the public final field of the same name. _localFieldCount tells
   * the superclass how many observed fields it must track for this layout.
   */
  protected ClaroIdLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCloseWindow, Group clabeGroup, ConstraintLayout container,
      AppCompatTextView editProfile, LinearLayout headerContainer,
      AppCompatImageView ivAccountNumberClabeInfo, AppCompatImageView ivAccountNumberInfo,
      AppCompatTextView lblAccountNumber, AppCompatTextView lblAccountNumberClabe,
      AppCompatTextView lblCopyAccountNumber, AppCompatTextView lblCopyClabe,
      AppCompatImageView qrCode, CardView qrCodeContainer, AppCompatTextView tvAccountNumber,
      AppCompatTextView tvAccountNumberClabe, AppCompatTextView tvFullNameUser,
      AppCompatTextView tvSharedCodeQR, AppCompatTextView userName, AppCompatTextView userPhone,
      CircleImageView userProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseWindow = btnCloseWindow;
    this.clabeGroup = clabeGroup;
    this.container = container;
    this.editProfile = editProfile;
    this.headerContainer = headerContainer;
    this.ivAccountNumberClabeInfo = ivAccountNumberClabeInfo;
    this.ivAccountNumberInfo = ivAccountNumberInfo;
    this.lblAccountNumber = lblAccountNumber;
    this.lblAccountNumberClabe = lblAccountNumberClabe;
    this.lblCopyAccountNumber = lblCopyAccountNumber;
    this.lblCopyClabe = lblCopyClabe;
    this.qrCode = qrCode;
    this.qrCodeContainer = qrCodeContainer;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberClabe = tvAccountNumberClabe;
    this.tvFullNameUser = tvFullNameUser;
    this.tvSharedCodeQR = tvSharedCodeQR;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userProfileImg = userProfileImg;
  }

  /**
   * Abstract because the refresh work depends on which view model expressions the layout binds.
   */
  public abstract void setViewModel(@Nullable ClaroIdViewModel viewModel);

  @Nullable
  public ClaroIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClaroIdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so any default set through DataBindingUtil applies
    // here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ClaroIdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<ClaroIdLoginFragmentBinding>inflateInternal(inflater, R.layout.claro_id_login_fragment, null, false, component);
  }

  @NonNull
  public static ClaroIdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form, but the caller picks the parent and whether the new tree
    // is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ClaroIdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot follow LayoutInflater's
    // usual rules.
    return ViewDataBinding.<ClaroIdLoginFragmentBinding>inflateInternal(inflater, R.layout.claro_id_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClaroIdLoginFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ClaroIdLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding for the given layout id, so the cast
    // narrows it to this type.
    return (ClaroIdLoginFragmentBinding)bind(component, view, R.layout.claro_id_login_fragment);
  }
}
