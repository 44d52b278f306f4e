/*
 * Keeps the amount and validity text views in step with two LiveData<String> values on a
 * WithDrawalViewModel. Dirty bits are 0x1 for validityOtp changed, 0x2 for amountCodeQr changed,
 * 0x4 for model replaced and 0x8 for a full invalidation. When an observed LiveData changes,
 * onFieldChange sets the matching bit, and its true return marks the binding dirty.
 * executeBindings re-reads the model, re-registers observation with updateLiveDataRegistration and
 * copies the current values into the text views.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.BR;
import com.zensavan.claro.pay.withdrawal.R;

public class WithdrawalCodeOtpFragmentBindingImpl extends WithdrawalCodeOtpFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions appear here. The root, validity (slot 1) and amount (slot
        // 2) are found through tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnlContainerValidity, 3);
        sViewsWithIds.put(R.id.payValidityLabel, 4);
        sViewsWithIds.put(R.id.amountLabel, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnCancelOtpActive, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WithdrawalCodeOtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WithdrawalCodeOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is validityOtp and slot 1 is amountCodeQr, matching the
        // onFieldChange cases and the updateLiveDataRegistration indexes.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.amount.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.validity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so a full invalidation refreshes both
                // texts.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new model re-registers both observers and
            // rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidityOtp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountCodeQr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidityOtp(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidityOtp, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty. Any other field id is ignored
        // and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountCodeQr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountCodeQr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelValidityOtpJavaLangObjectNullViewModelValidityOtpGetValue = null;
        java.lang.String viewModelAmountCodeQrJavaLangObjectNullViewModelAmountCodeQrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidityOtp = null;
        com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountCodeQr = null;

        // 0xf is non-zero when any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. If only amountCodeQr emitted, dirtyFlags is 0x2:
            // 0x2 & 0xd is zero, so validity is left alone, while 0x2 & 0xe is non-zero, so amount
            // updates.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.validityOtp
                    viewModelValidityOtp = viewModel.getValidityOtp();
                }
                // Runs even when the model is null. Registering null drops the previous observer,
                // so an old model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelValidityOtp);


                // A null model or null LiveData leaves the text null before it is pushed to the
                // view.
                if (viewModelValidityOtp != null) {
                    // read viewModel.validityOtp.getValue()
                    viewModelValidityOtpJavaLangObjectNullViewModelValidityOtpGetValue = viewModelValidityOtp.getValue();
                }
            }


            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountCodeQr
                    viewModelAmountCodeQr = viewModel.getAmountCodeQr();
                }
                updateLiveDataRegistration(1, viewModelAmountCodeQr);


                if (viewModelAmountCodeQr != null) {
                    // read viewModel.amountCodeQr.getValue()
                    viewModelAmountCodeQrJavaLangObjectNullViewModelAmountCodeQrGetValue = viewModelAmountCodeQr.getValue();
                }
            }
        }
        // Writes only when amountCodeQr changed, the model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountCodeQrJavaLangObjectNullViewModelAmountCodeQrGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validity, viewModelValidityOtpJavaLangObjectNullViewModelValidityOtpGetValue);
        }
    }
}
