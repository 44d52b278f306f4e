/*
 * Connects the recharge-company layout to its state. The static tables tell mapBindings where the
 * included stepper and the three views with ids land in a five-slot array, and the constructor
 * hands those slots to the parent's fields. A change to numberStep, a full invalidate or a change
 * reported by the stepper sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, then pushes the step into the stepper before running
 * the stepper's own pending bindings.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.BR;
import com.zensavan.claro.pay.utilsclaro.R;

public class FragmentCompanyRechargerTaPartnerBindingImpl extends FragmentCompanyRechargerTaPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included stepper, and 2 to 4 the views mapped below;
        // the include is declared on slot 0 and lands at index 1, with its layout id from the
        // utilsclaro R import.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_stepper_partner"},
            new int[] {1},
            new int[] {R.layout.layout_stepper_partner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lblTitleTelcelRecharge, 2);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lblSubtitleRecharge, 3);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.rvTelephoneCompanies, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompanyRechargerTaPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyRechargerTaPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange maps to the stepper
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the stepper as contained by this binding, so it is rebound through
        // executeBindingsOn below rather than on its own.
        setContainedBinding(this.stepperView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by the single
                // all-invalid bit, which executeBindings treats like a step change.
                mDirtyFlags = 0x4L;
        }
        stepperView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepperView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for numberStep; any other id leaves state untouched and reports false.
        if (BR.numberStep == variableId) {
            setNumberStep((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberStep(@Nullable Integer numberStep) {
        this.mNumberStep = numberStep;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numberStep);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepperView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStepperView((com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepperView(com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding StepperView, int fieldId) {
        // Only a change to all of the stepper's properties marks it dirty; a single-property
        // change returns false and sets nothing.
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
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer numberStep = mNumberStep;


        // Mask 0x6 covers the step bit 0x2 and the invalidate bit 0x4. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 4, so setStep runs. A stepper-only change leaves 0x1, and
        // 0x1 & 0x6 = 0, so only the stepper's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {

            this.stepperView.setStep(numberStep);
        }
        executeBindingsOn(stepperView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepperView
        flag 1 (0x2L): numberStep
        flag 2 (0x4L): null
    flag mapping end*/
}
