/*
 * Keeps the sign-in form in step with SignInViewModel in both directions. Model changes come in
 * through four observed LiveData slots (isChecked, userNumber, showTC, canSignIn). Each change
 * sets a bit in mDirtyFlags. executeBindings later reads those bits and rewrites only the affected
 * views. User edits to the text field and the checkbox go back to the model through two
 * InverseBindingListeners, and a button click calls attemptValidateMdn. The listeners are attached
 * only on a full rebind, so invalidateAll must run at least once, which the constructor does.
 */
package com.obderia.sdk.signin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

/**
 * Implements the click Listener so mCallback1 can route clicks back into _internalCallbackOnClick.
 */
public class FragmentValidateMdnBindingImpl extends FragmentValidateMdnBinding implements com.obderia.sdk.signin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id into slots 5 to 8 of the bindings
        // array. Slots 0 to 4 are the scroll root and the four views that receive bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.cardContainer, 7);
        sViewsWithIds.put(R.id.lblInsertNumber, 8);
    }
    /**
     * The single click handler, created with callback id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Writes the edited text back into viewModel.getUserNumber()
    private InverseBindingListener signInEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNumber = null;
            // viewModel.getUserNumber() != null
            boolean viewModelUserNumberJavaLangObjectNull = false;
            // viewModel
            com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;

            // If the view model or its userNumber LiveData is null, the typed text is dropped
            // instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserNumber = viewModel.getUserNumber();

                viewModelUserNumberJavaLangObjectNull = (viewModelUserNumber) != (null);
                if (viewModelUserNumberJavaLangObjectNull) {

                    viewModelUserNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Writes the checkbox state back into viewModel.isChecked()
    private InverseBindingListener tcCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = tcCheckBox.isChecked();
            // viewModel.isChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChecked = null;
            // viewModel.isChecked() != null
            boolean viewModelIsCheckedJavaLangObjectNull = false;
            // viewModel
            com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model or a null isChecked LiveData, the checkbox change is not
            // recorded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsChecked = viewModel.isChecked();

                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                if (viewModelIsCheckedJavaLangObjectNull) {

                    viewModelIsChecked.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 isChecked, 0x2 userNumber, 0x4 showTC and 0x8 canSignIn changed, 0x10
     * the model was replaced, 0x20 everything must be rebound. The starting value of -1 sets every
     * bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentValidateMdnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots; the private constructor reads indices 0 to 8 of the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentValidateMdnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match the LiveData slots 0 to 3 that executeBindings registers.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags of the five bound views are cleared before the root is tagged with this
        // binding.
        this.nsvValidateMdn.setTag(null);
        this.signInBtn.setTag(null);
        this.signInEditText.setTag(null);
        this.tcCheckBox.setTag(null);
        this.tcLabel.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the button.
        mCallback1 = new com.obderia.sdk.signin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is part of every mask in executeBindings, so
                // every group is recomputed, and only this bit attaches the click, text and
                // checkbox listeners. Example: flags 0x20 gives 0x20 & 0x31 != 0, so the checkbox
                // state is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obderia.sdk.signin.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obderia.sdk.signin.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks 0x31, 0x32, 0x34 and 0x38, so a new model re-reads and
            // re-registers all four LiveData. It is not in the 0x20 block, so the listeners are
            // not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTC((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanSignIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Only a BR._all notification marks the bit and returns true; any other field id is
        // ignored. The same rule holds in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTC(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSignIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSignIn, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTC = null;
        int viewModelShowTCInt4VISIBLEViewGONE = 0;
        boolean viewModelShowTCGetValueInt4 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSignIn = null;
        java.lang.String viewModelUserNumberGetValue = null;
        java.lang.Boolean viewModelCanSignInGetValue = null;
        com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
        boolean viewModelCanSignInGetValueJavaLangObjectNull = false;
        java.lang.Boolean viewModelShowTCGetValue = null;
        boolean viewModelIsCheckedGetValueBoolean = false;

        // 0x3f covers all six bits; if none is set, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isChecked()
                            viewModelIsChecked = viewModel.isChecked();
                        }
                        // Re-points slot 0 at the current model's isChecked LiveData, or at null
                        // when there is no model.
                        updateLiveDataRegistration(0, viewModelIsChecked);


                        if (viewModelIsChecked != null) {
                            // read viewModel.isChecked().getValue()
                            viewModelIsCheckedGetValue = viewModelIsChecked.getValue();
                        }


                        // read safeUnbox(viewModel.isChecked().getValue())
                        viewModelIsCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getUserNumber()
                            viewModelUserNumber = viewModel.getUserNumber();
                        }
                        updateLiveDataRegistration(1, viewModelUserNumber);


                        // A null model, LiveData or value leaves the text null when it is passed
                        // to setText below.
                        if (viewModelUserNumber != null) {
                            // read viewModel.getUserNumber().getValue()
                            viewModelUserNumberGetValue = viewModelUserNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getShowTC()
                            viewModelShowTC = viewModel.getShowTC();
                        }
                        updateLiveDataRegistration(2, viewModelShowTC);


                        if (viewModelShowTC != null) {
                            // read viewModel.getShowTC().getValue()
                            viewModelShowTCGetValue = viewModelShowTC.getValue();
                        }


                        // read safeUnbox(viewModel.getShowTC().getValue())
                        viewModelShowTCGetValueInt4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTCGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelShowTCGetValueInt4) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read safeUnbox(viewModel.getShowTC().getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowTCInt4VISIBLEViewGONE = ((safeUnbox(viewModelShowTCGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCanSignIn()
                            viewModelCanSignIn = viewModel.getCanSignIn();
                        }
                        updateLiveDataRegistration(3, viewModelCanSignIn);


                        if (viewModelCanSignIn != null) {
                            // read viewModel.getCanSignIn().getValue()
                            viewModelCanSignInGetValue = viewModelCanSignIn.getValue();
                        }


                        // read safeUnbox(viewModel.getCanSignIn().getValue())
                        viewModelCanSignInGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSignInGetValue);
                }
        }
        // Each view group is written only when its bits were set, using the values computed above.
        if ((dirtyFlags & 0x38L) != 0) {

            this.signInBtn.setEnabled(viewModelCanSignInGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.signInBtn.setOnClickListener(mCallback1);
            // The text watcher and checkbox listener call the inverse listeners above, so user
            // edits flow back into userNumber and isChecked.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInEditText, null, null, null, signInEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tcCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, tcCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInEditText, viewModelUserNumberGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tcCheckBox, viewModelIsCheckedGetValueBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tcCheckBox.setEnabled(viewModelShowTCGetValueInt4);
            this.tcCheckBox.setVisibility(viewModelShowTCInt4VISIBLEViewGONE);
            this.tcLabel.setEnabled(viewModelShowTCGetValueInt4);
            this.tcLabel.setVisibility(viewModelShowTCInt4VISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked, since mCallback1 is the only callback and has id 1. Without a view
     * model the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.attemptValidateMdn();
        }
    }
}
