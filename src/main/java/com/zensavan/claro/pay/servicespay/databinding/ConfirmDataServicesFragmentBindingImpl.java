/*
 * Binds a payment-confirmation layout to a PayServicesViewModel and two Boolean flags. Values flow
 * from the view model into the views, and the text of cvvCode flows back into the view model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * updates only the views that depend on them. Bits 0x1 to 0x80 are the eight LiveData slots, 0x100
 * to 0x400 are the three variables, and 0x800 is a full refresh. Clicks on continueBtn and
 * metodoCambiar go through _internalCallbackOnClick to the view model.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.servicespay.BR;
import com.zensavan.claro.pay.servicespay.R;

/**
 * Implements the callback listener interface so that both click listeners share one dispatcher,
 * _internalCallbackOnClick, which tells them apart by the source id each listener was built with.
 */
public class ConfirmDataServicesFragmentBindingImpl extends ConfirmDataServicesFragmentBinding implements com.zensavan.claro.pay.servicespay.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings gets no include table here; the view in slot 63 is instead wrapped
     * by PayAmountComponentBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slots 11 to 63 are
        // views found only by ID. Slots 0 to 10 are not listed; they are the root and the views
        // that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.iv_icon_brand, 15);
        sViewsWithIds.put(R.id.client_linearlayout, 16);
        sViewsWithIds.put(R.id.tv_title0, 17);
        sViewsWithIds.put(R.id.clientNumber, 18);
        sViewsWithIds.put(R.id.client_cambiar, 19);
        sViewsWithIds.put(R.id.clientDivider, 20);
        sViewsWithIds.put(R.id.monto_linearlayout, 21);
        sViewsWithIds.put(R.id.monto_title, 22);
        sViewsWithIds.put(R.id.totalAmount, 23);
        sViewsWithIds.put(R.id.monto_cambiar, 24);
        sViewsWithIds.put(R.id.paymentCardDetailsContainer, 25);
        sViewsWithIds.put(R.id.paymentCardDesc, 26);
        sViewsWithIds.put(R.id.total_linearlayout, 27);
        sViewsWithIds.put(R.id.total_title, 28);
        sViewsWithIds.put(R.id.totalIva, 29);
        sViewsWithIds.put(R.id.dividerIconMethodParContainer, 30);
        sViewsWithIds.put(R.id.metodo_linearlayout, 31);
        sViewsWithIds.put(R.id.metodo_title, 32);
        sViewsWithIds.put(R.id.paymentMethod, 33);
        sViewsWithIds.put(R.id.chosePaymentMethod, 34);
        sViewsWithIds.put(R.id.tv_label_comission, 35);
        sViewsWithIds.put(R.id.ic_line_comission, 36);
        sViewsWithIds.put(R.id.tv_value_comission, 37);
        sViewsWithIds.put(R.id.tv_label_ivaComission, 38);
        sViewsWithIds.put(R.id.ic_line_ivaComission, 39);
        sViewsWithIds.put(R.id.tv_value_ivaComission, 40);
        sViewsWithIds.put(R.id.tv_label_totalAdvancement, 41);
        sViewsWithIds.put(R.id.ic_line_totalAdvancement, 42);
        sViewsWithIds.put(R.id.tv_value_totalAdvancement, 43);
        sViewsWithIds.put(R.id.tv_total_pay_charge, 44);
        sViewsWithIds.put(R.id.dividerCvvContainer, 45);
        sViewsWithIds.put(R.id.cvv_linearlayout, 46);
        sViewsWithIds.put(R.id.cvv_title, 47);
        sViewsWithIds.put(R.id.ccvHelp, 48);
        sViewsWithIds.put(R.id.dividerReferenceContainer, 49);
        sViewsWithIds.put(R.id.referenceContainer, 50);
        sViewsWithIds.put(R.id.referenceTitle, 51);
        sViewsWithIds.put(R.id.referenceValue, 52);
        sViewsWithIds.put(R.id.referencia_cambiar, 53);
        sViewsWithIds.put(R.id.secondReferenceDivider, 54);
        sViewsWithIds.put(R.id.secondreferenceContainer, 55);
        sViewsWithIds.put(R.id.secondReferenceTitle, 56);
        sViewsWithIds.put(R.id.secondReferenceValue, 57);
        sViewsWithIds.put(R.id.view5, 58);
        sViewsWithIds.put(R.id.editInformation, 59);
        sViewsWithIds.put(R.id.clRoot, 60);
        sViewsWithIds.put(R.id.txtTypeInput, 61);
        sViewsWithIds.put(R.id.cardAmount, 62);
        sViewsWithIds.put(R.id.payAmountComponent, 63);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 and mCallback4 are built in the constructor with source ids 1 and 2. They are
     * attached to metodoCambiar and continueBtn only during a full refresh (bit 0x800).
     */
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cvvCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed on cvvCode through setTextWatcher during a full refresh; runs on each text
        // change and copies the current text into viewModel.codeLength. If the view model or its
        // LiveData is null, the edit is dropped without error. Writing the LiveData fires slot 5,
        // which sets bit 0x20 and re-evaluates both the cvvCode text and the continue button in
        // the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeLength.getValue()
            //         is viewModel.codeLength.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cvvCode);
            // localize variables for thread safety
            com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeLength = null;
            boolean viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {

                viewModelCodeLength = viewModel.getCodeLength();

                boolean viewModelCodeLengthNonNull = (viewModelCodeLength != null);
                if (viewModelCodeLengthNonNull) {


                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text-change callbacks run.
                    viewModelCodeLength.setValue(((java.lang.String) callbackArg_0));
                }
            }

        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 64 views. Each view goes into the slot
     * given by sViewsWithIds or by its binding tag.
     */
    public ConfirmDataServicesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ConfirmDataServicesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, 0 to 7, that onFieldChange and
        // updateLiveDataRegistration use. The casts that follow must match the view types in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.galnenex.sdk.widget.TrackingButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , com.zensavan.claro.pay.servicespay.databinding.PayAmountComponentBinding.bind((android.view.View) bindings[63])
            );
        // Clears the tags on the bound views once mapBindings has located them, so those views do
        // not keep the layout markers.
        this.containerMainConfirm.setTag(null);
        this.containerTotalPay.setTag(null);
        this.continueBtn.setTag(null);
        this.cvvCode.setTag(null);
        this.ivMiniBanner.setTag(null);
        // Slot 6 has no ID and no field in the base class, so this binding keeps its own
        // reference, which executeBindings uses for the payment-method image adapters.
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.metodoCambiar.setTag(null);
        this.metodoCard.setTag(null);
        this.metodoCardNumber.setTag(null);
        this.totalTax.setTag(null);
        this.totalValue.setTag(null);
        // Tags the root so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zensavan.claro.pay.servicespay.generated.callback.OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 2 handles continueBtn and 1
        // handles metodoCambiar.
        mCallback3 = new com.zensavan.claro.pay.servicespay.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x800 so the first pass binds every value and installs the listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, because 0x800 is part of every mask tested in
                // executeBindings (0x900, 0xa00, 0xcff, 0xca9, 0xc06, 0xc10, 0xc20, 0xc40, 0xc80).
                // This bit alone therefore causes every value to be re-read and every view to be
                // updated.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; executeBindings runs later, so several invalidations before
        // then merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; executeBindings clears the
            // field to 0 when it takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID this layout does not declare, so the caller can tell that
        // nothing was set. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isShowMiniBanner == variableId) {
            setIsShowMiniBanner((java.lang.Boolean) variable);
        }
        else if (BR.isAdvancementApproved == variableId) {
            setIsAdvancementApproved((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowMiniBanner(@Nullable java.lang.Boolean IsShowMiniBanner) {
        // Stores the value before setting bit 0x100 so the next pass reads it. A null value is
        // unboxed to false, which makes ivMiniBanner GONE.
        this.mIsShowMiniBanner = IsShowMiniBanner;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isShowMiniBanner);
        super.requestRebind();
    }
    public void setIsAdvancementApproved(@Nullable java.lang.Boolean IsAdvancementApproved) {
        // Bit 0x200 drives only the visibility of containerTotalPay; null counts as false, so the
        // container becomes GONE.
        this.mIsAdvancementApproved = IsAdvancementApproved;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isAdvancementApproved);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel ViewModel) {
        // Bit 0x400 is part of mask 0xcff, so a new view model (or null) makes the next pass fetch
        // all eight LiveData again and move the registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument of updateLiveDataRegistration in
        // executeBindings, and slot n sets bit 1 << n. For example, slot 5 (codeLength) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCvv((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPhoneService((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommission((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentRoute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentMethod((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentMethodCard((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 7 sets no bit and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelShowCvv(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCvv, int fieldId) {
        // LiveData changes arrive with BR._all. Only that ID sets the bit, and returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It shares mask 0xc06 with commission, so a change here re-runs the
     * commission adapter on totalTax.
     */
    private boolean onChangeViewModelIsPhoneService(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPhoneService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, also under mask 0xc06.
     */
    private boolean onChangeViewModelCommission(androidx.lifecycle.LiveData<java.lang.String> ViewModelCommission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It is part of group 0xca9, so the continue-button state is recomputed when
     * it changes.
     */
    private boolean onChangeViewModelPaymentRoute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentRoute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which affects only totalValue through mask 0xc10.
     */
    private boolean onChangeViewModelAmountTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It falls under both 0xca9 (button state) and 0xc20 (cvvCode text).
     */
    private boolean onChangeViewModelCodeLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which drives mboundView6 and metodoCardNumber through mask 0xc40.
     */
    private boolean onChangeViewModelPaymentMethod(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It falls under 0xca9 (button) and 0xc80 (cvvCode hint and metodoCard
     * image).
     */
    private boolean onChangeViewModelPaymentMethodCard(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentMethodCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock. A change that arrives while the views
        // are being updated sets fresh bits, which the next pass then handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the three variable fields into locals so that the whole pass works from one
        // consistent set of values.
        java.lang.Boolean isShowMiniBanner = mIsShowMiniBanner;
        java.lang.Boolean isAdvancementApproved = mIsAdvancementApproved;
        com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCvv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentRoute = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeLength = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethodCard = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhoneService = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCommission = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountTotal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethod = null;
        java.lang.Boolean viewModelShowCvvGetValue = null;
        java.lang.String viewModelPaymentRouteGetValue = null;
        java.lang.String viewModelCodeLengthGetValue = null;
        java.lang.String viewModelPaymentMethodCardGetValue = null;
        java.lang.Boolean viewModelIsPhoneServiceGetValue = null;
        java.lang.String viewModelCommissionGetValue = null;
        java.lang.String viewModelAmountTotalGetValue = null;
        java.lang.String viewModelPaymentMethodGetValue = null;
        boolean isShowMiniBannerValue = false;
        boolean isAdvancementApprovedValue = false;
        boolean showCvvGetValue = false;
        boolean isPhoneServiceGetValue = false;
        int boolean1VisibilityIvMiniBanner = 0;
        int boolean1VisibilityContainerTotalPay = 0;
        int viewModelCodeLengthGetValueLength = 0;
        boolean length3Boolean1 = false;
        boolean length4Boolean = false;
        boolean enableContinue = false;

        // 0x900 is the banner bit 0x100 or the full-refresh bit 0x800.
        if ((dirtyFlags & 0x900L) != 0) {

                // read safeUnbox(isShowMiniBanner)
                isShowMiniBannerValue = androidx.databinding.ViewDataBinding.safeUnbox(isShowMiniBanner);
            if((dirtyFlags & 0x900L) != 0) {
                // Records the chosen branch in a high bit of the local copy only; mDirtyFlags is
                // not touched.
                if(isShowMiniBannerValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read safeUnbox(isShowMiniBanner) ? VISIBLE : GONE
            boolean1VisibilityIvMiniBanner = isShowMiniBannerValue ? 0x0 : 0x8;
        }
        // 0xa00 is the advancement bit 0x200 or the full-refresh bit 0x800.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read safeUnbox(isAdvancementApproved)
                isAdvancementApprovedValue = androidx.databinding.ViewDataBinding.safeUnbox(isAdvancementApproved);
            if((dirtyFlags & 0xa00L) != 0) {
                if(isAdvancementApprovedValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read safeUnbox(isAdvancementApproved) ? VISIBLE : GONE
            boolean1VisibilityContainerTotalPay = isAdvancementApprovedValue ? 0x0 : 0x8;
        }
        // 0xcff is any of the eight LiveData bits, a new view model, or a full refresh. Each inner
        // block re-reads only the group of values behind its own mask.
        if ((dirtyFlags & 0xcffL) != 0) {


            // 0xca9 covers showCvv, paymentRoute, codeLength and paymentMethodCard, plus 0x400 and
            // 0x800. All four feed enableButton together, so a change to any one of them re-reads
            // all four.
            if ((dirtyFlags & 0xca9L) != 0) {

                    // If the view model is null, these four locals stay null. Passing null to the
                    // registrations below then detaches this binding from the old LiveData, and
                    // every value stays null.
                    if (viewModel != null) {

                        viewModelShowCvv = viewModel.getShowCvv();
                        viewModelPaymentRoute = viewModel.getPaymentRoute();
                        viewModelCodeLength = viewModel.getCodeLength();
                        viewModelPaymentMethodCard = viewModel.getPaymentMethodCard();
                    }
                    // The slot numbers must agree with onFieldChange; a mismatch would set the
                    // wrong bit and update the wrong views.
                    updateLiveDataRegistration(0, viewModelShowCvv);
                    updateLiveDataRegistration(3, viewModelPaymentRoute);
                    updateLiveDataRegistration(5, viewModelCodeLength);
                    updateLiveDataRegistration(7, viewModelPaymentMethodCard);


                if (viewModelShowCvv != null) {

                        // read viewModel.showCvv.getValue()
                        viewModelShowCvvGetValue = viewModelShowCvv.getValue();
                }
                if (viewModelPaymentRoute != null) {

                        // read viewModel.paymentRoute.getValue()
                        viewModelPaymentRouteGetValue = viewModelPaymentRoute.getValue();
                }
                if (viewModelCodeLength != null) {

                        // read viewModel.codeLength.getValue()
                        viewModelCodeLengthGetValue = viewModelCodeLength.getValue();
                }
                if (viewModelPaymentMethodCard != null) {

                        // read viewModel.paymentMethodCard.getValue()
                        viewModelPaymentMethodCardGetValue = viewModelPaymentMethodCard.getValue();
                }


                // read safeUnbox(viewModel.showCvv.getValue())
                showCvvGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCvvGetValue);
                if((dirtyFlags & 0xca9L) != 0) {
                    // Bit 0x2000 marks showCvv as true and gates the length checks below.
                    if(showCvvGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xc06 covers isPhoneService and commission, which are both passed to the commission
            // adapter on totalTax.
            if ((dirtyFlags & 0xc06L) != 0) {

                    if (viewModel != null) {

                        viewModelIsPhoneService = viewModel.isPhoneService();
                        viewModelCommission = viewModel.getCommission();
                    }
                    updateLiveDataRegistration(1, viewModelIsPhoneService);
                    updateLiveDataRegistration(2, viewModelCommission);


                // A null isPhoneService value unboxes to false in the step below.
                if (viewModelIsPhoneService != null) {

                        // read viewModel.isPhoneService.getValue()
                        viewModelIsPhoneServiceGetValue = viewModelIsPhoneService.getValue();
                }
                if (viewModelCommission != null) {

                        // read viewModel.commission.getValue()
                        viewModelCommissionGetValue = viewModelCommission.getValue();
                }


                // read safeUnbox(viewModel.isPhoneService.getValue())
                isPhoneServiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneServiceGetValue);
            }
            // 0xc10 covers only amountTotal.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {

                        viewModelAmountTotal = viewModel.getAmountTotal();
                    }
                    updateLiveDataRegistration(4, viewModelAmountTotal);


                if (viewModelAmountTotal != null) {

                        // read viewModel.amountTotal.getValue()
                        viewModelAmountTotalGetValue = viewModelAmountTotal.getValue();
                }
            }
            // 0xc40 covers only paymentMethod.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {

                        viewModelPaymentMethod = viewModel.getPaymentMethod();
                    }
                    updateLiveDataRegistration(6, viewModelPaymentMethod);


                if (viewModelPaymentMethod != null) {

                        // read viewModel.paymentMethod.getValue()
                        viewModelPaymentMethodGetValue = viewModelPaymentMethod.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.codeLength.getValue().length() != 3
                viewModelCodeLengthGetValueLength = (viewModelCodeLengthGetValue != null) ? viewModelCodeLengthGetValue.length() : 0;
                // A null code counts as length 0, so it passes this check (0 != 3).
                length3Boolean1 = (viewModelCodeLengthGetValueLength) != (3);
        }

        // When showCvv is false, this forces the result to false, so the length checks cannot
        // enable anything.
        if ((dirtyFlags & 0xca9L) != 0) {

                // read safeUnbox(viewModel.showCvv.getValue()) ? viewModel.codeLength.getValue().length() != 3 : false
                length3Boolean1 = (showCvvGetValue) ? length3Boolean1 : false;
            if((dirtyFlags & 0xca9L) != 0) {
                if(length3Boolean1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
                // No relevant bit is set, so enableButton is not called in this pass either,
                // because its block uses the same mask 0xca9.
                length3Boolean1 = false;
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // read viewModel.codeLength.getValue().length() != 4
                length4Boolean = ((viewModelCodeLengthGetValue != null) ? viewModelCodeLengthGetValue.length() : viewModelCodeLengthGetValueLength) != (4);
        }

        // enableContinue works out to showCvv && length != 3 && length != 4. With showCvv true,
        // "12" gives true, while "123" and "1234" give false. A null code gives true through the
        // earlier fallback to length 0. With showCvv false the result is false whatever the code.
        if ((dirtyFlags & 0xca9L) != 0) {

                // read safeUnbox(viewModel.showCvv.getValue()) && length != 3 ? length != 4 : false
                enableContinue = (length3Boolean1) ? length4Boolean : false;
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            this.containerTotalPay.setVisibility(boolean1VisibilityContainerTotalPay);
        }
        // Listeners and the text watcher are installed only on a full refresh. The click handlers
        // read mViewModel at click time, so they follow a later setViewModel without being
        // installed again.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.continueBtn.setOnClickListener(mCallback4);
            // Passes null for the before, on and after text callbacks, so the inverse listener is
            // the only thing this watcher drives.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvvCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvvCodeandroidTextAttrChanged);
            this.metodoCambiar.setOnClickListener(mCallback3);
        }
        // Receives the card, code and route strings with enableContinue, and runs again whenever
        // any of those four values or the view model changes.
        if ((dirtyFlags & 0xca9L) != 0) {
            // api target 1

            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.enableButton(this.continueBtn, viewModelPaymentMethodCardGetValue, viewModelCodeLengthGetValue, viewModelPaymentRouteGetValue, enableContinue);
        }
        // 0xc20 re-applies the text whenever codeLength changes, including changes that the
        // inverse listener makes from this same field.
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvCode, viewModelCodeLengthGetValue);
        }
        // 0xc80 means the paymentMethodCard value alone sets both the cvvCode hint and the
        // metodoCard image.
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.hint(this.cvvCode, viewModelPaymentMethodCardGetValue);
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.setImageCard(this.metodoCard, viewModelPaymentMethodCardGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // api target 1

            this.ivMiniBanner.setVisibility(boolean1VisibilityIvMiniBanner);
        }
        // Three adapters run from the same paymentMethod value. The first two both target
        // mboundView6 and run in the order written.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.typeMethoImage(this.mboundView6, viewModelPaymentMethodGetValue);
            com.zensavan.claro.pay.utilsclaro.UtilsKt.imageLogo(this.mboundView6, viewModelPaymentMethodGetValue);
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.nameTypeMethod(this.metodoCardNumber, viewModelPaymentMethodGetValue);
        }
        // The adapter receives the commission string and the unboxed isPhoneService flag together,
        // so a change to either re-runs it.
        if ((dirtyFlags & 0xc06L) != 0) {
            // api target 1

            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.commission(this.totalTax, viewModelCommissionGetValue, isPhoneServiceGetValue);
        }
        // A null amountTotal or view model passes null to the adapter.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.setAmountTotal(this.totalValue, viewModelAmountTotalGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor, so 2 is continueBtn
        // and 1 is metodoCambiar.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.paymentRoute.getValue()
                java.lang.String viewModelPaymentRouteGetValue = null;
                // viewModel
                com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel viewModel = mViewModel;
                // viewModel.paymentMethodCard.getValue()
                java.lang.String viewModelPaymentMethodCardGetValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.paymentMethodCard
                androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethodCard = null;
                // viewModel.paymentRoute
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentRoute = null;
                // viewModel.paymentMethodCard != null
                boolean viewModelPaymentMethodCardJavaLangObjectNull = false;
                // viewModel.paymentRoute != null
                boolean viewModelPaymentRouteJavaLangObjectNull = false;


                // Reads mViewModel at click time into a local, so a concurrent setViewModel cannot
                // change it partway through.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPaymentRoute = viewModel.getPaymentRoute();

                    viewModelPaymentRouteJavaLangObjectNull = (viewModelPaymentRoute) != (null);
                    if (viewModelPaymentRouteJavaLangObjectNull) {


                        viewModelPaymentRouteGetValue = viewModelPaymentRoute.getValue();


                        viewModelPaymentMethodCard = viewModel.getPaymentMethodCard();

                        viewModelPaymentMethodCardJavaLangObjectNull = (viewModelPaymentMethodCard) != (null);
                        if (viewModelPaymentMethodCardJavaLangObjectNull) {


                            viewModelPaymentMethodCardGetValue = viewModelPaymentMethodCard.getValue();




                            // Runs only when the view model and both LiveData objects exist; the
                            // route and card values it passes may still be null. The clicked view
                            // is passed through as the first argument.
                            viewModel.locationRequest(callbackArg_0, viewModelPaymentRouteGetValue, viewModelPaymentMethodCardGetValue);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A null view model makes the click do nothing.
                    viewModel.showPaymentMethodChooser();
                }
                break;
            }
        }
    }
}
