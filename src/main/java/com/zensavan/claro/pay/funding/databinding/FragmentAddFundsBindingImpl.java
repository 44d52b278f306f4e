/*
 * Binds the add-funds screen layout to an AddFundsViewModel and an isClaroPartner flag. It keeps
 * the amount and CVV fields, the CVV container's visibility, the add button's enabled state, the
 * max-amount label's color and weight, and the fonts of most texts in step with them. Setters and
 * observable callbacks record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits, reads only the values behind set bits, and pushes
 * them into the views. Two text watchers carry typed amount and CVV text back into the view model,
 * which returns through the same dirty-bit path. The included card layout is a nested binding that
 * is invalidated, checked and executed together with this one.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.AddFundsViewModel;

public class FragmentAddFundsBindingImpl extends FragmentAddFundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 21 is the total number of view slots in the bindings array. Slot 1, the container later
        // held as frameLayout, includes item_add_fund_card, and that layout's binding is stored in
        // slot 15, which the constructor casts to ItemAddFundCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"item_add_fund_card"}, new int[]{15}, new int[]{R.layout.item_add_fund_card});
        // Views that have an id but no binding expression are located by id and placed in slots 16
        // to 20, so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comissionContainer, 16);
        sViewsWithIds.put(R.id.imgChevron, 17);
        sViewsWithIds.put(R.id.spCardsList, 18);
        sViewsWithIds.put(R.id.ccvHelp, 19);
        sViewsWithIds.put(R.id.helpMaxAmount, 20);
    }
    /**
     * Attached to the amount field in executeBindings and run on each text change, it copies the
     * field's text into viewModel.amountValue. If the view model or that field is null, the edit
     * is dropped. Setting the field reports back through onFieldChange case 2, which queues a
     * rebind of the same text into the view.
     */
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amountValue.get()
            //         is viewModel.amountValue.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel
            AddFundsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amountValue
            androidx.databinding.ObservableField<java.lang.String> viewModelAmountValue1 = null;
            // viewModel.amountValue != null
            boolean viewModelAmountValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAmountValue1 = viewModel.getAmountValue();

                viewModelAmountValueJavaLangObjectNull = (viewModelAmountValue1) != (null);
                if (viewModelAmountValueJavaLangObjectNull) {




                    viewModelAmountValue1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the CVV field: the text goes into viewModel.cvvCardValue, whose change then
     * reports through onFieldChange case 0.
     */
    private InverseBindingListener etCvvCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cvvCardValue.get()
            //         is viewModel.cvvCardValue.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCvvCard);
            // localize variables for thread safety
            // viewModel
            AddFundsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cvvCardValue
            androidx.databinding.ObservableField<java.lang.String> viewModelCvvCardValue1 = null;
            // viewModel.cvvCardValue != null
            boolean viewModelCvvCardValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCvvCardValue1 = viewModel.getCvvCardValue();

                viewModelCvvCardValueJavaLangObjectNull = (viewModelCvvCardValue1) != (null);
                if (viewModelCvvCardValueJavaLangObjectNull) {




                    viewModelCvvCardValue1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * There is one bit per source of change: 0x1 cvvCardValue, 0x2 showCVV, 0x4 amountValue, 0x8
     * isMaxAmount, 0x10 the included card, 0x20 isEnableButton, 0x80 isClaroPartner, 0x400 the
     * view model, 0x800 a full invalidation. Higher bits are only added to a local copy inside
     * executeBindings to pick font branches. Every read and write of this field is done under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAddFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills the 21 slots using view tags, the
        // include table and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAddFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding registers, which matches cases 0 to 5
        // of onFieldChange. The bindings indexes are the slot numbers used by mapBindings, so slot
        // 15 is the included card and 16 to 20 the id-only views.
        super(bindingComponent, root, 6
                , (com.obderia.sdk.utils.AmountEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (com.zensavan.claro.pay.funding.databinding.ItemAddFundCardBinding) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The tags only served to locate the views during mapBindings, so they are cleared once
        // each view is held in a field.
        this.amount.setTag(null);
        this.btnAddFunds.setTag(null);
        // Makes this binding the container of the included card binding, so the card's rebind
        // requests go through this one.
        setContainedBinding(this.cardSelected);
        this.cvvContainer.setTag(null);
        this.etConcept.setTag(null);
        this.etCvvCard.setTag(null);
        this.frameLayout.setTag(null);
        this.lblCardSelected.setTag(null);
        this.lblConcept.setTag(null);
        this.lblCvv.setTag(null);
        this.lblInfoComission.setTag(null);
        this.lblInfoComissionDesc.setTag(null);
        this.lblMaxAmount.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvHeader.setTag(null);
        this.tvHowMuch.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show no view-model values
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x800 alone is enough because every mask that reads
            // values or updates views in executeBindings includes it, so everything is re-read and
            // the text watchers are reattached.
            mDirtyFlags = 0x800L;
        }
        // The included card has its own flags, so it is invalidated separately.
        cardSelected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding's bits or the included card's bindings are
        // outstanding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardSelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a layout variable by its BR id. It returns false for ids this layout does not
        // declare, so the caller can tell the value was not applied. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.cardItem == variableId) {
            setCardItem((com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem) variable);
        } else if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        } else if (BR.maxAmount == variableId) {
            setMaxAmount((java.lang.Double) variable);
        } else if (BR.rules == variableId) {
            setRules((java.util.List<com.zensavan.claro.pay.claro_core.common.data.model.Rule>) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.funding.viewModel.AddFundsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardItem(@Nullable com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem CardItem) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mCardItem, so no view in this binding changes.
        this.mCardItem = CardItem;
    }

    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized (this) {
            // 0x80 is part of mask 0x880 in executeBindings, so the next pass recomputes every
            // font choice.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs observers of this binding that the isClaroPartner variable
        // changed, separately from the view rebind requested next.
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }

    @Override
    public void setMaxAmount(@Nullable java.lang.Double MaxAmount) {
        // Stored only, like cardItem; no view here reads mMaxAmount.
        this.mMaxAmount = MaxAmount;
    }

    @Override
    public void setRules(@Nullable java.util.List<com.zensavan.claro.pay.claro_core.common.data.model.Rule> Rules) {
        // Stored only; executeBindings does not read mRules.
        this.mRules = Rules;
    }

    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.AddFundsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is in every view-model mask (0xc01, 0xc02, 0xc04, 0xc08, 0xc20). A new view
            // model therefore has all its fields re-read, and the slot registrations move from the
            // old observables to the new ones.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included card's LiveData follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        cardSelected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Returning true tells the base class to
        // schedule a rebind; any unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCvvCardValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelShowCVV((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelAmountValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsMaxAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeCardSelected((com.zensavan.claro.pay.funding.databinding.ItemAddFundCardBinding) object, fieldId);
            }
            case 5: {
                return onChangeViewModelIsEnableButton((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCvvCardValue(androidx.databinding.ObservableField<java.lang.String> ViewModelCvvCardValue, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the CVV
        // value dirty; other property ids are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCVV(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCVV, int fieldId) {
        // LiveData value changes also arrive here with BR._all, so each new value marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountValue(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMaxAmount(androidx.databinding.ObservableBoolean ViewModelIsMaxAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardSelected(com.zensavan.claro.pay.funding.databinding.ItemAddFundCardBinding CardSelected, int fieldId) {
        // Sets 0x10, which no mask in executeBindings tests; the included card's own pass runs
        // through executeBindingsOn in any case.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEnableButton(androidx.databinding.ObservableBoolean ViewModelIsEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on one view model and one
        // flag value.
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        java.lang.String viewModelAmountValueGet = null;
        com.zensavan.claro.pay.funding.viewModel.AddFundsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCVVGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCVV = null;
        androidx.databinding.ObservableBoolean viewModelIsMaxAmount = null;
        java.lang.Boolean viewModelShowCVVGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountValue = null;
        java.lang.String viewModelCvvCardValueGet = null;
        boolean viewModelIsMaxAmountGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEnableButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCvvCardValue = null;
        int lblMaxAmountAndroidColorFunding_color_error = 0;
        int viewModelShowCVVViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnableButtonGet = false;
        int fontAmx_bold = 0;
        int fontNunito_bold = 0;
        int fontRoboto_bold = 0;
        int fontAmx_regular = 0;
        int fontRoboto_regular = 0;
        int isClaroPartnerFontAmx_regularFontRoboto_regular = 0;
        int isClaroPartnerFontAmx_boldFontNunito_bold = 0;
        int isClaroPartnerFontAmx_boldFontRoboto_bold = 0;

        // Runs when isClaroPartner changed or on a full invalidation; safeUnbox turns a null
        // Boolean into false. The local-only bits record which font ids the chosen branch needs.
        // For example, true adds 0x8000, 0x20000 and 0x200000, so amx_regular and amx_bold are
        // looked up below and the roboto and nunito ids are skipped.
        if ((dirtyFlags & 0x880L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner)
                androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if((dirtyFlags & 0x880L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0xc2f combines the view-model slot bits 0x1, 0x2, 0x4, 0x8 and 0x20 with 0x400 and
        // 0x800. 0x10 is absent, so a change in the included card alone skips this block.
        if ((dirtyFlags & 0xc2fL) != 0) {


            // For example, after setViewModel the flags hold 0x400, and 0x400 & 0xc01 is non-zero,
            // so the CVV value is re-read. A change to cvvCardValue alone sets only 0x1 and skips
            // the other view-model blocks.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvvCardValue
                        viewModelCvvCardValue = viewModel.getCvvCardValue();
                    }
                // Re-registers slot 0 on the current field, which moves the listener off any
                // earlier view model's field. When the view model is null, the null passed here
                // clears the registration.
                updateRegistration(0, viewModelCvvCardValue);


                if (viewModelCvvCardValue != null) {
                    // read viewModel.cvvCardValue.get()
                    viewModelCvvCardValueGet = viewModelCvvCardValue.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCVV
                        viewModelShowCVV = viewModel.getShowCVV();
                    }
                // Registers slot 1 on the LiveData. A null view model, LiveData or value unboxes
                // to false and yields View.GONE.
                updateLiveDataRegistration(1, viewModelShowCVV);


                if (viewModelShowCVV != null) {
                    // read viewModel.showCVV.getValue()
                    viewModelShowCVVGetValue = viewModelShowCVV.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCVV.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowCVVGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCVVGetValue);
            if((dirtyFlags & 0xc02L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCVVGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCVV.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowCVVViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCVVGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountValue
                        viewModelAmountValue = viewModel.getAmountValue();
                    }
                // Slot 2; with no view model or field, the amount text is bound as null.
                updateRegistration(2, viewModelAmountValue);


                if (viewModelAmountValue != null) {
                    // read viewModel.amountValue.get()
                    viewModelAmountValueGet = viewModelAmountValue.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaxAmount
                        viewModelIsMaxAmount = viewModel.isMaxAmount();
                    }
                // Slot 3; a missing view model or field leaves viewModelIsMaxAmountGet false.
                updateRegistration(3, viewModelIsMaxAmount);


                if (viewModelIsMaxAmount != null) {
                    // read viewModel.isMaxAmount.get()
                    viewModelIsMaxAmountGet = viewModelIsMaxAmount.get();
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelIsMaxAmountGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            // The color follows the current isMaxAmount: funding_color_error when it is true, and
            // funding_color_label when it is false or unavailable.
            if(viewModelIsMaxAmountGet) {
                        // read viewModel.isMaxAmount.get() ? @color/funding_color_error : @color/funding_color_label
                        lblMaxAmountAndroidColorFunding_color_error = getColorFromResource(lblMaxAmount, R.color.funding_color_error);
            } else {
                        // read viewModel.isMaxAmount.get() ? @color/funding_color_error : @color/funding_color_label
                        lblMaxAmountAndroidColorFunding_color_error = getColorFromResource(lblMaxAmount, R.color.funding_color_label);
            }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableButton
                        viewModelIsEnableButton = viewModel.isEnableButton();
                    }
                // Slot 5; a missing view model or field leaves the value false, which disables the
                // button below.
                updateRegistration(5, viewModelIsEnableButton);


                if (viewModelIsEnableButton != null) {
                    // read viewModel.isEnableButton.get()
                    viewModelIsEnableButtonGet = viewModelIsEnableButton.get();
                }
            }
        }
        // 0x220000 joins the two partner-branch bits, because amx_bold serves two of the three
        // font roles.
        if ((dirtyFlags & 0x220000L) != 0) {
                fontAmx_bold = R.font.amx_bold;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                fontNunito_bold = R.font.nunito_bold;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                fontRoboto_bold = R.font.roboto_bold;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                fontAmx_regular = R.font.amx_regular;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                fontRoboto_regular = R.font.roboto_regular;
        }
        // There are three font roles: regular (amx_regular or roboto_regular), amount bold
        // (amx_bold or nunito_bold) and other bold (amx_bold or roboto_bold). Only the ids of the
        // branch taken were loaded above, so the unused alternative stays 0 and is never picked.
        if ((dirtyFlags & 0x880L) != 0) {
                // read isClaroPartner ? @font/amx_regular : @font/roboto_regular
                isClaroPartnerFontAmx_regularFontRoboto_regular = ((androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) ? (fontAmx_regular) : (fontRoboto_regular));
                // read isClaroPartner ? @font/amx_bold : @font/nunito_bold
                isClaroPartnerFontAmx_boldFontNunito_bold = ((androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) ? (fontAmx_bold) : (fontNunito_bold));
                // read isClaroPartner ? @font/amx_bold : @font/roboto_bold
                isClaroPartnerFontAmx_boldFontRoboto_bold = ((androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) ? (fontAmx_bold) : (fontRoboto_bold));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The amount text is pushed on amountValue changes, new view models and full
            // invalidations.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountValueGet);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // The amount field alone uses the nunito_bold alternative; the other bold texts use
            // roboto_bold.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.amount, isClaroPartnerFontAmx_boldFontNunito_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.btnAddFunds, isClaroPartnerFontAmx_boldFontRoboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.etConcept, isClaroPartnerFontAmx_regularFontRoboto_regular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.etCvvCard, isClaroPartnerFontAmx_regularFontRoboto_regular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCardSelected, isClaroPartnerFontAmx_boldFontRoboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblConcept, isClaroPartnerFontAmx_boldFontRoboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCvv, isClaroPartnerFontAmx_boldFontRoboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblInfoComission, isClaroPartnerFontAmx_regularFontRoboto_regular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblInfoComissionDesc, isClaroPartnerFontAmx_regularFontRoboto_regular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblMaxAmount, isClaroPartnerFontAmx_regularFontRoboto_regular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvHeader, isClaroPartnerFontAmx_boldFontRoboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvHowMuch, isClaroPartnerFontAmx_boldFontRoboto_bold);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only a full invalidation attaches the watchers. They read mViewModel at the moment
            // the text changes, so a later setViewModel needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCvvCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCvvCardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Enabled state tracks isEnableButton, and is false when it is unavailable.
            this.btnAddFunds.setEnabled(viewModelIsEnableButtonGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Hides the whole CVV container, including its label and field, when showCVV is not
            // true.
            this.cvvContainer.setVisibility(viewModelShowCVVViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The CVV field gets the current cvvCardValue, or null when the view model or field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCvvCard, viewModelCvvCardValueGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Color and bold weight both follow isMaxAmount, so the label is bold and in the error
            // color exactly when the flag is true.
            this.lblMaxAmount.setTextColor(lblMaxAmountAndroidColorFunding_color_error);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setBold(this.lblMaxAmount, viewModelIsMaxAmountGet);
        }
        // Runs the included card binding's own pending work in every pass, whichever bits were set
        // here.
        executeBindingsOn(cardSelected);
    }
}
