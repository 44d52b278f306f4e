/*
 * Binds the app bar layout: it locates the views once, records changed variables in a bit mask,
 * and on rebind passes the bank's nav-bar logo to appLogo. Bit 0x1 marks the bank, 0x2 the view
 * model and 0x4 a full refresh. Setters OR their bit in under the object lock and request a
 * rebind. executeBindings takes and clears the mask before reading the variables. appLogo is the
 * only view with an expression; the others are just held for callers.
 */
package com.obderia.sdk.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

public class AppBarSignWhiteBindingImpl extends AppBarSignWhiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayoutSign, 2);
    sViewsWithIds.put(R.id.toolbarSign, 3);
    sViewsWithIds.put(R.id.fragmentHost, 4);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public AppBarSignWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root CoordinatorLayout, 1 is appLogo (found by its binding tag
    // rather than an id), and 2 to 4 are the views keyed by id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppBarSignWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Clears the tags used to find these views during mapping, so the views' tags are free again.
    this.appLogo.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer leaves every bit set; invalidateAll narrows the mask to 0x4 and
    // schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any pending bits are replaced by the full-refresh bit, which
        // every check in executeBindings still matches.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than bank and viewModel, so the caller knows this layout has no
    // such variable.
    if (BR.bank == variableId) {
      setBank((com.obderia.sdk.core.domain.AwsBank) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.obderia.sdk.signin.viewmodel.SignInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBank(@Nullable com.obderia.sdk.core.domain.AwsBank Bank) {
    this.mBank = Bank;
    synchronized(this) {
      // Changed under the lock because executeBindings reads and resets the mask during a rebind
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bank);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.obderia.sdk.signin.viewmodel.SignInViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and this never asks for a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together, so a setter that runs during the pass sets a bit for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obderia.sdk.core.domain.AwsBank bank = mBank;
    boolean viewModelIsOnboardingLaunch = false;
    com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;

    java.lang.String bankPropertiesNavBarLogo = null;
    android.graphics.drawable.Drawable AppLogoAndroidDrawableIcNewDarkLogo = null;
    com.obderia.sdk.core_banking.features.appsync.Properties bankProperties = null;

    // 0x7 covers bank, view model and full refresh, so any of them recomputes everything; for
    // example, after setBank the mask is 0x1, and 0x1 & 0x7 = 1.
    if ((dirtyFlags & 0x7L) != 0) {



                // A null bank leaves bankProperties null, which in turn leaves the logo URL null.
                if (bank != null) {
                    // read bank.properties
                    bankProperties = bank.getProperties();
                }
                // With a null view model the onboarding flag stays false.
                if (viewModel != null) {
                    // read viewModel.isOnboardingLaunch
                    viewModelIsOnboardingLaunch = viewModel.getIsOnboardingLaunch();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsOnboardingLaunch) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read bank.properties.NavBarLogo
                if (bankProperties != null) {
                    bankPropertiesNavBarLogo = bankProperties.getNavBarLogo();
                }


                // read @drawable/ic_new_dark_logo
                AppLogoAndroidDrawableIcNewDarkLogo = androidx.appcompat.content.res.AppCompatResources.getDrawable(appLogo.getContext(), R.drawable.ic_new_dark_logo);
    }
    // Runs on every pass with any tracked bit set, so the logo is reloaded even when only the view
    // model changed.
    if ((dirtyFlags & 0x7L) != 0) {

        // The URL may be null when the bank or its properties are null; the ic_new_dark_logo
        // drawable and the onboarding flag are passed with it for loadUrl to use.
        com.obderia.sdk.utils.BindingAdaptersKt.loadUrl(this.appLogo, bankPropertiesNavBarLogo, AppLogoAndroidDrawableIcNewDarkLogo, viewModelIsOnboardingLaunch);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
