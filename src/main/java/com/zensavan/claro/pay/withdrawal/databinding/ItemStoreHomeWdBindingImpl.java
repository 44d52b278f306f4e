/*
 * Binds one store card: setting a store record loads the logo image from its logo path, and
 * tapping the inner container passes that record to a click handler. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views each bit affects. The click listener is created once in the
 * constructor and attached on the first full pass. It reads the current fields when the tap
 * happens, not when binding runs.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.withdrawal.BR;

public class ItemStoreHomeWdBindingImpl extends ItemStoreHomeWdBinding implements com.zensavan.claro.pay.withdrawal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * One listener is used for the whole life of the binding, and the id 1 given here comes back
     * to _internalCallbackOnClick as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemStoreHomeWdBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots with no id table: slot 0 is the card, 1 the container
        // and 2 the logo image, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreHomeWdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags used to locate each view, since the views are now held in fields.
        this.cardContainerBusinessHomeWd.setTag(null);
        this.clContainerBusiness.setTag(null);
        this.ivLogoBusinessHomeWd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zensavan.claro.pay.withdrawal.generated.callback.OnClickListener(this, 1);
        // Marks the layout stale so the first pass attaches the listener and loads the logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits; because 0x4 passes both the 0x5
                // and 0x4 tests, every view is refreshed on the next pass anyway.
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
        if (BR.itemStore == variableId) {
            setItemStore((com.obderia.sdk.core.domain.CorrespondentWithdrawal) variable);
        }
        else if (BR.perfomClickItem == variableId) {
            setPerfomClickItem((com.zensavan.claro.pay.withdrawal.ui.adapter.PerformClickStoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemStore(@Nullable com.obderia.sdk.core.domain.CorrespondentWithdrawal ItemStore) {
        this.mItemStore = ItemStore;
        synchronized(this) {
            // 0x1 & 0x5 is non-zero and 0x1 & 0x4 is zero, so only the logo is refreshed and the
            // listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemStore);
        super.requestRebind();
    }
    @Override
    public void setPerfomClickItem(@Nullable com.zensavan.claro.pay.withdrawal.ui.adapter.PerformClickStoreItem PerfomClickItem) {
        this.mPerfomClickItem = PerfomClickItem;
        synchronized(this) {
            // 0x2 matches neither mask, so no view changes; the new handler takes effect at the
            // next tap because the click path reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.perfomClickItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemStore
        com.obderia.sdk.core.domain.CorrespondentWithdrawal itemStore = mItemStore;
        // perfomClickItem
        com.zensavan.claro.pay.withdrawal.ui.adapter.PerformClickStoreItem perfomClickItem = mPerfomClickItem;
        // itemStore != null
        boolean itemStoreJavaLangObjectNull = false;
        // itemStore.logoPath
        java.lang.String itemStoreLogoPath = null;

        // Example: after only setItemStore, dirtyFlags is 0x1, so this block and the image update
        // run while the listener line is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            itemStoreJavaLangObjectNull = (itemStore) != (null);
            if (itemStoreJavaLangObjectNull) {


                // With a null store the path stays null, and setImageUrl below is still called
                // with that null.
                itemStoreLogoPath = itemStore.getLogoPath();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which after construction comes from invalidateAll.
            this.clContainerBusiness.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setImageUrl(this.ivLogoBusinessHomeWd, itemStoreLogoPath);
        }
    }
    /**
     * The single listener calls this with source id 1, so the id is not checked. mItemStore is
     * read at tap time and may be null; with no handler set, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemStore
        com.obderia.sdk.core.domain.CorrespondentWithdrawal itemStore = mItemStore;
        // perfomClickItem
        com.zensavan.claro.pay.withdrawal.ui.adapter.PerformClickStoreItem perfomClickItem = mPerfomClickItem;
        // perfomClickItem != null
        boolean perfomClickItemJavaLangObjectNull = false;



        perfomClickItemJavaLangObjectNull = (perfomClickItem) != (null);
        if (perfomClickItemJavaLangObjectNull) {


            perfomClickItem.onClickItemStore(itemStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStore
        flag 1 (0x2L): perfomClickItem
        flag 2 (0x4L): null
    flag mapping end*/
}
