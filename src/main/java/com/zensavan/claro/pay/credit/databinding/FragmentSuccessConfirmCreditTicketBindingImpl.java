/*
 * Fills the success-ticket views from seven LiveData values of the confirm-credit view model and
 * keeps them current. Every source of change sets a bit in the mDirtyFlags mask: replacing the
 * view model, a LiveData emission, or a full invalidation. Each of these then asks for a rebind.
 * executeBindings takes a snapshot of the mask and clears it. It then re-reads and re-registers
 * only the LiveData whose bits are set, and writes only the affected views. The commission line is
 * shown only when the second element of the payment-method pair is present and non-empty. Its text
 * is a formatted string resource that carries the total commission.
 */
package com.zensavan.claro.pay.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit.BR;
import com.zensavan.claro.pay.credit.R;

public class FragmentSuccessConfirmCreditTicketBindingImpl extends FragmentSuccessConfirmCreditTicketBinding {

    /**
     * Null because the layout contains no included layouts whose bindings would need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 8 to 30 are views that are reached only
     * by id; slots 0 to 7 are the root and the views with expressions, which are found by tag
     * during mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainWrapper, 8);
        sViewsWithIds.put(R.id.marginImgeSuccessful, 9);
        sViewsWithIds.put(R.id.containerTicket, 10);
        sViewsWithIds.put(R.id.ticketWrapper, 11);
        sViewsWithIds.put(R.id.txtSuccessTicketTitle, 12);
        sViewsWithIds.put(R.id.payMethodWrapper, 13);
        sViewsWithIds.put(R.id.txtPayMethodLabel, 14);
        sViewsWithIds.put(R.id.img_payment_method, 15);
        sViewsWithIds.put(R.id.img_pay_method_logo, 16);
        sViewsWithIds.put(R.id.tv_card_info, 17);
        sViewsWithIds.put(R.id.lbl_total_to_pay, 18);
        sViewsWithIds.put(R.id.payFile, 19);
        sViewsWithIds.put(R.id.txtFile, 20);
        sViewsWithIds.put(R.id.payAuth, 21);
        sViewsWithIds.put(R.id.txtAuth, 22);
        sViewsWithIds.put(R.id.promotion_image, 23);
        sViewsWithIds.put(R.id.downloadSnapshot, 24);
        sViewsWithIds.put(R.id.ivDownloadScreen, 25);
        sViewsWithIds.put(R.id.lblDownload, 26);
        sViewsWithIds.put(R.id.shareSnapshot, 27);
        sViewsWithIds.put(R.id.ivShared, 28);
        sViewsWithIds.put(R.id.lblShared, 29);
        sViewsWithIds.put(R.id.btn_done, 30);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 31 slots, numbered 0 to 30,
     * using the id table above plus binding tags.
     */
    public FragmentSuccessConfirmCreditTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observed LiveData slots, 0 to 6, which matches the cases in
     * onFieldChange and the updateLiveDataRegistration calls.
     */
    private FragmentSuccessConfirmCreditTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (com.obderia.sdk.utils.TicketLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the layout's root, a NestedScrollView; no public field exposes it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags on the root and on the seven expression-bound views served only to locate them
        // during mapping, so they are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.tvCommissionsDetails.setTag(null);
        this.txtAmountChange.setTag(null);
        this.txtAuthNumber.setTag(null);
        this.txtFileNumber.setTag(null);
        this.txtPaymentType.setTag(null);
        this.txtTicketAmount.setTag(null);
        this.txtTicketDate.setTag(null);
        // Stores this binding in the root's tag so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Forces the first bind, so every view is filled as soon as a rebind runs.
        invalidateAll();
    }

