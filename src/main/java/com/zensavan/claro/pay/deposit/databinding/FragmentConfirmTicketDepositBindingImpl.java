/*
 * Turns the inflated layout into field references, records which bindable values changed as bits
 * in mDirtyFlags, and writes only the affected views when executeBindings runs. Each setter stores
 * its value, sets its own bit, notifies observers and asks for a rebind. executeBindings takes a
 * snapshot of the mask under the lock, clears it, and tests one mask per view; every mask includes
 * 0x200, so a full invalidation refreshes all views. Two click listeners built with ids 1 and 2
 * are attached to the edit and cancel labels. _internalCallbackOnClick switches on those ids to
 * call the handler. The included stepper binding is kept in step for invalidation, pending-binding
 * checks, lifecycle owner and execution.
 */
package com.zensavan.claro.pay.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.deposit.BR;
import com.zensavan.claro.pay.deposit.R;

@SuppressWarnings("unchecked")
public class FragmentConfirmTicketDepositBindingImpl extends FragmentConfirmTicketDepositBinding implements com.zensavan.claro.pay.deposit.generated.callback.OnClickListener.Listener {

    /**
     * Array size 30 matches the bindings array that mapBindings fills. The include sits under the
     * view at index 1 and its binding goes to index 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 12 through 29 for views that have ids but no expression of
     * their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the scroll root, 1 is the inner container, 2 to 10 hold views with
        // expressions, 11 is the included stepper, and 12 to 29 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"layout_stepper_partner"},
            new int[] {11},
            new int[] {com.zensavan.claro.pay.utilsclaro.R.layout.layout_stepper_partner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblTitleConfirmation, 12);
        sViewsWithIds.put(R.id.lyTicketContainer, 13);
        sViewsWithIds.put(R.id.lblAmountToDeposit, 14);
        sViewsWithIds.put(R.id.tvCommision, 15);
        sViewsWithIds.put(R.id.viewDividerAmountToDeposit, 16);
        sViewsWithIds.put(R.id.lblTotalPay, 17);
        sViewsWithIds.put(R.id.lblIvaInfo, 18);
        sViewsWithIds.put(R.id.viewDividerTotalPay, 19);
        sViewsWithIds.put(R.id.viewDividerSendTo, 20);
        sViewsWithIds.put(R.id.lblPaymentMethod, 21);
        sViewsWithIds.put(R.id.ivLogoPaymentMethod, 22);
        sViewsWithIds.put(R.id.tvBinPaymentMethod, 23);
        sViewsWithIds.put(R.id.viewDividerPaymentMethod, 24);
        sViewsWithIds.put(R.id.lblConcept, 25);
        sViewsWithIds.put(R.id.viewDividerConcept, 26);
        sViewsWithIds.put(R.id.lblNumericalReference, 27);
        sViewsWithIds.put(R.id.viewDividerNumericalReference, 28);
        sViewsWithIds.put(R.id.btnContinue, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Taken from slot 1. It is the parent into which the stepper layout is included.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mcallback3;
    /**
     * Built with id 2, which maps to handler.cancelTransaction. It is attached to
     * lblCancelTransaction.
     */
    @NonNull
    private final android.view.View.OnClickListener mcallback4;

