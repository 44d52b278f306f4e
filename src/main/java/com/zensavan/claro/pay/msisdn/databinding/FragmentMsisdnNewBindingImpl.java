/*
 * Keeps the fragment_msisdn_new views and a NewMsisdnViewModel in step in both directions.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags and ask for
 * a rebind. executeBindings then reads only the model values whose bits are set, re-registers
 * observers on them and pushes the results into the views. Text edited in the two text fields
 * flows back into the model's newmsisdn and oldmsisdn through inverse listeners. An edit of the
 * new-number field also calls newMsisdnChanged, and a button click calls confirmMsisdnChange.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.msisdn.BR;
import com.zensavan.claro.pay.msisdn.R;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel;

/**
 * Implements the two callback Listener interfaces so that the callback objects built in the
 * constructor can route view events into the _internalCallback methods.
 */
public class FragmentMsisdnNewBindingImpl extends FragmentMsisdnNewBinding implements com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener.Listener, com.zensavan.claro.pay.msisdn.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag: textView5 goes to slot 5 and textView6 to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView6, 6);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * The views in slots 2 and 3 have no fields in the base class, so they are held here: the
     * EditText bound to newmsisdn and the TextView showing the numeric-check message.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback ids 1 and 2 are given to these callback objects and come back as sourceId in the
     * _internalCallback methods.
     */
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies that text into viewModel.newmsisdn.
        // Nothing is written while the model or that LiveData is null, so edits made before
        // setViewModel never reach the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.newmsisdn.value
            //         is viewModel.newmsisdn.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newmsisdn
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewmsisdn = null;
            // viewModel.newmsisdn != null
            boolean viewModelNewmsisdnJavaLangObjectNull = false;
            // viewModel
            NewMsisdnViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewmsisdn = viewModel.getNewmsisdn();

                viewModelNewmsisdnJavaLangObjectNull = (viewModelNewmsisdn) != (null);
                if (viewModelNewmsisdnJavaLangObjectNull) {
                    viewModelNewmsisdn.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back, from the oldNumber TextView into viewModel.oldmsisdn. LiveData.setValue
     * must run on the main thread, which is where text watchers are called.
     */
    private androidx.databinding.InverseBindingListener oldNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldmsisdn.value
            //         is viewModel.oldmsisdn.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldmsisdn
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldmsisdn = null;
            // viewModel.oldmsisdn != null
            boolean viewModelOldmsisdnJavaLangObjectNull = false;
            // viewModel
            NewMsisdnViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOldmsisdn = viewModel.getOldmsisdn();

                viewModelOldmsisdnJavaLangObjectNull = (viewModelOldmsisdn) != (null);
                if (viewModelOldmsisdnJavaLangObjectNull) {
                    viewModelOldmsisdn.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 newmsisdn, 0x2 oldmsisdn, 0x4 isMsisdnNumeric and 0x8
     * isEnableButton (local field ids 0 to 3), 0x10 the viewModel variable, 0x20 everything. The
     * starting value -1 marks every bit pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMsisdnNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, one slot for each tagged or id-mapped
        // view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private FragmentMsisdnNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed values. Slots 4, 0, 1, 5 and 6 fill btnNext, the root scroll
        // view, oldNumber, textView5 and textView6.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the binding markers that mapBindings read from the view tags, leaving those tags
        // free.
        this.btnNext.setTag(null);
        this.clMsisdnNumber.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.oldNumber.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view finds it
        // instead of needing another.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the pass it schedules hands them
        // to the views.
        mCallback1 = new com.zensavan.claro.pay.msisdn.generated.callback.AfterTextChanged(this, 1);
        // Schedules the first full pass, which fills every view from the model and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 lies inside every mask that executeBindings
                // tests, so any bits overwritten here are redone anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, that is, until executeBindings has taken and cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so that the caller
        // can tell the variable was not used.
        if (BR.viewModel == variableId) {
            setViewModel((NewMsisdnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewMsisdnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every field mask, so replacing the model re-reads all four of its
            // values and moves their observers off the previous model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewmsisdn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldmsisdn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMsisdnNumeric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnableButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewmsisdn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewmsisdn, int fieldId) {
        // A LiveData value change arrives as BR._all, so only that id marks the field dirty; other
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldmsisdn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldmsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMsisdnNumeric(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMsisdnNumeric, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableButton(androidx.databinding.ObservableBoolean ViewModelIsEnableButton, int fieldId) {
        // ObservableBoolean.set also reports its change as BR._all, so this path runs when the
        // button state flips.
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
        // Takes and clears the pending bits under the lock. Changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewmsisdnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewmsisdn = null;
        android.graphics.drawable.Drawable viewModelIsEnableButtonBooleanRoundedCornerBlackViewModelIsEnableButtonGetBooleanRoundedCornerGray = null;
        java.lang.Boolean viewModelIsMsisdnNumericGetValue = null;
        java.lang.String viewModelIsMsisdnNumericGetValueViewModelIsMsisdnNumeric = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMsisdnNumeric = null;
        boolean viewModelIsMsisdnNumericJavaLangObjectNull = false;
        boolean viewModelIsMsisdnNumericGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldmsisdn = null;
        java.lang.String viewModelOldmsisdnGetValue = null;
        com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnableButton = null;
        boolean viewModelIsEnableButtonGet = false;

        // 0x3f covers all six pending bits, so model values are read only when at least one of
        // them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means newmsisdn changed, the model was replaced, or a full refresh. For
            // example, after setViewModel dirtyFlags is 0x10, which passes all four masks, so
            // every value is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newmsisdn
                        viewModelNewmsisdn = viewModel.getNewmsisdn();
                    }
                    // Re-registering under id 0 moves the observer to the current LiveData, or
                    // drops it when that is null. LiveData is observed only once the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, viewModelNewmsisdn);


                    if (viewModelNewmsisdn != null) {
                        // read viewModel.newmsisdn.getValue()
                        viewModelNewmsisdnGetValue = viewModelNewmsisdn.getValue();
                    }
            }
            // 0x32 means oldmsisdn changed, the model was replaced, or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldmsisdn
                        viewModelOldmsisdn = viewModel.getOldmsisdn();
                    }
                    updateLiveDataRegistration(1, viewModelOldmsisdn);


                    if (viewModelOldmsisdn != null) {
                        // read viewModel.oldmsisdn.getValue()
                        viewModelOldmsisdnGetValue = viewModelOldmsisdn.getValue();
                    }
            }
            // 0x34 means isMsisdnNumeric changed, the model was replaced, or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMsisdnNumeric
                        viewModelIsMsisdnNumeric = viewModel.isMsisdnNumeric();
                    }
                    updateLiveDataRegistration(2, viewModelIsMsisdnNumeric);


                    // A null model, a null LiveData or a null value all leave the flag false,
                    // because safeUnbox maps a null Boolean to false. The message then falls to
                    // R.string.no_valido; only true selects R.string.no_text.
                    viewModelIsMsisdnNumericJavaLangObjectNull = (viewModelIsMsisdnNumeric) != (null);
                    if (viewModelIsMsisdnNumericJavaLangObjectNull) {


                        // read viewModel.isMsisdnNumeric.getValue()
                        viewModelIsMsisdnNumericGetValue = viewModelIsMsisdnNumeric.getValue();


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMsisdnNumeric.getValue())
                        viewModelIsMsisdnNumericGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMsisdnNumericGetValue);
                    }


                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsMsisdnNumericGetValue1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMsisdnNumeric.getValue()) ? @string/no_text : @string/no_valido
                        viewModelIsMsisdnNumericGetValueViewModelIsMsisdnNumeric = ((viewModelIsMsisdnNumericGetValue1) ? (mboundView3.getResources().getString(R.string.no_text)) : (mboundView3.getResources().getString(R.string.no_valido)));
            }
            // 0x38 means isEnableButton changed, the model was replaced, or a full refresh. It is
            // registered with updateRegistration because it is an ObservableBoolean, not LiveData.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableButton
                        viewModelIsEnableButton = viewModel.isEnableButton();
                    }
                    updateRegistration(3, viewModelIsEnableButton);


                    // With no model or a null ObservableBoolean, the state stays false and the
                    // gray drawable is chosen.
                    if (viewModelIsEnableButton != null) {
                        // read viewModel.isEnableButton.get()
                        viewModelIsEnableButtonGet = viewModelIsEnableButton.get();
                    }


                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsEnableButtonGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }



                        // read viewModel.isEnableButton.get() ? @drawable/rounded_corner_black : @drawable/rounded_corner_gray
                        viewModelIsEnableButtonBooleanRoundedCornerBlackViewModelIsEnableButtonGetBooleanRoundedCornerGray = viewModelIsEnableButtonGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.rounded_corner_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.rounded_corner_gray));
            }
        }
        // The background and the click listener are set together. setOnClick leaves the button
        // unclickable while isEnableButton is false, so the gray state also blocks
        // confirmMsisdnChange.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, viewModelIsEnableButtonBooleanRoundedCornerBlackViewModelIsEnableButtonGetBooleanRoundedCornerGray);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnNext, mCallback2, viewModelIsEnableButtonGet);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the write-back listener from echoing the same value back and forth.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewmsisdnGetValue);
        }
        // The watchers are attached only on a full refresh (0x20), which invalidateAll sets; other
        // passes leave the existing watchers in place.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback1, (androidx.databinding.InverseBindingListener)mboundView2androidTextAttrChanged);
            // oldNumber gets only the inverse listener and no after-text callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)oldNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsMsisdnNumericGetValueViewModelIsMsisdnNumeric);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldNumber, viewModelOldmsisdnGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NewMsisdnViewModel viewModel = mViewModel;


        // Reached through mCallback2 when btnNext is clicked. sourceId is not checked because this
        // is the only click callback, and with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.confirmMsisdnChange();
        }
    }
    /**
     * Reached through mCallback1 after each edit of the new-number EditText. The same watcher's
     * inverse listener has already copied the text into newmsisdn during the change. So
     * newMsisdnChanged receives the edited value from the LiveData rather than from the Editable
     * argument.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.newmsisdn
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewmsisdn = null;
        // viewModel.newmsisdn != null
        boolean viewModelNewmsisdnJavaLangObjectNull = false;
        // viewModel
        NewMsisdnViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelNewmsisdn = viewModel.getNewmsisdn();

            viewModelNewmsisdnJavaLangObjectNull = (viewModelNewmsisdn) != (null);
            // Nothing happens if the model or its newmsisdn LiveData is null.
            if (viewModelNewmsisdnJavaLangObjectNull) {
                viewModel.newMsisdnChanged(viewModelNewmsisdn.getValue());
            }
        }
    }
}
