/*
 * Implements ItemTelephoneCompanyBinding by tracking pending changes in mDirtyFlags and loading
 * the company logo into ivCompany when a binding pass runs. The constructor maps three views: the
 * CardView root at index 0, ivCompany at 1 and ivArrowDetail at 2. It then calls invalidateAll.
 * setItemCompany sets a dirty bit and requests a rebind, and executeBindings copies and clears the
 * mask under lock before loading the image.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem;
import com.zensavan.claro.pay.servicespay.BR;
import com.zensavan.claro.pay.servicespay.R;
import com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt;

public class ItemTelephoneCompanyBindingImpl extends ItemTelephoneCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivArrowDetail, 2);
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1l;

  public ItemTelephoneCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the bindings array size: root, ivCompany and ivArrowDetail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTelephoneCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.ivCompany.setTag(null);
    // The CardView root is held in its own field because the base class declares none for it.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh; bit 0x1, set by setItemCompany, marks a changed item.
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
    // Any other variable id returns false. A value that is not a MicroAppItem throws
    // ClassCastException.
    if (BR.itemCompany == variableId) {
      setItemCompany((MicroAppItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemCompany(@Nullable MicroAppItem ItemCompany) {
    this.mItemCompany = ItemCompany;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(BR.itemCompany);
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
    MicroAppItem itemCompany = mItemCompany;
    String itemCompanyLogo = null;

    // Either dirty bit reloads the image.
    if ((dirtyFlags & 0x3L) != 0) {



        if (itemCompany != null) {
            // read itemCompany.logo
            itemCompanyLogo = itemCompany.getLogo();
        }


        // A null item passes a null logo. 270 and 160 are the fixed size arguments for every load.
        BindingUtilAdapterKt.setImageUrlWithSize(this.ivCompany, itemCompanyLogo, 270, 160);
    }
  }
}
