/*
 * Keeps the withdrawal amount screen in step with WithdrawalViewModel: executeBindings writes
 * viewModel.amount into the amount field and enables the continue button from
 * ExtensionsKt.isValidateAmount, while an inverse listener copies each text change back into the
 * same LiveData. A long bitmask, mDirtyFlags, records what changed (0x1 the amount LiveData, 0x2
 * the view model, 0x4 a full rebind). setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind, and executeBindings consumes them. A click on the continue button reaches
 * _internalCallbackOnClick, which calls attemptGetOtp.
 */
package com.obderia.sdk.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.withdrawal.BR;
import com.obderia.sdk.withdrawal.R;

public class WithdrawalAmountFragmentBindingImpl extends WithdrawalAmountFragmentBinding implements com.obderia.sdk.withdrawal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views located by id are listed, in slots 3 to 5; slot 0 (the root), 1 (amount) and
        // 2 (continueBtn) are found by mapBindings through their tags.
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.withdrawalAmountLanding, 4);
        sViewsWithIds.put(R.id.amountLabel, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WithdrawalAmountFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indices 0 to 5, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawalAmountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for viewModel.amount, the slot used
        // by updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (com.obderia.sdk.utils.AmountEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, now that the fields hold them.
        this.amount.setTag(null);
        this.continueBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obderia.sdk.withdrawal.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings also installs the click listener and text
        // watcher, which later partial rebinds skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 passes both the 0x7 and 0x4 tests, so one value
                // refreshes text, button state and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a change until executeBindings clears the mask.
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
            // Bit 0x2 alone passes the 0x7 test, so a new model refreshes the text and button
            // state without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of the @Bindable viewModel property learn of the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored.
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
        // Copy and clear under the lock, so a change that lands while views are being updated sets
        // fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAmountGetValueIsValidateAmount = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the amount
        // is read; if the model or its LiveData is null, the text stays null and isValidateAmount
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }

                    // Re-registers slot 0 against the current model's LiveData, so later setValue
                    // calls on it come back through onFieldChange as flag 0x1.
                    updateLiveDataRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }


                    // read com.obderia.sdk.utils.ExtensionsKt.isValidateAmount(viewModelAmountGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAmountGetValueIsValidateAmount = com.obderia.sdk.utils.ExtensionsKt.isValidateAmount(viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // which keeps the write-back from the text watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
            // Button state is recomputed from the same value on every pass that refreshes the
            // text.
            this.continueBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAmountGetValueIsValidateAmount);
        }
        // The watcher and click listener read mViewModel when they fire, so they are installed
        // once and need no refresh when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            this.continueBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because continueBtn's listener is the only one; with no view
        // model a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.attemptGetOtp();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the field's current text with setValue on viewModel.amount; a null model or
        // LiveData drops the edit. That setValue raises flag 0x1 through onFieldChange, and the
        // next rebind re-validates the continue button.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.amount
                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {

                    viewModelAmount.setValue(((java.lang.String) androidTextString));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
