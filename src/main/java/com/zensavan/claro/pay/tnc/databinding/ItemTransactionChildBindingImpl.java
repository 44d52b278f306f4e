/*
 * Implements the transaction list item binding: setting any of the four variables raises a dirty
 * bit and requests a rebind, and executeBindings later reads and clears those bits and updates
 * only the views that depend on what changed. Bit 0x1 is item, 0x2 isClaroPartner, 0x4 showEdit,
 * 0x8 viewModel, and 0x10 is a full invalidation that also installs listeners. The checkbox is
 * two-way and writes its checked state back to item.selected, and clicks on the card or the
 * see-more text open the item's detail through the view model.
 */
package com.zensavan.claro.pay.tnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.tnc.BR;
import com.zensavan.claro.pay.tnc.R;

/**
 * Also acts as the click-callback listener: each OnClickListener it creates carries a source id
 * and routes clicks to _internalCallbackOnClick.
 */
public class ItemTransactionChildBindingImpl extends ItemTransactionChildBinding implements com.zensavan.claro.pay.tnc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and needs no extra views by ID,
        // so mapBindings finds views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemIconandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when itemIcon's checked state changes, as registered through setListeners in
        // executeBindings; it copies that state into item.selected and does nothing when no item
        // is bound.
        @Override
        public void onChange() {
            // Inverse of item.selected
            //         is itemIcon.isChecked()
            boolean showEditItemIconAndroidChecked = itemIcon.isChecked();
            // item
            com.zensavan.claro.pay.tnc.ui.TransactionListAdapter.ItemList item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setSelected(showEditItemIconAndroidChecked);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // End of properties

    public ItemTransactionChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views: index 0 is the root ConstraintLayout, and indices 1 to 8
        // are the child views in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTransactionChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Index order matters: for example bindings[6] is
        // itemDate and bindings[5] is itemDesc, so the indices must match the layout's binding
        // tags.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Clears each view's tag once mapBindings has used it to find the view.
        this.cardView.setTag(null);
        this.itemDate.setTag(null);
        this.itemDesc.setTag(null);
        this.itemIcon.setTag(null);
        this.itemSeeMore.setTag(null);
        this.itemTitle.setTag(null);
        this.ivLogoNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readTnc.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.zensavan.claro.pay.tnc.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.zensavan.claro.pay.tnc.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind covers every view and installs the click and checkbox
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 alone triggers every group
                // in executeBindings because each mask there includes it, and it also overwrites
                // the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zensavan.claro.pay.tnc.ui.TransactionListAdapter.ItemList) variable);
        }
        else if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.showEdit == variableId) {
            setShowEdit((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.tnc.viewmodel.TncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zensavan.claro.pay.tnc.ui.TransactionListAdapter.ItemList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives every item-derived view and the checkbox state (mask 0x11 in
            // executeBindings).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // Bit 0x2 selects the fonts (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setShowEdit(@Nullable java.lang.Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            // Bit 0x4 controls checkbox visibility (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showEdit);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.tnc.viewmodel.TncViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings: the view model is read only when a click
            // arrives, so setting it alone changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.zensavan.claro.pay.tnc.ui.TransactionListAdapter.ItemList item = mItem;
        // isClaroPartner
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        // showEdit
        java.lang.Boolean showEdit = mShowEdit;
        // item.selected
        boolean itemSelected = false;
        // item.item
        com.obderia.sdk.core.domain.TncItem itemItem = null;
        // item.item.read
        int itemRead = 0;
        // item.item.type
        int itemType = 0;
        // item.item.date
        long itemDateValue = 0L;
        // item.item.subject
        java.lang.String itemSubjectString = null;
        // item.item.message
        java.lang.String itemMessageString = null;
        // item.item.date.toDateString(false)
        java.lang.String itemDateStringToDateStringFalse = null;
        // item.item.message.toHtml()
        android.text.Spanned itemMessageStringToHtml = null;
        // itemRead == 1
        boolean itemReadEquals1 = false;
        // itemType == 2
        boolean itemTypeEquals2 = false;
        // itemRead == 1 ? View.GONE : View.VISIBLE
        int readTncVisibility = 0;
        // itemType == 2 ? View.GONE : View.VISIBLE
        int itemDateVisibility = 0;
        // safeUnbox(isClaroPartner)
        boolean isClaroPartnerUnboxed = false;
        // isClaroPartner ? R.font.amx_bold : R.font.roboto_bold
        int isClaroPartnerRFontAmxBoldRFontRobotoBold = 0;
        // isClaroPartner ? R.font.amx_regular : R.font.roboto_regular
        int isClaroPartnerRFontAmxRegularRFontRobotoRegular = 0;
        // safeUnbox(showEdit)
        boolean showEditUnboxed = false;
        // showEdit ? View.VISIBLE : View.INVISIBLE
        int showEditViewVISIBLEViewINVISIBLE = 0;

        // Runs for a new item or a full invalidation. With a null item, or an item whose getItem()
        // is null, read and type stay 0, so readTnc and itemDate are VISIBLE, the date is
        // formatted from 0L and toHtml receives null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.item
                itemItem = item.getItem();
                // read item.selected
                itemSelected = item.getSelected();
            }
            // For example, read 1 hides readTnc (GONE) and type 2 hides itemDate (GONE); any other
            // values leave both VISIBLE.
            if (itemItem != null) {
                // read item.item.read
                itemRead = itemItem.getRead();
                // read item.item.type
                itemType = itemItem.getType();
                // read item.item.date
                itemDateValue = itemItem.getDate();
                // read item.item.subject
                itemSubjectString = itemItem.getSubject();
                // read item.item.message
                itemMessageString = itemItem.getMessage();
            }

                // read itemRead == 1
                itemReadEquals1 = (itemRead) == (1);
                // read itemType == 2
                itemTypeEquals2 = (itemType) == (2);
                // read item.item.date.toDateString(false)
                itemDateStringToDateStringFalse = com.zensavan.claro.pay.tnc.ExtensionsKt.toDateString(itemDateValue, false);
                // read item.item.message.toHtml()
                itemMessageStringToHtml = com.zensavan.claro.pay.tnc.ExtensionsKt.toHtml(itemMessageString);

                if((dirtyFlags & 0x11L) != 0) {
                    if(itemReadEquals1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemTypeEquals2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read itemRead == 1 ? View.GONE : View.VISIBLE
                readTncVisibility = ((itemReadEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemType == 2 ? View.GONE : View.VISIBLE
                itemDateVisibility = ((itemTypeEquals2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox maps a null isClaroPartner to false, so the roboto fonts are the default; true
        // selects amx_regular and amx_bold.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(isClaroPartner)
            isClaroPartnerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if((dirtyFlags & 0x12L) != 0) {
                if(isClaroPartnerUnboxed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read isClaroPartner ? R.font.amx_bold : R.font.roboto_bold
            isClaroPartnerRFontAmxBoldRFontRobotoBold = ((isClaroPartnerUnboxed) ? (R.font.amx_bold) : (R.font.roboto_bold));
            // read isClaroPartner ? R.font.amx_regular : R.font.roboto_regular
            isClaroPartnerRFontAmxRegularRFontRobotoRegular = ((isClaroPartnerUnboxed) ? (R.font.amx_regular) : (R.font.roboto_regular));
        }
        // A null showEdit unboxes to false, giving INVISIBLE, which hides the checkbox but keeps
        // its space in the layout.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(showEdit)
            showEditUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
            if((dirtyFlags & 0x14L) != 0) {
                if(showEditUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read showEdit ? View.VISIBLE : View.INVISIBLE
            showEditViewVISIBLEViewINVISIBLE = ((showEditUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on full invalidation, since they read mItem and mViewModel
            // when fired and need no refresh when those change.
            this.cardView.setOnClickListener(mCallback4);
            // Registers only the inverse listener, with no extra OnCheckedChangeListener, so user
            // toggles flow back into item.selected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemIcon, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemIconandroidCheckedAttrChanged);
            this.itemSeeMore.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, itemDateStringToDateStringFalse);
            this.itemDate.setVisibility(itemDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDesc, itemMessageStringToHtml);
            // Pushes item.selected to the checkbox; with a null item the checkbox becomes
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemIcon, itemSelected);
            // itemRead and itemType are handed to the binding adapters as plain ints, and both are
            // 0 when no item is bound.
            com.zensavan.claro.pay.tnc.BindingAdaptersKt.setColor(this.itemSeeMore, itemRead);
            com.zensavan.claro.pay.tnc.BindingAdaptersKt.formatText(this.itemTitle, itemSubjectString);
            com.zensavan.claro.pay.tnc.BindingAdaptersKt.setImage(this.ivLogoNotification, itemType);
            this.readTnc.setVisibility(readTncVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Uses the regular weight for the date, description and readTnc, and the bold weight
            // for see-more and the title.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.itemDate, isClaroPartnerRFontAmxRegularRFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.itemDesc, isClaroPartnerRFontAmxRegularRFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.itemSeeMore, isClaroPartnerRFontAmxBoldRFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.itemTitle, isClaroPartnerRFontAmxBoldRFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.readTnc, isClaroPartnerRFontAmxRegularRFontRobotoRegular);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemIcon.setVisibility(showEditViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.zensavan.claro.pay.tnc.ui.TransactionListAdapter.ItemList item = mItem;
        // viewModel
        com.zensavan.claro.pay.tnc.viewmodel.TncViewModel viewModel = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both source ids behave the same: with a bound item and a view model, the item's TncItem
        // is passed to showDetailTransaction, even if it is null; otherwise the click is ignored.
        switch(sourceId) {
            case 1: {
                // item
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    if (viewModel != null) {
                        viewModel.showDetailTransaction(item.getItem());
                    }
                }
                break;
            }
            case 2: {
                // viewModel.showDetailTransaction(item.item)
                // item
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    if (viewModel != null) {
                        viewModel.showDetailTransaction(item.getItem());
                    }
                }
                break;
            }
        }
    }
}