    /**
     * Writes 0x100 instead of OR-ing bits in, because 0x100 is included in every mask tested in
     * executeBindings. For example, 0x100 & 0x181 = 0x100, which is non-zero, so the fileNumber
     * block runs, and the same holds for every other block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still pending; there are no child bindings to check as well.
     */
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
     * Accepts only the confirmCreditViewModel variable id and returns false for any other id. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.confirmCreditViewModel == variableId) {
            setConfirmCreditViewModel((com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmCreditViewModel(@Nullable com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel ConfirmCreditViewModel) {
        // The field is written outside the lock; the lock only guards the mask.
        this.mConfirmCreditViewModel = ConfirmCreditViewModel;
        synchronized(this) {
            // Bit 0x80 is part of each per-field mask (0x181, 0x182, up to 0x1c0), so every
            // LiveData is fetched again from the new model and re-registered, and the old
            // observers are dropped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.confirmCreditViewModel);
        // Schedules executeBindings instead of updating the views synchronously.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true tells
     * the base class to request a rebind; an unknown slot returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmCreditViewModelFileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConfirmCreditViewModelPaymentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConfirmCreditViewModelPaymentDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfirmCreditViewModelAuthNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConfirmCreditViewModelPaymentMethod((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeConfirmCreditViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeConfirmCreditViewModelTotalCommission((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id marks fileNumber dirty (bit
     * 0x1); any other id is ignored.
     */
    private boolean onChangeConfirmCreditViewModelFileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelFileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as fileNumber, using bit 0x2 for paymentType.
     */
    private boolean onChangeConfirmCreditViewModelPaymentType(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for paymentDate.
     */
    private boolean onChangeConfirmCreditViewModelPaymentDate(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelPaymentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for authNumber.
     */
    private boolean onChangeConfirmCreditViewModelAuthNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelAuthNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for paymentMethod, which drives only the visibility of the commission line, not any
     * text.
     */
    private boolean onChangeConfirmCreditViewModelPaymentMethod(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>> ConfirmCreditViewModelPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for totalAmount, which feeds two views.
     */
    private boolean onChangeConfirmCreditViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for totalCommission, which feeds the text of the commission line.
     */
    private boolean onChangeConfirmCreditViewModelTotalCommission(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelTotalCommission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is requested. Every value it reads starts as null or false, so a missing
     * model or a missing LiveData leaves the views with null text and the commission line hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means that a change arriving while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel mConfirmCreditViewModel = this.mConfirmCreditViewModel;
        java.lang.String confirmCreditViewModelFileNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelFileNumber = null;
        java.lang.String confirmCreditViewModelPaymentTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>> confirmCreditViewModelPaymentMethod = null;
        java.lang.String confirmCreditViewModelTotalCommissionGetValue = null;
        java.lang.String confirmCreditViewModelTotalAmountGetValue = null;
        boolean confirmCreditViewModelPaymentMethodSecondNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelPaymentType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelPaymentDate = null;
        java.lang.String confirmCreditViewModelPaymentDateGetValue = null;
        java.lang.String confirmCreditViewModelAuthNumberGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> confirmCreditViewModelPaymentMethodGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelAuthNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelTotalAmount = null;
        java.lang.String secondJavaLangStringConfirmCreditViewModelPaymentMethodGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelTotalCommission = null;
        int tvCommissionsDetailsVISIBLEGONE = 0;
        java.lang.String tvCommissionsDetailsAndroidStringPaymentCommissionLabelConfirmCreditViewModelTotalCommissionGetValue = null;

        // 0x1ff covers bits 0 to 8 (the seven fields, the model, and full invalidation); if none
        // of these is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is fileNumber (0x1), plus a model change (0x80), plus invalidateAll (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (mConfirmCreditViewModel != null) {
                        // read ConfirmCreditViewModel.fileNumber
                        confirmCreditViewModelFileNumber = mConfirmCreditViewModel.getFileNumber();
                    }
                    // Called even when the LiveData is null, so that an observer registered on a
                    // previous LiveData in slot 0 is replaced or removed.
                    updateLiveDataRegistration(0, confirmCreditViewModelFileNumber);


                    // A null LiveData or a null current value both give null text for the file
                    // number.
                    if (confirmCreditViewModelFileNumber != null) {
                        // read ConfirmCreditViewModel.fileNumber.getValue()
                        confirmCreditViewModelFileNumberGetValue = confirmCreditViewModelFileNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (mConfirmCreditViewModel != null) {
                        // read ConfirmCreditViewModel.paymentType
                        confirmCreditViewModelPaymentType = mConfirmCreditViewModel.getPaymentType();
                    }
                    updateLiveDataRegistration(1, confirmCreditViewModelPaymentType);


                    if (confirmCreditViewModelPaymentType != null) {
                        // read ConfirmCreditViewModel.paymentType.getValue()
                        confirmCreditViewModelPaymentTypeGetValue = confirmCreditViewModelPaymentType.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (mConfirmCreditViewModel != null) {
                        // read ConfirmCreditViewModel.paymentDate
                        confirmCreditViewModelPaymentDate = mConfirmCreditViewModel.getPaymentDate();
                    }
                    updateLiveDataRegistration(2, confirmCreditViewModelPaymentDate);


                    if (confirmCreditViewModelPaymentDate != null) {
                        // read ConfirmCreditViewModel.paymentDate.getValue()
                        confirmCreditViewModelPaymentDateGetValue = confirmCreditViewModelPaymentDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (mConfirmCreditViewModel != null) {
                        // read ConfirmCreditViewModel.authNumber
                        confirmCreditViewModelAuthNumber = mConfirmCreditViewModel.getAuthNumber();
                    }
                    updateLiveDataRegistration(3, confirmCreditViewModelAuthNumber);


                    if (confirmCreditViewModelAuthNumber != null) {
                        // read ConfirmCreditViewModel.authNumber.getValue()
                        confirmCreditViewModelAuthNumberGetValue = confirmCreditViewModelAuthNumber.getValue();
                    }
            }
            // 0x190 is paymentMethod (0x10), plus a model change, plus invalidateAll.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (mConfirmCreditViewModel != null) {
                        // read ConfirmCreditViewModel.paymentMethod
                        confirmCreditViewModelPaymentMethod = mConfirmCreditViewModel.getPaymentMethod();
                    }
                    updateLiveDataRegistration(4, confirmCreditViewModelPaymentMethod);


                    if (confirmCreditViewModelPaymentMethod != null) {
                        // read ConfirmCreditViewModel.paymentMethod.getValue()
                        confirmCreditViewModelPaymentMethodGetValue = confirmCreditViewModelPaymentMethod.getValue();
                    }


                    // If the pair itself is null, its second element stays null.
                    if (confirmCreditViewModelPaymentMethodGetValue != null) {
                        // read ConfirmCreditViewModel.paymentMethod.getValue().getSecond()
                        secondJavaLangStringConfirmCreditViewModelPaymentMethodGetValue = confirmCreditViewModelPaymentMethodGetValue.getSecond();
                    }

                // read ConfirmCreditViewModel.paymentMethod.getValue().getSecond() != ""
                confirmCreditViewModelPaymentMethodSecondNotEmpty = !"".equals(secondJavaLangStringConfirmCreditViewModelPaymentMethodGetValue);
                // The non-empty test counts null as non-empty, because "".equals(null) is false.
                // Bits 0x400 and 0x200 are added only to the local copy of the mask, to record
                // which branch applies.
                if((dirtyFlags & 0x190L) != 0) {
                    if(confirmCreditViewModelPaymentMethodSecondNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1a0 is totalAmount (0x20), plus a model change, plus invalidateAll.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (mConfirmCreditViewModel != null) {
                        // read ConfirmCreditViewModel.totalAmount
                        confirmCreditViewModelTotalAmount = mConfirmCreditViewModel.getTotalAmount();
                    }
                    updateLiveDataRegistration(5, confirmCreditViewModelTotalAmount);


                    if (confirmCreditViewModelTotalAmount != null) {
                        // read ConfirmCreditViewModel.totalAmount.getValue()
                        confirmCreditViewModelTotalAmountGetValue = confirmCreditViewModelTotalAmount.getValue();
                    }
            }
            // 0x1c0 is totalCommission (0x40), plus a model change, plus invalidateAll. The label
            // is formatted from the string resource even when the commission value is null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (mConfirmCreditViewModel != null) {
                        // read ConfirmCreditViewModel.totalCommission
                        confirmCreditViewModelTotalCommission = mConfirmCreditViewModel.getTotalCommission();
                    }
                    updateLiveDataRegistration(6, confirmCreditViewModelTotalCommission);


                    if (confirmCreditViewModelTotalCommission != null) {
                        // read ConfirmCreditViewModel.totalCommission.getValue()
                        confirmCreditViewModelTotalCommissionGetValue = confirmCreditViewModelTotalCommission.getValue();
                    }


                    // read @string/payment_commission_label
                    tvCommissionsDetailsAndroidStringPaymentCommissionLabelConfirmCreditViewModelTotalCommissionGetValue = tvCommissionsDetails.getResources().getString(R.string.payment_commission_label, confirmCreditViewModelTotalCommissionGetValue);
            }
        }

        boolean confirmCreditViewModelPaymentMethodSecondNotNull = false;
        // The null check is made only on the non-empty branch, which 0x400 marks; otherwise it
        // stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read ConfirmCreditViewModel.paymentMethod.getValue().getSecond() != null
            confirmCreditViewModelPaymentMethodSecondNotNull = secondJavaLangStringConfirmCreditViewModelPaymentMethodGetValue != null;
        }

        boolean confirmCreditViewModelPaymentMethodSecondNotEmptyAndNotNull = false;
        if ((dirtyFlags & 0x190L) != 0) {

            // Visible only when the second element is both non-empty and non-null. Pair(a, "") is
            // hidden; Pair(a, "12") is visible; a null pair or a null second element is hidden,
            // because the null test fails.
            confirmCreditViewModelPaymentMethodSecondNotEmptyAndNotNull = ((confirmCreditViewModelPaymentMethodSecondNotEmpty) ? (confirmCreditViewModelPaymentMethodSecondNotNull) : (false));
            if((dirtyFlags & 0x190L) != 0) {
                if(confirmCreditViewModelPaymentMethodSecondNotEmptyAndNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            tvCommissionsDetailsVISIBLEGONE = ((confirmCreditViewModelPaymentMethodSecondNotEmptyAndNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The commission text is refreshed on its own bits, independent of whether the line is
        // currently shown.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionsDetails, tvCommissionsDetailsAndroidStringPaymentCommissionLabelConfirmCreditViewModelTotalCommissionGetValue);
        }
        // The visibility is refreshed only when paymentMethod, the model, or a full invalidation
        // is dirty.
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvCommissionsDetails.setVisibility(tvCommissionsDetailsVISIBLEGONE);
        }
        // The same total amount string is written into two separate views.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountChange, confirmCreditViewModelTotalAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketAmount, confirmCreditViewModelTotalAmountGetValue);
        }
        // Writes the auth number when bit 0x8, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthNumber, confirmCreditViewModelAuthNumberGetValue);
        }
        // Writes the file number when bit 0x1, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFileNumber, confirmCreditViewModelFileNumberGetValue);
        }
        // Writes the payment type when bit 0x2, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentType, confirmCreditViewModelPaymentTypeGetValue);
        }
        // The paymentDate value is shown in the ticket date view.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketDate, confirmCreditViewModelPaymentDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmCreditViewModel.fileNumber
        flag 1 (0x2L): confirmCreditViewModel.paymentType
        flag 2 (0x4L): confirmCreditViewModel.paymentDate
        flag 3 (0x8L): confirmCreditViewModel.authNumber
        flag 4 (0x10L): confirmCreditViewModel.paymentMethod
        flag 5 (0x20L): confirmCreditViewModel.totalAmount
        flag 6 (0x40L): confirmCreditViewModel.totalCommission
        flag 7 (0x80L): confirmCreditViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): confirmCreditViewModel.paymentMethod.getValue().getSecond() is ""
        flag 10 (0x400L): confirmCreditViewModel.paymentMethod.getValue().getSecond() is not ""
        flag 11 (0x800L): commission details GONE
        flag 12 (0x1000L): commission details VISIBLE
    flag mapping end*/
}
