/*
 * Concrete binding for the PIN dialog, which turns isErrorPin and the PinView text into view
 * state. Dirty bits record what changed: 0x1 isErrorPin, 0x2 the PIN text, 0x4 a full
 * invalidation. Setters and the text listener OR in bits and request a rebind, and executeBindings
 * later reads and clears them. It recomputes only the outputs that depend on those bits. The
 * confirm button is enabled only when the text has exactly 6 characters and isErrorPin is not
 * true.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.BR;
import com.zensavan.claro.pay.utilsclaro.R;

public class DialogPinPartnerBindingImpl extends DialogPinPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are reached by id; slots 0 to 6 come from tagged views, giving the 9 slots
        // requested below.
        sViewsWithIds.put(R.id.ivIconPandlockPin, 7);
        sViewsWithIds.put(R.id.lblTitlePinPartner, 8);
    }
    /**
     * Binding of the included app-bar layout; null when slot 6 was not found.
     */
    @Nullable
    private final AppBarPartnerBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // marks the pin text as changed so the bindings are recomputed
    private androidx.databinding.InverseBindingListener etPinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher installed in executeBindings whenever the PIN text changes.
        @Override
        public void onChange() {
            synchronized(DialogPinPartnerBindingImpl.this) {
                // Bit 0x2 makes the next pass redo only the length check and the confirm-button
                // state.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public DialogPinPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPinPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout: for example slot 1 is the PinView and slot 3 the
        // show-password button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.btnConfirmPin.setTag(null);
        this.etPin.setTag(null);
        this.lblErrorNip.setTag(null);
        this.lblForgotPin.setTag(null);
        // The included layout gets its own binding through its bind method; the null check allows
        // a layout variant without it.
        this.mboundView0 = (bindings[6] != null) ? com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.seePassword.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, which installs the watcher and the static text once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers both 0x5 and 0x7 checks, so every output is recomputed on a full
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Any other id returns false so callers know this layout has no such variable; a
        // non-Boolean value fails the cast.
        if (BR.isErrorPin == variableId) {
            setIsErrorPin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsErrorPin(@Nullable java.lang.Boolean IsErrorPin) {
        this.mIsErrorPin = IsErrorPin;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo the error label, the field error and the button.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property callbacks; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.isErrorPin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes arriving during the pass set
        // fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isErrorPin = mIsErrorPin;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsErrorPin = false;
        int isErrorPinViewVISIBLEViewGONE = 0;
        boolean etPinGetTextLength6 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsErrorPinNot = false;
        boolean btnConfirmPinEnabled = false;

        // 0x5 is isErrorPin changed or full pass; safeUnbox turns null into false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isErrorPin)
            androidxDatabindingViewDataBindingSafeUnboxIsErrorPin = androidx.databinding.ViewDataBinding.safeUnbox(isErrorPin);
            if(androidxDatabindingViewDataBindingSafeUnboxIsErrorPin) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // the error label is shown only while the pin is wrong
            isErrorPinViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsErrorPin ? View.VISIBLE : View.GONE;
        }
        // 0x7 means any input changed, since the button depends on both the text and the error
        // state.
        if ((dirtyFlags & 0x7L) != 0) {
            // read etPin.getText()
            Editable etPinGetText = this.etPin.getText();
            // read etPin.getText().length() == 6
            etPinGetTextLength6 = (etPinGetText != null ? etPinGetText.length() : 0) == 6;
            // Bit 0x40 records "length is 6" so the next block knows the error state must be read
            // for the button.
            if(etPinGetTextLength6) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Needed when only the text changed (flags 0x2): the 0x5 block was skipped, so isErrorPin
        // is unboxed here. E.g. text "123456" with isErrorPin false gives Not = true.
        if ((dirtyFlags & 0x40L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isErrorPin)
            androidxDatabindingViewDataBindingSafeUnboxIsErrorPin = androidx.databinding.ViewDataBinding.safeUnbox(isErrorPin);

            // Re-records the error branch bits only when the error state itself is part of this
            // pass.
            if ((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsErrorPin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read !isErrorPin
            androidxDatabindingViewDataBindingSafeUnboxIsErrorPinNot = !androidxDatabindingViewDataBindingSafeUnboxIsErrorPin;
        }

        // When the length is not 6, btnConfirmPinEnabled stays false. E.g. 5 digits keep the
        // button disabled whatever isErrorPin is.
        if ((dirtyFlags & 0x7L) != 0 && etPinGetTextLength6) {
            btnConfirmPinEnabled = androidxDatabindingViewDataBindingSafeUnboxIsErrorPinNot;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusEnabled(this.btnConfirmPin, btnConfirmPinEnabled);
        }
        // The field error and the label visibility change only with isErrorPin, not with typing.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setError(this.etPin, androidxDatabindingViewDataBindingSafeUnboxIsErrorPin);
            this.lblErrorNip.setVisibility(isErrorPinViewVISIBLEViewGONE);
        }
        // Runs only on a full pass, since these set-ups do not depend on any input value.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change hook is given, so each edit reaches
            // etPinandroidTextAttrChanged, which sets bit 0x2 and rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinandroidTextAttrChanged);
            // The forgot-PIN text comes from a string resource passed through setHtmlText.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setHtmlText(this.lblForgotPin, this.lblForgotPin.getResources().getString(com.zensavan.claro.pay.utilsclaro.R.string.forgot_my_nip_underline_label));
            // Links the show-password button to the PIN field through showPin.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.showPin(this.seePassword, this.etPin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
