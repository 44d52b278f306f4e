/*
 * Binds a CardItem and two click callbacks to one payment method row. Each setter stores its
 * value, sets a dirty bit under the lock, notifies a property change and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose inputs changed.
 * Clicks on the root and on the radio button go through OnClickListener wrappers with source ids 1
 * and 2 into _internalCallbackOnClick. That method reads the listener field when the click
 * happens, so replacing a listener needs no view update.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.wallet.BR;
import com.zensavan.claro.pay.wallet.utils.BindingUtilsKt;

public class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding implements com.zensavan.claro.pay.wallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so all four slots come from the layout itself.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both wrappers are built once in the constructor and only attached during a full invalidation
     * pass.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public PaymentMethodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1, the number at 2 and the radio button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
        this.cardNumber.setTag(null);
        this.cardTypeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        mCallback3 = new com.zensavan.claro.pay.wallet.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.zensavan.claro.pay.wallet.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first pass binds the item views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, but the 0x9 mask in executeBindings includes it, so a full
            // invalidation refreshes the item views as well as the listeners.
            mDirtyFlags = 0x8L;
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
        // Any id other than these three leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setItem((com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem) variable);
        }
        else if (BR.viewListener == variableId) {
            setViewListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.radioListener == variableId) {
            setRadioListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change is not lost during a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            // No check in executeBindings tests 0x2 alone. The bit only makes a pass pending,
            // because clicks read mViewListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewListener);
        super.requestRebind();
    }
    public void setRadioListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> RadioListener) {
        this.mRadioListener = RadioListener;
        synchronized(this) {
            // As with the view listener, 0x4 only marks a pending pass. Clicks use the field as it
            // is at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radioListener);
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
            // Clearing inside the lock means a setter called during this pass sets fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewListener = mViewListener;
        kotlin.jvm.functions.Function0<kotlin.Unit> radioListener = mRadioListener;

        int itemCardCardMarkRadioVisibleJavaLangStringInvisibleVisible = 0;

        // 0x9 covers an item change (0x1) or a full invalidation (0x8). For example, after setItem
        // alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so the branch runs. After
        // setRadioListener alone, 0x4 & 0x9 is 0, so it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read item.card.mark.radioVisible(...)
                    com.zensavan.claro.pay.claro_core.cards.data.model.response.Card itemCard = null;
                    java.lang.String itemCardCardMark = null;
                    // A null item or a null card leaves the mark null, and radioVisible receives
                    // that null.
                    if (item != null) {
                        itemCard = item.getCard();
                    }
                    if (itemCard != null) {
                        // read item.card.mark
                        itemCardCardMark = itemCard.getMark();
                    }
                    boolean itemCardCardMarkRadioVisible = BindingUtilsKt.radioVisible(itemCardCardMark);
                    if ((dirtyFlags & 0x9L) != 0) {
                        // Records which visibility branch was taken in bits 0x20 or 0x10. This
                        // method does not read them later.
                        dirtyFlags |= itemCardCardMarkRadioVisible ? 0x20L : 0x10L;
                    }
                    // A false result sets GONE, so the radio button takes no space in the row.
                    itemCardCardMarkRadioVisibleJavaLangStringInvisibleVisible = itemCardCardMarkRadioVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both adapters receive the whole item, which may be null, and take the number and
            // icon from it.
            com.zensavan.claro.pay.wallet.utils.BindingAdapters.setupCardTermination(this.cardNumber, item);
            com.zensavan.claro.pay.wallet.utils.BindingAdapters.setupCardIcon(this.cardTypeIcon, item);
            this.radioBtn.setVisibility(itemCardCardMarkRadioVisibleJavaLangStringInvisibleVisible);
        }
        // The wrappers never change, so they are attached only on a full invalidation and not on
        // each item change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.radioBtn.setOnClickListener(mCallback4);
        }
    }

    /**
     * The sourceId is the id given when the wrapper was built: 1 for the row root and 2 for the
     * radio button. Any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                kotlin.jvm.functions.Function0<kotlin.Unit> viewListener = mViewListener;
                boolean viewListenerJavaLangObjectNull = false;

                // Reads the field at click time. A null listener makes the click a no-op.
                viewListenerJavaLangObjectNull = (viewListener) != (null);
                if (viewListenerJavaLangObjectNull) {

                    viewListener.invoke();
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0<kotlin.Unit> radioListener = mRadioListener;
                boolean radioListenerJavaLangObjectNull = false;

                radioListenerJavaLangObjectNull = (radioListener) != (null);
                if (radioListenerJavaLangObjectNull) {

                    radioListener.invoke();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewListener
        flag 2 (0x4L): radioListener
        flag 3 (0x8L): null
        flag 4 (0x10L): radioVisible false
        flag 5 (0x20L): radioVisible true
    flag mapping end*/
}
