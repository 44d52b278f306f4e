/*
 * Implements the folio screen binding. It places the inflated views into an indexed bindings
 * array, keeps a dirty bit per source, and on each pass writes the view model's SucursalAmount and
 * ValidityFolio LiveData values into the amountFolio and validity text views. Each source has its
 * own bit and mask, so a change to one LiveData re-reads and rewrites only its own text. A new
 * view model or a full invalidation refreshes both texts. setViewModel and LiveData emissions set
 * bits and schedule a rebind; executeBindings consumes them under the instance lock and moves the
 * observers to the current LiveData objects.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.withdrawal.BR;
import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;

public class WithdrawalFolioFragmentBindingImpl extends WithdrawalFolioFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to indexes 3 to 9. Indexes 0 to 2 belong to the root, amountFolio and
        // validity, which carry binding expressions and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ticket, 4);
        sViewsWithIds.put(R.id.amountLabel, 5);
        sViewsWithIds.put(R.id.lnlContainerValidity, 6);
        sViewsWithIds.put(R.id.payValidityLabel, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.btnCancelFolioActive, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WithdrawalFolioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: three tagged views at 0 to 2 and seven id-mapped views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private WithdrawalFolioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes SucursalAmount and slot 1 observes ValidityFolio.
        // bindings[1] is amountFolio and bindings[2] is validity, the two views whose tags are
        // cleared below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on the three expression views are cleared after mapping. setRootTag then records
        // this binding on the root.
        this.amountFolio.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.validity.setTag(null);
        setRootTag(root);
        // First full pass. Both texts are set, to null if no view model is present yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all flag. It sits in both 0xd and 0xe, so the next
                // pass refreshes both texts.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WithDrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WithDrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in both masks, so a new view model makes both LiveData reads and
            // both observer registrations run again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is SucursalAmount and slot 1 is ValidityFolio, matching the ids given to
        // updateLiveDataRegistration. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSucursalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidityFolio((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSucursalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSucursalAmount, int fieldId) {
        // An emission arrives as BR._all and sets bit 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidityFolio(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidityFolio, int fieldId) {
        // Sets bit 0x2 only, so the next pass skips the amount branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while this pass runs are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSucursalAmount = null;
        com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel viewModel = mViewModel;
        java.lang.String viewModelSucursalAmountGetValue = null;
        java.lang.String viewModelValidityFolioGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidityFolio = null;

        // 0xf is the union of all four bits, so any change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: an amount change, a new view model or invalidate-all. For
            // example, a ValidityFolio emission alone gives 0x2, and 0x2 & 0xd is 0, so this
            // branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SucursalAmount
                        viewModelSucursalAmount = viewModel.getSucursalAmount();
                    }
                    // Registering null when there is no view model detaches the observer from a
                    // previous model's SucursalAmount.
                    updateLiveDataRegistration(0, viewModelSucursalAmount);


                    if (viewModelSucursalAmount != null) {
                        // read viewModel.SucursalAmount.getValue()
                        viewModelSucursalAmountGetValue = viewModelSucursalAmount.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule for ValidityFolio. A SucursalAmount emission
            // alone, 0x1, skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ValidityFolio
                        viewModelValidityFolio = viewModel.getValidityFolio();
                    }
                    // Slot 1 is re-pointed at the current ValidityFolio, or cleared when it is
                    // null.
                    updateLiveDataRegistration(1, viewModelValidityFolio);


                    if (viewModelValidityFolio != null) {
                        // read viewModel.ValidityFolio.getValue()
                        viewModelValidityFolioGetValue = viewModelValidityFolio.getValue();
                    }
            }
        }
        // Uses the same mask as the read, so the text is written only when its value was re-read.
        // A missing view model or value writes null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountFolio, viewModelSucursalAmountGetValue);
        }
        // The same pairing applies to validity, with mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validity, viewModelValidityFolioGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.SucursalAmount
        flag 1 (0x2L): viewModel.ValidityFolio
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
