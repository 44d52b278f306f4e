/*
 * Connects the partner drawer header to a MainViewModel and a PartnerMainActivity handler. The
 * view model's profileData ObservableField supplies the user name text and the photo resource, and
 * two click listeners call the handler. Setters and field-change callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and rewrites only
 * the affected views. The handler is never used for display and is read only when a click arrives.
 */
package com.zensavan.claro.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.R;

public class DrawerHeaderPartnerBindingImpl extends DrawerHeaderPartnerBinding implements com.zensavan.claro.pay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileWrapper, 5);
        sViewsWithIds.put(R.id.imgAccountData, 6);
        sViewsWithIds.put(R.id.txtAccountData, 7);
        sViewsWithIds.put(R.id.imgRightArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback6 carries source id 2 and goes on constraintLayout4, while mCallback5 carries id 1
     * and goes on txtEditProfile.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public DrawerHeaderPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DrawerHeaderPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is registered: profileData, at index 0. The casts follow the parent
        // constructor's parameter order, so, for example, bindings[4] becomes constraintLayout4
        // and bindings[1] becomes imgUserPhoto.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.constraintLayout4.setTag(null);
        this.imgUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEditProfile.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zensavan.claro.pay.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.zensavan.claro.pay.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x8, the bit that attaches the listeners and the edit-profile text and
        // is also part of the 0xd mask, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 takes the handler and id 95 the view model; each cast throws ClassCastException
        // for a value of the wrong type. Any other id returns false.
        if (24 == variableId) {
            setHandler((com.zensavan.claro.pay.ui.activities.PartnerMainActivity) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.zensavan.claro.pay.ui.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.zensavan.claro.pay.ui.activities.PartnerMainActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so a new handler triggers a rebind
            // pass that changes no view. Clicks pick up the new handler directly from mHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.ui.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model makes the next pass reread and
            // re-register profileData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registration; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileData((androidx.databinding.ObservableField<com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileData(androidx.databinding.ObservableField<com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData> ViewModelProfileData, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new ProfileData sets bit 0x1 and
        // returns true to ask for a rebind.
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the setters' lock, so a change arriving mid-pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileDataGroupOperations = null;
        com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData viewModelProfileDataGetValue = null;
        com.zensavan.claro.pay.ui.activities.PartnerMainActivity handler = mHandler;
        androidx.databinding.ObservableField<com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData> viewModelProfileData = null;
        com.zensavan.claro.pay.ui.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileDataAssociateName = null;

        // 0xd is 0x8 | 0x4 | 0x1, so this block runs on a full pass, a new view model or a new
        // ProfileData; a handler change alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileData
                    viewModelProfileData = viewModel.getProfileData();
                }
                // Observes the current ObservableField under index 0; with a null view model,
                // nothing is observed.
                updateRegistration(0, viewModelProfileData);


                if (viewModelProfileData != null) {
                    // read viewModel.profileData.get()
                    viewModelProfileDataGetValue = viewModelProfileData.get();
                }


                // A null ProfileData leaves both strings null, and those nulls are passed to
                // setImageViewResource and setText, so the adapters decide what a missing profile
                // shows.
                if (viewModelProfileDataGetValue != null) {
                    // read viewModel.profileData.get().getGroupOperations()
                    viewModelProfileDataGroupOperations = viewModelProfileDataGetValue.getGroupOperations();
                    // read viewModel.profileData.get().getAssociateName()
                    viewModelProfileDataAssociateName = viewModelProfileDataGetValue.getAssociateName();
                }
        }
        // Runs only when bit 0x8 is set: attaches both listeners and sets the edit-profile text
        // from a string resource through setTextFromHtml.
        if ((dirtyFlags & 0x8L) != 0) {

            this.constraintLayout4.setOnClickListener(mCallback6);
            this.txtEditProfile.setOnClickListener(mCallback5);
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setTextFromHtml(this.txtEditProfile, this.txtEditProfile.getResources().getString(R.string.drawer_edit_my_profile));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zensavan.claro.pay.BindingAdaptersKt.setImageViewResource(this.imgUserPhoto, viewModelProfileDataGroupOperations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, viewModelProfileDataAssociateName);
        }
    }
    /**
     * Source id 1 (txtEditProfile) calls goMyProfile and id 2 (constraintLayout4) calls
     * goAccountDetails. The handler is read at click time, and a click with no handler does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zensavan.claro.pay.ui.activities.PartnerMainActivity handler = mHandler;



        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.goMyProfile();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.goAccountDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileData
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
