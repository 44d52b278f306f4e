/*
 * Binds an account-data screen to its view model. Four observable values (accountClabe,
 * accountNumber, accountMdn, codeBitmap) fill three text views and a QR image, and three copy
 * labels send values back to the view model's copyText. Each observable and the view model own a
 * bit in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits and request a
 * rebind; executeBindings later takes and clears those bits under the same lock and refreshes only
 * the views whose masks match. Clicks arrive through three numbered OnClickListener wrappers and
 * are routed by their id in _internalCallbackOnClick.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.claroid.BR;
import com.zensavan.claro.pay.claroid.BindingAdaptersKt;
import com.zensavan.claro.pay.claroid.R;

/**
 * Acts as the listener that the numbered click wrappers call back into, and keeps the view model
 * in the inherited mViewModel field.
 */
public class FragmentAccountDataBindingImpl extends FragmentAccountDataBinding implements com.zensavan.claro.pay.claroid.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 10 to 17 of the
        // bindings array; slots 0 to 9 hold the bound views that the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 10);
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.appCompatTextView2, 12);
        sViewsWithIds.put(R.id.appCompatTextView3, 13);
        sViewsWithIds.put(R.id.appCompatTextView6, 14);
        sViewsWithIds.put(R.id.appCompatTextView10, 15);
        sViewsWithIds.put(R.id.appCompatTextView13, 16);
        sViewsWithIds.put(R.id.qrCodeContainer, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // click listeners for the copy actions
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each click wrapper carries its own id and passes it to _internalCallbackOnClick: id 1 is set
     * on appCompatTextView5, id 2 on appCompatTextView7 and id 3 on appCompatTextView12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    public FragmentAccountDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, indices 0 to 17, and 17 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, as handled in onFieldChange.
        // The views are passed in the order the base constructor expects, so each cast index must
        // match that view's slot in the layout.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that were used to locate these bound views, now that they are held in
        // fields.
        this.appCompatTextView11.setTag(null);
        this.appCompatTextView12.setTag(null);
        this.appCompatTextView4.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.appCompatTextView7.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.appCompatTextView9.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCode.setTag(null);
        this.shareCode.setTag(null);
        // Tags the root with this binding, so the binding can be looked up later from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zensavan.claro.pay.claroid.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zensavan.claro.pay.claroid.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zensavan.claro.pay.claroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills all views and attaches the listeners,
        // which is why the listeners are created before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit and is part of every mask in executeBindings,
                // so this one bit rebinds every view. Bits 0x1, 0x2, 0x4 and 0x8 belong to
                // accountClabe, codeBitmap, accountNumber and accountMdn, and 0x20 belongs to the
                // view model.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type makes the cast throw ClassCastException. An unknown id
        // returns false, telling the caller that nothing was set.
        if (BR.binding == variableId) {
            setBinding((com.zensavan.claro.pay.claroid.BindingAdaptersKt) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.zensavan.claro.pay.claroid.BindingAdaptersKt Binding) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mBinding = Binding;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so swapping the view model re-reads all four
            // observables and re-points their registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true result tells the base class to schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountClabe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountMdn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountClabe(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountClabe, int fieldId) {
        // Only BR._all, the whole-value change id, sets the bit. Any other property id returns
        // false and leaves the flags as they are; the three handlers below follow the same rule
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelCodeBitmap, int fieldId) {
        // The LiveData for codeBitmap reports its changes here as well, and they set bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountMdn(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountMdn, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A change that lands during this pass
        // therefore sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountClabeGet = null;
        java.lang.String viewModelAccountNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountClabe = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelCodeBitmap = null;
        // mViewModel is read once, so every section below uses the same view model.
        com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountMdnGet = null;
        android.graphics.Bitmap viewModelCodeBitmapGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountMdn = null;

        // 0x6f covers bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40, so any of them means some view-model
        // value must be read. For example, an accountNumber change sets only 0x4: 0x4 & 0x6f is
        // nonzero, only the 0x64 section reads, and only appCompatTextView8 is updated below.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountClabe
                        viewModelAccountClabe = viewModel.getAccountClabe();
                    }
                    // Re-points local field 0 at the current accountClabe, so that its later
                    // changes come back through onFieldChange. With no view model the observable
                    // stays null and the text below is set to null.
                    updateRegistration(0, viewModelAccountClabe);


                    if (viewModelAccountClabe != null) {
                        // read viewModel.accountClabe.get()
                        viewModelAccountClabeGet = viewModelAccountClabe.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeBitmap
                        viewModelCodeBitmap = viewModel.getCodeBitmap();
                    }
                    // codeBitmap uses the LiveData form of registration in slot 1. Its value may
                    // be null before the LiveData holds anything, and that null is passed on to
                    // setBitmap.
                    updateLiveDataRegistration(1, viewModelCodeBitmap);


                    if (viewModelCodeBitmap != null) {
                        // read viewModel.codeBitmap.getValue()
                        viewModelCodeBitmapGetValue = viewModelCodeBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
                    updateRegistration(2, viewModelAccountNumber);


                    if (viewModelAccountNumber != null) {
                        // read viewModel.accountNumber.get()
                        viewModelAccountNumberGet = viewModelAccountNumber.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountMdn
                        viewModelAccountMdn = viewModel.getAccountMdn();
                    }
                    updateRegistration(3, viewModelAccountMdn);


                    if (viewModelAccountMdn != null) {
                        // read viewModel.accountMdn.get()
                        viewModelAccountMdnGet = viewModelAccountMdn.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so each view is written only when its own
        // value, the view model or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView11, viewModelAccountMdnGet);
        }
        // Only a full refresh attaches the click listeners and sets the fixed HTML texts, since
        // none of them depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appCompatTextView12.setOnClickListener(mCallback3);
            BindingAdaptersKt.setTextFromHtml(this.appCompatTextView12, this.appCompatTextView12.getResources().getString(R.string.underline_copy));
            this.appCompatTextView5.setOnClickListener(mCallback1);
            BindingAdaptersKt.setTextFromHtml(this.appCompatTextView5, this.appCompatTextView5.getResources().getString(R.string.underline_copy));
            this.appCompatTextView7.setOnClickListener(mCallback2);
            BindingAdaptersKt.setTextFromHtml(this.appCompatTextView7, this.appCompatTextView7.getResources().getString(R.string.underline_copy));
            BindingAdaptersKt.setTextFromHtml(this.appCompatTextView9, this.appCompatTextView9.getResources().getString(R.string.account_data_msj_4));
            BindingAdaptersKt.setTextFromHtml(this.shareCode, this.shareCode.getResources().getString(R.string.account_data_share_code));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, viewModelAccountClabeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView8, viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setBitmap receives null when there is no view model or no bitmap value yet.
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setBitmap(this.qrCode, viewModelCodeBitmapGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.accountClabe != null
        boolean viewModelAccountClabeJavaLangObjectNull = false;
        // viewModel.accountClabe
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountClabe = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.accountNumber != null
        boolean viewModelAccountNumberJavaLangObjectNull_2 = false;
        // viewModel.accountNumber.get()
        java.lang.String viewModelAccountNumberGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel.accountNumber != null
        boolean viewModelAccountNumberJavaLangObjectNull = false;
        // viewModel.accountNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumber_1 = null;
        // viewModel.mdn
        java.lang.String viewModelMdn = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel.accountClabe.get()
        java.lang.String viewModelAccountClabeGet_2 = null;



        // sourceId selects what to copy: 1 copies accountClabe, 2 copies accountNumber and 3
        // copies the view model's mdn. A null view model or null observable means nothing is
        // copied, and an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull_1;
                if (viewModelJavaLangObjectNull) {



                    // viewModel.accountNumber
                    viewModelAccountNumber_1 = viewModel.getAccountNumber();


                    // viewModel.accountNumber != null
                    viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber_1) != (null);
                    // viewModel.accountNumber != null
                    viewModelAccountNumberJavaLangObjectNull_2 = viewModelAccountNumberJavaLangObjectNull;
                    if (viewModelAccountNumberJavaLangObjectNull_2) {



                        // viewModel.accountNumber.get()
                        viewModelAccountNumberGet = viewModelAccountNumber_1.get();


                        // The string from get() can still be null, and it is passed to copyText as
                        // is.
                        viewModel.copyText(viewModelAccountNumberGet);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull_3 = viewModelJavaLangObjectNull_4;
                if (viewModelJavaLangObjectNull_3) {



                    // viewModel.mdn
                    viewModelMdn = viewModel.getMdn();


                    // This case copies the view model's mdn value directly; unlike cases 1 and 2,
                    // it reads no observable.
                    viewModel.copyText(viewModelMdn);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull_1 = viewModelJavaLangObjectNull_4;
                if (viewModelJavaLangObjectNull_1) {



                    // viewModel.accountClabe
                    viewModelAccountClabe = viewModel.getAccountClabe();


                    // viewModel.accountClabe != null
                    viewModelAccountClabeJavaLangObjectNull = (viewModelAccountClabe) != (null);
                    if (viewModelAccountClabeJavaLangObjectNull) {



                        // viewModel.accountClabe.get()
                        viewModelAccountClabeGet_2 = viewModelAccountClabe.get();


                        // Copies the value that accountClabe holds at click time, which may differ
                        // from the text last drawn if a rebind is still pending.
                        viewModel.copyText(viewModelAccountClabeGet_2);
                    }
                }
                break;
            }
        }
    }
}
