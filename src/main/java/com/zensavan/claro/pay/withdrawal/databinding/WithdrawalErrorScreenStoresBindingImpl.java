/*
 * Implements the error-screen binding. It maps the inflated views into indexed slots and records
 * what changed as bits in a dirty-flag field. On each rebind it reads the view model's
 * GetIsErrorScreenShow LiveData and passes the value to the show adapter on the root layout.
 * setViewModel or a LiveData emission sets a bit and schedules a rebind, and executeBindings later
 * consumes the bits and re-registers the LiveData observer. All flag reads and writes happen under
 * the instance lock, so a change that arrives while a pass runs is kept for the next pass.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.withdrawal.BR;
import com.zensavan.claro.pay.withdrawal.R;

public class WithdrawalErrorScreenStoresBindingImpl extends WithdrawalErrorScreenStoresBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivErrorIconScreen, 1);
        sViewsWithIds.put(R.id.tvSorryError, 2);
        sViewsWithIds.put(R.id.tvInformationError, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Four slots: the root at 0 and the three id-mapped views at 1 to 3.
     */
    public WithdrawalErrorScreenStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private WithdrawalErrorScreenStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the GetIsErrorScreenShow LiveData. The casts follow the
        // superclass parameter order, so bindings[3] becomes tvInformationError and bindings[2]
        // becomes tvSorryError, matching the indexes in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then records this
        // binding on the root view so the library can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first full pass, so show is applied once even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones initial value, with the
                // invalidate-all bit 0x4. The 0x7 mask in executeBindings includes this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewModel or a LiveData change, means
            // executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // variable does not exist in this layout, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed. The next pass then re-reads
            // GetIsErrorScreenShow from the new instance and moves the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Only slot 0 exists here,
        // so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIsErrorScreenShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetIsErrorScreenShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsErrorScreenShow, int fieldId) {
        // A LiveData emission arrives as BR._all. Returning true tells the base class to schedule
        // a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // Snapshot and clear under the lock, so bits set during this pass survive for the next one
        // instead of being wiped at its end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsErrorScreenShow = null;
        boolean viewModelGetIsErrorScreenShowGetValue = false;
        java.lang.Boolean viewModelGetIsErrorScreenShowGetValue1 = null;
        com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the whole chain. For example,
        // setViewModel gives 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.GetIsErrorScreenShow
                    viewModelGetIsErrorScreenShow = viewModel.getGetIsErrorScreenShow();
                }
                // Called even when the LiveData is null, so the observer on a previous view
                // model's LiveData is dropped rather than left attached.
                updateLiveDataRegistration(0, viewModelGetIsErrorScreenShow);


                if (viewModelGetIsErrorScreenShow != null) {
                    // read viewModel.GetIsErrorScreenShow.getValue()
                    viewModelGetIsErrorScreenShowGetValue1 = viewModelGetIsErrorScreenShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.GetIsErrorScreenShow.getValue())
                viewModelGetIsErrorScreenShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsErrorScreenShowGetValue1);
        }
        // A null view model, a null LiveData or an unset value all unbox to false, so the show
        // adapter then receives false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zensavan.claro.pay.withdrawal.util.BindingAdaptersKt.show(this.mboundView0, viewModelGetIsErrorScreenShowGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.GetIsErrorScreenShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
