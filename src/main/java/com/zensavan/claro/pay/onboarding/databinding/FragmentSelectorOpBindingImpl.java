/*
 * Binds the selector layout. mapBindings fills a 5-slot array: the root ConstraintLayout in slot
 * 0, the button in slot 1, and three views found by id in slots 2–4. setIsButtonEnabled stores the
 * value, sets bit 0x1 and requests a rebind, while a full invalidation sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, and when either bit is set it enables
 * or disables btnContinue through setStatusEnabled.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;

@SuppressWarnings("unused")
public class FragmentSelectorOpBindingImpl extends FragmentSelectorOpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Slots 2–4 must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lblTitleSelectorOnboarding, 2);
    sViewsWithIds.put(R.id.lblSubtitleSelectorOnboarding, 3);
    sViewsWithIds.put(R.id.rvOptionsChooser, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSelectorOpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSelectorOpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange is never given a field to react to.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the tag mapBindings used to find the button, leaving the tag free.
    this.btnContinue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so bind(view) on the same root returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. The 0x3 mask in executeBindings covers it and bit 0x1
        // alike.
        mDirtyFlags = 0x2L;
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
    // Only the button-enabled variable is known. Any other id returns false.
    if (BR.isButtonEnabled == variableId) {
      setIsButtonEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsButtonEnabled(@Nullable Boolean IsButtonEnabled) {
    this.mIsButtonEnabled = IsButtonEnabled;
    synchronized(this) {
      // Bit 0x1 alone also satisfies the 0x3 mask, so the button is re-evaluated on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isButtonEnabled);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no external change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps later setter calls for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isButtonEnabled = mIsButtonEnabled;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabled = false;

    // safeUnbox maps null to false. In the first pass, for example, the flags are 0x2, 0x2 & 0x3
    // is non-zero, the value is still null, and the button is set disabled.
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isButtonEnabled)
        androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isButtonEnabled);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same mask is tested again, so the adapter runs exactly when the unboxed value was
        // computed.
        com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusEnabled(this.btnContinue, androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabled);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isButtonEnabled
      flag 1 (0x2L): null
    flag mapping end*/
}
