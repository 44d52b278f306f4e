/*
 * Implements ItemPaymentMethodBinding by keeping a bit mask of pending changes and applying the
 * bound CardItem to the views on the next binding pass. The constructor maps five views from the
 * layout, clears their tags and calls invalidateAll. setItem and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * same lock, then pushes card termination, icon, logo and radio visibility. Because the mask is
 * read and reset together, a bit set after the copy stays pending for the next pass.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card;
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem;
import com.zensavan.claro.pay.servicespay.BR;
import com.zensavan.claro.pay.wallet.utils.BindingAdapters;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so the instance reports pending bindings even before the
   * constructor's invalidateAll. Bit 0x1 means the item changed and 0x2 means a full refresh was
   * requested.
   */
  private long mDirtyFlags = -1l;

  public ItemPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and collects the five views into an array of size 5, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,@NonNull Object[] bindings) {
    // Index 0 is the ConstraintLayout, 1 and 2 are the icon and logo, 3 is the card number and 4
    // is the radio button. The casts depend on that order.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatRadioButton) bindings[4]
        );
    // Clears the tags that mapBindings used to find these views, now that direct references are
    // held.
    this.cardNumber.setTag(null);
    this.cardTypeIcon.setTag(null);
    this.cardTypeLogo.setTag(null);
    this.layout_2.setTag(null);
    this.radioBtn.setTag(null);
    setRootTag(root);
    // Queues a first pass so the views are set up while mItem is still null, before any item
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a full refresh replaces any narrower change already pending.
      mDirtyFlags = 0x2l;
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
    // Only BR.item is handled, and any other id returns false. A value that is not a CardItem
    // throws ClassCastException.
    if (BR.item == variableId) {
      setItem((CardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable CardItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed into the mask so an already pending full refresh is kept.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(BR.item);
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
      mDirtyFlags = 0;
    }
    int itemRadioBtnVisibility = 0;
    CardItem item = mItem;
    Card itemCard = null;
    String itemCardMark = null;
    boolean itemCardMarkNotMinusOne = false;

    // Mask 0x3 covers both the item bit and the refresh bit, so either one recomputes every view.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemCard = item.getCard();
      }
      if (itemCard != null) {
        itemCardMark = itemCard.getMark();
      }
      // Example: a mark of "-1" gives false, and the radio button becomes GONE. A null item, null
      // card or null mark gives true, because equals with null is false, so the button stays
      // VISIBLE.
      itemCardMarkNotMinusOne = !"-1".equals(itemCardMark);
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemCardMarkNotMinusOne) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // the radio button is hidden (GONE) for cards marked "-1"
      itemRadioBtnVisibility = ((itemCardMarkNotMinusOne) ? (0x0) : (0x8));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The adapters receive the whole item, including null, rather than values already extracted
      // from it.
      BindingAdapters.setupCardTermination(this.cardNumber, item);
      BindingAdapters.setupCardIcon(this.cardTypeIcon, item);
      BindingAdapters.setupCardLogo(this.cardTypeLogo, item);
      radioBtn.setVisibility(itemRadioBtnVisibility);
    }
  }
}
