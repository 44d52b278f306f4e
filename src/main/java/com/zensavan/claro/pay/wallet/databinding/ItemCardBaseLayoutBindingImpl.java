/*
 * Binds a CardItem, a two-argument click callback and a history flag to a card row whose root is a
 * LinearLayout. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed: bit 0x1 drives the card text and styling, 0x4 the visibility of the
 * edit and delete views, and 0x8, set by invalidateAll, forces every block including attaching the
 * two click listeners. Clicks reach _internalCallbackOnClick, which forwards a source id and the
 * current item to the listener.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.wallet.BR;
import com.zensavan.claro.pay.wallet.R;

public class ItemCardBaseLayoutBindingImpl extends ItemCardBaseLayoutBinding implements com.zensavan.claro.pay.wallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so sIncludes stays null; sViewsWithIds places four
        // label views that have ids but no binding expressions into slots 9 to 12 of the 13-entry
        // bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 9);
        sViewsWithIds.put(R.id.textView14, 10);
        sViewsWithIds.put(R.id.textView13, 11);
        sViewsWithIds.put(R.id.textView16, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with source ids 1 and 2, matching the two cases handled in
     * _internalCallbackOnClick; they never change, so they are only attached on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemCardBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 13 views under root; the indexes into the resulting array are the ones the
        // private constructor casts, so the count and the slots must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCardBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slot 1 is the background, 8 the icon, 2 to 7 the
        // text views and 9 to 12 the id-only labels.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on the mapped views are set back to null, and setRootTag then links root to this
        // binding.
        this.clBackgroundCard.setTag(null);
        this.ivIconCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteCard.setTag(null);
        this.tvEditCard.setTag(null);
        this.tvExpirateDate.setTag(null);
        this.tvLastNumbers.setTag(null);
        this.tvNameUser.setTag(null);
        this.tvNicknameCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zensavan.claro.pay.wallet.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.zensavan.claro.pay.wallet.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x8, which makes the first pass refresh every view and attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, overwriting the all-ones starting value; 0x8 alone passes every
        // mask tested in executeBindings (0x9, 0xc and 0x8), so a full refresh follows.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied; read under the same lock the setters
            // write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((kotlin.jvm.functions.Function2<java.lang.Integer, com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem, kotlin.Unit>) variable);
        }
        else if (BR.ishistory == variableId) {
            setIshistory((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem Item) {
        // The field is written outside the lock but the dirty bit inside it; bit 0x1 later
        // triggers the card text and styling block.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function2<java.lang.Integer, com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem, kotlin.Unit> Listener) {
        // Bit 0x2 is set, but no block in executeBindings tests it, because the listener is read
        // at click time instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIshistory(@Nullable java.lang.Boolean Ishistory) {
        // Bit 0x4 triggers only the visibility block for the edit and delete views.
        this.mIshistory = Ishistory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ishistory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem item = mItem;
        kotlin.jvm.functions.Function2<java.lang.Integer, com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem, kotlin.Unit> listener = mListener;
        java.lang.Boolean ishistory = mIshistory;
        java.lang.String cardMark = null;
        java.lang.String cardExpirationDate = null;
        java.lang.String cardNameItem = null;
        com.zensavan.claro.pay.claro_core.cards.data.model.response.Card itemCard = null;
        java.lang.String tvNicknameCardCardExpirationDate = null;
        java.lang.String tvNicknameCardCardNameString = null;
        java.lang.String cardLastDigits = null;
        int ishistoryViewVISIBLEViewGONE = 0;

        // Mask 0x9 runs on an item change or a full invalidation; a null item or a null card
        // leaves the strings null, which clears the matching text views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.card
                    itemCard = item.getCard();
                    // read item.cardName
                    tvNicknameCardCardNameString = item.getCardName();
                    // read item.name
                    cardNameItem = item.getName();
                }
                if (itemCard != null) {
                    // read item.card.lastDigits
                    cardLastDigits = itemCard.getLastDigits();
                    // read item.card.mark
                    cardMark = itemCard.getMark();
                    // read item.card.expirationDate
                    cardExpirationDate = itemCard.getExpirationDate();
                }


                // read BindingUtilsKt.styleExpireDate(item.card.expirationDate)
                tvNicknameCardCardExpirationDate = com.zensavan.claro.pay.wallet.utils.BindingUtilsKt.styleExpireDate(cardExpirationDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ishistory ? View.GONE : View.VISIBLE
                ishistoryViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(ishistory)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The card mark alone selects both the background style and the icon.
            com.zensavan.claro.pay.wallet.utils.BindingAdapters.setBackgroundOfCardType(this.clBackgroundCard, cardMark);
            com.zensavan.claro.pay.wallet.utils.BindingAdapters.setTypeOfCard(this.ivIconCard, cardMark);
            this.tvExpirateDate.setText(tvNicknameCardCardExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastNumbers, cardLastDigits);
            this.tvNameUser.setText(cardNameItem);
            this.tvNicknameCard.setText(tvNicknameCardCardNameString);
        }
        // Only a full invalidation (0x8) attaches the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDeleteCard.setOnClickListener(mCallback12);
            this.tvEditCard.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Edit and delete are shown or hidden together, both driven by the history flag.
            this.tvDeleteCard.setVisibility(ishistoryViewVISIBLEViewGONE);
            this.tvEditCard.setVisibility(ishistoryViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from tvEditCard and 2 from tvDeleteCard; mItem and mListener are read at
        // click time, so a later setListener takes effect without a rebind.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem item = mItem;
                // listener
                kotlin.jvm.functions.Function2<java.lang.Integer, com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem, kotlin.Unit> listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.invoke
                java.lang.Object listenerInvoke1Value = null;



                listenerJavaLangObjectNull = (listener) != (null);
                // A null listener makes the click a no-op; a null item is passed on unchanged.
                if (listenerJavaLangObjectNull) {




                    // Passes 1 for edit; the Unit result is kept in a local and not used.
                    listenerInvoke1Value = listener.invoke(1, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem item = mItem;
                // listener
                kotlin.jvm.functions.Function2<java.lang.Integer, com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem, kotlin.Unit> listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.invoke
                java.lang.Object listenerInvoke2Value = null;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Passes 2 for delete, with the same item and null handling as case 1.
                    listenerInvoke2Value = listener.invoke(2, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): ishistory
        flag 3 (0x8L): null
      flag mapping end*/
}
