/*
 * Binds the new-NIP screen's views to an OnboardingViewmodel. LiveData for the NIP, its
 * confirmation, validation, error and disclaimer state flows into two PinViews, a button, an error
 * label and a disclaimer view. Observers and setters record what changed as bits in mDirtyFlags.
 * executeBindings later copies and clears those bits and refreshes only the views whose masks
 * match. Text typed into either PinView flows back two ways: a text-changed callback routed
 * through _internalCallbackOnTextChanged to the view model, and an inverse listener that writes
 * the string into the matching MutableLiveData. The included app-bar binding is kept in step for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.onboarding.BR;

public class ActivityCreateNipNewBindingImpl extends ActivityCreateNipNewBinding implements com.zensavan.claro.pay.onboarding.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots cover binding indexes 0 to 13. Slot 1, the inner ConstraintLayout, holds
        // the app_bar_on_boarding_biometrics include, and that include's binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_on_boarding_biometrics"},
            new int[] {7},
            new int[] {com.zensavan.claro.pay.onboarding.R.layout.app_bar_on_boarding_biometrics});
        // Views with plain IDs get slots 6 and 8 to 13. Slots 0 to 5 are the root and the views
        // that take bound values, which mapBindings finds through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.onboarding.R.id.include_ob_new_nip, 6);
        sViewsWithIds.put(com.zensavan.claro.pay.onboarding.R.id.text_label_1_as, 8);
        sViewsWithIds.put(com.zensavan.claro.pay.onboarding.R.id.appCompatTextView, 9);
        sViewsWithIds.put(com.zensavan.claro.pay.onboarding.R.id.appCompatTextNipShowHide, 10);
        sViewsWithIds.put(com.zensavan.claro.pay.onboarding.R.id.titleConfirmationNip, 11);
        sViewsWithIds.put(com.zensavan.claro.pay.onboarding.R.id.appCompatTextNipConfirmationShowHide, 12);
        sViewsWithIds.put(com.zensavan.claro.pay.onboarding.R.id.birthDateView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 14-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array.
     */
    public ActivityCreateNipNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNipNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, ids 0 to 5, matching the cases of
        // onFieldChange. Each cast picks a view out of its slot, so a layout change that moves a
        // view to another slot must be mirrored in these casts.
        super(bindingComponent, root, 6
            , (com.zensavan.claro.pay.onboarding.databinding.AppBarOnBoardingBiometricsBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[3]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Links the included app-bar binding to this one so its rebind requests are handled by
        // this binding's pass.
        setContainedBinding(this.abOnBoardingBiometrics);
        // Clears the tags that mapBindings used to find these views; setRootTag afterwards marks
        // the root as belonging to this binding.
        this.buttonVerify.setTag(null);
        this.changeNipProcess.setTag(null);
        this.errorMsg.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nipConfirmationView.setTag(null);
        this.nipView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zensavan.claro.pay.onboarding.generated.callback.OnTextChanged(this, 2);
        mCallback1 = new com.zensavan.claro.pay.onboarding.generated.callback.OnTextChanged(this, 1);
        // Sets bit 0x80 so the first pass runs every branch, including the one-time watcher setup.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x80 alone is enough because every view mask
     * in executeBindings includes it. The included binding is invalidated too, then a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        abOnBoardingBiometrics.invalidateAll();
        requestRebind();
    }

    /**
     * True if any of this binding's own dirty bits is set or the included app bar still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (abOnBoardingBiometrics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.onBioBoardingViewModel and returns false for any other id, so callers can
     * tell the variable was not taken. A non-null value of another type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBioBoardingViewModel == variableId) {
            setOnBioBoardingViewModel((com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then reads no LiveData, unregisters the old observers, and
     * falls back to false, 0 and null values. Bit 0x40 forces every view-model-backed branch to
     * reread, since each LiveData of a new view model must be registered.
     */
    @Override
    public void setOnBioBoardingViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel OnBioBoardingViewModel) {
        this.mOnBioBoardingViewModel = OnBioBoardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onBioBoardingViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included app bar observes its LiveData under the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        abOnBoardingBiometrics.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings (0, 1, 3, 4,
     * 5), with 2 used for the included app bar. A true return means a dirty bit was set and a pass
     * is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnBioBoardingViewModelCanValidateNip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOnBioBoardingViewModelErrornip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAbOnBoardingBiometrics((com.zensavan.claro.pay.onboarding.databinding.AppBarOnBoardingBiometricsBinding) object, fieldId);
            case 3 :
                return onChangeOnBioBoardingViewModelDisclaimerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeOnBioBoardingViewModelNip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOnBioBoardingViewModelNipConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData value update reports, marks
     * bit 0x1, and any other field id is ignored. Each handler below follows the same rule with
     * its own bit.
     */
    private boolean onChangeOnBioBoardingViewModelCanValidateNip(androidx.lifecycle.LiveData<java.lang.Boolean> OnBioBoardingViewModelCanValidateNip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelErrornip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnBioBoardingViewModelErrornip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside mask 0xfb and no view branch tests it. Its effect here is to make
     * hasPendingBindings true, while the app bar itself refreshes through executeBindingsOn.
     */
    private boolean onChangeAbOnBoardingBiometrics(com.zensavan.claro.pay.onboarding.databinding.AppBarOnBoardingBiometricsBinding AbOnBoardingBiometrics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelDisclaimerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> OnBioBoardingViewModelDisclaimerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelNip(androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelNipConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNipConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 canValidateNip, 0x2 errornip, 0x4 app bar, 0x8 disclaimerVisibility, 0x10
     * nip, 0x20 nipConfirmation, 0x40 new view model and 0x80 full refresh. Each mask is one
     * value's bit plus 0xc0, so a new view model or a full refresh rereads everything. Example: if
     * only nip changes, flags are 0x10, only the 0xd0 branches run, and only nipView's text is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass sets a
        // fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelDisclaimerVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> OnBioBoardingViewModelDisclaimerVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelCanValidateNip = false;
        java.lang.Boolean OnBioBoardingViewModelErrornipGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNip = null;
        int onBioBoardingViewModelErrornipViewVISIBLEViewGONE = 0;
        java.lang.String onBioBoardingViewModelNipGetValue = null;
        int onBioBoardingViewModelNipLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnBioBoardingViewModelErrornip = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> OnBioBoardingViewModelCanValidateNip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNipConfirmation = null;
        com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel = mOnBioBoardingViewModel;
        java.lang.String onBioBoardingViewModelNipConfirmationGetValue = null;

        // 0xfb is every own bit except 0x4. When only the app bar changed, all reads here are
        // skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0xfbL) != 0) {


            // nipLength comes from a plain getter, not LiveData. It is reread only when the view
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.nipLength
                        onBioBoardingViewModelNipLength = onBioBoardingViewModel.getNipLength();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.canValidateNip
                        OnBioBoardingViewModelCanValidateNip = onBioBoardingViewModel.getCanValidateNip();
                    }
                    // Registering with id 0 swaps the observer to the current LiveData, or removes
                    // it when that is null. Later value changes then come back as onFieldChange(0,
                    // ...).
                    updateLiveDataRegistration(0, OnBioBoardingViewModelCanValidateNip);


                // safeUnbox turns a missing LiveData or a null value into false, which leaves the
                // verify button disabled.
                androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelCanValidateNip = androidx.databinding.ViewDataBinding.safeUnbox(OnBioBoardingViewModelCanValidateNip != null ? OnBioBoardingViewModelCanValidateNip.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.errornip
                        OnBioBoardingViewModelErrornip = onBioBoardingViewModel.getErrornip();
                    }
                    updateLiveDataRegistration(1, OnBioBoardingViewModelErrornip);


                // A missing LiveData or null value unboxes to false, so the error label is set to
                // GONE; only true makes it VISIBLE.
                OnBioBoardingViewModelErrornipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(OnBioBoardingViewModelErrornip != null ? OnBioBoardingViewModelErrornip.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(OnBioBoardingViewModelErrornipGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read onBioBoardingViewModel.errornip.value ? View.VISIBLE : View.GONE
                    onBioBoardingViewModelErrornipViewVISIBLEViewGONE = ((OnBioBoardingViewModelErrornipGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.disclaimerVisibility
                        OnBioBoardingViewModelDisclaimerVisibility = onBioBoardingViewModel.getDisclaimerVisibility();
                    }
                    updateLiveDataRegistration(3, OnBioBoardingViewModelDisclaimerVisibility);


                // A null Integer unboxes to 0, which is View.VISIBLE, so the disclaimer view shows
                // when the view model or its value is missing.
                androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelDisclaimerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(OnBioBoardingViewModelDisclaimerVisibility != null ? OnBioBoardingViewModelDisclaimerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.nip
                        OnBioBoardingViewModelNip = onBioBoardingViewModel.getNip();
                    }
                    updateLiveDataRegistration(4, OnBioBoardingViewModelNip);


                    // When nip is missing, the value stays null and nipView is handed null text
                    // below.
                    if (OnBioBoardingViewModelNip != null) {
                        // read onBioBoardingViewModel.nip.getValue()
                        onBioBoardingViewModelNipGetValue = OnBioBoardingViewModelNip.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.nipConfirmation
                        OnBioBoardingViewModelNipConfirmation = onBioBoardingViewModel.getNipConfirmation();
                    }
                    updateLiveDataRegistration(5, OnBioBoardingViewModelNipConfirmation);


                    if (OnBioBoardingViewModelNipConfirmation != null) {
                        // read onBioBoardingViewModel.nipConfirmation.getValue()
                        onBioBoardingViewModelNipConfirmationGetValue = OnBioBoardingViewModelNipConfirmation.getValue();
                    }
            }
        }
        // This phase writes the views using the values computed above. Each write sits behind the
        // same mask as its read, so a view is touched only when its source changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.buttonVerify.setEnabled(androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelCanValidateNip);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.errorMsg.setVisibility(onBioBoardingViewModelErrornipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.includeObNewNip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelDisclaimerVisibility);
        }
        // Both PinViews take the same length as item count and as max input length, so the
        // confirmation entry is limited exactly like the first. With no view model, both get 0.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.nipConfirmationView.setItemCount(onBioBoardingViewModelNipLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nipConfirmationView, onBioBoardingViewModelNipLength);
            this.nipView.setItemCount(onBioBoardingViewModelNipLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nipView, onBioBoardingViewModelNipLength);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nipConfirmationView, onBioBoardingViewModelNipConfirmationGetValue);
        }
        // Watchers are attached only on a full refresh, not when the view model changes. The
        // callbacks look up mOnBioBoardingViewModel when the text changes rather than holding the
        // instance they started with.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each PinView gets two listeners: the OnTextChanged callback that reports to the view
            // model, and the inverse listener that writes the text into its LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nipConfirmationView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nipConfirmationViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nipView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nipViewandroidTextAttrChanged);
        }
        // In a full pass this runs after nipView's watcher is attached. If the new text differs
        // from what the view shows, the change goes through mCallback1 and the inverse listener.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nipView, onBioBoardingViewModelNipGetValue);
        }
        // The included app bar runs its own pending bindings last, after this binding's views.
        executeBindingsOn(abOnBoardingBiometrics);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the id given to each OnTextChanged in the constructor. Only the new text
        // (callbackArg_0) is forwarded, while the start, before and count arguments are dropped;
        // any other id does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // onBioBoardingViewModel
            com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel = mOnBioBoardingViewModel;
            // onBioBoardingViewModel != null
            boolean OnBioBoardingViewModelJavaLangObjectNull = false;



            OnBioBoardingViewModelJavaLangObjectNull = (onBioBoardingViewModel) != (null);
            if (OnBioBoardingViewModelJavaLangObjectNull) {

                // With no view model set, this callback reports the typed text nowhere.
                onBioBoardingViewModel.setNewNip(callbackArg_0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // onBioBoardingViewModel
            com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel = mOnBioBoardingViewModel;
            // onBioBoardingViewModel != null
            boolean OnBioBoardingViewModelJavaLangObjectNull = false;



            OnBioBoardingViewModelJavaLangObjectNull = (onBioBoardingViewModel) != (null);
            if (OnBioBoardingViewModelJavaLangObjectNull) {

                onBioBoardingViewModel.setConfirmationNewNip(callbackArg_0);
            }
            break;
        }
        }
    }

    /**
     * Runs on each text change of nipConfirmationView and stores the current string in
     * nipConfirmation. That LiveData update returns as bit 0x20 and a setText call, which leaves
     * equal text untouched, so the round trip stops there.
     */
    private androidx.databinding.InverseBindingListener nipConfirmationViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of onBioBoardingViewModel.nipConfirmation.getValue()
            //         is onBioBoardingViewModel.setNipConfirmation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nipConfirmationView);
            // localize variables for thread safety
            // onBioBoardingViewModel.nipConfirmation
            androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNipConfirmation = null;
            // onBioBoardingViewModel != null
            boolean OnBioBoardingViewModelJavaLangObjectNull = false;
            // onBioBoardingViewModel
            com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel = mOnBioBoardingViewModel;
            // onBioBoardingViewModel.nipConfirmation != null
            boolean OnBioBoardingViewModelNipConfirmationJavaLangObjectNull = false;



            OnBioBoardingViewModelJavaLangObjectNull = (onBioBoardingViewModel) != (null);
            if (OnBioBoardingViewModelJavaLangObjectNull) {


                OnBioBoardingViewModelNipConfirmation = onBioBoardingViewModel.getNipConfirmation();

                OnBioBoardingViewModelNipConfirmationJavaLangObjectNull = (OnBioBoardingViewModelNipConfirmation) != (null);
                if (OnBioBoardingViewModelNipConfirmationJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, and this listener is driven
                    // by the view's own text watcher there.
                    OnBioBoardingViewModelNipConfirmation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for nipView and the nip LiveData, feeding bit 0x10 and nipView's setText.
     */
    private androidx.databinding.InverseBindingListener nipViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of onBioBoardingViewModel.nip.getValue()
            //         is onBioBoardingViewModel.setNip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nipView);
            // localize variables for thread safety
            // onBioBoardingViewModel.nip
            androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNip = null;
            // onBioBoardingViewModel != null
            boolean OnBioBoardingViewModelJavaLangObjectNull = false;
            // onBioBoardingViewModel
            com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel = mOnBioBoardingViewModel;
            // onBioBoardingViewModel.nip != null
            boolean OnBioBoardingViewModelNipJavaLangObjectNull = false;



            OnBioBoardingViewModelJavaLangObjectNull = (onBioBoardingViewModel) != (null);
            if (OnBioBoardingViewModelJavaLangObjectNull) {


                OnBioBoardingViewModelNip = onBioBoardingViewModel.getNip();

                OnBioBoardingViewModelNipJavaLangObjectNull = (OnBioBoardingViewModelNip) != (null);
                if (OnBioBoardingViewModelNipJavaLangObjectNull) {




                    OnBioBoardingViewModelNip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
