/*
 * Keeps the NIP screen's views in step with NipViewModel. Each observable the view model exposes,
 * and each edit to the two input fields, sets a bit in mDirtyFlags and schedules a rebind;
 * executeBindings later recomputes only the view properties whose bits are set. Clicks on the
 * birth-date input and the confirm button, and text changes in nip1 and nip2, pass through small
 * listener objects back into _internalCallbackOnClick and _internalCallbackOnTextChanged. Those
 * methods forward to the view model when one is bound. The confirm button is enabled only when
 * both inputs hold exactly six characters and the view model's date is non-empty.
 */
package com.obderia.sdk.signin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.signin.BR;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentNipBindingImpl extends FragmentNipBinding implements com.obderia.sdk.signin.generated.callback.OnClickListener.Listener, com.obderia.sdk.signin.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 8 to 11 of the bindings
        // array, after the views in slots 0 to 7; mapBindings uses this to find the message text,
        // the header and the two TextInputLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obderia.sdk.signin.R.id.tv_nip_message, 8);
        sViewsWithIds.put(com.obderia.sdk.signin.R.id.header, 9);
        sViewsWithIds.put(com.obderia.sdk.signin.R.id.nip2layout, 10);
        sViewsWithIds.put(com.obderia.sdk.signin.R.id.nip1layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // The four listener objects carry source ids 1 to 4, which the callback methods switch on: 1
    // is the birth-date click, 2 the confirm click, 3 a nip2 text change and 4 a nip1 text change.
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nip1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // nip1 text changed: mark its dependent bindings dirty
            synchronized(FragmentNipBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            // Without this request the new text would not re-evaluate the confirm button until
            // some other change arrived.
            FragmentNipBindingImpl.this.requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener nip2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // nip2 text changed: mark its dependent bindings dirty
            synchronized(FragmentNipBindingImpl.this) {
                mDirtyFlags |= 0x20L;
            }
            FragmentNipBindingImpl.this.requestRebind();
        }
    };
    // Bit set of pending work: 0x1 errornip, 0x2 showDate, 0x4 date, 0x8 view model replaced, 0x10
    // nip1 text, 0x20 nip2 text and 0x40 full rebind. Bits from 0x80 up are set only on the local
    // copy inside executeBindings. Starting at -1, with all bits set, makes hasPendingBindings
    // true before invalidateAll runs.
    private long mDirtyFlags = -1L;

    public FragmentNipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots in the bindings array, indexes 0 to 11, filled from layout
        // tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: local id 0 is errornip, 1 is showDate and 2 is date,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tag on each view found through a binding tag, freeing it once binding is set
        // up; views located through sViewsWithIds are not touched here.
        this.birthDateInput.setTag(null);
        this.birthLayout.setTag(null);
        this.buttonConfirm.setTag(null);
        this.errorMsg.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nip1.setTag(null);
        this.nip2.setTag(null);
        // Records this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.obderia.sdk.signin.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.obderia.sdk.signin.generated.callback.OnTextChanged(this, 4);
        mCallback8 = new com.obderia.sdk.signin.generated.callback.OnTextChanged(this, 3);
        mCallback7 = new com.obderia.sdk.signin.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and fills
        // every bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested against the stored flags in
                // executeBindings includes 0x40, so all branches run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id leaves state unchanged and returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.obderia.sdk.signin.viewmodel.NipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.obderia.sdk.signin.viewmodel.NipViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 makes the next pass re-read errornip, showDate and date from the new model and
            // move the registrations onto its observables. A null model yields false for both
            // flags (error styling off, birth row GONE) and a null date.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrornip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErrornip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelErrornip, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported for a specific property
        // id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDate(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.signin.viewmodel.NipViewModel viewmodel = mViewmodel;
        // nip1.text.length() == 6
        boolean nip1Length6 = false;
        // nip2.text.length() == 6, only counted once nip1 is complete
        boolean nip2Length6 = false;
        // viewmodel.date.length() > 0
        boolean viewmodelDateLength0 = false;
        boolean buttonConfirmEnabled = false;
        int nip1TextColor = 0;
        int nip2TextColor = 0;
        android.graphics.drawable.Drawable iconDrawable = null;
        int errorMsgVisibility = 0;
        int birthLayoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDate = null;
        java.lang.String viewmodelDateGet = null;

        // A change to nip1, nip2, the date, the view model, or a full rebind can all alter the
        // confirm button, so nip1's length is checked first; the result decides whether nip2 is
        // read at all.
        if ((dirtyFlags & 0x7cL) != 0) {
            android.text.Editable nip1Text = nip1.getText();
            // read nip1.text.length() == 6
            nip1Length6 = ((nip1Text != null) ? nip1Text.length() : 0) == 6;
            if (nip1Length6) {
                // 0x4000 records that nip1 is complete and turns on the nip2 check below; 0x2000
                // marks the other branch and is not tested again.
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelErrornip = null;
                if (viewmodel != null) {
                    // read viewmodel.errornip
                    viewmodelErrornip = viewmodel.getErrornip();
                }
                // Moves observation to the current model's errornip in slot 0, replacing any
                // earlier one; a null LiveData just clears the slot.
                updateLiveDataRegistration(0, viewmodelErrornip);
                // read viewmodel.errornip.getValue()
                boolean viewmodelErrornipValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelErrornip != null) ? viewmodelErrornip.getValue() : null);
                if (viewmodelErrornipValue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }

                // read viewmodel.errornip ? @color/red : @color/negro
                nip2TextColor = getColorFromResource(nip2, viewmodelErrornipValue ? com.obderia.sdk.signin.R.color.red : com.obderia.sdk.signin.R.color.negro);
                // read viewmodel.errornip ? @drawable/ic_icono_candado_rojo : @drawable/ic_icono_candado_abierto
                iconDrawable = viewmodelErrornipValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), com.obderia.sdk.signin.R.drawable.ic_icono_candado_rojo) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), com.obderia.sdk.signin.R.drawable.ic_icono_candado_abierto);
                // read viewmodel.errornip ? @color/red : @color/negro
                nip1TextColor = viewmodelErrornipValue ? getColorFromResource(nip1, com.obderia.sdk.signin.R.color.red) : getColorFromResource(nip1, com.obderia.sdk.signin.R.color.negro);
                // read viewmodel.errornip ? View.VISIBLE : View.GONE
                errorMsgVisibility = viewmodelErrornipValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowDate = null;
                if (viewmodel != null) {
                    // read viewmodel.showDate
                    viewmodelShowDate = viewmodel.getShowDate();
                }
                // Slot 1 observes showDate; its changes arrive through onChangeViewmodelShowDate.
                updateRegistration(1, viewmodelShowDate);
                // read viewmodel.showDate.get()
                boolean viewmodelShowDateGet = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelShowDate != null) ? viewmodelShowDate.get() : null);
                if (viewmodelShowDateGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }

                // read viewmodel.showDate.get() ? View.VISIBLE : View.GONE
                birthLayoutVisibility = viewmodelShowDateGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.date
                    viewmodelDate = viewmodel.getDate();
                }
                // Runs for date, view-model or full-rebind changes; the string fetched here feeds
                // birthDateInput and, when both inputs are complete, the confirm check.
                updateRegistration(2, viewmodelDate);
                if (viewmodelDate != null) {
                    // read viewmodel.date.get()
                    viewmodelDateGet = viewmodelDate.get();
                }
            }
        }
        // Example: nip1 "123456" and nip2 "12345" give true and then false, so the button stays
        // disabled.
        if ((dirtyFlags & 0x4000L) != 0) {
            android.text.Editable nip2Text = nip2.getText();
            // read nip2.text.length() == 6
            nip2Length6 = ((nip2Text != null) ? nip2Text.length() : 0) == 6;
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            // read nip1.text.length() == 6 ? nip2.text.length() == 6 : false
            nip2Length6 = nip1Length6 ? nip2Length6 : false;
            if (nip2Length6) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        else {
            // No input to the button changed, and buttonConfirm is only written under the same
            // 0x7c mask, so this value goes unused.
            nip2Length6 = false;
        }
        // The date is re-read here because the 0x4c branch may have been skipped: a nip1 or nip2
        // edit alone sets only 0x10 or 0x20, yet the button still needs the current date length.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.date
                viewmodelDate = viewmodel.getDate();
            }
            updateRegistration(2, viewmodelDate);
            if (viewmodelDate != null) {
                // read viewmodel.date.get()
                viewmodelDateGet = viewmodelDate.get();
            }
            // read viewmodel.date.get().length() > 0
            viewmodelDateLength0 = ((viewmodelDateGet != null) ? viewmodelDateGet.length() : 0) > 0;
        }
        // Example: both inputs at six characters and a date string of length 10 give true; an
        // empty or null date keeps the button disabled.
        if ((dirtyFlags & 0x7cL) != 0) {
            // both nips complete and a birth date chosen
            buttonConfirmEnabled = nip2Length6 ? viewmodelDateLength0 : false;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind, which the constructor triggers, and
            // they stay in place through later partial passes.
            this.birthDateInput.setOnClickListener(mCallback6);
            this.buttonConfirm.setOnClickListener(mCallback7);
            // On each change the watcher calls mCallback9 (source id 4) and then
            // nip1androidTextAttrChanged, which sets 0x10 so the confirm button is re-evaluated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nip1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nip1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nip2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nip2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateInput, viewmodelDateGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.birthLayout.setVisibility(birthLayoutVisibility);
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            this.buttonConfirm.setEnabled(buttonConfirmEnabled);
        }
        // The four error-dependent properties share the 0x49 mask, so they change together and
        // never show a mixed state.
        if ((dirtyFlags & 0x49L) != 0) {
            this.errorMsg.setVisibility(errorMsgVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.nip1.setTextColor(nip1TextColor);
            this.nip2.setTextColor(nip2TextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.obderia.sdk.signin.viewmodel.NipViewModel viewmodel = mViewmodel;
        // sourceId names the listener that fired: 1 is the birth-date input and 2 the confirm
        // button. With no view model bound, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showpicker();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.validateNip();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.obderia.sdk.signin.viewmodel.NipViewModel viewmodel = mViewmodel;
        // Id 3 is attached to nip2 and passes true; id 4 is attached to nip1 and passes false.
        // callbackArg_0 is the whole current text, and the start, before and count arguments are
        // not used.
        switch(sourceId) {
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.validate(callbackArg_0, true);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.validate(callbackArg_0, false);
                }
                break;
            }
        }
    }
}
