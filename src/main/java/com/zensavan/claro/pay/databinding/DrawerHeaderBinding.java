package com.zensavan.claro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.R;
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the drawer header: the user's photo and name, the profile, account data and
 * invitation entries.
 */
public abstract class DrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageInvitation;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageViewInvitation2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextViewInvitation;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final AppCompatTextView editProfile;

  @NonNull
  public final ConstraintLayout menuAccountData;

  @NonNull
  public final ConstraintLayout menuInviteFriend;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final CircleImageView userProfileImg;

  @Bindable
  protected MainViewModel mViewModel;

  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageInvitation, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageViewInvitation2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextViewInvitation, ConstraintLayout clProfile, AppCompatTextView editProfile, ConstraintLayout menuAccountData, ConstraintLayout menuInviteFriend, AppCompatTextView userName, CircleImageView userProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageInvitation = appCompatImageInvitation;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageViewInvitation2 = appCompatImageViewInvitation2;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextViewInvitation = appCompatTextViewInvitation;
    this.clProfile = clProfile;
    this.editProfile = editProfile;
    this.menuAccountData = menuAccountData;
    this.menuInviteFriend = menuInviteFriend;
    this.userName = userName;
    this.userProfileImg = userProfileImg;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, null, false, component);
  }

  public static DrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHeaderBinding)bind(component, view, R.layout.drawer_header);
  }
}
