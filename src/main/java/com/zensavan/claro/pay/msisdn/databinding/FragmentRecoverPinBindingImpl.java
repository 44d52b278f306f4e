/*
 * Keeps the recover-PIN views in step with a RecoverPinViewModel and sends user input back to it.
 * Changes are recorded as bits in mDirtyFlags under the object's lock by setViewModel,
 * invalidateAll and the LiveData callbacks in onFieldChange, and each change requests a rebind;
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * Input flows the other way: listener objects built with a source id call back into
 * _internalCallbackOnClick and _internalCallbackOnTextChanged, and two inverse listeners copy
 * PinView text into the pin and cpin LiveData. Every callback reads mViewModel when the event
 * happens and does nothing while it is null.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.msisdn.BR;
import com.zensavan.claro.pay.msisdn.R;
import com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener;
import com.zensavan.claro.pay.msisdn.generated.callback.OnTextChanged;

/**
 * Implements both callback listener interfaces so one object receives every click and text-change
 * event, told apart by the source id each listener was built with.
 */
public class FragmentRecoverPinBindingImpl extends FragmentRecoverPinBinding implements com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener.Listener, com.zensavan.claro.pay.msisdn.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 8 to 13 for views that are found by id; slots 0 to 7 are
        // filled from views that carry binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_suggestion_nip, 8);
        sViewsWithIds.put(R.id.txtMessage, 9);
        sViewsWithIds.put(R.id.imgLock, 10);
        sViewsWithIds.put(R.id.txtTitleInst, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
        sViewsWithIds.put(R.id.txtTitleC, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback12;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;

    public FragmentRecoverPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, one per view this binding refers to, and lets mapBindings walk the
        // hierarchy to fill them before the private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three LiveData values (cpin,
        // canConfirmPines, pin) that onFieldChange tells apart; slot 0 is the root LinearLayout,
        // which becomes clChangeNip.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[2]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Removes the binding tags that mapBindings used to find these eight views, now that each
        // is held in a field.
        this.btnConfirm.setTag(null);
        this.btnSee.setTag(null);
        this.btnSeeC.setTag(null);
        this.clChangeNip.setTag(null);
        this.errorMsg.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pinView.setTag(null);
        this.pinViewC.setTag(null);
        // Tags the root view with this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 5);
        mCallback12 = new OnTextChanged(this, 3);
        mCallback10 = new OnTextChanged(this, 1);
        // Field initializers have already run here, so this replaces the all-ones starting value
        // of mDirtyFlags with just the invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so this one bit refreshes every view and attaches every listener, and no pending
                // bit is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one recorded by a LiveData change that has not been bound
            // yet, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A non-null value that is not a RecoverPinViewModel fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel ViewModel) {
        // The 0x8 bit is in every view-model mask, so the next pass re-reads all properties and
        // re-registers the LiveData observers on the new view model's LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property, then schedules a rebind instead of
        // touching views directly.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // cpin, 1 for canConfirmPines, 2 for pin. Returning true makes the base class schedule a
        // rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCpin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanConfirmPines((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCpin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCpin, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other field ids return false. Masks
        // containing 0x1 guard only the cpin read and pinViewC's text, so a cpin change refreshes
        // just that text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanConfirmPines(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanConfirmPines, int fieldId) {
        // Bit 0x2 drives the confirm button's background and enabled state, the error text and
        // both PIN text colours, so all of these follow every change of canConfirmPines.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // Bit 0x4 reaches only the pin read and the write of pinView's text.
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
        // Snapshots the bits and clears them under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
        int viewModelPinLengthC = 0;
        int viewModelPinLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCpin = null;
        java.lang.String viewModelCpinGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanConfirmPines = null;
        java.lang.Boolean viewModelCanConfirmPinesGetValue = null;
        boolean canConfirmPines = false;
        java.lang.String errorMessage = null;
        int pinViewTextColor = 0;
        int pinViewCTextColor = 0;
        android.graphics.drawable.Drawable confirmBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelPinGetValue = null;

        // 0x1f covers every input bit; with none set nothing is read from the view model, and no
        // update block below matches either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The pin lengths are plain getters, not LiveData, so they are re-read only when the
            // view model is replaced or everything is invalidated (0x8 or 0x10), never on a
            // LiveData change.
            if (((dirtyFlags & 0x18L) != 0)) {

                    // With no view model both lengths stay 0, so the maximum length and item count
                    // of both PinViews are then set to 0.
                    if (viewModel != null) {
                        // read viewModel.pinLengthC
                        viewModelPinLengthC = viewModel.getPinLengthC();
                        // read viewModel.pinLength
                        viewModelPinLength = viewModel.getPinLength();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cpin
                        viewModelCpin = viewModel.getCpin();
                    }
                    // Runs even when viewModelCpin is null, so an observer left on a previous view
                    // model's LiveData is removed; otherwise slot 0 observes the new LiveData and
                    // its changes arrive in onFieldChange.
                    updateLiveDataRegistration(0, viewModelCpin);


                    if (viewModelCpin != null) {
                        // read viewModel.cpin.getValue()
                        viewModelCpinGetValue = viewModelCpin.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canConfirmPines
                        viewModelCanConfirmPines = viewModel.getCanConfirmPines();
                    }
                    // Slot 1 must match the canConfirmPines case in onFieldChange.
                    updateLiveDataRegistration(1, viewModelCanConfirmPines);


                    // No view model, no LiveData, or a LiveData with no value yet all leave the
                    // Boolean null, which safeUnbox turns into false: the button is then disabled
                    // with the gray background, both PINs are drawn in red and the wrong-PIN
                    // message is shown.
                    if (viewModelCanConfirmPines != null) {
                        // read viewModel.canConfirmPines.getValue()
                        viewModelCanConfirmPinesGetValue = viewModelCanConfirmPines.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canConfirmPines.getValue())
                canConfirmPines = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanConfirmPinesGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(canConfirmPines) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read canConfirmPines ? @color/pin_text_color_normal : @color/red
                pinViewCTextColor = getColorFromResource(pinViewC, canConfirmPines ? R.color.pin_text_color_normal : R.color.red);
                // read canConfirmPines ? @color/pin_text_color_normal : @color/red
                pinViewTextColor = getColorFromResource(pinView, canConfirmPines ? R.color.pin_text_color_normal : R.color.red);
                // read canConfirmPines ? @drawable/rounded_corner_black : @drawable/rounded_corner_gray
                confirmBackground = ((canConfirmPines) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_gray)));
                // read canConfirmPines ? null : @string/change_pin_wrong_pin
                errorMessage = ((canConfirmPines) ? (null) : (errorMsg.getResources().getString(R.string.change_pin_wrong_pin)));
            }
            // Same steps as for cpin, using slot 2 and the pin LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(2, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // These five updates run together; errorMessage is null when the PINs can be
            // confirmed, which empties the error text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirm, confirmBackground);
            this.btnConfirm.setEnabled(canConfirmPines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsg, errorMessage);
            this.pinView.setTextColor(pinViewTextColor);
            this.pinViewC.setTextColor(pinViewCTextColor);
        }
        // Listeners are attached only on an invalidate-all pass; since the callbacks read
        // mViewModel at event time, replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback14);
            this.btnSee.setOnClickListener(mCallback11);
            this.btnSeeC.setOnClickListener(mCallback13);
            // Besides forwarding each change to the view model, the watcher calls the inverse
            // listener, which writes the typed text into the pin LiveData. That write comes back
            // as a pin change, and TextViewBindingAdapter.setText skips text equal to what the
            // view already shows, which stops the round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinViewC, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback12, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewCandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Maximum length and item count come from the same value, so the two always agree for
            // each PinView.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.pinView, viewModelPinLength);
            this.pinView.setItemCount(viewModelPinLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.pinViewC, viewModelPinLengthC);
            this.pinViewC.setItemCount(viewModelPinLengthC);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the current value of viewModel.pin, which is null when there is no view
            // model, no LiveData, or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinViewC, viewModelCpinGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2, 4 and 5 come from mCallback11 on btnSee, mCallback13 on btnSeeC and mCallback14
        // on btnConfirm; any other id is ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before setViewModel, or after it was given null, is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleShowPinViewC();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleShowPinView();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // executeBindings disables btnConfirm while canConfirmPines is false, so a
                    // user tap normally reaches this only when that value is true.
                    viewModel.setPinA();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the new text (callbackArg_0) is passed on, and the start, before and count
        // arguments are dropped; id 1 is pinView's watcher and id 3 is pinViewC's.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.validatePinLengthC(str)
                java.lang.CharSequence str = callbackArg_0;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validatePinLengthC(str);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.validatePinLength(str)
                java.lang.CharSequence str = callbackArg_0;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validatePinLength(str);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pinViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by pinView's text watcher after each edit; it copies the view's text into
        // viewModel.pin and does nothing when the view model or its pin LiveData is null.
        // LiveData.setValue needs the main thread, where text watchers are called.
        @Override
        public void onChange() {
            // Inverse viewModel.pin.getValue()
            //             is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
            // pin androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView)
            java.lang.String pinJavaLangStringAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextStringPinView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin1 = null;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.pin
                viewModelPin1 = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin1) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin1.setValue(((java.lang.String) (pinJavaLangStringAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextStringPinView)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pinViewCandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the pinView listener: pinViewC's text goes into viewModel.cpin, which sets the
        // cpin bit, and the next pass writes the same text back to pinViewC without looping.
        @Override
        public void onChange() {
            // Inverse viewModel.cpin.getValue()
            //             is viewModel.cpin.setValue((java.lang.String) callbackArg_0)
            com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
            // cpin androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinViewC)
            java.lang.String cpinJavaLangStringAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextStringPinViewC = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinViewC);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cpin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCpin = null;
            // viewModel.cpin != null
            boolean viewModelCpinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.cpin
                viewModelCpin = viewModel.getCpin();

                viewModelCpinJavaLangObjectNull = (viewModelCpin) != (null);
                if (viewModelCpinJavaLangObjectNull) {




                    viewModelCpin.setValue(((java.lang.String) (cpinJavaLangStringAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextStringPinViewC)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cpin
        flag 1 (0x2L): viewModel.canConfirmPines
        flag 2 (0x4L): viewModel.pin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (invalidateAll)
        flags 5-12 (0x20L-0x1000L): branches of viewModel.canConfirmPines.getValue()
    flag mapping end*/
}
