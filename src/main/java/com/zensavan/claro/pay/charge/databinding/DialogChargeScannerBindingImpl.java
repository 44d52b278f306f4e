/*
 * Implements the charge scanner dialog binding. It captures the views and three included layouts
 * from the inflated tree and keeps a bit mask of pending changes. On each rebind it pushes texts
 * and visibilities derived from typeOperation, and hands the view model to the included QR layout.
 * Setters and child-change callbacks OR bits into mDirtyFlags under the instance lock.
 * executeBindings takes and clears that mask in one locked step and updates only the views whose
 * bits are set. Invalidation, lifecycle owner and pending checks are forwarded to the included
 * bindings, whose own bindings run after this one's views are updated.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.charge.BR;
import com.zensavan.claro.pay.charge.R;

public class DialogChargeScannerBindingImpl extends DialogChargeScannerBinding {

    /**
     * Twelve binding slots. Index 0 is the root, and the three layouts it includes land in slots
     * 5, 6 and 7, in the order of the name and layout arrays.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_charge_code_qr_partner", "layout_enter_code_bottom", "layout_snackbar_custom"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_charge_code_qr_partner, R.layout.layout_enter_code_bottom, com.zensavan.claro.pay.utilsclaro.R.layout.layout_snackbar_custom});
        // Views with an id but no expression are placed in slots 8 to 11 so they still reach typed
        // fields; slots 1 to 4 hold the tagged labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraSurfaceView, 8);
        sViewsWithIds.put(R.id.ivArrowBack, 9);
        sViewsWithIds.put(R.id.ivOverlayCamera, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the tree once and fills the 12-slot array that the private constructor
     * then unpacks by index.
     */
    public DialogChargeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogChargeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching the three cases in
        // onFieldChange. Slots map by index: for example 1 becomes the title label, 2 the
        // subtitle, 3 lblEnterCodeManually and 4 lblEnterCode.
        super(bindingComponent, root, 3
            , (com.zensavan.claro.pay.charge.databinding.LayoutChargeCodeQrPartnerBinding) bindings[5]
            , (android.view.SurfaceView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zensavan.claro.pay.charge.databinding.LayoutEnterCodeBottomBinding) bindings[6]
            , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding) bindings[7]
            );
        // Registering each included binding as contained ties its rebind requests to this binding.
        setContainedBinding(this.bottomQrCode);
        // Clears the tags that marked these labels for mapBindings, now that the views are
        // captured in fields.
        this.lblChargeScannerSubtitle.setTag(null);
        this.lblChargeScannerTitle.setTag(null);
        this.lblEnterCode.setTag(null);
        this.lblEnterCodeManually.setTag(null);
        setContainedBinding(this.lyEnterCodeBottom);
        setContainedBinding(this.lySnackBar);
        // The root CoordinatorLayout from slot 0 is held privately and untagged like the labels.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every text and visibility even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x80 is included in both masks that
                // executeBindings tests, so every computed view update runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, so a full refresh reaches their views as well.
        bottomQrCode.invalidateAll();
        lyEnterCodeBottom.invalidateAll();
        lySnackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters hold while writing it; the included
        // bindings are only asked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomQrCode.hasPendingBindings()) {
            return true;
        }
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
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.typeOperation == variableId) {
            setTypeOperation((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setTypeOperation(@Nullable java.lang.Integer TypeOperation) {
        // Flag 0x20 makes the next executeBindings recompute the labels and visibilities.
        // notifyPropertyChanged informs listeners of BR.typeOperation, and requestRebind schedules
        // the update.
        this.mTypeOperation = TypeOperation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.typeOperation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel ViewModel) {
        // Setting flag 0x40 only controls whether the view model is passed to the included QR
        // layout on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so their lifecycle-aware observations follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomQrCode.setLifecycleOwner(lifecycleOwner);
        lyEnterCodeBottom.setLifecycleOwner(lifecycleOwner);
        lySnackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the three included bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomQrCode((com.zensavan.claro.pay.charge.databinding.LayoutChargeCodeQrPartnerBinding) object, fieldId);
            case 1 :
                return onChangeLyEnterCodeBottom((com.zensavan.claro.pay.charge.databinding.LayoutEnterCodeBottomBinding) object, fieldId);
            case 2 :
                return onChangeLySnackBar((com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomQrCode(com.zensavan.claro.pay.charge.databinding.LayoutChargeCodeQrPartnerBinding BottomQrCode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // child returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyEnterCodeBottom(com.zensavan.claro.pay.charge.databinding.LayoutEnterCodeBottomBinding LyEnterCodeBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLySnackBar(com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding LySnackBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a setter that runs during the rest
        // of this method leaves its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so each pass works on one consistent snapshot.
        java.lang.Integer typeOperation = mTypeOperation;
        java.lang.String lblChargeScannerSubtitleText = null;
        com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel viewModel = mViewModel;
        java.lang.String lblChargeScannerTitleText = null;
        boolean typeOperationInt4 = false;
        boolean typeOperationNotInt4 = false;
        int typeOperationInt4ViewVISIBLEViewGONE = 0;
        int typeOperationInt4ViewGONEViewVISIBLE = 0;

        // 0xa0 is the typeOperation bit 0x20 combined with the catch-all 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read typeOperation == 4
                typeOperationInt4 = ViewDataBinding.safeUnbox(typeOperation) == 4;
                // safeUnbox turns a null typeOperation into 0, so null follows the same path as
                // any value other than 4.
                typeOperationNotInt4 = ViewDataBinding.safeUnbox(typeOperation) != 4;
            if ((dirtyFlags & 0xa0L) != 0) {
                if (typeOperationInt4) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (typeOperationNotInt4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read typeOperation == 4 ? @string/scan_client_code_label : @string/withdrawal_align_code_label
                lblChargeScannerSubtitleText = ((typeOperationInt4) ? (lblChargeScannerSubtitle.getResources().getString(R.string.scan_client_code_label)) : (lblChargeScannerSubtitle.getResources().getString(R.string.withdrawal_align_code_label)));
                // read typeOperation == 4 ? View.VISIBLE : View.GONE
                typeOperationInt4ViewVISIBLEViewGONE = (typeOperationInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read typeOperation == 4 ? @string/charge_scanner_label : @string/withdrawal_scan_label
                lblChargeScannerTitleText = ((typeOperationInt4) ? (lblChargeScannerTitle.getResources().getString(R.string.charge_scanner_label)) : (lblChargeScannerTitle.getResources().getString(R.string.withdrawal_scan_label)));
                // read typeOperation == 4 ? View.GONE : View.VISIBLE
                typeOperationInt4ViewGONEViewVISIBLE = (typeOperationNotInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Worked case for typeOperation 4: the QR layout and both enter-code labels are shown,
            // the title uses charge_scanner_label and the subtitle uses scan_client_code_label.
            // For 2 or null, each of these visibilities is reversed and the withdrawal_scan_label
            // and withdrawal_align_code_label strings are used.
            this.bottomQrCode.getRoot().setVisibility(typeOperationInt4ViewVISIBLEViewGONE);
            // The strings were read from each label's own resources above, so they follow that
            // view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblChargeScannerSubtitle, lblChargeScannerSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblChargeScannerTitle, lblChargeScannerTitleText);
            this.lblEnterCode.setVisibility(typeOperationInt4ViewVISIBLEViewGONE);
            this.lblEnterCodeManually.setVisibility(typeOperationInt4ViewVISIBLEViewGONE);
            // Uses the opposite value to the QR layout, so for any typeOperation exactly one of
            // the QR layout and this bottom layout is visible.
            this.lyEnterCodeBottom.getRoot().setVisibility(typeOperationInt4ViewGONEViewVISIBLE);
        }
        // 0xc0 is the view model bit 0x40 combined with the catch-all 0x80, so a change to
        // typeOperation alone does not resend the view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.bottomQrCode.setViewModel(viewModel);
        }
        // Included bindings run last, after this pass has set their root visibility and view
        // model.
        executeBindingsOn(bottomQrCode);
        executeBindingsOn(lyEnterCodeBottom);
        executeBindingsOn(lySnackBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomQrCode
        flag 1 (0x2L): lyEnterCodeBottom
        flag 2 (0x4L): lySnackBar
        flag 5 (0x20L): typeOperation
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
