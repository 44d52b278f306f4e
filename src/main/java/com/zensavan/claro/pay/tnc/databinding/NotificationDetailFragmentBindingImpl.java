/*
 * Binds a notification detail screen's item, partner flag and view model to its views, and routes
 * back and delete taps to the view model. Each setter records a change bit in mDirtyFlags and asks
 * for a rebind; executeBindings later takes a snapshot of those bits and refreshes only the view
 * groups whose inputs changed. Bit 0x1 marks the item, 0x2 the partner flag, 0x4 the view model
 * and 0x8 a full invalidation. Click listeners are attached only on a full pass, and they read
 * mViewModel and mItem when the tap happens, not when the views are bound.
 */
package com.zensavan.claro.pay.tnc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavan.claro.pay.tnc.BR;
import com.zensavan.claro.pay.tnc.ExtensionsKt;
import com.zensavan.claro.pay.tnc.R;
import com.zensavan.claro.pay.tnc.generated.callback.OnClickListener;
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel;
import com.obderia.sdk.core.domain.TncItem;
import com.obderia.sdk.utils.BindingAdaptersKt;

public class NotificationDetailFragmentBindingImpl extends NotificationDetailFragmentBinding implements com.zensavan.claro.pay.tnc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card view is located through this id-to-slot map at slot 6; the other bound views
        // fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback6 and mCallback7 wrap this binding with source ids 1 and 2, and both taps arrive in
     * _internalCallbackOnClick under those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public NotificationDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 7-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor: slot 1 is back, 6 the
        // card, 2 deleteSelected, 4 itemDate, 5 itemDesc and 3 itemTitle. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (CardView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.back.setTag(null);
        this.deleteSelected.setTag(null);
        this.itemDate.setTag(null);
        this.itemDesc.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first full pass (bit 0x8) has
        // non-null callbacks to attach.
        mCallback6 = new com.zensavan.claro.pay.tnc.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.zensavan.claro.pay.tnc.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 replaces the all-ones value from the field initializer. Bit 0x8 also
            // falls inside the 0x9 and 0xa masks, so a full pass refreshes every view group as
            // well as the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one set by a setter since the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves all state unchanged, so callers can tell whether
        // this layout declares that variable.
        if (BR.item == variableId) {
            setItem((com.obderia.sdk.core.domain.TncItem) variable);
        }
        else if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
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
    public void setItem(@Nullable com.obderia.sdk.core.domain.TncItem Item) {
        // The field is stored before the bit is set, so the next executeBindings pass reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.tnc.viewmodel.TncViewModel ViewModel) {
        // Bit 0x4 is tested by no mask in executeBindings, so changing the view model redraws
        // nothing; the click handler reads mViewModel at tap time instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubject = null;
        java.lang.String itemDateString = null;
        java.lang.CharSequence itemMessageHtml = null;
        long itemDateValue = 0;
        int itemDateVisibility = 0;
        java.lang.String itemMessage = null;
        int itemType = 0;
        com.obderia.sdk.core.domain.TncItem item = mItem;
        java.lang.Boolean isClaroPartner = mIsClaroPartner;

        // Mask 0x9 runs this block on an item change or a full pass. For example, after only
        // setItem, dirtyFlags is 0x1: this block runs, while the 0xa font and 0x8 listener blocks
        // are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves the subject and message null, the date 0 and the type 0, and
                // those defaults still go through the formatting calls below.
                if (item != null) {
                    itemSubject = item.getSubject();
                    itemDateValue = item.getDate();
                    itemType = item.getType();
                    itemMessage = item.getMessage();
                }

                itemDateString = ExtensionsKt.toDateString(itemDateValue, true);
                // items of type 2 hide the date
                boolean hideDate = itemType == 2;
                itemMessageHtml = ExtensionsKt.toHtml(itemMessage);
            if((dirtyFlags & 0x9L) != 0) {
                if(hideDate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Type 2 gives GONE and any other type gives VISIBLE, so a null item (type 0)
                // shows the date view.
                itemDateVisibility = ((hideDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int boldFont = 0;
        int regularFont = 0;
        boolean claroPartner = false;

        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox maps a null Boolean to false, so an unset partner flag selects the
                // roboto fonts.
                claroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if((dirtyFlags & 0xaL) != 0) {
                if(claroPartner) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
                // Title, back and delete use the bold font; the date and description use the
                // regular one.
                boldFont = ((claroPartner) ? (R.font.amx_bold) : (R.font.roboto_bold));
                regularFont = ((claroPartner) ? (R.font.amx_regular) : (R.font.roboto_regular));
        }
        // Only invalidateAll sets 0x8, so the listeners are attached once per full invalidation
        // and never on an ordinary variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback6);
            this.deleteSelected.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.setFont(this.back, boldFont);
            BindingAdaptersKt.setFont(this.deleteSelected, boldFont);
            BindingAdaptersKt.setFont(this.itemDate, regularFont);
            BindingAdaptersKt.setFont(this.itemDesc, regularFont);
            BindingAdaptersKt.setFont(this.itemTitle, boldFont);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.itemDate, itemDateString);
            this.itemDate.setVisibility(itemDateVisibility);
            TextViewBindingAdapter.setText(this.itemDesc, itemMessageHtml);
            com.zensavan.claro.pay.tnc.BindingAdaptersKt.formatText(this.itemTitle, itemSubject);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zensavan.claro.pay.tnc.viewmodel.TncViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        com.obderia.sdk.core.domain.TncItem item = mItem;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The item passed is whatever mItem holds at the moment of the tap, not the
                    // one shown during the last bind.
                    viewModel.attemptDelete(item);
                }
                break;
            }
        }
    }
    /**
     * This all-ones start is replaced during construction by invalidateAll, which runs after field
     * initialization.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
