/*
 * Fills the item_promotion card from a Promotions item and a partner flag. Each setter sets one
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the affected views. Bit 0x1 covers the logo and texts,
 * 0x2 covers the fonts, and 0x4, set by invalidateAll, covers both. Views arrive by index from
 * mapBindings, so the constructor's index order must match the layout's binding indices.
 */
package com.zensavan.claro.pay.benefits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavan.claro.pay.benefits.BR;
import com.zensavan.claro.pay.benefits.BindingAdaptersKt;
import com.zensavan.claro.pay.benefits.R;
import com.obderia.sdk.core.database.entity.Promotions;
import com.obderia.sdk.core.database.entity.Store;

public class ItemPromotionBindingImpl extends ItemPromotionBinding {

    /**
     * Both are null: no included layouts and no id-only views, so mapBindings finds every bound
     * view by its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings returns 5 views indexed 0 to 4. Index 0 is the CardView root, and indices 1 to 4
     * feed the parent's four fields.
     */
    public ItemPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none, onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescriptionPromotions.setTag(null);
        this.tvTitlePromotions.setTag(null);
        this.tvValidityPromotions.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the card is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and both the 0x5 and 0x6 masks contain it, so the next pass
                // rebuilds the texts, logo and fonts. This replaces the all-ones starting value.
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
        // An unknown id returns false, so the caller knows nothing was applied. A value of the
        // wrong type throws at the cast.
        if (BR.item == variableId) {
            setItem((Promotions) variable);
        }
        else if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Promotions Item) {
        this.mItem = Item;
        synchronized(this) {
            // With only this bit set, 0x1 & 0x5 is nonzero but 0x1 & 0x6 is 0, so the next pass
            // redoes the logo and texts and skips the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsClaroPartner(@Nullable Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // Example: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is 0, so only the three fonts are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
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
            // Reads and clears the flags in one locked step, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLogoPath = null;
        String itemValidity = null;
        Promotions item = mItem;
        String itemStoreStore = null;
        String itemDescription = null;
        Boolean isClaroPartner = mIsClaroPartner;
        Store itemStore = null;
        boolean isClaroPartnerBoolean = false;
        int isClaroPartnerAndroidFontAmxRegularAndroidFontRobotoRegular = 0;
        int isClaroPartnerAndroidFontAmxBoldAndroidFontRobotoBold = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null, so the views are set to empty text and
                // a null logo path instead of keeping old content.
                if (item != null) {
                    // read item.validity
                    itemValidity = item.getValidity();
                    // read item.store
                    itemStore = item.getStore();
                    // read item.logoPath
                    itemLogoPath = item.getLogoPath();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // The title comes from the nested store, so a missing store gives a null title
                // even when the item exists.
                if (itemStore != null) {
                    // read item.store.store
                    itemStoreStore = itemStore.getStore();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(isClaroPartner)
            isClaroPartnerBoolean = ViewDataBinding.safeUnbox(isClaroPartner);
            if (isClaroPartnerBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read isClaroPartner ? @font/amx_regular : @font/roboto_regular
            isClaroPartnerAndroidFontAmxRegularAndroidFontRobotoRegular = isClaroPartnerBoolean ? R.font.amx_regular : R.font.roboto_regular;
            // read isClaroPartner ? @font/amx_bold : @font/roboto_bold
            isClaroPartnerAndroidFontAmxBoldAndroidFontRobotoBold = isClaroPartnerBoolean ? R.font.amx_bold : R.font.roboto_bold;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setImage(this.appCompatImageView, itemLogoPath);
            TextViewBindingAdapter.setText(this.tvDescriptionPromotions, itemDescription);
            TextViewBindingAdapter.setText(this.tvTitlePromotions, itemStoreStore);
            TextViewBindingAdapter.setText(this.tvValidityPromotions, itemValidity);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Description and validity share the regular font pair, while the title gets the bold
            // pair.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvDescriptionPromotions, isClaroPartnerAndroidFontAmxRegularAndroidFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvTitlePromotions, isClaroPartnerAndroidFontAmxBoldAndroidFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvValidityPromotions, isClaroPartnerAndroidFontAmxRegularAndroidFontRobotoRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
