/*
 * Implements the home-deposit binding, whose only own variable is step and whose only child is the
 * included stepper binding. setStep marks a dirty bit and requests a rebind. executeBindings then
 * pushes the step into the stepper and always asks the stepper to run its own pending bindings.
 * The stepper is watched as local field 0, so a full change on it marks bit 0x1 and triggers
 * another pass. invalidateAll, hasPendingBindings and setLifecycleOwner each act on the stepper as
 * well, keeping parent and child together.
 */
package com.zensavan.claro.pay.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.deposit.BR;

public class FragmentHomeDepositBindingImpl extends FragmentHomeDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; the root at slot 0 includes layout_stepper_partner, and the binding
        // of that include is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_stepper_partner"},
            new int[] {1},
            new int[] {com.zensavan.claro.pay.utilsclaro.R.layout.layout_stepper_partner});
        // The remaining ids fill slots 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.lblDepositTitle, 2);
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.lblDepositSubtitle, 3);
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.cvAccountCalriFen, 4);
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.ivIconAccountCalriFen, 5);
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.lblDescriptionAccountCalriFen, 6);
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.cvAccountBank, 7);
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.ivIconAccountBank, 8);
        sViewsWithIds.put(com.zensavan.claro.pay.deposit.R.id.lblDescriptionAccountBank, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the stepper, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links stepper to this binding as its child; onFieldChange treats local field 0 as that
        // child.
        setContainedBinding(this.stepper);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4 and invalidates the stepper too, so both bindings rebind
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        stepper.invalidateAll();
        requestRebind();
    }

    /**
     * True if either this binding or the stepper has work pending, so a stepper-only change still
     * counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setStep(2) sets 0x2, which falls in mask 0x6, so the next pass calls
     * stepper.setStep(2).
     */
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStepper((com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepper(com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding Stepper, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other property id from the stepper
        // returns false and causes no pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer step = mStep;
        // Bit 0x2 (step) or 0x4 (full refresh); a change flagged only by 0x1 skips this and leaves
        // the stepper's step untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stepper.setStep(step);
        }
        // Runs on every pass, so the stepper's own pending bindings, including a 0x1-only change,
        // are applied here.
        executeBindingsOn(stepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepper
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
