package com.zensavan.claro.pay.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zensavan.claro.pay.home.R;

/**
 * Binding of the home balance bar: no variables, views found by id only, so the only dirty state is
 * the initial full rebind.
 */
public class HomeBalanceBarBindingImpl extends HomeBalanceBarBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Indices 1 to 3 hold the invitation bar, its button and the balance arrow, found by id;
		// index 0 is the root LinearLayout, giving the count of 4 passed to mapBindings.
		sViewsWithIds.put(R.id.barInvitationN2, 1);
		sViewsWithIds.put(R.id.buttonInvitationN2, 2);
		sViewsWithIds.put(R.id.ivBalanceArrow, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public HomeBalanceBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private HomeBalanceBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[1]
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[3]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clearing the tag removes the layout marker so the view is not mistaken for an unbound
		// root later.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only flag 0 exists here, so a full invalidation sets just that bit.
				mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Nothing is bound to views; clearing the flags is all that is needed to report no
			// pending bindings.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
