/*
 * Wires the validate-email screen to a WalletViewModel: text changes in the email field go to
 * isEmail, and a tap on the confirm button calls validateEmail. No view state depends on the
 * model, so no field is observed, and the dirty bits only decide when the listeners are attached.
 * The constructor maps seven view slots, clears the binding tags, creates the two listener
 * wrappers and requests a full binding pass.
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

public class FragmentValidateEmailBindingImpl extends FragmentValidateEmailBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are views found by ID; slots 0 to 2, the scroll root, the email field and
        // the button, are found through their binding tags.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.lblCreateAccountDescription, 4);
        sViewsWithIds.put(R.id.lblTitleBoxEmail, 5);
        sViewsWithIds.put(R.id.email1layout, 6);
    }

    public FragmentValidateEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentValidateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // The binding tags served to find these views during mapping and are cleared afterwards.
        this.clValidateEmail.setTag(null);
        this.confirmButton.setTag(null);
        this.email1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnTextChanged(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the full-invalidation bit and the only one executeBindings acts on,
                    // so the listeners are attached once per full invalidation.
                    mDirtyFlags = 0x2L;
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
            // Flag 0x1 requests a rebind, but executeBindings tests only 0x2, so a model change
            // alone updates no view: 0x1 & 0x2 = 0. The callbacks still see the new model because
            // they read mViewmodel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewmodel
        com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // With no model set, typed text is not forwarded anywhere.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.isEmail(callbackArg_0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel viewmodel = mViewmodel;

        // A tap before a model is set does nothing; otherwise the model's validateEmail runs on
        // each tap.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.validateEmail();
        }
    }
    // flag mapping
        //         flag 0 (0x1L): viewmodel
        //         flag 1 (0x2L): null
}
