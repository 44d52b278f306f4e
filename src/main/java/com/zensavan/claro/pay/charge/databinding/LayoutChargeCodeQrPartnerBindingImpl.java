/*
 * Connects the partner QR-code layout to its holder class. Construction maps eight slots, where
 * slot 0 is the bottom-sheet ConstraintLayout that is also the root and slot 1 is the download
 * label mapped without an id; it then marks a full rebind. The only binding work is setting the
 * download label's text from a string resource on a full rebind. The view model is stored, but no
 * expression reads it, so setting it schedules nothing.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.charge.R;

public class LayoutChargeCodeQrPartnerBindingImpl extends LayoutChargeCodeQrPartnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids cover slots 2 to 7; slots 0 and 1 are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.viewDivider, 2);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.lblChargeCodeQrTitle, 3);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.lblChargeQrCodeSubtitle, 4);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.ivQrCode, 5);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.lblNoteQrCode, 6);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.lblPrintInfoQrCode, 7);
    }

    public LayoutChargeCodeQrPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChargeCodeQrPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 serves as both the root and lnBottomSheet, so this class needs no separate root
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on the two views mapped without an id, now that mapping has used them.
        this.lblDownloadQrCode.setTag(null);
        this.lnBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; no other bit is used in this class.
                mDirtyFlags = 0x2L;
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
        if (com.zensavan.claro.pay.charge.BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel) variable);
        }
        else {
            // Any id other than viewModel returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel ViewModel) {
        // Only stored: executeBindings never reads mViewModel, so no dirty bit or rebind follows.
        this.mViewModel = ViewModel;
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
        // 0x2L: full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the string resource, looked up from the label's own Resources, to setHtmlText
            // in the shared utilities module.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setHtmlText(this.lblDownloadQrCode, lblDownloadQrCode.getResources().getString(R.string.download_underline_label));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
