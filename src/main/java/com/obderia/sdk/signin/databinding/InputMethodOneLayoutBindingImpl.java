/*
 * Implements the binding for input_method_one_layout with a single input, an OnboardingFlow, which
 * is not observed: changes reach the views only when setFlow is called again or everything is
 * invalidated. setFlow and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads two booleans from the flow and maps each to VISIBLE or GONE on its card.
 */
package com.obderia.sdk.signin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

/**
 * Shows buttonToCalriFen when flow.ocr is true and linkToRegister when flow.manual is true.
 */
public class InputMethodOneLayoutBindingImpl extends InputMethodOneLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text views and two images get slots 3 to 6 only so they can be found by id;
        // nothing binds to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoOnboarding, 3);
        sViewsWithIds.put(R.id.tvInfoDescriptionOnboarding, 4);
        sViewsWithIds.put(R.id.ivInsertData, 5);
        sViewsWithIds.put(R.id.ivInsertDataINE, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public InputMethodOneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, linkToRegister 1, buttonToCalriFen 2, then the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputMethodOneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since flow is a plain object rather than LiveData, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.buttonToCalriFen.setTag(null);
        this.linkToRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass apply visibility even before any flow is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked by executeBindings, so a full invalidation
                // recomputes both visibilities.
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
        // Only BR.flow is accepted; any other id returns false.
        if (BR.flow == variableId) {
            setFlow((com.obderia.sdk.core.domain.OnboardingFlow) variable);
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
            // Bit 0x1 marks the flow as replaced; notifyPropertyChanged then tells this binding's
            // own listeners that flow changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field event can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setFlow arriving mid-pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.core.domain.OnboardingFlow flow = mFlow;
        int flowOcrViewVISIBLEGONE = 0;
        boolean flowOcr = false;
        boolean flowManual = false;
        int flowManualViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null flow both booleans stay false, so both cards end up GONE.
                if (flow != null) {
                    // read flow.ocr
                    flowOcr = flow.getOcr();
                    // read flow.manual
                    flowManual = flow.getManual();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(flowOcr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flowManual) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read flow.ocr ? View.VISIBLE : View.GONE
                flowOcrViewVISIBLEGONE = ((flowOcr) ? (View.VISIBLE) : (View.GONE));
                // read flow.manual ? View.VISIBLE : View.GONE
                flowManualViewVISIBLEGONE = ((flowManual) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: ocr true and manual false gives buttonToCalriFen VISIBLE and linkToRegister
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonToCalriFen.setVisibility(flowOcrViewVISIBLEGONE);
            this.linkToRegister.setVisibility(flowManualViewVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flow
        flag 1 (0x2L): null
        flag 2 (0x4L): flow.manual ? View.VISIBLE : View.GONE
        flag 3 (0x8L): flow.manual ? View.VISIBLE : View.GONE
        flag 4 (0x10L): flow.ocr ? View.VISIBLE : View.GONE
        flag 5 (0x20L): flow.ocr ? View.VISIBLE : View.GONE
    flag mapping end*/
}
