/*
 * Drives the visibility of four card wrappers on an onboarding input-method screen from an
 * OnboardingFlow value. Views are located once at construction from a 13-slot array. setFlow
 * stores the flow, marks bit 0x1 dirty and asks for a rebind, after which executeBindings reads
 * four booleans from the flow and shows or hides each wrapper. The dirty-flag long is shared
 * between the setters and executeBindings and is read and written only inside synchronized blocks.
 * A view model can be set, but no binding reads it.
 */
package com.obderia.sdk.signin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

public class FragmentInputMethodTwoLayoutBindingImpl extends FragmentInputMethodTwoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 12 of the bindings array are the views located by these ids. Slots 0 to 4
        // hold the five views whose tags the constructor clears, which is why the constructor maps
        // 13 slots.
        sViewsWithIds.put(R.id.ivLogoCPMenu, 5);
        sViewsWithIds.put(R.id.tvOnboardingTitle, 6);
        sViewsWithIds.put(R.id.ivBannerOnBoarding, 7);
        sViewsWithIds.put(R.id.tvInfoOnboarding, 8);
        sViewsWithIds.put(R.id.ivManually, 9);
        sViewsWithIds.put(R.id.ivIne, 10);
        sViewsWithIds.put(R.id.ivCurp, 11);
        sViewsWithIds.put(R.id.ivBiometrics, 12);
    }

    public FragmentInputMethodTwoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into the array once; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInputMethodTwoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: nothing in this binding is watched for changes,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags the mapping step relied on; invalidateAll at the end schedules the first
        // bind.
        this.biometricsWrapper.setTag(null);
        this.container.setTag(null);
        this.curpWrapper.setTag(null);
        this.ineWrapper.setTag(null);
        this.manuallyWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It replaces the all-ones start value of
                // mDirtyFlags and lies inside the 0x5 mask that executeBindings tests, so the
                // first bind applies every visibility even with no flow set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the state right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than flow and viewmodel returns false, telling the caller the variable does
        // not belong to this layout.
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
            // 0x1 is the flow bit; together with 0x4 it forms the 0x5 test that guards every read
            // and view update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.obderia.sdk.signin.viewmodel.InputMethodViewModel Viewmodel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings reads only mFlow.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setFlow arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.core.domain.OnboardingFlow flow = mFlow;
        boolean flowOcr = false;
        boolean flowBiometrics = false;
        boolean flowManual = false;
        boolean flowCurp = false;
        int flowOcrViewVISIBLEViewGONE = 0;
        int flowBiometricsViewVISIBLEViewGONE = 0;
        int flowManualViewVISIBLEViewGONE = 0;
        int flowCurpViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null flow leaves all four booleans false, so every wrapper below becomes GONE.
                // For example, a flow with only ocr true shows ineWrapper and hides the other
                // three.
                if (flow != null) {
                    // read flow.ocr
                    flowOcr = flow.getOcr();
                    // read flow.biometrics
                    flowBiometrics = flow.getBiometrics();
                    // read flow.manual
                    flowManual = flow.getManual();
                    // read flow.curp
                    flowCurp = flow.getCurp();
                }
            // These branch bits are set only on the local copy, after mDirtyFlags was cleared, and
            // mark which side each flag took, per the mapping at the end of the class.
            if((dirtyFlags & 0x5L) != 0) {
                if(flowOcr) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(flowBiometrics) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(flowManual) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(flowCurp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read flow.ocr ? View.VISIBLE : View.GONE
                flowOcrViewVISIBLEViewGONE = ((flowOcr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read flow.biometrics ? View.VISIBLE : View.GONE
                flowBiometricsViewVISIBLEViewGONE = ((flowBiometrics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read flow.manual ? View.VISIBLE : View.GONE
                flowManualViewVISIBLEViewGONE = ((flowManual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read flow.curp ? View.VISIBLE : View.GONE
                flowCurpViewVISIBLEViewGONE = ((flowCurp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ineWrapper follows flow.ocr; each of the other three wrappers follows the flag of
            // the same name.
            this.biometricsWrapper.setVisibility(flowBiometricsViewVISIBLEViewGONE);
            this.curpWrapper.setVisibility(flowCurpViewVISIBLEViewGONE);
            this.ineWrapper.setVisibility(flowOcrViewVISIBLEViewGONE);
            this.manuallyWrapper.setVisibility(flowManualViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: flow
        0x4L: invalidate all
        0x8L / 0x10L: flow.biometrics false / true
        0x20L / 0x40L: flow.curp false / true
        0x80L / 0x100L: flow.manual false / true
        0x200L / 0x400L: flow.ocr false / true
    flag mapping end*/
}
