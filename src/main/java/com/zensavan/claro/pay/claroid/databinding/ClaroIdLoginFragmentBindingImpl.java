/*
 * Concrete binding for claro_id_login_fragment that copies four LiveData values of
 * ClaroIdViewModel into the full name, user name, phone and profile image views. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, reads only the properties whose bits are set, re-registers observers on
 * their LiveData, and updates just the matching views. Bits 0 to 3 stand for the four LiveData,
 * bit 4 for the view model and bit 5 for invalidateAll, so a new view model or a full invalidation
 * refreshes all four views.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.claroid.BR;
import com.zensavan.claro.pay.claroid.R;

public class ClaroIdLoginFragmentBindingImpl extends ClaroIdLoginFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to map here.
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 5 to 20 are
        // found by id. Slots 0 to 4 are the root and the four bound views, which are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.btnCloseWindow, 6);
        sViewsWithIds.put(R.id.header_container, 7);
        sViewsWithIds.put(R.id.editProfile, 8);
        sViewsWithIds.put(R.id.ivAccountNumberClabeInfo, 9);
        sViewsWithIds.put(R.id.lblAccountNumberClabe, 10);
        sViewsWithIds.put(R.id.tvAccountNumberClabe, 11);
        sViewsWithIds.put(R.id.lblCopyClabe, 12);
        sViewsWithIds.put(R.id.lblAccountNumber, 13);
        sViewsWithIds.put(R.id.ivAccountNumberInfo, 14);
        sViewsWithIds.put(R.id.tvAccountNumber, 15);
        sViewsWithIds.put(R.id.lblCopyAccountNumber, 16);
        sViewsWithIds.put(R.id.qrCodeContainer, 17);
        sViewsWithIds.put(R.id.qrCode, 18);
        sViewsWithIds.put(R.id.clabeGroup, 19);
        sViewsWithIds.put(R.id.tvSharedCodeQR, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ClaroIdLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ClaroIdLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one for each LiveData watched in
        // executeBindings. Each slot is cast to the type the superclass constructor expects at
        // that position, so slot numbers must agree with sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Once the views are found, this clears the binding tags on the root and the four bound
        // views, leaving their View tag free for other code.
        this.mboundView0.setTag(null);
        this.tvFullNameUser.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        this.userProfileImg.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 5 alone selects all four property blocks, because
                // each mask below includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 reruns all four property blocks, because each one reads its LiveData from the
            // view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property, separately from the rebind
        // request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the indices passed to updateLiveDataRegistration: 0 photo, 1 phone, 2
        // full name, 3 user name. Returning true tells the superclass a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFullNameUser((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserPhoto, int fieldId) {
        // Only BR._all sets the photo bit; any other fieldId leaves the flags alone and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserPhone, int fieldId) {
        // Same pattern as the photo handler, setting bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullNameUser(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullNameUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPhotoLiveDataJavaLangString = null;
        java.lang.String viewModelFullNameUserGetValue = null;
        java.lang.String viewModelUserNameValidateClaroIdNameGetValueUtilsBindingUtilsKt = null;
        java.lang.String viewModelUserPhotoGetValue = null;
        // Read once into a local so every block below works with the same view model.
        com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPhoneLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullNameUserLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserNameLiveDataJavaLangString = null;

        // 0x3f covers bits 0 to 5, so this block runs whenever any flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5: a photo change, a new view model or invalidateAll. Example:
            // after setViewModel the flags are 0x10, and 0x10 & 0x31 is 0x10, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhotoLiveDataJavaLangString = viewModel.getUserPhoto();
                    }
                    // Called even when the LiveData is null, so losing the view model also drops
                    // the old observer at slot 0. A non-null LiveData is observed again.
                    updateLiveDataRegistration(0, viewModelUserPhotoLiveDataJavaLangString);


                    if (viewModelUserPhotoLiveDataJavaLangString != null) {
                        // read viewModel.userPhoto.getValue()
                        viewModelUserPhotoGetValue = viewModelUserPhotoLiveDataJavaLangString.getValue();
                    }
            }
            // Example: a phone change sets only 0x2. Since 0x2 & 0x31 is 0, the photo block is
            // skipped, while 0x2 & 0x32 is 0x2, so this block runs.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhoneLiveDataJavaLangString = viewModel.getUserPhone();
                    }
                    updateLiveDataRegistration(1, viewModelUserPhoneLiveDataJavaLangString);


                    if (viewModelUserPhoneLiveDataJavaLangString != null) {
                        // read viewModel.userPhone.getValue()
                        viewModelUserPhoneGetValue = viewModelUserPhoneLiveDataJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullNameUser
                        viewModelFullNameUserLiveDataJavaLangString = viewModel.getFullNameUser();
                    }
                    updateLiveDataRegistration(2, viewModelFullNameUserLiveDataJavaLangString);


                    if (viewModelFullNameUserLiveDataJavaLangString != null) {
                        // read viewModel.fullNameUser.getValue()
                        viewModelFullNameUserGetValue = viewModelFullNameUserLiveDataJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserNameLiveDataJavaLangString = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(3, viewModelUserNameLiveDataJavaLangString);


                    if (viewModelUserNameLiveDataJavaLangString != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserNameLiveDataJavaLangString.getValue();
                    }


                    // read BindingUtilsKt.validateClaroIdName(viewModel.userName.getValue())
                    viewModelUserNameValidateClaroIdNameGetValueUtilsBindingUtilsKt = com.obderia.sdk.utils.BindingUtilsKt.validateClaroIdName(viewModelUserNameGetValue);
            }
        }
        // The same masks decide which views are written, so a view changes only when its own
        // source changes, the view model changes, or after invalidateAll.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullNameUser, viewModelFullNameUserGetValue);
            // The full name feeds both the text and a second custom adapter, setVisibleFullName,
            // on the same view.
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setVisibleFullName(this.tvFullNameUser, viewModelFullNameUserGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameValidateClaroIdNameGetValueUtilsBindingUtilsKt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, viewModelUserPhoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The photo string goes to the setBitmap adapter for the circular image instead of a
            // text setter.
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setBitmap(this.userProfileImg, viewModelUserPhotoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhoto
        flag 1 (0x2L): viewModel.userPhone
        flag 2 (0x4L): viewModel.fullNameUser
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
