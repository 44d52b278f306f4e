/*
 * Binds the scanner dialog layout to its views and variables, including two nested layout
 * bindings: a bottom code-entry panel and a snackbar. Construction maps the inflated view tree
 * into an 11-slot array, hands the views to the parent class, registers the nested bindings and
 * marks everything dirty. Setters and nested-binding callbacks set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, and only the typeOperation bit or the
 * full-rebind bit changes what it writes. Invalidation, the lifecycle owner and pending-binding
 * checks are all passed on to both nested bindings.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.charge.BR;
import com.zensavan.claro.pay.charge.R;

public class DialogServiceScannerBindingImpl extends DialogServiceScannerBinding  {

    /**
     * Describes the two layouts included under the root, slot 0; their bindings land in slots 2
     * and 3 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 10; slot 1, the title label, is not in this id map, and its tag
     * is cleared in the constructor once it has been mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count, the same value the constructor passes to mapBindings: root, title
        // label, two includes and seven id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_services_enter_code_bottom", "layout_snackbar_custom"},
            new int[] {2, 3},
            new int[] {com.zensavan.claro.pay.charge.R.layout.layout_services_enter_code_bottom,
                com.zensavan.claro.pay.utilsclaro.R.layout.layout_snackbar_custom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.cameraSurfaceView, 4);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.ivArrowBack, 5);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.lblChargeScannerSubtitle, 6);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.ivOverlayCamera, 7);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.lblEnterCodeManually, 8);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.lblEnterCode, 9);
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.guideline2, 10);
    }
    /**
     * Root CoordinatorLayout from slot 0, kept here so that its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DialogServiceScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array the private constructor casts
        // from; its index order must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogServiceScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is lyEnterCodeBottom and field 1
        // is lySnackBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.SurfaceView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zensavan.claro.pay.charge.databinding.LayoutServicesEnterCodeBottomBinding) bindings[2]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding) bindings[3]
            );
        this.lblChargeScannerTitle.setTag(null);
        // Registers each nested binding as contained in this one, so that rebind requests from the
        // nested binding are routed through this binding.
        setContainedBinding(this.lyEnterCodeBottom);
        setContainedBinding(this.lySnackBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes the title and the panel
        // visibility even if typeOperation is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; it is assigned rather than ORed in, which drops any
                // pending bits, since a full pass covers them anyway.
                mDirtyFlags = 0x40L;
        }
        lyEnterCodeBottom.invalidateAll();
        lySnackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because executeBindings
        // runs the nested bindings too.
        if (lyEnterCodeBottom.hasPendingBindings()) {
            return true;
        }
        if (lySnackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (com.zensavan.claro.pay.charge.BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (com.zensavan.claro.pay.charge.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.zensavan.claro.pay.charge.BR.typeOperation == variableId) {
            setTypeOperation((java.lang.Integer) variable);
        }
        else if (com.zensavan.claro.pay.charge.BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.charge.ui.viewmodels.ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Subtitle, title and view model are only stored: executeBindings reads none of them, so no
     * dirty bit is set and no rebind is requested.
     */
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setTypeOperation(@Nullable java.lang.Integer TypeOperation) {
        this.mTypeOperation = TypeOperation;
        // Bit 0x10 marks typeOperation dirty; the change notification and rebind request follow,
        // so the title and panel visibility update on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zensavan.claro.pay.charge.BR.typeOperation);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zensavan.claro.pay.charge.ui.viewmodels.ScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested layouts use the same lifecycle owner as this one.
        lyEnterCodeBottom.setLifecycleOwner(lifecycleOwner);
        lySnackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two nested bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyEnterCodeBottom((com.zensavan.claro.pay.charge.databinding.LayoutServicesEnterCodeBottomBinding) object, fieldId);
            case 1 :
                return onChangeLySnackBar((com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEnterCodeBottom(com.zensavan.claro.pay.charge.databinding.LayoutServicesEnterCodeBottomBinding LyEnterCodeBottom, int fieldId) {
        // Only a whole-binding change (BR._all) marks the nested panel dirty, with bit 0x1; other
        // field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLySnackBar(com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding LySnackBar, int fieldId) {
        // Same rule for the snackbar binding, using bit 0x2.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made while binding set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer typeOperation = mTypeOperation;
        java.lang.String viewModelTypeOperationInt4GoneViewEnterCodeBottomRootAndroidStringChargeScannerLabelViewEnterCodeBottomRootAndroidStringWithdrawalScanLabelLblChargeScannerTitleAndroidStringChargeScannerLabel = null;
        int viewModelTypeOperationInt4ViewGONEViewVISIBLE = 0;
        boolean viewModelTypeOperationInt4 = false;
        int viewModelTypeOperationInt4Int = 0;

        // 0x10L: typeOperation changed, 0x40L: full rebind
        if ((dirtyFlags & 0x50L) != 0) {
                // safeUnbox turns a null typeOperation into 0, so null takes the non-4 branch.
                viewModelTypeOperationInt4 = androidx.databinding.ViewDataBinding.safeUnbox(typeOperation) == 4;
            if((dirtyFlags & 0x50L) != 0) {
                if(viewModelTypeOperationInt4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if(viewModelTypeOperationInt4) {
                    viewModelTypeOperationInt4Int = 1;
                }
                else {
                    viewModelTypeOperationInt4Int = 0;
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(viewModelTypeOperationInt4Int != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(typeOperation) == 4 ? GONE : VISIBLE
                viewModelTypeOperationInt4ViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(typeOperation) == 4) ? (View.GONE) : (View.VISIBLE));
                // read viewModelTypeOperationInt4 ? R.string.charge_scanner_label : R.string.withdrawal_scan_label
                viewModelTypeOperationInt4GoneViewEnterCodeBottomRootAndroidStringChargeScannerLabelViewEnterCodeBottomRootAndroidStringWithdrawalScanLabelLblChargeScannerTitleAndroidStringChargeScannerLabel = ((viewModelTypeOperationInt4)?(lblChargeScannerTitle.getResources().getString(R.string.charge_scanner_label)):(lblChargeScannerTitle.getResources().getString(R.string.withdrawal_scan_label)));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs only on a typeOperation change or a full rebind; both values are computed in
            // the block above under the same mask, so the two conditions must stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblChargeScannerTitle, viewModelTypeOperationInt4GoneViewEnterCodeBottomRootAndroidStringChargeScannerLabelViewEnterCodeBottomRootAndroidStringWithdrawalScanLabelLblChargeScannerTitleAndroidStringChargeScannerLabel);
            this.lyEnterCodeBottom.getRoot().setVisibility(viewModelTypeOperationInt4ViewGONEViewVISIBLE);
        }
        // The nested bindings are executed after this layout's own writes, on every pass, whether
        // or not any local bit was set.
        executeBindingsOn(lyEnterCodeBottom);
        executeBindingsOn(lySnackBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
