/*
 * Binds a payment-reference screen to a PayViewModel. The amount and reference fields are two-way
 * bound to the view model's MutableLiveData<String> values, and four clickable views call
 * view-model actions. Four dirty-flag bits (0x1 amount, 0x2 reference, 0x4 view model, 0x8
 * one-time setup) are set by setViewModel, the LiveData change callbacks and invalidateAll, then
 * consumed by executeBindings, which updates only the affected views. Edits flow back through the
 * two InverseBindingListener fields, and clicks reach _internalCallbackOnClick through
 * OnClickListener wrappers tagged 1 to 4. mDirtyFlags is only read or written inside
 * synchronized(this), while mViewModel is read into a local before each use.
 */
package com.zensavan.claro.pay.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zensavan.claro.pay.pay.BR;
import com.zensavan.claro.pay.pay.R;

/**
 * Implementing Listener lets each of the four click wrappers call back into this one object,
 * identified only by its source id.
 */
public class PayReferenceFragmentBindingImpl extends PayReferenceFragmentBinding implements com.zensavan.claro.pay.pay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes 8 to 20 of the bindings array, for views that carry
        // no binding expression; slots 0 to 7 are the tagged views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerMethodPayment, 8);
        sViewsWithIds.put(R.id.metodo_card, 9);
        sViewsWithIds.put(R.id.payMethodDivider, 10);
        sViewsWithIds.put(R.id.lblMethodPayment, 11);
        sViewsWithIds.put(R.id.lblReference, 12);
        sViewsWithIds.put(R.id.lblPayInCommerce, 13);
        sViewsWithIds.put(R.id.amountLabel, 14);
        sViewsWithIds.put(R.id.btnScanCommerce, 15);
        sViewsWithIds.put(R.id.ivScanCommerce, 16);
        sViewsWithIds.put(R.id.tvScanCommerce, 17);
        sViewsWithIds.put(R.id.btnCodeBarCommerce, 18);
        sViewsWithIds.put(R.id.ivCodeBarCommerce, 19);
        sViewsWithIds.put(R.id.tvCodeBarCommerce, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel
            com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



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
     * Mirror of the amount listener for the reference field. It writes the text into
     * viewModel.reference and does nothing when the view model or that LiveData is null.
     */
    private InverseBindingListener referenceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reference.get()
            //         is viewModel.reference.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reference);
            // localize variables for thread safety
            // viewModel.reference
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReference = null;
            // viewModel
            com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reference != null
            boolean viewModelReferenceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReference = viewModel.getReference();

                viewModelReferenceJavaLangObjectNull = (viewModelReference) != (null);
                if (viewModelReferenceJavaLangObjectNull) {




                    viewModelReference.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PayReferenceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count (indexes 0 to 20), one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PayReferenceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for amount and slot 1 for reference,
        // the ids used by updateLiveDataRegistration and onFieldChange. The casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.obderia.sdk.utils.AmountEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.amount.setTag(null);
        this.btnConfirm.setTag(null);
        this.footNote.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.reference.setTag(null);
        // Attaches this binding to the root view after the tagged views have been read and their
        // tags cleared.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zensavan.claro.pay.pay.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zensavan.claro.pay.pay.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zensavan.claro.pay.pay.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zensavan.claro.pay.pay.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Only bit 0x8 is set, but 0x8 & 0xd = 0x8 and 0x8 & 0xe =
        // 0x8, so both LiveData branches run as well as the setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x8 already selects every
                // branch that any other bit would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view has not yet caught up with its data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.pay.viewmodel.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting flag 0x4. Because 0x4 & 0xd and 0x4 & 0xe are both
     * nonzero, the next pass re-reads and re-registers both LiveData values, but the 0x8 setup
     * block is not repeated.
     */
    public void setViewModel(@Nullable com.zensavan.claro.pay.pay.viewmodel.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReference((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        // LiveData changes are reported with BR._all, and only that id marks the amount as dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReference, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being bound therefore sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
        java.lang.String viewModelReferenceGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReference = null;

        // 0xf covers all four bits, so the value reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is amount (0x1), view model (0x4) and setup (0x8). For example, a reference-only
            // change of 0x2 gives 0x2 & 0xd = 0, so the amount is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    // Runs even when viewModelAmount is null, so that slot 0 stops observing the
                    // amount LiveData of a view model that was replaced or removed.
                    updateLiveDataRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            // 0xe is reference (0x2), view model (0x4) and setup (0x8); an amount-only change of
            // 0x1 skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reference
                        viewModelReference = viewModel.getReference();
                    }
                    updateLiveDataRegistration(1, viewModelReference);


                    if (viewModelReference != null) {
                        // read viewModel.reference.getValue()
                        viewModelReferenceGetValue = viewModelReference.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, its LiveData or the stored value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
        }
        // Bit 0x8 is set only by invalidateAll. Watchers and click listeners are therefore
        // attached once per full invalidation, and they read mViewModel at event time, so a new
        // view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            this.btnConfirm.setOnClickListener(mCallback1);
            this.footNote.setOnClickListener(mCallback2);
            com.zensavan.claro.pay.utilsclaro.UtilsKt.imageLogo(this.mboundView1, (java.lang.String) null);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reference, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referenceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reference, viewModelReferenceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and ignores the click when it is null. Ids 1
        // (btnConfirm) and 4 (mboundView6) both call attemptGetOtp.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.attemptGetOtp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.attemptShowCommercesList();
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


                    viewModel.attemptSendMoney();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.pay.viewmodel.PayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.attemptGetOtp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.reference
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
