/*
 * Implements the bindable setters for the deposit amount layout and turns their values into view
 * state through a bitmask of dirty flags. Each setter or text watcher ORs in its own bit and calls
 * requestRebind. executeBindings later takes and clears the mask under a lock, then reruns only
 * the view updates whose mask overlaps it. Bit 0x800 marks a full pass; invalidateAll sets it from
 * the constructor, and only that bit attaches the text watchers and fixed labels. Two included
 * layouts, for commissions and the stepper, are executed after this binding's own updates and
 * share its lifecycle owner.
 */
package com.zensavan.claro.pay.deposit.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.deposit.BR;
import com.zensavan.claro.pay.deposit.R;
import com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt;

public class FragmentAmountDepositPartnerBindingImpl extends FragmentAmountDepositPartnerBinding  {

    /**
     * Slot 1 of the bindings array holds layout_commissions at slot 14, and slot 2 holds
     * layout_stepper_partner at slot 13, so mapBindings creates those child bindings while filling
     * the 24-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_commissions"},
            new int[] {14},
            new int[] {com.zensavan.claro.pay.utilsclaro.R.layout.layout_commissions});
        sIncludes.setIncludes(2, 
            new String[] {"layout_stepper_partner"},
            new int[] {13},
            new int[] {com.zensavan.claro.pay.utilsclaro.R.layout.layout_stepper_partner});
        // Views that have ids but no bound expressions are mapped to fixed slots 15 to 23; the
        // views that take expressions occupy the lower slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogoService, 15);
        sViewsWithIds.put(R.id.lblSubtitleServices, 16);
        sViewsWithIds.put(R.id.etAmount, 17);
        sViewsWithIds.put(R.id.lblTo, 18);
        sViewsWithIds.put(R.id.lblPaymentMethod, 19);
        sViewsWithIds.put(R.id.ivIconPaymentMethod, 20);
        sViewsWithIds.put(R.id.tvPaymentMethod, 21);
        sViewsWithIds.put(R.id.lineBottomPaymentMethod, 22);
        sViewsWithIds.put(R.id.lblConcept, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentAmountDepositPartnerBindingImpl.this) {
                mDirtyFlags |= 0x400L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x200 appears only in mask 0xe28, so an amount edit reruns validateFields but not
     * validateAccount.
     */
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentAmountDepositPartnerBindingImpl.this) {
                mDirtyFlags |= 0x200L;
            }
            requestRebind();
        }
    };

    /**
     * mapBindings walks root and fills a 24-slot array, with sIncludes and sViewsWithIds deciding
     * which slot each view or included binding lands in.
     */
    public FragmentAmountDepositPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAmountDepositPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange: 0 for
        // lyCommissions and 1 for stepperView.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.obderia.sdk.utils.AmountEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[11]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding) bindings[14]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // Only views that take expressions are reset here; id-only views such as etAmount keep
        // their tags.
        this.btnNext.setTag(null);
        this.clHeader.setTag(null);
        this.etAccount.setTag(null);
        this.etConcept.setTag(null);
        this.etCvvPaymentMethod.setTag(null);
        this.etReference.setTag(null);
        this.lblAmountToDeposit.setTag(null);
        this.lblCvvPaymentMethod.setTag(null);
        this.lblTypeAccount.setTag(null);
        this.lineBottomReference.setTag(null);
        // Links the included binding to this one, so a rebind requested inside it is routed
        // through this binding.
        setContainedBinding(this.lyCommissions);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.stepperView);
        this.tvEditReference.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Starts the first pass. invalidateAll replaces the all-ones starting mask with 0x800,
        // which every update mask below includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any bits already set. Nothing is lost, because
                // 0x800 selects every update. The included bindings keep their own flags, so they
                // are invalidated separately.
                mDirtyFlags = 0x800L;
        }
        stepperView.invalidateAll();
        lyCommissions.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if either included binding still
     * has unexecuted changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepperView.hasPendingBindings()) {
            return true;
        }
        if (lyCommissions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id returns false, and a value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isButtonNextEnabled == variableId) {
            setIsButtonNextEnabled((java.lang.Boolean) variable);
        }
        else if (BR.numericalReference == variableId) {
            setNumericalReference((java.lang.String) variable);
        }
        else if (BR.commission == variableId) {
            setCommission((java.lang.String) variable);
        }
        else if (BR.typeAccount == variableId) {
            setTypeAccount((java.lang.Integer) variable);
        }
        else if (BR.paymentMethod == variableId) {
            setPaymentMethod((com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod) variable);
        }
        else if (BR.isHasReference == variableId) {
            setIsHasReference((java.lang.Boolean) variable);
        }
        else if (BR.numberStep == variableId) {
            setNumberStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsButtonNextEnabled(@Nullable java.lang.Boolean IsButtonNextEnabled) {
        this.mIsButtonNextEnabled = IsButtonNextEnabled;
    }
    /**
     * Bit 0x8 feeds masks 0xe28 and 0x808, so a new reference reruns field validation and rewrites
     * etReference's text.
     */
    @Override
    public void setNumericalReference(@Nullable java.lang.String NumericalReference) {
        this.mNumericalReference = NumericalReference;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.numericalReference);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x810, which forwards the text to the commissions layout.
     */
    @Override
    public void setCommission(@Nullable java.lang.String Commission) {
        this.mCommission = Commission;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commission);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds masks 0xe28, 0x820 and 0xc20, so the hints, max length, reference visibility
     * and both validations follow the account type.
     */
    @Override
    public void setTypeAccount(@Nullable java.lang.Integer TypeAccount) {
        this.mTypeAccount = TypeAccount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.typeAccount);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches only mask 0x840, which recomputes CVV visibility from the brand.
     */
    @Override
    public void setPaymentMethod(@Nullable com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.paymentMethod);
        super.requestRebind();
    }
    @Override
    public void setIsHasReference(@Nullable java.lang.Boolean IsHasReference) {
        this.mIsHasReference = IsHasReference;
    }
    /**
     * Bit 0x100 matches only mask 0x900, which passes the step to the stepper layout.
     */
    @Override
    public void setNumberStep(@Nullable java.lang.Integer NumberStep) {
        this.mNumberStep = NumberStep;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.numberStep);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so all three bindings share one lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepperView.setLifecycleOwner(lifecycleOwner);
        lyCommissions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when a child binding reports a change to all its properties (BR._all).
     * That marks bit 0x1 or 0x2 and tells the base class a rebind is needed; any other field id is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyCommissions((com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding) object, fieldId);
            case 1 :
                return onChangeStepperView((com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyCommissions(com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding LyCommissions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperView(com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding StepperView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the mask under the lock means bits set by setters during this pass
     * survive for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numericalReference = mNumericalReference;
        java.lang.String commission = mCommission;
        java.lang.Integer typeAccount = mTypeAccount;
        // safeUnbox turns a null typeAccount into 0, so null is treated like any value other than
        // 1.
        final boolean typeAccountInt1 = ViewDataBinding.safeUnbox(typeAccount) == 1;
        com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod paymentMethod = mPaymentMethod;
        java.lang.Integer numberStep = mNumberStep;
        java.lang.String paymentMethodBrand = null;
        java.lang.String stringValueOfNumericalReference = null;
        java.lang.String etAmountTextString = null;
        java.lang.String etAccountTextString = null;
        java.lang.String etAccountHint = null;
        java.lang.String etConceptHint = null;
        int typeAccountInt2 = 0;
        int etAccountMaxLength = 0;
        int typeAccountInt1ViewGONEViewVISIBLE = 0;
        boolean paymentMethodBrandNotCalriFen = false;
        boolean paymentMethodBrandNotCalriFenNotNull = false;
        int cvvVisibility = 0;

        // Mask 0xe28 covers a full pass, both text edits, the account type and the reference. The
        // current text of both fields is read here because validation needs it.
        if ((dirtyFlags & 0xe28L) != 0) {
                Editable etAmountText = etAmount.getText();
                Editable etAccountText = etAccount.getText();
                if (etAmountText != null) {
                    etAmountTextString = etAmountText.toString();
                }
                if (numericalReference != null) {
                    stringValueOfNumericalReference = numericalReference.toString();
                }
                // Example: typeAccount 1 gives typeAccountInt2 = 1 with typeAccountInt1 true,
                // while null gives 0 and 2 gives 2, both with typeAccountInt1 false.
                typeAccountInt2 = ViewDataBinding.safeUnbox(typeAccount);
                if (etAccountText != null) {
                    etAccountTextString = etAccountText.toString();
                }
                // For type 1 this yields max length 10, the phone-number hint, the
                // concept_placeholder_label hint and hidden reference views. For any other value
                // it yields 18, the CLABE hint, the bank-account concept hint and visible
                // reference views.
                if ((dirtyFlags & 0x820L) != 0) {
                    if(typeAccountInt1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    // phone numbers are 10 digits, CLABE numbers 18
                    etAccountMaxLength = typeAccountInt1 ? 10 : 18;
                    etConceptHint = etConcept.getResources().getString(typeAccountInt1 ? R.string.concept_placeholder_label : R.string.concept_placeholder_bank_account_label);
                    if(typeAccountInt1) {
                        etAccountHint = etAccount.getResources().getString(R.string.add_phone_number_label);
                    }
                    else {
                        etAccountHint = etAccount.getResources().getString(R.string.add_clabe_number_label);
                    }
                    typeAccountInt1ViewGONEViewVISIBLE = typeAccountInt1 ? View.GONE : View.VISIBLE;
                }
        }
        // Examples: brand CalriFen gives GONE, a null payment method or null brand gives GONE, and
        // any other non-null brand gives VISIBLE.
        if ((dirtyFlags & 0x840L) != 0) {
                if (paymentMethod != null) {
                    paymentMethodBrand = paymentMethod.getBrand();
                }
                // "CalriFen".equals(null) is false, so a null brand counts as not CalriFen here.
                // The null check below then hides the CVV.
                paymentMethodBrandNotCalriFen = !"CalriFen".equals(paymentMethodBrand);
                if(paymentMethodBrandNotCalriFen) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                paymentMethodBrandNotCalriFenNotNull = paymentMethodBrand != null;
        }
        if ((dirtyFlags & 0x840L) != 0) {
                // When the brand is CalriFen, the null check above was skipped (bit 0x200000
                // unset), so the result stays false.
                if (!paymentMethodBrandNotCalriFen) {
                    paymentMethodBrandNotCalriFenNotNull = false;
                }
                if(paymentMethodBrandNotCalriFenNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // the CVV is only asked for payment methods other than CalriFen
                cvvVisibility = paymentMethodBrandNotCalriFenNotNull ? View.VISIBLE : View.GONE;
        }

        // validateFields receives the button with the amount text, account text, reference and
        // account type, and reruns whenever any of those inputs or a full pass is dirty.
        if ((dirtyFlags & 0xe28L) != 0) {
            com.zensavan.claro.pay.deposit.utils.BindingAdapterKt.validateFields(this.btnNext, etAmountTextString, etAccountTextString, stringValueOfNumericalReference, typeAccountInt2);
        }
        // The reference input, its label, its underline and its edit link share one visibility
        // value, so all four hide together for account type 1.
        if ((dirtyFlags & 0x820L) != 0) {
            this.etAccount.setHint(etAccountHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etAccount, etAccountMaxLength);
            this.etConcept.setHint(etConceptHint);
            this.etReference.setVisibility(typeAccountInt1ViewGONEViewVISIBLE);
            this.lblAmountToDeposit.setVisibility(typeAccountInt1ViewGONEViewVISIBLE);
            this.lineBottomReference.setVisibility(typeAccountInt1ViewGONEViewVISIBLE);
            this.tvEditReference.setVisibility(typeAccountInt1ViewGONEViewVISIBLE);
        }
        // Only a full pass attaches the watchers, so they are installed once rather than on every
        // edit. The reference line status, edit mode and fixed label texts are also set only here.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusLine(this.etReference, this.lineBottomReference);
            this.lyCommissions.setMessage(getRoot().getResources().getString(R.string.claro_pay_commission_label));
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setEditMode(this.tvEditReference, this.etReference);
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setHtmlText(this.tvEditReference, this.tvEditReference.getResources().getString(R.string.edit_label));
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.etCvvPaymentMethod.setVisibility(cvvVisibility);
            this.lblCvvPaymentMethod.setVisibility(cvvVisibility);
        }
        // TextViewBindingAdapter.setText skips the write when the content is already equal, so
        // rebinding the same reference does not reset the field's text.
        if ((dirtyFlags & 0x808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReference, numericalReference);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingUtilAdapterKt.validateAccount(this.lblTypeAccount, etAccountTextString, typeAccountInt2);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.lyCommissions.setCommission(commission);
        }
        // The boxed Integer is passed as is, so a null step reaches setStep unchanged.
        if ((dirtyFlags & 0x900L) != 0) {
            this.stepperView.setStep(numberStep);
        }
        // Included layouts are executed after this binding's updates, so the commission and step
        // set on them above are applied in the same pass.
        executeBindingsOn(stepperView);
        executeBindingsOn(lyCommissions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
