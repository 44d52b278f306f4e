/*
 * Implements the confirmation binding by keeping a dirty-bit word that each setter marks, so that
 * executeBindings copies only the changed values into the views. Five bits track amount, concept,
 * handler, bank and account, and bit 0x20 stands for the full refresh requested by invalidateAll.
 * Three click listeners built in the constructor all route through _internalCallbackOnClick with
 * source ids 1 to 3, and that method reads the current handler at click time. Construction order
 * matters: mapBindings locates the views, the superclass stores them, the listeners are built, and
 * only then does invalidateAll schedule the first full pass.
 */
package com.zensavan.claro.pay.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.deposit.BR;
import com.zensavan.claro.pay.deposit.R;

/**
 * Implements the callback Listener so that one method serves every clickable view, telling them
 * apart by source id.
 */
public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding implements com.zensavan.claro.pay.deposit.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 22-entry bindings array. Slots 8 to 21 come from here,
        // slot 0 is the root, and slots 1 to 7 are the views this class writes text or listeners
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainWrapper, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.containerTicket, 10);
        sViewsWithIds.put(R.id.ticketWrapper, 11);
        sViewsWithIds.put(R.id.amountWrapper, 12);
        sViewsWithIds.put(R.id.txtAmountLabel, 13);
        sViewsWithIds.put(R.id.addresseeWrapper, 14);
        sViewsWithIds.put(R.id.txtAddresseeLabel, 15);
        sViewsWithIds.put(R.id.txtName, 16);
        sViewsWithIds.put(R.id.conceptWrapper, 17);
        sViewsWithIds.put(R.id.txtConceptLabel, 18);
        sViewsWithIds.put(R.id.payMethodWrapper, 19);
        sViewsWithIds.put(R.id.txtPayMethodLabel, 20);
        sViewsWithIds.put(R.id.btnContinue, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback3 (id 1), mCallback4 (id 2) and mCallback5 (id 3) are attached to txtAmountChange,
     * txtAddresseeChange and txtConceptEdit respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view tree once and fills an array of 22 slots, which the private
     * constructor then unpacks.
     */
    public FragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. Each index, for example
        // 14 for addresseeWrapper and 7 for eTxtConcept, must match the slot that sViewsWithIds or
        // the tree walk assigns.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.obderia.sdk.utils.TicketLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Marks every bit dirty during setup; invalidateAll at the end narrows this to the single
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        this.eTxtConcept.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccount.setTag(null);
        this.txtAddresseeChange.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAmountChange.setTag(null);
        this.txtBank.setTag(null);
        this.txtConceptEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zensavan.claro.pay.deposit.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id later handed to _internalCallbackOnClick; because
        // the listeners are created once here, every rebind reuses the same objects.
        mCallback5 = new com.zensavan.claro.pay.deposit.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.zensavan.claro.pay.deposit.generated.callback.OnClickListener(this, 1);
        // Called last so that the first binding pass finds all views and listeners already in
        // place.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing it in; every mask in executeBindings includes
     * 0x20, so the next pass rewrites all views and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * executeBindings pass that clears the bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (BR.concept == variableId) {
            setConcept((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment) variable);
        }
        else if (BR.bank == variableId) {
            setBank((java.lang.String) variable);
        }
        else if (BR.account == variableId) {
            setAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting its bit under the lock, then notifies observers of the
     * property and requests a rebind. For example, setAmount("250") leaves the flags at 0x1, so
     * only the amount text is rewritten.
     */
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    public void setConcept(@Nullable java.lang.String Concept) {
        this.mConcept = Concept;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.concept);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings, so a new handler triggers no view write; the
     * callbacks read mHandler only when a click happens.
     */
    public void setHandler(@Nullable com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBank(@Nullable java.lang.String Bank) {
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bank);
        super.requestRebind();
    }
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    /**
     * There are no observable local fields, so no field change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String concept = mConcept;
        com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment handler = mHandler;
        java.lang.String bank = mBank;
        java.lang.String account = mAccount;
        java.lang.String amountJavaLangStringCurrencyMXN = null;

        // Runs on bit 0x1 or the full-refresh bit 0x20 and appends a fixed " MXN" suffix, so "250"
        // becomes "250 MXN".
        if ((dirtyFlags & 0x21L) != 0) {
                    // read amount + " MXN"
                    amountJavaLangStringCurrencyMXN = (amount) + (" MXN");
        }
        // 0x22 means concept or full refresh; in the same way, 0x30 covers account and 0x28 covers
        // bank.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eTxtConcept, concept);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccount, account);
        }
        // Listeners are attached only on a full refresh because the same objects stay in place
        // afterwards.
        if ((dirtyFlags & 0x20L) != 0) {
            this.txtAddresseeChange.setOnClickListener(mCallback4);
            this.txtAmountChange.setOnClickListener(mCallback3);
            this.txtConceptEdit.setOnClickListener(mCallback5);
        }
        // Shares mask 0x21 with the block that builds the text, so the value written here is never
        // the unset null.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, amountJavaLangStringCurrencyMXN);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBank, bank);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the second argument given to each callback in the constructor; any other id
        // falls through without action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment handler = mHandler;
                // Reading mHandler once into a local means the null test and the onBack call use
                // the same reference, even if setHandler runs in between.
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is silently ignored.
                if (handlerJavaLangObjectNull) {
                    handler.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): concept
        flag 2 (0x4L): handler
        flag 3 (0x8L): bank
        flag 4 (0x10L): account
        flag 5 (0x20L): null
    flag mapping end*/
}
