/*
 * Binds the input-method-one screen: it shows buttonToCalriFen when the flow's ocr flag is set and
 * linkToRegister when its manual flag is set, and makes each card GONE otherwise. Changes are
 * tracked in a bit mask, with 0x1 for the flow and 0x4 for a full refresh. executeBindings takes
 * and clears the mask under the object lock at its start. setFlow sets its bit and requests a
 * rebind; setViewmodel only stores the reference.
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

public class FragmentInputMethodOneLayoutBindingImpl extends FragmentInputMethodOneLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogoCPMenu, 3);
    sViewsWithIds.put(R.id.tvOnboardingTitle, 4);
    sViewsWithIds.put(R.id.ivBannerOnBoarding, 5);
    sViewsWithIds.put(R.id.tvInfoOnboarding, 6);
    sViewsWithIds.put(R.id.tvInfoDescriptionOnboarding, 7);
    sViewsWithIds.put(R.id.ivInsertData, 8);
    sViewsWithIds.put(R.id.ivInsertDataINE, 9);
  }

  public FragmentInputMethodOneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the NestedScrollView root, 1 and 2 are the two cards found by their binding
    // tags, and 3 to 9 are the views keyed by id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentInputMethodOneLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the mapping tags on the root and on the two cards whose visibility is bound.
    this.buttonToCalriFen.setTag(null);
    this.container.setTag(null);
    this.linkToRegister.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x4 so the first pass sets the visibility of both cards.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5 mask checked by executeBindings, so a full refresh recomputes
        // both visibilities.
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
    // Unknown ids return false, so callers can tell this layout has no such variable.
    if (BR.flow == variableId) {
      setFlow((com.obderia.sdk.core.domain.OnboardingFlow) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((com.obderia.sdk.signin.viewmodel.InputMethodViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlow(@Nullable com.obderia.sdk.core.domain.OnboardingFlow Flow) {
    this.mFlow = Flow;
    synchronized(this) {
      // Under the lock because executeBindings swaps the mask to zero during a rebind pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.flow);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.obderia.sdk.signin.viewmodel.InputMethodViewModel Viewmodel) {
    // Stores the reference without setting a dirty bit or requesting a rebind, so this call alone
    // starts no binding pass.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset together, so a setFlow that lands during the pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int flowOcrViewVISIBLEViewGONE = 0;
    int flowManualViewVISIBLEViewGONE = 0;
    com.obderia.sdk.core.domain.OnboardingFlow flow = mFlow;
    boolean flowManual = false;
    boolean flowOcr = false;

    // 0x5 is the flow bit plus the full-refresh bit; no view here depends on the view model.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null flow both flags stay false, so both cards become GONE.
                if (flow != null) {
                    // read flow.manual
                    flowManual = flow.getManual();
                    // read flow.ocr
                    flowOcr = flow.getOcr();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(flowManual) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(flowOcr) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

        // For example, ocr=true and manual=false shows buttonToCalriFen and hides linkToRegister.
        flowOcrViewVISIBLEViewGONE = ((flowOcr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        flowManualViewVISIBLEViewGONE = ((flowManual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Applied only when the flow or full-refresh bit was set, so other passes leave the cards'
    // visibility as it was.
    if ((dirtyFlags & 0x5L) != 0) {

        this.buttonToCalriFen.setVisibility(flowOcrViewVISIBLEViewGONE);
        this.linkToRegister.setVisibility(flowManualViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
