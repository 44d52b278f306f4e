/*
 * Implements the item_setting binding: it locates the four row views and keeps a bit set of
 * pending changes. On rebind it copies a SettingItem's header and description into two text views
 * and its isOptionVisible flag into the row's visibility. setItemSetting and invalidateAll set
 * dirty bits and request a rebind. executeBindings later takes and clears the bits under the
 * object's lock and applies the values they cover.
 */
package com.zensavan.claro.pay.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.settings.BR;
import com.zensavan.claro.pay.settings.R;

public class ItemSettingBindingImpl extends ItemSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // restoreNipArrow has an id but no bound value, so it is given slot 3 here; slots 0 to 2 are
    // found from the views' binding tags.
    sViewsWithIds.put(R.id.restoreNipArrow, 3);
  }

  public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 4 slots, one for each view referenced below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is the arrow, slot 2 the description and
    // slot 1 the label. Swapping these indices would hand views to the wrong fields and make the
    // casts fail.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, which leaves the view tags free
    // for other use.
    this.containerItem.setTag(null);
    this.restoreNipDesc.setTag(null);
    this.restoreNipLbl.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit so the first executeBindings applies every value, even before
    // any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment instead of OR replaces the all-ones starting value with bit 1 alone.
        mDirtyFlags = 0x2L;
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
    if (BR.itemSetting == variableId) {
      setItemSetting((com.zensavan.claro.pay.settings.domain.SettingItem) variable);
    }
    else {
      // Any other id is ignored and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemSetting(@Nullable com.zensavan.claro.pay.settings.domain.SettingItem ItemSetting) {
    this.mItemSetting = ItemSetting;
    synchronized(this) {
      // Bit 0 records that the item reference changed; the later rebind, not this call, updates
      // the views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemSetting);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observable fields are tracked (the local field count is 0), so this method handles no
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItemSetting that arrives during binding
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ltHeader = null;
    boolean ltIsOptionVisible = false;
    com.zensavan.claro.pay.settings.domain.SettingItem itemSetting = mItemSetting;
    int restoreNipDescAndroidVisibilityGone = 0;
    java.lang.String ltDescription = null;

    // Mask 0x3 covers bit 0 (item set) and bit 1 (invalidate all).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the header and description stay null and the flag stays false, so the
        // row becomes GONE.
        if (itemSetting != null) {
          // read itemSetting.header
          ltHeader = itemSetting.getHeader();
          // read itemSetting.isOptionVisible()
          ltIsOptionVisible = itemSetting.isOptionVisible();
          // read itemSetting.description
          ltDescription = itemSetting.getDescription();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(ltIsOptionVisible) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read itemSetting.isOptionVisible() ? View.VISIBLE : View.GONE
        restoreNipDescAndroidVisibilityGone = ((ltIsOptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility is set on the whole container, so a hidden option removes the entire row from
      // layout, not only the description.
      this.containerItem.setVisibility(restoreNipDescAndroidVisibilityGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restoreNipDesc, ltDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restoreNipLbl, ltHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemSetting
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): itemSetting.isOptionVisible() is false
      flag 3 (0x8L): itemSetting.isOptionVisible() is true
    flag mapping end*/
}
