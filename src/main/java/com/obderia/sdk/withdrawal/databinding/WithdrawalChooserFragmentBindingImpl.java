/*
 * Installs click listeners on the atmBtn and branchBtn cards and turns each click into a
 * WithdrawalViewModel call. No view reads model data, so the dirty-flag bitmask matters only for
 * wiring: 0x2 marks a full rebind that attaches the listeners, while 0x1, raised by setViewModel,
 * leads to a rebind that changes no view. Each click reads mViewModel at that moment and chooses
 * the action from the listener's source id.
 */
package com.obderia.sdk.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.withdrawal.BR;
import com.obderia.sdk.withdrawal.R;

public class WithdrawalChooserFragmentBindingImpl extends WithdrawalChooserFragmentBinding implements com.obderia.sdk.withdrawal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are located by id; slot 0 (the root), 1 (atmBtn) and 2 (branchBtn) are
        // found by mapBindings through their tags.
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.withdrawalLandingLbl, 4);
        sViewsWithIds.put(R.id.withdrawalLanding, 5);
        sViewsWithIds.put(R.id.withdrawalBankLbl, 6);
        sViewsWithIds.put(R.id.icon_branch, 7);
        sViewsWithIds.put(R.id.branchLbl, 8);
        sViewsWithIds.put(R.id.ivCodeBarCommerce, 9);
        sViewsWithIds.put(R.id.atmlbl, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WithdrawalChooserFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WithdrawalChooserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for observation, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.atmBtn.setTag(null);
        this.branchBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obderia.sdk.withdrawal.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.obderia.sdk.withdrawal.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit executeBindings tests.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so this rebind leaves the views as they are; the
            // new model takes effect through the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can schedule a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel viewModel = mViewModel;

        // Example: the first pass sees 0x2 and attaches both listeners; a later setViewModel alone
        // gives 0x1, and 0x1 & 0x2 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.atmBtn.setOnClickListener(mCallback2);
            this.branchBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // atmBtn, the first card, which holds the branch icon and label: requests cash at a
            // branch when a view model is set.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.attemptGetCashFromBranch();
                }
                break;
            }
            // branchBtn, the second card, which holds the ATM icon and label: requests cash at an
            // ATM when a view model is set.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.attemptGetCashFromAtm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
