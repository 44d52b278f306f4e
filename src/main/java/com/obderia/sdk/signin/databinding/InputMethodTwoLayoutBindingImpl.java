/*
 * Implements the binding for input_method_two_layout, driven by one OnboardingFlow that is read
 * but not observed. setFlow and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads four booleans from the flow and shows or hides four cards:
 * biometricsWrapper from biometrics, curpWrapper from curp, ineWrapper from ocr and
 * manuallyWrapper from manual. A false value or a null flow hides the card with GONE.
 */
package com.obderia.sdk.signin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

public class InputMethodTwoLayoutBindingImpl extends InputMethodTwoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The info text and four images take slots 5 to 9 only to be found by id; no expression
        // touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoOnboarding, 5);
        sViewsWithIds.put(R.id.ivManually, 6);
        sViewsWithIds.put(R.id.ivIne, 7);
        sViewsWithIds.put(R.id.ivCurp, 8);
        sViewsWithIds.put(R.id.ivBiometrics, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public InputMethodTwoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, manuallyWrapper 1, ineWrapper 2, curpWrapper 3, biometricsWrapper 4,
        // then the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InputMethodTwoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the flow's getters are read once per pass, so later changes inside
        // the same flow object are not shown until setFlow or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags of the four cards and the root are reset after mapBindings has located them.
        this.biometricsWrapper.setTag(null);
        this.curpWrapper.setTag(null);
        this.ineWrapper.setTag(null);
        this.manuallyWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass so all four cards get a visibility even with no flow set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full invalidation recomputes
                // all four cards.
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
        // Only BR.flow is handled; any other id returns false.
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
            // Bit 0x1 means the flow reference changed; notifyPropertyChanged then reports flow to
            // this binding's own listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field event is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setFlow from
            // being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.core.domain.OnboardingFlow flow = mFlow;
        int flowOcrViewVISIBLEGONE = 0;
        boolean flowBiometrics = false;
        int flowBiometricsViewVISIBLEGONE = 0;
        boolean flowCurp = false;
        int flowCurpViewVISIBLEGONE = 0;
        boolean flowOcr = false;
        boolean flowManual = false;
        int flowManualViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four booleans default to false, so a null flow hides every card.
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
            if((dirtyFlags & 0x3L) != 0) {
                if(flowOcr) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flowBiometrics) {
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
            if((dirtyFlags & 0x3L) != 0) {
                if(flowCurp) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read flow.ocr ? View.VISIBLE : View.GONE
                flowOcrViewVISIBLEGONE = ((flowOcr) ? (View.VISIBLE) : (View.GONE));
                // read flow.biometrics ? View.VISIBLE : View.GONE
                flowBiometricsViewVISIBLEGONE = ((flowBiometrics) ? (View.VISIBLE) : (View.GONE));
                // read flow.manual ? View.VISIBLE : View.GONE
                flowManualViewVISIBLEGONE = ((flowManual) ? (View.VISIBLE) : (View.GONE));
                // read flow.curp ? View.VISIBLE : View.GONE
                flowCurpViewVISIBLEGONE = ((flowCurp) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a flow with ocr and curp true but biometrics and manual false shows ineWrapper
        // and curpWrapper and hides biometricsWrapper and manuallyWrapper.
        if ((dirtyFlags & 0x3L) != 0) {

            this.biometricsWrapper.setVisibility(flowBiometricsViewVISIBLEGONE);
            this.curpWrapper.setVisibility(flowCurpViewVISIBLEGONE);
            this.ineWrapper.setVisibility(flowOcrViewVISIBLEGONE);
            this.manuallyWrapper.setVisibility(flowManualViewVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flow
        flag 1 (0x2L): null
        flag 2 (0x4L): flow.manual ? View.VISIBLE : View.GONE
        flag 3 (0x8L): flow.manual ? View.VISIBLE : View.GONE
        flag 4 (0x10L): flow.biometrics ? View.VISIBLE : View.GONE
        flag 5 (0x20L): flow.biometrics ? View.VISIBLE : View.GONE
        flag 6 (0x40L): flow.ocr ? View.VISIBLE : View.GONE
        flag 7 (0x80L): flow.ocr ? View.VISIBLE : View.GONE
        flag 8 (0x100L): flow.curp ? View.VISIBLE : View.GONE
        flag 9 (0x200L): flow.curp ? View.VISIBLE : View.GONE
    flag mapping end*/
}
