/*
 * Implements the dialog_advancement_cp binding. On construction it collects the layout's views
 * into an array by index, passes them to DialogAdvancementCpBinding and queues a first binding
 * pass. setIsActivate and setVariable record the Boolean and set a dirty bit under a lock.
 * executeBindings later reads and clears those bits and, when either is set, enables or disables
 * btnContinue. No observable fields are tracked, so onFieldChange never triggers work.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.BR;
import com.zensavan.claro.pay.utilsclaro.R;

public class DialogAdvancementCpBindingImpl extends DialogAdvancementCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1
        // (btnContinue) are not listed, because mapBindings locates those two by view tag; the
        // constructor clears both tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.container_title, 4);
        sViewsWithIds.put(R.id.container_main_title, 5);
        sViewsWithIds.put(R.id.tv_title_dialog_main, 6);
        sViewsWithIds.put(R.id.tv_subtitle_dialog_main, 7);
        sViewsWithIds.put(R.id.container_second_title, 8);
        sViewsWithIds.put(R.id.tv_title_dialog_second, 9);
        sViewsWithIds.put(R.id.container_pay_number, 10);
        sViewsWithIds.put(R.id.tv_title_amount_advancement, 11);
        sViewsWithIds.put(R.id.tv_amount_advancement, 12);
        sViewsWithIds.put(R.id.tv_number_pay_advancement, 13);
        sViewsWithIds.put(R.id.tv_value_number_pay_advancement, 14);
        sViewsWithIds.put(R.id.tv_comission_pay_advancement, 15);
        sViewsWithIds.put(R.id.tv_value_comision_pay_advancement, 16);
        sViewsWithIds.put(R.id.tv_ivacomission_pay_advancement, 17);
        sViewsWithIds.put(R.id.tv_value_ivacomision_pay_advancement, 18);
        sViewsWithIds.put(R.id.tv_total_pay_advancement, 19);
        sViewsWithIds.put(R.id.tv_value_total_pay_advancement, 20);
        sViewsWithIds.put(R.id.container_next_pay_date_advancement, 21);
        sViewsWithIds.put(R.id.tv_label_next_pay, 22);
        sViewsWithIds.put(R.id.tv_value_next_pay, 23);
        sViewsWithIds.put(R.id.container_privacity, 24);
        sViewsWithIds.put(R.id.check_accept_contract, 25);
        sViewsWithIds.put(R.id.tv_privacity, 26);
        sViewsWithIds.put(R.id.btn_secondary, 27);
        sViewsWithIds.put(R.id.vw_underline, 28);
        sViewsWithIds.put(R.id.guideView, 29);
        sViewsWithIds.put(R.id.imgIcon, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdvancementCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the bindings array length, one slot for each index 0 to 30 that sViewsWithIds and
        // the private constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogAdvancementCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching DialogAdvancementCpBinding parameter expects,
        // in parameter order rather than index order. For example, btnClose comes from slot 3,
        // while btnContinue, second in the list, comes from slot 1. A slot holding a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[28]
            );
        // setRootTag ties the root view to this binding, and invalidateAll queues the first pass,
        // so btnContinue gets an enabled state even before setIsActivate is called.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag: bit 0x2 already makes executeBindings apply
                // its expression, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isActivate is accepted and returns true; any other id returns false and changes
        // nothing. A non-Boolean value makes the cast throw ClassCastException.
        if (BR.isActivate == variableId) {
            setIsActivate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsActivate(@Nullable Boolean IsActivate) {
        // Bit 0x1 marks isActivate as changed; notifyPropertyChanged informs listeners of
        // BR.isActivate, and requestRebind schedules executeBindings rather than running it now.
        this.mIsActivate = IsActivate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isActivate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no tracked field changed, matching the field count of 0
        // given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setIsActivate call that lands
        // during this pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isActivate = mIsActivate;
        boolean isActivateSafeUnboxIsActivate = false;

        // Mask 0x3 covers both bits, so a new value or a full invalidation each reapply the state.
        // Example: after construction the flags are 0x2 and mIsActivate is null, so safeUnbox
        // yields false and btnContinue is disabled; after setIsActivate(true) the flags are 0x1
        // and the button is enabled.
        if ((dirtyFlags & 0x3L) != 0) {
                isActivateSafeUnboxIsActivate = androidx.databinding.ViewDataBinding.safeUnbox(isActivate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnContinue.setEnabled(isActivateSafeUnboxIsActivate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
