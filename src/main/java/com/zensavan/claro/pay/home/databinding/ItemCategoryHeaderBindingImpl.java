/*
 * Binds the category String to the header's text view through a two-bit dirty mask. A setter or
 * setVariable stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2 to force a full refresh. executeBindings later snapshots and clears the mask under the lock
 * and pushes the text only when either bit is set. The layout gives the root and text view no ids,
 * so mapBindings finds them by tag.
 */
package com.zensavan.claro.pay.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavan.claro.pay.home.BR;

public class ItemCategoryHeaderBindingImpl extends ItemCategoryHeaderBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final AppCompatTextView mboundView1;

	public ItemCategoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ItemCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clearing the tags after lookup leaves them free for other uses of setTag on these views.
		this.mboundView0.setTag(null);
		this.mboundView1 = (AppCompatTextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so the all-ones start value becomes just the refresh
				// bit; 0x2 alone still passes the 0x3 test, so the text is set on the first pass
				// even when the category is null.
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
		// Any other id returns false so the caller can tell the variable was not taken; a
		// non-String value for category fails the cast.
		if (BR.category == variableId) {
			setCategory((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCategory(@Nullable java.lang.String Category) {
		this.mCategory = Category;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.category);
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
		java.lang.String category = mCategory;
		// 0x3 joins the category bit and the refresh bit: a mask of 0x1 after setCategory, or 0x2
		// after invalidateAll, both update the text, while a mask of 0 skips it.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, category);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
