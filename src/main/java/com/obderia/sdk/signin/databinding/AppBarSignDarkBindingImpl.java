/*
 * Concrete binding for app_bar_sign_dark that picks and loads the toolbar logo. Bank and
 * view-model setters, and changes to the view model's toolbarIconLoadCache LiveData, set bits in a
 * dirty mask. executeBindings snapshots the mask, reads the bank's nav bar logo URL and the
 * LiveData flag, chooses a dark or white fallback drawable, and hands all three to the loadUrl
 * binding adapter. Bits: 0x1 LiveData, 0x2 bank, 0x4 view model, 0x8 full refresh; 0x10 to 0x80
 * record the branches taken within one pass.
 */
package com.obderia.sdk.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.core.domain.AwsBank;
import com.obderia.sdk.core_banking.features.appsync.Properties;
import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;

public class AppBarSignDarkBindingImpl extends AppBarSignDarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // appLogo has no id entry; it lands in slot 1 through its binding tag because an expression
    // targets it.
    sViewsWithIds.put(R.id.appBarLayoutSign, 2);
    sViewsWithIds.put(R.id.toolbarSign, 3);
    sViewsWithIds.put(R.id.fragmentHost, 4);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AppBarSignDarkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the tagged logo and the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppBarSignDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, 0, which holds toolbarIconLoadCache.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Clears the mapping tags on the logo and the root.
    this.appLogo.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every 0xf test below, so a full refresh recomputes the whole logo
        // binding.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bank == variableId) {
      setBank((AwsBank) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SignInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBank(@Nullable AwsBank Bank) {
    this.mBank = Bank;
    synchronized(this) {
      // Bank changes the URL input, so it sets a bit inside the 0xf mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bank);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SignInViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new view model may bring a different LiveData and isWhiteHeader, so it also triggers a
      // recompute.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelToolbarIconLoadCache((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToolbarIconLoadCache(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToolbarIconLoadCache, int fieldId) {
    // Only BR._all marks the LiveData slot dirty; other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during binding schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bankPropertiesGetNavBarLogo = null;
    boolean safeUnboxViewModelToolbarIconLoadCache = false;
    android.graphics.drawable.Drawable viewModelToolbarIconLoadCacheBooleanLoadLogoDrawableO = null;
    com.obderia.sdk.core.domain.AwsBank bank = mBank;
    Properties bankProperties = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToolbarIconLoadCache = null;
    java.lang.Boolean viewModelToolbarIconLoadCacheGetValue = null;
    boolean isWhiteHeader = false;
    com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;

    // 0xf means any input changed; the URL, the flag and the fallback are always recomputed
    // together.
    if ((dirtyFlags & 0xfL) != 0) {


        // A null bank or null properties leaves the URL null.
        if (bank != null) {
          // read bank.properties
          bankProperties = bank.getProperties();
        }
        if (bankProperties != null) {
          // read bank.properties.getNavBarLogo()
          bankPropertiesGetNavBarLogo = bankProperties.getNavBarLogo();
        }
            if (viewModel != null) {
              // read viewModel.toolbarIconLoadCache
              viewModelToolbarIconLoadCache = viewModel.getToolbarIconLoadCache();
            }
        // Points slot 0 at the current view model's LiveData; null drops the previous observer.
        updateLiveDataRegistration(0, viewModelToolbarIconLoadCache);


        // A null LiveData or a null value unboxes to false.
        if (viewModelToolbarIconLoadCache != null) {
          // read viewModel.toolbarIconLoadCache.getValue()
          viewModelToolbarIconLoadCacheGetValue = viewModelToolbarIconLoadCache.getValue();
        }


        // read safeUnbox(viewModel.toolbarIconLoadCache.getValue())
        safeUnboxViewModelToolbarIconLoadCache = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarIconLoadCacheGetValue);
    if((dirtyFlags & 0xfL) != 0) {
      if(safeUnboxViewModelToolbarIconLoadCache) {
                dirtyFlags |= 0x20L;
      }
      else {
                dirtyFlags |= 0x10L;
      }
    }
    }
        if ((dirtyFlags & 0x10L) != 0) {
          if (viewModel != null) {
            // read viewModel.isWhiteHeader
            isWhiteHeader = viewModel.getIsWhiteHeader();
          }
        }

        boolean viewModelToolbarIconLoadCacheBooleanLoadLogo = false;
    // loadLogo = flag ? true : isWhiteHeader. Example: flag false and isWhiteHeader true give
    // ic_new_dark_logo; both false give ic_new_white_logo_signin.
    if ((dirtyFlags & 0xfL) != 0) {

            // read viewModelToolbarIconLoadCache ? true : isWhiteHeader
            viewModelToolbarIconLoadCacheBooleanLoadLogo = (safeUnboxViewModelToolbarIconLoadCache) ? (true) : (isWhiteHeader);
        // The chosen drawable is resolved against the logo view's own context.
        if((dirtyFlags & 0xfL) != 0) {
          if(viewModelToolbarIconLoadCacheBooleanLoadLogo) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }

      // read AppCompatResources.getDrawable(appLogo.getContext(), loadLogo ? R.drawable.ic_new_dark_logo : R.drawable.ic_new_white_logo_signin)
      viewModelToolbarIconLoadCacheBooleanLoadLogoDrawableO = androidx.appcompat.content.res.AppCompatResources.getDrawable(appLogo.getContext(), viewModelToolbarIconLoadCacheBooleanLoadLogo ? R.drawable.ic_new_dark_logo : R.drawable.ic_new_white_logo_signin);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Hands the URL (possibly null), the chosen fallback drawable and the raw LiveData flag to
      // the loadUrl adapter on appLogo.
      com.obderia.sdk.utils.BindingAdaptersKt.loadUrl(this.appLogo, bankPropertiesGetNavBarLogo, viewModelToolbarIconLoadCacheBooleanLoadLogoDrawableO, safeUnboxViewModelToolbarIconLoadCache);
    }
  }
}
