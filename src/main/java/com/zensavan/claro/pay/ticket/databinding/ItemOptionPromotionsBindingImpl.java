/*
 * Keeps an option-promotion item in sync with its Promotion and Actions, and routes taps on the
 * download and share areas to Actions. Each setter records a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views that depend on them. The two click listeners are attached on the pass that follows
 * invalidateAll, and each tap is dispatched by source id to _internalCallbackOnClick, which reads
 * mAction at tap time.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.ticket.BR;
import com.zensavan.claro.pay.ticket.R;

public class ItemOptionPromotionsBindingImpl extends ItemOptionPromotionsBinding implements com.zensavan.claro.pay.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go to slots 4 to 7 of the array mapBindings
        // fills; slots 0 to 3 hold the root, imageView, layoutDownload and layoutShare, which
        // makes eight slots in all, matching the 8 passed in the constructor.
        sViewsWithIds.put(R.id.txt_download, 4);
        sViewsWithIds.put(R.id.img_download, 5);
        sViewsWithIds.put(R.id.txt_share, 6);
        sViewsWithIds.put(R.id.img_share, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ItemOptionPromotionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOptionPromotionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.imageView.setTag(null);
        this.layoutDownload.setTag(null);
        this.layoutShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zensavan.claro.pay.ticket.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zensavan.claro.pay.ticket.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings loads the image and attaches both
        // listeners, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone drives a full pass, because
                // executeBindings tests 0x6 for the image and 0x4 for the listeners.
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.action == variableId) {
            setAction((com.zensavan.claro.pay.ticket.ui.ticket.TicketDetailAdapter.Actions) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zensavan.claro.pay.ticket.common_components.dto.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.zensavan.claro.pay.ticket.ui.ticket.TicketDetailAdapter.Actions Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x1 falls in neither mask 0x6 nor 0x4, so setAction triggers no view update;
            // taps pick up the new Actions because the callback reads mAction when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    public void setData(@Nullable com.zensavan.claro.pay.ticket.common_components.dto.Promotion Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reloads the image and leaves the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing inside a Promotion is observed; a changed image
        // only shows after setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.ticket.ui.ticket.TicketDetailAdapter.Actions action = mAction;
        com.zensavan.claro.pay.ticket.common_components.dto.Promotion data = mData;
        com.zensavan.claro.pay.ticket.common_components.dto.Image dataImage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the image is still bound, with a null value. For example, after
                // setData(null) the flags are 0x2, so ImageKt.image receives null.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.zensavan.claro.pay.ticket.extensions.ImageKt.image(this.imageView, dataImage);
        }
        // Only a pass carrying 0x4, from the constructor or invalidateAll, attaches the listeners;
        // setAction and setData never re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutDownload.setOnClickListener(mCallback1);
            this.layoutShare.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                com.zensavan.claro.pay.ticket.ui.ticket.TicketDetailAdapter.Actions action = mAction;



                // mAction is read once into a local, so the null check and the call see the same
                // object; a tap with no Actions set does nothing.
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.download();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                com.zensavan.claro.pay.ticket.ui.ticket.TicketDetailAdapter.Actions action = mAction;



                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
