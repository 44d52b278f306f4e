/*
 * Binds the one-time-code payment screen to a PayViewModel: it shows the amount, the active code,
 * its validity text and a code bitmap, and routes three button taps to the view model. Each
 * observed LiveData and the view model itself own one bit in mDirtyFlags, and a full refresh owns
 * another. Setters and LiveData observers only set bits and request a rebind. executeBindings
 * later takes and clears the bits, re-registers observers, reads the current values and pushes
 * them into just the views whose bits were set. Taps arrive through numbered OnClickListener
 * callbacks in _internalCallbackOnClick.
 */
package com.zensavan.claro.pay.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.pay.BR;
import com.zensavan.claro.pay.pay.R;

public class PayActiveOtpFragmentBindingImpl extends PayActiveOtpFragmentBinding implements com.zensavan.claro.pay.pay.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; slots 9
     * to 12 sit above the bound views' indices 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnValidity, 9);
        sViewsWithIds.put(R.id.payValidityLabel, 10);
        sViewsWithIds.put(R.id.amountLabel, 11);
        sViewsWithIds.put(R.id.footNote, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public PayActiveOtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into 13 slots, indices 0 to 12, before the private constructor
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PayActiveOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange; each view is cast from its slot index.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are reset to null after the views have been located in the bindings array.
        this.amount.setTag(null);
        this.amountLabel2.setTag(null);
        this.codeImg.setTag(null);
        this.lblCopyCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextCodeBtn.setTag(null);
        this.otpCode.setTag(null);
        this.prevCodeBtn.setTag(null);
        this.validity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zensavan.claro.pay.pay.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zensavan.claro.pay.pay.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.zensavan.claro.pay.pay.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass also wires the click listeners and the
        // underlined label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x40; every mask tested in executeBindings
                // includes 0x40, so one bit forces all blocks to run.
                mDirtyFlags = 0x40L;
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

    /**
     * Returns true only for BR.viewModel; any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.pay.viewmodel.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.pay.viewmodel.PayViewModel ViewModel) {
        // Bit 0x20 is in every LiveData mask (0x61 to 0x70) but not in the listener-only 0x40
        // block, so a new view model re-reads all values without rewiring listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's bindable viewModel property see the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; a true result from a
        // handler tells the base class the field changed and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsQrCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveOtp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValidityOtp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelCodeBitmap, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQrCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveOtp(androidx.lifecycle.LiveData<java.lang.String> ViewModelActiveOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidityOtp(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidityOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModelCodeBitmapValue = null;
        com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsQrCodeGetValue = false;
        java.lang.String viewModelActiveOtpValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActiveOtp = null;
        java.lang.String viewModelValidityOtpValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsQrCode = null;
        java.lang.Boolean viewModelIsQrCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidityOtp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelCodeBitmap = null;

        // Skips all view model reads when no value or refresh bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the bitmap bit 0x1 plus the view model bit 0x20 and the refresh bit 0x40;
            // for example, a new bitmap alone gives 0x1 & 0x61 != 0, so only this read and its
            // setBitmap call run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeBitmap
                        viewModelCodeBitmap = viewModel.getCodeBitmap();
                    }
                    // Moves observer slot 0 onto the current LiveData; with a null view model the
                    // LiveData is null and the slot is cleared.
                    updateLiveDataRegistration(0, viewModelCodeBitmap);


                    if (viewModelCodeBitmap != null) {
                        // read viewModel.codeBitmap.getValue()
                        viewModelCodeBitmapValue = viewModelCodeBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQrCode
                        viewModelIsQrCode = viewModel.isQrCode();
                    }
                    updateLiveDataRegistration(2, viewModelIsQrCode);


                    if (viewModelIsQrCode != null) {
                        // read viewModel.isQrCode.getValue()
                        viewModelIsQrCodeGetValue = viewModelIsQrCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isQrCode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsQrCodeGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeOtp
                        viewModelActiveOtp = viewModel.getActiveOtp();
                    }
                    updateLiveDataRegistration(3, viewModelActiveOtp);


                    if (viewModelActiveOtp != null) {
                        // read viewModel.activeOtp.getValue()
                        viewModelActiveOtpValue = viewModelActiveOtp.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validityOtp
                        viewModelValidityOtp = viewModel.getValidityOtp();
                    }
                    updateLiveDataRegistration(4, viewModelValidityOtp);


                    if (viewModelValidityOtp != null) {
                        // read viewModel.validityOtp.getValue()
                        viewModelValidityOtpValue = viewModelValidityOtp.getValue();
                    }
            }
        }
        // Values are all read above before any view is written; each write below uses the same
        // mask as its read block.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountValue);
        }
        // Runs only on a full refresh such as the constructor's invalidateAll, because these
        // listeners and the label text never depend on view model data.
        if ((dirtyFlags & 0x40L) != 0) {

            this.amountLabel2.setOnClickListener(mCallback7);
            // The label text comes from a string resource, not from the view model, so it is set
            // only once per full refresh.
            com.zensavan.claro.pay.pay.utils.BindingAdaptersKt.setUnderline(this.lblCopyCode, this.lblCopyCode.getResources().getString(R.string.pay_commerce_copy));
            this.nextCodeBtn.setOnClickListener(mCallback6);
            this.prevCodeBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the unboxed flag, so the adapter gets false when the QR state is unknown.
            com.zensavan.claro.pay.pay.utils.BindingAdaptersKt.isQrCode(this.amountLabel2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsQrCodeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.zensavan.claro.pay.pay.utils.BindingAdaptersKt.setBitmap(this.codeImg, viewModelCodeBitmapValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpCode, viewModelActiveOtpValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validity, viewModelValidityOtpValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources do the same thing: prev (1), next (2) and the amount label (3) each
        // call switchCode.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap made before any view model is set is silently dropped.
                    viewModel.switchCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchCode();
                }
                break;
            }
        }
    }
}
