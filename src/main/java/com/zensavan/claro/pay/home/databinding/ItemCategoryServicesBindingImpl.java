/*
 * Renders a services-category card from three variables and forwards card clicks to the view
 * model. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the mask, derives the label text, arrow visibility, icon
 * margin and font, and applies only the parts whose inputs changed. The view model has a bit but
 * feeds no view; it is read only at click time by the single listener built in the constructor.
 */
package com.zensavan.claro.pay.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.BR;
import com.zensavan.claro.pay.home.BindingAdaptersKt;
import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;
import com.zensavan.claro.pay.home.generated.callback.OnClickListener;

public class ItemCategoryServicesBindingImpl extends ItemCategoryServicesBinding implements OnClickListener.Listener {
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
	private final CardView mboundView0;
	// listeners
	@Nullable
	private final View.OnClickListener mCallback6;

	public ItemCategoryServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemCategoryServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[2]
			, (AppCompatImageView) bindings[3]
			);
		this.appCompatImageView.setTag(null);
		this.appCompatTextView.setTag(null);
		this.ivArrowDetail.setTag(null);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback6 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Ids other than item, isClaroPartner and viewModel return false; a value of the wrong
		// type for a matched id fails its cast.
		if (BR.item == variableId) {
			setItem((ServicesCategoryItem) variable);
		}
		else if (BR.isClaroPartner == variableId) {
			setIsClaroPartner((java.lang.Boolean) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((HomeViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable ServicesCategoryItem Item) {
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
	public void setViewModel(@Nullable HomeViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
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
		java.lang.String itemName = null;
		ServicesCategoryItem item = mItem;
		java.lang.Boolean isClaroPartner = mIsClaroPartner;
		boolean isClaroPartnerValue = false;
		int arrowVisibility = 0;
		float imageMarginStart = 0f;
		int textFont = 0;

		// 0xb joins item (0x1), partner (0x2) and refresh (0x8); a mask of 0x4 alone, as left by
		// setViewModel, skips every derived value and view update below.
		if ((dirtyFlags & 0xbL) != 0) {
			if ((dirtyFlags & 0x9L) != 0 && item != null) {
				itemName = item.getName();
			}
			// A null partner flag unboxes to false, so an unset flag renders like a non-partner
			// item.
			isClaroPartnerValue = ViewDataBinding.safeUnbox(isClaroPartner);
			if ((dirtyFlags & 0xaL) != 0) {
				// partner items show the detail arrow, a wider margin and the partner font
				arrowVisibility = isClaroPartnerValue ? View.VISIBLE : View.GONE;
				// With the flag true the margin comes from dimen_16 and the arrow is VISIBLE; with
				// false or null it comes from dimen_5 and the arrow is GONE. getDimension yields
				// pixels as a float.
				imageMarginStart = this.appCompatImageView.getResources()
						.getDimension(isClaroPartnerValue ? R.dimen.dimen_16 : R.dimen.dimen_5);
				textFont = isClaroPartnerValue ? R.font.amx_regular : R.font.roboto_regular;
			}
		}
		// 0xa is partner (0x2) plus refresh (0x8); these three views depend only on the flag, so
		// an item-only change (0x1) leaves them untouched.
		if ((dirtyFlags & 0xaL) != 0) {
			BindingAdaptersKt.setMarginStart(this.appCompatImageView, imageMarginStart);
			com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.appCompatTextView, textFont);
			this.ivArrowDetail.setVisibility(arrowVisibility);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			// The icon depends on both item and flag, hence the wider 0xb test;
			// isClaroPartnerValue is always fresh here because it is computed whenever 0xb
			// matches.
			BindingAdaptersKt.setImageCategory(this.appCompatImageView, item, isClaroPartnerValue);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			BindingAdaptersKt.setAndFixText(this.appCompatTextView, itemName);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Only invalidateAll sets the 0x8 bit, so the listener is attached on a refresh pass;
			// it never changes after construction.
			this.mboundView0.setOnClickListener(mCallback6);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int switchPrimitive, View callbackArg_0) {
		// Both values are read at click time, so a click after setItem sees the new item even
		// before the next rebind; a null item is still passed on.
		ServicesCategoryItem item = mItem;
		HomeViewModel viewModel = mViewModel;
		// viewModel is not null
		boolean viewModelJavaLangObjectNull = false;


		viewModelJavaLangObjectNull = (viewModel) != (null);
		// A null view model makes the click do nothing.
		if (viewModelJavaLangObjectNull) {


			viewModel.attemptOpenMicroApp(item);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isClaroPartner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
