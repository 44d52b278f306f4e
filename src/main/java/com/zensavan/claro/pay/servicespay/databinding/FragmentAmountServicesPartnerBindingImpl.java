/*
 * Extends the abstract binding with the logic that keeps the screen's views in step with its seven
 * bindable values. A 64-bit dirty mask links setters to the refresh step: setters and child-change
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears the mask and updates only the views whose bits are set. It pushes typeAmount,
 * commission, typeReference and numberStep into the four included bindings before running their
 * own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * those included bindings, so the parent and its children are refreshed and observed as one unit.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.BR;
import com.zensavan.claro.pay.servicespay.R;

public class FragmentAmountServicesPartnerBindingImpl extends FragmentAmountServicesPartnerBinding {

    /**
     * Describes which child layouts are included under which parent views and at which slots of
     * the bindings array, for use by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover array indices 0 through 17: 0 and 1 are the root scroll view and
        // its inner layout, 2 through 6 are expression-bound views, 7 through 10 are includes and
        // 11 through 17 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The inner ConstraintLayout at index 1 hosts three includes, whose bindings land at slots
        // 8, 9 and 10, in the same order as the names and layout ids beside them.
        sIncludes.setIncludes(1, 
            new String[] {"layout_field_amount", "layout_commissions", "layout_reference"},
            new int[] {8, 9, 10},
            new int[] {com.zensavan.claro.pay.servicespay.R.layout.layout_field_amount,
                com.zensavan.claro.pay.utilsclaro.R.layout.layout_commissions,
                com.zensavan.claro.pay.servicespay.R.layout.layout_reference});
        // clHeader, at index 2, hosts the stepper include, whose binding is placed at slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_stepper_partner"},
            new int[] {7},
            new int[] {com.zensavan.claro.pay.utilsclaro.R.layout.layout_stepper_partner});
        // Maps views that have an id but no binding expression to their fixed slots, so
        // mapBindings can find them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblSubtitleServices, 11);
        sViewsWithIds.put(R.id.lblPaymentMethod, 12);
        sViewsWithIds.put(R.id.ivIconPaymentMethod, 13);
        sViewsWithIds.put(R.id.tvPaymentMethod, 14);
        sViewsWithIds.put(R.id.lineBottomPaymentMethod, 15);
        sViewsWithIds.put(R.id.lblCvvPaymentMethod, 16);
        sViewsWithIds.put(R.id.etCvvPaymentMethod, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills an 18-entry array with views and include
     * bindings, which the private constructor then reads by index.
     */
    public FragmentAmountServicesPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAmountServicesPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the count of observed local fields and matches cases 0 through 3 in
        // onFieldChange; each cast index must agree with the slot tables built in the static
        // block.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (com.zensavan.claro.pay.servicespay.databinding.LayoutFieldAmountBinding) bindings[8]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding) bindings[9]
            , (com.zensavan.claro.pay.servicespay.databinding.LayoutReferenceBinding) bindings[10]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Views bound by expressions carry layout tags used only for lookup during mapBindings;
        // clearing them leaves the tags free for other uses once the views are resolved.
        this.btnNext.setTag(null);
        this.clHeader.setTag(null);
        this.etConcept.setTag(null);
        this.ivLogoService.setTag(null);
        this.lblConcept.setTag(null);
        // Registers each include as a child binding so its changes reach onFieldChange and it
        // shares this binding's lifecycle and component.
        setContainedBinding(this.lyAmount);
        setContainedBinding(this.lyCommissions);
        setContainedBinding(this.lyReference);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.stepperView);
        // setRootTag links the root view back to this binding so a later bind on the same view
        // finds it. The following invalidateAll ensures the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag: 0x800 alone is enough because every mask tested in
     * executeBindings includes 0x800, so all seven values are rewritten. Each include is
     * invalidated too, so the whole tree refreshes on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        stepperView.invalidateAll();
        lyAmount.invalidateAll();
        lyCommissions.invalidateAll();
        lyReference.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask first, then each include in turn, and returns true as soon as any of
     * them has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepperView.hasPendingBindings()) {
            return true;
        }
        if (lyAmount.hasPendingBindings()) {
            return true;
        }
        if (lyCommissions.hasPendingBindings()) {
            return true;
        }
        if (lyReference.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.typeReference == variableId) {
            setTypeReference((java.lang.String) variable);
        }
        else if (BR.isHasConcept == variableId) {
            setIsHasConcept((java.lang.Boolean) variable);
        }
        else if (BR.isButtonNextEnabled == variableId) {
            setIsButtonNextEnabled((java.lang.Boolean) variable);
        }
        else if (BR.typeAmount == variableId) {
            setTypeAmount((java.lang.String) variable);
        }
        else if (BR.numberStep == variableId) {
            setNumberStep((java.lang.Integer) variable);
        }
        else if (BR.logoService == variableId) {
            setLogoService((java.lang.Integer) variable);
        }
        else if (BR.commission == variableId) {
            setCommission((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers, then schedule a rebind. For example, setTypeReference sets 0x10; in the
     * next pass 0x10 & 0x810 is non-zero, so only lyReference receives the new value.
     */
    public void setTypeReference(@Nullable java.lang.String TypeReference) {
        this.mTypeReference = TypeReference;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.typeReference);
        super.requestRebind();
    }
    public void setIsHasConcept(@Nullable java.lang.Boolean IsHasConcept) {
        this.mIsHasConcept = IsHasConcept;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isHasConcept);
        super.requestRebind();
    }
    public void setIsButtonNextEnabled(@Nullable java.lang.Boolean IsButtonNextEnabled) {
        this.mIsButtonNextEnabled = IsButtonNextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isButtonNextEnabled);
        super.requestRebind();
    }
    public void setTypeAmount(@Nullable java.lang.String TypeAmount) {
        this.mTypeAmount = TypeAmount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.typeAmount);
        super.requestRebind();
    }
    public void setNumberStep(@Nullable java.lang.Integer NumberStep) {
        this.mNumberStep = NumberStep;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.numberStep);
        super.requestRebind();
    }
    public void setLogoService(@Nullable java.lang.Integer LogoService) {
        this.mLogoService = LogoService;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.logoService);
        super.requestRebind();
    }
    public void setCommission(@Nullable java.lang.String Commission) {
        this.mCommission = Commission;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.commission);
        super.requestRebind();
    }

    /**
     * Propagates the owner to each include so LiveData expressions inside them follow the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepperView.setLifecycleOwner(lifecycleOwner);
        lyAmount.setLifecycleOwner(lifecycleOwner);
        lyCommissions.setLifecycleOwner(lifecycleOwner);
        lyReference.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows registration order in the constructor's slot layout: 0 commissions, 1
     * amount, 2 reference, 3 stepper. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyCommissions((com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding) object, fieldId);
            case 1 :
                return onChangeLyAmount((com.zensavan.claro.pay.servicespay.databinding.LayoutFieldAmountBinding) object, fieldId);
            case 2 :
                return onChangeLyReference((com.zensavan.claro.pay.servicespay.databinding.LayoutReferenceBinding) object, fieldId);
            case 3 :
                return onChangeStepperView((com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and reports true. No mask in
     * executeBindings tests bits 0x1 through 0x8, so these bits only make hasPendingBindings true
     * and trigger a pass that runs the includes' own bindings.
     */
    private boolean onChangeLyCommissions(com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding LyCommissions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyAmount(com.zensavan.claro.pay.servicespay.databinding.LayoutFieldAmountBinding LyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyReference(com.zensavan.claro.pay.servicespay.databinding.LayoutReferenceBinding LyReference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperView(com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding StepperView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass and writes only the views whose input bits, or the invalidate-all
     * bit 0x800, are set in the captured mask.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask inside the lock, so a setter that runs during this pass sets
        // fresh bits that schedule the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeReference = mTypeReference;
        java.lang.Boolean isHasConcept = mIsHasConcept;
        java.lang.Boolean isButtonNextEnabled = mIsButtonNextEnabled;
        java.lang.String typeAmount = mTypeAmount;
        java.lang.Integer numberStep = mNumberStep;
        java.lang.Integer logoService = mLogoService;
        java.lang.String commission = mCommission;
        int isHasConceptViewVisibility = 0;

        // The mask 0x820 matches either an invalidate-all or a change to isHasConcept. safeUnbox
        // turns null into false, so a null or false value hides both the concept label and field
        // with GONE, and true shows them with VISIBLE.
        if ((dirtyFlags & 0x820L) != 0) {
            boolean hasConcept = androidx.databinding.ViewDataBinding.safeUnbox(isHasConcept);
            if ((dirtyFlags & 0x820L) != 0) {
                dirtyFlags |= hasConcept ? 0x2000L : 0x1000L;
            }
            // read isHasConcept ? View.VISIBLE : View.GONE
            isHasConceptViewVisibility = hasConcept ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.etConcept.setVisibility(isHasConceptViewVisibility);
            this.lblConcept.setVisibility(isHasConceptViewVisibility);
        }
        // Runs on an isButtonNextEnabled change or an invalidate-all; a null value unboxes to
        // false before it reaches setStatusEnabled.
        if ((dirtyFlags & 0x840L) != 0) {
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusEnabled(this.btnNext, androidx.databinding.ViewDataBinding.safeUnbox(isButtonNextEnabled));
        }
        // On a logoService change or an invalidate-all, a null resource id unboxes to 0 before it
        // is passed to setImage.
        if ((dirtyFlags & 0xa00L) != 0) {
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setImage(this.ivLogoService, androidx.databinding.ViewDataBinding.safeUnbox(logoService));
        }
        // Each mask pairs a value bit with 0x800. For instance, setCommission sets 0x400; 0x400 &
        // 0xc00 is non-zero, so lyCommissions is updated, while 0x400 & 0x880 is zero and lyAmount
        // is left untouched.
        if ((dirtyFlags & 0x880L) != 0) {
                this.lyAmount.setTypeAmount(typeAmount);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                this.lyCommissions.setCommission(commission);
        }
        if ((dirtyFlags & 0x810L) != 0) {
                this.lyReference.setTypeReference(typeReference);
        }
        if ((dirtyFlags & 0x900L) != 0) {
                this.stepperView.setStep(numberStep);
        }
        // Runs each include's pending bindings after the values above are pushed in, so the
        // children apply them in this same pass rather than a later one.
        executeBindingsOn(stepperView);
        executeBindingsOn(lyAmount);
        executeBindingsOn(lyCommissions);
        executeBindingsOn(lyReference);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyCommissions
        flag 1 (0x2L): lyAmount
        flag 2 (0x4L): lyReference
        flag 3 (0x8L): stepperView
        flag 4 (0x10L): typeReference
        flag 5 (0x20L): isHasConcept
        flag 6 (0x40L): isButtonNextEnabled
        flag 7 (0x80L): typeAmount
        flag 8 (0x100L): numberStep
        flag 9 (0x200L): logoService
        flag 10 (0x400L): commission
        flag 11 (0x800L): null
        flag 12 (0x1000L): isHasConcept ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isHasConcept ? View.VISIBLE : View.GONE
    flag mapping end*/
}