    /**
     * mapBindings walks the root and returns the 30-slot array that the private constructor
     * indexes into.
     */
    public FragmentConfirmTicketDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmTicketDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only lyStepper, which is local field 0 in onFieldChange.
        // Every slot index here must match sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) bindings[11]
            , (com.obderia.sdk.utils.TicketLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags on views that carry expressions leaves their normal tag free once
        // binding setup is done.
        this.containerNumericalReference.setTag(null);
        this.lblCancelTransaction.setTag(null);
        this.lblEditInformation.setTag(null);
        this.lblSendTo.setTag(null);
        // Registers the stepper binding as a child of this one, so the two are tied together as a
        // contained binding.
        setContainedBinding(this.lyStepper);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerView.setTag(null);
        this.tvAmountToDeposit.setTag(null);
        this.tvConcept.setTag(null);
        this.tvNumericalReference.setTag(null);
        this.tvSendTo.setTag(null);
        this.tvTotalPay.setTag(null);
        // Marks the root view so it can later be matched back to this binding.
        setRootTag(root);
        // listeners
        mcallback4 = new com.zensavan.claro.pay.deposit.generated.callback.OnClickListener(this, 2);
        mcallback3 = new com.zensavan.claro.pay.deposit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with just the full-refresh bit instead of OR-ing it in.
                // Because every test in executeBindings includes 0x200, all views are rewritten on
                // the next pass.
                mDirtyFlags = 0x200L;
        }
        // The child binding is invalidated too, so the stepper also redraws fully.
        lyStepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stepper counts as pending for this binding as well.
        if (lyStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false when variableId does not name one of the eight variables, which lets
        // callers tell whether it was consumed.
        boolean variableSet = true;
        if (BR.typeAccount == variableId) {
            // The cast throws ClassCastException if a value of the wrong type arrives under a
            // known id.
            setTypeAccount((java.lang.String) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (BR.concept == variableId) {
            setConcept((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment) variable);
        }
        else if (BR.numericalReference == variableId) {
            setNumericalReference((java.lang.String) variable);
        }
        else if (BR.isNumericalReferenceVisible == variableId) {
            setIsNumericalReferenceVisible((java.lang.Boolean) variable);
        }
        else if (BR.account == variableId) {
            setAccount((java.lang.String) variable);
        }
        else if (BR.numberStep == variableId) {
            setNumberStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setTypeAccount("x") sets bit 0x2. On the next pass, (flags & 0x202) != 0 holds, so
     * lblSendTo is rewritten while views tied to other bits are skipped.
     */
    public void setTypeAccount(@Nullable java.lang.String TypeAccount) {
        this.mTypeAccount = TypeAccount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is scheduled, and the views update only when
        // executeBindings later runs.
        notifyPropertyChanged(BR.typeAccount);
        super.requestRebind();
    }
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    public void setConcept(@Nullable java.lang.String Concept) {
        this.mConcept = Concept;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.concept);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setNumericalReference(@Nullable java.lang.String NumericalReference) {
        this.mNumericalReference = NumericalReference;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.numericalReference);
        super.requestRebind();
    }
    public void setIsNumericalReferenceVisible(@Nullable java.lang.Boolean IsNumericalReferenceVisible) {
        // A null value is stored as-is; executeBindings later treats it as false.
        this.mIsNumericalReferenceVisible = IsNumericalReferenceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isNumericalReferenceVisible);
        super.requestRebind();
    }
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is the one tested with 0x200 before the step is passed to the stepper.
     */
    public void setNumberStep(@Nullable java.lang.Integer NumberStep) {
        this.mNumberStep = NumberStep;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.numberStep);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The stepper gets the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding's.
        lyStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the stepper, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyStepper((com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyStepper(com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding LyStepper, int fieldId) {
        // Only an all-properties change from the stepper sets bit 0x1 and returns true. Changes to
        // single properties are ignored here.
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
        // Reading and clearing happen in one locked step. A setter called during the rest of this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values steady for the whole pass even if a setter runs on another
        // thread.
        java.lang.String typeAccount = mTypeAccount;
        java.lang.String amount = mAmount;
        java.lang.String concept = mConcept;
        com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment handler = mHandler;
        java.lang.String numericalReference = mNumericalReference;
        java.lang.Boolean isNumericalReferenceVisible = mIsNumericalReferenceVisible;
        java.lang.String account = mAccount;
        java.lang.Integer numberStep = mNumberStep;

        // Starts at 0, which is View.VISIBLE, but it is only used inside the same 0x240 test that
        // assigns it.
        int viewContainerNumericalReferenceAndroidVisibilityViewGONEViewVISIBLE = 0;
        // 0x240 is isNumericalReferenceVisible (0x40) plus full refresh (0x200). Example: flag
        // null -> false -> GONE; flag true -> VISIBLE.
        if ((dirtyFlags & 0x240L) != 0) {

                // read isNumericalReferenceVisible, a null value counts as false
                viewContainerNumericalReferenceAndroidVisibilityViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isNumericalReferenceVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x240L) != 0) {

            this.containerNumericalReference.setVisibility(viewContainerNumericalReferenceAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full refresh. A later setHandler needs no reattach,
            // because the click path reads mHandler at click time.
            this.lblCancelTransaction.setOnClickListener(mcallback4);
            this.lblEditInformation.setOnClickListener(mcallback3);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // A layout-specific adapter renders the account type into lblSendTo as HTML text
            // instead of plain text.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setHtmlText(this.lblSendTo, typeAccount);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null numberStep is passed straight through to the stepper's setStep.
            this.lyStepper.setStep(numberStep);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Amount and total pay show the same amount string. Both are refreshed by bit 0x4 or a
            // full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountToDeposit, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPay, amount);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcept, concept);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumericalReference, numericalReference);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Account text goes to tvSendTo, while lblSendTo next to it shows the account type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTo, account);
        }
        // Runs the stepper's own pending bindings after this layout's views are written.
        executeBindingsOn(lyStepper);
    }

    /**
     * Reached with the id the listener was built with: 1 for edit information, 2 for cancel
     * transaction. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment handler = mHandler;

        switch(sourceId) {
            // If no handler is set, the click is silently dropped.
            case 1: {
                // handler != null
                boolean handlerMConsTrue = false;

                handlerMConsTrue = (handler) != (null);
                if (handlerMConsTrue) {

                    handler.onBack();
                }
                break;
            }
            // Cancel label: calls cancelTransaction on the handler captured above, only when it is
            // non-null.
            case 2: {
                // handler != null
                boolean handlerMConsTrue = false;

                handlerMConsTrue = (handler) != (null);
                if (handlerMConsTrue) {

                    handler.cancelTransaction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyStepper
        flag 1 (0x2L): typeAccount
        flag 2 (0x4L): amount
        flag 3 (0x8L): concept
        flag 4 (0x10L): handler
        flag 5 (0x20L): numericalReference
        flag 6 (0x40L): isNumericalReferenceVisible
        flag 7 (0x80L): account
        flag 8 (0x100L): numberStep
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
