/*
 * Binds the funding home screen to a FundingHomeViewModel and an isClaroPartner flag. Setters and
 * observed fields set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. isClaroPartner picks between
 * the amx and roboto fonts for the titles and body texts. The view model's isFundingEnabled shows
 * or hides the cards option, and the bank id from its bankData LiveData goes to setAccountName on
 * the Zaldedex account label. Taps on the four option cards go through _internalCallbackOnClick to
 * the view model's openFundingOption.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel;

/**
 * Implements the listener interface so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FundingHomeFragmentBindingImpl extends FundingHomeFragmentBinding implements com.zensavan.claro.pay.funding.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array indexes 15 to 22 for the option icons and arrows, which have an id
     * but no binding expression; mapBindings puts each such view at its index so the constructor
     * can cast it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivOptionCards, 15);
        sViewsWithIds.put(R.id.ivArrowGoOptionsCard, 16);
        sViewsWithIds.put(R.id.ivOptionClabe, 17);
        sViewsWithIds.put(R.id.ivArrowGoOptionsClabe, 18);
        sViewsWithIds.put(R.id.ivOptionParticipingStores, 19);
        sViewsWithIds.put(R.id.ivArrowGoOptionsParticipingStores, 20);
        sViewsWithIds.put(R.id.ivOptionZaldedexAccount, 21);
        sViewsWithIds.put(R.id.ivArrowGoOptionsZaldedexAccount, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views sit at array indexes 0, 10, 4 and 7 and have bindings but no public field in the
     * parent, so they are kept here for executeBindings to set their fonts.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback holds a source id: mCallback3 is 1, mCallback4 is 2, mCallback5 is 3 and
     * mCallback6 is 4, so the digit in the field name is not the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects the 23 bound views under root, indexes 0 to 22, into one array and hands it to the
     * private constructor.
     */
    public FundingHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one observation slot each for isFundingEnabled (slot 0)
     * and bankData (slot 1), then the views cast from the array in the parent's parameter order.
     */
    private FundingHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag on each view that carries a binding once the array has been built.
        this.body1.setTag(null);
        this.body2.setTag(null);
        this.cvOptionCards.setTag(null);
        this.cvOptionClabe.setTag(null);
        this.cvOptionZaldedexAccount.setTag(null);
        this.cvOptionStores.setTag(null);
        this.lblAddMoneyTittle.setTag(null);
        this.lblOptionCardsTitle.setTag(null);
        this.lblOptionClabeTitle.setTag(null);
        this.lblOptionZaldedexAccount.setTag(null);
        this.lblOptionParticipingStoresTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets fonts, listeners, visibility and the
        // account name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-rebind bit; every group test in executeBindings (0x14,
                // 0x19, 0x1a and 0x10) includes it, so this one bit reaches all of them.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame end up in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken; a value of the wrong type fails the cast.
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FundingHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable Boolean IsClaroPartner) {
        // Stores the value before raising flag 2 (0x4) under the lock, so the next pass reads the
        // new value; notifyPropertyChanged then informs observers of the binding itself.
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FundingHomeViewModel ViewModel) {
        // Flag 3 (0x8) is part of the 0x19 and 0x1a tests, so a new view model makes the next pass
        // re-read isFundingEnabled and bankData and move the observers onto them; fonts are not
        // touched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for isFundingEnabled, 1 for bankData; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFundingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBankData((androidx.lifecycle.LiveData<com.obderia.sdk.core.domain.AwsBank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFundingEnabled(androidx.databinding.ObservableBoolean ViewModelIsFundingEnabled, int fieldId) {
        // Reacts only to a whole-object change (BR._all), which is how ObservableBoolean reports
        // set(); returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankData(androidx.lifecycle.LiveData<com.obderia.sdk.core.domain.AwsBank> ViewModelBankData, int fieldId) {
        // LiveData changes also arrive as BR._all; flag 1 (0x2) makes the next pass re-read the
        // bank id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change during this
        // pass sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so a setter running meanwhile cannot change them
        // halfway through the pass.
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        com.obderia.sdk.core.domain.AwsBank viewModelDataGetValueNull = null;
        com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel viewModel = mViewModel;
        boolean viewModelIsFundingEnabledGetViewModelNull = false;
        int viewModelIsFundingEnabledGetViewModelIsFundingEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDataGetValueGetBankId = null;
        androidx.lifecycle.LiveData<com.obderia.sdk.core.domain.AwsBank> viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelIsFundingEnabled = null;
        boolean isClaroPartnerViewDataBindingSafeUnboxIsClaroPartner = false;
        int isClaroPartnerFontAmxRegular = 0;
        int isClaroPartnerFontAmxBold = 0;
        int isClaroPartnerFontRobotoBold = 0;
        int isClaroPartnerFontRobotoRegular = 0;
        int isClaroPartnerFontRobotoBold1 = 0;
        int isClaroPartnerAmxRegularFontRobotoRegular1 = 0;
        int isClaroPartnerAmxRegularRobotoRegular1 = 0;

        // 0x14 is flag 2 or flag 4: isClaroPartner changed, or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read isClaroPartner
                    isClaroPartnerViewDataBindingSafeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
                // These bits are set only on the local copy. 0x100 and 0x400 select the amx fonts
                // below, and 0x80 and 0x200 select the roboto ones. A null isClaroPartner unboxes
                // to false and so picks roboto.
                if((dirtyFlags & 0x14L) != 0) {
                    if(isClaroPartnerViewDataBindingSafeUnboxIsClaroPartner) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
        }


        // 0x19 is flag 0, 3 or 4: isFundingEnabled changed, a new view model, or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFundingEnabled()
                    viewModelIsFundingEnabled = viewModel.isFundingEnabled();
                }
            // Registers slot 0 even when the value is null, so the old ObservableBoolean of a
            // replaced view model no longer reports to this binding.
            updateRegistration(0, viewModelIsFundingEnabled);


                // With no view model or a null ObservableBoolean the value stays false, so the
                // cards option gets View.GONE and takes no space.
                if (viewModelIsFundingEnabled != null) {
                    // read viewModel.isFundingEnabled().get()
                    viewModelIsFundingEnabledGetViewModelNull = viewModelIsFundingEnabled.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsFundingEnabledGetViewModelNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isFundingEnabled().get() ? View.VISIBLE : View.GONE
                viewModelIsFundingEnabledGetViewModelIsFundingEnabledViewVISIBLEViewGONE = ((viewModelIsFundingEnabledGetViewModelNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only one of each pair of font ids is loaded, chosen by the local bits set above; the
        // other local stays 0.
        if ((dirtyFlags & 0x100L) != 0) {
                isClaroPartnerFontAmxRegular = R.font.amx_regular;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                isClaroPartnerFontRobotoRegular = R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                isClaroPartnerFontAmxBold = R.font.amx_bold;
        }
        if ((dirtyFlags & 0x200L) != 0) {
                isClaroPartnerFontRobotoBold = R.font.roboto_bold;
        }
        // Example: isClaroPartner true sets 0x100 and 0x400, so regular texts get
        // R.font.amx_regular and titles get R.font.amx_bold; false or null gives roboto_regular
        // and roboto_bold. The third variable holds the same regular font and is used only for
        // mboundView4.
        if ((dirtyFlags & 0x14L) != 0) {


                // read isClaroPartner ? @font/amx_regular : @font/roboto_regular
                isClaroPartnerAmxRegularFontRobotoRegular1 = (isClaroPartnerViewDataBindingSafeUnboxIsClaroPartner) ? isClaroPartnerFontAmxRegular : isClaroPartnerFontRobotoRegular;
                // read isClaroPartner ? @font/amx_bold : @font/roboto_bold
                isClaroPartnerFontRobotoBold1 = (isClaroPartnerViewDataBindingSafeUnboxIsClaroPartner) ? isClaroPartnerFontAmxBold : isClaroPartnerFontRobotoBold;
                // read isClaroPartner ? @font/amx_regular : @font/roboto_regular
                isClaroPartnerAmxRegularRobotoRegular1 = (isClaroPartnerViewDataBindingSafeUnboxIsClaroPartner) ? isClaroPartnerFontAmxRegular : isClaroPartnerFontRobotoRegular;
        }

        // 0x1a is flag 1, 3 or 4: bankData emitted, a new view model, or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBankData()
                    viewModelData = viewModel.getBankData();
                }
            // Observes the LiveData in slot 1 so its emissions come back through onFieldChange;
            // passing null drops any earlier LiveData.
            updateLiveDataRegistration(1, viewModelData);


                // If the view model, the LiveData or its current value is null, the bank id stays
                // null and setAccountName receives null.
                if (viewModelData != null) {
                    // read viewModel.getBankData().getValue()
                    viewModelDataGetValueNull = viewModelData.getValue();
                }


                if (viewModelDataGetValueNull != null) {
                    // read viewModel.getBankData().getValue().getBankId()
                    viewModelDataGetValueGetBankId = viewModelDataGetValueNull.getBankId();
                }
        }
        // The two body texts and mboundView4, 7 and 10 get the regular font, and the five titles
        // get the bold one.
        if ((dirtyFlags & 0x14L) != 0) {

            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.body1, isClaroPartnerAmxRegularFontRobotoRegular1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.body2, isClaroPartnerAmxRegularFontRobotoRegular1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblAddMoneyTittle, isClaroPartnerFontRobotoBold1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblOptionCardsTitle, isClaroPartnerFontRobotoBold1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblOptionClabeTitle, isClaroPartnerFontRobotoBold1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblOptionZaldedexAccount, isClaroPartnerFontRobotoBold1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblOptionParticipingStoresTitle, isClaroPartnerFontRobotoBold1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.mboundView10, isClaroPartnerAmxRegularFontRobotoRegular1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.mboundView4, isClaroPartnerAmxRegularRobotoRegular1);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.mboundView7, isClaroPartnerAmxRegularFontRobotoRegular1);
        }
        // Listeners depend on no variable, so only the full-rebind bit attaches them: after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cvOptionCards.setOnClickListener(mCallback3);
            this.cvOptionClabe.setOnClickListener(mCallback4);
            this.cvOptionZaldedexAccount.setOnClickListener(mCallback6);
            this.cvOptionStores.setOnClickListener(mCallback5);
        }
        // Visibility is driven only for the cards option; the other three cards are always left as
        // the layout sets them.
        if ((dirtyFlags & 0x19L) != 0) {

            this.cvOptionCards.setVisibility(viewModelIsFundingEnabledGetViewModelIsFundingEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setAccountName(this.lblOptionZaldedexAccount, viewModelDataGetValueGetBankId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id equals the option number passed to openFundingOption: 1 cards, 2 CLABE, 3
        // stores, 4 Zaldedex account.
        switch(sourceId) {
            // Reads mViewModel into a local once, so a view model cleared between the null check
            // and the call cannot cause a NullPointerException; with no view model the tap does
            // nothing, and an unknown source id matches no case.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFundingOption(1);
                }
                break;
            }
            // Reached from cvOptionClabe; same single read and null check as case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFundingOption(2);
                }
                break;
            }
            // Reached from cvOptionStores; same single read and null check as case 1.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFundingOption(3);
                }
                break;
            }
            // Reached from cvOptionZaldedexAccount; same single read and null check as case 1.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFundingOption(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFundingEnabled
        flag 1 (0x2L): viewModel.bankData
        flag 2 (0x4L): isClaroPartner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFundingEnabled.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isFundingEnabled.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isClaroPartner ? @font/amx_regular : @font/roboto_regular
        flag 8 (0x100L): isClaroPartner ? @font/amx_regular : @font/roboto_regular
        flag 9 (0x200L): isClaroPartner ? @font/amx_bold : @font/roboto_bold
        flag 10 (0x400L): isClaroPartner ? @font/amx_bold : @font/roboto_bold
    flag mapping end*/
}
