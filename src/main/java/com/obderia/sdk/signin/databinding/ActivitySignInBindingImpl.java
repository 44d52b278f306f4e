/*
 * Concrete binding for activity_sign_in that keeps a dirty bitmask and applies it in
 * executeBindings. Setters and change callbacks set bits and request a rebind. The base class
 * later runs executeBindings, which snapshots and clears the mask, shows or hides the loader from
 * the view model's showLoader LiveData, and pushes bank and view model into the toolbar binding
 * before running that binding's own pass. Bits: 0x1 toolbar, 0x2 showLoader, 0x4 bank, 0x8 view
 * model, 0x10 full refresh; 0x20 and 0x40 record the GONE and VISIBLE branch.
 */
package com.obderia.sdk.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obderia.sdk.core.domain.AwsBank;
import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots; slot 2 is filled by the app_bar_sign_dark include that sits inside root
    // slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"app_bar_sign_dark"},
            new int[] {2},
            new int[] {R.layout.app_bar_sign_dark});
    // No views are looked up by id; the content frame and the loader are found through their
    // binding tags.
    sViewsWithIds = null;
  }

  /**
   * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the mask to
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivitySignInBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: slot 0 is the toolbar binding and slot 1 is the showLoader LiveData.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[0]
        , (com.obderia.sdk.utils.LoaderView) bindings[1]
        , (com.obderia.sdk.signin.databinding.AppBarSignDarkBinding) bindings[2]
        );
    // Clears the tags used while mapping, so the views no longer carry binding markers.
    this.content.setTag(null);
    this.loader.setTag(null);
    // Makes the toolbar binding a child, so its changes arrive through onFieldChange slot 0.
    setContainedBinding(this.toolbarGlobal);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Also invalidates the included toolbar, so a full refresh reaches both layouts.
    toolbarGlobal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (toolbarGlobal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so callers can tell that the variable
    // was not applied.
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
      mDirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged alerts observers of the binding; requestRebind only schedules
    // executeBindings and does not run it.
    notifyPropertyChanged(BR.bank);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SignInViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarGlobal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarGlobal((com.obderia.sdk.signin.databinding.AppBarSignDarkBinding) object, fieldId);
      case 1 :
        // Slot 1 holds whatever LiveData executeBindings last registered through
        // updateLiveDataRegistration(1, ...).
        return onChangeViewModelShowLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarGlobal(com.obderia.sdk.signin.databinding.AppBarSignDarkBinding ToolbarGlobal, int fieldId) {
    // Only BR._all marks the binding dirty; any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change made during this pass set fresh bits and
      // cause another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obderia.sdk.core.domain.AwsBank bank = mBank;
    java.lang.Boolean viewModelShowLoaderGetValue = null;
    boolean viewModelShowLoaderVisible = false;
    com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoader = null;
    int viewModelShowLoaderVisibleJavaLangObjectNull = 0;

    // 0x1a covers showLoader, view model and full refresh, the inputs of the loader's visibility.
    if ((dirtyFlags & 0x1aL) != 0) {



            if (viewModel != null) {
              // read viewModel.showLoader
              viewModelShowLoader = viewModel.getShowLoader();
            }
        // Re-points slot 1 at the current view model's LiveData; passing null when there is no
        // view model drops the old observer.
        updateLiveDataRegistration(1, viewModelShowLoader);


        // A null LiveData or a null value unboxes to false, so the loader gets GONE (8); true
        // gives VISIBLE (0).
        if (viewModelShowLoader != null) {
          // read viewModel.showLoader.getValue()
          viewModelShowLoaderGetValue = viewModelShowLoader.getValue();
        }


        // read safeUnbox(viewModel.showLoader.getValue())
        viewModelShowLoaderVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoaderGetValue);
        // read (safeUnbox(viewModel.showLoader.getValue())) ? (VISIBLE) : (GONE)
        viewModelShowLoaderVisibleJavaLangObjectNull = ((viewModelShowLoaderVisible) ? (0x00000000) : (0x00000008));
    if((dirtyFlags & 0x1aL) != 0) {
      if(viewModelShowLoaderVisible) {
                dirtyFlags |= 0x40L;
      }
      else {
                dirtyFlags |= 0x20L;
      }
    }
      }


    if ((dirtyFlags & 0x1aL) != 0) {
      this.loader.setVisibility(viewModelShowLoaderVisibleJavaLangObjectNull);
    }
    // 0x14 covers bank or full refresh, so the toolbar gets the bank only when that input changed.
    if ((dirtyFlags & 0x14L) != 0) {
      this.toolbarGlobal.setBank(bank);
    }
    // 0x18 covers view model or full refresh.
    if ((dirtyFlags & 0x18L) != 0) {
      this.toolbarGlobal.setViewModel(viewModel);
    }
    // Runs the toolbar's pending bindings now, so its logo reflects the values just set in this
    // same pass.
    executeBindingsOn(toolbarGlobal);
  }
}
