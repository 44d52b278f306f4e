/*
 * Keeps the confirmation ticket views in step with a ConfirmCreditViewModel. Setting the model, or
 * a change in any of its four LiveData values (paymentMethod, paymentType, totalAmount,
 * totalCommission), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the values whose bits are set, moves
 * the observers to the current LiveData objects, and writes text and visibility to five views. The
 * constructor calls invalidateAll, which marks everything dirty, so the first pass binds every
 * value. Bits 0x1 to 0x8 are the four LiveData slots, 0x10 is the model and 0x20 is a full
 * refresh.
 */
package com.zensavan.claro.pay.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit.BR;
import com.zensavan.claro.pay.credit.R;

public class FragmentConfirmCreditTicketBindingImpl extends FragmentConfirmCreditTicketBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID in the layout to its slot in the bindings array. Slots 0 to 4 are not
        // listed: they are the root and the four views with bound expressions, which are located
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainWrapper, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.containerTicket, 7);
        sViewsWithIds.put(R.id.ticketWrapper, 8);
        sViewsWithIds.put(R.id.amountWrapper, 9);
        sViewsWithIds.put(R.id.txtAmountLabel, 10);
        sViewsWithIds.put(R.id.payMethodWrapper, 11);
        sViewsWithIds.put(R.id.txtPayMethodLabel, 12);
        sViewsWithIds.put(R.id.img_payment_method, 13);
        sViewsWithIds.put(R.id.img_pay_method_logo, 14);
        sViewsWithIds.put(R.id.tv_card_info, 15);
        sViewsWithIds.put(R.id.lbl_total_to_pay, 16);
        sViewsWithIds.put(R.id.tv_change_or_edit_information, 17);
        sViewsWithIds.put(R.id.continueBtn, 18);
    }
    /**
     * The root NestedScrollView at slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentConfirmCreditTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, one for each view the layout
        // exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmCreditTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots tracked, matching IDs 0 to 3 given to
        // updateLiveDataRegistration and the cases in onFieldChange. Each view is cast out of a
        // fixed slot, so these indexes must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (com.obderia.sdk.utils.TicketLayout) bindings[7]
            , (com.galnenex.sdk.widget.TrackingButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags of the views that were located by tag, so those tags no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.tvCommissionsDetails.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAmountChange.setTag(null);
        this.txtTicketTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings writes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed. 0x20 alone passes every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including from construction until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // confirmCreditViewModel is the only variable of this layout. Any other ID returns false,
        // so the caller knows the value was not applied.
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
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mConfirmCreditViewModel = ConfirmCreditViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks, so a new model refreshes every view and moves
            // all four observers to its LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on the bindable property see the change.
        notifyPropertyChanged(BR.confirmCreditViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is paymentMethod, 1
        // paymentType, 2 totalAmount and 3 totalCommission. An unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmCreditViewModelPaymentMethod((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeConfirmCreditViewModelPaymentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConfirmCreditViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfirmCreditViewModelTotalCommission((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmCreditViewModelPaymentMethod(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ConfirmCreditViewModelPaymentMethod, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true tells the base class that the
        // change affects the bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmCreditViewModelPaymentType(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmCreditViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmCreditViewModelTotalCommission(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmCreditViewModelTotalCommission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmCreditViewModelTotalCommissionGetValueToStringResourcesGetStringRString = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> confirmCreditViewModelPaymentMethod = null;
        kotlin.Pair<java.lang.String, java.lang.String> confirmCreditViewModelPaymentMethodGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelTotalCommission = null;
        java.lang.String confirmCreditViewModelTotalCommissionGetValue = null;
        java.lang.String confirmCreditViewModelPaymentMethodGetSecond = null;
        int confirmCreditViewModelPaymentMethodGetSecondViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelPaymentType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmCreditViewModelTotalAmount = null;
        com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel confirmCreditViewModel = mConfirmCreditViewModel;
        java.lang.String confirmCreditViewModelPaymentTypeGetValue = null;
        boolean confirmCreditViewModelPaymentMethodGetSecondNotEmpty = false;
        java.lang.String confirmCreditViewModelTotalAmountGetValue = null;
        boolean confirmCreditViewModelPaymentMethodGetSecondNotNull = false;
        boolean confirmCreditViewModelPaymentMethodGetSecondNotEmptyAndNotNull = false;

        // 0x3f covers bits 0x1 through 0x20. When none is set, all reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is paymentMethod, the model or a full refresh. Any of these recomputes the
                // visibility of the commission line.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (confirmCreditViewModel != null) {
                            // read confirmCreditViewModel.paymentMethod
                            confirmCreditViewModelPaymentMethod = confirmCreditViewModel.getPaymentMethod();
                        }
                        // Moves observer slot 0 to the current LiveData. When the model is null,
                        // the observer is dropped, so an old model's LiveData no longer triggers
                        // rebinds.
                        updateLiveDataRegistration(0, confirmCreditViewModelPaymentMethod);


                        if (confirmCreditViewModelPaymentMethod != null) {
                            // read confirmCreditViewModel.paymentMethod.getValue()
                            confirmCreditViewModelPaymentMethodGetValue = confirmCreditViewModelPaymentMethod.getValue();
                        }


                        if (confirmCreditViewModelPaymentMethodGetValue != null) {
                            // read confirmCreditViewModel.paymentMethod.getValue().getSecond()
                            confirmCreditViewModelPaymentMethodGetSecond = confirmCreditViewModelPaymentMethodGetValue.getSecond();
                        }


                        // read confirmCreditViewModel.paymentMethod.getValue().getSecond() != ""
                        confirmCreditViewModelPaymentMethodGetSecondNotEmpty = !"".equals(confirmCreditViewModelPaymentMethodGetSecond);
                    // The branch bits are set only on the local copy. 0x80, meaning second is
                    // non-empty, gates the null check further down.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(confirmCreditViewModelPaymentMethodGetSecondNotEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }


                // 0x32 is paymentType, the model or a full refresh. These drive the ticket title.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (confirmCreditViewModel != null) {
                            // read confirmCreditViewModel.paymentType
                            confirmCreditViewModelPaymentType = confirmCreditViewModel.getPaymentType();
                        }
                        updateLiveDataRegistration(1, confirmCreditViewModelPaymentType);


                        if (confirmCreditViewModelPaymentType != null) {
                            // read confirmCreditViewModel.paymentType.getValue()
                            confirmCreditViewModelPaymentTypeGetValue = confirmCreditViewModelPaymentType.getValue();
                        }
                }


                // 0x34 is totalAmount, the model or a full refresh. Both amount views show this
                // one value.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (confirmCreditViewModel != null) {
                            // read confirmCreditViewModel.totalAmount
                            confirmCreditViewModelTotalAmount = confirmCreditViewModel.getTotalAmount();
                        }
                        updateLiveDataRegistration(2, confirmCreditViewModelTotalAmount);


                        if (confirmCreditViewModelTotalAmount != null) {
                            // read confirmCreditViewModel.totalAmount.getValue()
                            confirmCreditViewModelTotalAmountGetValue = confirmCreditViewModelTotalAmount.getValue();
                        }
                }


                // 0x38 is totalCommission, the model or a full refresh. The value is passed as the
                // format argument of payment_commission_label. A missing model or value passes
                // null as that argument.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (confirmCreditViewModel != null) {
                            // read confirmCreditViewModel.totalCommission
                            confirmCreditViewModelTotalCommission = confirmCreditViewModel.getTotalCommission();
                        }
                        updateLiveDataRegistration(3, confirmCreditViewModelTotalCommission);


                        if (confirmCreditViewModelTotalCommission != null) {
                            // read confirmCreditViewModel.totalCommission.getValue()
                            confirmCreditViewModelTotalCommissionGetValue = confirmCreditViewModelTotalCommission.getValue();
                        }


                        // read @string/payment_commission_label + confirmCreditViewModel.totalCommission.getValue()
                        confirmCreditViewModelTotalCommissionGetValueToStringResourcesGetStringRString = tvCommissionsDetails.getResources().getString(R.string.payment_commission_label, confirmCreditViewModelTotalCommissionGetValue);
                }
        }
        // The null check runs only when second is non-empty, as a short-circuit && would.
        // "".equals(null) is false, so a null second counts as non-empty and reaches this check.
        if ((dirtyFlags & 0x80L) != 0) {

                // read confirmCreditViewModel.paymentMethod.getValue().getSecond() != null
                confirmCreditViewModelPaymentMethodGetSecondNotNull = (confirmCreditViewModelPaymentMethodGetSecond) != (null);
        }

        // Worked cases: a second of "1234" is non-empty and non-null, which gives VISIBLE. ""
        // fails the first test, which gives GONE. A null model, value or second passes the first
        // test but fails the null check, which gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

                // read second != "" && second != null
                confirmCreditViewModelPaymentMethodGetSecondNotEmptyAndNotNull = ((confirmCreditViewModelPaymentMethodGetSecondNotEmpty) ? (confirmCreditViewModelPaymentMethodGetSecondNotNull) : (false));
            if((dirtyFlags & 0x31L) != 0) {
                if(confirmCreditViewModelPaymentMethodGetSecondNotEmptyAndNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read second != "" && second != null ? View.VISIBLE : View.GONE
                confirmCreditViewModelPaymentMethodGetSecondViewVISIBLEViewGONE = ((confirmCreditViewModelPaymentMethodGetSecondNotEmptyAndNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility follows only paymentMethod, not totalCommission. The commission text is set
        // separately.
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvCommissionsDetails.setVisibility(confirmCreditViewModelPaymentMethodGetSecondViewVISIBLEViewGONE);
        }
        // Runs only when the commission, the model or a full refresh changed.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionsDetails, confirmCreditViewModelTotalCommissionGetValueToStringResourcesGetStringRString);
            this.tvCommissionsDetails.setText(confirmCreditViewModelTotalCommissionGetValueToStringResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The same totalAmount string goes to both txtAmount and txtAmountChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, confirmCreditViewModelTotalAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountChange, confirmCreditViewModelTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The ticket title shows the paymentType value. A null model or value passes null as
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketTitle, confirmCreditViewModelPaymentTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmCreditViewModel.paymentMethod
        flag 1 (0x2L): confirmCreditViewModel.paymentType
        flag 2 (0x4L): confirmCreditViewModel.totalAmount
        flag 3 (0x8L): confirmCreditViewModel.totalCommission
        flag 4 (0x10L): confirmCreditViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): confirmCreditViewModel.paymentMethod.getValue().getSecond() != "" is false
        flag 7 (0x80L): confirmCreditViewModel.paymentMethod.getValue().getSecond() != "" is true
        flag 8 (0x100L): second != "" && second != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): second != "" && second != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
