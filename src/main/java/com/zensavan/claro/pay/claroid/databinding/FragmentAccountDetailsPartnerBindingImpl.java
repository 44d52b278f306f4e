/*
 * Connects the account-details layout to an AccountDataPartnerViewModel. The views are found once
 * in the constructor. After that, a bit set of dirty flags records which of the view model's four
 * LiveData fields, the view model itself, or the whole binding needs refreshing. Setting the view
 * model, or a change reported by any observed LiveData, sets a flag and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads and re-observes only
 * the affected LiveData, and writes their values into the text views, copy labels and QR image.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.claroid.BR;
import com.zensavan.claro.pay.claroid.R;

public class FragmentAccountDetailsPartnerBindingImpl extends FragmentAccountDetailsPartnerBinding  {

    /**
     * Null because the layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; these
     * take slots 9 to 17, after the root at 0 and the bound views at 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblTitleAccountDataPartner, 9);
        sViewsWithIds.put(R.id.cvAccountsContainer, 10);
        sViewsWithIds.put(R.id.lblInfoAccountsPartner, 11);
        sViewsWithIds.put(R.id.lblAccountClabePartner, 12);
        sViewsWithIds.put(R.id.lblAccountClaroZaldedex, 13);
        sViewsWithIds.put(R.id.cvCodeQR, 14);
        sViewsWithIds.put(R.id.lblInfoCodeQR, 15);
        sViewsWithIds.put(R.id.lblCellPhoneNumber, 16);
        sViewsWithIds.put(R.id.lblShowOrShareQR, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * mapBindings walks the view tree once and fills an 18-slot array, indices 0 to 17, which the
     * private constructor then unpacks.
     */
    public FragmentAccountDetailsPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailsPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots, matching the four LiveData slots 0 to 3
        // used by updateLiveDataRegistration and onFieldChange. The array indices must line up
        // with the parent constructor's parameter order, or a view lands in the wrong field or the
        // cast fails.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag that marked each bound view for lookup, now that the view is held in a
        // field.
        this.ivCodeQR.setTag(null);
        this.lblCopyAccountClabe.setTag(null);
        this.lblCopyAccountClaroZaldedex.setTag(null);
        this.lblCopyCellPhoneNumber.setTag(null);
        this.lblSharedMyCodeQR.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvAccountClabePartner.setTag(null);
        this.tvAccountClaroZaldedex.setTag(null);
        this.tvCellPhoneNumber.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings fills every view,
        // including the fixed label texts.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with flag 5 alone. Every per-field mask includes 0x20 (for
     * example, 0x20 & 0x31 = 0x20), so this single bit is enough to run every block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, whether that is a field change, a new view model or a full
     * invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.AccountDataPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field first and then sets flag 4 (0x10). 0x10 is part of the masks 0x31, 0x32,
     * 0x34 and 0x38, so a new or null view model re-reads all four LiveData fields. It is not part
     * of the 0x20-only block, so the fixed labels are not rewritten.
     */
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.AccountDataPartnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is accountClabe, 1 is
     * accountCellPhoneNumber, 2 is accountUserNumber and 3 is infoCodeQR. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountClabe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountCellPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountUserNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoCodeQR((androidx.lifecycle.MutableLiveData<com.obderia.sdk.signin.domain.ConsumerDataResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is the id a LiveData change reports. It sets bit 0, and the
     * true result makes the base class request a rebind.
     */
    private boolean onChangeViewModelAccountClabe(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountClabe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 1 (0x2).
     */
    private boolean onChangeViewModelAccountCellPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountCellPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting bit 2 (0x4).
     */
    private boolean onChangeViewModelAccountUserNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountUserNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, setting bit 3 (0x8).
     */
    private boolean onChangeViewModelInfoCodeQR(androidx.lifecycle.MutableLiveData<com.obderia.sdk.signin.domain.ConsumerDataResponse> ViewModelInfoCodeQR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them in one locked step, so a change that arrives
     * while views are being written sets new flags for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountClabeGetValueToString = null;
        com.obderia.sdk.signin.domain.ConsumerDataResponse viewModelInfoCodeQRGetValue = null;
        java.lang.String viewModelAccountUserNumberGetValueToString = null;
        java.lang.String viewModelAccountCellPhoneNumberGetValueToString = null;
        com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.AccountDataPartnerViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountClabeGetValue = null;
        java.lang.String viewModelAccountUserNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obderia.sdk.signin.domain.ConsumerDataResponse> viewModelInfoCodeQR = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountClabe = null;
        java.lang.String viewModelAccountCellPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountUserNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountCellPhoneNumber = null;

        // The mask 0x31 combines bit 0 (accountClabe), bit 4 (view model) and bit 5 (full
        // invalidation). With a null view model the LiveData stays null, so slot 0 observes
        // nothing and the text becomes null.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountClabe
                    viewModelAccountClabe = viewModel.getAccountClabe();
                }
                // Points slot 0 at the current LiveData so its later changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelAccountClabe);


                // A null LiveData or a null value leaves both the raw value and its string form
                // null.
                if (viewModelAccountClabe != null) {
                    // read viewModel.accountClabe.getValue()
                    viewModelAccountClabeGetValue = viewModelAccountClabe.getValue();
                }


                // read viewModel.accountClabe.getValue().toString()
                viewModelAccountClabeGetValueToString = viewModelAccountClabeGetValue != null ? viewModelAccountClabeGetValue.toString() : null;
        }
        // The mask 0x32 covers accountCellPhoneNumber (bit 1) plus the view-model and
        // full-invalidation bits. It is handled the same way, using slot 1.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountCellPhoneNumber
                    viewModelAccountCellPhoneNumber = viewModel.getAccountCellPhoneNumber();
                }
                updateLiveDataRegistration(1, viewModelAccountCellPhoneNumber);


                if (viewModelAccountCellPhoneNumber != null) {
                    // read viewModel.accountCellPhoneNumber.getValue()
                    viewModelAccountCellPhoneNumberGetValue = viewModelAccountCellPhoneNumber.getValue();
                }


                // read viewModel.accountCellPhoneNumber.getValue().toString()
                viewModelAccountCellPhoneNumberGetValueToString = viewModelAccountCellPhoneNumberGetValue != null ? viewModelAccountCellPhoneNumberGetValue.toString() : null;
        }
        // The mask 0x34 covers accountUserNumber (bit 2) plus the same two shared bits, using slot
        // 2.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountUserNumber
                    viewModelAccountUserNumber = viewModel.getAccountUserNumber();
                }
                updateLiveDataRegistration(2, viewModelAccountUserNumber);


                if (viewModelAccountUserNumber != null) {
                    // read viewModel.accountUserNumber.getValue()
                    viewModelAccountUserNumberGetValue = viewModelAccountUserNumber.getValue();
                }


                // read viewModel.accountUserNumber.getValue().toString()
                viewModelAccountUserNumberGetValueToString = viewModelAccountUserNumberGetValue != null ? viewModelAccountUserNumberGetValue.toString() : null;
        }
        // The mask 0x38 covers infoCodeQR (bit 3) plus the shared bits, using slot 3. Only the raw
        // ConsumerDataResponse is needed, so no string form is made.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.infoCodeQR
                    viewModelInfoCodeQR = viewModel.getInfoCodeQR();
                }
                updateLiveDataRegistration(3, viewModelInfoCodeQR);


                if (viewModelInfoCodeQR != null) {
                    // read viewModel.infoCodeQR.getValue()
                    viewModelInfoCodeQRGetValue = viewModelInfoCodeQR.getValue();
                }
        }
        // Passes the response object to the QR image adapter, and passes null when the view model
        // or its value is missing.
        if ((dirtyFlags & 0x38L) != 0) {

            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setCodeQRImage(this.ivCodeQR, viewModelInfoCodeQRGetValue);
        }
        // The copy label receives the string form for the clipboard, while the text view receives
        // the raw value.
        if ((dirtyFlags & 0x31L) != 0) {

            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.saveClipBoard(this.lblCopyAccountClabe, viewModelAccountClabeGetValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountClabePartner, viewModelAccountClabeGetValue);
        }
        // Bit 5 is set only by invalidateAll, so the fixed texts and the share action linking the
        // share label to the QR image view are applied once per full invalidation, not on every
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setTextFromHtml(this.lblCopyAccountClabe, this.lblCopyAccountClabe.getResources().getString(R.string.underline_copy));
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setTextFromHtml(this.lblCopyAccountClaroZaldedex, this.lblCopyAccountClaroZaldedex.getResources().getString(R.string.underline_copy));
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setTextFromHtml(this.lblCopyCellPhoneNumber, this.lblCopyCellPhoneNumber.getResources().getString(R.string.underline_copy));
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.setTextFromHtml(this.lblSharedMyCodeQR, this.lblSharedMyCodeQR.getResources().getString(R.string.account_data_share_code));
            com.zensavan.claro.pay.claroid.BindingAdaptersKt.shareElement(this.lblSharedMyCodeQR, this.ivCodeQR);
        }
        // accountUserNumber feeds both the copy label and the text view for the second account
        // line.
        if ((dirtyFlags & 0x34L) != 0) {

            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.saveClipBoard(this.lblCopyAccountClaroZaldedex, viewModelAccountUserNumberGetValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountClaroZaldedex, viewModelAccountUserNumberGetValue);
        }
        // accountCellPhoneNumber feeds the phone copy label and its text view.
        if ((dirtyFlags & 0x32L) != 0) {

            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.saveClipBoard(this.lblCopyCellPhoneNumber, viewModelAccountCellPhoneNumberGetValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellPhoneNumber, viewModelAccountCellPhoneNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountClabe
        flag 1 (0x2L): viewModel.accountCellPhoneNumber
        flag 2 (0x4L): viewModel.accountUserNumber
        flag 3 (0x8L): viewModel.infoCodeQR
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
