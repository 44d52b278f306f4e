/*
 * Connects the charge_fragment views to a ChargeViewModel: the amount field is bound both ways to
 * the view model's amount LiveData, and the two commerce cards forward clicks to requestChargeCode
 * and attemptGenerateCode. Each change is recorded as a bit in mDirtyFlags under
 * synchronized(this), 0x1 for the amount LiveData, 0x2 for the view model and 0x4 for a full
 * rebind, and requestRebind then schedules executeBindings, which applies only the work those bits
 * call for. The view model may be null at any time, and every path checks it and its LiveData
 * before use.
 */
package com.obderia.sdk.charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.charge.BR;
import com.obderia.sdk.charge.R;

public class ChargeFragmentBindingImpl extends ChargeFragmentBinding implements com.obderia.sdk.charge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps six views found by id to binding slots 4 to 9; slots 0 to 3 hold the root and the
        // three views whose tags the constructor clears, giving ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblPayInCommerce, 4);
        sViewsWithIds.put(R.id.amountLabel, 5);
        sViewsWithIds.put(R.id.ivScanCommerce, 6);
        sViewsWithIds.put(R.id.tvScanCommerce, 7);
        sViewsWithIds.put(R.id.ivCodeBarCommerce, 8);
        sViewsWithIds.put(R.id.tvCodeBarCommerce, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Runs when the amount field's text changes: it reads the text with getTextString and writes
     * it into viewModel.amount with setValue, which LiveData permits only on the main thread. If
     * the view model or its LiveData is null the edit is dropped. Example: typing "150" stores
     * "150"; once that change comes back through local field 0 and bit 0x1, setText receives "150"
     * and returns early because the field already shows it, so the edit does not loop.
     */
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel
            com.obderia.sdk.charge.viewmodel.ChargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Both wrappers are created once in the constructor with source ids 1 and 2 and installed only
     * on a full rebind, so setViewModel never replaces them.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ChargeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, from the root at slot 0 up to tvCodeBarCommerce at
        // slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChargeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obderia.sdk.utils.AmountEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.amount.setTag(null);
        this.btnCodeBarCommerce.setTag(null);
        this.btnScanCommerce.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obderia.sdk.charge.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obderia.sdk.charge.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 in mDirtyFlags with 0x4, so the first pass installs the text
        // watcher and click listeners as well as reading the amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits, which is harmless because
                // 0x4 alone already passes the 0x7 test in executeBindings.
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
        // Only BR.viewModel (95) is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obderia.sdk.charge.viewmodel.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obderia.sdk.charge.viewmodel.ChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        // LiveData slots report changes with BR._all; for that id the amount bit 0x1 is set, and
        // returning true makes the base class request a rebind.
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
            // Snapshotting and clearing under the lock means a change arriving while bindings run
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.obderia.sdk.charge.viewmodel.ChargeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.amount.getValue()
        java.lang.String viewModelAmountGetValue = null;
        // viewModel.amount != null
        boolean viewModelAmountJavaLangObjectNull = false;
        // viewModel.amount
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

        // Example: with only 0x1 set, the view model's amount LiveData is still fetched again, so
        // the registration below stays current.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAmount = viewModel.getAmount();
                }
                // Replaces whatever slot 0 observed; with no view model, null is passed and the
                // old LiveData stops driving this binding.
                updateLiveDataRegistration(0, viewModelAmount);

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {


                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null from the view model, its LiveData or the LiveData's value clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
        }
        // Only a full rebind installs the text watcher and click listeners, so they are set once
        // per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            this.btnCodeBarCommerce.setOnClickListener(mCallback2);
            // btnScanCommerce gets source id 1 and btnCodeBarCommerce source id 2, which decides
            // the view-model method each button reaches.
            this.btnScanCommerce.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a later setViewModel takes effect without
        // reinstalling listeners, and a click that arrives while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obderia.sdk.charge.viewmodel.ChargeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestChargeCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obderia.sdk.charge.viewmodel.ChargeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.attemptGenerateCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
