/*
 * Concrete binding for the code step layout: it maps the layout's views into its abstract parent's
 * fields and accepts the Steps item and view model. It writes no data to any view. The setters
 * only store their argument and executeBindings only clears the dirty bits. The bound values are
 * therefore reachable through the getters, while nothing on screen changes from them here.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.withdrawal.BR;
import com.zensavan.claro.pay.withdrawal.R;

public class ItemWithdrawalCodeOtpBindingImpl extends ItemWithdrawalCodeOtpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root,
        // which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepNumber, 1);
        sViewsWithIds.put(R.id.stepDescription, 2);
        sViewsWithIds.put(R.id.codeContainer, 3);
        sViewsWithIds.put(R.id.prevCodeBtn, 4);
        sViewsWithIds.put(R.id.nextCodeBtn, 5);
        sViewsWithIds.put(R.id.codeImg, 6);
        sViewsWithIds.put(R.id.amountLabel2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWithdrawalCodeOtpBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalCodeOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in id order: amountLabel2 is slot
        // 7 yet the first view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's locating tag now that it is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-views bit; with no view updates, its main effect is that
                // hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; known ids go to setters that just store the value.
        if (BR.itemCodeOtp == variableId) {
            setItemCodeOtp((com.obderia.sdk.core.domain.Steps) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit, notifies no observer and requests no rebind, so the next executeBindings
     * has nothing extra to apply.
     */
    public void setItemCodeOtp(@Nullable com.obderia.sdk.core.domain.Steps ItemCodeOtp) {
        this.mItemCodeOtp = ItemCodeOtp;
    }
    public void setViewModel(@Nullable com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bits so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCodeOtp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
