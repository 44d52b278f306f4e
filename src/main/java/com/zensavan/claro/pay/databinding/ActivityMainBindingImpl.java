/*
 * Binds the main activity layout to its variables. The root ConstraintLayout holds a DrawerLayout
 * that includes the app bar layout, a NavigationView that includes the partner item layout, and an
 * image view. Each setter stores a value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and pushes only the changed
 * values into the two included bindings. Changes inside those bindings, or in the view model's
 * partner-account LiveData, set their own bits through onFieldChange. Bit 0x100 stands for a full
 * refresh and is set by invalidateAll.
 */
package com.zensavan.claro.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Defines six binding slots: 0 is the root, 1 the drawer, 2 the navigation view, 3 and 4
        // the layouts included into slots 1 and 2, and 5 the view with id wrapData. The casts in
        // the private constructor depend on this numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main"},
            new int[] {3},
            new int[] {com.zensavan.claro.pay.R.layout.app_bar_main});
        sIncludes.setIncludes(2, 
            new String[] {"custom_item_claro_partner"},
            new int[] {4},
            new int[] {com.zensavan.claro.pay.R.layout.custom_item_claro_partner});
        // Only wrapData is mapped by id, to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.R.id.wrapData, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a six-element array from the root view using sIncludes and sViewsWithIds,
     * and the private constructor then unpacks it.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zensavan.claro.pay.databinding.AppBarMainBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.zensavan.claro.pay.databinding.CustomItemClaroPartnerBinding) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // setContainedBinding links each included binding to this one, so its changes come back
        // through onFieldChange.
        setContainedBinding(this.appBarMain);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.lyItemClaroPartner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first full bind sees a complete object.
        invalidateAll();
    }

    /**
     * Assigning exactly 0x100 replaces any earlier bits. Every mask tested in executeBindings
     * includes 0x100, so each block runs on the next pass. The included bindings are invalidated
     * too so their own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        appBarMain.invalidateAll();
        lyItemClaroPartner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does; the
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (lyItemClaroPartner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes each known variable id to its typed setter: 8 bank, 26 headerLogoImage, 40
     * isHomeFragment, 95 viewModel, 35 isClaroPartnerEnabled. Any other id returns false and
     * changes nothing. A non-null value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setBank((com.obderia.sdk.core.domain.AwsBank) variable);
        }
        else if (26 == variableId) {
            setHeaderLogoImage((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIsHomeFragment((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.zensavan.claro.pay.ui.viewmodel.MainViewModel) variable);
        }
        else if (35 == variableId) {
            setIsClaroPartnerEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps. It stores the value, sets its bit under the lock (bank
     * 0x8, header logo 0x10, home fragment 0x20, view model 0x40, partner enabled 0x80), notifies
     * observers of that id and requests a rebind. The views themselves change only in
     * executeBindings.
     */
    public void setBank(@Nullable com.obderia.sdk.core.domain.AwsBank Bank) {
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHeaderLogoImage(@Nullable java.lang.String HeaderLogoImage) {
        this.mHeaderLogoImage = HeaderLogoImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIsHomeFragment(@Nullable java.lang.Boolean IsHomeFragment) {
        this.mIsHomeFragment = IsHomeFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Besides 0x140, bit 0x40 also triggers the 0x142 block, so a new view model moves the
     * LiveData observation over to its isHaveClaroPartnerAccount.
     */
    public void setViewModel(@Nullable com.zensavan.claro.pay.ui.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setIsClaroPartnerEnabled(@Nullable java.lang.Boolean IsClaroPartnerEnabled) {
        this.mIsClaroPartnerEnabled = IsClaroPartnerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to both included bindings, so the LiveData they observe follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
        lyItemClaroPartner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field slot: 0 is the partner item binding, 1 the partner-account
     * LiveData registered in executeBindings, and 2 the app bar binding. Any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyItemClaroPartner((com.zensavan.claro.pay.databinding.CustomItemClaroPartnerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsHaveClaroPartnerAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppBarMain((com.zensavan.claro.pay.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the two below react only to BR._all, setting their bit (0x1, 0x2 or 0x4).
     * Any specific field id returns false and leaves the flags untouched.
     */
    private boolean onChangeLyItemClaroPartner(com.zensavan.claro.pay.databinding.CustomItemClaroPartnerBinding LyItemClaroPartner, int fieldId) {
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value sets 0x2, which lies inside the 0x142 mask, so the next pass reads
     * getValue() again.
     */
    private boolean onChangeViewModelIsHaveClaroPartnerAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHaveClaroPartnerAccount, int fieldId) {
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.zensavan.claro.pay.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and resets the flags inside one lock. A setter that runs during the bind therefore
     * sets fresh bits for the next pass instead of being wiped out. Variables are read into locals
     * once, and each block runs only when its mask overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.core.domain.AwsBank bank = mBank;
        java.lang.String headerLogoImage = mHeaderLogoImage;
        java.lang.Boolean isHomeFragment = mIsHomeFragment;
        com.zensavan.claro.pay.ui.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.Boolean isClaroPartnerEnabled = mIsClaroPartnerEnabled;
        java.lang.Boolean viewModelIsHaveClaroPartnerAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHaveClaroPartnerAccount = null;
        int isClaroPartnerEnabledViewVISIBLEViewGONE = 0;

        // Mask 0x142 covers a full refresh, a new view model, or a new value in its LiveData.
        if ((dirtyFlags & 0x142L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isHaveClaroPartnerAccount()
                    viewModelIsHaveClaroPartnerAccount = viewModel.isHaveClaroPartnerAccount();
                }
                // With a null view model, the LiveData is null, slot 1 stops observing, and the
                // partner item later receives null. Registering before getValue() makes later
                // values arrive through onFieldChange slot 1.
                updateLiveDataRegistration(1, viewModelIsHaveClaroPartnerAccount);


                if (viewModelIsHaveClaroPartnerAccount != null) {
                    // read viewModel.isHaveClaroPartnerAccount().getValue()
                    viewModelIsHaveClaroPartnerAccountGetValue = viewModelIsHaveClaroPartnerAccount.getValue();
                }
        }
        // Mask 0x180 covers a full refresh or a change to isClaroPartnerEnabled. safeUnbox turns
        // null into false, so both null and FALSE give View.GONE and only TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartnerEnabled)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsClaroPartnerEnabled = false;
                androidxDatabindingViewDataBindingSafeUnboxIsClaroPartnerEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartnerEnabled);
            // Bits 0x400 (true) and 0x200 (false) are set only on the local copy and record which
            // branch was chosen.
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClaroPartnerEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartnerEnabled) ? View.VISIBLE : View.GONE
                isClaroPartnerEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsClaroPartnerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each app bar variable is pushed only when its own bit or 0x100 is set. For example,
        // after setBank alone the snapshot is 0x8, so only this block runs and the header,
        // home-fragment and view-model pushes are skipped.
        if ((dirtyFlags & 0x108L) != 0) {

            this.appBarMain.setBank(bank);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.appBarMain.setHeaderLogoImage(headerLogoImage);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.appBarMain.setIsHomeFragment(isHomeFragment);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.appBarMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The visibility goes on the root view of the included item, not on the NavigationView
            // that hosts it.
            this.lyItemClaroPartner.getRoot().setVisibility(isClaroPartnerEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Pushes the LiveData's current value, which is null when there is no view model or no
            // value has been set yet.
            this.lyItemClaroPartner.setIsHaveAccount(viewModelIsHaveClaroPartnerAccountGetValue);
        }
        // The included bindings run their own pending bindings after receiving the new values, so
        // their views update in this same pass.
        executeBindingsOn(appBarMain);
        executeBindingsOn(lyItemClaroPartner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyItemClaroPartner
        flag 1 (0x2L): viewModel.isHaveClaroPartnerAccount
        flag 2 (0x4L): appBarMain
        flag 3 (0x8L): bank
        flag 4 (0x10L): headerLogoImage
        flag 5 (0x20L): isHomeFragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): isClaroPartnerEnabled
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartnerEnabled) is false
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartnerEnabled) is true
    flag mapping end*/
}
