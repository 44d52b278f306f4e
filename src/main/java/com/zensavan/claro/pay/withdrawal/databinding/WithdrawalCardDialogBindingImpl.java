/*
 * Fills a store-details dialog from a CorrespondentWithdrawal and forwards its close and location
 * buttons to a WithdrawalCardDialogFragment. Dirty bits are 0x1 for the handler, 0x2 for the store
 * item and 0x4 for a full invalidation. Each setter sets its bit and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them. It then reads the store item's
 * logo path, service hours, maximum amount per day and commission, and pushes them to the views
 * through adapter methods. Both click listeners are created once and look up mHandler when tapped,
 * so a handler set later is still used.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.BR;
import com.zensavan.claro.pay.withdrawal.generated.callback.OnClickListener;

public class WithdrawalCardDialogBindingImpl extends WithdrawalCardDialogBinding implements com.zensavan.claro.pay.withdrawal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all seven views, the root included, are found through their tags rather
        // than by id.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public WithdrawalCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WithdrawalCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears every lookup tag once the views are resolved.
        this.btnStoreLocationDialog.setTag(null);
        this.ivCloseStoreDialog.setTag(null);
        this.ivLogoStoreDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommissionStoreDialog.setTag(null);
        this.tvMaximumAmountStoreDialog.setTag(null);
        this.tvStoreHoursDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, which both attaches the listeners and refreshes the
                // store fields, because 0x4 lies inside the 0x6 mask.
                mDirtyFlags = 0x4L;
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
        if (BR.handler == variableId) {
            setHandler((com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCardDialogFragment) variable);
        }
        else if (BR.storeItem == variableId) {
            setStoreItem((com.obderia.sdk.core.domain.CorrespondentWithdrawal) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCardDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks used in executeBindings, so a new handler rewrites
            // no view. Taps still reach it because the callbacks read mHandler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setStoreItem(@Nullable com.obderia.sdk.core.domain.CorrespondentWithdrawal StoreItem) {
        this.mStoreItem = StoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCardDialogFragment handler = mHandler;
        java.lang.String storeItemLogoPath = null;
        java.lang.String storeItemServiceHours = null;
        java.lang.String storeItemMaximumAmountPerDay = null;
        com.obderia.sdk.core.domain.CorrespondentWithdrawal storeItem = mStoreItem;
        java.lang.String storeItemCommissionVatIncluded = null;

        // 0x6 covers a store item change (0x2) and a full invalidation (0x4). After only
        // setStoreItem, dirtyFlags is 0x2: 0x2 & 0x6 is non-zero, so the texts update, while 0x2 &
        // 0x4 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null store item all four strings stay null, and those nulls are still
                // passed to the adapters below.
                if (storeItem != null) {
                    // read storeItem.logoPath
                    storeItemLogoPath = storeItem.getLogoPath();
                    // read storeItem.serviceHours
                    storeItemServiceHours = storeItem.getServiceHours();
                    // read storeItem.maximumAmountPerDay
                    storeItemMaximumAmountPerDay = storeItem.getMaximumAmountPerDay();
                    // read storeItem.commissionVatIncluded
                    storeItemCommissionVatIncluded = storeItem.getCommissionVatIncluded();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback4 (source 2) goes to the location button and mCallback3 (source 1) to the
            // close icon.
            this.btnStoreLocationDialog.setOnClickListener(mCallback4);
            this.ivCloseStoreDialog.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // How the commission and maximum amount are formatted is up to the setCommission and
            // setMaximumAmount adapter functions. The logo is loaded through setImageUrl.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setImageUrl(this.ivLogoStoreDialog, storeItemLogoPath);
            com.zensavan.claro.pay.withdrawal.util.BindingAdaptersKt.setCommission(this.tvCommissionStoreDialog, storeItemCommissionVatIncluded);
            com.zensavan.claro.pay.withdrawal.util.BindingAdaptersKt.setMaximumAmount(this.tvMaximumAmountStoreDialog, storeItemMaximumAmountPerDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreHoursDialog, storeItemServiceHours);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull_1 = false;
        // handler
        com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCardDialogFragment handler = mHandler;



        // Source 1 dismisses the dialog and source 2 calls showCloseToMe. Any other id, or a null
        // handler, ignores the tap.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull_1 = (handler) != (null);
                if (handlerJavaLangObjectNull_1) {




                    handler.dismissDialog();
                }
                break;
            }
            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showCloseToMe();
                }
                break;
            }
        }
    }
}
