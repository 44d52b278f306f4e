/*
 * Connects the request-email screen to a WalletViewModel: typing in the email field calls isEmail
 * with the current text, tapping the confirm button calls saveEmail, and the button is enabled
 * only while the model's validEmails field holds true. A long of dirty bits records what changed.
 * Setters and observed-field callbacks set bits and request a rebind; executeBindings later takes
 * and clears those bits under a lock and updates only the affected views. Listeners are attached
 * on a full invalidation, which the constructor triggers.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.wallet.BR;
import com.zensavan.claro.pay.wallet.R;
import com.zensavan.claro.pay.wallet.generated.callback.OnClickListener;
import com.zensavan.claro.pay.wallet.generated.callback.OnTextChanged;

public class FragmentRequestEmailBindingImpl extends FragmentRequestEmailBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without binding expressions are found by ID and mapped to slots 3 to 6; slots 0 to
        // 2 hold the root, the email field and the button, which are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.lblCreateAccountDescription, 4);
        sViewsWithIds.put(R.id.lblTitleBoxEmail, 5);
        sViewsWithIds.put(R.id.email1layout, 6);
    }

    public FragmentRequestEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus six child views; the indices must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRequestEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for
        // viewmodel.validEmails.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.confirmButton.setTag(null);
        this.email1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 means everything: executeBindings also attaches the listeners, and
                    // because 0x4 lies inside the 0x7 mask the enabled state is recomputed as
                    // well.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting 0x2 makes the next pass read validEmails again from the new model: 0x2 & 0x7
            // = 0x2, which is nonzero, while 0x2 & 0x4 = 0, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValidEmails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelValidEmails(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelValidEmails, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and reports true; any other field id
        // is ignored.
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
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelValidEmailsGet = null;
        com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelValidEmails = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelValidEmailsGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.validEmails
                    viewmodelValidEmails = viewmodel.getValidEmails();
                }
                // This runs even with null, so switching models drops the observer on the old
                // validEmails and registers one on the new field in slot 0.
                updateRegistration(0, viewmodelValidEmails);

                if (viewmodelValidEmails != null) {
                    // read viewmodel.validEmails.get()
                    viewmodelValidEmailsGet = viewmodelValidEmails.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.validEmails.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelValidEmailsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelValidEmailsGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelValidEmailsGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }

    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewmodel
        com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // The model is read when the event fires, so replacing it affects the next keystroke
        // without reattaching the watcher; with no model, the text goes nowhere.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.isEmail(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel viewmodel = mViewmodel;

        // The same null guard applies: a click before a model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.saveEmail();
        }
    }
    // flag mapping
        //         flag 0 (0x1L): viewmodel.validEmails
        //         flag 1 (0x2L): viewmodel
        //         flag 2 (0x4L): null
}
