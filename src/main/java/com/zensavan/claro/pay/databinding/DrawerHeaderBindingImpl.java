/*
 * Binds the drawer header layout to a MainViewModel. Four LiveData values drive the user name
 * text, the profile photo, the visibility of the edit-profile and name views, and the visibility
 * of the invite entry. Four click listeners route taps back to the view model. Setting the view
 * model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set, while clicks arrive through _internalCallbackOnClick and use the view model current at
 * click time.
 */
package com.zensavan.claro.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.R;

public class DrawerHeaderBindingImpl extends DrawerHeaderBinding implements com.zensavan.claro.pay.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clProfile, 6);
        sViewsWithIds.put(R.id.appCompatImageView3, 7);
        sViewsWithIds.put(R.id.appCompatTextView4, 8);
        sViewsWithIds.put(R.id.appCompatImageView4, 9);
        sViewsWithIds.put(R.id.appCompatImageInvitation, 10);
        sViewsWithIds.put(R.id.appCompatTextViewInvitation, 11);
        sViewsWithIds.put(R.id.appCompatImageViewInvitation_2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on. This one (id
     * 2) goes on editProfile and opens the profile, as the user name's listener (id 1) does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 13-slot array, indexed by sViewsWithIds for
     * plain views and by the layout's bound views for slots 0 to 5.
     */
    public DrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, one for each LiveData registered in
        // executeBindings under indexes 0 to 3. The casts must follow the parent constructor's
        // parameter order, so reordering them swaps which view each public field holds.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views during mapBindings, then setRootTag
        // ties the root view to this binding.
        this.editProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAccountData.setTag(null);
        this.menuInviteFriend.setTag(null);
        this.userName.setTag(null);
        this.userProfileImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zensavan.claro.pay.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zensavan.claro.pay.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zensavan.claro.pay.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zensavan.claro.pay.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, after every listener exists, because the first executeBindings
        // pass attaches them. It also replaces the all-ones initial value of mDirtyFlags with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone reaches every block. Each mask tested in
        // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) includes it, so all views refresh and
        // the listeners are reattached.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view model or LiveData change not yet
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted, and its value is cast to MainViewModel; a value of
        // another type throws ClassCastException. Any other id returns false, so the caller learns
        // that this layout has no such variable.
        if (95 == variableId) {
            setViewModel((com.zensavan.claro.pay.ui.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.ui.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four value masks, so a new view model, or null, makes the
            // next pass reread and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings: 0 is invitationMenu, 1
        // userPhoto, 2 userName and 3 claroIdSessionActive. An unknown index returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitationMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClaroIdSessionActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvitationMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInvitationMenu, int fieldId) {
        // Only BR._all marks the value dirty. A true result tells the base binding to schedule a
        // rebind; false ignores the notification.
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x2 feeding the 0x32 photo block.
     */
    private boolean onChangeViewModelUserPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPhoto, int fieldId) {
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x34 user name block.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x38 block, which sets the visibility of both editProfile and userName.
     */
    private boolean onChangeViewModelClaroIdSessionActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClaroIdSessionActive, int fieldId) {
        if (fieldId == com.zensavan.claro.pay.BR._all) {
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
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // while views are being updated therefore sets a fresh bit and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameNameUserDrawerViewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInvitationMenu = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        int viewModelInvitationMenuViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelInvitationMenu = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClaroIdSessionActive = null;
        boolean safeUnboxViewModelClaroIdSessionActive = false;
        java.lang.String viewModelUserPhotoGetValue = null;
        com.zensavan.claro.pay.ui.viewmodel.MainViewModel viewModel = mViewModel;
        int viewModelClaroIdSessionActiveViewVISIBLEViewGONE = 0;

        // 0x31 is 0x20 | 0x10 | 0x01, so the invite entry refreshes on a full pass, a new view
        // model or an invitationMenu change, and on no other change.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.invitationMenu
                viewModelInvitationMenu = viewModel.getInvitationMenu();
            }
            // Observes the current LiveData under index 0 and replaces any earlier one; when the
            // view model is null, nothing is observed at that index.
            updateLiveDataRegistration(0, viewModelInvitationMenu);

            // read safeUnbox(viewModel.invitationMenu.getValue())
            safeUnboxViewModelInvitationMenu = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelInvitationMenu != null) ? viewModelInvitationMenu.getValue() : null));
            if((dirtyFlags & 0x31L) != 0) {
                if(safeUnboxViewModelInvitationMenu) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        // read viewModel.invitationMenu.getValue() ? View.VISIBLE : View.GONE
            viewModelInvitationMenuViewVISIBLEViewGONE = ((safeUnboxViewModelInvitationMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x32 is 0x20 | 0x10 | 0x02. The photo string stays null when there is no view model or
        // LiveData, and that null is still passed to setBitmap.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.userPhoto
                viewModelUserPhoto = viewModel.getUserPhoto();
            }
            updateLiveDataRegistration(1, viewModelUserPhoto);


            if (viewModelUserPhoto != null) {
                // read viewModel.userPhoto.getValue()
                viewModelUserPhotoGetValue = viewModelUserPhoto.getValue();
            }
        }
        // 0x34 covers userName. The value goes through nameUserDrawer even when it is null, so
        // that function decides the text shown for a missing name.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.userName
                viewModelUserName = viewModel.getUserName();
            }
            updateLiveDataRegistration(2, viewModelUserName);

            // read nameUserDrawer(viewModel.userName.getValue())
            viewModelUserNameNameUserDrawerViewModelUserName = com.obderia.sdk.utils.BindingUtilsKt.nameUserDrawer(((viewModelUserName != null) ? viewModelUserName.getValue() : null));
        }
        // 0x38 covers claroIdSessionActive. One session flag drives two views: false or null hides
        // both editProfile and userName, and true shows both.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.claroIdSessionActive
                viewModelClaroIdSessionActive = viewModel.getClaroIdSessionActive();
            }
            updateLiveDataRegistration(3, viewModelClaroIdSessionActive);

            // read safeUnbox(viewModel.claroIdSessionActive.getValue())
            safeUnboxViewModelClaroIdSessionActive = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelClaroIdSessionActive != null) ? viewModelClaroIdSessionActive.getValue() : null));
            if((dirtyFlags & 0x38L) != 0) {
                if(safeUnboxViewModelClaroIdSessionActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        // read viewModel.claroIdSessionActive.getValue() ? View.VISIBLE : View.GONE
            viewModelClaroIdSessionActiveViewVISIBLEViewGONE = ((safeUnboxViewModelClaroIdSessionActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when bit 0x20 is set, that is after construction and after any later
        // invalidateAll. It attaches the four listeners and sets the edit-profile text from a
        // string resource through setTextFromHtml.
        if ((dirtyFlags & 0x20L) != 0) {

            this.editProfile.setOnClickListener(mCallback2);
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setTextFromHtml(this.editProfile, this.editProfile.getResources().getString(R.string.drawer_edit_my_profile));
            this.menuAccountData.setOnClickListener(mCallback3);
            this.menuInviteFriend.setOnClickListener(mCallback4);
            this.userName.setOnClickListener(mCallback1);
        }
        // Each view write uses the same mask that computed its value, so a write never uses a
        // default left over from a skipped read.
        if ((dirtyFlags & 0x38L) != 0) {

            this.editProfile.setVisibility(viewModelClaroIdSessionActiveViewVISIBLEViewGONE);
            this.userName.setVisibility(viewModelClaroIdSessionActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.menuInviteFriend.setVisibility(viewModelInvitationMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameNameUserDrawerViewModelUserName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.zensavan.claro.pay.BindingAdaptersKt.setBitmap(this.userProfileImg, viewModelUserPhotoGetValue);
        }
    }
    /**
     * Dispatches clicks by source id. Ids 1 (userName) and 2 (editProfile) both call
     * openClaroProfile, 3 (menuAccountData) calls openAccountData and 4 (menuInviteFriend) calls
     * getInviteFriend. The view model is read at click time, and a click while it is null does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.ui.viewmodel.MainViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openClaroProfile();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openClaroProfile();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAccountData();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.getInviteFriend();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationMenu
        flag 1 (0x2L): viewModel.userPhoto
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.claroIdSessionActive
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.claroIdSessionActive.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.claroIdSessionActive.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.invitationMenu.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.invitationMenu.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
