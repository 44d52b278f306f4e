/*
 * Implements the home screen binding, which embeds the error-screen binding through an include and
 * shares one view model with it. Both bindings observe the view model's GetIsErrorScreenShow
 * LiveData. Here the negated value drives the show adapter on rvBusinessWithdrawal, while the
 * child applies the value to its own root. Invalidation, pending-binding checks and the lifecycle
 * owner are forwarded to the child. Each pass hands the current view model to the child before
 * running its bindings, so both halves update in the same pass.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.withdrawal.BR;
import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;

public class WithdrawalHomeBindingImpl extends WithdrawalHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. The include sits inside the view at index 0, and its binding,
        // inflated from withdrawal_error_screen_stores, is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"withdrawal_error_screen_stores"}, new int[]{2}, new int[]{R.layout.withdrawal_error_screen_stores});
        // Index 1, rvBusinessWithdrawal, is absent here because it carries a binding expression
        // and is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdrawalLandingLbl, 3);
        sViewsWithIds.put(R.id.withDrawalSubTitleHome, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // included error screen binding
    private final com.zensavan.claro.pay.withdrawal.databinding.WithdrawalErrorScreenStoresBinding mboundView0;

    public WithdrawalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, RecyclerView at 1, included binding at 2, and the two text views
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressLint("UnsafeOptInUsageError")
    private WithdrawalHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // bindings[2] holds the child binding object, not a view, because sIncludes marked that
        // slot as an include.
        this.mboundView0 = (com.zensavan.claro.pay.withdrawal.databinding.WithdrawalErrorScreenStoresBinding) bindings[2];
        // Registers the child as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvBusinessWithdrawal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks, 0x7 and 0x6, so a full pass refreshes the list and passes
            // the view model to the child again.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own show binding also runs again.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, because it is executed from this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WithDrawalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WithDrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in 0x6, so the next pass forwards the new model to the child as well as
            // re-reading GetIsErrorScreenShow here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the child's LiveData observation follows the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the GetIsErrorScreenShow LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetIsErrorScreenShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetIsErrorScreenShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsErrorScreenShow, int fieldId) {
        // Only BR._all, which is how an emission arrives, sets bit 0x1. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsErrorScreenShow = null;
        boolean viewModelGetIsErrorScreenShowGetValue = false;
        java.lang.Boolean viewModelGetIsErrorScreenShowGetValue1 = null;
        WithDrawalViewModel viewModel = mViewModel;

        // Mask 0x7 takes all three bits. A null model, null LiveData or unset value unboxes to
        // false.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.GetIsErrorScreenShow
                viewModelGetIsErrorScreenShow = viewModel.getGetIsErrorScreenShow();
            }
            // Registering null detaches the observer from a previous model's LiveData.
            updateLiveDataRegistration(0, viewModelGetIsErrorScreenShow);


            if (viewModelGetIsErrorScreenShow != null) {
                // read viewModel.GetIsErrorScreenShow.getValue()
                viewModelGetIsErrorScreenShowGetValue1 = viewModelGetIsErrorScreenShow.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.GetIsErrorScreenShow.getValue())
            viewModelGetIsErrorScreenShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsErrorScreenShowGetValue1);
        }
        // 0x6 is 0x2 | 0x4, so only a new view model or a full invalidation passes the model on. A
        // LiveData emission alone, 0x1, does not, since the child observes that LiveData itself.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // For example, a value of true gives show false for the list. With no view model the value
        // is false, so show gets true.
        if ((dirtyFlags & 0x7L) != 0) {
            // the list is shown only while the error screen is hidden
            com.zensavan.claro.pay.withdrawal.util.BindingAdaptersKt.show(this.rvBusinessWithdrawal, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsErrorScreenShowGetValue));
        }
        // Runs last so the child binds with the view model just passed to it in this same pass.
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.GetIsErrorScreenShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
